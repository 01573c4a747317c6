/*
 * Immutable holder for a single integer count value, with data-class equality and copy.
 */
package com.solmeza.wzagriculture.login.bean

data class ConnectSize(
  val count: Int
)
