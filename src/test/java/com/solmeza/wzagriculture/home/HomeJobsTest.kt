package com.solmeza.wzagriculture.home

import android.Manifest
import android.os.Looper
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.testing.AppStart
import com.solmeza.wzagriculture.testing.ServerRule
import com.solmeza.wzagriculture.testing.TestServer
import com.solmeza.wzagriculture.testing.waitUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    @get:Rule val server = ServerRule()

    private val app get() = RuntimeEnvironment.getApplication()

    /** Logs in (location granted, the phone at [at]) and returns the home tab, one second on. */
    private fun home(at: AMapLocation? = fix("北京市")): HomeFragment {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        if (at != null) AMapLocationClient.feed(app, at)
        val main = AppStart.login().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    private fun fix(city: String) = AMapLocation("gps").apply {
        latitude = 39.9; longitude = 116.4; this.city = city; province = "北京市"; district = "东城区"
        address = "北京市东城区"; adCode = "110101"; gpsAccuracyStatus = 1
    }

    @Test fun greetingNamesTheLoggedInUser() { // B1
        val page = home().mDatabind
        assertEquals("Hello " + AppData.instance.realName, page.nameView.text.toString())
    }

    @Test fun aFixShowsTheServersWeatherAndReportsThePosition() { // B2, B3
        val page = home().mDatabind
        waitUntil(what = "the weather") { page.cardWeatherBinding.weatherText.text.toString() == "25°C 晴" }
        waitUntil(what = "the reported position") { TestServer.state()["latest"].asJsonObject.has(AppData.instance.userId) }
        val latest = TestServer.state()["latest"].asJsonObject[AppData.instance.userId].asJsonObject
        assertEquals("北京市", latest["city"].asString)
        assertEquals(116.4, latest["lng"].asDouble, 1e-9)
    }
}
