/*
 * Shows a searchable, paged list of followed users for one category and lets the user follow or
 * unfollow each row. initView reads the category from the arguments and wires up the list,
 * load-more, search box, pull-to-refresh and cancel dialog. initData starts the first load, and
 * createObserver sends view-model results into the adapter. A row click stores its position. The
 * later followResult updates that row and posts a "follow" notification on LiveDataBus. This
 * fragment also listens for that notification and updates every row with the same clientId.
 */
package com.solmeza.wzagriculture.carCircle.ui

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseFragment
import com.solmeza.wzagriculture.base.ext.bindSwipeListData
import com.solmeza.wzagriculture.base.ext.bindSwipeRecyclerViewWithDefaults
import com.solmeza.wzagriculture.carCircle.adapter.PersonalFollowItemAdapter
import com.solmeza.wzagriculture.carCircle.bean.CarCircleNotificationBean
import com.solmeza.wzagriculture.carCircle.bean.FansBean
import com.solmeza.wzagriculture.carCircle.dialog.FollowCancleDialog
import com.solmeza.wzagriculture.carCircle.viewmodel.FollowedListViewModel
import com.solmeza.wzagriculture.databinding.FragmentFollowedListBinding
import com.solmeza.wzagriculture.util.KeyboardUtils
import com.solmeza.wzagriculture.util.weight.CustomLoadMoreView
import model.GroupListResult

class FollowedListFragment :
    BaseFragment<FollowedListViewModel, FragmentFollowedListBinding>() {
    companion object Factory {
        /**
         * Stores categoryId under the "type" argument key. initView reads it back and uses "0"
         * when it is missing.
         */
        fun newInstance(categoryId: String): FollowedListFragment {
            return FollowedListFragment().apply {
                val bundle = Bundle()
                bundle.putString("type", categoryId)
                arguments = bundle
            }
        }
    }


    /**
     * Category sent with every loadFans call. Because initData reads it, it must be set from the
     * arguments before initData runs.
     */
    var categoryType = ""

    private val adapter: PersonalFollowItemAdapter by lazy { PersonalFollowItemAdapter(arrayListOf()) }

    /**
     * 当前要修改关注状态的条目位置
     */

    var position = -1

    /**
     * Last submitted search query, changed only by the IME search action. Load-more and
     * pull-to-refresh reuse it, but initData's first load leaves it out.
     */
    var searchText = ""

    var clientIdToCancel = ""  //要取消的客户id

    private val cancelDialog by lazy { FollowCancleDialog(mActivity) } //取消关注弹窗

    /**
     * Empty inner class. initView binds an instance to the layout's item variable.
     */
    inner class ListItemDecoration

    /**
     * Called by the adapter's load-more listener. It passes false where the first load, refresh
     * and search pass true.
     */
    private fun refreshList() {
        mViewModel.loadFans(false, categoryType, searchText)
    }

    private fun onLoadStateChanged(result: GroupListResult<FansBean>) {
        bindSwipeListData(result, adapter, mDatabind.followList, mDatabind.searchRefresh)
    }

    /**
     * Applies the new status to the row whose index the last action click saved in position. It
     * then tells other listeners about it.
     */
    private fun onFollowStatusChanged(integer: Int?) {
        adapter.data[position].status = integer.toString()
        adapter.refreshItem(position)
        val bean = CarCircleNotificationBean()
        bean.type = "follow"
        bean.id = adapter.data[position].clientId
        bean.status = integer
        // Posting type "follow" with the row's clientId lets every observer of "Notification",
        // this fragment included, update rows for the same client.
        LiveDataBus.get().with("Notification")
            .setValue(bean)
    }

    /**
     * Checks every row instead of stopping at the first match, so duplicate rows for one client
     * all change. Example: id "42" with status 1 sets every row with clientId "42" to "1". Other
     * types and a null status are ignored.
     */
    private fun onNotificationReceived(bean: CarCircleNotificationBean) {
        if (bean.type == "follow") {
            for (i in adapter.data.indices) {
                if (adapter.data[i].clientId.equals(bean.id)) {
                    val status = bean.status
                    if (status != null) {
                        val statusI = status.toInt()
                        Log.e(
                            "222", "type = " + categoryType + ", position = " + i + " , status=" +
                                    statusI
                        )
                        adapter.data[i].status = statusI.toString()
                        adapter.refreshItem(i)
                    }
                }
            }
        }
    }

    /**
     * The two view-model observers follow the view lifecycle. The bus observer follows the
     * fragment's own lifecycle.
     */
    public override fun createObserver() {
        super.createObserver()
        mViewModel.fansPage.observe(viewLifecycleOwner) { result -> onLoadStateChanged(result) }
        mViewModel.followResult.observe(viewLifecycleOwner) { integer -> onFollowStatusChanged(integer) }
        LiveDataBus.get().with("Notification", CarCircleNotificationBean::class.java)
            .observe(this) { bean -> onNotificationReceived(bean) }
    }

    override fun initData() {
        mViewModel.loadFans(true, categoryType)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.item = ListItemDecoration()

        initSearchInput()
        initRefresh()

        // Read here, before initData's load uses it.
        categoryType = arguments?.getString("type") ?: "0"
        mDatabind.followList.bindSwipeRecyclerViewWithDefaults(
            LinearLayoutManager(mDatabind.followList.context),
            adapter
        )

        adapter.setEmptyView(R.layout.layout_empty_view)
        adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        adapter.loadMoreModule.isAutoLoadMore = true
        // With auto load-more on, reaching the end of the list calls refreshList for the next
        // page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            refreshList()
        }


        // Saves the row position for both branches so onFollowStatusChanged can find the row.
        // Status "0" follows at once. Any other value, null included, goes through the cancel
        // confirmation dialog.
        adapter.setActionClick { item, itemPosition ->
            position = itemPosition
            if (item.status.equals("0")) {
                item.clientId?.let { mViewModel.followUser(it) }
            } else {
                val clientId = item.clientId
                if (clientId != null) {
                    clientIdToCancel = clientId
                    cancelDialog.show()
                }
            }
        }
        // Calls cancelFollow only when a client id was stored. The dialog closes either way.
        cancelDialog.setClickAction {
            if (!TextUtils.isEmpty(clientIdToCancel)) {
                mViewModel.cancelFollow(clientIdToCancel)
            }
            cancelDialog.dismiss()
        }
    }

    override fun layoutId(): Int = R.layout.fragment_followed_list

    private fun initRefresh() {

        mDatabind.searchRefresh.setOnRefreshListener { onSearchRefresh(mDatabind.searchRefresh) }
        mDatabind.searchRefresh.setRefreshing(false)
    }

    private fun onSearchRefresh(refresh: SwipeRefreshLayout) {
        // Waits 3000 ms, posted on the list view, then hides the spinner and reloads from the
        // start with the current searchText.
        mDatabind.followList.postDelayed({
            refresh.setRefreshing(false)
            mViewModel.loadFans(true, categoryType, searchText)
        }, 3000)
    }

    private fun initSearchInput() {
        mDatabind.searchText.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(
                mDatabind.searchText,
                v,
                actionId,
                event
            )
        }
    }

    private fun onSearchEditorAction(
        searchInput: TextView,
        v: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Only the IME search action is handled. Returning false leaves other actions to the
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(searchInput)
            searchText = searchInput.text.toString()
            mViewModel.loadFans(true, categoryType, searchText)
            return true
        } else {
            return false
        }
    }
}
