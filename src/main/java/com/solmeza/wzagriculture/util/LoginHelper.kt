/*
 * Reads and writes login and privacy-agreement state through MmkvUtils and CacheUtil. Every
 * privacy query returns the same stored agreement flag, and PrivacyHelper always reports that the
 * privacy calls are required.
 */
package com.solmeza.wzagriculture.util

/**
 * Login state as the app stores it: login writes the token and "login" = 1; logout clears the
 * store (or writes "login" = 0) and empties the token. The privacy choice lives in the "setting"
 * store, which logout does not clear.
 */
object LoginHelper {

    /**
     * Both stores must agree: the MMKV "login" value must be 1 and CacheUtil must report a login,
     * otherwise the result is false.
     */
    fun isLoggedIn(): Boolean = MmkvUtils.getInt("login") == 1 && CacheUtil.isLogin()

    fun isLogin(): Boolean = isLoggedIn()

    fun isPrivacyAgreed(): Boolean = CacheUtil.getTermsAgreement()

    fun setPrivacyAgreed(agreed: Boolean) {
        CacheUtil.setTermsAgreement(agreed)
    }

    /** true once the user agreed, so the agreement must be passed on to the location SDK. */
    fun needAgreePrivacy(): Boolean = isPrivacyAgreed()

    fun isPrivacyAccepted(): Boolean = isPrivacyAgreed()

    fun isPrivacyUpdateNeeded(): Boolean = isPrivacyAgreed()
}

object PrivacyHelper {
    /** The location SDK needs the privacy calls before it starts, in every build of the app. */
    fun isPrivacyRequired(): Boolean = true

    fun isPrivacyAgreed(): Boolean = LoginHelper.isPrivacyAgreed()
}
