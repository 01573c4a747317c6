/*
 * Immutable record of a login result, holding the user's identity and profile fields plus a token
 * and secret.
 */
package com.solmeza.wzagriculture.login.bean

data class LoginCodeBean(
  val id: String,
  val isDeleted: Int,
  val nickname: String,
  val token: String,
  val userAvatar: String,
  val username: String,
  val secret: String
)
