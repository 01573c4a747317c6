/*
 * Lets any Activity open screens and check login as member calls, each passing itself straight to
 * ActivityNavigator.
 */
package ext

import android.app.Activity
import android.os.Bundle
import navigation.ActivityNavigator

fun Activity.openActivity(clazz: Class<*>) = ActivityNavigator.startActivity(this, clazz)

fun Activity.openActivityWithBundle(bundle: Bundle?, clazz: Class<*>) = ActivityNavigator.startActivity(this, bundle, clazz)

fun Activity.checkLogin(): Boolean = ActivityNavigator.checkLogin(this)
