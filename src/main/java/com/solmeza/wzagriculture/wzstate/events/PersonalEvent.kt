/*
 * Event id strings for clicks on the personal page, sent as plain strings through an
 * EventAgentWrapper subclass such as PersonalAgentWrapper.
 */
package com.solmeza.wzagriculture.wzstate.events

import com.solmeza.wzagriculture.wzstate.events.base.Events

object PersonalEvent : Events {
    val CLW_MY_NOTIFICATION = "clw_my_notification"  //我的页点击消息通知
    val CLW_MY_ONECLICK_SUBMIT = "clw_my_oneclick_submit"  // 我的页一键添加车
    val CLW_MY_SHARE = "clw_my_share" // 我的页面分享
    val CLW_SIGN_IN = "clw_sign_in"  //签到
    val CLW_WATERMARK_CAMERA = "clw_watermark_camera"  //水印相机

}
