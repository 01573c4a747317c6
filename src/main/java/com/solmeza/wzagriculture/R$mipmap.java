/*
 * Holds one int constant per image resource, each naming an entry that code hands to Android calls
 * such as ImageView.setImageResource(int) or ContextCompat.getDrawable(Context, int) to load the
 * picture. The class keeps no state and has no methods. Every field is a compile-time constant, so
 * the Java compiler copies its value into each class that reads it, and a changed value only
 * reaches those classes after they are rebuilt. Values rise strictly in declaration order from
 * 2131558400 to 2131558618, and no two fields share a value, so an ID picks out exactly one image
 * by equality.
 */
package com.solmeza.wzagriculture;

/**
 * Final, with a private constructor at the end of the class, so it can be neither subclassed nor
 * instantiated; every access goes through a static field, for example R$mipmap.home_bg.
 */
public final class R$mipmap {
  /**
   * Lowest value in the class; every ID here is far above 0, so code may keep 0 as a "no image"
   * marker without it ever matching one of these fields.
   */
  public static final int bg_edit_watermark = 2131558400;

  public static final int bg_login_custom = 2131558401;

  public static final int bg_move_iocn_locato = 2131558402;

  public static final int camera_bottom_arrow = 2131558403;

  public static final int car_fuel_two_bg = 2131558404;

  public static final int car_time = 2131558405;

  public static final int check_in = 2131558406;

  /**
   * This field and checkbox_unselect form a two-state pair (2131558407 and 2131558408); a view
   * shows one state or the other by being given one field or the other, because the class records
   * nothing about which state is current.
   */
  public static final int checkboox_select = 2131558407;

  public static final int checkbox_unselect = 2131558408;

  public static final int checkin_location = 2131558409;

  public static final int checkin_trip = 2131558410;

  public static final int checkin_trip_grad = 2131558411;

  public static final int circel_report_img = 2131558412;

  public static final int circle_conversation = 2131558413;

  public static final int circle_edit = 2131558414;

  public static final int circle_heart = 2131558415;

  public static final int circle_heart_fav = 2131558416;

  public static final int circle_history_delete = 2131558417;

  public static final int circle_hot_first = 2131558418;

  public static final int circle_hot_three = 2131558419;

  public static final int circle_hot_two = 2131558420;

  public static final int circle_position = 2131558421;

  public static final int circle_report = 2131558422;

  public static final int circle_right = 2131558423;

  public static final int circle_search = 2131558424;

  public static final int circle_share = 2131558425;

  public static final int clear_msg = 2131558426;

  /**
   * Same select/unselect pairing (2131558427 and 2131558428); the two values are related only by
   * being adjacent, so switching state must name the other field rather than add or subtract 1.
   */
  public static final int collect_select = 2131558427;

  public static final int collect_unselect = 2131558428;

  /**
   * Values run one apart up to collect_unselect at 2131558428, but no field holds 2131558429 and
   * this one is 2131558430, so an ID cannot be derived by counting fields from a known neighbour.
   */
  public static final int down_imag = 2131558430;

  public static final int empty_img = 2131558431;

  public static final int evaluation_success = 2131558432;

  public static final int gps_bg = 2131558433;

  public static final int group_add = 2131558434;

  public static final int group_add_grey_time = 2131558435;

  public static final int group_add_img = 2131558436;

  public static final int group_add_time = 2131558437;

  public static final int group_canceel = 2131558438;

  public static final int group_default = 2131558439;

  public static final int group_delete_time = 2131558440;

  public static final int group_enter = 2131558441;

  public static final int group_greed_add = 2131558442;

  public static final int group_in_image = 2131558443;

  public static final int group_item_bg = 2131558444;

  public static final int group_location = 2131558445;

  public static final int group_manager = 2131558446;

  public static final int group_more_item = 2131558447;

  public static final int group_more_right = 2131558448;

  public static final int group_no_bg = 2131558449;

  public static final int group_num = 2131558450;

  public static final int group_refresh = 2131558451;

  public static final int group_remove = 2131558452;

  public static final int group_scan_image = 2131558453;

  public static final int group_select_img = 2131558454;

  public static final int group_setting = 2131558455;

  public static final int group_top_no = 2131558456;

  public static final int group_unselect_img = 2131558457;

  public static final int group_wetting = 2131558458;

  public static final int group_whiye_add = 2131558459;

  public static final int history_end = 2131558460;

  public static final int hoem_group = 2131558461;

  public static final int home_bg = 2131558462;

  public static final int home_circle = 2131558463;

  /**
   * home_gps through home_gps4 take the consecutive values 2131558464 to 2131558468; code that
   * steps through them should list the five fields in an int array and index into it, because the
   * class promises only distinct values, not any spacing.
   */
  public static final int home_gps = 2131558464;

  public static final int home_gps1 = 2131558465;

  public static final int home_gps2 = 2131558466;

  public static final int home_gps3 = 2131558467;

  public static final int home_gps4 = 2131558468;

  public static final int home_history = 2131558469;

  public static final int home_icon_carman_clear = 2131558470;

  public static final int home_location = 2131558471;

  public static final int home_lock = 2131558472;

  public static final int home_message = 2131558473;

  public static final int home_pause_start = 2131558474;

  public static final int home_setting = 2131558475;

  public static final int home_stop = 2131558476;

  public static final int home_sun = 2131558477;

  public static final int ic_channel_del = 2131558478;

  /**
   * ic_launcher and ic_launcher_round are two separate IDs (2131558479 and 2131558480); a caller
   * wanting either one must name that field, because this class picks neither on its own.
   */
  public static final int ic_launcher = 2131558479;

  public static final int ic_launcher_round = 2131558480;

  public static final int ic_search = 2131558481;

  public static final int icon64_appwx_logo = 2131558482;

  public static final int icon64_wx_logo = 2131558483;

  public static final int icon_1_default = 2131558484;

  public static final int icon_1_select = 2131558485;

  public static final int icon_5_default = 2131558486;

  public static final int icon_5_select = 2131558487;

  public static final int icon_car_trafic = 2131558488;

  public static final int icon_circle = 2131558489;

  public static final int icon_circle_message = 2131558490;

  public static final int icon_circle_select = 2131558491;

  public static final int icon_nav_default = 2131558492;

  public static final int icon_nav_select = 2131558493;

  public static final int icon_navi_start = 2131558494;

  /**
   * Each field is a constant expression, so it can serve as a case label in a switch over an int,
   * for example to map a clicked image ID to an action; the compiler rejects a switch whose labels
   * share a value, and that cannot happen with these fields because all their values differ.
   */
  public static final int icon_pause = 2131558495;

  public static final int icon_play = 2131558496;

  public static final int icon_res_download_moments = 2131558497;

  public static final int icon_see_circle_item = 2131558498;

  public static final int icon_select_color = 2131558499;

  public static final int icon_service_default = 2131558500;

  public static final int icon_service_select = 2131558501;

  public static final int icon_tweet_notice = 2131558502;

  public static final int icon_update_bg = 2131558503;

  public static final int icon_update_select = 2131558504;

  public static final int img = 2131558505;

  public static final int img_1 = 2131558506;

  public static final int img_2 = 2131558507;

  public static final int img_personal_info_bg = 2131558508;

  public static final int input_icon = 2131558509;

  public static final int invitate_msg = 2131558510;

  public static final int left_back = 2131558511;

  public static final int left_btn = 2131558512;

  public static final int line_down = 2131558513;

  public static final int line_right = 2131558514;

  public static final int location_close = 2131558515;

  public static final int location_grey_bg = 2131558516;

  public static final int location_select = 2131558517;

  public static final int location_time = 2131558518;

  public static final int location_top = 2131558519;

  public static final int login_phone = 2131558520;

  public static final int login_right = 2131558521;

  public static final int mesage_interview = 2131558522;

  public static final int nav_dest = 2131558523;

  public static final int nav_icon_location = 2131558524;

  public static final int network_error = 2131558525;

  public static final int pause_img = 2131558526;

  /**
   * permission_camera through permission_redio hold seven adjacent values, 2131558527 to
   * 2131558533; only the names group them, so any table that maps them to something else must be
   * written field by field.
   */
  public static final int permission_camera = 2131558527;

  public static final int permission_connect = 2131558528;

  public static final int permission_doc = 2131558529;

  public static final int permission_helthy = 2131558530;

  public static final int permission_location = 2131558531;

  public static final int permission_pic = 2131558532;

  public static final int permission_redio = 2131558533;

  public static final int persoal_trip = 2131558534;

  public static final int personal_bells = 2131558535;

  public static final int personal_bg = 2131558536;

  public static final int personal_camera = 2131558537;

  public static final int personal_default = 2131558538;

  public static final int personal_feedback = 2131558539;

  public static final int personal_right = 2131558540;

  public static final int personal_setting = 2131558541;

  public static final int personal_static_img = 2131558542;

  public static final int personal_step = 2131558543;

  public static final int personal_upload_photo = 2131558544;

  public static final int phone_connect = 2131558545;

  public static final int photo1 = 2131558546;

  public static final int play_video = 2131558547;

  public static final int read_message = 2131558548;

  public static final int read_message_read = 2131558549;

  public static final int rect_download_img = 2131558550;

  public static final int repaire_photo_del = 2131558551;

  public static final int repare_more_icon = 2131558552;

  public static final int right_arrow = 2131558553;

  public static final int ring_message = 2131558554;

  public static final int search_img = 2131558555;

  public static final int select_btn = 2131558556;

  public static final int select_car_def = 2131558557;

  public static final int select_car_select = 2131558558;

  public static final int select_empty_btn = 2131558559;

  public static final int services_wx = 2131558560;

  public static final int severse_below_line = 2131558561;

  public static final int severse_top_line = 2131558562;

  public static final int share_wechart = 2131558563;

  public static final int side_point = 2131558564;

  public static final int start_img = 2131558565;

  public static final int step_count_img = 2131558566;

  public static final int step_speed_img = 2131558567;

  public static final int step_time_img = 2131558568;

  public static final int switch_bg_normal = 2131558569;

  public static final int switch_bg_selected = 2131558570;

  public static final int term_bg = 2131558571;

  public static final int term_title = 2131558572;

  /**
   * toggle_close and toggle_open (2131558573 and 2131558574) follow the same two-state pattern;
   * swapping the image means passing the other constant, which changes no shared object.
   */
  public static final int toggle_close = 2131558573;

  public static final int toggle_open = 2131558574;

  public static final int track_marker_bg = 2131558575;

  public static final int trafic_start_point = 2131558576;

  public static final int tricl_calerden_iv = 2131558577;

  public static final int trip_current_iv = 2131558578;

  public static final int trip_mile_mg = 2131558579;

  public static final int trip_sort_down = 2131558580;

  public static final int trip_sort_no = 2131558581;

  public static final int trip_sort_up = 2131558582;

  public static final int tweet_icon_camera = 2131558583;

  public static final int tweet_icon_category = 2131558584;

  public static final int tweet_icon_location = 2131558585;

  public static final int tweet_icon_recommend = 2131558586;

  public static final int tweet_icon_topic = 2131558587;

  public static final int water_adselect = 2131558588;

  public static final int water_change_logo = 2131558589;

  public static final int water_hinttext = 2131558590;

  public static final int water_logo_check_select = 2131558591;

  public static final int water_logo_check_unselect = 2131558592;

  public static final int water_mark_three_location_icon = 2131558593;

  public static final int water_mark_three_shine_icon = 2131558594;

  public static final int water_mark_three_speed_icon = 2131558595;

  public static final int water_mark_three_star = 2131558596;

  public static final int water_mark_three_time_icon = 2131558597;

  public static final int water_mark_three_top_icon = 2131558598;

  public static final int water_switch_select_disable = 2131558599;

  public static final int watermark_icon_anniversary = 2131558600;

  public static final int watermark_icon_edit = 2131558601;

  public static final int watermark_icon_location = 2131558602;

  public static final int watermark_icon_qrcode = 2131558603;

  public static final int watermark_icon_qrcode_services = 2131558604;

  public static final int watermark_icon_safe = 2131558605;

  /**
   * watermark_icon_switch_camera and watermark_icon_switch_cameraa differ by one letter yet hold
   * different values, 2131558606 and 2131558607; the compiler accepts either, so check the exact
   * identifier when editing a reference.
   */
  public static final int watermark_icon_switch_camera = 2131558606;

  public static final int watermark_icon_switch_cameraa = 2131558607;

  public static final int watermark_icon_take = 2131558608;

  public static final int watermark_icon_time = 2131558609;

  public static final int watermark_seekbar_icon = 2131558610;

  public static final int watermark_switch_close = 2131558611;

  public static final int watermark_switch_open = 2131558612;

  public static final int weichart_qr = 2131558613;

  public static final int wite_back_left = 2131558614;

  public static final int wz_help = 2131558615;

  public static final int wz_move_help = 2131558616;

  public static final int wz_move_location = 2131558617;

  /**
   * Highest value in the class; the 218 fields cover the 219 values from 2131558400 to 2131558618,
   * every value except 2131558429.
   */
  public static final int wz_move_select_location = 2131558618;

  /**
   * Nothing in the class calls this constructor, so no R$mipmap object exists at run time.
   */
  private R$mipmap() {
  }
}
