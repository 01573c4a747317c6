/*
 * Checks the app-level wiring while a ServerRule runs. The first test confirms that Robolectric
 * builds the manifest's application, that Ktx and WzApplication expose that same instance, and
 * that KtxActivityManger can finish a tracked activity by class. The second test logs in through
 * AppStart and posts to the "start_login" LiveDataBus key. It then follows the login intents that
 * result, checking that the login page opened afterwards does not react to the event already
 * delivered.
 */
package com.solmeza.wzagriculture.base

import android.app.Activity
import android.os.Looper
import com.solmeza.jetpackmvvm.base.Ktx
import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus
import com.solmeza.jetpackmvvm.ext.lifecycle.KtxActivityManger
import com.solmeza.wzagriculture.login.LoginActivity
import com.solmeza.wzagriculture.testing.AppStart
import com.solmeza.wzagriculture.testing.ServerRule
import com.solmeza.wzagriculture.util.MmkvUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule val server = ServerRule()

    @Test
    fun applicationFromTheManifestStartsAndTracksItsActivities() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is WzApplication)
        assertSame(app, Ktx.app) // getAppContext() keeps the first test's application
        assertSame(app, WzApplication.getInstance())

        // the stack KtxActivityManger closes screens from (MainActivity on a forced re-login)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Only activities the manager holds are finished by class, so isFinishing shows that the
        // plain Activity was registered with it.
        KtxActivityManger.finishActivity(Activity::class.java)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun forcedReLoginLeavesTheMainPageForTheLoginPageOnce() { // A6, as BaseActivity screens react to it
        val main = AppStart.login().get()
        // setValue is called straight from the test thread, which is Robolectric's main looper
        // thread; idle then delivers the value to observers.
        LiveDataBus.get().with("start_login").value = 0
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.isFinishing)
        // Handling the event also resets the stored "login" value to 0.
        assertEquals(0, MmkvUtils.getInt("login"))

        // every open page asked for the login page; the new one does not see the old event again
        val asked = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        assertTrue(asked.isNotEmpty() && asked.all { it.component!!.className == LoginActivity::class.java.name })
        // The last requested intent starts the real login page, so its extras match what the app
        // sent.
        val login = Robolectric.buildActivity(LoginActivity::class.java, asked.last()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(login.isFinishing)
        // No started activity means the login page did not act on the old event it would otherwise
        // receive again from the bus.
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
