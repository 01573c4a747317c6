/*
 * Event id strings for Go page button clicks, passed as plain strings to
 * GoAgentWrapper.onGoBtnClick, which forwards them unchanged to the analytics agent.
 */
package com.solmeza.wzagriculture.wzstate.events

import com.solmeza.wzagriculture.wzstate.events.base.Events

object GoEvent : Events {

    /**
     * Each value is sent exactly as written, so changing a string changes the id recorded for that
     * click.
     */
    val CLW_CAR_NAVIGATION = "clw_car_navigation"  //车辆导航点击
    val SMART_CONNECT = "smart_connect"  //一键配网点击
    val CARD_FRIEND_LIST = "card_friend_list"  //好友列表点击
    val CARD_ARTICLE_DETAIL = "card_article_detail"  //卡片文章进入详情
    val CARD_SEND_ARTICLE = "card_send_article"  //卡片文章进入发送
    val WISDOM_OPEN = "wisdom_open"  // 智能开  智能空调等 点击
    val WISDOM_CLOSE = "wisdom_close"  //智能关按钮点击
    val WISDOM_FIND = "wisdom_find"  //智能寻按钮点击
    val CONDITION_OPEN = "condition_open"  //空调开
    val CONDITION_CLOSE = "condition_close"  //空调关
    val ELECTRICITY_OPEN = "electricity_open"  //充电开
    val ELECTRICITY_CLOSE = "electricity_close"  //充电关

}
