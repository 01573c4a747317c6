package com.solmeza.wzagriculture.login.bean

/**
 * Every field is a string, even the contact count num.
 */
data class ReportParame(
  //这是手机号
  var tel: String,
//这是用户手机里面通讯录的数量
  var num: String,
//syncTime  同步时间
  var syncTime: String,
//times  同步类型
  var times: String,
//timeFrame  第一次打开app所在的时间段
  var timeFrame: String
)
