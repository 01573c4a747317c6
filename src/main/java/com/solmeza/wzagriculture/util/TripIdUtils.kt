/*
 * Stores a device id and a trip id through MmkvUtils and builds order numbers. setTripId,
 * getTripId, getTripOriginId and clearTripId share the single key TRIP_ID_UPLOAD. getTripOriginId
 * creates and stores a random UUID when that key is empty, so after clearTripId the next call
 * yields a new id. getDeviceUuid stores AppVersionUtils.getDeviceId() under "devices_UUid" on
 * first use. generateOrderId joins two random letters, a timestamp, a rolling counter and
 * System.nanoTime().
 */
package com.solmeza.wzagriculture.util

import com.solmeza.jetpackmvvm.util.LogUtils
import java.util.Calendar
import java.util.Random
import java.util.UUID

object TripIdUtils {

    private const val TRIP_ID_UPLOAD = "trip_id_upload"

    /**
     * remove tripId
     */
    fun clearTripId() {
        MmkvUtils.remove(TRIP_ID_UPLOAD)
    }

    /**
     * 获取设备的唯一标识
     * @return 设备的唯一标识
     */
    fun getDeviceUuid(): String {
        // 获取设备的唯一标识
        var savedDeviceId = MmkvUtils.getString("devices_UUid") ?: ""
        // A missing or empty value is fetched once and stored, and later calls return the stored
        // one.
        if (StringUtils.isEmpty(savedDeviceId)) {
            val deviceId = AppVersionUtils.getDeviceId()
            MmkvUtils.put("devices_UUid", deviceId)
            savedDeviceId = deviceId
        }
        return savedDeviceId
    }


    /**
     * save tripId
     */
    fun setTripId(lastId: String) {
        MmkvUtils.put(TRIP_ID_UPLOAD, lastId)
    }

    /** The stored trip id, "" when none (unlike getTripOriginId, makes none). */
    fun getTripId(): String = MmkvUtils.getString(TRIP_ID_UPLOAD) ?: ""

    /**
     * Held only in memory, so it restarts at 0 with the object and is shared by every
     * generateOrderId call.
     */
    private var orderSequence: Int = 0

    /**
     * 生成随机订单号
     */
    fun generateOrderId(): String {
        val st = StringBuffer("")
        // nextInt(26) gives 0..25, and adding 65 makes an uppercase letter 'A' through 'Z'.
        val frist: String =  Random().nextInt(26).plus(65).toChar().toString() +""
        val second: String =  Random().nextInt(26).plus(65).toChar().toString() +""
        //获取当前时间
        val cal = Calendar.getInstance()
        val year = cal[Calendar.YEAR]
        val mon = cal[Calendar.MONTH] + 1
        val days = cal[Calendar.DATE]
        val hou = cal[Calendar.HOUR_OF_DAY]
        val min = cal[Calendar.MINUTE]
        val sec = cal[Calendar.SECOND]
        // 序列自增 0~9999
        if (orderSequence in 0..9998) {
            orderSequence++
        } else if (orderSequence == 9999) {
            orderSequence = 0
        }
        val trans: String = String.format("%04d", orderSequence)
        val mons: String = String.format("%02d", mon)
        val dayss = String.format("%02d", days)
        val hous = String.format("%02d", hou)
        val mins = String.format("%02d", min)
        val secs = String.format("%02d", sec)
        // Appended without padding, so this part has one digit when the year's last two digits are
        // below 10.
        val numYear = year % 100
        st.append(frist)
        st.append(second)
        st.append(numYear)
        st.append(mons)
        st.append(dayss)
        st.append(hous)
        st.append(mins)
        st.append(secs)
        st.append(trans) //  0~9999
        // nanoTime adds a variable-length digit run, so order ids differ in length.
        st.append(System.nanoTime())
        LogUtils.debugInfo("getOrderId first:$frist,,second:$second,,year % 100:$numYear,,mon:$mons,,days:$dayss,,hou:$hous,,min:$mins,,trans:$trans,,$st")
        return st.toString()
    }


    /**
     * trip id
     * if trip id not empty,return it, or new one
     */
    fun getTripOriginId(): String {
        val tripIdUpload = MmkvUtils.getString(TRIP_ID_UPLOAD) ?: ""
        // An empty key gets a fresh random UUID, stored so that later calls and getTripId return
        // the same value.
        if (StringUtils.isEmpty(tripIdUpload)) {
            LogUtils.debugInfo("getTripOrignId:00")
            val uuid =  UUID.randomUUID();
            MmkvUtils.put(TRIP_ID_UPLOAD, uuid.toString())
            LogUtils.debugInfo("getTripOrignId:${uuid}")
            return uuid.toString()
        }
        LogUtils.debugInfo("getTripOrignId:1111:${tripIdUpload}")
        return tripIdUpload
    }
}
