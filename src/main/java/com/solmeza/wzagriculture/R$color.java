/*
 * Holds int resource IDs of the color type, all beginning 0x7f06. Each field is an ID, not a
 * colour value: to paint with it, resolve it first through a Resources or Context lookup such as
 * Context.getColor(id), which returns the ARGB int. Because javac copies constant values into
 * every class that reads them, a changed value here reaches other classes only after they are
 * recompiled too.
 */
package com.solmeza.wzagriculture;

/**
 * Every field is public static final int with a literal initializer, so each is a constant
 * variable and can serve as a switch case label or an annotation value.
 */
public final class R$color {
  /**
   * Values rise with the names in ASCII order, so the names that start with an uppercase letter
   * come first, from 0x7f060000, ahead of every lowercase one.
   */
  public static final int A8241C = 0x7f060000;
  public static final int B6C2B3 = 0x7f060001;
  public static final int B7B7B7 = 0x7f060002;
  public static final int B7C4D1 = 0x7f060003;
  public static final int B8B3C7 = 0x7f060004;
  public static final int BF000000 = 0x7f060005;
  public static final int CFCED3 = 0x7f060006;
  public static final int D0C9B2 = 0x7f060007;
  public static final int D3BFB9 = 0x7f060008;
  public static final int E5E5E5 = 0x7f060009;
  public static final int E6E6E6 = 0x7f06000a;
  public static final int EDEDED = 0x7f06000b;
  public static final int F7B500 = 0x7f06000c;
  public static final int F7F8FA = 0x7f06000d;
  public static final int F9FAFB = 0x7f06000e;
  public static final int FA3A3A = 0x7f06000f;
  public static final int FF111016 = 0x7f060010;
  public static final int FF27304B = 0x7f060011;
  public static final int FF2D2139 = 0x7f060012;
  public static final int FF3347 = 0x7f060013;
  public static final int FF372E59 = 0x7f060014;
  public static final int FF484E51 = 0x7f060015;
  public static final int FF4D4F = 0x7f060016;
  public static final int FF9398A5 = 0x7f060017;
  public static final int FF9900 = 0x7f060018;
  public static final int FF9FACB4 = 0x7f060019;
  public static final int FFB8B5BF = 0x7f06001a;
  /**
   * After this entry the index leaps from 0x1b to 0x3d on the next line, so code must not assume
   * the IDs are consecutive.
   */
  public static final int a8027304B = 0x7f06001b;
  public static final int bg_focus = 0x7f06003d;
  public static final int black = 0x7f06003e;
  public static final int bottom_bar_default = 0x7f06003f;
  public static final int bottom_bar_secect = 0x7f060040;
  /**
   * For this field the entry index is id & 0xffff = 0x0050, i.e. 80, and the type byte is (id >>>
   * 16) & 0xff = 0x06, the same for every field in this class.
   */
  public static final int d000000 = 0x7f060050;
  public static final int d0040415 = 0x7f060051;
  public static final int d008856 = 0x7f060052;
  public static final int d00B3EF = 0x7f060053;
  public static final int d00B5F5 = 0x7f060054;
  public static final int d040415 = 0x7f060055;
  /**
   * d040415a follows d040415 directly, 0x55 then 0x56, because a name that is a prefix of another
   * sorts before it.
   */
  public static final int d040415a = 0x7f060056;
  public static final int d171717 = 0x7f060057;
  public static final int d18D296 = 0x7f060058;
  public static final int d192126 = 0x7f060059;
  public static final int d1CCB91 = 0x7f06005a;
  public static final int d262626 = 0x7f06005b;
  public static final int d27304B = 0x7f06005c;
  public static final int d2D2139 = 0x7f06005d;
  public static final int d2E223A = 0x7f06005e;
  public static final int d323233 = 0x7f06005f;
  public static final int d333333 = 0x7f060060;
  public static final int d335AFF = 0x7f060061;
  public static final int d3FC100 = 0x7f060062;
  public static final int d45000000 = 0x7f060063;
  /**
   * d4674FD precedes d46D2FD since the digit '7' (0x37) is below the letter 'D' (0x44) in ASCII.
   */
  public static final int d4674FD = 0x7f060064;
  public static final int d46D2FD = 0x7f060065;
  public static final int d484E51 = 0x7f060066;
  public static final int d4D4D4D = 0x7f060067;
  public static final int d5000000 = 0x7f060068;
  public static final int d5008856 = 0x7f060069;
  public static final int d5078EB = 0x7f06006a;
  public static final int d5179F0 = 0x7f06006b;
  public static final int d65000000 = 0x7f06006c;
  public static final int d666666 = 0x7f06006d;
  public static final int d6E748B = 0x7f06006e;
  public static final int d7300000 = 0x7f06006f;
  public static final int d7BC845 = 0x7f060070;
  public static final int d7F7F7F = 0x7f060071;
  public static final int d80000000 = 0x7f060072;
  public static final int d808695 = 0x7f060073;
  public static final int d818EFF = 0x7f060074;
  public static final int d862424 = 0x7f060075;
  public static final int d8C8C8C = 0x7f060076;
  public static final int d8E8E93 = 0x7f060077;
  public static final int d9398A5 = 0x7f060078;
  public static final int d969799 = 0x7f060079;
  public static final int d979797 = 0x7f06007a;
  public static final int d99000000 = 0x7f06007b;
  public static final int d99040415 = 0x7f06007c;
  public static final int d999999 = 0x7f06007d;
  public static final int d9EA2BC = 0x7f06007e;
  public static final int d9EA3AE = 0x7f06007f;
  public static final int d9FA3BD = 0x7f060080;
  public static final int dC8C9CC = 0x7f060081;
  public static final int dF4F4F6 = 0x7f060082;
  public static final int dFF3347 = 0x7f060083;
  public static final int da6040415 = 0x7f060084;
  /**
   * Another gap, from 0x84 to 0xac, separates this entry from the previous one.
   */
  public static final int dff008856 = 0x7f0600ac;
  public static final int f2ff9900 = 0x7f0600b4;
  public static final int ff2e223a = 0x7f0600b5;
  public static final int ff51 = 0x7f0600b6;
  public static final int ff939bb1 = 0x7f0600b7;
  public static final int ff9fa3bd = 0x7f0600b8;
  public static final int fff6f8ff = 0x7f0600b9;
  public static final int gray9 = 0x7f0600bc;
  public static final int line_color = 0x7f0600bf;
  public static final int login_bg = 0x7f0600c0;
  public static final int login_hint_text = 0x7f0600c1;
  public static final int login_line = 0x7f0600c2;
  public static final int login_text = 0x7f0600c3;
  public static final int login_text_na = 0x7f0600c4;
  public static final int motor_blue_plate_text_color = 0x7f060264;
  public static final int picker_cancel = 0x7f06029a;
  public static final int picker_enture = 0x7f06029b;
  public static final int purple_200 = 0x7f0602d9;
  public static final int purple_500 = 0x7f0602da;
  public static final int purple_700 = 0x7f0602db;
  public static final int red_500 = 0x7f0602de;
  public static final int teal_200 = 0x7f0602f2;
  public static final int teal_700 = 0x7f0602f3;
  public static final int thine_line = 0x7f0602f7;
  public static final int toobar_text = 0x7f0602f8;
  public static final int transparent = 0x7f0602fb;
  /**
   * white holds 0x7f0602ff, the highest ID in this class; its entry index 0x2ff is 767, far below
   * the 16-bit limit of 0xffff.
   */
  public static final int white = 0x7f0602ff;

  private R$color() {}
}
