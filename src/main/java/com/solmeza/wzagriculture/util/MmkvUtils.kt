/*
 * Wraps the default MMKV instance with typed getters, a type-dispatching put, and remove and
 * clear. kv is fetched once, when the object is first accessed, and every call goes through it
 * with a safe call. When a key is missing, the getters return fixed defaults: 0, 0, "", 0.0,
 * false, or true for getBooleanOrTrue.
 */
package com.solmeza.wzagriculture.util

import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 * MMKV的基本操作，注意：在application中要在OncCreate中要有初始化
 */
object MmkvUtils {

    private var kv = MMKV.defaultMMKV()

    fun getInt(key: String): Int? {
        return kv?.decodeInt(key, 0)
    }

    fun getLong(key: String): Long? {
        return kv?.decodeLong(key, 0)
    }

    fun getString(key: String): String? {
        return kv?.decodeString(key, "")
    }

    /**
     * A null value returns without writing, so any existing entry for the key is kept.
     */
    fun <T : Parcelable?> putParcelable(key: String, value: T?) {
        if(value == null){
            return
        }
        kv?.encode(key, value)
    }

    /**
     * Alias of putParcelable under the encode name.
     */
    fun <T : Parcelable?> encodeParcelable(key: String, value: T?) = putParcelable(key, value)

    fun <T : Parcelable> getParcelable(key: String, tClass: Class<T>): T? {
        return kv?.decodeParcelable(key, tClass)
    }

    /**
     * Alias of getParcelable under the decode name.
     */
    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? = getParcelable(key, tClass)

    fun getDouble(key: String): Double? {
        return kv?.decodeDouble(key, 0.0)
    }

    fun getBooleanOrFalse(key: String): Boolean {
        return kv?.decodeBool(key, false) ?: false
    }

    fun getBooleanOrTrue(key: String): Boolean {
        // A missing key yields true here, while getBooleanOrFalse yields false.
        return kv?.decodeBool(key, true) ?: false
    }

    /**
     * put方法
     */
    fun put(key: String, value: Any?): Boolean {
        if (value == null) {
            return false
        }

        // The branch is chosen by runtime type. A value of any other type matches no branch, is
        // not stored, and still makes the method return true.
        when (value) {
            is String -> kv?.encode(key, value)
            is Int -> kv?.encode(key, value)
            is Long -> kv?.encode(key, value)
            is Float -> kv?.encode(key, value)
            is Double -> kv?.encode(key, value)
            is Boolean -> kv?.encode(key, value)
            is ByteArray -> kv?.encode(key, value)
            is Parcelable -> kv?.encode(key, value)
            is Void -> return false
        }

        return true
    }

    /**
     * 移除
     */
    fun remove(key: String) {
        kv?.removeValueForKey(key)
    }

    /**
     * 清除
     */
    fun clear() {
        kv?.clearAll()
    }
}
