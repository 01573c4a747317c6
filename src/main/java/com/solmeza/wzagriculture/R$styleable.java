/*
 * Pairs each int array of attribute IDs with index constants into that array, the form
 * Context.obtainStyledAttributes(AttributeSet, int[]) expects. The array is passed in, and the
 * returned TypedArray is read at positions given by the matching constants that carry the array's
 * name as a prefix. Each array is sorted ascending, and its index constants run from 0 to length
 * minus 1 in the same order, so entry i of the TypedArray answers attribute array[i].
 */
package com.solmeza.wzagriculture;

public final class R$styleable {
  public static final int[] BottomBarItemCustomView = {
      2130968884, 2130969108
  };

  public static final int BottomBarItemCustomView_contentTv = 0;

  public static final int BottomBarItemCustomView_iconReference = 1;

  /**
   * For example, getDimensionPixelSize(CircleImageView_civ_border_width, 0) on the TypedArray
   * reads position 2, the value given for attribute 2130968793; a wrong index would silently read
   * another attribute's value.
   */
  public static final int[] CircleImageView = {
      2130968791, 2130968792, 2130968793, 2130968794
  };

  public static final int CircleImageView_civ_border_color = 0;

  public static final int CircleImageView_civ_border_overlay = 1;

  public static final int CircleImageView_civ_border_width = 2;

  public static final int CircleImageView_civ_circle_background_color = 3;

  public static final int[] SideBarView = {
      2130969134, 2130969498, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533
  };

  public static final int SideBarView_is_auto_play = 0;

  public static final int SideBarView_scroll_time = 1;

  public static final int SideBarView_sidebarSelectTextColor = 2;

  public static final int SideBarView_sidebarSelectTextSize = 3;

  public static final int SideBarView_sidebarUnSelectTextColor = 4;

  public static final int SideBarView_sidebarUnSelectTextSize = 5;

  public static final int SideBarView_sidebarWordBackground = 6;

  public static final int SideBarView_sidebarWordTextColor = 7;

  public static final int SideBarView_sidebarWordTextSize = 8;

  /**
   * After these five values are read, the TypedArray should be released with recycle(), as with
   * any array returned by obtainStyledAttributes.
   */
  public static final int[] TasksCompletedView = {
      2130968783, 2130969471, 2130969487, 2130969488, 2130969572
  };

  public static final int TasksCompletedView_circleColor = 0;

  public static final int TasksCompletedView_radius = 1;

  public static final int TasksCompletedView_ringCColor = 2;

  public static final int TasksCompletedView_ringColor = 3;

  public static final int TasksCompletedView_strokeWidth = 4;

  /**
   * Nineteen IDs, matched by labels_view_isIndicator at 0 through labels_view_wordMargin at 18; an
   * index of 19 or higher lies outside the array.
   */
  public static final int[] labels_view = {
      2130969130, 2130969169, 2130969171, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177
          , 2130969178, 2130969179, 2130969180, 2130969181, 2130969273, 2130969338, 2130969339, 2130969349, 2130969503
          , 2130969535, 2130969834
  };

  public static final int labels_view_isIndicator = 0;

  public static final int labels_view_labelBackground = 1;

  public static final int labels_view_labelGravity = 2;

  public static final int labels_view_labelTextColor = 3;

  public static final int labels_view_labelTextHeight = 4;

  public static final int labels_view_labelTextPadding = 5;

  public static final int labels_view_labelTextPaddingBottom = 6;

  public static final int labels_view_labelTextPaddingLeft = 7;

  public static final int labels_view_labelTextPaddingRight = 8;

  public static final int labels_view_labelTextPaddingTop = 9;

  public static final int labels_view_labelTextSize = 10;

  public static final int labels_view_labelTextWidth = 11;

  public static final int labels_view_lineMargin = 12;

  public static final int labels_view_maxLines = 13;

  public static final int labels_view_maxSelect = 14;

  public static final int labels_view_minSelect = 15;

  public static final int labels_view_selectType = 16;

  public static final int labels_view_singleLine = 17;

  public static final int labels_view_wordMargin = 18;

  private R$styleable() {
  }
}
