/*
 * All three fields have defaults, so JoinGroupBean() yields type -1 and empty message and teamId.
 */
package com.solmeza.wzagriculture.group.bean

data class JoinGroupBean(var type : Int = -1, var message : String = "", var teamId : String = "")
