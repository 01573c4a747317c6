/*
 * Holds int resource IDs of the drawable type, every one with the prefix 0x7f08, for Android calls
 * that take a drawable resource ID, such as ImageView.setImageResource or
 * View.setBackgroundResource. The IDs increase with the names sorted by byte value, so a field's
 * position in the list matches its numeric order.
 */
package com.solmeza.wzagriculture;

/**
 * None of the values is 0, so each stays distinct from the 0 that Android treats as no resource.
 */
public final class R$drawable {
  /**
   * The type byte of 0x7f080058 is (0x7f080058 >>> 16) & 0xff = 0x08; a colour ID such as
   * 0x7f060000 has 0x06 there, so a drawable ID and a colour ID can never be equal.
   */
  public static final int bg_btn = 0x7f080058;
  public static final int bg_btn_custom = 0x7f080059;
  public static final int bg_btn_gray_custom = 0x7f08005a;
  public static final int bg_btn_grey_message = 0x7f08005b;
  public static final int bg_btn_left_right_rideo_custom = 0x7f08005c;
  public static final int bg_btn_line_custom = 0x7f08005d;
  public static final int bg_btn_message = 0x7f08005e;
  public static final int bg_btn_rejest_message = 0x7f08005f;
  public static final int bg_btn_rejest_red_message = 0x7f080060;
  public static final int bg_btn_update = 0x7f080061;
  public static final int bg_channel = 0x7f080062;
  public static final int bg_channel_n = 0x7f080063;
  public static final int bg_channel_p = 0x7f080064;
  public static final int bg_checkbox_grey_custom = 0x7f080065;
  public static final int bg_circle_followed = 0x7f080066;
  public static final int bg_circle_unfollow = 0x7f080067;
  public static final int bg_custom = 0x7f080068;
  public static final int bg_custom_10 = 0x7f080069;
  public static final int bg_custom_auth_line30 = 0x7f08006a;
  public static final int bg_custom_down_10 = 0x7f08006b;
  public static final int bg_custom_down_20 = 0x7f08006c;
  public static final int bg_custom_down_40 = 0x7f08006d;
  public static final int bg_custom_down_white_20 = 0x7f08006e;
  public static final int bg_custom_green = 0x7f08006f;
  public static final int bg_custom_red_point = 0x7f080070;
  public static final int bg_custom_up_white_20 = 0x7f080071;
  public static final int bg_custom_white_20 = 0x7f080072;
  public static final int bg_fuel_pineer = 0x7f080073;
  public static final int bg_gradint_custom = 0x7f080074;
  public static final int bg_gray1_custom = 0x7f080075;
  /**
   * Here '1' (0x31) sorting below '_' (0x5f) puts bg_gray1_custom at 0x75, one step ahead of
   * bg_gray_18_custom at 0x76.
   */
  public static final int bg_gray_18_custom = 0x7f080076;
  public static final int bg_gray_custom = 0x7f080077;
  public static final int bg_gread_circle_custom = 0x7f080078;
  public static final int bg_gread_custom = 0x7f080079;
  public static final int bg_gread_react_custom = 0x7f08007a;
  public static final int bg_gread_react_stock_custom = 0x7f08007b;
  public static final int bg_grey_btn_custom = 0x7f08007c;
  public static final int bg_grey_custom = 0x7f08007d;
  public static final int bg_input_text = 0x7f08007e;
  public static final int bg_input_text_nonull = 0x7f08007f;
  public static final int bg_line_custom = 0x7f080080;
  public static final int bg_login_btn_custom = 0x7f080081;
  public static final int bg_login_custom = 0x7f080082;
  public static final int bg_login_white_custom = 0x7f080083;
  public static final int bg_move_icon = 0x7f080084;
  public static final int bg_orange_custom = 0x7f080085;
  public static final int bg_qr_btn = 0x7f080086;
  public static final int bg_red_custom = 0x7f080087;
  public static final int bg_seekbar_circle_icon = 0x7f080088;
  public static final int bg_seekbar_icon = 0x7f080089;
  public static final int bg_seekbar_pro_icon = 0x7f08008a;
  public static final int bg_start_custom = 0x7f08008b;
  public static final int bg_switch_tweet = 0x7f08008c;
  public static final int bg_toolbar_submit = 0x7f08008d;
  public static final int bg_tweet_iamge = 0x7f08008e;
  public static final int bg_update_custom = 0x7f08008f;
  public static final int bg_update_unselect = 0x7f080090;
  public static final int bg_watemark_car = 0x7f080091;
  public static final int bg_watermark_bottom = 0x7f080092;
  public static final int bg_watermark_remarks = 0x7f080093;
  public static final int bg_white_all12_custom = 0x7f080094;
  public static final int bg_white_all_custom = 0x7f080095;
  public static final int bg_white_custom = 0x7f080096;
  public static final int car_message_fuel_progress = 0x7f08009f;
  public static final int car_message_urea_progress = 0x7f0800a0;
  public static final int checkbox_state = 0x7f0800a1;
  public static final int circle_message_comment_bg = 0x7f0800a2;
  public static final int circle_search_bg = 0x7f0800a3;
  public static final int circle_white_bg = 0x7f0800a4;
  public static final int default_label_bg = 0x7f0800a5;
  public static final int dia_load_view = 0x7f0800ab;
  public static final int edit_view_watermark_bg = 0x7f0800ac;
  public static final int edit_water_item_bg = 0x7f0800ad;
  public static final int edit_watermark_item = 0x7f0800ae;
  public static final int edit_watermark_item_black = 0x7f0800af;
  public static final int evaluation_bg = 0x7f0800b1;
  public static final int evaluation_default_state = 0x7f0800b2;
  public static final int evaluation_select_state = 0x7f0800b3;
  public static final int evaluation_success = 0x7f0800b4;
  public static final int green_label_text_color = 0x7f0800b5;
  public static final int group_item_bg = 0x7f0800b6;
  public static final int group_item_gray_bg = 0x7f0800b7;
  public static final int group_item_gray_move_bg = 0x7f0800b8;
  public static final int group_item_unline_gray_bg = 0x7f0800b9;
  public static final int ic_baseline_arrow_back_white_24 = 0x7f0800bb;
  public static final int ic_camera_black_24dp = 0x7f0800bc;
  public static final int ic_launcher_background = 0x7f0800c0;
  public static final int ic_launcher_foreground = 0x7f0800c1;
  /**
   * From 0xc1 on the previous line the index jumps to 0xde, one of several gaps in this list.
   */
  public static final int message_circle_red = 0x7f0800de;
  public static final int photo_circle_rect_bg = 0x7f0800f6;
  public static final int play_speed_shape = 0x7f0800f7;
  /**
   * Every value has its top bit clear, since the leading byte 0x7f is below 0x80, so the IDs are
   * positive ints that compare and sort as expected with signed arithmetic; 0x7f080136 here is
   * 2131231030 in decimal.
   */
  public static final int red_bg_custom = 0x7f080136;
  public static final int reverse_progress_circle = 0x7f080137;
  public static final int reverse_progress_circle_def = 0x7f080138;
  public static final int rot_load = 0x7f080139;
  public static final int search_bg_stroke_shape = 0x7f08013b;
  public static final int select_avatar_bg = 0x7f08013c;
  public static final int select_avatar_up_bg = 0x7f08013d;
  public static final int select_button_bg = 0x7f08013e;
  public static final int sort_text_view_hint_bg = 0x7f080140;
  public static final int spliash_bg = 0x7f080141;
  public static final int update_circle = 0x7f080155;
  /**
   * The package byte is id >>> 24; for 0x7f080173 that gives 0x7f, i.e. 127, shared by every other
   * ID in these classes.
   */
  public static final int water_it_switch = 0x7f080173;
  public static final int water_logo_check_bg = 0x7f080174;
  public static final int water_mark = 0x7f080175;
  public static final int water_mark_three_bottom_bg = 0x7f080176;
  public static final int water_mark_two_bg = 0x7f080177;
  public static final int watermark_bg_1 = 0x7f080178;
  public static final int watermark_button_select_bg = 0x7f080179;
  public static final int watermark_button_unselect_bg = 0x7f08017a;
  public static final int watermark_logo_select_bg = 0x7f08017b;
  /**
   * white_label_bg, 0x7f08017c, is the last and largest value here: its entry index is 0x17c, or
   * 380.
   */
  public static final int white_label_bg = 0x7f08017c;

  private R$drawable() {}
}
