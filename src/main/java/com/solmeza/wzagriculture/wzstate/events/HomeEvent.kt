/*
 * Event id strings for home page clicks, widgets and the launch page; each is passed as a plain
 * string to an EventAgentWrapper subclass, which sends it to MobclickAgent without checking it
 * against this object.
 */
package com.solmeza.wzagriculture.wzstate.events

import com.solmeza.wzagriculture.wzstate.events.base.Events

object HomeEvent : Events {

    /**
     * The id sent is the value, clw_ad, whatever the property is called.
     */
    val CLW_MY_NOTIFICATION = "clw_ad"   //首页点击广告
    val CLW_SHARE = "clw_share"   // 分享
    val CLW_DRIVE_STATISTICS = "clw_drive_statistics"   // 驾驶统计点击
    /**
     * Same string as ServiceEvent.CLW_MAINTENANCE, so both clicks report under one event id.
     */
    val CLW_MAINTENANCE = "clw_maintenance"  // 保养记录点击
    val CLW_ACCESSORIES_STORE = "clw_accessories_store"  //    配件商城点击
    val CLW_CAR_OWNER_GAME = "clw_car_owner_game"  //    车主活动点击

    val LOGIN_WIDGET = "login_widget"                     //登录widget
    /**
     * This id is mixed case while the others are lower case; it is sent exactly as written.
     */
    val DRIVINGHOURSMALL_WIDGET = "drivingHourSmall_widget"  //行车时长小widget
    val TODAY_MILEAGE_SMALL_WIDGET = "today_mileage_small_widget"  //今日里程小widget
    val CAR_INFO_STATUS_WIDGET =  "car_info_status_widget"         //车辆信息状态widget
    val RECOMMAND_ARTICLE_WIDGET = "recommand_article_widget"     //推荐文章widget
    val FUNC_ACCESSORIES_SHOPPING_WIDGET ="func_accessories_shopping_widget"   //配件商城
    val FUNC_SERVICE_ORDER_WIDGET = "func_service_order_widget"   //保养年检等
    val FUNC_SIGN_IN_WIDGET = "func_sign_in_widget"          //签到
    val FUNC_NAVIGATION_WIDGET = "func_navigation_widget"          //导航

    val CLW_LAUNCH_AD = "clw_launch_ad"   // 启动页
}
