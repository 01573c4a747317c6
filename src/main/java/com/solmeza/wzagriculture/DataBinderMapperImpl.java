/*
 * Turns a layout resource id and an inflated view into the matching data binding object for this
 * app's layouts, and answers the reverse lookups the data binding runtime asks of a mapper. A
 * request flows from a resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small internal id from 1
 * to 80. The tag on the view must equal the one exact string expected for that layout. The
 * internal id then picks one of two factory methods by block of 50, and that method constructs the
 * BindingImpl class for the layout. InnerLayoutIdLookup maps tag strings back to resource ids, and
 * InnerBrLookup maps variable ids to their names. All of this state is static and is filled once
 * by static initializers before any method can read it.
 */
package com.solmeza.wzagriculture;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmeza.wzagriculture.databinding.ActivityAccusationBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityAccusationNoticeBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityAddFeedbackBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityCarcirlceConversionBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityCarcirleSearchBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityCircleMessageBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityDetaileFeedbackBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityEditViewWatermarkBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityEditWatermarkBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityFeedbackBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityGroupChangeBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityGroupEnterBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityGroupMoreBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityGroupSetmanageBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityGroupSettingBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityGroupShareBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityGroupVermanageBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityHistoryTrackBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityHtmlBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityKeepSettingBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityLockscreenBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityMainBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityMessageBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityMessageDetaileBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityMessageVerifyDetaileBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityPersonalFollowBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityPersonalInfoBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityPersonalInfoCarownerBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityPersonalTopBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityPhoneConnectBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityPlayVideoBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivitySettingBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivitySettingPrivacyBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityTimeLocationBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityTrackBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityTripStaticBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityTripStaticGroupBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityTripStaticGroupDetaileBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityTweetAddBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityWaterEditLogoBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityWaterMarkLocationBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityWaterMarkLogoSelectBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityWaterMarkRemarkSelectBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityWaterVideoBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityWatermarkAbandonCameraBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityWatermarkCameraBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityWatermarkHistoryBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityWatermarkNewBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityWeekFuelPineerBindingImpl;
import com.solmeza.wzagriculture.databinding.ActivityWzCaptureBindingImpl;
import com.solmeza.wzagriculture.databinding.CardWeatherBindingImpl;
import com.solmeza.wzagriculture.databinding.DialogAuthorizeBindingImpl;
import com.solmeza.wzagriculture.databinding.DialogSecondTermsBindingImpl;
import com.solmeza.wzagriculture.databinding.DialogUpdateBindingImpl;
import com.solmeza.wzagriculture.databinding.FragementMessageBindingImpl;
import com.solmeza.wzagriculture.databinding.FragementNoGroupBindingImpl;
import com.solmeza.wzagriculture.databinding.FragementTimeLocationBindingImpl;
import com.solmeza.wzagriculture.databinding.FragmentCarcirlceBindingImpl;
import com.solmeza.wzagriculture.databinding.FragmentCarcirlceInnerBindingImpl;
import com.solmeza.wzagriculture.databinding.FragmentCheckinStaticBindingImpl;
import com.solmeza.wzagriculture.databinding.FragmentFollowedListBindingImpl;
import com.solmeza.wzagriculture.databinding.FragmentHistoryTrackLlBindingImpl;
import com.solmeza.wzagriculture.databinding.FragmentHomeBindingImpl;
import com.solmeza.wzagriculture.databinding.FragmentHotListBindingImpl;
import com.solmeza.wzagriculture.databinding.FragmentMemberLlBindingImpl;
import com.solmeza.wzagriculture.databinding.FragmentMessageFollowBindingImpl;
import com.solmeza.wzagriculture.databinding.FragmentMessageLikeOrCommentBindingImpl;
import com.solmeza.wzagriculture.databinding.FragmentPersonalBindingImpl;
import com.solmeza.wzagriculture.databinding.FragmentTripStaticBindingImpl;
import com.solmeza.wzagriculture.databinding.FragmentWaterMarkOneBindingImpl;
import com.solmeza.wzagriculture.databinding.FragmentWaterMarkThreeBindingImpl;
import com.solmeza.wzagriculture.databinding.FragmentWaterMarkTwoBindingImpl;
import com.solmeza.wzagriculture.databinding.HomeStateBindingImpl;
import com.solmeza.wzagriculture.databinding.HomeToolbarBindingImpl;
import com.solmeza.wzagriculture.databinding.LoginActivityBindingImpl;
import com.solmeza.wzagriculture.databinding.SplishActivityBindingImpl;
import com.solmeza.wzagriculture.databinding.TitleLayoutBindingImpl;
import com.solmeza.wzagriculture.databinding.TrackControlBindingImpl;
import com.solmeza.wzagriculture.databinding.TrackStateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance shares the same static tables and behaves identically.
 * It overrides the lookups of androidx DataBinderMapper and collectDependencies. The two
 * createBindingFor methods are helpers reached from the single-view getDataBinder. Adding a layout
 * takes four matching edits: a new constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * factory whose block the id selects, and a tag entry in InnerLayoutIdLookup. Leaving out the put
 * or the case makes getDataBinder return null for that layout instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 80 with no gaps, and they follow the alphabetical order of the
   * layout names. Zero is deliberately unused: SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads that 0 as "not one of this module's layouts". Inserting a new layout in
   * alphabetical position would therefore shift every later id, and possibly move a case across
   * the block boundary at 50.
   */
  private static final int LAYOUT_ACTIVITYACCUSATION = 1;

  private static final int LAYOUT_ACTIVITYACCUSATIONNOTICE = 2;

  private static final int LAYOUT_ACTIVITYADDFEEDBACK = 3;

  private static final int LAYOUT_ACTIVITYCARCIRLCECONVERSION = 4;

  private static final int LAYOUT_ACTIVITYCARCIRLESEARCH = 5;

  private static final int LAYOUT_ACTIVITYCIRCLEMESSAGE = 6;

  private static final int LAYOUT_ACTIVITYDETAILEFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYEDITVIEWWATERMARK = 8;

  private static final int LAYOUT_ACTIVITYEDITWATERMARK = 9;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 10;

  private static final int LAYOUT_ACTIVITYGROUPCHANGE = 11;

  private static final int LAYOUT_ACTIVITYGROUPENTER = 12;

  private static final int LAYOUT_ACTIVITYGROUPMORE = 13;

  private static final int LAYOUT_ACTIVITYGROUPSETMANAGE = 14;

  private static final int LAYOUT_ACTIVITYGROUPSETTING = 15;

  private static final int LAYOUT_ACTIVITYGROUPSHARE = 16;

  private static final int LAYOUT_ACTIVITYGROUPVERMANAGE = 17;

  private static final int LAYOUT_ACTIVITYHISTORYTRACK = 18;

  private static final int LAYOUT_ACTIVITYHISTORYTRACKTEST = 19;

  private static final int LAYOUT_ACTIVITYHTML = 20;

  private static final int LAYOUT_ACTIVITYKEEPSETTING = 21;

  private static final int LAYOUT_ACTIVITYLOCKSCREEN = 22;

  private static final int LAYOUT_ACTIVITYMAIN = 23;

  private static final int LAYOUT_ACTIVITYMESSAGE = 24;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILE = 25;

  private static final int LAYOUT_ACTIVITYMESSAGEVERIFYDETAILE = 26;

  private static final int LAYOUT_ACTIVITYPERSONALFOLLOW = 27;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 28;

  private static final int LAYOUT_ACTIVITYPERSONALINFOCAROWNER = 29;

  private static final int LAYOUT_ACTIVITYPERSONALTOP = 30;

  private static final int LAYOUT_ACTIVITYPHONECONNECT = 31;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 32;

  private static final int LAYOUT_ACTIVITYSETTING = 33;

  private static final int LAYOUT_ACTIVITYSETTINGPRIVACY = 34;

  private static final int LAYOUT_ACTIVITYTIMELOCATION = 35;

  private static final int LAYOUT_ACTIVITYTRACK = 36;

  private static final int LAYOUT_ACTIVITYTRIPSTATIC = 37;

  private static final int LAYOUT_ACTIVITYTRIPSTATICGROUP = 38;

  private static final int LAYOUT_ACTIVITYTRIPSTATICGROUPDETAILE = 39;

  private static final int LAYOUT_ACTIVITYTWEETADD = 40;

  private static final int LAYOUT_ACTIVITYWATEREDITLOGO = 41;

  private static final int LAYOUT_ACTIVITYWATERMARKLOCATION = 42;

  private static final int LAYOUT_ACTIVITYWATERMARKLOGOSELECT = 43;

  private static final int LAYOUT_ACTIVITYWATERMARKREMARKSELECT = 44;

  private static final int LAYOUT_ACTIVITYWATERVIDEO = 45;

  private static final int LAYOUT_ACTIVITYWATERMARKABANDONCAMERA = 46;

  private static final int LAYOUT_ACTIVITYWATERMARKCAMERA = 47;

  private static final int LAYOUT_ACTIVITYWATERMARKHISTORY = 48;

  private static final int LAYOUT_ACTIVITYWATERMARKNEW = 49;

  /**
   * Id 50 is the last id that the block formula sends to block 0, because (50 - 1) / 50 = 0. So
   * its case has to live in createBindingForFirstBlock.
   */
  private static final int LAYOUT_ACTIVITYWEEKFUELPINEER = 50;

  /**
   * Id 51 opens block 1, because (51 - 1) / 50 = 1. This and every higher id must be handled in
   * createBindingForSecondBlock; a case placed in the first block would never be reached for it.
   */
  private static final int LAYOUT_ACTIVITYWZCAPTURE = 51;

  private static final int LAYOUT_CARDWEATHER = 52;

  private static final int LAYOUT_DIALOGAUTHORIZE = 53;

  private static final int LAYOUT_DIALOGSECONDTERMS = 54;

  private static final int LAYOUT_DIALOGUPDATE = 55;

  private static final int LAYOUT_FRAGEMENTMESSAGE = 56;

  private static final int LAYOUT_FRAGEMENTNOGROUP = 57;

  private static final int LAYOUT_FRAGEMENTTIMELOCATION = 58;

  private static final int LAYOUT_FRAGMENTCARCIRLCE = 59;

  private static final int LAYOUT_FRAGMENTCARCIRLCEINNER = 60;

  private static final int LAYOUT_FRAGMENTCHECKINSTATIC = 61;

  private static final int LAYOUT_FRAGMENTFOLLOWEDLIST = 62;

  private static final int LAYOUT_FRAGMENTHISTORYTRACKLL = 63;

  private static final int LAYOUT_FRAGMENTHOME = 64;

  private static final int LAYOUT_FRAGMENTHOTLIST = 65;

  private static final int LAYOUT_FRAGMENTMEMBERLL = 66;

  private static final int LAYOUT_FRAGMENTMESSAGEFOLLOW = 67;

  private static final int LAYOUT_FRAGMENTMESSAGELIKEORCOMMENT = 68;

  private static final int LAYOUT_FRAGMENTPERSONAL = 69;

  private static final int LAYOUT_FRAGMENTTRIPSTATIC = 70;

  private static final int LAYOUT_FRAGMENTWATERMARKONE = 71;

  private static final int LAYOUT_FRAGMENTWATERMARKTHREE = 72;

  private static final int LAYOUT_FRAGMENTWATERMARKTWO = 73;

  private static final int LAYOUT_HOMESTATE = 74;

  private static final int LAYOUT_HOMETOOLBAR = 75;

  private static final int LAYOUT_LOGINACTIVITY = 76;

  private static final int LAYOUT_SPLISHACTIVITY = 77;

  private static final int LAYOUT_TITLELAYOUT = 78;

  private static final int LAYOUT_TRACKCONTROL = 79;

  /**
   * 80 is the highest id and also the capacity given to both lookup tables. With 80, (80 - 1) / 50
   * = 1, so ids up to 100 still fall in block 1. Id 101 would give block 2, which getDataBinder
   * has no case for, so it would return null.
   */
  private static final int LAYOUT_TRACKSTATE = 80;

  /**
   * Maps each R.layout resource id to its internal id, and getDataBinder translates through it
   * before any switch runs. The capacity of 80 equals the number of puts, so the array never
   * grows. Only the reference is final; the contents stay mutable, and any code can put into this
   * public table at run time.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(80);

  static {
    // Insertion order does not matter. SparseIntArray keeps its keys sorted and finds them by
    // binary search. A second put with the same key replaces the earlier value rather than adding
    // a row.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accusation, LAYOUT_ACTIVITYACCUSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accusation_notice, LAYOUT_ACTIVITYACCUSATIONNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_feedback, LAYOUT_ACTIVITYADDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_carcirlce_conversion, LAYOUT_ACTIVITYCARCIRLCECONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_carcirle_search, LAYOUT_ACTIVITYCARCIRLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_message, LAYOUT_ACTIVITYCIRCLEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detaile_feedback, LAYOUT_ACTIVITYDETAILEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_view_watermark, LAYOUT_ACTIVITYEDITVIEWWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_watermark, LAYOUT_ACTIVITYEDITWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_change, LAYOUT_ACTIVITYGROUPCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_enter, LAYOUT_ACTIVITYGROUPENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_more, LAYOUT_ACTIVITYGROUPMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_setmanage, LAYOUT_ACTIVITYGROUPSETMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_setting, LAYOUT_ACTIVITYGROUPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_share, LAYOUT_ACTIVITYGROUPSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_vermanage, LAYOUT_ACTIVITYGROUPVERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_track, LAYOUT_ACTIVITYHISTORYTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_track_test, LAYOUT_ACTIVITYHISTORYTRACKTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_html, LAYOUT_ACTIVITYHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_keep_setting, LAYOUT_ACTIVITYKEEPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lockscreen, LAYOUT_ACTIVITYLOCKSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detaile, LAYOUT_ACTIVITYMESSAGEDETAILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_verify_detaile, LAYOUT_ACTIVITYMESSAGEVERIFYDETAILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_follow, LAYOUT_ACTIVITYPERSONALFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info_carowner, LAYOUT_ACTIVITYPERSONALINFOCAROWNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_top, LAYOUT_ACTIVITYPERSONALTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_connect, LAYOUT_ACTIVITYPHONECONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_privacy, LAYOUT_ACTIVITYSETTINGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_location, LAYOUT_ACTIVITYTIMELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_track, LAYOUT_ACTIVITYTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_static, LAYOUT_ACTIVITYTRIPSTATIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_static_group, LAYOUT_ACTIVITYTRIPSTATICGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_static_group_detaile, LAYOUT_ACTIVITYTRIPSTATICGROUPDETAILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tweet_add, LAYOUT_ACTIVITYTWEETADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_water_edit_logo, LAYOUT_ACTIVITYWATEREDITLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_water_mark_location, LAYOUT_ACTIVITYWATERMARKLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_water_mark_logo_select, LAYOUT_ACTIVITYWATERMARKLOGOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_water_mark_remark_select, LAYOUT_ACTIVITYWATERMARKREMARKSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_water_video, LAYOUT_ACTIVITYWATERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watermark_abandon_camera, LAYOUT_ACTIVITYWATERMARKABANDONCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watermark_camera, LAYOUT_ACTIVITYWATERMARKCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watermark_history, LAYOUT_ACTIVITYWATERMARKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watermark_new, LAYOUT_ACTIVITYWATERMARKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_week_fuel_pineer, LAYOUT_ACTIVITYWEEKFUELPINEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wz_capture, LAYOUT_ACTIVITYWZCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_weather, LAYOUT_CARDWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_authorize, LAYOUT_DIALOGAUTHORIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_second_terms, LAYOUT_DIALOGSECONDTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_message, LAYOUT_FRAGEMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_no_group, LAYOUT_FRAGEMENTNOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_time_location, LAYOUT_FRAGEMENTTIMELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carcirlce, LAYOUT_FRAGMENTCARCIRLCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_carcirlce_inner, LAYOUT_FRAGMENTCARCIRLCEINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkin_static, LAYOUT_FRAGMENTCHECKINSTATIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_followed_list, LAYOUT_FRAGMENTFOLLOWEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_track_ll, LAYOUT_FRAGMENTHISTORYTRACKLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_list, LAYOUT_FRAGMENTHOTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_ll, LAYOUT_FRAGMENTMEMBERLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_follow, LAYOUT_FRAGMENTMESSAGEFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_like_or_comment, LAYOUT_FRAGMENTMESSAGELIKEORCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_static, LAYOUT_FRAGMENTTRIPSTATIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_water_mark_one, LAYOUT_FRAGMENTWATERMARKONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_water_mark_three, LAYOUT_FRAGMENTWATERMARKTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_water_mark_two, LAYOUT_FRAGMENTWATERMARKTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_state, LAYOUT_HOMESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_toolbar, LAYOUT_HOMETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splish_activity, LAYOUT_SPLISHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout, LAYOUT_TITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_control, LAYOUT_TRACKCONTROL);
    // Each of the 80 internal id constants appears exactly once on the value side of these puts.
    // So each internal id is reachable from exactly one layout resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_state, LAYOUT_TRACKSTATE);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only the exact tag string of
   * its own layout and then constructs the matching BindingImpl with the caller's component and
   * view. Any other tag, including an object that is not a String, throws
   * IllegalArgumentException. An id with no case here returns null.
   */
  public final ViewDataBinding createBindingForFirstBlock(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The switch keys are internal ids, not resource ids. Callers must translate through
    // INTERNAL_LAYOUT_ID_LOOKUP first, as getDataBinder does; passing a raw R.layout value would
    // almost never match a case.
    switch(localizedLayoutId) {
      // Every case below has the same shape: compare the tag, construct on a match, otherwise
      // throw. The only things that change from case to case are the tag string and the
      // BindingImpl class. Returning or throwing inside each braced case means control never falls
      // through to the next case.
      case  LAYOUT_ACTIVITYACCUSATION: {
        // The string literal is the receiver of equals, so a null tag would give false rather than
        // a NullPointerException. getDataBinder already rejects null tags, so in practice this
        // only compares text. For example, a view tagged "layout/activity_main_0" passed with
        // activity_accusation's id fails here and throws.
        if ("layout/activity_accusation_0".equals(tag)) {
          return new ActivityAccusationBindingImpl(component, view);
        }
        // The concatenation calls the tag's toString, so the message shows whatever object the
        // view carried. That helps tell a view inflated from a different layout apart from one
        // tagged by other code.
        throw new IllegalArgumentException("The tag for activity_accusation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCUSATIONNOTICE: {
        if ("layout/activity_accusation_notice_0".equals(tag)) {
          return new ActivityAccusationNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_accusation_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDFEEDBACK: {
        if ("layout/activity_add_feedback_0".equals(tag)) {
          return new ActivityAddFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARCIRLCECONVERSION: {
        if ("layout/activity_carcirlce_conversion_0".equals(tag)) {
          return new ActivityCarcirlceConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carcirlce_conversion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARCIRLESEARCH: {
        if ("layout/activity_carcirle_search_0".equals(tag)) {
          return new ActivityCarcirleSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carcirle_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLEMESSAGE: {
        if ("layout/activity_circle_message_0".equals(tag)) {
          return new ActivityCircleMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILEFEEDBACK: {
        if ("layout/activity_detaile_feedback_0".equals(tag)) {
          return new ActivityDetaileFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detaile_feedback is invalid. Received: " + tag);
      }
      // The match is exact, so related names cannot be confused. A tag for activity_edit_watermark
      // fails this case even though the two layout names share most of their text.
      case  LAYOUT_ACTIVITYEDITVIEWWATERMARK: {
        if ("layout/activity_edit_view_watermark_0".equals(tag)) {
          return new ActivityEditViewWatermarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_view_watermark is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITWATERMARK: {
        if ("layout/activity_edit_watermark_0".equals(tag)) {
          return new ActivityEditWatermarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_watermark is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPCHANGE: {
        if ("layout/activity_group_change_0".equals(tag)) {
          return new ActivityGroupChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPENTER: {
        if ("layout/activity_group_enter_0".equals(tag)) {
          return new ActivityGroupEnterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_enter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPMORE: {
        if ("layout/activity_group_more_0".equals(tag)) {
          return new ActivityGroupMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPSETMANAGE: {
        if ("layout/activity_group_setmanage_0".equals(tag)) {
          return new ActivityGroupSetmanageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_setmanage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPSETTING: {
        if ("layout/activity_group_setting_0".equals(tag)) {
          return new ActivityGroupSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPSHARE: {
        if ("layout/activity_group_share_0".equals(tag)) {
          return new ActivityGroupShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPVERMANAGE: {
        if ("layout/activity_group_vermanage_0".equals(tag)) {
          return new ActivityGroupVermanageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_vermanage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYTRACK: {
        if ("layout/activity_history_track_0".equals(tag)) {
          return new ActivityHistoryTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_track is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHTML: {
        if ("layout/activity_html_0".equals(tag)) {
          return new ActivityHtmlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_html is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKEEPSETTING: {
        if ("layout/activity_keep_setting_0".equals(tag)) {
          return new ActivityKeepSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_keep_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKSCREEN: {
        if ("layout/activity_lockscreen_0".equals(tag)) {
          return new ActivityLockscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lockscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAILE: {
        if ("layout/activity_message_detaile_0".equals(tag)) {
          return new ActivityMessageDetaileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detaile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEVERIFYDETAILE: {
        if ("layout/activity_message_verify_detaile_0".equals(tag)) {
          return new ActivityMessageVerifyDetaileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_verify_detaile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALFOLLOW: {
        if ("layout/activity_personal_follow_0".equals(tag)) {
          return new ActivityPersonalFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALINFO: {
        if ("layout/activity_personal_info_0".equals(tag)) {
          return new ActivityPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
      }
      // activity_personal_info_carowner has its own id, 29, and its own tag. The shorter
      // activity_personal_info tag in the case above does not match it, because equals compares
      // whole strings, not prefixes.
      case  LAYOUT_ACTIVITYPERSONALINFOCAROWNER: {
        if ("layout/activity_personal_info_carowner_0".equals(tag)) {
          return new ActivityPersonalInfoCarownerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_info_carowner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALTOP: {
        if ("layout/activity_personal_top_0".equals(tag)) {
          return new ActivityPersonalTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONECONNECT: {
        if ("layout/activity_phone_connect_0".equals(tag)) {
          return new ActivityPhoneConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYVIDEO: {
        if ("layout/activity_play_video_0".equals(tag)) {
          return new ActivityPlayVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGPRIVACY: {
        if ("layout/activity_setting_privacy_0".equals(tag)) {
          return new ActivitySettingPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIMELOCATION: {
        if ("layout/activity_time_location_0".equals(tag)) {
          return new ActivityTimeLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_time_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRACK: {
        if ("layout/activity_track_0".equals(tag)) {
          return new ActivityTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_track is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRIPSTATIC: {
        if ("layout/activity_trip_static_0".equals(tag)) {
          return new ActivityTripStaticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_static is invalid. Received: " + tag);
      }
      // The three trip_static activity layouts take consecutive ids 37 to 39. Each checks only its
      // own full tag, so a group_detaile view reaching the group case throws instead of being
      // bound as the wrong class.
      case  LAYOUT_ACTIVITYTRIPSTATICGROUP: {
        if ("layout/activity_trip_static_group_0".equals(tag)) {
          return new ActivityTripStaticGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_static_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRIPSTATICGROUPDETAILE: {
        if ("layout/activity_trip_static_group_detaile_0".equals(tag)) {
          return new ActivityTripStaticGroupDetaileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_static_group_detaile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTWEETADD: {
        if ("layout/activity_tweet_add_0".equals(tag)) {
          return new ActivityTweetAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tweet_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATEREDITLOGO: {
        if ("layout/activity_water_edit_logo_0".equals(tag)) {
          return new ActivityWaterEditLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_water_edit_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATERMARKLOCATION: {
        if ("layout/activity_water_mark_location_0".equals(tag)) {
          return new ActivityWaterMarkLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_water_mark_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATERMARKLOGOSELECT: {
        if ("layout/activity_water_mark_logo_select_0".equals(tag)) {
          return new ActivityWaterMarkLogoSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_water_mark_logo_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATERMARKREMARKSELECT: {
        if ("layout/activity_water_mark_remark_select_0".equals(tag)) {
          return new ActivityWaterMarkRemarkSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_water_mark_remark_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATERVIDEO: {
        if ("layout/activity_water_video_0".equals(tag)) {
          return new ActivityWaterVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_water_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATERMARKABANDONCAMERA: {
        if ("layout/activity_watermark_abandon_camera_0".equals(tag)) {
          return new ActivityWatermarkAbandonCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watermark_abandon_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATERMARKCAMERA: {
        if ("layout/activity_watermark_camera_0".equals(tag)) {
          return new ActivityWatermarkCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watermark_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATERMARKHISTORY: {
        if ("layout/activity_watermark_history_0".equals(tag)) {
          return new ActivityWatermarkHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watermark_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATERMARKNEW: {
        if ("layout/activity_watermark_new_0".equals(tag)) {
          return new ActivityWatermarkNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watermark_new is invalid. Received: " + tag);
      }
      // Id 50 is the last case of block 0; with (50 - 1) / 50 = 0, getDataBinder routes it here.
      // Moving it to the second factory would leave it unreachable.
      case  LAYOUT_ACTIVITYWEEKFUELPINEER: {
        if ("layout/activity_week_fuel_pineer_0".equals(tag)) {
          return new ActivityWeekFuelPineerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_week_fuel_pineer is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId has no case in this switch, including any id from block
    // 1 passed here directly. No exception is thrown, so the caller just gets null.
    return null;
  }

  /**
   * Same contract as createBindingForFirstBlock, but for internal ids 51 to 80. An exact tag match
   * builds the binding and any other tag throws IllegalArgumentException. An id outside this
   * switch, such as one from block 0, returns null. The method is public and final, so it can be
   * called directly; it does not check that the id belongs to its block.
   */
  public final ViewDataBinding createBindingForSecondBlock(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 51 is the first id whose (id - 1) / 50 equals 1. That is why the second factory starts
      // with this layout and not with the one alphabetically before it.
      case  LAYOUT_ACTIVITYWZCAPTURE: {
        if ("layout/activity_wz_capture_0".equals(tag)) {
          return new ActivityWzCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wz_capture is invalid. Received: " + tag);
      }
      // The card and dialog layouts use the same tag rule as the activity layouts. Their tags
      // start with "layout/", followed by the layout name and the "_0" suffix used throughout this
      // file.
      case  LAYOUT_CARDWEATHER: {
        if ("layout/card_weather_0".equals(tag)) {
          return new CardWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTHORIZE: {
        if ("layout/dialog_authorize_0".equals(tag)) {
          return new DialogAuthorizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_authorize is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSECONDTERMS: {
        if ("layout/dialog_second_terms_0".equals(tag)) {
          return new DialogSecondTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_second_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGEMENTMESSAGE: {
        if ("layout/fragement_message_0".equals(tag)) {
          return new FragementMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragement_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGEMENTNOGROUP: {
        if ("layout/fragement_no_group_0".equals(tag)) {
          return new FragementNoGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragement_no_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGEMENTTIMELOCATION: {
        if ("layout/fragement_time_location_0".equals(tag)) {
          return new FragementTimeLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragement_time_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARCIRLCE: {
        if ("layout/fragment_carcirlce_0".equals(tag)) {
          return new FragmentCarcirlceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_carcirlce is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARCIRLCEINNER: {
        if ("layout/fragment_carcirlce_inner_0".equals(tag)) {
          return new FragmentCarcirlceInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_carcirlce_inner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKINSTATIC: {
        if ("layout/fragment_checkin_static_0".equals(tag)) {
          return new FragmentCheckinStaticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkin_static is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWEDLIST: {
        if ("layout/fragment_followed_list_0".equals(tag)) {
          return new FragmentFollowedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_followed_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYTRACKLL: {
        if ("layout/fragment_history_track_ll_0".equals(tag)) {
          return new FragmentHistoryTrackLlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_track_ll is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTLIST: {
        if ("layout/fragment_hot_list_0".equals(tag)) {
          return new FragmentHotListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERLL: {
        if ("layout/fragment_member_ll_0".equals(tag)) {
          return new FragmentMemberLlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_ll is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEFOLLOW: {
        if ("layout/fragment_message_follow_0".equals(tag)) {
          return new FragmentMessageFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGELIKEORCOMMENT: {
        if ("layout/fragment_message_like_or_comment_0".equals(tag)) {
          return new FragmentMessageLikeOrCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_like_or_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONAL: {
        if ("layout/fragment_personal_0".equals(tag)) {
          return new FragmentPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPSTATIC: {
        if ("layout/fragment_trip_static_0".equals(tag)) {
          return new FragmentTripStaticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_static is invalid. Received: " + tag);
      }
      // The water_mark fragments are numbered one, three, two (71, 72, 73) because the ids follow
      // alphabetical order of the layout names, not the numbers in those names.
      case  LAYOUT_FRAGMENTWATERMARKONE: {
        if ("layout/fragment_water_mark_one_0".equals(tag)) {
          return new FragmentWaterMarkOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_water_mark_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATERMARKTHREE: {
        if ("layout/fragment_water_mark_three_0".equals(tag)) {
          return new FragmentWaterMarkThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_water_mark_three is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWATERMARKTWO: {
        if ("layout/fragment_water_mark_two_0".equals(tag)) {
          return new FragmentWaterMarkTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_water_mark_two is invalid. Received: " + tag);
      }
      // home_state (74) and home_toolbar (75) are separate layouts with separate binding classes.
      // Each is matched only by its own tag string.
      case  LAYOUT_HOMESTATE: {
        if ("layout/home_state_0".equals(tag)) {
          return new HomeStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_state is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETOOLBAR: {
        if ("layout/home_toolbar_0".equals(tag)) {
          return new HomeToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINACTIVITY: {
        if ("layout/login_activity_0".equals(tag)) {
          return new LoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLISHACTIVITY: {
        if ("layout/splish_activity_0".equals(tag)) {
          return new SplishActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splish_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLELAYOUT: {
        if ("layout/title_layout_0".equals(tag)) {
          return new TitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKCONTROL: {
        if ("layout/track_control_0".equals(tag)) {
          return new TrackControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for track_control is invalid. Received: " + tag);
      }
      // Id 80 is the last case; (80 - 1) / 50 = 1 routes it here. A new layout sorted after
      // track_state would take id 81 and still belong in this method.
      case  LAYOUT_TRACKSTATE: {
        if ("layout/track_state_0".equals(tag)) {
          return new TrackStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for track_state is invalid. Received: " + tag);
      }
    }
    // Reached when localizedLayoutId has no case in this switch, for example any id from 1 to 50
    // passed to this method directly. Null is returned without touching the view.
    return null;
  }

  /**
   * Entry point for a single root view. It translates layoutId to an internal id and returns null
   * at once for resource ids that are not in the table, without reading the view. For a known
   * layout it requires a non-null tag, then hands off to the factory for that id's block. The
   * result is either a new binding, null, or an exception from the tag check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that is not in the table, SparseIntArray.get returns 0, and that falls
    // through to the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are real internal ids, since numbering starts at 1. A layout from
    // another module, which has no entry here, fails this test and is left for other mappers.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the factory compares the same object that was
      // checked for null here.
      final Object tag = view.getTag();
      // A null tag is rejected with a RuntimeException before any factory runs. So the
      // IllegalArgumentException in the factories only ever reports a non-null tag that did not
      // match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 internal ids
      int blockIndex = (localizedLayoutId - 1) / 50;
      // Worked example: activity_main maps to 23, and (23 - 1) / 50 = 0, so the first factory
      // handles it. home_toolbar maps to 75, and (75 - 1) / 50 = 1, so the second factory handles
      // it. Any block index above 1 has no case and ends in the null return.
      switch(blockIndex) {
        case 0: {
          return createBindingForFirstBlock(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingForSecondBlock(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here means either the layout is not in this mapper's table, or its block index had no
    // case.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. Only the first view's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty check comes before any lookup, so views[0] below can never throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout with an untagged first view throws the same RuntimeException as the
      // single-view overload. Unknown layouts skip the tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the factory tag checks: given a tag string, returns the R.layout resource id
   * registered for it in InnerLayoutIdLookup. For example, "layout/track_state_0" gives
   * R.layout.track_state. Both a null tag and a tag with no entry give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts null keys, and get(null) would find nothing here and also end in 0. So this
    // early return only saves the lookup; it does not change the result.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is required. Unboxing a null Integer straight into the int return type would
    // throw NullPointerException for every unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. SparseArray.get returns null for
   * an id that is not in the table, and that null is returned as is. This method makes no further
   * lookup and does not consult the dependency mappers.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Returns a new list with two new mapper instances on every call. The capacity of 2 matches the
   * two adds, so the list never grows. The order is fixed: the androidx base adapters mapper comes
   * first, then the jetpackmvvm module's mapper. This lets the data binding runtime also ask those
   * modules' mappers about layouts and variable ids that this class does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solmeza.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding variable ids and their names, read only by convertBrIdToString. The ids are
   * the consecutive integers 0 to 4. Id 0 holds "_all", and the rest are the variable names used
   * by this module's layouts.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 5 equals the number of puts below. Like the other tables, only the reference
     * is final and the contents can be changed by any caller.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "view");
      // "viewModel" and "viewmodel" differ only in case but are kept under separate ids, 3 and 4.
      // String keys compare case-sensitively, so a layout variable spelled one way resolves only
      // to its own id.
      sKeys.put(3, "viewModel");
      sKeys.put(4, "viewmodel");
    }
  }

  /**
   * Keys are exactly the tag strings tested in the factory cases, and values are the R.layout
   * resource ids. So a tag passed through getLayoutId and then INTERNAL_LAYOUT_ID_LOOKUP gives
   * back the internal id of the layout that tag names. Example: "layout/card_weather_0" gives
   * R.layout.card_weather, which gives 52; then (52 - 1) / 50 = 1, so the second factory builds
   * CardWeatherBindingImpl.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 80 up to a table of 128 buckets. With the default
     * load factor of 0.75, the resize threshold is 96, so all 80 entries fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(80);

    static {
      // A put with an existing key replaces the previous value. A tag string must therefore appear
      // only once here, or the earlier layout id is silently lost and getLayoutId returns the
      // later one.
      sKeys.put("layout/activity_accusation_0", R.layout.activity_accusation);
      sKeys.put("layout/activity_accusation_notice_0", R.layout.activity_accusation_notice);
      sKeys.put("layout/activity_add_feedback_0", R.layout.activity_add_feedback);
      sKeys.put("layout/activity_carcirlce_conversion_0", R.layout.activity_carcirlce_conversion);
      sKeys.put("layout/activity_carcirle_search_0", R.layout.activity_carcirle_search);
      sKeys.put("layout/activity_circle_message_0", R.layout.activity_circle_message);
      sKeys.put("layout/activity_detaile_feedback_0", R.layout.activity_detaile_feedback);
      sKeys.put("layout/activity_edit_view_watermark_0", R.layout.activity_edit_view_watermark);
      sKeys.put("layout/activity_edit_watermark_0", R.layout.activity_edit_watermark);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_group_change_0", R.layout.activity_group_change);
      sKeys.put("layout/activity_group_enter_0", R.layout.activity_group_enter);
      sKeys.put("layout/activity_group_more_0", R.layout.activity_group_more);
      sKeys.put("layout/activity_group_setmanage_0", R.layout.activity_group_setmanage);
      sKeys.put("layout/activity_group_setting_0", R.layout.activity_group_setting);
      sKeys.put("layout/activity_group_share_0", R.layout.activity_group_share);
      sKeys.put("layout/activity_group_vermanage_0", R.layout.activity_group_vermanage);
      sKeys.put("layout/activity_history_track_0", R.layout.activity_history_track);
      sKeys.put("layout/activity_history_track_test_0", R.layout.activity_history_track_test);
      sKeys.put("layout/activity_html_0", R.layout.activity_html);
      sKeys.put("layout/activity_keep_setting_0", R.layout.activity_keep_setting);
      sKeys.put("layout/activity_lockscreen_0", R.layout.activity_lockscreen);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_message_detaile_0", R.layout.activity_message_detaile);
      sKeys.put("layout/activity_message_verify_detaile_0", R.layout.activity_message_verify_detaile);
      sKeys.put("layout/activity_personal_follow_0", R.layout.activity_personal_follow);
      sKeys.put("layout/activity_personal_info_0", R.layout.activity_personal_info);
      sKeys.put("layout/activity_personal_info_carowner_0", R.layout.activity_personal_info_carowner);
      sKeys.put("layout/activity_personal_top_0", R.layout.activity_personal_top);
      sKeys.put("layout/activity_phone_connect_0", R.layout.activity_phone_connect);
      sKeys.put("layout/activity_play_video_0", R.layout.activity_play_video);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_privacy_0", R.layout.activity_setting_privacy);
      sKeys.put("layout/activity_time_location_0", R.layout.activity_time_location);
      sKeys.put("layout/activity_track_0", R.layout.activity_track);
      sKeys.put("layout/activity_trip_static_0", R.layout.activity_trip_static);
      sKeys.put("layout/activity_trip_static_group_0", R.layout.activity_trip_static_group);
      sKeys.put("layout/activity_trip_static_group_detaile_0", R.layout.activity_trip_static_group_detaile);
      sKeys.put("layout/activity_tweet_add_0", R.layout.activity_tweet_add);
      sKeys.put("layout/activity_water_edit_logo_0", R.layout.activity_water_edit_logo);
      sKeys.put("layout/activity_water_mark_location_0", R.layout.activity_water_mark_location);
      sKeys.put("layout/activity_water_mark_logo_select_0", R.layout.activity_water_mark_logo_select);
      sKeys.put("layout/activity_water_mark_remark_select_0", R.layout.activity_water_mark_remark_select);
      sKeys.put("layout/activity_water_video_0", R.layout.activity_water_video);
      sKeys.put("layout/activity_watermark_abandon_camera_0", R.layout.activity_watermark_abandon_camera);
      sKeys.put("layout/activity_watermark_camera_0", R.layout.activity_watermark_camera);
      sKeys.put("layout/activity_watermark_history_0", R.layout.activity_watermark_history);
      sKeys.put("layout/activity_watermark_new_0", R.layout.activity_watermark_new);
      sKeys.put("layout/activity_week_fuel_pineer_0", R.layout.activity_week_fuel_pineer);
      // activity_wz_capture is the first tag whose layout is built by the second factory (internal
      // id 51). Its position in this map has no effect, because HashMap lookups do not depend on
      // insertion order.
      sKeys.put("layout/activity_wz_capture_0", R.layout.activity_wz_capture);
      sKeys.put("layout/card_weather_0", R.layout.card_weather);
      sKeys.put("layout/dialog_authorize_0", R.layout.dialog_authorize);
      sKeys.put("layout/dialog_second_terms_0", R.layout.dialog_second_terms);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/fragement_message_0", R.layout.fragement_message);
      sKeys.put("layout/fragement_no_group_0", R.layout.fragement_no_group);
      sKeys.put("layout/fragement_time_location_0", R.layout.fragement_time_location);
      sKeys.put("layout/fragment_carcirlce_0", R.layout.fragment_carcirlce);
      sKeys.put("layout/fragment_carcirlce_inner_0", R.layout.fragment_carcirlce_inner);
      sKeys.put("layout/fragment_checkin_static_0", R.layout.fragment_checkin_static);
      sKeys.put("layout/fragment_followed_list_0", R.layout.fragment_followed_list);
      sKeys.put("layout/fragment_history_track_ll_0", R.layout.fragment_history_track_ll);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_hot_list_0", R.layout.fragment_hot_list);
      sKeys.put("layout/fragment_member_ll_0", R.layout.fragment_member_ll);
      sKeys.put("layout/fragment_message_follow_0", R.layout.fragment_message_follow);
      sKeys.put("layout/fragment_message_like_or_comment_0", R.layout.fragment_message_like_or_comment);
      sKeys.put("layout/fragment_personal_0", R.layout.fragment_personal);
      sKeys.put("layout/fragment_trip_static_0", R.layout.fragment_trip_static);
      sKeys.put("layout/fragment_water_mark_one_0", R.layout.fragment_water_mark_one);
      sKeys.put("layout/fragment_water_mark_three_0", R.layout.fragment_water_mark_three);
      sKeys.put("layout/fragment_water_mark_two_0", R.layout.fragment_water_mark_two);
      sKeys.put("layout/home_state_0", R.layout.home_state);
      sKeys.put("layout/home_toolbar_0", R.layout.home_toolbar);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/splish_activity_0", R.layout.splish_activity);
      sKeys.put("layout/title_layout_0", R.layout.title_layout);
      sKeys.put("layout/track_control_0", R.layout.track_control);
      // This is the last of 80 entries, one per internal id constant. A layout added to
      // INTERNAL_LAYOUT_ID_LOOKUP without a tag here would make getLayoutId return 0 for its tag.
      sKeys.put("layout/track_state_0", R.layout.track_state);
    }
  }
}
