/*
 * Action defaults to "joinTeam" and data to null, so QrBean() needs no arguments.
 */
package com.solmeza.wzagriculture.group.bean

data class QrBean(var action: String = "joinTeam", var data: QrDataBean? = null)
