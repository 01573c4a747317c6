/*
 * Shows a paged list of follow messages, with follow and unfollow buttons on each row. initData
 * loads the first page and load-more asks for later pages. Pull-to-refresh reloads from the start
 * after a 3 second delay. A row click saves its position. The later followState result updates
 * that row and posts a "follow" notification on the LiveDataBus "Notification" key. This fragment
 * posts that notification but does not observe it, and onResume marks notices as read each time
 * the screen comes back.
 */
package com.solmeza.wzagriculture.carCircle.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseFragment
import com.solmeza.wzagriculture.base.ext.bindSwipeListData
import com.solmeza.wzagriculture.base.ext.bindSwipeRecyclerViewWithDefaults
import com.solmeza.wzagriculture.carCircle.adapter.MessageFollowItemAdapter
import com.solmeza.wzagriculture.carCircle.bean.CarCircleNotificationBean
import com.solmeza.wzagriculture.carCircle.bean.FansBean
import com.solmeza.wzagriculture.carCircle.dialog.FollowCancleDialog
import com.solmeza.wzagriculture.carCircle.viewmodel.MessageFollowViewModel
import com.solmeza.wzagriculture.databinding.FragmentMessageFollowBinding
import com.solmeza.wzagriculture.util.weight.CustomLoadMoreView
import model.GroupListResult

class MessageFollowFragment : BaseFragment<MessageFollowViewModel, FragmentMessageFollowBinding>() {

    companion object Factory {
        /**
         * Takes no arguments, unlike the followed-list factory.
         */
        fun newInstance(): MessageFollowFragment {
            return MessageFollowFragment()
        }
    }

    private val adapter: MessageFollowItemAdapter by lazy { MessageFollowItemAdapter(arrayListOf()) }

    /**
     * Row index of the last action click, -1 until one happens. onFollowStatusChanged uses it.
     */
    var position = -1

    var clientIdToCancel = ""  //要取消的客户id

    private val cancelDialog by lazy { FollowCancleDialog(mActivity) } //取消关注弹窗

    inner class FollowClickHandler

    private fun refreshList() {
        // Load-more path: passes false, while the first load and pull-to-refresh pass true.
        mViewModel.loadFansMessage(false)
    }

    private fun onLoadStateChanged(result: GroupListResult<FansBean>) {
        bindSwipeListData(result, adapter, mDatabind.followedList, mDatabind.searchRefresh)
    }

    /**
     * Updates the row saved in position, then posts its clientId and new status so observers can
     * sync the same client.
     */
    private fun onFollowStatusChanged(integer: Int?) {
        adapter.data[position].status = integer.toString()
        adapter.refreshItem(position)
        val bean = CarCircleNotificationBean()
        bean.type = "follow"
        bean.id = adapter.data[position].clientId
        bean.status = integer
        LiveDataBus.get().with("Notification").setValue(bean)
    }

    private fun onSearchRefresh(refresh: SwipeRefreshLayout) {
        // Delays 3000 ms before hiding the spinner and reloading the first page.
        mDatabind.followedList.postDelayed({
            refresh.setRefreshing(false)
            mViewModel.loadFansMessage(true)
        }, 3000)
    }

    public override fun createObserver() {
        super.createObserver()
        // Both observers follow the view lifecycle, so results that arrive after the view is
        // destroyed are not delivered.
        mViewModel.fansMessage.observe(viewLifecycleOwner) { result -> onLoadStateChanged(result) }
        mViewModel.followState.observe(viewLifecycleOwner) { integer -> onFollowStatusChanged(integer) }
    }

    override fun initData() {
        super.initData()
        mViewModel.loadFansMessage(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRefresh()

        mDatabind.followedList.bindSwipeRecyclerViewWithDefaults(
            LinearLayoutManager(mDatabind.followedList.context),
            adapter
        )

        // Confirm calls cancelFollow only when a client id was saved. The dialog closes in both
        // cases.
        cancelDialog.setClickAction {
            if (!TextUtils.isEmpty(clientIdToCancel)) {
                mViewModel.cancelFollow(clientIdToCancel)
            }
            cancelDialog.dismiss()
        }

        adapter.setEmptyView(R.layout.layout_empty_view)
        adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        adapter.loadMoreModule.isAutoLoadMore = true
        // Auto load-more calls refreshList when the end of the list is reached.
        adapter.loadMoreModule.setOnLoadMoreListener {
            refreshList()
        }

        // Status "0" follows right away. Any other status, null included, opens the cancel dialog.
        // A row without a clientId does nothing, though its position is still saved.
        adapter.setActionClick { item, itemPosition ->
            position = itemPosition
            if (item.status.equals("0")) {
                val clientId = item.clientId
                if (clientId != null) {
                    mViewModel.followUser(clientId)
                }
            } else {
                val clientId = item.clientId
                if (clientId != null) {
                    clientIdToCancel = clientId
                    cancelDialog.show()
                }
            }
        }

    }

    override fun layoutId(): Int = R.layout.fragment_message_follow

    /**
     * Calls readNotice on every resume, not only on first display.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.readNotice()
    }

    private fun initRefresh() {

        // Pull-to-refresh goes through onSearchRefresh's delayed reload.
        mDatabind.searchRefresh.setOnRefreshListener { onSearchRefresh(mDatabind.searchRefresh) }
        mDatabind.searchRefresh.setRefreshing(false)
    }
}
