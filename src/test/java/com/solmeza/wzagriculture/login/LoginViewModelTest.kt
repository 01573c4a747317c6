package com.solmeza.wzagriculture.login

import com.solmeza.wzagriculture.login.viewmodel.LoginViewModel
import com.solmeza.wzagriculture.testing.ServerRule
import com.solmeza.wzagriculture.testing.TestServer
import com.solmeza.wzagriculture.testing.await
import com.solmeza.wzagriculture.testing.waitUntil
import com.solmeza.wzagriculture.util.AesUtils
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** SMS login (jobs A2, A3) through the app's LoginViewModel against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    @get:Rule val server = ServerRule()

    @Test
    fun theCodeTheServerSentLogsTheUserIn() {
        val phone = "13812345678"
        // LoginActivity encrypts both fields this way before handing them to the view model.
        val key = "YOUR_AES_KEY_16B"
        val vm = LoginViewModel()
        vm.sendVerifyCode(AesUtils.encrypt(phone, key))
        waitUntil(what = "the SMS code") { TestServer.state().getAsJsonObject("sms").has(phone) }

        vm.checkCode(AesUtils.encrypt(phone, key), AesUtils.encrypt(TestServer.smsCode(phone), key))
        val login = vm.loginCodeResult.await()

        assertEquals(phone, login.username)
        val me = TestServer.call("/wz/assistant/api/user/getCurUserInfo", token = login.token)
        assertEquals(phone, me.getAsJsonObject("data")["username"].asString)
    }
}
