package com.solmeza.wzagriculture.watercamera

import android.os.Bundle
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.solmeza.wzagriculture.databinding.ActivityWatermarkNewBindingImpl
import com.solmeza.wzagriculture.testing.AppStart
import com.solmeza.wzagriculture.testing.CameraSensor
import com.solmeza.wzagriculture.testing.ServerRule
import com.solmeza.wzagriculture.testing.TestServer
import com.solmeza.wzagriculture.testing.waitUntil
import navigation.ActivityNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CameraSensor.Session::class, CameraSensor.Picture::class])
class WaterMarkCameraTest {
    @get:Rule val server = ServerRule()

    private lateinit var controller: ActivityController<WaterMarkCameraNewActivity>

    /** Home's check-in opens the camera with the intent HomeFragment.openCheckInCamera builds. */
    private fun checkInCamera(): WaterMarkCameraNewActivity {
        val main = AppStart.login().get()
        CameraSensor.install()
        val bundle = Bundle().apply { putString("water_mark_type", "water_mark_checkin") }
        ActivityNavigator.startActivityWithExtras(main, bundle, WaterMarkCameraNewActivity::class.java)
        controller = AppStart.next(main)
        return controller.get()
    }

    /** The camera lets its map and location go, as when the user leaves it. */
    @After fun leaveCamera() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    @Test fun checkInPhotoIsTakenWatermarkedSavedAndRecorded() { // I1, I2
        val camera = checkInCamera()
        val fix = AMapLocation("gps").apply { latitude = 35.41; longitude = 119.52; address = "中国山东省日照市东港区海滨一路" }
        AMapLocationClient.feed(RuntimeEnvironment.getApplication(), fix)
        val page = camera.fragments.single() as WaterMarkThreeFragment
        waitUntil(what = "the fix on the watermark") { page.mDatabind.waterLocation.text.toString() == "山东省日照市东港区海滨一路" }

        (camera.mDatabind as ActivityWatermarkNewBindingImpl).firstImage.performClick()
        waitUntil(what = "the taken photo") { camera.resultLayout?.visibility == View.VISIBLE }
        camera.mDatabind.titleText.performClick()
        camera.mDatabind.counterText.performClick()

        waitUntil(what = "the photo record") { TestServer.state()["photos"].asJsonArray.size() == 1 }
        val photo = TestServer.state()["photos"].asJsonArray[0].asJsonObject
        assertEquals("0", photo["photoType"].asString)
        assertEquals("山东省日照市东港区海滨一路", photo["photoAddress"].asString)
        assertEquals("119.52", photo["longitude"].asString)
    }
}
