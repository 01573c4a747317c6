/*
 * Three string fields, tn, ci and et, each defaulting to an empty string.
 */
package com.solmeza.wzagriculture.group.bean

data class QrDataBean(var tn: String = "", var ci: String = "", var et: String = "")
