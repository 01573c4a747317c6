/*
 * Produces identifiers. A trip id and a device id are each read from MMKV, and are generated and
 * stored on first use. An order number is built from two random letters, the current time, a
 * rolling in-memory counter and the nanosecond clock. The trip id stays the same across calls
 * until setLastTripId replaces it or clearTripOrignId removes it, after which the next call makes
 * a new UUID.
 */
package com.solmeza.wzagriculture.util

import com.solmeza.jetpackmvvm.util.LogUtils
import java.util.Calendar
import java.util.Random
import java.util.UUID

object DiceUtil {
    /**
     * 获取行程ID，不存在时生成并缓存
     */
    fun getTripOrignId(): String {
        val trip_id = MmkvUtil.decodeString("trip_id_upload") ?: ""
        if (StringUtil.isEmpty(trip_id)) {
            LogUtils.debugInfo("getTripOrignId:00")
            val tripId = UUID.randomUUID().toString()
            MmkvUtil.encode("trip_id_upload", tripId)
            LogUtils.debugInfo("getTripOrignId:$tripId")
            return tripId
        } else {
            LogUtils.debugInfo("getTripOrignId:1111:$trip_id")
            return trip_id
        }
    }

    fun setLastTripId(lastId: String) {
        MmkvUtil.encode("trip_id_upload", lastId)
    }

    fun clearTripOrignId() {
        MmkvUtil.removeKey("trip_id_upload")
    }

    /**
     * Held only in memory, so it restarts from 0 whenever the process does.
     */
    private var transacation = 0
    fun getOrderId(): String {
        // 生成随机两位字母订单号
        val str1 = (Random().nextInt(26) + 65).toChar().toString()
        val str2 = (Random().nextInt(26) + 65).toChar().toString()

        val calendar = Calendar.getInstance()
        //年月日 时分秒
        val year = calendar[Calendar.YEAR]
        // Calendar months count from 0, so March (2) becomes 03.
        val mon = calendar[Calendar.MONTH] + 1
        val days = calendar[Calendar.DAY_OF_MONTH]
        val hou = calendar[Calendar.HOUR_OF_DAY]
        val min = calendar[Calendar.MINUTE]

        // The counter is incremented before use, so the first order of a process gets 0001; from
        // 9999 the next call gives 0000, then 0001 again.
        if (transacation in 0..9998) {//4位自增序列号，0000-9999为一周期，当序列号达到最大值时，序列号重置为0000开始递增
            transacation++
        } else if (transacation == 9999) {
            transacation = 0
        }

        val trans = String.format("%04d", transacation)
        val mon1 = String.format("%02d", mon)
        val days1 = String.format("%02d", days)
        val hou1 = String.format("%02d", hou)
        val min1 = String.format("%02d", min)
        val buffer = StringBuffer("")
        buffer.append(str1)
        buffer.append(str2)
        buffer.append(year % 100)
        buffer.append(mon1)
        buffer.append(days1)
        buffer.append(hou1)
        buffer.append(min1)
        buffer.append(trans)
        buffer.append(System.nanoTime())
        LogUtils.debugInfo(
            "getOrderId first:${str1},,second:${str2},,year % 100:${year % 100},,mon:${mon1},,days:${days1}" +
                    ",,hou:${hou1},,min:${min1},,trans:${trans},,${buffer}"
        )
        return buffer.toString()
    }

    /**
     * 获取DeviceId，不存在时生成并缓存
     */
    fun getDeviceID(): String {
        val uid = MmkvUtil.decodeString("devices_UUid") ?: ""

        return if (StringUtil.isEmpty(uid)) {
            val devicesId = DeviceUtils.getDeviceId()
            MmkvUtil.encode("devices_UUid", devicesId)
            devicesId
        } else {
            uid
        }
    }
}
