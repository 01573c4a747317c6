/*
 * One-shot AES encryption. The UTF-8 bytes of the key string form the key, and a null input is
 * encrypted as the empty string.
 */
package com.solmeza.wzagriculture.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES (ECB, PKCS5 padding) with the caller's 16-byte key; the result is Base64 without line
 * breaks. Used for the phone number and SMS code sent at login.
 */
object AesUtils {
    fun encrypt(plain: String?, key: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        // The key's UTF-8 byte length must be 16, 24 or 32; any other length makes init throw
        // InvalidKeyException.
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
        val bytes = cipher.doFinal((plain ?: "").toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
}
