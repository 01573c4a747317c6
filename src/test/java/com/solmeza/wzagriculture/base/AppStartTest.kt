package com.solmeza.wzagriculture.base

import android.app.Activity
import com.solmeza.jetpackmvvm.base.getAppContext
import com.solmeza.jetpackmvvm.ext.lifecycle.KtxActivityManger
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationFromTheManifestStartsAndTracksItsActivities() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is WzApplication)
        assertSame(app, getAppContext())
        assertSame(app, WzApplication.getInstance())

        // the stack KtxActivityManger closes screens from (MainActivity on a forced re-login)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        KtxActivityManger.finishActivity(Activity::class.java)
        assertTrue(activity.isFinishing)
    }
}
