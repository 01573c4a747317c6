/*
 * Holds int resource IDs of the attr type as public static final fields: each value has 0x7f04 in
 * its top two bytes and a 16-bit entry index below, and each identifies an attribute itself, not a
 * value given to it.
 */
package com.solmeza.wzagriculture;

public final class R$attr {
  public static final int circleColor = 0x7f0400cf;
  public static final int civ_border_color = 0x7f0400d7;
  public static final int civ_border_overlay = 0x7f0400d8;
  public static final int civ_border_width = 0x7f0400d9;
  public static final int civ_circle_background_color = 0x7f0400da;
  public static final int contentTv = 0x7f040134;
  public static final int iconReference = 0x7f040214;
  /**
   * isIndicator (0x22a) comes before is_auto_play (0x22e) because the values rise with the names'
   * ASCII order, and uppercase 'I' (0x49) sorts below '_' (0x5f).
   */
  public static final int isIndicator = 0x7f04022a;
  public static final int is_auto_play = 0x7f04022e;
  public static final int labelBackground = 0x7f040251;
  public static final int labelGravity = 0x7f040253;
  public static final int labelTextColor = 0x7f040255;
  public static final int labelTextHeight = 0x7f040256;
  public static final int labelTextPadding = 0x7f040257;
  public static final int labelTextPaddingBottom = 0x7f040258;
  public static final int labelTextPaddingLeft = 0x7f040259;
  public static final int labelTextPaddingRight = 0x7f04025a;
  public static final int labelTextPaddingTop = 0x7f04025b;
  public static final int labelTextSize = 0x7f04025c;
  public static final int labelTextWidth = 0x7f04025d;
  /**
   * The index jumps from 0x25d to 0x2b9 here, so never compute one ID by adding to a neighbour's;
   * always refer to the field itself.
   */
  public static final int lineMargin = 0x7f0402b9;
  public static final int maxLines = 0x7f0402fa;
  public static final int maxSelect = 0x7f0402fb;
  public static final int minSelect = 0x7f040305;
  public static final int radius = 0x7f04037f;
  /**
   * ringCColor sorts ahead of ringColor for the same byte-order reason: where the names first
   * differ, 'C' is lower than 'o'.
   */
  public static final int ringCColor = 0x7f04038f;
  public static final int ringColor = 0x7f040390;
  public static final int scroll_time = 0x7f04039a;
  public static final int selectType = 0x7f04039f;
  public static final int sidebarSelectTextColor = 0x7f0403b7;
  public static final int sidebarSelectTextSize = 0x7f0403b8;
  public static final int sidebarUnSelectTextColor = 0x7f0403b9;
  public static final int sidebarUnSelectTextSize = 0x7f0403ba;
  public static final int sidebarWordBackground = 0x7f0403bb;
  public static final int sidebarWordTextColor = 0x7f0403bc;
  public static final int sidebarWordTextSize = 0x7f0403bd;
  public static final int singleLine = 0x7f0403bf;
  public static final int strokeWidth = 0x7f0403e4;
  public static final int wordMargin = 0x7f0404ea;

  private R$attr() {}
}
