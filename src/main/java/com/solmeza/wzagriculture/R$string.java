/*
 * Holds one int constant per text resource, each passed to Android calls such as
 * Context.getString(int), Resources.getText(int) or TextView.setText(int) to fetch the string for
 * the device's current configuration. The class keeps no state. Every field is a compile-time
 * constant that the Java compiler copies into each reader, so callers must be rebuilt for a
 * changed value to reach them. Values rise strictly in declaration order from 2131755035 to
 * 2131755435 with many gaps, so an ID carries meaning only through equality with a field.
 */
package com.solmeza.wzagriculture;

/**
 * Final, with a private constructor, so it is used only by naming fields such as R$string.confirm,
 * never through an instance.
 */
public final class R$string {
  /**
   * The first run of fields, accusation through all_text, takes eleven adjacent values, 2131755035
   * to 2131755045.
   */
  public static final int accusation = 2131755035;

  public static final int accusation_content_hint = 2131755036;

  public static final int accusation_iamge_hint = 2131755037;

  public static final int accusation_notice = 2131755038;

  public static final int accusation_notice_btn = 2131755039;

  public static final int accusation_notice_title = 2131755040;

  public static final int accusation_success = 2131755041;

  public static final int accusation_text_content = 2131755042;

  public static final int add_license = 2131755043;

  public static final int all_member = 2131755044;

  public static final int all_text = 2131755045;

  /**
   * 2131755047 follows all_text at 2131755045 and no field holds 2131755046, so a lookup by number
   * must go through these fields, not by counting.
   */
  public static final int app_name = 2131755047;

  public static final int bindcar_plate = 2131755051;

  public static final int bindcar_plate_hint = 2131755052;

  public static final int cannel = 2131755060;

  public static final int car_fuel_hight = 2131755061;

  public static final int car_fuel_leader = 2131755062;

  public static final int car_fuel_leval = 2131755063;

  public static final int change_logo = 2131755064;

  public static final int change_secret_find = 2131755065;

  public static final int circle = 2131755070;

  public static final int circle_conversion_list = 2131755071;

  public static final int circle_hint = 2131755072;

  public static final int circle_history = 2131755073;

  public static final int circle_hot_text = 2131755074;

  public static final int circle_share_title = 2131755075;

  public static final int collect_member = 2131755078;

  public static final int commentary_hint = 2131755079;

  /**
   * The common_permission_ fields run without a break from 2131755080 to 2131755117, 38 IDs in
   * all; the class offers no way to iterate over them except reflection, so any table mapping them
   * must list each field by name.
   */
  public static final int common_permission_access_media_location = 2131755080;

  public static final int common_permission_activity_recognition_api29 = 2131755081;

  public static final int common_permission_activity_recognition_api30 = 2131755082;

  public static final int common_permission_alarms_reminders = 2131755083;

  public static final int common_permission_all_file_access = 2131755084;

  public static final int common_permission_allow_notifications = 2131755085;

  public static final int common_permission_allow_notifications_access = 2131755086;

  public static final int common_permission_apps_with_usage_access = 2131755087;

  public static final int common_permission_body_sensors = 2131755088;

  public static final int common_permission_body_sensors_background = 2131755089;

  public static final int common_permission_calendar = 2131755090;

  public static final int common_permission_call_logs = 2131755091;

  public static final int common_permission_camera = 2131755092;

  public static final int common_permission_comma = 2131755093;

  public static final int common_permission_contacts = 2131755094;

  public static final int common_permission_denied = 2131755095;

  public static final int common_permission_description = 2131755096;

  public static final int common_permission_display_over_other_apps = 2131755097;

  public static final int common_permission_do_not_disturb_access = 2131755098;

  public static final int common_permission_get_installed_apps = 2131755099;

  public static final int common_permission_granted = 2131755100;

  public static final int common_permission_ignore_battery_optimize = 2131755101;

  public static final int common_permission_image_and_video = 2131755102;

  public static final int common_permission_install_unknown_apps = 2131755103;

  public static final int common_permission_location = 2131755104;

  public static final int common_permission_location_background = 2131755105;

  public static final int common_permission_message = 2131755106;

  public static final int common_permission_microphone = 2131755107;

  public static final int common_permission_modify_system_settings = 2131755108;

  public static final int common_permission_music_and_audio = 2131755109;

  public static final int common_permission_nearby_devices = 2131755110;

  public static final int common_permission_phone = 2131755111;

  public static final int common_permission_picture_in_picture = 2131755112;

  public static final int common_permission_post_notifications = 2131755113;

  public static final int common_permission_sms = 2131755114;

  public static final int common_permission_storage = 2131755115;

  public static final int common_permission_unknown = 2131755116;

  public static final int common_permission_vpn = 2131755117;

  /**
   * Comparing two IDs with == tells only whether they name the same string resource; two different
   * IDs may still resolve to equal text, so text equality needs the resolved strings.
   */
  public static final int confirm = 2131755118;

  public static final int content_less2 = 2131755119;

  public static final int content_not_null = 2131755120;

  public static final int current_tip = 2131755121;

  public static final int current_trip = 2131755122;

  public static final int dec_problem_tip = 2131755123;

  public static final int edit = 2131755124;

  public static final int edit_watermark = 2131755125;

  public static final int emergency_text_tip = 2131755126;

  public static final int empty_string = 2131755127;

  public static final int evaluation_success = 2131755129;

  public static final int evaluation_success_return = 2131755130;

  /**
   * TextView.setText(int) resolves the ID when it is called, so text already shown does not update
   * by itself if the configuration later changes; the view has to be set again.
   */
  public static final int feedback_context = 2131755134;

  public static final int feedback_detaile = 2131755135;

  public static final int feedback_method = 2131755136;

  public static final int feedback_phone = 2131755137;

  public static final int feedback_state = 2131755138;

  public static final int finish = 2131755139;

  public static final int follow_hint = 2131755140;

  public static final int history_checkin = 2131755143;

  public static final int history_trip = 2131755144;

  public static final int history_trip_tt = 2131755145;

  public static final int home_car_man = 2131755146;

  public static final int kilo_meter_zero = 2131755153;

  public static final int lake_discription = 2131755154;

  public static final int language_dialog_cancel = 2131755155;

  public static final int language_dialog_confirm = 2131755156;

  public static final int license_select_hint = 2131755157;

  public static final int local_station = 2131755158;

  public static final int login = 2131755159;

  public static final int login_change_password = 2131755160;

  public static final int login_change_phone = 2131755161;

  public static final int login_get_num = 2131755162;

  public static final int login_hint_num = 2131755163;

  public static final int login_hint_text = 2131755164;

  public static final int login_login = 2131755165;

  public static final int login_login_next = 2131755166;

  public static final int login_resend = 2131755167;

  public static final int login_secret_find = 2131755168;

  public static final int login_secret_login = 2131755169;

  public static final int login_set_password = 2131755170;

  public static final int login_sms_login = 2131755171;

  /**
   * Whether a string such as this one takes arguments through getString(int, Object...) depends on
   * the stored text, not on the ID; the constant is the same plain int either way.
   */
  public static final int login_time = 2131755172;

  public static final int login_tip = 2131755173;

  public static final int login_tip_click = 2131755174;

  public static final int login_tip_toast = 2131755175;

  /**
   * max_size at 2131755221 is 46 above login_tip_toast at 2131755175, the widest gap so far; none
   * of the values in between belongs to a field in this class.
   */
  public static final int max_size = 2131755221;

  public static final int my_cahnnel = 2131755259;

  public static final int new_bindcar_plate = 2131755262;

  public static final int new_create = 2131755263;

  public static final int new_create_feedback = 2131755264;

  public static final int new_version_tip = 2131755265;

  public static final int not_login_tip = 2131755268;

  public static final int not_support_fiel = 2131755269;

  public static final int other_channel = 2131755271;

  public static final int photo_size_tip = 2131755277;

  public static final int photo_type_tip = 2131755278;

  public static final int pickerview_cancel = 2131755279;

  public static final int pickerview_submit = 2131755285;

  public static final int pre_member = 2131755287;

  public static final int protocol_index_private = 2131755288;

  public static final int protocol_index_user = 2131755289;

  public static final int protocol_verify_title = 2131755290;

  /**
   * 2131755367 is 77 above protocol_verify_title at 2131755290, the largest step between
   * neighbouring fields in the class.
   */
  public static final int quest_reback = 2131755367;

  public static final int reservation_remark = 2131755368;

  public static final int second_later = 2131755372;

  public static final int select_album = 2131755373;

  public static final int select_confirm = 2131755374;

  public static final int select_license = 2131755375;

  public static final int select_location_tip = 2131755376;

  public static final int select_net_tip = 2131755377;

  public static final int select_time_tip = 2131755378;

  public static final int service_photo = 2131755379;

  public static final int set_plate = 2131755380;

  public static final int set_remark = 2131755381;

  /**
   * submit and tweet_submit are separate IDs, 2131755383 and 2131755409; changing the text behind
   * one leaves the other as it was.
   */
  public static final int submit = 2131755383;

  public static final int tab_five = 2131755384;

  public static final int tab_four = 2131755385;

  public static final int tab_home = 2131755386;

  public static final int tab_three = 2131755387;

  public static final int tab_two = 2131755388;

  public static final int tab_two_two = 2131755389;

  public static final int takephoto = 2131755390;

  public static final int terms_verify_agree = 2131755391;

  public static final int terms_verify_content = 2131755392;

  public static final int time_select_tv = 2131755393;

  public static final int time_zero = 2131755394;

  public static final int tip_drag = 2131755395;

  public static final int tweet_category = 2131755399;

  public static final int tweet_image_text = 2131755400;

  public static final int tweet_is_save = 2131755401;

  public static final int tweet_location = 2131755402;

  public static final int tweet_not_save = 2131755403;

  public static final int tweet_notice = 2131755404;

  public static final int tweet_recommend = 2131755405;

  public static final int tweet_recommend_false = 2131755406;

  public static final int tweet_recommend_true = 2131755407;

  public static final int tweet_save = 2131755408;

  public static final int tweet_submit = 2131755409;

  public static final int tweet_text_hint = 2131755410;

  public static final int tweet_title = 2131755411;

  public static final int tweet_topic = 2131755412;

  public static final int update_phone = 2131755419;

  public static final int video_url_error = 2131755420;

  public static final int watermark_back = 2131755421;

  public static final int watermark_camera_safe = 2131755422;

  public static final int watermark_car_license_plate = 2131755423;

  public static final int watermark_history = 2131755424;

  public static final int watermark_history_cellory = 2131755425;

  public static final int watermark_picture_right_text = 2131755426;

  public static final int watermark_picture_text = 2131755427;

  public static final int watermark_picture_text_rotation = 2131755428;

  public static final int watermark_re_take = 2131755429;

  public static final int watermark_remark = 2131755430;

  public static final int watermark_remark_hint = 2131755431;

  public static final int watermark_use = 2131755432;

  public static final int wechart_circle = 2131755433;

  public static final int wechart_share = 2131755434;

  /**
   * Highest value here; the 185 fields are spread over the 401 values from 2131755035 to
   * 2131755435, so most numbers in that range name no string in this class.
   */
  public static final int write_feedback_con = 2131755435;

  /**
   * Private and never called, so R$string only ever serves as a holder for the constants above.
   */
  private R$string() {
  }
}
