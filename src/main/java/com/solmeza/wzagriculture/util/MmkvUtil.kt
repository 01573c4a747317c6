/*
 * Wraps the default MMKV key-value store. Typed encode and decode calls go through the nullable
 * mmkv field, and they do nothing or return null when it is null. Lists are stored as one JSON
 * string per index plus a count under name + "size". setMutableList writes them and getMutableList
 * reads them back, and both open the default store directly. removeKey and clearAll act on that
 * same store, so clearAll also drops stored lists.
 */
package com.solmeza.wzagriculture.util

import android.os.Parcelable
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object MmkvUtil {
    /* 标准键值对 */
    var mmkv: MMKV? = MMKV.defaultMMKV()
    /**
     * 保存单个值，自动匹配数据类型
     * 可匹配数据：Boolean , Int , Float , Double , Long , String , ByteArray
     */
    fun encode(key: String, value: Any?): Boolean {
        // Null is refused with false. A non-null value whose type matches no branch is not stored,
        // and the method still returns true.
        if (value == null) return false
        when (value) {
            is String -> mmkv?.encode(key, value)
            is Float -> mmkv?.encode(key, value)
            is Boolean -> mmkv?.encode(key, value)
            is Int -> mmkv?.encode(key, value)
            is Long -> mmkv?.encode(key, value)
            is Double -> mmkv?.encode(key, value)
            is ByteArray -> mmkv?.encode(key, value)
            is Void -> return false
        }
        return true
    }

    /**
     * 保存 Parcelable 类型
     */
    fun <T : Parcelable?> encode(key: String, t: T?) {
        if (t == null)
            return
        mmkv?.encode(key, t)
    }

    /**
     * 保存 Set<String> 类型
     */
    fun encode(key: String, sets: Set<String?>?) {
        if (sets == null)
            return
        mmkv?.encode(key, sets)
    }

    /**
     * 返回 int 类型值
     */
    fun decodeInt(key: String): Int? {
        // A missing key reads as 0, so it cannot be told apart from a stored 0.
        return mmkv?.decodeInt(key, 0)
    }

    /**
     * 返回 double 类型值
     */
    fun decodeDouble(key: String): Double? {
        return mmkv?.decodeDouble(key, 0.0)
    }

    /**
     * 返回 long 类型值
     */
    fun decodeLong(key: String): Long? {
        return mmkv?.decodeLong(key, 0)
    }

    /**
     * 返回 boolean 类型值
     */
    fun decodeBoolean(key: String): Boolean {
        if (mmkv != null) {
            return mmkv?.decodeBool(key, false)!!
        }
        return false
    }

    /**
     * A missing key reads as true here, but a null store still yields false.
     */
    fun decodeBooleanTrue(key: String): Boolean {
        if (mmkv != null) {
            return mmkv?.decodeBool(key, true)!!
        }
        return false
    }

    /**
     * 返回 float 类型值
     */
    fun decodeFloat(key: String): Float? {
        return mmkv?.decodeFloat(key, 0.0F)
    }

    /**
     * 返回 byte[] 类型值
     */
    fun decodeByteArray(key: String): ByteArray? {
        return mmkv?.decodeBytes(key)
    }

    /**
     * 返回 String 类型值
     */
    fun decodeString(key: String): String? {
        // A missing key reads as an empty string rather than null.
        return mmkv?.decodeString(key, "")
    }

    /**
     * 返回 parcelable 类型值
     */
    fun <T : Parcelable?> decodeParcelable(key: String, tClass: Class<T>): T? {
        return mmkv?.decodeParcelable(key, tClass)
    }

    /**
     * 返回 string set 类型值
     */
    fun decodeStringSet(key: String): Set<String?>? {
        return mmkv?.decodeStringSet(key, emptySet())
    }

    //数据较多
    fun <T> setMutableList(name: String, list: MutableList<T>?): Boolean? {
        val mmkv: MMKV = MMKV.defaultMMKV()
        // An empty or null list records a count of 0, so getMutableList then returns an empty
        // list.
        if (list == null || list.size == 0) {
            mmkv.putInt(name + "size", 0)
            val indexSize = mmkv.getInt(name + "size", 0)
            for (indexPosi in 0 until indexSize) {
                if (mmkv.getString(name + indexPosi, null) != null) {
                    mmkv.remove(name + indexPosi)
                }
            }
        } else {
            // Only one element is removed, and the caller's list itself is changed: 101 entries
            // store 100, while 102 entries still store 101.
            if (list.size > 100)
                list.removeAt(0)
            mmkv.putInt(name + "size", list.size)
            for (indexPosi in 0 until list.size) {
                mmkv.remove(name + indexPosi) //清空
                mmkv.remove(Gson().toJson(list[indexPosi])) //清空
                mmkv.putString(name + indexPosi, Gson().toJson(list[indexPosi]))
            }
        }
        // Returns whether commit succeeded.
        return mmkv.commit()
    }

    /**
     * Reads the count, then parses each stored JSON string into bean with Gson in index order.
     * Missing or unparseable entries are skipped, so the result can be shorter than the count.
     */
    fun <T> getMutableList(name: String, bean: Class<T>): List<T> {
        val mmkv: MMKV = MMKV.defaultMMKV()
        val presonBeanList: MutableList<T> = ArrayList<T>()
        val indexSize = mmkv.getInt(name + "size", 0)
        for (indexPosi in 0 until indexSize) {
            if (mmkv.getString(name + indexPosi, null) != null) {
                try {
                    presonBeanList.add(
                        Gson().fromJson(
                            mmkv.getString(name + indexPosi, null),
                            bean
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return presonBeanList
    }

    /**
     * 移除某个key值已经对应的值
     */
    fun removeKey(key: String) {
        mmkv?.removeValueForKey(key)
    }

    /**
     * 清空所有数据
     */
    fun clearAll() {
        mmkv?.clearAll()
    }
}
