/*
 * Drives the trip-statistics screens under Robolectric against the test server. Helpers seed
 * users, teams, finished trips and backdated check-in photos through TestServer, and every test
 * seeds before open() logs in and starts TripStaticActivity. The tests read the rendered tables
 * back as lists of visible strings through rows() and texts(), and waitFor() polls until the
 * loaded data matches. Day offsets count back from today, and the default range runs from 30 days
 * back to yesterday. The date-dialog tests lay views out by hand so that the calendar's
 * RecyclerView binds its items.
 */
package com.solmeza.wzagriculture.group

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.gzuliyujiang.calendarpicker.core.CalendarView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.group.ui.CheckinStaticFragment
import com.solmeza.wzagriculture.group.ui.TripStaticActivity
import com.solmeza.wzagriculture.group.ui.TripStaticFragment
import com.solmeza.wzagriculture.group.ui.TripStaticGroupActivity
import com.solmeza.wzagriculture.group.ui.TripStaticGroupDetaileActivity
import com.solmeza.wzagriculture.home.database.PortBean
import com.solmeza.wzagriculture.testing.AppStart
import com.solmeza.wzagriculture.testing.ServerRule
import com.solmeza.wzagriculture.testing.TestServer
import com.solmeza.wzagriculture.testing.waitUntil
import com.solmeza.wzagriculture.track.ui.HistoryTrackActivity
import com.solmeza.wzagriculture.util.DateUtils
import com.solmeza.wzagriculture.watercamera.WaterMarkHistoryActivity
import navigation.ActivityNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Trip statistics (E1-E5): the team's table, its filters and one member's daily chart, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TripStaticJobsTest {
    /**
     * JUnit applies this rule around every test, so each test seeds its own users and data.
     */
    @get:Rule val server = ServerRule()

    /**
     * Passes the negated count to getDaysLaterString, so a positive ago looks back and day(0) is
     * today, formatted yyyy-MM-dd.
     */
    private fun day(ago: Int) = DateUtils.getDaysLaterString(-ago, "yyyy-MM-dd")

    /**
     * Creates or logs in a user through the server's admin hook and returns the token that the
     * other helpers pass as the caller.
     */
    private fun user(phone: String, nickname: String): String =
        TestServer.admin("login", JsonObject().apply { addProperty("phone", phone); addProperty("nickname", nickname) })
            .asJsonObject["token"].asString

    /** A team made by [captain]; the tokens given join it. */
    private fun team(captain: String, name: String, vararg members: String) {
        // The name given here is the label that the team picker and the table filter later show.
        val body = JsonObject().apply { addProperty("name", name); addProperty("joinAuditFlag", 0) }
        // The add call returns the new team's id in data, and that id is the key of the team in
        // the server's state.
        val id = TestServer.call("/wz/assistant/api/team/add", body, captain)["data"].asString
        // Joining needs the teamNo, not the id, so it is read back from the server state under
        // that id.
        val no = JsonObject().apply { addProperty("teamNo", TestServer.state()["teams"].asJsonObject[id].asJsonObject["teamNo"].asString) }
        members.forEach { TestServer.call("/wz/assistant/api/team/joinTeam", no, it) }
    }

    /** A finished trip [daysAgo], as the trip service posts it: the start point and the stop point. */
    private fun trip(token: String, id: String, daysAgo: Int, minutes: Int, km: String, steps: Int) {
        // The start point carries zero progress, and only the stop point carries the totals.
        val start = PortBean("$id-1", id, 118.1, 36.1, "${day(daysAgo)} 08:00:00", "00:00", "1")
        // Minutes are written as "MM:00", so 60 becomes "60:00". In the table, trips of 60 and 30
        // sum to 01:30:00.
        val stop = PortBean("$id-2", id, 118.2, 36.2, "${day(daysAgo)} 09:00:00", "%02d:00".format(minutes), "9", totalMiles = km, steps = steps)
        // Both points go up as one JSON array, in the shape that Gson gives PortBean.
        TestServer.call("/wz/assistant/api/trip/saveTrip", Gson().toJsonTree(listOf(start, stop)), token)
    }

    /** A check-in photo taken [daysAgo] at [place], as the watermark camera records it. */
    private fun checkIn(token: String, daysAgo: Int, place: String) {
        // Photo type "0" is the same value that the check-in detail later passes as checkin_state.
        val body = JsonObject().apply { addProperty("photoUrl", "/files/p.jpg"); addProperty("photoAddress", place); addProperty("photoType", "0") }
        val id = TestServer.call("/wz/assistant/api/watermark/savePhoto", body, token)["data"].asString
        // The photo is stamped with the current time when saved, so the admin hook moves its
        // createTime back to 07:30 on the chosen day.
        TestServer.admin("photoTime", JsonObject().apply { addProperty("photoId", id); addProperty("createTime", "${day(daysAgo)} 07:30:00") })
    }

    /** 老王 (the app's user, captain of 一队 with 小李) and their trips of the last days. */
    private fun twoMembers(): String {
        // This user has the app's login phone, so it is the user whom open() logs in as.
        val wang = user(AppStart.PHONE, "老王")
        val li = user("13900000001", "小李")
        // Both users end up in one team, so the default table holds two rows.
        team(wang, "一队", li)
        // Over days 3 and 2 the captain logs 12.5 + 7.5 = 20 km, 60 + 30 minutes and 3000 + 1000
        // steps. The other member logs 20 km on day 1.
        trip(wang, "w1", 3, 60, "12.5", 3000)
        trip(wang, "w2", 2, 30, "7.5", 1000)
        trip(li, "l1", 1, 45, "20", 500)
        return wang
    }

    /** Logs in and opens statistics as the personal tab's openTripStatic does. */
    private fun open(): TripStaticActivity {
        // Seeding must already be done here, because the statistics page fetches on its own once
        // started.
        val main = AppStart.login().get()
        ActivityNavigator.startActivity(main, TripStaticActivity().javaClass)
        // AppStart.next returns the activity that was started from main, once it has been created.
        return AppStart.next<TripStaticActivity>(main).get()
    }

    /**
     * Flattens the whole view tree, hidden views included, so that tab labels can be found by
     * text.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Unlike views(), this skips anything not VISIBLE and collects only TextView text, in
     * depth-first order.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The rows a table shows (trips: tab 0, check-ins: tab 1): name, phone and the cells. */
    private fun rows(page: TripStaticActivity, tab: Int = 0): List<List<String>> {
        // The tab index picks the fragment class (0 for trips, 1 for check-ins). Any other index
        // throws.
        val list = page.supportFragmentManager.fragments.first { it.javaClass == listOf(TripStaticFragment::class.java, CheckinStaticFragment::class.java)[tab] }
            .let { if (it is TripStaticFragment) it.mDatabind.tripLl else (it as CheckinStaticFragment).mDatabind.tripLl }.recyclerContent
        // Only children holding tv_left_data count as member rows, and empty cells are dropped. A
        // trip row therefore reads name, phone, trip count, days, duration, km, km per day, steps
        // and last start.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_left_data) != null }
            .map { texts(it).filter(String::isNotEmpty) }
    }

    private fun <T> waitFor(expected: T, actual: () -> T) {
        // A timeout is swallowed here so that the assertion below fails instead, showing expected
        // against actual.
        runCatching { waitUntil { actual() == expected } }
        assertEquals(expected, actual())
    }

    private fun layOut(v: View) {
        // Width is exact and height is capped, so the RecyclerViews inside get real bounds and
        // bind their view holders.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
    }

    /** Taps the day [ago] days back in the date dialog's calendar (its month scrolled into view). */
    private fun tapDay(dialog: Dialog, ago: Int) {
        val body = dialog.findViewById<CalendarView>(R.id.calendarView)!!.bodyView
        // Splits the date into the calendar's month header "yyyy年MM月" and the day of the month
        // without its leading zero, so "05" becomes "5".
        val (month, dayOfMonth) = day(ago).let { "${it.substring(0, 4)}年${it.substring(5, 7)}月" to it.substring(8).trimStart('0') }
        // Walks the months from the last adapter position back, scrolling to each one and laying
        // it out, because a holder exists only once its position is bound.
        for (pos in body.adapter!!.itemCount - 1 downTo 0) {
            body.scrollToPosition(pos)
            layOut(dialog.window!!.decorView)
            val item = body.findViewHolderForAdapterPosition(pos)?.itemView as? ViewGroup ?: continue
            // Child 0 of a month item is its header, and a month that doesn't match is skipped.
            if ((item.getChildAt(0) as TextView).text != month) continue
            // The rows after the header hold the day cells, and they are flattened into one list.
            val cells = (1 until item.childCount).flatMap { r -> (item.getChildAt(r) as ViewGroup).let { row -> (0 until row.childCount).map(row::getChildAt) } }
            // A cell may carry a second line under the number, so only the text before the first
            // newline is compared.
            cells.first { (it as TextView).text.toString().substringBefore("\n") == dayOfMonth }.performClick()
            return
        }
        // Reached only when no month in the adapter has the wanted day.
        throw AssertionError("no day ${day(ago)} in the calendar")
    }

    @Test fun opensOnTheLast30DaysUpToYesterday() { // E1
        val wang = user(AppStart.PHONE, "老王")
        trip(wang, "old", 31, 10, "1", 1)
        trip(wang, "first", 30, 10, "2", 1)
        trip(wang, "last", 1, 10, "3", 1)
        trip(wang, "today", 0, 10, "4", 1)
        val page = open()
        // The two tabs of the indicator are trips and check-ins, in that order.
        assertEquals(listOf("行程统计", "打卡统计"), texts(page.mDatabind.historyLl.indicator))
        // Turns yyyy-MM-dd into MM.dd, the form that the title uses.
        val md = { ago: Int -> day(ago).substring(5).replace("-", ".") }
        assertTrue(page.mDatabind.titleText.text.toString(), page.mDatabind.titleText.text.matches(Regex(".*${md(30)} - ${md(1)}")))
        // Only the trips at 30 days and at 1 day fall in the range, since 31 days is before it and
        // today is after it. That gives 2 trips over 2 days, 10 + 10 minutes = 00:20:00, 2 + 3 =
        // 5.0 km, 2.5 km a day, 1 + 1 steps, and a last start of yesterday.
        waitFor(listOf(listOf("老王", AppStart.PHONE, "2", "2", "00:20:00", "5.0", "2.5", "2", "${day(1)} 08:00:00"))) { rows(page) }
    }

    @Test fun tableSumsEachMembersTripsAndSortsByTheTappedColumn() { // E2
        twoMembers()
        val page = open()
        waitFor(listOf(
            listOf("老王", AppStart.PHONE, "2", "2", "01:30:00", "20.0", "10.0", "4000", "${day(2)} 08:00:00"),
            listOf("小李", "13900000001", "1", "1", "00:45:00", "20.0", "20.0", "500", "${day(1)} 08:00:00"))) { rows(page) }
        // The header row is the tripLl recyclerView, while member rows live in recyclerContent.
        val header = (page.supportFragmentManager.fragments.first { it is TripStaticFragment } as TripStaticFragment).mDatabind.tripLl.recyclerView
        header.getChildAt(4).findViewById<View>(R.id.tv_right_scroll)!!.performClick() // 日均里程, first tap sorts descending
        // The km per day is 10.0 for the captain (20 over 2 days) and 20.0 for the other member,
        // so a descending sort puts the other member first.
        waitFor(listOf("小李", "老王")) { rows(page).map { it[0] } }
        header.getChildAt(4).findViewById<View>(R.id.tv_right_scroll)!!.performClick() // again: ascending
        waitFor(listOf("老王", "小李")) { rows(page).map { it[0] } }
    }

    @Test fun checkInTableCountsEachMembersCheckInPhotos() { // E3
        val wang = twoMembers()
        // Logs the second member in again only to get that member's token.
        val li = user("13900000001", "小李")
        checkIn(wang, 2, "东港区海滨一路")
        checkIn(wang, 2, "东港区海滨一路")
        checkIn(wang, 1, "五莲县街头镇")
        checkIn(wang, 0, "五莲县街头镇") // today: after the range
        checkIn(li, 3, "莒县城阳街道")
        val page = open()
        views(page.mDatabind.historyLl.indicator).first { it is TextView && it.text == "打卡统计" }.performClick()
        // The captain's row shows 2 days and 3 photos, with the last at yesterday 07:30 and
        // today's photo left out. The other member's row shows 1 and 1.
        waitFor(listOf(listOf("老王", AppStart.PHONE, "2", "3", "${day(1)} 07:30:00"), listOf("小李", "13900000001", "1", "1", "${day(3)} 07:30:00"))) { rows(page, 1) }
        val list = (page.supportFragmentManager.fragments.first { it is CheckinStaticFragment } as CheckinStaticFragment).mDatabind.tripLl.recyclerContent
        list.getChildAt(0).findViewById<View>(R.id.ll_item_left)!!.performClick()
        val detail = AppStart.next<TripStaticGroupDetaileActivity>(page).get()
        // Places are grouped with their photo counts: the two on day 2 share a place, so that
        // place shows 2.
        waitFor(listOf("东港区海滨一路", "2", "五莲县街头镇", "1")) { texts(detail.mDatabind.checkinRecycler) }
        detail.mDatabind.firstActionText.performClick()
        val history = shadowOf(detail).nextStartedActivity
        // The history screen is opened for the captain's user id, read from a fresh server login,
        // with check-in state "0".
        assertEquals(listOf(WaterMarkHistoryActivity::class.java.name, TestServer.login(AppStart.PHONE)["id"].asString, "0"),
            listOf(history.component!!.className, history.getStringExtra("select_user_id"), history.getStringExtra("checkin_state")))
    }

    @Test fun keywordFiltersMembersAndNothingFoundShowsTheEmptyList() { // E4
        twoMembers()
        val page = open()
        // Waits for the first load before searching, so the later change comes from the keyword
        // and not from that load.
        waitFor(2) { rows(page).size }
        page.mDatabind.searchEv.setText("小李")
        page.mDatabind.actionImage.performClick()
        waitFor(listOf("小李")) { rows(page).map { it[0] } }
        page.mDatabind.searchEv.setText("张三")
        page.mDatabind.actionImage.performClick()
        waitFor(emptyList()) { rows(page) }
        // With no matching member, the page shows its empty-list text.
        assertTrue(texts(page.window.decorView).contains("暂无数据"))
    }

    @Test fun dateDialogNarrowsTheRange() { // E4
        twoMembers()
        val page = open()
        waitFor(2) { rows(page).size }
        page.mDatabind.titleText.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        tapDay(dialog, 2)
        tapDay(dialog, 1)
        // Picking day 2, then day 1, spans two days, as the confirm button's label shows.
        assertEquals("确认2天", dialog.findViewById<TextView>(R.id.tv_confirm)!!.text.toString())
        dialog.findViewById<View>(R.id.tv_confirm)!!.performClick()
        // Only day 2 (the captain's 7.5 km trip) and day 1 (the other member's 20 km trip) remain.
        // The sort puts that member first, since false sorts before true, so the check does not
        // depend on the server's row order.
        waitFor(listOf(listOf("小李", "1", "20.0"), listOf("老王", "1", "7.5"))) { rows(page).map { listOf(it[0], it[2], it[5]) }.sortedBy { it[0] != "小李" } }
    }

    @Test fun aSingleDayInTheDateDialogIsAOneDayRange() { // E4, mend of DateDialog
        twoMembers()
        val page = open()
        waitFor(2) { rows(page).size }
        page.mDatabind.titleText.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        tapDay(dialog, 1)
        dialog.findViewById<View>(R.id.tv_confirm)!!.performClick()
        // A range of a single day must leave the statistics page open.
        assertFalse(page.isFinishing)
        val md = day(1).substring(5).replace("-", ".")
        assertEquals("$md - $md", page.mDatabind.titleText.text.toString())
        // The captain still has a row in the one-day range, but with 0 trips.
        waitFor(listOf(listOf("小李", "1"), listOf("老王", "0"))) { rows(page).map { listOf(it[0], it[2]) }.sortedBy { it[0] != "小李" } }
    }

    @Test fun teamChoiceLimitsTheTableToItsMembers() { // E4
        val wang = twoMembers()
        val zhang = user("13900000002", "小张")
        // The captain also leads a second team, whose one member has a trip yesterday, so the
        // unfiltered table has 3 rows.
        team(wang, "二队", zhang)
        trip(zhang, "z1", 1, 5, "1", 10)
        val page = open()
        waitFor(3) { rows(page).size }
        page.mDatabind.valueText.performClick()
        val choose = AppStart.next<TripStaticGroupActivity>(page).get()
        // Each team lists 2 members (the captain and one other), and the entry for all teams
        // counts the 2 teams.
        waitFor(listOf("全部团队(2)", "一队(2)", "二队(2)")) { texts(choose.window.decorView).filter { it.contains("(") } }
        // The row at index 1 is the second team, as the label asserted below shows.
        choose.mDatabind.recyclerview.getChildAt(1).performClick()
        // Choosing a team closes the picker at once, and the table reloads with that team's
        // members only.
        assertTrue(choose.isFinishing)
        waitFor(listOf("老王", "小张")) { rows(page).map { it[0] } }
        assertEquals("二队", page.mDatabind.valueText.text.toString())
        page.mDatabind.valueText.performClick()
        val again = AppStart.next<TripStaticGroupActivity>(page).get()
        // The select-all button brings back every member of every team and resets the label.
        again.mDatabind.selectAllButton.performClick()
        waitFor(3) { rows(page).size }
        assertEquals("全部团队", page.mDatabind.valueText.text.toString())
    }

    @Test fun memberRowOpensTheDailyChart() { // E5
        twoMembers()
        val page = open()
        waitFor(2) { rows(page).size }
        val list = (page.supportFragmentManager.fragments.first { it is TripStaticFragment } as TripStaticFragment).mDatabind.tripLl.recyclerContent
        // The first row is the captain's, as E2 shows for the default order.
        list.getChildAt(0).findViewById<View>(R.id.ll_item_left)!!.performClick()
        val detail = AppStart.next<TripStaticGroupDetaileActivity>(page).get()
        val chart = detail.mDatabind.chart1
        // One chart point per day with trips, in km: 12.5 on day 3 and 7.5 on day 2.
        waitFor(listOf(12.5f, 7.5f)) { chart.data?.getDataSetByIndex(0)?.values?.map { it.y } }
        assertEquals(listOf("老王", AppStart.PHONE), listOf(detail.mDatabind.nickname.text.toString(), detail.mDatabind.userName.text.toString()))
        // The summary cells hold the same sums as the table row, with km given to two decimals.
        assertEquals(listOf("总里程(KM)", "20.00", "总时长", "01:30:00", "总步数", "4000", "行程总次数", "2"), texts(detail.mDatabind.lineRecyceler))
        // The cell at index 2 is the step total, and tapping it switches the chart to steps per
        // day.
        detail.mDatabind.lineRecyceler.getChildAt(2).performClick()
        assertEquals(listOf(3000f, 1000f), chart.data.getDataSetByIndex(0).values.map { it.y })
        detail.mDatabind.secondActionText.performClick()
        val track = shadowOf(detail).nextStartedActivity
        assertEquals(listOf(HistoryTrackActivity::class.java.name, "老王"), listOf(track.component!!.className, track.getStringExtra("select_user_name")))
        // The first time choice narrows the detail to a day on which the captain has no trip, so
        // every total falls to zero.
        detail.mDatabind.timeRecycler.getChildAt(0).findViewById<View>(R.id.name)!!.performClick() // 昨天: 老王 made no trip
        waitFor(listOf("总里程(KM)", "0.0", "总时长", "00:00:00", "总步数", "0", "行程总次数", "0")) { texts(detail.mDatabind.lineRecyceler) }
    }
}
