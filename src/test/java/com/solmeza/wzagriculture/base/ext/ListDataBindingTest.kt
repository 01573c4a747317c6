/*
 * Drives bindListData and bindSwipeListData with GroupListResult pages built by page and failed.
 * After each call it checks the adapter's rows, its load-more status, the empty view's text and
 * the refresh spinner. The adapter and the SwipeRefreshLayout belong to the test instance and are
 * shared by every call in a test, so each call sees the rows the previous one left. Each test
 * creates its own list because each binding function takes a different list type.
 */
package com.solmeza.wzagriculture.base.ext

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.home.adapter.GroupDetaileMessageAdapter
import com.solmeza.wzagriculture.track.bean.MesageDetaileBean
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import model.GroupListResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The message list's pages (as MessageViewModel builds them) through bindListData / bindSwipeListData. */
@RunWith(RobolectricTestRunner::class)
class ListDataBindingTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The load-more listener does nothing because the tests call the binding functions directly
     * instead of scrolling; the statuses asserted below are read from this module.
     */
    private val adapter = GroupDetaileMessageAdapter().apply { loadMoreModule.setOnLoadMoreListener { } }
    /**
     * It starts spinning so the tests can see the binding functions stop it.
     */
    private val refresh = SwipeRefreshLayout(context).apply { isRefreshing = true }

    /**
     * Each row's content is "row N", which lets the assertions check order after replacing and
     * appending.
     */
    private fun rows(from: Int, count: Int) =
        (from until from + count).map { MesageDetaileBean("row $it", "", "$it", 0, 0, "", "", "", "", "", "", "", "") }

    /**
     * Arguments follow GroupListResult's positional order. The fourth is true for any empty page
     * and the sixth only for an empty first page: page(true, emptyList()) sets both, while
     * page(false, emptyList()) sets only the fourth.
     */
    private fun page(refresh: Boolean, rows: List<MesageDetaileBean>) =
        GroupListResult(true, null, refresh, rows.isEmpty(), true, refresh && rows.isEmpty(), rows)

    /**
     * Only success, the message and isRefresh are given; the other fields keep GroupListResult's
     * defaults.
     */
    private fun failed(refresh: Boolean) = GroupListResult<MesageDetaileBean>(false, "timeout", isRefresh = refresh)

    /**
     * The first child's first child of the empty layout is the text view, so this throws if no
     * empty view has been set yet.
     */
    private fun emptyText() = ((adapter.emptyLayout!!.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString()

    @Test
    fun firstPageReplacesNextPageAppends() {
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); adapter = this@ListDataBindingTest.adapter }
        bindListData(page(true, rows(0, 10)), adapter, list, refresh)
        assertFalse(refresh.isRefreshing)
        // Ten rows give Complete here, while the four-row page below gives End, although page
        // passes the same flags for both.
        assertEquals(LoadMoreStatus.Complete, adapter.loadMoreModule.loadMoreStatus)

        bindListData(page(false, rows(10, 4)), adapter, list, refresh)
        // A page that is not a refresh appends: 10 + 4 rows, kept in order.
        assertEquals((0 until 14).map { "row $it" }, adapter.data.map { it.content })
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)

        bindListData(page(true, rows(100, 2)), adapter, list, refresh)
        // A refresh page replaces the list, dropping all 14 earlier rows.
        assertEquals(listOf("row 100", "row 101"), adapter.data.map { it.content })

        bindListData(failed(false), adapter, list, refresh)
        // A failed next page marks load-more as Fail and keeps the two rows already shown.
        assertEquals(LoadMoreStatus.Fail, adapter.loadMoreModule.loadMoreStatus)
        assertEquals(2, adapter.data.size)
    }

    @Test
    fun emptyFirstPageAndFailedRefreshShowTheirViews() {
        val list = SwipeRecyclerView(context).apply { layoutManager = LinearLayoutManager(context); adapter = this@ListDataBindingTest.adapter }
        bindSwipeListData(page(true, rows(0, 3)), adapter, list, refresh)
        // The empty first page clears the three rows shown before it and shows the empty-data
        // text.
        bindSwipeListData(page(true, emptyList()), adapter, list, refresh)
        assertEquals(0, adapter.data.size)
        assertEquals(context.getString(R.string.empty_data), emptyText())

        bindSwipeListData(failed(true), adapter, list, refresh)
        // A failed refresh replaces that text with the load-failed one and still stops the
        // spinner.
        assertEquals(context.getString(R.string.list_load_failed), emptyText())
        assertFalse(refresh.isRefreshing)
    }
}
