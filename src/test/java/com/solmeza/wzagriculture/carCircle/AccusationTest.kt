/*
 * Drives the report page against the ServerRule's test server. reportPage logs in, has another
 * user publish a post, and starts AccusationActivity for that post's id; submit runs
 * Circle.tapsAllowed and then taps the toolbar's right button. Results are read back from the
 * server's "reports" array and, through Robolectric shadows, from the latest dialog and toast. The
 * three tests cover a full report with one uploaded picture, a reason that is too short, and the
 * link to the reporting rules page.
 */
package com.solmeza.wzagriculture.carCircle

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.carCircle.ui.AccusationActivity
import com.solmeza.wzagriculture.carCircle.ui.AccusationNoticeActivity
import com.solmeza.wzagriculture.databinding.ActivityAccusationBindingImpl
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** No screen of the app opens the report page yet: it is started here with the extra it reads (reportContentId). */
@RunWith(RobolectricTestRunner::class)
class AccusationTest {
    @get:Rule val server = ServerRule()
    /**
     * This is a getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private fun reports() = TestServer.state()["reports"].asJsonArray

    /**
     * The page is returned with the post id so that tests can compare the id with what the server
     * stored.
     */
    private fun reportPage(): Pair<AccusationActivity, String> {
        AppStart.login()
        val id = Circle.publish(AppStart.otherUser("13900000001"), "可疑的内容")
        val intent = Intent(app, AccusationActivity::class.java).putExtra("reportContentId", id)
        val page = Robolectric.buildActivity(AccusationActivity::class.java, intent).setup().get()
        // Idling runs the work posted during setup before a test touches the page's views.
        shadowOf(Looper.getMainLooper()).idle()
        return page to id
    }

    private fun submit(page: AccusationActivity) {
        Circle.tapsAllowed()
        page.mDatabind.toolIni!!.rightTextButton.performClick()
    }

    @Test fun aReportWithAPictureReachesTheServerAndThanksTheUser() { // F17
        // Only this test picks a picture, so only it grants the storage and camera permissions,
        // and it does so before the page opens.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA)
        val (page, id) = reportPage()
        page.mDatabind.decEt.setText("虚假信息")
        // Four characters against a limit of 100, so the counter reads 4/100.
        assertEquals("4/100", page.mDatabind.accusationNumTv.text.toString())
        page.mDatabind.selectIv.performClick()
        // The tap starts a picker for a result. The test answers it itself with PictureSelector's
        // result intent holding one local JPEG.
        val pick = shadowOf(page).nextStartedActivityForResult
        val photo = File(app.cacheDir, "proof.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(listOf(LocalMedia(photo.path, "image/jpeg"))))
        // The picture is uploaded before submitting; waiting for its URL makes sure the report
        // carries it.
        waitUntil(what = "the uploaded picture") { page.mViewModel.imageUrls.size == 1 }
        submit(page)
        // The stored report and the thanks dialog both appear asynchronously, so the test waits
        // for them together.
        waitUntil(what = "the report and the thanks") { reports().size() == 1 && ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_evaluation_success_tv) != null }
        val report = reports().single().asJsonObject
        // The text, the post id and the single picture URL are compared as one list, so a failure
        // shows all three.
        assertEquals(listOf("虚假信息", id, page.mViewModel.imageUrls.single()), listOf(report["reportContent"].asString, report["reportContentId"].asString, report["reportPicture"].asJsonArray.single().asString))
        val thanks = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.accusation_success), thanks.findViewById<TextView>(R.id.dialog_evaluation_success_content_tv)!!.text.toString())
        thanks.findViewById<TextView>(R.id.dialog_evaluation_success_tv)!!.performClick()
        // Tapping the dialog's button closes the report page.
        assertTrue(page.isFinishing)
    }

    @Test fun aReasonUnderTwoCharactersIsRefused() { // F17
        val (page, _) = reportPage()
        // " 假 " is three characters but is refused, so the two-character minimum is checked after
        // trimming, which leaves one.
        page.mDatabind.decEt.setText(" 假 ")
        submit(page)
        assertEquals(app.getString(R.string.content_less2), ShadowToast.getTextOfLatestToast())
        // Idling after the toast gives any request that was sent time to reach the server before
        // the reports are counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, reports().size())
    }

    @Test fun theNoticeLinkOpensTheReportingRules() { // F17
        val (page, _) = reportPage()
        (page.mDatabind as ActivityAccusationBindingImpl).submitView2.performClick()
        // The cast above is needed because submitView2 is only reachable on the generated binding
        // implementation; the rules page is the next activity the report page starts.
        val notice = AppStart.next<AccusationNoticeActivity>(page).get()
        assertEquals(app.getString(R.string.accusation_notice), notice.mDatabind.toolIni.middleTitle.text.toString())
    }
}
