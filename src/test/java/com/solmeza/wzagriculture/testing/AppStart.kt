/*
 * Walks the app's start the way a user does, with each step returning a Robolectric
 * ActivityController. Every activity goes through start, which first makes bindService of
 * PortServices reach a real service instance and afterwards idles the main looper. next picks up
 * whatever an activity asked the system to start, so loginPage and login chain the launcher,
 * splash, login page and main page. otherUser works on the server alone, with no screen.
 */
package com.solmeza.wzagriculture.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonObject
import com.solmeza.wzagriculture.home.manager.PortServices
import com.solmeza.wzagriculture.login.LoginActivity
import com.solmeza.wzagriculture.main.MainActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The program's start as a user goes through it: the manifest's launcher, the privacy consent, the
 * login with the SMS code the replacement server made, the main page.
 */
object AppStart {
    const val PHONE = "13800138000"

    /** Starts the activity the manifest names for MAIN/LAUNCHER, as the home screen does. */
    fun launcher(): ActivityController<Activity> {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Resolves through the package manager, so the test follows whichever activity the
        // manifest marks as launcher; the !! fails the test if none is declared.
        val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        return start(intent.setClassName(app, name))
    }

    /** Starts what [from] started last, as the system would (an activity finished in onCreate goes no further). */
    fun <T : Activity> next(from: Activity): ActivityController<T> {
        // nextStartedActivity consumes the recorded intent, so a second call on the same activity
        // finds nothing unless it started something again.
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
        return start(intent)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> start(intent: Intent): ActivityController<T> {
        bindServicesAsTheSystemDoes()
        // create runs first on its own; an activity that finishes in onCreate is then not started,
        // resumed or made visible, as on a device.
        val c = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).create()
        if (!c.get().isFinishing) c.start().postCreate(null).resume().visible()
        // Runs what the new activity posted while starting.
        shadowOf(Looper.getMainLooper()).idle()
        return c
    }

    /** A bindService of the trip service connects to the service itself, one per test (Robolectric's default hands over no name, no binder). */
    private var boundFor: Any? = null

    private fun bindServicesAsTheSystemDoes() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric gives each test a new application object, so this identity check binds once
        // per test and again in the next one.
        if (boundFor === app) return
        boundFor = app
        val bind = Intent(app, PortServices::class.java)
        val service = Robolectric.buildService(PortServices::class.java, bind).create().get()
        // From now on, a bindService with this intent hands the caller the service's own binder
        // and component name.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.component, service.onBind(bind))
    }

    /** Launcher, then the splash's hand-over: the login page (privacy page on a first run). */
    fun loginPage(): ActivityController<LoginActivity> {
        val splash = launcher().get()
        // Advances the main looper's clock by two seconds so the splash's delayed hand-over runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return next(splash)
    }

    /**
     * Logs [phone] in the way the user does: accepts the privacy policy if asked, types the number,
     * asks for the SMS code, types the code the server made, ticks the agreement and logs in.
     * Returns the main page it opens.
     */
    fun login(phone: String = PHONE): ActivityController<MainActivity> {
        val login = loginPage().get()
        val page = login.mDatabind
        // A visible rlRoot means the privacy page is shown; clicking tvRegister accepts it.
        if (page.rlRoot.visibility == android.view.View.VISIBLE) page.tvRegister.performClick()
        page.username.setText(phone)
        page.verifyCodeBtn.performClick()
        var code = ""
        // smsCode throws until the server has made a code for the number, so each failure just
        // means try again; the first success is kept.
        waitUntil(what = "the SMS code for $phone") { runCatching { TestServer.smsCode(phone) }.onSuccess { code = it }.isSuccess }
        page.password.setText(code)
        page.cbAgreement.isChecked = true
        page.loginBtn.performClick()
        // LoginActivity finishes once it has started the main page; next then creates that page.
        waitUntil(what = "the main page") { login.isFinishing }
        return next(login)
    }

    /**
     * Another user, made through the server's own routes (SMS code, then login), for what a second
     * person does (join a team, send a request). Returns the token to call the server with as them.
     */
    fun otherUser(phone: String): String {
        val body = JsonObject().apply { addProperty("phone", phone) }
        TestServer.call("/wz/assistant/api/user/sendMassage", body)
        // The same body object is sent again with the code added, so the login request carries
        // both phone and verifyCode.
        body.addProperty("verifyCode", TestServer.smsCode(phone))
        return TestServer.call("/wz/assistant/api/user/login", body)["data"].asJsonObject["token"].asString
    }
}
