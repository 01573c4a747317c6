/*
 * Robolectric tests for the feedback list, the new-feedback form and the detail page, all reached
 * from the personal tab. Feedback is created straight on the server as the logged-in user through
 * sent, and an admin call through handle sets its status and result. The screens then render this
 * data. The list pages ten rows at a time with a load-more row. The form's photo grid takes up to
 * ten photos plus an add tile, and submitting closes the form and reloads the list.
 */
package com.solmeza.wzagriculture.feedback

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.databinding.ActivityAddFeedbackBindingImpl
import com.solmeza.wzagriculture.feedback.adapter.FeedBackListAdapter
import com.solmeza.wzagriculture.feedback.ui.FeedBackAddActivity
import com.solmeza.wzagriculture.feedback.ui.FeedBackDetaileActivity
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.testing.AppStart
import com.solmeza.wzagriculture.testing.Circle
import com.solmeza.wzagriculture.testing.ServerRule
import com.solmeza.wzagriculture.testing.TestServer
import com.solmeza.wzagriculture.testing.TripDevice
import com.solmeza.wzagriculture.main.MainActivity
import com.solmeza.wzagriculture.testing.waitUntil
import java.io.File
import navigation.ActivityNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackJobsTest {
    @get:Rule val server = ServerRule()
    /**
     * The base path of the feedback endpoints; sent appends "add" to it.
     */
    private val v = "/vehicle/business/business_feedback/"

    /** Feedback the logged-in user sent earlier, straight to the server; returns its id. */
    private fun sent(content: String, photos: JsonArray = JsonArray()): String =
        TestServer.call(v + "add", JsonObject().apply { addProperty("content", content); addProperty("phone", "13800138000"); add("photos", photos) },
            AppData.instance.token)["data"].asString

    /**
     * Sets a feedback's dealStatus and dealContent through the server's admin call. Status 2 is
     * shown as 已完成 in these tests.
     */
    private fun handle(id: String, status: Int, result: String = "") =
        TestServer.admin("feedback", JsonObject().apply { addProperty("feedbackId", id); addProperty("dealStatus", status); addProperty("dealContent", result) })

    /** The feedback list, opened from the personal tab's row as a user opens it. */
    private fun open(main: MainActivity): OnkeyFeedbackActivity {
        // Opens the fifth bottom tab and waits for the fragment tagged "4" to have a view, before
        // tapping its 意见反馈 row.
        main.home_bottom_bar_five_item.performClick()
        waitUntil(what = "the personal tab") { main.supportFragmentManager.findFragmentByTag("4")?.view != null }
        TripDevice.tap(main.supportFragmentManager.findFragmentByTag("4")!!.requireView(), "意见反馈")
        return AppStart.next<OnkeyFeedbackActivity>(main).get()
    }

    /**
     * The adapter is read through originAdapter, so the tests can see its data list and its
     * load-more module.
     */
    private fun rows(list: OnkeyFeedbackActivity) = list.mDatabind.feedbackRecyclerView.originAdapter as FeedBackListAdapter
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)!!.text.toString()

    @Test fun myFeedbackIsListedNewestFirstWithItsStatus() { // G1
        val main = AppStart.login().get()
        // Thirteen items in all: eleven numbered ones, one handled, and the newest one sent last.
        repeat(11) { sent("反馈第${it + 1}条") }
        handle(sent("地图打不开"), 2)
        sent("轨迹上传太慢")
        val list = open(main)
        // The first page holds ten rows, with the newest first: "轨迹上传太慢" at row 0 and the handled
        // item at row 1.
        waitUntil(what = "the first page") { rows(list).data.size == 10 }
        val view = list.mDatabind.feedbackRecyclerView
        val first = Circle.row(view, 0)
        assertEquals("轨迹上传太慢", text(first, R.id.feedback_content))
        assertEquals("待处理", text(first, R.id.feedback_type))
        assertEquals("已完成", text(Circle.row(view, 1), R.id.feedback_type))
        // Position 10 is the load-more row, directly after the ten data rows.
        view.scrollToPosition(10) // the load-more row under the first page, tapped for the rest
        waitUntil(what = "the load-more row") { view.findViewHolderForAdapterPosition(10) != null }
        Circle.row(view, 10).performClick()
        waitUntil(what = "the last page") { rows(list).loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        // After the second page, all thirteen are loaded. Dropping the first two leaves the
        // numbered items from 11 down to 1.
        assertEquals((11 downTo 1).map { "反馈第${it}条" }, rows(list).data.drop(2).map { it.content })
    }

    /** The new-feedback page, opened from the list's toolbar, with the camera and storage permissions granted. */
    private fun addPage(list: OnkeyFeedbackActivity): FeedBackAddActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        list.mDatabind.topLl.rightTitle.performClick()
        return AppStart.next<FeedBackAddActivity>(list).get()
    }

    /** Taps [view] and hands one picture back from the picker it opens; waits for the grid to show it. */
    private fun pickPhoto(add: FeedBackAddActivity, view: View) {
        // Counts the real photos (not default_add) before picking. The count names the file
        // (p0.png, p1.png, and so on) and sets the target for the wait below.
        val photos = add.mViewModel.getPhoneBeans().count { it.photoKey != "default_add" }
        view.performClick()
        val picker = shadowOf(add).nextStartedActivityForResult
        // The tap must open the picker with PictureSelector.ACTION_SELECT.
        assertEquals(PictureSelector.ACTION_SELECT, picker.intent.action)
        val photo = File(add.cacheDir, "p$photos.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK,
            PictureSelector.putIntentResult(listOf(LocalMedia(photo.path, "image/png").apply { realPath = photo.path })))
        waitUntil(what = "the photo in the grid") { add.photoFinshAdapter.data.count { it.photoKey != "default_add" } == photos + 1 }
    }

    private fun tile(add: FeedBackAddActivity, position: Int, id: Int) = Circle.row(add.mDatabind.recyclerView, position).findViewById<View>(id)!!
    private fun submit(add: FeedBackAddActivity) = (add.mDatabind as ActivityAddFeedbackBindingImpl).submitView.performClick()
    /**
     * single() asserts that exactly one feedback was stored before its photos are counted.
     */
    private fun sentPhotos() = TestServer.state()["feedback"].asJsonArray.single().asJsonObject["photos"].asJsonArray.size()

    @Test fun feedbackWithAPhotoIsSentAndTheListReloads() { // G2
        val list = open(AppStart.login().get())
        val add = addPage(list)
        val page = add.mDatabind
        page.editTitle.setText("太短")
        submit(add)
        // Content shorter than five characters is refused with a toast, and nothing is sent.
        assertEquals("反馈内容不能少于5个字", ShadowToast.getTextOfLatestToast())
        pickPhoto(add, page.imageView)
        // After the first photo, the large imageView becomes INVISIBLE and the grid takes over.
        assertEquals(View.INVISIBLE, page.imageView.visibility)
        assertEquals(2, add.photoFinshAdapter.data.size) // the photo and the add tile
        page.editTitle.setText("轨迹上传太慢了")
        // editContent carries the phone number that is stored with the feedback.
        page.editContent.setText("13900000000")
        submit(add)
        waitUntil(what = "the screen to close") { add.isFinishing }
        val stored = TestServer.state()["feedback"].asJsonArray.single().asJsonObject
        assertEquals("轨迹上传太慢了", stored["content"].asString)
        assertEquals("13900000000", stored["phone"].asString)
        assertEquals(1, sentPhotos())
        // Closing the form reloads the list, which now shows the one stored feedback.
        waitUntil(what = "the list reloaded") { rows(list).data.size == 1 }
    }

    @Test fun theGridTakesTenPhotosAllSentAndADeletedPhotoIsNotSent() { // G2
        val add = addPage(open(AppStart.login().get()))
        pickPhoto(add, add.mDatabind.imageView)
        // Deleting the only photo leaves just the add tile, so the grid size is 1.
        tile(add, 0, R.id.repaire_photo_del).performClick()
        waitUntil(what = "the photo deleted") { add.photoFinshAdapter.data.size == 1 }
        // The last tile is always the add tile while the grid has room. Ten picks through it fill
        // the grid.
        for (i in 0 until 10) pickPhoto(add, tile(add, add.photoFinshAdapter.data.size - 1, R.id.repaire_photo_imageview))
        // Once ten photos are in, the add tile is gone and the size is exactly 10.
        assertEquals(10, add.photoFinshAdapter.data.size) // no add tile once full
        add.mDatabind.editTitle.setText("轨迹上传太慢了")
        submit(add)
        waitUntil(what = "the feedback stored") { TestServer.state()["feedback"].asJsonArray.size() == 1 }
        // All ten are sent, and the deleted photo is not among them.
        assertEquals(10, sentPhotos())
    }

    @Test fun aRowOpensItsDetailWithStatusResultAndPhotos() { // G3
        val main = AppStart.login().get()
        val photo = JsonObject().apply { addProperty("photoKey", "k1"); addProperty("photoUrl", TestServer.baseUrl + "/files/k1") }
        // The handled feedback carries one photo and a result text. The pending one is sent later,
        // so it is row 0 and the handled one is row 1.
        handle(sent("地图打不开", JsonArray().apply { add(photo) }), 2, "已修复，请更新")
        sent("轨迹上传太慢")
        val list = open(main)
        waitUntil(what = "the list") { rows(list).data.size == 2 }
        // Taps a list row and waits until the detail page's countText is filled.
        fun detail(position: Int): FeedBackDetaileActivity {
            Circle.row(list.mDatabind.feedbackRecyclerView, position).performClick()
            return AppStart.next<FeedBackDetaileActivity>(list).get().also { d -> waitUntil(what = "the detail") { d.mDatabind.countText.text.isNotEmpty() } }
        }
        val done = detail(1).mDatabind
        assertEquals("已完成", done.countText.text.toString())
        assertEquals("地图打不开", done.statusText.text.toString())
        assertEquals("已修复，请更新", done.titleText.text.toString())
        assertEquals(View.VISIBLE, done.contentLayout.visibility)
        assertEquals(1, done.rvReplyList.adapter!!.itemCount)
        val open = detail(0).mDatabind
        assertEquals("待处理", open.countText.text.toString())
        // A pending feedback hides contentLayout and has no photos in its reply list.
        assertEquals(View.GONE, open.contentLayout.visibility) // the result only once it is done
        assertTrue(open.rvReplyList.adapter!!.itemCount == 0)
    }
}
