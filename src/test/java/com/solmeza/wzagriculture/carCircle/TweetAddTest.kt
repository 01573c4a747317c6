/*
 * Robolectric tests for the post-publishing page reached from the pen on the circle tab. Helpers
 * open the page, hand a picture or video back through a faked PictureSelector result, and choose a
 * category on the picker wheel. Each test then submits and checks the single article stored on the
 * server, or what the feed and the profile show. Location, topic, video, the empty-text refusal
 * and saved drafts are covered, with permissions granted through the Robolectric application
 * shadow before anything is picked.
 */
package com.solmeza.wzagriculture.carCircle

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.contrarywind.view.WheelView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.carCircle.ui.CircleInnerFragment
import com.solmeza.wzagriculture.carCircle.ui.CircleSearchActivity
import com.solmeza.wzagriculture.carCircle.ui.PersonalInfoActivity
import com.solmeza.wzagriculture.carCircle.ui.TweetAddActivity
import com.solmeza.wzagriculture.databinding.ActivityTweetAddBindingImpl
import com.solmeza.wzagriculture.databinding.FragmentCarcirlceBindingImpl
import com.solmeza.wzagriculture.main.MainActivity
import com.solmeza.wzagriculture.testing.AppStart
import com.solmeza.wzagriculture.testing.Circle
import com.solmeza.wzagriculture.testing.ServerRule
import com.solmeza.wzagriculture.testing.TestServer
import com.solmeza.wzagriculture.testing.waitUntil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TweetAddTest {
    @get:Rule val server = ServerRule()
    /**
     * A getter, so the application is fetched from RuntimeEnvironment on each use rather than once
     * when the class is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Server articles keyed by article id. Tests that publish once read them with single().
     */
    private fun articles() = TestServer.state()["articles"].asJsonObject

    /** The publish page as the pen on the circle tab opens it. */
    private fun openTweetAdd(main: MainActivity): TweetAddActivity {
        val tab = Circle.tab(main)
        Circle.tapsAllowed()
        (tab.mDatabind as FragmentCarcirlceBindingImpl).thirdLayout.performClick()
        return AppStart.next<TweetAddActivity>(main).get()
    }

    /** Picks a picture (or video) from the album through the add tile and waits for its upload. */
    private fun pickPicture(page: TweetAddActivity, name: String, type: String = "image/jpeg") {
        // Taps the add tile and picks the dialog's second option. The chooser activity this starts
        // is captured without being launched.
        page.mDatabind.tweetImageAdd.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_choose_second_tv)!!.performClick()
        val pick = shadowOf(page).nextStartedActivityForResult
        // Writes a three-byte file into the cache directory and returns it as a PictureSelector
        // result for the captured request.
        val photo = File(app.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(listOf(LocalMedia(photo.path, type))))
        // Done once any image's photoUrl ends with the file's extension, for example jpg for
        // field.jpg or mp4 for tractor.mp4.
        waitUntil(what = "the upload") { page.mViewModel.images.any { it.photoUrl.endsWith(name.substringAfterLast('.')) } }
    }

    /** Turns the category picker's wheel to [name] and confirms. */
    private fun pickCategory(page: TweetAddActivity, name: String) {
        // Waits for titlesLive, so the picker is opened only once the categories have loaded.
        waitUntil(what = "the categories") { page.mViewModel.titlesLive.value != null }
        (page.mDatabind as ActivityTweetAddBindingImpl).bindView2.performClick()
        val wheel = page.findViewById<WheelView>(R.id.options1)!!
        // Sets the wheel to the index of the name among its displayed values. indexOf gives -1 if
        // the name is not listed.
        wheel.value = wheel.displayedValues.indexOf(name)
        page.findViewById<View>(R.id.tv_finish)!!.performClick()
    }

    @Test fun aPostWithAnUploadedPictureTopicCategoryAndPlaceIsInTheFeedAndOnTheAuthorsProfile() { // F13
        // Grants location permissions, enables the GPS provider and passes a fixed AMapLocation to
        // AMapLocationClient.feed. The page then receives a known address.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA, ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        AMapLocationClient.feed(app, AMapLocation("gps").apply { latitude = 35.4; longitude = 119.5; address = "中国山东省日照市东港区" })
        val main = AppStart.login().get()
        val page = openTweetAdd(main)
        val b = page.mDatabind as ActivityTweetAddBindingImpl
        // The page shows the address without its leading "中国": "中国山东省日照市东港区" becomes "山东省日照市东港区".
        waitUntil(what = "the place") { b.visibilityText.text.toString() == "山东省日照市东港区" }
        b.tweetText.setText("春耕开始了")
        pickPicture(page, "field.jpg")
        assertEquals(View.VISIBLE, b.tweetRecyclerview.visibility)
        b.locationLayout.performClick() // the topic row opens the topic list to pick from
        val search = AppStart.next<CircleSearchActivity>(page).get()
        waitUntil(what = "the topics") { Circle.shown(search.mDatabind.circleSearchRecycler, 0, R.id.clItemCircle) }
        // Picking a topic row finishes the search page and returns the topic to the publish page,
        // whose topic text then reads 春耕.
        Circle.row(search.mDatabind.circleSearchRecycler, 0).findViewById<View>(R.id.clItemCircle)!!.performClick()
        assertTrue(search.isFinishing)
        waitUntil(what = "the topic") { b.countText.text.toString() == "春耕" }
        pickCategory(page, "农机")
        assertEquals("农机", b.submitText.text.toString())
        Circle.tapsAllowed()
        b.toolIni!!.rightTextButton.performClick()
        waitUntil(what = "the post") { page.isFinishing }
        // single() asserts that exactly one article was stored.
        val post = articles().entrySet().single().value.asJsonObject
        val picture = post["pictures"].asJsonArray.single().asString
        // The stored post holds category 3 for 农机, the shown place and topic 101 for 春耕.
        assertEquals(listOf("春耕开始了", "3", "山东省日照市东港区", "101"), listOf(post["content"].asString, post["categoryId"].asString, post["location"].asString, post["topicIds"].asJsonArray.single().asString))
        // The picture's URL ends in a key that exists in the server's files, so the picture was
        // uploaded before the post was sent.
        assertTrue(TestServer.state()["files"].asJsonObject.has(picture.substringAfterLast('/')))
        // Publishing adds a points log entry whose rule number is JF006.
        assertTrue(TestServer.state()["pointsLog"].asJsonArray.any { it.asJsonObject["ruleNumber"].asString == "JF006" })

        val feed = Circle.feed(Circle.tab(main), 3) // the 农机 page
        waitUntil(what = "the post in the feed") { Circle.shown(feed.mDatabind.circleRecycler, 0, R.id.textContent) }
        val row = Circle.row(feed.mDatabind.circleRecycler, 0)
        assertEquals("春耕开始了", row.findViewById<TextView>(R.id.textContent)!!.text.toString())
        // The row's picture grid holds exactly the one uploaded picture.
        assertEquals(1, row.findViewById<RecyclerView>(R.id.rv_circle_item_picture3)!!.adapter!!.itemCount)
        Circle.tapsAllowed()
        row.findViewById<View>(R.id.name)!!.performClick()
        // The profile is started from the feed fragment's own activity.
        val profile = AppStart.next<PersonalInfoActivity>(feed.requireActivity()).get()
        val posts = profile.supportFragmentManager.findFragmentByTag("f0") as CircleInnerFragment
        waitUntil(what = "the post on the profile") { Circle.shown(posts.mDatabind.circleRecycler, 0, R.id.textContent) }
        assertEquals("春耕开始了", Circle.row(posts.mDatabind.circleRecycler, 0).findViewById<TextView>(R.id.textContent)!!.text.toString())
    }

    @Test fun aPickedVideoIsPublishedAsAVideoPost() { // F13
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA)
        val main = AppStart.login().get()
        val page = openTweetAdd(main)
        page.mDatabind.tweetText.setText("新农机")
        pickPicture(page, "tractor.mp4", "video/mp4")
        pickCategory(page, "推荐")
        Circle.tapsAllowed()
        page.mDatabind.toolIni!!.rightTextButton.performClick()
        waitUntil(what = "the post") { page.isFinishing }
        val post = articles().entrySet().single().value.asJsonObject
        // A video post stores no pictures and one video, with contentType 2.
        assertEquals(listOf(0, 1, 2), listOf(post["pictures"].asJsonArray.size(), post["videos"].asJsonArray.size(), post["contentType"].asInt))
        val feed = Circle.feed(Circle.tab(main))
        waitUntil(what = "the video row") { Circle.shown(feed.mDatabind.circleRecycler, 0, R.id.rv_circle_video) }
    }

    @Test fun aPostWithoutTextIsRefusedEvenWithAPicture() { // F13
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA)
        val page = openTweetAdd(AppStart.login().get())
        pickPicture(page, "empty.jpg")
        Circle.tapsAllowed()
        page.mDatabind.toolIni!!.rightTextButton.performClick()
        // Submitting with a picture but no text shows the content_not_null toast and stores no
        // article.
        assertEquals(app.getString(R.string.content_not_null), ShadowToast.getTextOfLatestToast())
        assertEquals(0, articles().size())
    }

    @Test fun leavingWithTextOffersADraftThatTheNextVisitRestores() { // F13
        val main = AppStart.login().get()
        val page = openTweetAdd(main)
        page.mDatabind.tweetText.setText("草稿内容")
        // Going back with text typed shows a dialog. Its dialog_enture button saves the draft and
        // closes the page, and the next visit restores the text.
        page.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_enture)!!.performClick()
        assertTrue(page.isFinishing)
        assertEquals("草稿内容", openTweetAdd(main).mDatabind.tweetText.text.toString())
    }

    @Test fun aRestoredDraftWithAPictureIsPublishedWithThePictureOnce() { // Mend TweetAddActivity.kt
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA)
        val main = AppStart.login().get()
        val first = openTweetAdd(main)
        first.mDatabind.tweetText.setText("草稿带图")
        pickPicture(first, "draft.jpg")
        first.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_enture)!!.performClick()
        val page = openTweetAdd(main)
        // After the draft is restored, exactly one image other than the default_add tile is
        // present.
        assertEquals(1, page.mViewModel.images.count { it.photoKey != "default_add" })
        pickCategory(page, "推荐")
        Circle.tapsAllowed()
        page.mDatabind.toolIni!!.rightTextButton.performClick()
        waitUntil(what = "the post") { page.isFinishing }
        val post = articles().entrySet().single().value.asJsonObject
        assertEquals("草稿带图", post["content"].asString)
        // The restored picture is sent once: the post has exactly one picture.
        assertEquals(1, post["pictures"].asJsonArray.size())
    }
}
