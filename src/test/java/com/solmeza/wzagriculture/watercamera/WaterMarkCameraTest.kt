/*
 * Tests the watermark camera and its photo history, with CameraSensor's shadows standing in for
 * the camera session and picture. checkInCamera logs in, installs the camera shadows, and opens
 * the camera the way the home check-in does. It keeps the controller so @After can pause, stop and
 * destroy it. Photos are added either by shooting through CameraSensor or by posting savePhoto
 * with the logged-in user's token. The history screen's adapter, view model and started intents
 * are then checked against what the server holds.
 */
package com.solmeza.wzagriculture.watercamera

import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.time.Duration
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertFalse
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.R
import com.google.gson.JsonObject
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import android.Manifest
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

    /**
     * Set only by checkInCamera, so leaveCamera checks isInitialized before tearing down.
     */
    private lateinit var controller: ActivityController<WaterMarkCameraNewActivity>

    /** Home's check-in opens the camera with the intent HomeFragment.openCheckInCamera builds. */
    private fun checkInCamera(): WaterMarkCameraNewActivity {
        val main = AppStart.login().get()
        // Installed before the camera starts, so the activity's first camera calls already meet
        // the test setup.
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
        // The location address starts with 中国, but the watermark is expected to show it from 山东省
        // on, without that prefix.
        waitUntil(what = "the fix on the watermark") { page.mDatabind.waterLocation.text.toString() == "山东省日照市东港区海滨一路" }

        // shootAndSave returns the saved photo record. A check-in photo is expected to carry
        // photoType "0" along with the fed address and longitude.
        val photo = CameraSensor.shootAndSave(camera)
        assertEquals("0", photo["photoType"].asString)
        assertEquals("山东省日照市东港区海滨一路", photo["photoAddress"].asString)
        assertEquals("119.52", photo["longitude"].asString)
    }

    /** A photo record of the logged-in user, as the camera's save makes one. */
    private fun record(note: String, type: String, url: String = "${TestServer.baseUrl}/files/none.jpg") {
        val body = JsonObject().apply {
            addProperty("photoNote", note); addProperty("photoUrl", url); addProperty("photoType", type)
        }
        // The reply is not checked. The tests that follow find out whether the save worked by
        // counting the history rows.
        TestServer.call("/wz/assistant/api/watermark/savePhoto", body, AppData.instance.token)
    }

    @Test fun historyListsTheUsersPhotosNewestFirst() { // I5
        val camera = checkInCamera()
        record("作业中", "1")
        record("已到达地点", "0")
        (camera.mDatabind as ActivityWatermarkNewBindingImpl).captureImage.performClick()
        // Tapping captureImage is expected to open the photo history, which AppStart.next then
        // picks up.
        val history = AppStart.next<WaterMarkHistoryActivity>(camera).get()
        val list = history.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitUntil(what = "the photos") { history.waterHistoryAdapter.data.size == 2 }
        // The photo recorded second comes first, so the list is newest first.
        assertEquals(listOf("已到达地点", "作业中"), history.waterHistoryAdapter.data.map { it.photoNote })
        // Idling lets RecyclerView lay out its rows, because findViewHolderForAdapterPosition
        // returns null for a row that is not yet bound.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("已到达地点", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.task_title)!!.text.toString())
    }

    @Test fun anotherUsersCheckInsAreRefusedUnlessTeammates() { // I5, a member's check-ins
        val camera = checkInCamera()
        val other = TestServer.login("13900000009")["id"].asString
        // This user logs in separately and shares no team with the test user, so the server should
        // refuse their check-ins.
        val bundle = Bundle().apply { putString("select_user_id", other); putString("select_user_name", "他人"); putString("checkin_state", "0") }
        ActivityNavigator.startActivity(camera, bundle, WaterMarkHistoryActivity::class.java)
        val history = AppStart.next<WaterMarkHistoryActivity>(camera).get()
        waitUntil(what = "the refusal") { history.mViewModel.waterHistory.value != null }
        assertFalse(history.mViewModel.waterHistory.value!!.isSuccess)
        assertEquals("无权查看该用户的照片", ShadowToast.getTextOfLatestToast())
    }

    @Test fun savingWithoutTheStoragePermissionOnlyExplains() { // I3
        val camera = checkInCamera()
        // Permissions are denied after the camera opens, so only the save step meets the refusal.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        (camera.mDatabind as ActivityWatermarkNewBindingImpl).firstImage.performClick()
        waitUntil(what = "the taken photo") { camera.resultLayout?.visibility == View.VISIBLE }
        camera.mDatabind.counterText.performClick()
        waitUntil { true }
        assertEquals("此功能需要相册存储权限，请同意后再后使用！", ShadowToast.getTextOfLatestToast())
        // The server's photos array must stay empty, so the refusal did not upload anything.
        assertEquals(0, TestServer.state()["photos"].asJsonArray.size())
    }

    @Test fun twoSelectedPhotosStaySelectedAndAreSharedTogetherOnce() { // Mend WaterHistoryAdapter.kt, Mend WaterMarkHistoryActivity.kt
        val camera = checkInCamera()
        record("作业中", "1", "${TestServer.baseUrl}/files/advert-9001.png")
        record("已到达地点", "0", "${TestServer.baseUrl}/files/advert-9002.png")
        (camera.mDatabind as ActivityWatermarkNewBindingImpl).captureImage.performClick()
        val history = AppStart.next<WaterMarkHistoryActivity>(camera).get()
        val list = history.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitUntil(what = "the photos") { history.waterHistoryAdapter.data.size == 2 }
        // Scrolling first and then idling makes sure the row at that position is bound before its
        // holder is read.
        fun row(position: Int): View {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        row(0).findViewById<View>(R.id.image_select)!!.performClick()
        val second = row(1).apply { findViewById<View>(R.id.image_select)!!.performClick() }
        // The second row must show its selected mark right after its own tap, while the first
        // selection is still kept.
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.image_choose2)!!.visibility) // shown as selected
        waitUntil(what = "both photos selected") { history.selectedItems.size == 2 }
        history.mDatabind.clearText.performClick() // share
        val shares = mutableListOf<Intent>()
        waitUntil(what = "a share of both photos") {
            // Every started intent is consumed on each check, and choosers are gathered into
            // shares. This counts every share started during the wait, so a share launched twice
            // would make the size check fail.
            generateSequence { shadowOf(history).nextStartedActivity }.filterTo(shares) { it.action == Intent.ACTION_CHOOSER }
            shares.any { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.size == 2 }
        }
        assertEquals(1, shares.size)
    }
}
