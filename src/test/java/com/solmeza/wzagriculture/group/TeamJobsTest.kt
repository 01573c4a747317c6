/*
 * Runs the team features end to end under Robolectric against a local test server. The helpers
 * user, team, join and api first build users, teams and memberships straight through the server's
 * API, and then AppStart.login opens the main page. The tests click through tab 2, the member
 * dialog, the team settings page and the pages these start, polling with waitUntil and idle until
 * the views reflect the server. Results are checked on screen and read back through the API or
 * TestServer.state, so each test builds its server state before login. Helpers such as row, tile,
 * pick and teamRow find an entry in adapter data and click the child view at that index.
 */
package com.solmeza.wzagriculture.group

import android.os.Looper
import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import com.solmeza.wzagriculture.group.ui.GroupAddActivity
import com.solmeza.wzagriculture.home.adapter.GroupAdapter
import com.solmeza.wzagriculture.home.adapter.GroupMemberItemAdapter
import com.solmeza.wzagriculture.home.adapter.GroupSettingItemAdapter
import com.solmeza.wzagriculture.track.ui.GroupLocatinShareActivity
import com.solmeza.wzagriculture.track.ui.GroupMemberVerActivity
import com.solmeza.wzagriculture.track.ui.GroupMoreMemberActivity
import com.solmeza.wzagriculture.track.ui.GroupSetManageActivity
import com.solmeza.wzagriculture.track.ui.GroupTimeLocationActivity
import com.solmeza.wzagriculture.track.ui.MessageActivity
import com.solmeza.wzagriculture.track.ui.MessageVerifyDetaileActivity
import org.robolectric.shadows.ShadowDialog
import android.Manifest
import android.app.Activity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.solmeza.wzagriculture.testing.CameraSensor
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.common.Constant
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.group.bean.QrBean
import com.solmeza.wzagriculture.group.bean.QrDataBean
import com.solmeza.wzagriculture.util.GsonUtils
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import com.solmeza.wzagriculture.track.ui.PhoneConnectActivity
import org.robolectric.Robolectric
import java.io.File
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.maps.model.Marker
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.databinding.ActivityTimeLocationBindingImpl
import com.solmeza.wzagriculture.home.HomeFragment
import com.solmeza.wzagriculture.home.ui.GroupMemberFragmentDialog
import com.solmeza.wzagriculture.main.MainActivity
import com.solmeza.wzagriculture.testing.AppStart
import com.solmeza.wzagriculture.testing.ServerRule
import com.solmeza.wzagriculture.testing.TestServer
import com.solmeza.wzagriculture.testing.waitUntil
import com.solmeza.wzagriculture.track.bean.TeamLastTripBean
import com.contrarywind.view.WheelView
import com.solmeza.wzagriculture.track.ui.GroupChangeMesageActivity
import com.solmeza.wzagriculture.track.ui.GroupMemberFragment
import com.solmeza.wzagriculture.group.bean.QrEnterBean
import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import com.solmeza.wzagriculture.track.ui.GroupSettingActivity
import com.solmeza.wzagriculture.track.ui.HistoryTrackActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TeamJobsTest {
    @get:Rule val server = ServerRule()

    /**
     * A server user as the tests need it: its id, compared with ids in intents and server state,
     * and the token every API call is made with.
     */
    class User(val id: String, val token: String)

    /**
     * Advances the main looper by 100 ms, running the posted tasks that fall due in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * A null body stays null, as in the query-string reads. Any other body must be valid JSON, or
     * parseString throws.
     */
    private fun api(path: String, body: String?, token: String) =
        TestServer.call("/wz/assistant/api/$path", body?.let { JsonParser.parseString(it) }, token)

    /**
     * The admin login call answers with the user for that phone and nickname; its id and token are
     * taken from the reply.
     */
    private fun user(phone: String, nickname: String) =
        TestServer.admin("login", JsonParser.parseString("""{"phone":"$phone","nickname":"$nickname"}""")).asJsonObject
            .let { User(it["id"].asString, it["token"].asString) }

    /** A team [owner] made on the server; its detail (id, teamNo...). */
    private fun team(owner: User, name: String, audit: Int = 0): JsonObject {
        // audit becomes joinAuditFlag; with 1, a join waits for the owner's approval. The add
        // reply's data is the new team's id, which is used to fetch the detail with its teamNo.
        val id = api("team/add", """{"name":"$name","warnTimeList":[],"joinAuditFlag":$audit}""", owner.token)["data"].asString
        return api("team/getTeamDetail?id=$id", null, owner.token)["data"].asJsonObject
    }

    /**
     * Joins by the team's number, not its id.
     */
    private fun join(u: User, team: JsonObject) = api("team/joinTeam", """{"teamNo":"${team["teamNo"].asString}"}""", u.token)

    /**
     * Reads only the first page of at most 50 members with empty filters.
     */
    private fun members(team: JsonObject, token: String) =
        api("team/getTeamUser?teamId=${team["id"].asString}&page=1&limit=50&authType=&invitationStatus=&sharedLocationFlag=", null, token)["data"].asJsonArray

    /** Tab 2 of the main page, the way the user opens it, once its team list is in. */
    private fun teamsTab(main: MainActivity): GroupFragment {
        // The third bottom-bar item shows the fragment tagged "2".
        main.findViewById<View>(R.id.home_bottom_bar_three_item)!!.performClick()
        idle()
        val tab = main.supportFragmentManager.findFragmentByTag("2") as GroupFragment
        // myTeams stays null until the team list request has answered.
        waitUntil(what = "the team list") { tab.mViewModel.myTeams.value != null }
        return tab
    }

    private fun RecyclerView.row(i: Int): View {
        // idle runs inside each poll so layout can add the rows. The child index matches the
        // adapter position only while the list shows its first row at the top.
        waitUntil(what = "row $i") { idle(); childCount > i }
        return getChildAt(i)
    }

    /** The member dialog's page [page] (0 all, 1 starred, 2 pending), once it lists [count] rows. */
    private fun memberPage(main: MainActivity, page: Int, count: Int): GroupMemberFragment {
        // Found by the tag it is shown with, so the member dialog must already be open.
        val dialog = main.supportFragmentManager.findFragmentByTag("showGroupMemberDialog") as GroupMemberFragmentDialog
        dialog.requireView().findViewById<ViewPager2>(R.id.view_pager)!!.currentItem = page
        idle()
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which here is the
        // page position.
        val list = dialog.childFragmentManager.findFragmentByTag("f$page") as GroupMemberFragment
        // Both the row count and the list's visibility are awaited, since the adapter can hold the
        // data before the list is shown.
        waitUntil(what = "$count members") { list.sortAdapter.data.size == count && list.recyclerView!!.visibility == View.VISIBLE }
        return list
    }

    /** The team's settings page, opened from tab 2, once its detail is shown. */
    private fun settings(main: MainActivity, tab: GroupFragment): GroupSettingActivity {
        tab.mDatabind.moreButton.performClick()
        val setting = AppStart.next<GroupSettingActivity>(main).get()
        // The team number field stays empty until the detail arrives, so its text marks the page
        // as loaded.
        waitUntil(what = "the team detail") { setting.mDatabind.settingGroupId.text.isNotEmpty() }
        return setting
    }

    /** Clicks the "add" or "remove" tile of a member grid. */
    private fun tile(list: RecyclerView, type: String) {
        // The grid's adapter holds the "add" and "remove" tiles as entries with that current_type,
        // beside the member entries.
        val adapter = list.adapter as GroupSettingItemAdapter
        waitUntil(what = "the $type tile") { adapter.data.any { it.current_type == type } }
        // The tile's adapter position is used as its child index, which holds only while the grid
        // shows its start.
        list.row(adapter.data.indexOfFirst { it.current_type == type }).findViewById<View>(R.id.imgIcon)!!.performClick()
    }

    /** Ticks [nickname] in the member picker and saves. */
    private fun pick(picker: GroupMemberVerActivity, nickname: String) {
        val adapter = picker.mDatabind.recyclerview.adapter as GroupMemberItemAdapter
        waitUntil(what = nickname) { adapter.data.any { it.nickname == nickname } }
        // Ticking the row's checkbox selects the member, and the title bar's subtitle button then
        // submits the choice.
        picker.mDatabind.recyclerview.row(adapter.data.indexOfFirst { it.nickname == nickname })
            .findViewById<CheckBox>(R.id.cb_map_group)!!.isChecked = true
        picker.mDatabind.titleLayout.subtitleText.performClick()
    }

    /**
     * singleOrNull gives null both when no member has the nickname and when two do.
     */
    private fun member(team: JsonObject, token: String, nickname: String) =
        members(team, token).map { it.asJsonObject }.singleOrNull { it["nickname"].asString == nickname }

    /** The row of team [name] in the team list dialog shown last, once the list has it. */
    private fun teamRow(name: String): View {
        val list = dialogView(R.id.dialogRecyclerView) as RecyclerView
        // A lambda, so each read takes the adapter's current data rather than a list captured
        // before the teams load.
        val teams = { (list.adapter as GroupAdapter).data }
        waitUntil(what = name) { teams().any { it.name == name } }
        return list.row(teams().indexOfFirst { it.name == name })
    }

    /**
     * Always the dialog shown last; if the view is not in it, !! throws.
     */
    private fun dialogView(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)!!

    /**
     * A down and an up at the same point, 50 ms apart, make up one tap.
     */
    private fun tap(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun tapMarker(tab: GroupFragment, marker: Marker) {
        // Converts the marker's map position to pixels on the map view.
        val p = tab.map!!.projection.toScreenLocation(marker.position)
        tap(tab.mDatabind.mapView, p.x.toFloat(), p.y - 5f) // the icon stands above its point
    }

    @Test fun teamMapShowsTheMembersLastPositionsAndOpensTheirTracks() { // C1
        val me = user(AppStart.PHONE, "Me")
        val bo = user("13900000011", "Bo")
        join(bo, team(me, "Tractors"))
        api("trip/saveLatestLatLng", """{"lng":"116.4","lat":"39.9"}""", bo.token)
        val main = AppStart.login().get()
        val tab = teamsTab(main)
        // Bo is the only member with a saved latest position, so exactly one marker is expected.
        waitUntil(what = "Bo's marker") { tab.map!!.mapScreenMarkers.size == 1 }
        val marker = tab.map!!.mapScreenMarkers.single()
        assertEquals(39.9, marker.position.latitude, 1e-9)
        assertEquals("Bo", (marker.`object` as TeamLastTripBean).nickname)
        // The tap must start HistoryTrackActivity with Bo's id as select_user_id.
        tapMarker(tab, marker)
        val history = shadowOf(main).nextStartedActivity
        assertEquals(HistoryTrackActivity::class.java.name, history.component!!.className)
        assertEquals(bo.id, history.getStringExtra("select_user_id"))
    }

    /** Me's team with Bo (joined, at 39.9/116.4) and Cy (invited); the member dialog opened from tab 2. */
    private fun memberDialog(shared: String = "0"): Pair<MainActivity, GroupFragment> {
        val me = user(AppStart.PHONE, "Me")
        val bo = user("13900000011", "Bo")
        user("13900000012", "Cy")
        val t = team(me, "Tractors")
        join(bo, t)
        api("trip/saveLatestLatLng", """{"lng":"116.4","lat":"39.9"}""", bo.token)
        // Cy is invited by phone number and stays pending, unlike Bo, who joined.
        api("team/inviteUser", """{"teamId":"${t["id"].asString}","username":"13900000012"}""", me.token)
        // Sets Bo's location sharing. With "0" his track is refused, as
        // noTrackOpensForAMemberNotSharingOrNotJoined shows; with "1" it opens.
        api("team/setSharedLocation", """{"teamId":"${t["id"].asString}","sharedLocationFlag":"$shared","userIds":["${bo.id}"]}""", me.token)
        val main = AppStart.login().get()
        val tab = teamsTab(main)
        // Tab 2's back button opens the member dialog, found later by the tag
        // showGroupMemberDialog.
        tab.mDatabind.backButton.performClick()
        idle()
        return main to tab
    }

    @Test fun memberListsShowAllStarredAndPendingMembers() { // C3
        val (main, _) = memberDialog()
        // Page 0 lists all three: Bo joined, Cy invited and Me.
        val all = memberPage(main, 0, 3)
        assertEquals(listOf("Bo", "Cy", "Me"), all.sortAdapter.data.map { it.nickname })
        // Row 1 is Cy, who was only invited; his row shows a status text in the user-id field.
        assertEquals("未加入", all.recyclerView!!.row(1).findViewById<TextView>(R.id.tvUserId)!!.text.toString())
        // Bo, at data[0] of the sorted list, is starred straight on the server with a fresh login
        // token, not through the list's button.
        api("team_user_collect/toCollect", """{"teamId":"${all.groupTripId}","targetUserId":"${all.sortAdapter.data[0].userId}"}""",
            TestServer.login(AppStart.PHONE)["token"].asString)
        // Page 1, opened after that server change, must list Bo, and page 2 must list the pending
        // Cy.
        assertEquals(listOf("Bo"), memberPage(main, 1, 1).sortAdapter.data.map { it.nickname })
        assertEquals(listOf("Cy"), memberPage(main, 2, 1).sortAdapter.data.map { it.nickname })
    }

    @Test fun aTeamChangeReloadsTheOtherMemberPageWhenTheDialogOpensAgain() { // C3
        val (main, tab) = memberDialog()
        // Both pages load once before the change: page 0 with three rows and page 1 with none.
        memberPage(main, 0, 3)
        memberPage(main, 1, 0)
        // Dy joins on the server while the dialog is open; Me's fresh token reads the team's
        // detail to get its number.
        join(user("13900000013", "Dy"), api("team/getTeamDetail?id=${tab.groupTripId}", null, TestServer.login(AppStart.PHONE)["token"].asString)["data"].asJsonObject)
        // Sticky data also reaches observers that start after the post, so the reopened dialog can
        // still see it.
        LiveDataBus.with<QrEnterBean>("qr_update_time_group").postStickyData(QrEnterBean(type = 1)) // the settings page's change
        (main.supportFragmentManager.findFragmentByTag("showGroupMemberDialog") as GroupMemberFragmentDialog).dismiss()
        idle()
        tab.mDatabind.backButton.performClick()
        idle()
        // Once reopened, page 0 must reach four rows, Dy included.
        memberPage(main, 0, 4)
    }

    @Test fun theMemberDialogComesBackWhenThePageIsRebuilt() { // C3
        val (main, _) = memberDialog()
        memberPage(main, 0, 3)
        // recreate destroys the page and builds a new instance, which restores its fragments from
        // saved state.
        main.recreate()
        idle()
        // The new MainActivity is looked up among resumed activities, since main now refers to the
        // destroyed one.
        val again = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<MainActivity>().single()
        assertNotSame(main, again)
        assertTrue(again.supportFragmentManager.findFragmentByTag("showGroupMemberDialog") is GroupMemberFragmentDialog)
    }

    @Test fun aMemberIsStarredUnstarredLocatedAndTheirTrackOpened() { // C4
        val (main, tab) = memberDialog(shared = "1")
        // Row 0 is Bo in the sorted list.
        val bo = memberPage(main, 0, 3).recyclerView!!.row(0)
        // The call view toggles the star. Two clicks must leave the server first with one collect
        // record and then with none.
        bo.findViewById<View>(R.id.call)!!.performClick()
        waitUntil(what = "the star") { TestServer.state()["collects"].asJsonArray.size() == 1 }
        bo.findViewById<View>(R.id.call)!!.performClick()
        waitUntil(what = "no star") { TestServer.state()["collects"].asJsonArray.size() == 0 }
        // The avatar must move tab 2's map camera to Bo's saved position, latitude 39.9.
        bo.findViewById<View>(R.id.imgAvatar)!!.performClick()
        idle()
        assertEquals(39.9, tab.map!!.cameraPosition.target.latitude, 1e-9)
        // Back reopens the member dialog; its page is looked up again, since the earlier rows may
        // be gone.
        tab.mDatabind.backButton.performClick()
        idle()
        // tvManager must open the track page with the member's name as select_user_name.
        memberPage(main, 0, 3).recyclerView!!.row(0).findViewById<View>(R.id.tvManager)!!.performClick()
        val history = shadowOf(main).nextStartedActivity
        assertEquals(HistoryTrackActivity::class.java.name, history.component!!.className)
        assertEquals("Bo", history.getStringExtra("select_user_name"))
    }
    @Test fun noTrackOpensForAMemberNotSharingOrNotJoined() { // C4 rules
        val (main, _) = memberDialog(shared = "0")
        val list = memberPage(main, 0, 3).recyclerView!!
        // With sharing off, the track is refused with a toast.
        list.row(0).findViewById<View>(R.id.tvManager)!!.performClick() // Bo
        assertEquals("该成员位置共享关闭", ShadowToast.getTextOfLatestToast())
        list.row(1).findViewById<View>(R.id.tvManager)!!.performClick() // Cy, invited
        assertEquals("通过邀请之后，才能看他的轨迹", ShadowToast.getTextOfLatestToast())
        // Neither click may start any activity.
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test fun onlyTheCaptainAndManagersChangeTheTeam() { // C8 rule
        val bo = user("13900000011", "Bo")
        // Bo is the captain and Me a plain member.
        join(user(AppStart.PHONE, "Me"), team(bo, "Tractors"))
        val main = AppStart.login().get()
        val setting = settings(main, teamsTab(main))
        (setting.mDatabind.settingNumber.parent as View).performClick()
        assertEquals("只有队长和管理员可更改！", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(setting).nextStartedActivity)
    }

    @Test fun switchingTeamsSelectsTheChosenOne() { // C2
        val me = user(AppStart.PHONE, "Me")
        team(me, "Tractors")
        val other = team(me, "Harvesters")
        val main = AppStart.login().get()
        val tab = teamsTab(main)
        // Waits until the tab has chosen a team itself before switching.
        waitUntil(what = "a team") { tab.groupTripId.isNotEmpty() }
        // The search button opens the dialog listing Me's teams.
        tab.mDatabind.searchButton.performClick()
        idle()
        teamRow("Harvesters").performClick()
        // Clicking the row updates the tab's team id and name at once, with no wait.
        assertEquals(other["id"].asString, tab.groupTripId)
        assertEquals("Harvesters", tab.groupName)
        idle()
        assertEquals(2, tab.mDatabind.groupRecycler.childCount) // both teams fit the strip under the map
    }

    @Test fun joiningByTeamNumberRefusesAnUnknownNumber() { // C6
        val owner = user("13900000011", "Bo")
        val t = team(owner, "Tractors")
        user(AppStart.PHONE, "Me")
        val main = AppStart.login().get()
        val tab = teamsTab(main)
        tab.mDatabind.noGroupBinding.addGroupButton.performClick()
        val add = AppStart.next<GroupAddActivity>(main).get()
        // No team has this number: the server refuses it with a toast and the page stays open.
        add.mDatabind.editText.setText("999999")
        add.mDatabind.titleLayout.shareButton.performClick()
        waitUntil(what = "the refusal") { ShadowToast.getTextOfLatestToast() == "团队不存在" }
        add.mDatabind.editText.setText(t["teamNo"].asString)
        add.mDatabind.titleLayout.shareButton.performClick()
        // A known number with no approval needed joins at once and closes the page.
        waitUntil(what = "the join") { add.isFinishing }
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast())
        waitUntil(what = "the team on the tab") { tab.groupTripId == t["id"].asString }
        // invitationStatus "2" is what the server holds after a finished join; "1" marks a pending
        // request or invitation.
        assertEquals("2", member(t, owner.token, "Me")!!["invitationStatus"].asString)
    }

    @Test fun aJoinRequestWaitsForTheOwnersApprovalThenBothSeeTheMember() { // C6 (approval), D4 on the server
        val owner = user("13900000011", "Bo")
        // audit = 1 makes joins wait for approval.
        val t = team(owner, "Tractors", audit = 1)
        user(AppStart.PHONE, "Me")
        val main = AppStart.login().get()
        val tab = teamsTab(main)
        tab.mDatabind.noGroupBinding.addGroupButton.performClick()
        val add = AppStart.next<GroupAddActivity>(main).get()
        add.mDatabind.editText.setText(t["teamNo"].asString)
        add.mDatabind.titleLayout.shareButton.performClick()
        // The page also closes for a request, but then starts MessageVerifyDetaileActivity with
        // msg_type "2".
        waitUntil(what = "the request") { add.isFinishing }
        assertEquals("已提交申请，等待审核", ShadowToast.getTextOfLatestToast())
        val verify = shadowOf(add).nextStartedActivity
        assertEquals(MessageVerifyDetaileActivity::class.java.name, verify.component!!.className)
        assertEquals("2", verify.getStringExtra("msg_type"))
        assertEquals("1", member(t, owner.token, "Me")!!["invitationStatus"].asString)
        // The owner's first message of type 2 is taken as Me's request.
        val request = api("msg/listPage?msgType=2&otherId=&page=1&limit=10", null, owner.token)["data"].asJsonArray[0].asJsonObject
        // Approving with status "2" makes Me a full member, whom the team list then offers.
        api("msg/auditInvite", """{"id":"${request["id"].asString}","invitationStatus":"2"}""", owner.token)
        assertEquals("2", member(t, owner.token, "Me")!!["invitationStatus"].asString)
        tab.mDatabind.searchButton.performClick()
        idle()
        teamRow("Tractors").performClick()
        assertEquals(t["id"].asString, tab.groupTripId)
    }

    @Test fun teamSettingsAreShownAndEachChangeIsSaved() { // C8, C9
        val me = user(AppStart.PHONE, "Me")
        val t = team(me, "Tractors")
        val main = AppStart.login().get()
        val setting = settings(main, teamsTab(main))
        // settingNumber shows the team name and settingGroupId its number.
        assertEquals("Tractors", setting.mDatabind.settingNumber.text.toString())
        assertEquals(t["teamNo"].asString, setting.mDatabind.settingGroupId.text.toString())
        (setting.mDatabind.groupLocationRight.parent as View).performClick()
        waitUntil(what = "the warning flag") { api("team/getTeamDetail?id=${t["id"].asString}", null, me.token)["data"].asJsonObject["warnFlag"].asInt == 1 }
        (setting.mDatabind.settingNumber.parent as View).performClick()
        // The rename page is the next activity the settings page starts.
        val rename = AppStart.next<GroupChangeMesageActivity>(setting).get()
        rename.mDatabind.editText.setText("Balers")
        rename.mDatabind.titleLayout.subtitleText.performClick()
        waitUntil(what = "the new name") { api("team/getTeamDetail?id=${t["id"].asString}", null, me.token)["data"].asJsonObject["name"].asString == "Balers" }
        // thirdIcon opens the same edit page, this time for Me's nickname in the team.
        setting.mDatabind.thirdIcon.performClick()
        val nick = AppStart.next<GroupChangeMesageActivity>(setting).get()
        nick.mDatabind.editText.setText("Captain Me")
        nick.mDatabind.titleLayout.subtitleText.performClick()
        waitUntil(what = "the nickname") { member(t, me.token, "Captain Me") != null }
        // The settings page must show the new nickname as the captain's.
        assertEquals("Captain Me", setting.mDatabind.settingGroupOwner.text.toString())
    }

    @Test fun aChangeInOneTeamsSettingsLeavesTheNextTeamsAsItWasAndKeepsItsJoinApproval() { // C8, C9
        val me = user(AppStart.PHONE, "Me")
        // Harvesters needs approval to join, while Tractors does not; Tractors is renamed first.
        val b = team(me, "Harvesters", audit = 1)
        team(me, "Tractors")
        val main = AppStart.login().get()
        val tab = teamsTab(main)
        // Picks a team in the list dialog and then opens settings, so each settings page belongs
        // to the team picked just before.
        fun open(name: String): GroupSettingActivity {
            tab.mDatabind.searchButton.performClick()
            idle()
            teamRow(name).performClick()
            return settings(main, tab)
        }
        val first = open("Tractors")
        (first.mDatabind.settingNumber.parent as View).performClick()
        val rename = AppStart.next<GroupChangeMesageActivity>(first).get()
        rename.mDatabind.editText.setText("Balers")
        rename.mDatabind.titleLayout.subtitleText.performClick()
        waitUntil(what = "the new name") { first.mDatabind.settingNumber.text.toString() == "Balers" }
        // The first settings page is closed before the second team is opened.
        first.finish()
        val second = open("Harvesters")
        assertEquals("Harvesters", second.mDatabind.settingNumber.text.toString())
        (second.mDatabind.timeOption.parent as View).performClick()
        // Sets the first wheel to index 3; confirming must save 25 as Harvesters' warnOverTime.
        second.findViewById<WheelView>(R.id.options1)!!.value = 3
        second.findViewById<View>(R.id.tv_time_picker_confirm_in_pv)!!.performClick()
        val detail = { api("team/getTeamDetail?id=${b["id"].asString}", null, me.token)["data"].asJsonObject }
        waitUntil(what = "the new overtime") { detail()["warnOverTime"].asInt == 25 }
        // Renaming Tractors and changing the overtime must leave Harvesters' name and its
        // joinAuditFlag of 1 as they were.
        assertEquals(listOf("Harvesters", "1"), listOf(detail()["name"].asString, detail()["joinAuditFlag"].asString))
    }

    @Test fun aMemberIsInvitedByPhoneNumber() { // C10
        val me = user(AppStart.PHONE, "Me")
        val t = team(me, "Tractors")
        user("13900000012", "Cy")
        val main = AppStart.login().get()
        val setting = settings(main, teamsTab(main))
        tile(setting.mDatabind.recyclerview, "add")
        // Option two of the add dialog asks for a phone number.
        dialogView(R.id.rl_dgi_option_two).performClick()
        (dialogView(R.id.et_dnp_num) as EditText).setText("13900000012")
        // The positive button sends the invitation, after which Cy's invitationStatus is "1":
        // invited but not joined.
        dialogView(R.id.tv_dim_positive).performClick()
        waitUntil(what = "the invitation") { ShadowToast.getTextOfLatestToast() == "邀请成功！" }
        assertEquals("1", member(t, me.token, "Cy")!!["invitationStatus"].asString)
    }

    /** The phone's address book (the contacts provider): a contact without a number, one without a name, and Cy. */
    class AddressBook : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query returns the same three rows whatever its uri, projection, selection or
         * order. Only Cy has both a name and a number.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER)).apply {
                addRow(arrayOf("Dee", null))
                addRow(arrayOf(null, "13900000013"))
                addRow(arrayOf("Cy", "13900000012"))
            }
        override fun getType(uri: Uri): String? = null
        /**
         * Writes change nothing: insert gives null, and delete and update report zero rows.
         */
        override fun insert(uri: Uri, v: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test fun aMemberIsInvitedFromTheContacts() { // C10 (contacts)
        val me = user(AppStart.PHONE, "Me")
        val t = team(me, "Tractors")
        user("13900000012", "Cy")
        // Registered under the contacts authority, so the app's address-book queries reach
        // AddressBook.
        Robolectric.setupContentProvider(AddressBook::class.java, ContactsContract.AUTHORITY)
        // Grants contact reading before the contact page queries.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val main = AppStart.login().get()
        val setting = settings(main, teamsTab(main))
        tile(setting.mDatabind.recyclerview, "add")
        // Option one opens the contact page.
        dialogView(R.id.rl_dgi_option_one).performClick()
        val contacts = AppStart.next<PhoneConnectActivity>(setting).get()
        // Only Cy is listed, so the row without a number and the row without a name are both left
        // out.
        assertEquals(listOf("13900000012"), contacts.sortBeans.map { it.telephone })
        // Tapping the contact opens the phone-number dialog filled with his number.
        contacts.recyclerView!!.row(0).findViewById<View>(R.id.ll_car_info)!!.performClick()
        assertEquals("13900000012", (dialogView(R.id.et_dnp_num) as EditText).text.toString())
        dialogView(R.id.tv_dim_positive).performClick()
        waitUntil(what = "the invitation") { ShadowToast.getTextOfLatestToast() == "邀请成功！" }
        assertEquals("1", member(t, me.token, "Cy")!!["invitationStatus"].asString)
    }

    @Test fun allMembersAreListedOnTheirOwnPage() { // C11
        val me = user(AppStart.PHONE, "Me")
        val t = team(me, "Tractors")
        // Joins 18 users, 13900000010 to 13900000027, so with Me the team has 19 members.
        for (i in 10..27) join(user("139000000$i", "M$i"), t)
        val main = AppStart.login().get()
        val setting = settings(main, teamsTab(main))
        // Waits for the link that opens the full member list.
        waitUntil(what = "the more link") { setting.mDatabind.tvMoreMember.visibility == View.VISIBLE }
        setting.mDatabind.tvMoreMember.performClick()
        val more = AppStart.next<GroupMoreMemberActivity>(setting).get()
        // The adapter holds 21 entries for the 19 members, two more than the members.
        waitUntil(what = "all members") { (more.mDatabind.recyclerview.adapter as GroupSettingItemAdapter).data.size == 21 }
        assertEquals("团队成员(19)", more.mDatabind.titleLayout.titleText.text.toString())
    }

    @Test fun theCaptainRemovesAMember() { // C12
        val me = user(AppStart.PHONE, "Me")
        val t = team(me, "Tractors")
        join(user("13900000011", "Bo"), t)
        val main = AppStart.login().get()
        val setting = settings(main, teamsTab(main))
        // The remove tile opens the member picker; picking Bo and saving removes him.
        tile(setting.mDatabind.recyclerview, "remove")
        val picker = AppStart.next<GroupMemberVerActivity>(setting).get()
        pick(picker, "Bo")
        waitUntil(what = "the removal") { picker.isFinishing }
        assertEquals(null, member(t, me.token, "Bo"))
    }

    @Test fun theCaptainMakesAMemberManagerAndTheGridShowsThem() { // C13
        val me = user(AppStart.PHONE, "Me")
        val t = team(me, "Tractors")
        val bo = user("13900000011", "Bo")
        join(bo, t)
        val main = AppStart.login().get()
        val setting = settings(main, teamsTab(main))
        (setting.mDatabind.ninthIcon.parent as View).performClick()
        val manage = AppStart.next<GroupSetManageActivity>(setting).get()
        waitUntil(what = "the captain") { manage.mDatabind.groupSelectName.text.toString() == "Me" }
        manage.mDatabind.groupSetManageAdd.performClick()
        val picker = AppStart.next<GroupMemberVerActivity>(manage).get()
        pick(picker, "Bo")
        waitUntil(what = "the manager") { picker.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        // authType "2" on Bo's server record marks him as a manager.
        assertEquals("2", TestServer.state()["members"].asJsonArray.map { it.asJsonObject }.single { it["userId"].asString == bo.id }["authType"].asString)
        waitUntil(what = "the manager tile") { (manage.mDatabind.recyclerview.adapter as GroupSettingItemAdapter).data.any { it.nickname == "Bo" } }
    }

    @Test fun theCaptainChoosesWhoseLocationStaysHidden() { // C14
        val me = user(AppStart.PHONE, "Me")
        val t = team(me, "Tractors")
        join(user("13900000011", "Bo"), t)
        val main = AppStart.login().get()
        val setting = settings(main, teamsTab(main))
        (setting.mDatabind.secondLinearLayout.parent as View).performClick()
        val share = AppStart.next<GroupLocatinShareActivity>(setting).get()
        // Entries with an empty current_type are members rather than tiles, so both Me and Bo
        // start on the hidden list.
        waitUntil(what = "the hidden members") { share.adapter.data.count { it.current_type.isEmpty() } == 2 }
        // Here the remove tile takes members off the hidden list.
        tile(share.mDatabind.recyclerview, "remove")
        val picker = AppStart.next<GroupMemberVerActivity>(share).get()
        pick(picker, "Bo")
        waitUntil(what = "the change") { picker.isFinishing }
        // sharedLocationFlag "1" means Bo now shares his location.
        assertEquals("1", member(t, me.token, "Bo")!!["sharedLocationFlag"].asString)
        waitUntil(what = "Bo leaving the list") { share.adapter.data.none { it.nickname == "Bo" } }
    }

    @Test fun aMemberLeavesAndTheCaptainDissolves() { // C15
        val owner = user("13900000011", "Bo")
        val t = team(owner, "Tractors")
        join(user(AppStart.PHONE, "Me"), t)
        val main = AppStart.login().get()
        val tab = teamsTab(main)
        val setting = settings(main, tab)
        // The dispose row's label depends on the role; it is checked again once Me is captain of a
        // new team.
        assertEquals("退出团队", setting.mDatabind.groupDispose.text.toString())
        (setting.mDatabind.groupDispose.parent as View).performClick()
        // Confirming in the dialog leaves the team.
        dialogView(R.id.tv_dim_positive).performClick()
        waitUntil(what = "leaving") { setting.isFinishing }
        assertEquals("退出团队！", ShadowToast.getTextOfLatestToast())
        assertEquals(null, member(t, owner.token, "Me"))
        waitUntil(what = "the empty tab") { tab.mDatabind.noGroupBinding.emptyView.visibility == View.VISIBLE }
        // A new team for Me is made on the server, and reloadTeamData makes the tab pick it up.
        val mine = team(user(AppStart.PHONE, "Me"), "Balers")
        tab.reloadTeamData()
        val own = settings(main, tab.also { waitUntil(what = "my team") { it.groupTripId == mine["id"].asString } })
        assertEquals("解散并退出", own.mDatabind.groupDispose.text.toString())
        (own.mDatabind.groupDispose.parent as View).performClick()
        dialogView(R.id.tv_dim_positive).performClick()
        waitUntil(what = "dissolving") { own.isFinishing }
        // Dissolving marks the team deleted in the server state instead of removing its record.
        assertEquals(true, TestServer.state()["teams"].asJsonObject[mine["id"].asString].asJsonObject["deleted"].asBoolean)
    }

    @Test fun aMemberWhoseIdIsPartOfTheCaptainsLeavesWithoutDissolving() { // C15, mend of GroupSettingActivity
        val me = user(AppStart.PHONE, "Me")
        // Ids are sequential. Zed's team with many alarm times takes up the ids to just below 10 × Me's
        // (1001 is in 10010), then users are made until one's id contains Me's.
        val slots = List(me.id.toInt() * 9 - 12) { """{"beginTime":"08:00","endTime":"09:00"}""" }.joinToString(",")
        api("team/add", """{"name":"Balers","warnTimeList":[$slots],"joinAuditFlag":0}""", user("13700000000", "Zed").token)
        var n = 1
        // The phone numbers run 13700000001, 13700000002 and so on, one new user per try, until an
        // id contains Me's as a substring.
        var bo = user("137%08d".format(n), "Bo")
        while (!bo.id.contains(me.id)) bo = user("137%08d".format(++n), "Bo")
        val t = team(bo, "Tractors")
        join(me, t)
        val main = AppStart.login().get()
        val setting = settings(main, teamsTab(main))
        assertEquals("退出团队", setting.mDatabind.groupDispose.text.toString())
        (setting.mDatabind.groupDispose.parent as View).performClick()
        dialogView(R.id.tv_dim_positive).performClick()
        waitUntil(what = "leaving") { setting.isFinishing }
        // The team must stay undeleted with only Me gone, so Bo's team outlives Me's leaving.
        assertEquals(false, TestServer.state()["teams"].asJsonObject[t["id"].asString].asJsonObject["deleted"].asBoolean)
        assertEquals(null, member(t, bo.token, "Me"))
    }

    @Test fun theTeamLivePageOpensFromHomeShowsMembersAndLeadsOn() { // C16
        val me = user(AppStart.PHONE, "Me")
        val bo = user("13900000011", "Bo")
        join(bo, team(me, "Tractors"))
        api("trip/saveLatestLatLng", """{"lng":"116.4","lat":"39.9"}""", bo.token)
        // Grants both location permissions before the main page opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = AppStart.login().get()
        idle()
        // The home toolbar's back icon opens the team list dialog.
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().mDatabind.homeToolbar.backIcon.performClick()
        teamRow("Tractors").performClick()
        val live = AppStart.next<GroupTimeLocationActivity>(main).get()
        // Bo is the only member with a saved position, so the live map shows one marker.
        waitUntil(what = "Bo's marker") { live.getMap()!!.mapScreenMarkers.size == 1 }
        live.mDatabind.locateButton.performClick()
        // locateButton starts GroupSettingActivity and the back button view starts
        // MessageActivity; each is checked as the next activity started.
        assertEquals(GroupSettingActivity::class.java.name, shadowOf(live).nextStartedActivity.component!!.className)
        (live.mDatabind as ActivityTimeLocationBindingImpl).backButtonView.performClick()
        assertEquals(MessageActivity::class.java.name, shadowOf(live).nextStartedActivity.component!!.className)
        // compassButton opens the member dialog on the live page.
        live.mDatabind.compassButton.performClick()
        idle()
        val title = (live.supportFragmentManager.findFragmentByTag("showGroupMemberDialog") as GroupMemberFragmentDialog)
            .requireView().findViewById<TextView>(R.id.dialog_title)!!
        waitUntil(what = "the member count") { title.text.toString() == "Tractors (2)" } // set again once the members are in
    }

    @Test fun aTeamIsCreatedAndGetsAnAvatar() { // C5
        user(AppStart.PHONE, "Me")
        val main = AppStart.login().get()
        val tab = teamsTab(main)
        // createTeamButton opens GroupSettingActivity for a team not yet made.
        tab.mDatabind.noGroupBinding.createTeamButton.performClick()
        val create = AppStart.next<GroupSettingActivity>(main).get()
        (create.mDatabind.settingNumber.parent as View).performClick()
        val name = AppStart.next<GroupChangeMesageActivity>(create).get()
        name.mDatabind.editText.setText("Balers")
        name.mDatabind.titleLayout.subtitleText.performClick()
        idle()
        (create.mDatabind.groupDispose.parent as View).performClick()
        waitUntil(what = "the new team") { create.isFinishing }
        assertEquals("创建成功！", ShadowToast.getTextOfLatestToast())
        waitUntil(what = "the team on the tab") { tab.groupName == "Balers" }
        CameraSensor.install()
        val setting = settings(main, tab)
        // seventhIcon starts the image picker for a result, which the test answers with a JPEG
        // written from CameraSensor.picture.
        setting.mDatabind.seventhIcon.performClick()
        val gallery = shadowOf(setting).nextStartedActivityForResult.intent
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "avatar.jpg").apply { writeBytes(CameraSensor.picture) }
        shadowOf(setting).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(listOf(LocalMedia(photo.path, "image/jpeg"))))
        // The avatar counts as saved once the team detail has a non-empty teamAvatar.
        waitUntil(what = "the avatar") { api("team/getTeamDetail?id=${tab.groupTripId}", null, TestServer.login(AppStart.PHONE)["token"].asString)["data"].asJsonObject["teamAvatar"].asString.isNotEmpty() }
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the invite is drawn, saved as a JPEG and read back
    @Test fun theCaptainsQrInviteIsScannedAndJoins() { // C10 (QR), C7
        val bo = user("13900000011", "Bo")
        val t = team(bo, "Tractors")
        user(AppStart.PHONE, "Me")
        CameraSensor.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        val boMain = AppStart.login("13900000011").get()
        val setting = settings(boMain, teamsTab(boMain))
        tile(setting.mDatabind.recyclerview, "add")
        // Option three of the add dialog shows the QR invite.
        dialogView(R.id.rl_dgi_option_three).performClick()
        idle()
        dialogView(R.id.share_qr_cancel).performClick() // "save to album"
        // The last media-scan broadcast carries the saved image's file uri, whose path the scan
        // below reads.
        val saved = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.last { it.action == "android.intent.action.MEDIA_SCANNER_SCAN_FILE" }
        MmkvUtils.clear() // Me's phone: nobody logged in yet
        // Me logs in with the default phone in the same app.
        val main = AppStart.login().get()
        val tab = teamsTab(main)
        scan(main, tab) { // the scanner stand-in reads the saved picture
            // CaptureActivity is started with the saved image's path, and its result intent is
            // handed back as the scanner's answer.
            shadowOf(AppStart.start<CaptureActivity>(Intent(it).putExtra(Constant.INTENT_SCAN_IMAGE, saved.data!!.path)).get()).resultIntent
        }
        waitUntil(what = "the joined team") { tab.groupTripId == t["id"].asString }
        assertEquals("2", member(t, bo.token, "Me")!!["invitationStatus"].asString)
    }

    @Test fun anExpiredQrInviteIsRefused() { // C7
        val bo = user("13900000011", "Bo")
        val t = team(bo, "Tractors")
        user(AppStart.PHONE, "Me")
        CameraSensor.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        val main = AppStart.login().get()
        val tab = teamsTab(main)
        // The QR payload is built by hand from Bo's team number and id, with a time already past.
        val code = GsonUtils.toJson(QrBean(data = QrDataBean(t["teamNo"].asString, bo.id, "2020-01-01 00:00:00")))
        scan(main, tab) { Intent().putExtra(Constant.CODED_CONTENT, code) } // what the scanner hands back
        // After idle, the refusal toast is shown and Me is not in the team.
        assertEquals("该二维码无效", ShadowToast.getTextOfLatestToast())
        assertEquals(null, member(t, bo.token, "Me"))
    }

    /** Tab 2's "+" menu, "scan": the scanner is started for a result; [answer] makes its answer from its start intent. */
    private fun scan(main: MainActivity, tab: GroupFragment, answer: (Intent) -> Intent) {
        // shareButton opens the "+" menu dialog, whose third option starts the scanner for a
        // result.
        tab.mDatabind.titleLayout.shareButton.performClick()
        tab.groupSelectDialog.contentView.findViewById<View>(R.id.nctcp_third_option_layout)!!.performClick()
        // The scanner's start intent is taken and answered with RESULT_OK and the reply that
        // answer builds from it.
        val scan = shadowOf(main).nextStartedActivityForResult.intent
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, answer(scan))
        // idle lets the page handle the result before the caller checks it.
        idle()
    }
}
