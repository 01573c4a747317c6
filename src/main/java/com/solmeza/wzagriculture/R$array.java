/*
 * Holds one int resource ID with type byte 0x03, whose entry index is 0.
 */
package com.solmeza.wzagriculture;

public final class R$array {
  public static final int transfer_title_list = 0x7f030000;

  private R$array() {}
}
