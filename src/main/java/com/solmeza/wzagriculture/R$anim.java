/*
 * Holds anim-type int resource IDs; each starts 0x7f01 and differs only in its low 16-bit entry
 * index.
 */
package com.solmeza.wzagriculture;

public final class R$anim {
  public static final int dialog_in_anim = 0x7f01001d;
  public static final int dialog_out_anim = 0x7f01001e;
  public static final int slide_in_left = 0x7f01003d;
  public static final int slide_in_right = 0x7f01003e;
  public static final int slide_out_right = 0x7f01003f;

  private R$anim() {}
}
