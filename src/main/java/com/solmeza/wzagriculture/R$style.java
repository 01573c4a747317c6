/*
 * Holds int constants naming style and theme resources, passed to calls such as
 * Activity.setTheme(int) or the Dialog(Context, int) constructor; values rise in declaration
 * order, with gaps.
 */
package com.solmeza.wzagriculture;

public final class R$style {
  public static final int BottomDialog_Animation = 2131820819;

  public static final int CameraTheme = 2131820820;

  public static final int Connect_list = 2131820824;

  public static final int CustomDialog = 2131820825;

  public static final int InputDialog = 2131820832;

  public static final int LeftDialog_Animation = 2131820833;

  public static final int SplashTheme = 2131820923;

  public static final int Theme_WzAgriculture = 2131821140;

  private R$style() {
  }
}
