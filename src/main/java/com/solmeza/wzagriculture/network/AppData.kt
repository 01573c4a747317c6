/*
 * Keeps app-wide session and user values in one lazily created, synchronized singleton, and stores
 * most of them in MMKV. Each stored property reads its field first. When the field is empty, it
 * loads the value under its own storage key and caches it. Each setter writes to storage first and
 * changes the field only if the put reports success. All companion accessors return the same
 * instance, so Kotlin and Java callers share one cache. The name, real-name, avatar, secret and
 * mobile setters ignore empty values, while the token, authorization and user ID setters accept
 * them.
 */
package com.solmeza.wzagriculture.network

import com.solmeza.wzagriculture.util.DensityUtils
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.util.SecretUtils
import com.solmeza.wzagriculture.util.StringUtils

class AppData private constructor() {
    companion object {
        /**
         * The JvmName overrides rename the generated property getters so they do not clash on the
         * JVM with the explicit getInstance, getToken and similar functions declared beside them.
         */
        @get:JvmName("instanceValue")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppData() }
        fun getInstance() = instance
        fun getLazyInstance() = instance
        fun getInstanceWithoutInit() = instance
        @get:JvmName("lazyInstanceValue")
        val lazyInstance get() = instance
    }

    //页数
    var pageIndex = 0

    //账号类别
    var userRole = 0
        get() {
            // The stored role is read again on every access unless DensityUtils.isNull reports it
            // as null. A stored role therefore replaces any value assigned in memory, and 0 is the
            // fallback.
            if (!DensityUtils.isNull(MmkvUtils.getInt("userRole"))) {
                field = MmkvUtils.getInt("userRole") ?: 0
            }
            return field
        }

    //全局
    val appKey = "123"
    val appName = "wz-assistant"
    var deviceId = ""
    var clientType ="1"

    var channelId = "1"

    //用户
    @get:JvmName("tokenValue") @set:JvmName("tokenValue")
    var token = ""
        get() {
            // The field is cached only after a non-empty stored token is found. While storage
            // stays empty, each read checks it again.
            if (StringUtils.isEmpty(field)) {
                if (!StringUtils.isEmpty(MmkvUtils.getString("token"))) {
                    field = MmkvUtils.getString("token") ?: ""
                }
            }
            return field
        }
        set(value) {
            // If the put fails, the field keeps its old value, so memory never holds a token that
            // storage rejected.
            if (MmkvUtils.put("token", value)) {
                field = value
            }
        }

    /**
     * Returns the current epoch milliseconds as a decimal string. The currentTimestamp property
     * calls this, so each read gives a fresh value.
     */
    fun getCurrentTimestamp() : String {
        return System.currentTimeMillis().toString()
    }
    @get:JvmName("currentTimestampValue")
    val currentTimestamp get() = getCurrentTimestamp()
    fun getToken() = token
    fun setToken(value: String) { token = value }
    fun getUserId() = userId
    fun getRealName() = realName
    fun getUserAvatar() = userAvatar
    @get:JvmName("avatarUrlValue")
    val avatarUrl get() = userAvatar

    var authorization = ""
        get() {
            if (StringUtils.isEmpty(field)) {
                if (!StringUtils.isEmpty(MmkvUtils.getString("Authorization"))) {
                    field = MmkvUtils.getString("Authorization") ?: ""
                }
            }
            return field
        }
        set(value) {
            if (MmkvUtils.put("Authorization", value)) {
                field = value
            }
        }

    @get:JvmName("userIdValue")
    var userId = ""
        get() {
            if (StringUtils.isEmpty(field)) {
                if (!StringUtils.isEmpty(MmkvUtils.getString("userID"))) {
                    field = MmkvUtils.getString("userID") ?: ""
                }
            }
            return field
        }
        set(value) {
            if (MmkvUtils.put("userID", value)) {
                field = value
            }
        }

    var userName = ""
        get() {
            if (StringUtils.isEmpty(field)) {
                // Unlike token, an empty stored result is still assigned, so storage is re-read on
                // every access until a name exists.
                field = MmkvUtils.getString("username") ?: ""
            }
            return field
        }
        set(value) {
            // Empty input is dropped, so this setter cannot clear a stored name.
            if (!StringUtils.isEmpty(value)) {
                if (MmkvUtils.put("username", value)) {
                    field = value
                }
            }
        }

    @get:JvmName("realNameValue")
    var realName = ""
        get() {
            if (StringUtils.isEmpty(field)) {
                field = MmkvUtils.getString("real_name") ?: ""
            }
            return field
        }
        set(value) {
            if (!StringUtils.isEmpty(value)) {
                if (MmkvUtils.put("real_name", value)) {
                    field = value
                }
            }
        }

    @get:JvmName("userAvatarValue")
    var userAvatar = ""
        get() {
            if (StringUtils.isEmpty(field)) {
                field = MmkvUtils.getString("useravatar") ?: ""
            }
            return field
        }
        set(value) {
            if (!StringUtils.isEmpty(value)) {
                if (MmkvUtils.put("useravatar", value)) {
                    field = value
                }
            }
        }

    //生成登录加密需要的timestamp
    fun buildSecretTime(): String {
        // Passes the current milliseconds and a fixed prefix to SecretUtils.buildSecret, so each
        // call gives a time-dependent result.
        return SecretUtils.buildSecret(System.currentTimeMillis().toString(), "assistant_login_")
    }

    var secret = ""
        get() {
            if (StringUtils.isEmpty(field)) {
                field = MmkvUtils.getString("secret") ?: ""
            }
            return field
        }
        set(value) {
            if (!StringUtils.isEmpty(value)) {
                if (MmkvUtils.put("secret", value)) {
                    field = value
                }
            }
        }

    var mobile = ""
        get() {
            if (StringUtils.isEmpty(field)) {
                field = MmkvUtils.getString("mobile") ?: ""
            }
            // If the "mobile" key is empty, the getter falls back to the "phoneNum" key. The
            // setter only ever writes "mobile".
            if (StringUtils.isEmpty(field)) {
                field = MmkvUtils.getString("phoneNum") ?: ""
            }
            return field
        }
        set(value) {
            if (!StringUtils.isEmpty(value)) {
                if (MmkvUtils.put("mobile", value)) {
                    field = value
                }
            }
        }

    var deviceName = ""
    var openId = ""
}
