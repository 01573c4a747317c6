/*
 * Immutable record of one contact entry; GENDER is typed Any, so it accepts values of any type.
 */
package com.solmeza.wzagriculture.login.bean

data class ConnectBean(
  val CONTECTPHONE: String,
  val CRM_ACCOUNT_NAME: String,
  val CRM_CREATE_MON: String,
  val CRM_CREATE_TIME: String,
  val CRM_LAST_NAME: String,
  val GENDER: Any,
  val TEL_FLAG: String
)
