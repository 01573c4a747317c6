/*
 * Drives the login flow end to end under Robolectric against the test server that ServerRule
 * provides. It covers the splash hand-off, the first-run privacy consent, SMS codes, logging in,
 * the policy link, a failed token refresh and entering as a guest. Each test starts the app
 * through AppStart, acts on the view bindings as a user would, and reads the outcome from started
 * intents, dialogs, toasts, stored preferences and the server's recorded state. Work the app posts
 * to the main looper runs only when a test idles it, so idle() or waitUntil follows every action
 * whose effect is checked.
 */
package com.solmeza.wzagriculture.login

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.home.ui.HtmlActivity
import com.solmeza.wzagriculture.intercepter.TokenAuthenticator
import com.solmeza.wzagriculture.main.MainActivity
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.testing.AppStart
import com.solmeza.wzagriculture.testing.ServerRule
import com.solmeza.wzagriculture.testing.TestServer
import com.solmeza.wzagriculture.testing.waitUntil
import com.solmeza.wzagriculture.util.MmkvUtils
import java.io.IOException
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    @get:Rule val server = ServerRule()

    /**
     * Runs every task already due on the main looper without moving its clock on, so delayed posts
     * stay pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A login page whose privacy consent is given. */
    private fun loginForm(): LoginActivity {
        val login = AppStart.loginPage().get()
        // On a first run the consent layer rlRoot covers the form, and tapping tvRegister accepts
        // it, as privacyPolicyIsAskedOnTheFirstRunOnly shows. On later starts the layer is already
        // gone and nothing is tapped.
        if (login.mDatabind.rlRoot.visibility == View.VISIBLE) login.mDatabind.tvRegister.performClick()
        return login
    }

    @Test fun launcherIsTheSplashThatHandsOnToTheLoginPage() {
        val splash = AppStart.launcher().get()
        assertTrue(splash is SplishActivity)
        // Nothing is started while the splash is only created, because the hand-off is a delayed
        // post.
        assertNull(shadowOf(splash).nextStartedActivity)
        // Moving the looper's clock on by one second runs that delayed post, which starts
        // LoginActivity and finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test fun privacyPolicyIsAskedOnTheFirstRunOnly() { // A1
        val first = AppStart.loginPage().get().mDatabind
        assertEquals(View.VISIBLE, first.rlRoot.visibility)
        // The consent layer's web view loads the policy page from the app's agreement address.
        assertEquals("https://app.farmhub.example/#/agreement/zs/privacy", shadowOf(first.webview).lastLoadedUrl)
        first.tvRegister.performClick()
        assertEquals(View.GONE, first.rlRoot.visibility)
        assertEquals(View.VISIBLE, first.svContent.visibility)
        // A second start of the login page no longer shows the layer, so the acceptance is kept
        // across starts.
        assertEquals(View.GONE, AppStart.loginPage().get().mDatabind.rlRoot.visibility)
    }

    @Test fun decliningThePolicyClosesTheApp() { // A1
        val login = AppStart.loginPage().get()
        login.mDatabind.tvTitle.performClick()
        // Tapping tvTitle opens a dialog whose cancel button declines the policy, after which the
        // login activity finishes.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel)!!.performClick()
        assertTrue(login.isFinishing)
    }

    @Test fun smsCodeIsAskedForAWellFormedNumberOnly() { // A2
        val page = loginForm().mDatabind
        page.username.setText("12800138000")
        page.verifyCodeBtn.performClick()
        idle()
        // No code exists on the server for this number, so smsCode fails.
        assertTrue(runCatching { TestServer.smsCode("12800138000") }.isFailure)
        page.username.setText(AppStart.PHONE)
        page.verifyCodeBtn.performClick()
        // The code request runs asynchronously, so the test polls until the server holds a code
        // for the phone.
        waitUntil { runCatching { TestServer.smsCode(AppStart.PHONE) }.isSuccess }
        // Once the code is sent, the button shows a countdown that starts at 59 seconds instead of
        // its label.
        assertEquals("59秒后重发", page.verifyCodeBtn.text.toString())
    }

    @Test fun loginWithTheServersCodeKeepsTheSessionAndOpensTheMainPage() { // A3
        val main = AppStart.login().get()
        assertTrue(main is MainActivity)
        assertEquals(1, MmkvUtils.getInt("login"))
        assertEquals(AppStart.PHONE, AppData.instance.mobile)
        // The server holds exactly one user after this login; single() fails otherwise.
        val user = TestServer.state()["users"].asJsonObject.entrySet().single().value.asJsonObject
        assertTrue(AppData.instance.token.isNotEmpty())
        // Device details are uploaded after login on their own, so the test waits until the user's
        // device record has a model field.
        waitUntil(what = "the device info") { TestServer.state()["users"].asJsonObject.entrySet().single().value.asJsonObject["device"].asJsonObject.has("model") }
        assertEquals(AppStart.PHONE, user["phone"].asString)
    }

    @Test fun aWrongCodeIsRefusedWithTheServersMessage() { // A3
        val login = loginForm()
        val page = login.mDatabind
        page.username.setText(AppStart.PHONE)
        page.verifyCodeBtn.performClick()
        waitUntil { runCatching { TestServer.smsCode(AppStart.PHONE) }.isSuccess }
        // Picks a code that cannot match: 111111 if the server sent 000000, otherwise 000000.
        page.password.setText(if (TestServer.smsCode(AppStart.PHONE) == "000000") "111111" else "000000")
        // The agreement box is checked so that only the code differs from a successful login.
        page.cbAgreement.isChecked = true
        page.loginBtn.performClick()
        // The server's refusal arrives as a toast, and the login page stays open.
        waitUntil(what = "the refusal") { ShadowToast.getLatestToast() != null }
        assertTrue(!login.isFinishing)
    }

    @Test fun aLoggedInUserGoesStraightToTheMainPage() { // A4
        // Logs in once so a stored session exists, then starts the login page afresh.
        AppStart.login()
        val login = AppStart.loginPage()
        // With a stored session the login page finishes at once and starts MainActivity with
        // start_login_state "1". The guest path passes "-1" instead.
        assertTrue(login.get().isFinishing)
        val main = shadowOf(login.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals("1", main.getStringExtra("start_login_state"))
    }

    @Test fun thePolicyLinkOpensThePolicyPage() { // A5
        val login = loginForm()
        val label = login.mDatabind.tvLabelPassword
        val text = label.text as Spanned
        // The privacy label holds exactly one clickable span; invoking it directly stands for a
        // tap on the linked words.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(label)
        val page = shadowOf(login).nextStartedActivity
        assertEquals(HtmlActivity::class.java.name, page.component!!.className)
        // The page opens with the policy title and the same address the consent layer loads.
        assertEquals("隐私政策", page.getStringExtra("title_text"))
        assertEquals("https://app.farmhub.example/#/agreement/zs/privacy", page.getStringExtra("web_url"))
    }

    @Test fun aFailedTokenRefreshOpensTheLoginPage() { // A6
        val main = AppStart.login().get()
        // Runs the refresh with a block that throws, as happens without a network. The app reacts
        // by finishing the main page and starting LoginActivity.
        TokenAuthenticator().getNewToken { throw IOException("no network") } // as the token interceptor starts it
        waitUntil(what = "the login page") { main.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test fun signingOutOnTheLoginLayoutOpensTheMainPageAsAGuest() { // A7
        val login = loginForm()
        // Only after a frame is laid out does logoutBtn get a width, which the next check uses to
        // make sure the button is really on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a frame lays the shown form out
        assertTrue(login.mDatabind.logoutBtn.isShown && login.mDatabind.logoutBtn.width > 0)
        login.mDatabind.logoutBtn.performClick()
        // Signing out here clears the token to an empty string before MainActivity is started.
        assertEquals("", AppData.instance.token)
        assertTrue(login.isFinishing)
        // AppStart.next builds the activity the login page started, so its intent can be read.
        val main = AppStart.next<MainActivity>(login).get()
        assertEquals("-1", main.intent.getStringExtra("start_login_state"))
        // The fifth tab's label reads 未登录, meaning not signed in, instead of 我的.
        assertEquals("未登录", main.home_bottom_bar_five_item.contentTv.text.toString())
    }
}
