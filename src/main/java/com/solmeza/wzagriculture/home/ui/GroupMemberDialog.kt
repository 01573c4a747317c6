/*
 * A bottom-sheet style member list that turns pull-to-refresh, scroll-to-end loading and item taps
 * into calls on memberSelectListener. The caller tells these events apart by the first argument: 0
 * for refresh, 1 for load more, and 2 for a tap, which also carries the tapped bean. The dialog
 * never loads data itself. The caller fills the adapter returned by getAdapter, and that is the
 * same instance bound to the list in initViews.
 */
package com.solmeza.wzagriculture.home.ui

import android.os.Handler
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseDialog
import com.solmeza.wzagriculture.base.ext.bindSwipeRecyclerViewWithDefaults
import com.solmeza.wzagriculture.home.adapter.GroupMenberAdapter
import com.solmeza.wzagriculture.track.bean.GroupMemberBean
import com.solmeza.wzagriculture.util.weight.CustomLoadMoreView
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class GroupMemberDialog protected constructor() : BaseDialog(null) {
    /**
     * Built on the first getAdapter call and reused afterwards, so initViews and outside callers
     * always work on one adapter.
     */
    private val adapterLazy = lazy { GroupMenberAdapter(mutableListOf()) }
    private var titleText: TextView? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var memberList: SwipeRecyclerView? = null
    /**
     * Codes: 0 means refresh, 1 means load more and 2 means an item was tapped. The bean is null
     * for 0 and 1.
     */
    var memberSelectListener: ((Int, GroupMemberBean?) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_group_member
    }

    override fun initViews() {
        titleText = findViewById(R.id.title_text)
        refreshLayout = findViewById(R.id.refresh_layout)
        memberList=findViewById(R.id.groupMemberList)
        // Tapping the header row closes the dialog.
        findViewById<ConstraintLayout>(R.id.header_layout).setOnClickListener {
            dismiss()
        }
        refreshLayout?.setOnRefreshListener {
            //刷新
            Handler().postDelayed({
               refreshLayout?.isRefreshing=false
            }, 5000)//5秒之后刷新效果消失

            // Asks the owner to reload. The dialog keeps no paging state of its own.
            memberSelectListener?.invoke(0,null)
        }
       //加载更多
        memberList?.bindSwipeRecyclerViewWithDefaults(LinearLayoutManager(activity),getAdapter())
        getAdapter().loadMoreModule.loadMoreView=CustomLoadMoreView()
        // With auto load enabled, reaching the end of the list fires the listener below without an
        // extra tap.
        getAdapter().loadMoreModule.isAutoLoadMore=true
        getAdapter().loadMoreModule.setOnLoadMoreListener{
            memberSelectListener?.invoke(1,null)
        }

        getAdapter().setOnItemClickListener { adapter, _, position ->
            LogUtils.debugInfo("groupAdapter")
            // The cast assumes every adapter item is a GroupMemberBean, and adapter.data[position]
            // relies on the click position being inside the data list.
            memberSelectListener?.apply { invoke(2,adapter.data[position] as GroupMemberBean) }
        }
        // Shown in place of rows whenever the adapter's data is empty.
        getAdapter().setEmptyView(R.layout.recycler_empty)
    }

    override fun getDialogType(): Int =0

    fun getAdapter(): GroupMenberAdapter {
        return adapterLazy.value
    }
}
