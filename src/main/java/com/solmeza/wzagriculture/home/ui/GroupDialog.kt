/*
 * Shows a team list in a dialog with pull-to-refresh, automatic load-more, and create and join
 * actions. Every user action goes to one listener as a state code: 0 refresh, 1 load more, 2 item
 * tapped (with its GroupDataBean), 3 join, 4 create. The caller loads data in response and hands
 * the result back through showGroupData, which binds it to the adapter and updates the title.
 * showGroupData does nothing until initViews has run.
 */
package com.solmeza.wzagriculture.home.ui

import android.app.Activity
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseDialog
import com.solmeza.wzagriculture.base.ext.bindListData
import com.solmeza.wzagriculture.base.ext.bindRecyclerView
import com.solmeza.wzagriculture.home.adapter.GroupAdapter
import com.solmeza.wzagriculture.home.bean.GroupDataBean
import com.solmeza.wzagriculture.util.weight.CustomLoadMoreView
import model.GroupListResult

class GroupDialog(activity: Activity) : BaseDialog(activity) {
    var titleView: TextView? = null
    var actionView: TextView? = null
    var refreshLayout: SwipeRefreshLayout? = null
    var recyclerView: RecyclerView? = null

    private val groupAdapter by lazy { GroupAdapter() }
    var tag = "GroupDialog"
    private var requestState: ((state: Int, groupData: GroupDataBean?) -> Unit)? = { _, _ -> }

    override fun getDialogType() = 1

    override fun getLayoutId() = R.layout.dialog_group

    override fun initViews() {
        titleView = findViewById(R.id.dialog_title)
        actionView = findViewById(R.id.dialog_actionTv)
        refreshLayout = findViewById(R.id.dialogSwipeRefresh)
        recyclerView = findViewById(R.id.dialogRecyclerView)

        findViewById<RelativeLayout>(R.id.dialog_create)!!.setOnClickListener { onCreateClick(it) }
        actionView?.setOnClickListener { onJoinClick(it) }

        refreshLayout?.setOnRefreshListener { onRefresh() }
        recyclerView?.bindRecyclerView(LinearLayoutManager(activity), groupAdapter)

        // The load-more view, the item click listener and the empty view are set only when the
        // adapter provides a load-more module.
        groupAdapter.loadMoreModule?.let { loadMoreModule ->
            loadMoreModule.loadMoreView = CustomLoadMoreView()

            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.setOnLoadMoreListener { onLoadMore() }
            groupAdapter.setOnItemClickListener { adapter, view, position ->
                LogUtils.debugInfo(tag, "groupAdapter")
                // position indexes adapter.data, so the bean sent is the item of the tapped row.
                requestState?.invoke(2, (adapter.data[position] as GroupDataBean))
            }
            groupAdapter.setEmptyView(R.layout.layout_nodata)
        }
    }

    fun onCreateClick(view: View) {
        requestState?.invoke(4, null)
    }

    fun onJoinClick(view: View) {
        requestState?.invoke(3, null)
    }

    fun onRefresh() {
        // The spinner stops after 5000 ms whether or not data has arrived; the Handler posts to
        // the thread that calls onRefresh.
        Handler().postDelayed({
            stopRefreshing()
        }, 5000)
        requestState?.invoke(0, null)
    }

    fun stopRefreshing() {
        refreshLayout?.setRefreshing(false)
    }

    fun onLoadMore() {
        requestState?.invoke(1, null)
    }

    fun showGroupData(data: GroupListResult<GroupDataBean>) {
        recyclerView?.let {
            // The title shows a count only for a non-empty list: 3 items give 我的团队(3), and an
            // empty list leaves the earlier title in place.
            if (data.listData.size > 0) titleView?.text = "我的团队("+data.listData.size+")"
            bindListData<GroupDataBean>(data, groupAdapter, it, refreshLayout)
        }
    }

    fun setRequestStateListener(requestStates: (state: Int, groupData: GroupDataBean?) -> Unit) {
        this.requestState = requestStates
    }
}
