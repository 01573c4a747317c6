/*
 * Holds a fixed table of 670 named int identifiers that other code reads by name; there are no
 * methods, no mutable state and no call order to keep. Every value is a hexadecimal literal whose
 * upper 16 bits are 0x7f09, so the fields differ only in their lower 16 bits, which run from
 * 0x000a up to 0x0532. Down the listing each value is larger than the one before it, so no two
 * fields share a number and any set of them can serve together as case labels in a single switch.
 * The lower halves skip many numbers, so callers must take each id from its field by name rather
 * than by counting or adding offsets.
 */
package com.solmeza.wzagriculture;

/**
 * Being final with a private constructor, the type can be neither extended nor instantiated, so it
 * acts only as a namespace and every member is read statically, as in R$id.title. Each field is a
 * static final int set from a literal, which Java treats as a constant variable: a class that
 * reads one takes in the number itself when that class is compiled. Editing a value here without
 * recompiling its readers therefore leaves them holding the old number.
 */
public final class R$id {
  /**
   * Upper-case names sort before every lower-case one in this listing, which is why this field and
   * the next three carry the four smallest values. They are plain ints rather than enum constants,
   * so comparing them compares only numbers, and nothing ties them to any order of use. As a
   * decimal int this value is 2131296266.
   */
  public static final int MULTI = 0x7f09000a;

  /**
   * Exactly one above MULTI (0x0a to 0x0b). This is one of the few places where neighbouring
   * fields are consecutive, and callers should not rely on that pattern holding anywhere else.
   */
  public static final int NONE = 0x7f09000b;

  /**
   * Six above NONE (0x11 minus 0x0b), so five numbers in between have no name in this class.
   * Stepping from one id to the next by adding 1 would land on a number no field here holds.
   */
  public static final int SINGLE = 0x7f090011;

  /**
   * The name is SINGLE with a suffix added, and a name that extends another sorts directly after
   * it. Here that gives consecutive values, 0x11 then 0x12.
   */
  public static final int SINGLE_IRREVOCABLY = 0x7f090012;

  /**
   * The first lower-case name, and the lower half jumps from 0x12 to 0x38, a gap of 38 that leaves
   * 37 unused numbers. Code that maps these ids to array slots has to use a lookup keyed by value,
   * because an index of value minus the first id would be sparse.
   */
  public static final int accusation_num_tv = 0x7f090038;

  public static final int accusation_recyclerView = 0x7f090039;

  public static final int ad_img = 0x7f090051;

  public static final int ad_recycler_view = 0x7f090052;

  public static final int address_tv = 0x7f090056;

  public static final int albumIv = 0x7f090057;

  public static final int albumLayout = 0x7f090058;

  public static final int all_time = 0x7f09005d;

  /**
   * Directly follows all_time with the next value (0x5d then 0x5e), because a name that only
   * extends another sorts right after it.
   */
  public static final int all_time_cl = 0x7f09005e;

  public static final int alpha_seekbar_logo = 0x7f09005f;

  public static final int angrage_terminal = 0x7f090061;

  public static final int angrey_box = 0x7f090062;

  public static final int app_bar = 0x7f090067;

  public static final int art_title = 0x7f09006c;

  public static final int avage_mile = 0x7f090073;

  public static final int avage_speed = 0x7f090074;

  public static final int average_ll = 0x7f090075;

  public static final int average_speed_cl = 0x7f090076;

  public static final int average_time_cl = 0x7f090077;

  /**
   * A capital I (0x49) sorts before an underscore (0x5f), so this name comes ahead of
   * back_alpha_seekbar and takes the smaller value, 0x79 against 0x7a.
   */
  public static final int backIv = 0x7f090079;

  public static final int back_alpha_seekbar = 0x7f09007a;

  public static final int back_btn = 0x7f09007b;

  public static final int back_press = 0x7f09007c;

  public static final int backgroud_color = 0x7f09007e;

  public static final int baidu_map = 0x7f090080;

  /**
   * Has a value separate from baidu_map (0x83 against 0x80); the two names stay distinct ids
   * however alike they read, and a lookup by one never matches the other.
   */
  public static final int bd_map = 0x7f090083;

  public static final int blue_img = 0x7f090088;

  public static final int bootm_line = 0x7f090089;

  public static final int bottomLayout = 0x7f09008b;

  public static final int bottom_background_text = 0x7f09008c;

  public static final int bottom_left_text_rotation = 0x7f09008d;

  public static final int bottom_ll = 0x7f09008f;

  public static final int bottom_pic = 0x7f090091;

  public static final int bottom_pic_arrow = 0x7f090092;

  public static final int bottom_pic_rotation = 0x7f090093;

  public static final int bottom_rl_text = 0x7f090095;

  public static final int bottom_setting = 0x7f090096;

  public static final int bottom_size_text = 0x7f090097;

  public static final int bottom_text_text = 0x7f090098;

  public static final int branch_id = 0x7f09009d;

  public static final int branch_title = 0x7f09009e;

  public static final int brand_iv = 0x7f09009f;

  /**
   * btnCancel (0xa0), btnSubmit (0xa3) and btn_cancel (0xa4) are all separate ids. Capitals sort
   * before the underscore, which is why both camel-case names come first, and swapping one
   * spelling for another looks up a different number.
   */
  public static final int btnCancel = 0x7f0900a0;

  public static final int btnSubmit = 0x7f0900a3;

  public static final int btn_cancel = 0x7f0900a4;

  public static final int btn_confirm = 0x7f0900a6;

  public static final int btn_line = 0x7f0900a7;

  public static final int btn_rl = 0x7f0900a8;

  public static final int btn_tv = 0x7f0900a9;

  public static final int btn_tv_cancel = 0x7f0900aa;

  public static final int button_ll = 0x7f0900ac;

  public static final int button_look_tv = 0x7f0900ad;

  public static final int button_tv = 0x7f0900ae;

  public static final int calendar_iv = 0x7f0900b2;

  public static final int calendar_picker_body_vertical = 0x7f0900b3;

  public static final int camera_history = 0x7f0900b5;

  /**
   * Together with btnCancel, btn_cancel, cancle and edit_cancle, this is one of several
   * cancel-like names, each with its own value. Which one a caller uses decides the number it
   * gets, so any of them must be spelled exactly as it stands.
   */
  public static final int cancel_button = 0x7f0900b6;

  public static final int cancle = 0x7f0900b7;

  public static final int caption_icon = 0x7f0900b8;

  public static final int caption_image = 0x7f0900b9;

  public static final int car_continer = 0x7f0900ba;

  public static final int car_magic_indicator = 0x7f0900bb;

  public static final int car_view_pager = 0x7f0900bc;

  public static final int carowner_finish_tv = 0x7f0900bd;

  public static final int categroy_img = 0x7f0900bf;

  public static final int categroy_title = 0x7f0900c0;

  public static final int center_ll = 0x7f0900c4;

  public static final int center_title = 0x7f0900c5;

  public static final int change_camera_setting = 0x7f0900ca;

  public static final int change_logo = 0x7f0900cb;

  public static final int change_logo_text = 0x7f0900cc;

  public static final int change_photo = 0x7f0900cd;

  public static final int change_size_color = 0x7f0900ce;

  public static final int chart1 = 0x7f0900cf;

  public static final int checkin_num = 0x7f0900d2;

  public static final int checkin_recycler = 0x7f0900d3;

  public static final int checkin_tv_id = 0x7f0900d4;

  public static final int circle = 0x7f0900db;

  public static final int circle_advert = 0x7f0900dc;

  public static final int circle_advert_banner = 0x7f0900dd;

  public static final int circle_all = 0x7f0900de;

  public static final int circle_context = 0x7f0900e0;

  public static final int circle_header_iv = 0x7f0900e1;

  public static final int circle_hot_title = 0x7f0900e2;

  public static final int circle_item_img = 0x7f0900e3;

  public static final int circle_item_ll = 0x7f0900e4;

  public static final int circle_item_name = 0x7f0900e5;

  public static final int circle_item_time = 0x7f0900e6;

  public static final int circle_pageviews = 0x7f0900e7;

  public static final int circle_recycler = 0x7f0900e8;

  public static final int circle_refresh = 0x7f0900e9;

  public static final int circle_search_recycler = 0x7f0900ea;

  public static final int close_bind = 0x7f0900ef;

  public static final int collect_iv = 0x7f0900f2;

  public static final int comment_counts = 0x7f0900f5;

  public static final int comment_list = 0x7f0900f6;

  public static final int conner_bar = 0x7f0900f9;

  /**
   * This field and the next two run 0xfc, 0xff, 0x100. The lower half carries from 0xff to 0x100
   * while the upper half 0x7f09 stays the same, so code must compare the whole int and never the
   * lowest byte alone, which would read 0x00 for content_text.
   */
  public static final int content = 0x7f0900fc;

  public static final int content_fragment = 0x7f0900ff;

  public static final int content_text = 0x7f090100;

  public static final int context_rl = 0x7f090101;

  public static final int control = 0x7f090104;

  public static final int controll_cl = 0x7f090105;

  public static final int conversion_con = 0x7f090106;

  public static final int conversion_recycler = 0x7f090107;

  public static final int conversion_refresh = 0x7f090108;

  /**
   * The name sorts between conversion_refresh and creat_group, and the value follows suit (0x108,
   * 0x109, 0x10d), in keeping with values that rise down the listing.
   */
  public static final int cooo = 0x7f090109;

  public static final int creat_group = 0x7f09010d;

  public static final int created_time = 0x7f09010e;

  public static final int current_detaile_address = 0x7f090111;

  public static final int current_kilo = 0x7f090112;

  public static final int current_kilo_cl = 0x7f090113;

  public static final int current_month = 0x7f090114;

  public static final int current_relative = 0x7f090115;

  public static final int customizeDecor = 0x7f090118;

  public static final int day = 0x7f09011c;

  public static final int day_ll = 0x7f09011d;

  public static final int deal_name = 0x7f09011e;

  public static final int deal_status_context = 0x7f09011f;

  public static final int deal_status_context_tv = 0x7f090120;

  public static final int deal_status_title = 0x7f090121;

  public static final int dec_et = 0x7f090122;

  public static final int dec_ll = 0x7f090123;

  public static final int delete_iv = 0x7f090128;

  public static final int detaile_address = 0x7f090130;

  public static final int dismiss = 0x7f09013c;

  public static final int drag_image = 0x7f090145;

  public static final int drag_ll = 0x7f090146;

  public static final int edit_cancle = 0x7f09014e;

  public static final int edit_click = 0x7f09014f;

  public static final int edit_finish = 0x7f090150;

  public static final int edit_input = 0x7f090151;

  public static final int edit_rl = 0x7f090153;

  public static final int edit_select_ll = 0x7f090154;

  public static final int edit_text = 0x7f090155;

  public static final int edit_text_tv = 0x7f090156;

  public static final int edit_title = 0x7f090157;

  public static final int edt_search = 0x7f090158;

  public static final int end_time = 0x7f09015c;

  public static final int end_tv = 0x7f09015d;

  public static final int enter_group = 0x7f090160;

  public static final int enter_group_id = 0x7f090161;

  public static final int enture_btn = 0x7f090162;

  public static final int error_right = 0x7f090163;

  public static final int error_text_tv = 0x7f090164;

  public static final int evaluation_return = 0x7f090165;

  public static final int exText = 0x7f090166;

  public static final int fake_status_bar = 0x7f09016b;

  public static final int favite_count = 0x7f09016c;

  public static final int feed_ll = 0x7f09016d;

  public static final int feedbackRecyclerView = 0x7f09016e;

  public static final int feedbackRefreshLayout = 0x7f09016f;

  public static final int feedback_ll = 0x7f090170;

  public static final int feedback_num_tv = 0x7f090171;

  public static final int feedback_recyclerView = 0x7f090172;

  public static final int feedback_state = 0x7f090173;

  /**
   * Holds the positive id 0x7f090176, 2131296630 in decimal, not a size. The top bit of every
   * value here is clear because the upper byte is 0x7f, so any of these ids is above zero when
   * read as a signed int.
   */
  public static final int fill_parent = 0x7f090176;

  public static final int finish = 0x7f090179;

  public static final int first_ll = 0x7f09017b;

  public static final int first_three = 0x7f09017c;

  public static final int first_time = 0x7f09017d;

  public static final int first_two = 0x7f09017e;

  public static final int flashLightIv = 0x7f090181;

  public static final int flashLightLayout = 0x7f090182;

  public static final int flashLightTv = 0x7f090183;

  public static final int flex_button = 0x7f090184;

  public static final int follow_list = 0x7f09018a;

  public static final int follow_my_num = 0x7f09018b;

  public static final int followed_list = 0x7f09018c;

  public static final int forent_img = 0x7f09018d;

  public static final int framelayout = 0x7f090191;

  public static final int fuel_sw_recyclerview = 0x7f090193;

  public static final int gd_map = 0x7f090196;

  public static final int get_ems_tv = 0x7f090197;

  public static final int gps_img = 0x7f09019c;

  public static final int gps_setting = 0x7f09019d;

  public static final int grey_img = 0x7f0901a0;

  public static final int grid_line = 0x7f0901a1;

  public static final int grid_line_three = 0x7f0901a2;

  public static final int grid_line_two = 0x7f0901a3;

  public static final int gropu_message_ll = 0x7f0901a4;

  public static final int group_cancel = 0x7f0901a5;

  public static final int group_caption_name = 0x7f0901a6;

  public static final int group_control = 0x7f0901a7;

  public static final int group_default_right = 0x7f0901a8;

  public static final int group_header = 0x7f0901aa;

  public static final int group_header_grey = 0x7f0901ab;

  public static final int group_join_right = 0x7f0901ac;

  public static final int group_location = 0x7f0901ad;

  public static final int group_location_refresh = 0x7f0901ae;

  public static final int group_location_right = 0x7f0901af;

  public static final int group_manager = 0x7f0901b0;

  public static final int group_mem_right = 0x7f0901b1;

  public static final int group_member = 0x7f0901b2;

  public static final int group_member_title = 0x7f0901b3;

  public static final int group_member_tv = 0x7f0901b4;

  public static final int group_name = 0x7f0901b5;

  public static final int group_name_creat_time = 0x7f0901b6;

  public static final int group_name_right = 0x7f0901b7;

  public static final int group_nick_right = 0x7f0901b8;

  public static final int group_nick_tv = 0x7f0901b9;

  public static final int group_no_member = 0x7f0901ba;

  public static final int group_photo = 0x7f0901bb;

  public static final int group_photo_right = 0x7f0901bc;

  /**
   * Lies inside a long run of group_ names whose values are mostly consecutive (0x1a4 to 0x1ca,
   * with one skip at 0x1a9). That run does not make the whole table dense, so offsets across it
   * are still unsafe.
   */
  public static final int group_recycler = 0x7f0901bd;

  public static final int group_seting_title = 0x7f0901be;

  public static final int group_setting = 0x7f0901bf;

  public static final int group_step = 0x7f0901c0;

  public static final int group_sw = 0x7f0901c1;

  public static final int group_tid_tv = 0x7f0901c2;

  public static final int group_tip = 0x7f0901c3;

  public static final int group_tip_edit = 0x7f0901c4;

  public static final int group_title = 0x7f0901c5;

  public static final int group_title_ll = 0x7f0901c6;

  public static final int group_title_select = 0x7f0901c7;

  public static final int group_title_tip = 0x7f0901c8;

  public static final int group_title_tv = 0x7f0901c9;

  public static final int group_tl = 0x7f0901ca;

  public static final int head_image = 0x7f0901ce;

  public static final int headerLayout = 0x7f0901cf;

  public static final int header_cardview = 0x7f0901d0;

  public static final int header_img = 0x7f0901d1;

  public static final int hello_text = 0x7f0901d3;

  public static final int hello_tip = 0x7f0901d4;

  public static final int history_ave = 0x7f0901d6;

  public static final int history_empty = 0x7f0901d7;

  public static final int history_item = 0x7f0901d8;

  public static final int history_labels = 0x7f0901d9;

  public static final int history_ll = 0x7f0901da;

  public static final int history_recycler = 0x7f0901db;

  public static final int history_recyclerview = 0x7f0901dc;

  public static final int history_rl = 0x7f0901dd;

  public static final int history_time = 0x7f0901de;

  public static final int home_ad_image = 0x7f0901e1;

  public static final int home_bottom_bar_five_item = 0x7f0901e2;

  public static final int home_bottom_bar_four_item = 0x7f0901e3;

  public static final int home_bottom_bar_home_item = 0x7f0901e4;

  public static final int home_bottom_bar_item_content_tv = 0x7f0901e5;

  public static final int home_bottom_bar_item_icon_iv = 0x7f0901e6;

  public static final int home_bottom_bar_three_item = 0x7f0901e7;

  public static final int home_bottom_bar_two_item = 0x7f0901e8;

  public static final int home_group = 0x7f0901e9;

  public static final int home_group_red = 0x7f0901ea;

  public static final int home_message = 0x7f0901eb;

  public static final int home_message_red = 0x7f0901ec;

  public static final int home_setting = 0x7f0901ed;

  public static final int home_state_ll = 0x7f0901ee;

  public static final int hor_item_scrollview = 0x7f0901f0;

  public static final int hor_scrollview = 0x7f0901f1;

  public static final int horizontal_camera = 0x7f0901f3;

  public static final int hot_article_counts = 0x7f0901f5;

  public static final int hot_first_con = 0x7f0901f6;

  public static final int hot_image = 0x7f0901f7;

  public static final int hot_labels = 0x7f0901f8;

  public static final int hot_line = 0x7f0901f9;

  public static final int hot_title = 0x7f0901fa;

  public static final int hot_topic_remark = 0x7f0901fb;

  public static final int hour = 0x7f0901fc;

  public static final int ib_cancle = 0x7f090201;

  public static final int id_text = 0x7f090204;

  public static final int id_text_search = 0x7f090205;

  public static final int image = 0x7f090209;

  public static final int imageView_tip = 0x7f09020a;

  public static final int image_iv = 0x7f09020b;

  public static final int image_iv_eccept = 0x7f09020c;

  public static final int image_photo = 0x7f09020d;

  public static final int image_recyclerview = 0x7f09020e;

  public static final int image_right = 0x7f09020f;

  public static final int image_rl = 0x7f090210;

  public static final int img_edit = 0x7f090211;

  public static final int img_hotel_image = 0x7f090212;

  public static final int include_viewpager = 0x7f090214;

  public static final int include_viewpager_toolbar = 0x7f090215;

  public static final int indicator = 0x7f090217;

  public static final int indicatorDecor = 0x7f090218;

  public static final int invitate_ll = 0x7f09021c;

  /**
   * isFullCheckBox (0x21e) sorts before is_followed (0x21f) and is_select (0x220), because F is
   * below the underscore in character order. The value 0x21d between it and invitate_ll has no
   * field.
   */
  public static final int isFullCheckBox = 0x7f09021e;

  public static final int is_followed = 0x7f09021f;

  public static final int is_select = 0x7f090220;

  public static final int item_background = 0x7f090222;

  public static final int item_context = 0x7f090223;

  public static final int item_lineat = 0x7f090224;

  public static final int item_phone = 0x7f090225;

  public static final int item_state = 0x7f090226;

  public static final int iv_cancel = 0x7f09022c;

  public static final int iv_date = 0x7f09022d;

  public static final int iv_head = 0x7f09022e;

  public static final int iv_image = 0x7f09022f;

  public static final int iv_location = 0x7f090230;

  public static final int iv_notice = 0x7f090231;

  public static final int iv_recommend = 0x7f090235;

  public static final int iv_safe = 0x7f090236;

  public static final int iv_speed_icon = 0x7f090237;

  public static final int iv_topic = 0x7f090238;

  public static final int jj = 0x7f090239;

  public static final int jjj = 0x7f09023a;

  public static final int join_tv = 0x7f09023b;

  public static final int killo_unit = 0x7f09023f;

  public static final int left_img = 0x7f090246;

  public static final int left_img_img = 0x7f090247;

  public static final int left_img_white = 0x7f090248;

  public static final int left_ll = 0x7f090249;

  public static final int left_title = 0x7f09024a;

  public static final int line = 0x7f09024c;

  /**
   * The digits in this name are compared as characters, not as a number: 1 sorts before c, so
   * line_12 (0x24f) comes ahead of line_control (0x250).
   */
  public static final int line_12 = 0x7f09024f;

  public static final int line_control = 0x7f090250;

  public static final int line_cv = 0x7f090251;

  public static final int line_recyceler = 0x7f090252;

  public static final int linear_ll = 0x7f090254;

  public static final int ll_content = 0x7f090257;

  public static final int ll_content2 = 0x7f090258;

  public static final int ll_draw = 0x7f090259;

  public static final int ll_item_banner = 0x7f09025a;

  public static final int ll_layout = 0x7f09025b;

  public static final int ll_location = 0x7f09025c;

  public static final int ll_manager = 0x7f09025d;

  public static final int ll_refresh = 0x7f09025f;

  public static final int ll_time = 0x7f090260;

  public static final int ll_top_root = 0x7f090261;

  /**
   * The four load_more_ ids run 0x262 to 0x265 in a row, following the character order of their
   * suffixes: complete, end, fail, loading.
   */
  public static final int load_more_load_complete_view = 0x7f090262;

  public static final int load_more_load_end_view = 0x7f090263;

  public static final int load_more_load_fail_view = 0x7f090264;

  public static final int load_more_loading_view = 0x7f090265;

  public static final int loadingView = 0x7f090267;

  public static final int loading_change = 0x7f090268;

  public static final int loading_progress = 0x7f090269;

  public static final int loading_text = 0x7f09026a;

  public static final int loading_tips = 0x7f09026b;

  public static final int location_lose = 0x7f09026c;

  public static final int location_reason = 0x7f09026d;

  public static final int location_tip = 0x7f09026e;

  public static final int location_warn_ll = 0x7f09026f;

  public static final int login_sms_et = 0x7f090271;

  public static final int login_user = 0x7f090272;

  public static final int logo_bottom = 0x7f090273;

  public static final int logo_img = 0x7f090274;

  public static final int logo_ll = 0x7f090275;

  public static final int logo_select = 0x7f090276;

  public static final int mBaiduMapView = 0x7f090277;

  public static final int magic_indicator = 0x7f090278;

  public static final int manager_right = 0x7f09027a;

  public static final int map_recyclerview = 0x7f09027b;

  /**
   * Like fill_parent, this is an id and not a size: 0x7f09027e, 2131296894 in decimal, a positive
   * number far from any small value such as -1 that a caller might confuse it with.
   */
  public static final int match_parent = 0x7f09027e;

  /**
   * Twenty above match_parent (0x292 minus 0x27e), one of the larger gaps in the table.
   */
  public static final int member_ll = 0x7f090292;

  public static final int mesage_interview_rl = 0x7f090293;

  public static final int mesage_title = 0x7f090294;

  public static final int mesage_weichart_rl = 0x7f090295;

  public static final int message_content = 0x7f090297;

  public static final int message_num = 0x7f090298;

  public static final int message_title = 0x7f090299;

  public static final int middle_text_title = 0x7f09029b;

  public static final int middle_title = 0x7f09029c;

  public static final int mile_cl = 0x7f09029d;

  public static final int mile_ll = 0x7f09029e;

  public static final int mile_tv = 0x7f09029f;

  public static final int min = 0x7f0902a0;

  public static final int minute_time = 0x7f0902a2;

  public static final int month = 0x7f0902a3;

  public static final int month_time = 0x7f0902aa;

  public static final int more_member = 0x7f0902ac;

  public static final int msg_location_right = 0x7f0902ae;

  /**
   * Twenty-six above msg_location_right (0x2c8 minus 0x2ae), another wide gap. Capital P sorts
   * before the underscore, so this name comes ahead of my_follow_num (0x2c9).
   */
  public static final int myProgressButton = 0x7f0902c8;

  public static final int my_follow_num = 0x7f0902c9;

  public static final int nestedScrollView = 0x7f0902d3;

  public static final int net_id = 0x7f0902d4;

  public static final int net_title = 0x7f0902d5;

  public static final int next = 0x7f0902d9;

  public static final int nickname_tivv = 0x7f0902da;

  public static final int nickname_tv = 0x7f0902db;

  public static final int no_group = 0x7f0902de;

  public static final int not_save_tv = 0x7f0902e2;

  public static final int notification_large_icon = 0x7f0902e4;

  public static final int notification_small_icon = 0x7f0902e7;

  public static final int notification_text = 0x7f0902e8;

  public static final int notification_title = 0x7f0902e9;

  /**
   * options1, options2 and options3 take 0x2f0, 0x2f1 and 0x2f2, and optionspicker follows at
   * 0x2f3 because every digit sorts before a lower-case letter.
   */
  public static final int options1 = 0x7f0902f0;

  public static final int options2 = 0x7f0902f1;

  public static final int options3 = 0x7f0902f2;

  public static final int optionspicker = 0x7f0902f3;

  public static final int other_title = 0x7f0902f4;

  public static final int out_mem_right = 0x7f0902f5;

  public static final int pause_cl = 0x7f090304;

  public static final int pause_run = 0x7f090305;

  public static final int pause_start_cl = 0x7f090306;

  public static final int pause_start_location = 0x7f090307;

  public static final int pause_start_run = 0x7f090308;

  public static final int pause_stop_run = 0x7f090309;

  public static final int pauset_start_lock = 0x7f09030a;

  public static final int persoal_trip = 0x7f09030d;

  public static final int personal_camera = 0x7f09030e;

  public static final int personal_feedback = 0x7f09030f;

  public static final int personal_feedback_wx = 0x7f090310;

  public static final int personal_header = 0x7f090311;

  public static final int personal_img = 0x7f090312;

  public static final int personal_name = 0x7f090313;

  public static final int personal_setting = 0x7f090314;

  public static final int personal_static = 0x7f090315;

  public static final int personal_weekend = 0x7f090316;

  public static final int pesonal_info = 0x7f090317;

  public static final int phone_cancel = 0x7f090318;

  public static final int phone_connect_rl = 0x7f090319;

  public static final int phone_ll = 0x7f09031a;

  public static final int phone_num_tv = 0x7f09031b;

  public static final int phone_tip = 0x7f09031c;

  public static final int phone_tv = 0x7f09031d;

  public static final int phonet_iv = 0x7f09031e;

  public static final int photo_iv = 0x7f090320;

  public static final int photo_ll = 0x7f090321;

  public static final int photo_size = 0x7f090322;

  public static final int pic_bottom = 0x7f090323;

  public static final int pic_bottom_old = 0x7f090324;

  public static final int pic_bottom_rotation = 0x7f090325;

  public static final int pic_control = 0x7f090326;

  public static final int position_text = 0x7f090329;

  public static final int pre = 0x7f09032b;

  public static final int preview_view = 0x7f09032e;

  public static final int progressBar = 0x7f090330;

  public static final int progress_view = 0x7f090335;

  public static final int qr_con = 0x7f090346;

  public static final int qr_id = 0x7f090347;

  public static final int qr_img = 0x7f090348;

  public static final int qr_name = 0x7f090349;

  public static final int qr_photo = 0x7f09034a;

  public static final int qr_rl = 0x7f09034b;

  public static final int qr_tip = 0x7f09034c;

  public static final int qr_tip_time = 0x7f09034d;

  public static final int rate_seekbar = 0x7f09034f;

  public static final int re_teke = 0x7f090351;

  public static final int recordCameraView = 0x7f090352;

  /**
   * recyclerView (0x355) and recyclerview (0x359) differ only in the case of one letter, and Java
   * names are case-sensitive, so they are two ids four apart. recycler_backgroud_color and the two
   * fields after it sit between them because the underscore (0x5f) sorts below a lower-case v.
   */
  public static final int recyclerView = 0x7f090355;

  public static final int recycler_backgroud_color = 0x7f090356;

  public static final int recycler_content = 0x7f090357;

  public static final int recycler_text_color = 0x7f090358;

  /**
   * Differs from recyclerView only in letter case and holds a value four higher. Picking the wrong
   * case compiles without complaint and yields the other number.
   */
  public static final int recyclerview = 0x7f090359;

  public static final int red_num = 0x7f09035a;

  public static final int redio_default_right = 0x7f09035b;

  public static final int remark_rl = 0x7f09035c;

  public static final int rember_ll = 0x7f09035d;

  public static final int repaire_phone_add = 0x7f09035e;

  public static final int repaire_photo_del = 0x7f09035f;

  public static final int repaire_photo_imageview = 0x7f090360;

  public static final int reverse_line_ll = 0x7f090362;

  public static final int reverse_time_ll = 0x7f090363;

  public static final int right_arrow = 0x7f090366;

  public static final int right_image_recyclerview = 0x7f090368;

  public static final int right_img = 0x7f090369;

  public static final int right_img2 = 0x7f09036a;

  public static final int right_ll = 0x7f09036b;

  public static final int right_miage_rl = 0x7f09036c;

  public static final int right_text = 0x7f09036e;

  public static final int right_text_button = 0x7f09036f;

  public static final int right_title = 0x7f090370;

  public static final int rl_bg = 0x7f090371;

  public static final int rl_color_bg = 0x7f090372;

  public static final int rl_location = 0x7f090373;

  public static final int rl_other = 0x7f090374;

  public static final int rl_rotation = 0x7f090375;

  public static final int rl_text_back = 0x7f090376;

  public static final int rl_top = 0x7f090378;

  public static final int rl_tweet_topic = 0x7f090379;

  public static final int rl_view = 0x7f09037a;

  public static final int role_tip_tv = 0x7f09037b;

  public static final int role_tv = 0x7f09037c;

  public static final int rootView = 0x7f09037e;

  public static final int rv_item_right = 0x7f090385;

  public static final int rv_tab_right = 0x7f090386;

  public static final int rv_topbar = 0x7f090387;

  public static final int save_ablum_text = 0x7f090388;

  public static final int save_tv = 0x7f09038b;

  public static final int scroll_view = 0x7f090393;

  public static final int search_constrainlayout = 0x7f090399;

  public static final int search_count = 0x7f09039a;

  public static final int search_ev = 0x7f09039c;

  public static final int search_group_et = 0x7f09039e;

  public static final int search_image = 0x7f09039f;

  public static final int search_ll = 0x7f0903a0;

  public static final int search_refresh = 0x7f0903a3;

  public static final int search_text = 0x7f0903a5;

  public static final int search_title = 0x7f0903a6;

  public static final int search_tv = 0x7f0903a7;

  public static final int second = 0x7f0903a9;

  public static final int select_default_img = 0x7f0903ab;

  public static final int select_group_cl = 0x7f0903ad;

  public static final int select_item_rl = 0x7f0903ae;

  public static final int select_iv = 0x7f0903af;

  public static final int select_state = 0x7f0903b0;

  public static final int select_time = 0x7f0903b1;

  public static final int select_time_tv = 0x7f0903b2;

  public static final int seting_title = 0x7f0903b5;

  public static final int share_count = 0x7f0903b6;

  public static final int share_text = 0x7f0903b7;

  public static final int sidebar = 0x7f0903be;

  public static final int size = 0x7f0903c0;

  public static final int size_seekbar = 0x7f0903c1;

  public static final int size_seekbar_logo = 0x7f0903c2;

  public static final int sms_code_ll = 0x7f0903c8;

  public static final int sms_countdown_ll = 0x7f0903c9;

  public static final int sortView = 0x7f0903d0;

  public static final int sort_tv = 0x7f0903d1;

  public static final int speed_ll = 0x7f0903d8;

  public static final int speed_num = 0x7f0903d9;

  public static final int start_btn = 0x7f0903e8;

  public static final int start_run = 0x7f0903e9;

  public static final int start_tv = 0x7f0903ea;

  public static final int step_count = 0x7f0903ef;

  public static final int step_count_cl = 0x7f0903f0;

  public static final int step_count_img = 0x7f0903f1;

  public static final int step_ll = 0x7f0903f2;

  public static final int step_speed_img = 0x7f0903f3;

  public static final int step_time_img = 0x7f0903f4;

  public static final int step_tv = 0x7f0903f5;

  public static final int submit_type_tv = 0x7f0903fa;

  public static final int sure_tv = 0x7f0903fe;

  /**
   * sw_refresh (0x400) and swipeRefreshLayout (0x402) are separate ids, so a caller must use the
   * exact field that matches the identifier it looks up.
   */
  public static final int sw_refresh = 0x7f090400;

  public static final int swap_tip = 0x7f090401;

  public static final int swipeRefreshLayout = 0x7f090402;

  public static final int switch_camera = 0x7f090406;

  public static final int switch_location = 0x7f090407;

  public static final int switch_logo = 0x7f090408;

  public static final int switch_plate = 0x7f090409;

  public static final int switch_remark = 0x7f09040a;

  public static final int switch_time = 0x7f09040b;

  public static final int sys_ll = 0x7f09040c;

  /**
   * The two tag_key_ fields take consecutive values, 0x412 and 0x413, distinct from every other
   * field here, so code comparing a key against one of them cannot match any other name.
   */
  public static final int tag_key_data = 0x7f090412;

  public static final int tag_key_position = 0x7f090413;

  /**
   * Ten above tag_key_position (0x41d minus 0x413), with nine unused numbers between.
   */
  public static final int take_picture = 0x7f09041d;

  public static final int task_title = 0x7f09041e;

  public static final int task_title_card = 0x7f09041f;

  public static final int task_title_ll = 0x7f090420;

  public static final int task_title_type = 0x7f090421;

  public static final int team_name_tv = 0x7f090422;

  public static final int ter_ll = 0x7f090423;

  public static final int termin_webview = 0x7f090424;

  public static final int terms = 0x7f090425;

  /**
   * Thirteen above terms (0x432 minus 0x425).
   */
  public static final int text_alpha_seekbar = 0x7f090432;

  public static final int text_color = 0x7f090433;

  /**
   * Ten above text_color (0x43d minus 0x433).
   */
  public static final int texture = 0x7f09043d;

  public static final int tiill = 0x7f09043f;

  public static final int time_recycler = 0x7f090441;

  public static final int time_tv = 0x7f090442;

  public static final int timepicker = 0x7f090443;

  public static final int tip_text_first = 0x7f090444;

  public static final int tip_tv = 0x7f090445;

  public static final int title = 0x7f090446;

  public static final int title_bg_cl = 0x7f09044a;

  public static final int title_ll = 0x7f09044c;

  public static final int title_message_tip = 0x7f09044d;

  public static final int title_rl = 0x7f09044e;

  public static final int title_tv = 0x7f090450;

  public static final int tolllkk = 0x7f090452;

  public static final int toolIni = 0x7f090453;

  public static final int tool_bar = 0x7f090454;

  public static final int tool_in = 0x7f090455;

  public static final int tool_ini = 0x7f090456;

  /**
   * toolbar (0x457) and tool_bar (0x454) hold different values, so the underscore changes which id
   * a caller gets.
   */
  public static final int toolbar = 0x7f090457;

  public static final int toolbar_layout = 0x7f090458;

  public static final int top_iv = 0x7f09045b;

  public static final int top_line = 0x7f09045c;

  public static final int top_ll = 0x7f09045d;

  public static final int top_logo_img = 0x7f09045e;

  public static final int top_message = 0x7f09045f;

  public static final int top_tip = 0x7f090461;

  public static final int topic_article_counts = 0x7f090462;

  public static final int trace_id_tv = 0x7f090465;

  public static final int track_control_ll = 0x7f090466;

  public static final int track_state_ll = 0x7f090467;

  public static final int track_time_cl = 0x7f090468;

  public static final int track_title = 0x7f090469;

  public static final int trance_tv = 0x7f09046a;

  public static final int trip_current_iv = 0x7f090473;

  public static final int trip_ll = 0x7f090474;

  public static final int trip_mile_mg = 0x7f090475;

  public static final int tv = 0x7f090476;

  /**
   * tvRecord, tvTips and tvTitle (0x479 to 0x47b) come before every tv_ name, because capitals
   * sort below the underscore, and 0x47c between them and tv_btn_edit has no field.
   */
  public static final int tvRecord = 0x7f090479;

  public static final int tvTips = 0x7f09047a;

  public static final int tvTitle = 0x7f09047b;

  public static final int tv_btn_edit = 0x7f09047d;

  public static final int tv_cannel = 0x7f09047e;

  public static final int tv_comment_content = 0x7f09047f;

  public static final int tv_content = 0x7f090480;

  public static final int tv_date = 0x7f090485;

  public static final int tv_dateold = 0x7f090486;

  public static final int tv_desc = 0x7f090487;

  public static final int tv_finish = 0x7f090489;

  public static final int tv_hotel_price = 0x7f09048b;

  public static final int tv_hotel_prices = 0x7f09048c;

  public static final int tv_key = 0x7f09048d;

  public static final int tv_left_phone = 0x7f09048e;

  public static final int tv_left_title = 0x7f09048f;

  public static final int tv_license_plate = 0x7f090490;

  public static final int tv_license_plateold = 0x7f090491;

  public static final int tv_location = 0x7f090493;

  public static final int tv_name = 0x7f090495;

  public static final int tv_name_tip = 0x7f090496;

  public static final int tv_permission_description_message = 0x7f090497;

  public static final int tv_permission_title = 0x7f090498;

  public static final int tv_phone = 0x7f090499;

  public static final int tv_prompt = 0x7f09049a;

  public static final int tv_right_scroll = 0x7f09049b;

  public static final int tv_right_scroll_edit = 0x7f09049c;

  public static final int tv_selecte_album = 0x7f09049e;

  public static final int tv_start = 0x7f09049f;

  public static final int tv_take_photo = 0x7f0904a0;

  public static final int tv_time = 0x7f0904a1;

  public static final int tv_timeold = 0x7f0904a2;

  public static final int tv_title = 0x7f0904a3;

  public static final int tv_type = 0x7f0904a5;

  public static final int tv_use = 0x7f0904a6;

  public static final int tv_user_name = 0x7f0904a7;

  public static final int tv_watermark_remark = 0x7f0904a8;

  public static final int tv_watermark_remarkold = 0x7f0904a9;

  public static final int tweet_category = 0x7f0904aa;

  public static final int tweet_image_add = 0x7f0904ab;

  public static final int tweet_location = 0x7f0904ac;

  public static final int tweet_notice = 0x7f0904ad;

  public static final int tweet_recommend = 0x7f0904ae;

  public static final int tweet_recyclerview = 0x7f0904af;

  public static final int tweet_text = 0x7f0904b0;

  public static final int tweet_topic = 0x7f0904b1;

  /**
   * Fifteen above tweet_topic (0x4c0 minus 0x4b1).
   */
  public static final int un_angrage = 0x7f0904c0;

  public static final int update_msg = 0x7f0904c5;

  public static final int upload_logo = 0x7f0904c6;

  public static final int use = 0x7f0904d1;

  public static final int version_num = 0x7f0904d3;

  public static final int vertical_camera = 0x7f0904d5;

  public static final int video_image = 0x7f0904d7;

  public static final int video_player = 0x7f0904d9;

  public static final int video_rl = 0x7f0904da;

  public static final int view_line = 0x7f0904dc;

  public static final int view_pager = 0x7f0904de;

  public static final int viewfinder_view = 0x7f0904e8;

  public static final int viewpager_linear = 0x7f0904e9;

  public static final int viewpager_llini = 0x7f0904ea;

  public static final int warn_right = 0x7f0904ee;

  /**
   * waterRefreshLayout (0x4ef) sorts before water_button (0x4f0) by the same
   * capital-before-underscore rule seen elsewhere in the listing.
   */
  public static final int waterRefreshLayout = 0x7f0904ef;

  public static final int water_button = 0x7f0904f0;

  public static final int water_date = 0x7f0904f1;

  public static final int water_indicator = 0x7f0904f2;

  public static final int water_location = 0x7f0904f3;

  public static final int water_location_data = 0x7f0904f4;

  public static final int water_one_date = 0x7f0904f5;

  public static final int water_one_location = 0x7f0904f6;

  public static final int water_one_location_data = 0x7f0904f7;

  public static final int water_one_plate = 0x7f0904f8;

  public static final int water_one_remark = 0x7f0904f9;

  public static final int water_one_time = 0x7f0904fa;

  public static final int water_phone = 0x7f0904fb;

  public static final int water_plate = 0x7f0904fc;

  public static final int water_qr = 0x7f0904fd;

  public static final int water_qr_rotation = 0x7f0904fe;

  public static final int water_recyceler = 0x7f0904ff;

  public static final int water_remark = 0x7f090500;

  public static final int water_time = 0x7f090501;

  /**
   * watermark_logo (0x502) and watermart_logo (0x504) differ by one letter and by 2 in value, with
   * watermark_viewpager (0x503) between them. Each must be used under its own name.
   */
  public static final int watermark_logo = 0x7f090502;

  public static final int watermark_viewpager = 0x7f090503;

  public static final int watermart_logo = 0x7f090504;

  public static final int weather_gps = 0x7f090505;

  public static final int weather_ll = 0x7f090506;

  public static final int weather_title = 0x7f090507;

  public static final int webview = 0x7f090509;

  public static final int wechart = 0x7f09050a;

  public static final int wechart_circle = 0x7f09050b;

  public static final int wether_state = 0x7f09050d;

  /**
   * Twenty-eight above wether_state (0x529 minus 0x50d), the widest gap near the end of the table.
   */
  public static final int width_seekbar = 0x7f090529;

  /**
   * Another positive id rather than a size: 0x7f09052d, 2131297581 in decimal.
   */
  public static final int wrap_content = 0x7f09052d;

  /**
   * The largest value, 0x7f090532 or 2131297586. The span from MULTI is 0x528, that is 1320,
   * giving 1321 possible values of which 670 are named and 651 are not, so roughly half the range
   * is unused.
   */
  public static final int year = 0x7f090532;

  /**
   * Private and never called inside this class, so no instance can be created from outside it;
   * together with final, this keeps every use to the static fields.
   */
  private R$id() {}
}
