/*
 * Checks how LoginHelper's login state follows the token held in AppData and the "login" flag in
 * MMKV. It goes through login, token expiry, a second login and logout. The privacy choice must
 * survive MmkvUtils.clear, so it cannot live in the store that clear empties.
 */
package com.solmeza.wzagriculture.util

import com.solmeza.wzagriculture.network.AppData
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginHelperTest {

    @Test
    fun loggedInFromLoginUntilLogoutAndPrivacyChoiceOutlivesLogout() {
        // MMKV must be initialised before any MmkvUtils or LoginHelper call touches the store.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        LoginHelper.setPrivacyAgreed(true)

        // Login as LoginActivity.handleLoginResult stores it.
        AppData.instance.token = "token-1"
        MmkvUtils.put("login", 1)
        assertTrue(LoginHelper.isLoggedIn())

        // Token expired (BaseActivity "start_login" 0): the store is cleared, the token stays cached.
        MmkvUtils.clear()
        MmkvUtils.put("login", 0)
        // The token is still set here, so the flag alone being 0 is enough to make the user count
        // as logged out.
        assertFalse(LoginHelper.isLoggedIn())

        // Login again, then LoginActivity.logout.
        AppData.instance.token = "token-2"
        MmkvUtils.put("login", 1)
        assertTrue(LoginHelper.isLogin())
        MmkvUtils.clear()
        AppData.instance.token = ""
        assertFalse(LoginHelper.isLogin())

        assertTrue(LoginHelper.isPrivacyAgreed())
    }
}
