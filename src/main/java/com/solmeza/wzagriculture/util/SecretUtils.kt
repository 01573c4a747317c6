/*
 * Hashes the prefix followed by the timestamp as UTF-8 with MD5, then writes each of the 16 bytes
 * as two hex digits, giving 32 characters.
 */
package com.solmeza.wzagriculture.util

import java.security.MessageDigest

/**
 * The A-Sign header value: MD5, in lower-case hex, of the prefix followed by the timestamp.
 */
object SecretUtils {
    fun buildSecret(timestamp: String, prefix: String): String {
        val digest = MessageDigest.getInstance("MD5").digest((prefix + timestamp).toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
