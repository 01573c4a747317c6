package com.solmeza.wzagriculture.util

/**
 * The team QR payload is encrypted the same way as the login fields.
 */
typealias EncryptUtils = AesUtils
