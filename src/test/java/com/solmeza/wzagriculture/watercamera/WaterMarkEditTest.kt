/*
 * Drives watermark editing through the real screens under Robolectric. AppStart logs in,
 * CameraSensor stands in for the camera hardware, and ServerRule is applied around each test. Most
 * tests open the camera, tap its watermark to reach EditWaterMarkAcitivity, then open a sub-screen
 * from there. They check the WaterMrakDataBean stored in MMKV under "watermark3" or "watermark1",
 * and after backToCamera they check what the camera fragment shows. The camera controller is
 * shared through a field that editScreen or the test sets and that leaveCamera tears down, so
 * `page` can only be read after the camera has started.
 */
package com.solmeza.wzagriculture.watercamera

import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.poisearch.PoiItem
import com.amap.api.services.poisearch.PoiSearch
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.databinding.ActivityEditWatermarkBindingImpl
import com.solmeza.wzagriculture.databinding.ActivityWaterEditLogoBindingImpl
import com.solmeza.wzagriculture.databinding.ActivityWaterMarkLogoSelectBindingImpl
import com.solmeza.wzagriculture.testing.AppStart
import com.solmeza.wzagriculture.testing.CameraSensor
import com.solmeza.wzagriculture.testing.ServerRule
import com.solmeza.wzagriculture.testing.waitUntil
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.watercamera.bean.CameraLocationBean
import com.solmeza.wzagriculture.watercamera.bean.WaterMrakDataBean
import java.time.Duration
import navigation.ActivityNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Editing the check-in watermark (template 3) from the camera page, as the user does. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CameraSensor.Session::class, CameraSensor.Picture::class])
class WaterMarkEditTest {
    @get:Rule val server = ServerRule()

    /**
     * Set by editScreen, or directly in the colour test. It stays unset if a test fails before
     * starting the camera, which is why leaveCamera checks isInitialized.
     */
    private lateinit var camera: ActivityController<WaterMarkCameraNewActivity>
    /**
     * single() throws unless the camera holds exactly one fragment. The check-in camera opened by
     * editScreen is expected to show only template three.
     */
    private val page get() = camera.get().fragments.single() as WaterMarkThreeFragment

    /**
     * The !! fails the test when nothing has been stored under "watermark3".
     */
    private fun stored() = MmkvUtils.getParcelable("watermark3", WaterMrakDataBean::class.java)!!

    /** A finger down and up on a view without moving (a DragView's tap). */
    private fun tap(view: View) {
        // Both events share the same down time and the same point, with the up 50 ms later, so the
        // view sees a tap with no movement.
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
    }

    /** Home's check-in camera, then a tap on its watermark: the template's edit screen. */
    private fun editScreen(): EditWaterMarkAcitivity {
        val main = AppStart.login().get()
        // Installed before the camera activity starts, so the camera opens against CameraSensor.
        CameraSensor.install()
        // The check-in type extra is what puts template three on the camera; the first test
        // confirms this through waterNum == 3.
        ActivityNavigator.startActivityWithExtras(main, Bundle().apply { putString("water_mark_type", "water_mark_checkin") },
            WaterMarkCameraNewActivity::class.java)
        camera = AppStart.next(main)
        tap(page.mDatabind.llDraw)
        return AppStart.next<EditWaterMarkAcitivity>(camera.get()).get()
    }

    /** The camera lets its map and location go, as when the user leaves it. */
    @After fun leaveCamera() {
        // Lifecycle steps run in the order Android uses when the user leaves the camera.
        if (::camera.isInitialized) camera.pause().stop().destroy()
    }

    private fun backToCamera() {
        // Pausing and resuming the camera is how these tests make it show values saved on other
        // screens.
        camera.pause().resume()
        waitUntil { true }
    }

    /**
     * On the check-in template, the time, location, remark and plate switches are disabled. Only
     * the logo switch acts: it stores isShowLogo false, and the camera hides its logo.
     */
    @Test fun checkInTemplateLocksAllSwitchesButTheLogo() { // I4
        val edit = editScreen()
        assertEquals(3, edit.waterNum)
        val page3 = edit.mDatabind
        assertFalse(page3.switchTime.isEnabled || page3.switchLocation.isEnabled || page3.switchRemark.isEnabled || page3.switchPlate.isEnabled)
        page3.switchLogo.performClick()
        assertFalse(stored().isShowLogo)
        backToCamera()
        assertEquals(View.GONE, page.mDatabind.watermarkLogo.visibility)
    }

    @Test fun remarkIsSavedShownAndOfferedFirstNextTime() { // I4c
        val edit = editScreen()
        (edit.mDatabind as ActivityEditWatermarkBindingImpl).rlNote.performClick()
        val remark = AppStart.next<WaterMarkRemarkActivity>(edit).get()
        remark.mDatabind.saveText.performClick()
        // Saving with empty input shows this toast and keeps the screen open.
        assertEquals("请选择或输入备注", ShadowToast.getTextOfLatestToast())
        assertFalse(remark.isFinishing)
        remark.mDatabind.editInput.setText("到达三号田块")
        remark.mDatabind.saveText.performClick()
        // With text entered, saving finishes the screen and stores the remark in the template's
        // bean.
        assertTrue(remark.isFinishing)
        assertEquals("到达三号田块", stored().remark)
        backToCamera()
        assertEquals("到达三号田块", page.mDatabind.waterRemark.text.toString())

        (edit.mDatabind as ActivityEditWatermarkBindingImpl).rlNote.performClick()
        val again = AppStart.next<WaterMarkRemarkActivity>(edit).get()
        // On the next visit, the saved remark must be the first entry in the remark list.
        val first = again.mDatabind.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_remark)!!
        assertEquals("到达三号田块", first.text.toString())
    }

    @Test fun chosenLogoIsKeptWhileTheServerLetsItBeUsed() { // I4b
        val edit = editScreen()
        (edit.mDatabind as ActivityEditWatermarkBindingImpl).rlTitle.performClick()
        val logo = AppStart.next<WaterEditLogoActivity>(edit).get()
        (logo.mDatabind as ActivityWaterEditLogoBindingImpl).bindView1.performClick()
        val select = AppStart.next<WaterMarkLogoSelectActivity>(logo).get()
        val list: RecyclerView = select.mDatabind.recyclerView
        // The logo list fills only after the two logos arrive, so the test waits before reading
        // position 1.
        waitUntil(what = "the logos") { (list.adapter?.itemCount ?: 0) == 2 }
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivLogoLayout)!!.performClick()
        (select.mDatabind as ActivityWaterMarkLogoSelectBindingImpl).cancelText.performClick()
        // Picking the second logo stores its id "9002".
        assertEquals("9002", stored().logo)
        backToCamera()
        waitUntil(what = "the logo check") { true }
        assertEquals("9002", stored().logo)

        // Stores logo id "1" directly, bypassing the picker.
        MmkvUtils.putParcelable("watermark3", stored().apply { setLogo("1") })
        backToCamera()
        // On the next resume the camera clears a logo that it cannot use, leaving "", while "9002"
        // survived the same check above.
        waitUntil(what = "an unusable logo dropped") { stored().logo == "" }
    }

    @Test fun pickedPlaceIsStoredForThePhotoAndShownOnTheWatermark() { // I4d
        // Registers the one place that PoiSearch will return near the fix.
        PoiSearch.register(PoiItem("p1", LatLonPoint(35.4105, 119.5203), "三号田块", "海滨一路北侧"))
        val fix = AMapLocation("gps").apply {
            latitude = 35.41; longitude = 119.52; province = "山东省"; city = "日照市"; district = "东港区"; address = "山东省日照市东港区海滨一路"
        }
        // The fix is fed before the camera opens, so the camera's location client receives it.
        AMapLocationClient.feed(RuntimeEnvironment.getApplication(), fix)
        val edit = editScreen()
        // The watermark's location line is waited on first, which confirms the camera has the fix
        // before the picker opens.
        waitUntil(what = "the fix on the watermark") { page.mDatabind.waterLocation.text.startsWith("山东省") }
        (edit.mDatabind as ActivityEditWatermarkBindingImpl).rlzWaterNameText.performClick()
        val where = AppStart.next<WaterMarkLocationActivity>(edit).get()
        // Fed again for the picker. Idling two seconds of main-looper time lets its delayed work
        // run.
        AMapLocationClient.feed(RuntimeEnvironment.getApplication(), fix)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val list = where.mDatabind.mapRecyclerview
        waitUntil(what = "the nearby places") { (list.adapter?.itemCount ?: 0) == 1 }
        // Tapping the only place chooses it and closes the picker.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clTitle)!!.performClick()
        assertTrue(where.isFinishing)
        val chosen = MmkvUtils.getParcelable("camera_select_location", CameraLocationBean::class.java)!!
        // The title comes first. The bracket holds the fix's province, city and district, then the
        // place's snippet: 山东省 + 日照市 + 东港区 + 海滨一路北侧.
        assertEquals("三号田块(山东省日照市东港区海滨一路北侧)", chosen.photoAddress)
        // The latitude is the place's 35.4105, not the fix's 35.41, and it is stored as a string.
        assertEquals("35.4105", chosen.latitude)
        backToCamera()
        waitUntil(what = "the chosen place on the watermark") { page.mDatabind.waterLocation.text.startsWith("三号田块") }
    }

    /**
     * The picker is closed in the order Android uses: the picker pauses, the camera resumes, then
     * the picker stops and is destroyed. After that, a new fix must still reach the camera and the
     * saved photo.
     */
    @Test fun theCameraKeepsLocatingAfterThePlacePickerCloses() { // I1, I2 after I4d
        val app = RuntimeEnvironment.getApplication()
        AMapLocationClient.feed(app, AMapLocation("gps").apply { latitude = 35.41; longitude = 119.52; address = "中国山东省日照市东港区海滨一路" })
        val edit = editScreen()
        // The fix's address starts with 中国, but the watermark shows it without that prefix.
        waitUntil(what = "the fix on the watermark") { page.mDatabind.waterLocation.text.toString() == "山东省日照市东港区海滨一路" }
        (edit.mDatabind as ActivityEditWatermarkBindingImpl).rlzWaterNameText.performClick()
        val where = AppStart.next<WaterMarkLocationActivity>(edit)
        where.get().finish()
        where.pause()
        backToCamera()
        where.stop().destroy()
        AMapLocationClient.feed(app, AMapLocation("gps").apply { latitude = 36.06; longitude = 120.38; address = "中国山东省青岛市市南区大学路5号" })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The second fix's address appears with the same prefix dropped, which shows the camera is
        // still locating.
        waitUntil(what = "the new fix on the watermark") { page.mDatabind.waterLocation.text.toString() == "山东省青岛市市南区大学路5号" }
        val photo = CameraSensor.shootAndSave(camera.get())
        // The saved photo record carries the new address and longitude, read as strings.
        assertEquals(listOf("山东省青岛市市南区大学路5号", "120.38"), listOf(photo["photoAddress"].asString, photo["longitude"].asString))
    }

    @Test fun textColourChosenOnTheStyleScreenColoursTheWatermark() { // I4a
        val main = AppStart.login().get()
        CameraSensor.install()
        // Without the check-in extra, the camera's first fragment is template one.
        ActivityNavigator.startActivity(main, WaterMarkCameraNewActivity::class.java)
        camera = AppStart.next(main)
        val one = camera.get().fragments[0] as WaterMarkOneFragment
        tap(one.mDatabind.dragLl)
        val edit = AppStart.next<EditWaterMarkAcitivity>(camera.get()).get()
        val switches = with(edit.mDatabind) { listOf(switchLogo, switchPlate, switchTime, switchLocation, switchRemark) }
        // The filter runs before any click, so every switch that started checked is clicked. The
        // click on the last of them is refused with a toast, which leaves switchRemark on.
        switches.filter { it.isChecked }.forEach { it.performClick() } // I4: the last one is kept on
        assertEquals("最少保留一项设置", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(false, false, false, false, true), switches.map { it.isChecked })
        (edit.mDatabind as ActivityEditWatermarkBindingImpl).rlzTime.performClick()
        val style = AppStart.next<EditViewWaterMarkActivity>(edit).get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The colour in use, FFFFFF, should be marked with its tv_check view.
        val white = style.textColorSelectAdapter.data.indexOfFirst { it.text == "FFFFFF" } // the text colour in use
        // RecyclerView only has view holders for laid-out rows, so the test scrolls and idles
        // before looking up a position.
        style.mDatabind.recyclerTextColor.scrollToPosition(white)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(View.VISIBLE, style.mDatabind.recyclerTextColor.findViewHolderForAdapterPosition(white)!!.itemView.findViewById<View>(R.id.tv_check)!!.visibility)
        style.mDatabind.recyclerTextColor.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Picks the colour at position 0, which is stored as "0060FE".
        style.mDatabind.recyclerTextColor.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.v_select_color)!!.performClick()
        style.mDatabind.run { textAlphaSeekbar.progress = textAlphaSeekbar.max; backAlphaSeekbar.progress = backAlphaSeekbar.max } // both alpha sliders at their end
        style.mDatabind.includeToolbar.rightTitle.performClick()
        val saved = MmkvUtils.getParcelable("watermark1", WaterMrakDataBean::class.java)!!
        // With the background slider at its end, backAlpha is stored as "ff". Saving happens
        // through the toolbar's right title.
        assertEquals("0060FE" to "ff", saved.textColor to saved.backAlpha)
        backToCamera()
        // Expected colour: ff alpha from the text slider at its end, followed by the chosen
        // 0060FE, gives #FF0060FE.
        assertEquals(Color.parseColor("#FF0060FE"), one.mDatabind.waterOneRemark.currentTextColor)
    }
}
