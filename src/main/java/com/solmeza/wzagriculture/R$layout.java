/*
 * Holds int resource IDs of the layout type, each of the form 0x7f0cNNNN, which Android calls such
 * as Activity.setContentView(int) and LayoutInflater.inflate(int, ViewGroup, boolean) take to find
 * a layout. Fields are listed in ascending value order, which is also the byte order of their
 * names, so names with a common prefix cluster: the activity_ entries, for instance, lie between
 * 0x7f0c001e and 0x7f0c0053. The values are compile-time constants copied into each class that
 * reads them, so treat them as opaque handles rather than numbers to compute with or persist.
 */
package com.solmeza.wzagriculture;

/**
 * Each field is public, so any class in the app can read it as R$layout.name, and being static
 * final none can be reassigned.
 */
public final class R$layout {
  /**
   * The first entry's index is 0x1c, i.e. 28; the IDs here do not start at entry 0.
   */
  public static final int accessory_layout_item_scroll = 0x7f0c001c;
  public static final int accessory_trans_content_layout = 0x7f0c001d;
  public static final int activity_accusation = 0x7f0c001e;
  public static final int activity_accusation_notice = 0x7f0c001f;
  public static final int activity_add_feedback = 0x7f0c0020;
  /**
   * activity_carcirlce_conversion (0x22) precedes activity_carcirle_search (0x23) because, where
   * the two names first differ, 'c' is below 'e'.
   */
  public static final int activity_carcirlce_conversion = 0x7f0c0022;
  public static final int activity_carcirle_search = 0x7f0c0023;
  public static final int activity_circle_message = 0x7f0c0024;
  public static final int activity_current_location_item = 0x7f0c0025;
  public static final int activity_detaile_feedback = 0x7f0c0026;
  public static final int activity_edit_view_watermark = 0x7f0c0027;
  public static final int activity_edit_watermark = 0x7f0c0028;
  public static final int activity_feedback = 0x7f0c0029;
  public static final int activity_group_change = 0x7f0c002a;
  public static final int activity_group_enter = 0x7f0c002b;
  public static final int activity_group_more = 0x7f0c002c;
  public static final int activity_group_setmanage = 0x7f0c002d;
  public static final int activity_group_setting = 0x7f0c002e;
  public static final int activity_group_share = 0x7f0c002f;
  public static final int activity_group_vermanage = 0x7f0c0030;
  public static final int activity_history_track = 0x7f0c0031;
  public static final int activity_history_track_test = 0x7f0c0032;
  public static final int activity_html = 0x7f0c0033;
  public static final int activity_keep_setting = 0x7f0c0034;
  public static final int activity_lockscreen = 0x7f0c0035;
  public static final int activity_main = 0x7f0c0036;
  public static final int activity_message = 0x7f0c0037;
  public static final int activity_message_detaile = 0x7f0c0038;
  public static final int activity_message_verify_detaile = 0x7f0c0039;
  public static final int activity_personal_follow = 0x7f0c003a;
  public static final int activity_personal_info = 0x7f0c003b;
  public static final int activity_personal_info_carowner = 0x7f0c003c;
  public static final int activity_personal_top = 0x7f0c003d;
  public static final int activity_phone_connect = 0x7f0c003e;
  public static final int activity_play_video = 0x7f0c003f;
  public static final int activity_purpose_flex_item = 0x7f0c0040;
  public static final int activity_setting = 0x7f0c0041;
  public static final int activity_setting_privacy = 0x7f0c0042;
  public static final int activity_time_location = 0x7f0c0043;
  public static final int activity_track = 0x7f0c0044;
  public static final int activity_trip_static = 0x7f0c0045;
  public static final int activity_trip_static_group = 0x7f0c0046;
  public static final int activity_trip_static_group_detaile = 0x7f0c0047;
  public static final int activity_tweet_add = 0x7f0c0048;
  public static final int activity_water_edit_logo = 0x7f0c0049;
  public static final int activity_water_mark_location = 0x7f0c004a;
  public static final int activity_water_mark_logo_select = 0x7f0c004b;
  public static final int activity_water_mark_remark_select = 0x7f0c004c;
  public static final int activity_water_video = 0x7f0c004d;
  public static final int activity_watermark_abandon_camera = 0x7f0c004e;
  public static final int activity_watermark_camera = 0x7f0c004f;
  public static final int activity_watermark_history = 0x7f0c0050;
  public static final int activity_watermark_new = 0x7f0c0051;
  public static final int activity_week_fuel_pineer = 0x7f0c0052;
  /**
   * activity_wz_capture, 0x53, closes the activity_ run; the next field, card_weather, is 0x56.
   */
  public static final int activity_wz_capture = 0x7f0c0053;
  public static final int card_weather = 0x7f0c0056;
  public static final int checkin_item = 0x7f0c0057;
  public static final int circle_img_item = 0x7f0c0058;
  public static final int circle_img_one_item = 0x7f0c0059;
  public static final int circle_img_two_item = 0x7f0c005a;
  public static final int circle_search_item = 0x7f0c005b;
  public static final int connect_phone_item = 0x7f0c005c;
  public static final int custom_line_marker = 0x7f0c005e;
  public static final int custom_marker = 0x7f0c005f;
  public static final int custom_view_bottom_bar = 0x7f0c0060;
  /**
   * The dialog_ entries start here at 0x70 and end with dialog_waterpro_layout at 0x95, with gaps
   * inside the run, for example 0x77 to 0x7b.
   */
  public static final int dialog_ad_item = 0x7f0c0070;
  public static final int dialog_authorize = 0x7f0c0071;
  public static final int dialog_can_back = 0x7f0c0072;
  public static final int dialog_cancle_follow = 0x7f0c0073;
  public static final int dialog_custom_message = 0x7f0c0074;
  public static final int dialog_data_state = 0x7f0c0075;
  public static final int dialog_edit_commentary = 0x7f0c0076;
  public static final int dialog_evaluation_success = 0x7f0c0077;
  public static final int dialog_fragment_member_group = 0x7f0c007b;
  public static final int dialog_gps_state = 0x7f0c007c;
  public static final int dialog_group = 0x7f0c007d;
  /**
   * dialog_group (0x7d) comes just before dialog_group_add_message (0x7e) because a name sorts
   * ahead of any longer name it is a prefix of.
   */
  public static final int dialog_group_add_message = 0x7f0c007e;
  public static final int dialog_group_interview = 0x7f0c007f;
  public static final int dialog_group_item = 0x7f0c0080;
  public static final int dialog_group_member_item = 0x7f0c0081;
  public static final int dialog_group_num = 0x7f0c0082;
  public static final int dialog_group_sort_member_item = 0x7f0c0083;
  public static final int dialog_html_share = 0x7f0c0088;
  public static final int dialog_interview_message = 0x7f0c0089;
  public static final int dialog_member_group = 0x7f0c008a;
  public static final int dialog_message_state = 0x7f0c008b;
  public static final int dialog_qr_inter = 0x7f0c008c;
  public static final int dialog_recover = 0x7f0c008d;
  public static final int dialog_recover_lasttrip = 0x7f0c008e;
  public static final int dialog_second_terms = 0x7f0c008f;
  public static final int dialog_tweet_image_select = 0x7f0c0090;
  public static final int dialog_tweet_save = 0x7f0c0091;
  public static final int dialog_update = 0x7f0c0092;
  public static final int dialog_version_state = 0x7f0c0093;
  public static final int dialog_water_ad = 0x7f0c0094;
  public static final int dialog_waterpro_layout = 0x7f0c0095;
  public static final int empty_view = 0x7f0c0096;
  public static final int feedback_list_item = 0x7f0c0097;
  /**
   * fragement_message (0x98) and the other fragement_ names sort ahead of the fragment_ ones,
   * since at the fifth letter 'e' is below 'm'.
   */
  public static final int fragement_message = 0x7f0c0098;
  public static final int fragement_no_group = 0x7f0c0099;
  public static final int fragement_time_location = 0x7f0c009a;
  public static final int fragment_carcirlce = 0x7f0c009b;
  public static final int fragment_carcirlce_inner = 0x7f0c009c;
  public static final int fragment_checkin_static = 0x7f0c009d;
  public static final int fragment_circle_hot_item = 0x7f0c009e;
  public static final int fragment_circle_list_item = 0x7f0c009f;
  public static final int fragment_circle_right_item = 0x7f0c00a0;
  public static final int fragment_circle_video_item = 0x7f0c00a1;
  public static final int fragment_followed_list = 0x7f0c00a2;
  public static final int fragment_history_track_ll = 0x7f0c00a3;
  public static final int fragment_home = 0x7f0c00a4;
  public static final int fragment_home_ad_item = 0x7f0c00a5;
  public static final int fragment_hot_list = 0x7f0c00a6;
  /**
   * fragment_member_ll is 0x7f0c00a8 although the field above is 0x7f0c00a6, so neighbouring
   * fields may differ by more than one.
   */
  public static final int fragment_member_ll = 0x7f0c00a8;
  public static final int fragment_message_follow = 0x7f0c00a9;
  public static final int fragment_message_like_or_comment = 0x7f0c00aa;
  public static final int fragment_personal = 0x7f0c00ab;
  public static final int fragment_trip_static = 0x7f0c00ac;
  public static final int fragment_water_mark_one = 0x7f0c00ad;
  public static final int fragment_water_mark_three = 0x7f0c00ae;
  public static final int fragment_water_mark_two = 0x7f0c00af;
  public static final int grid_line12 = 0x7f0c00b0;
  public static final int grid_photo_image_item = 0x7f0c00b1;
  public static final int grid_photo_image_item_circle = 0x7f0c00b2;
  public static final int group_member_mem = 0x7f0c00b3;
  public static final int group_setting_mem = 0x7f0c00b4;
  public static final int history_item = 0x7f0c00b5;
  public static final int home_state = 0x7f0c00b6;
  public static final int home_toolbar = 0x7f0c00b7;
  public static final int include_car_viewpager = 0x7f0c00b8;
  public static final int include_toolbar = 0x7f0c00ba;
  public static final int include_toolbar_owner = 0x7f0c00bb;
  public static final int include_toolbar_submit = 0x7f0c00bc;
  public static final int include_viewpager = 0x7f0c00bd;
  public static final int include_zpickerview_topbar = 0x7f0c00be;
  /**
   * To get the entry index, mask with 0xffff: 0x7f0c00bf & 0xffff = 0xbf = 191.
   */
  public static final int item_color_picker = 0x7f0c00bf;
  public static final int item_message_comment = 0x7f0c00c2;
  public static final int item_message_comment_video = 0x7f0c00c3;
  public static final int item_message_follow = 0x7f0c00c4;
  public static final int item_my = 0x7f0c00c5;
  public static final int item_my_channel_header = 0x7f0c00c6;
  public static final int item_other = 0x7f0c00c7;
  public static final int item_other_channel_header = 0x7f0c00c8;
  public static final int item_person_follow = 0x7f0c00c9;
  public static final int item_photo_custom_layout = 0x7f0c00ca;
  public static final int item_water_mark_banner = 0x7f0c00cb;
  public static final int item_water_mark_logo = 0x7f0c00cc;
  public static final int layout_custom_progress_dialog_view = 0x7f0c00ce;
  public static final int layout_indicator = 0x7f0c00cf;
  public static final int layout_item_scroll = 0x7f0c00d0;
  public static final int location_marker_layout = 0x7f0c00d1;
  public static final int login_activity = 0x7f0c00d2;
  /**
   * The index jumps from 0xd2 to 0xe4 between login_activity and this field.
   */
  public static final int message_detaile_item = 0x7f0c00e4;
  public static final int message_item = 0x7f0c00e5;
  public static final int message_verify_detaile_item = 0x7f0c00e6;
  public static final int move_marker_layout = 0x7f0c00e7;
  /**
   * my_pickerview_time, 0x7f0c0105, is the first layout here whose entry index needs more than one
   * byte; the index has 16 bits, so values up to 0xffff fit without touching the type byte.
   */
  public static final int my_pickerview_time = 0x7f0c0105;
  public static final int network_error_view = 0x7f0c0106;
  public static final int notification_view = 0x7f0c010d;
  public static final int permission_description_popup = 0x7f0c0110;
  public static final int picker_layout = 0x7f0c0111;
  public static final int pickerview_custom_options = 0x7f0c0112;
  public static final int select_group_item = 0x7f0c012e;
  public static final int splish_activity = 0x7f0c0130;
  public static final int time_item = 0x7f0c0141;
  public static final int title_layout = 0x7f0c0142;
  public static final int trace_group_item = 0x7f0c0143;
  public static final int trace_line_item = 0x7f0c0144;
  public static final int trace_time_item = 0x7f0c0145;
  public static final int track_control = 0x7f0c0146;
  public static final int track_marker_layout = 0x7f0c0147;
  public static final int track_state = 0x7f0c0148;
  public static final int transfer_grid = 0x7f0c0149;
  public static final int view_load_more = 0x7f0c0156;
  public static final int view_sidebar_layout = 0x7f0c0157;
  /**
   * water_history_item holds the largest ID in this class, 0x7f0c0158, whose entry index is 344.
   */
  public static final int water_history_item = 0x7f0c0158;

  /**
   * With its only constructor private, the class cannot be instantiated and serves only as a
   * holder of these static constants.
   */
  private R$layout() {}
}
