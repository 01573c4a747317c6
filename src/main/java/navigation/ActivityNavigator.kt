/*
 * Every start overload funnels into startActivity(context, bundle, clazz), so flags and extras are
 * handled in one place. checkLogin uses navigate by class name to reach the login screen. The
 * click guards keep state here: one global time for isValidClick, and per-view times that callers
 * read and write through targetLastClickTime and putTargetLastClickTime.
 */
package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.solmeza.wzagriculture.util.LoginHelper
import java.util.WeakHashMap

/**
 * Opens screens: an Intent for the class (or the class named), with the Bundle as extras. From a
 * context that is not an Activity (a push click) the screen opens in a new task.
 */
object ActivityNavigator {

    private const val LOGIN_ACTIVITY = "com.solmeza.wzagriculture.login.LoginActivity"
    private const val CLICK_INTERVAL_MS = 500L
    private var lastClickTime = 0L
    /**
     * The keys are weak, so a view's entry goes away once the view is collected; a view with no
     * entry reads as 0.
     */
    private val targetClickTimes = WeakHashMap<View, Long>()

    fun startActivity(context: Context, clazz: Class<*>) = startActivity(context, null, clazz)

    fun startActivity(context: Context, bundle: Bundle?, clazz: Class<*>) {
        val intent = Intent(context, clazz)
        // putExtras copies the bundle's entries into the intent; a null bundle adds none.
        bundle?.let { intent.putExtras(it) }
        if (context !is Activity) {
            // Starting an activity from a context that is not an Activity requires a new task, or
            // the platform throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun startActivityWithBundle(context: Context, bundle: Bundle?, clazz: Class<*>) = startActivity(context, bundle, clazz)

    fun startActivityWithExtras(context: Context, bundle: Bundle?, clazz: Class<*>) = startActivity(context, bundle, clazz)

    fun start(context: Context, clazz: Class<*>) = startActivity(context, null, clazz)

    fun startWithBundle(context: Context, bundle: Bundle?, clazz: Class<*>) = startActivity(context, bundle, clazz)

    fun startWithExtras(context: Context, bundle: Bundle?, clazz: Class<*>) = startActivity(context, bundle, clazz)

    fun startFromActivity(activity: Activity, bundle: Bundle?, clazz: Class<*>) = startActivity(activity, bundle, clazz)

    fun navigate(context: Context, clazz: Class<*>) = startActivity(context, null, clazz)

    fun navigate(context: Context, bundle: Bundle?, clazz: Class<*>) = startActivity(context, bundle, clazz)

    /** The screen given by its full class name, as a push message names it. */
    fun navigate(context: Context, bundle: Bundle?, className: String) = startActivity(context, bundle, Class.forName(className))

    /** true when logged in; otherwise the login screen opens and the caller stops. */
    fun checkLogin(activity: Activity): Boolean {
        if (LoginHelper.isLoggedIn()) {
            return true
        }
        // The login screen is found by class name, so renaming or moving it makes this fail with
        // ClassNotFoundException.
        navigate(activity, null, LOGIN_ACTIVITY)
        return false
    }

    /** A tab other than home is for logged-in users; a guest is sent to the login screen. */
    fun canGuestNavigate(activity: Activity): Boolean = checkLogin(activity)

    /** false for a second click within 500 ms of the last one that passed. */
    fun isValidClick(): Boolean {
        val now = System.currentTimeMillis()
        // Example: a click passes at 1000 ms. One at 1300 is refused without moving the mark, so
        // one at 1500 passes, as 500 is not under 500.
        if (now - lastClickTime < CLICK_INTERVAL_MS) {
            return false
        }
        lastClickTime = now
        return true
    }

    fun targetLastClickTime(view: View): Long = targetClickTimes[view] ?: 0L

    fun putTargetLastClickTime(view: View, time: Long) {
        targetClickTimes[view] = time
    }
}
