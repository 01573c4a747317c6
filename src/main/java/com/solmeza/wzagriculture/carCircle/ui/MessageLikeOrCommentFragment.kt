/*
 * Shows a paged, pull-to-refresh list of like or comment notices for the category in the "type"
 * argument, and keeps its rows in step with changes made elsewhere. The view model sends pages
 * through messageList, and bindSwipeListData hands each page to the adapter, the list and the
 * refresh layout together. Each resume marks the category read. Row taps open an article, open a
 * profile or start a follow action. Follow results, "circel_event" events from the article page
 * and app-wide "Notification" events all rewrite fields on adapter items and refresh the affected
 * row. selectedPosition and selectedClientId carry the tapped row from the click to the follow
 * result or the unfollow dialog.
 */
package com.solmeza.wzagriculture.carCircle.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseFragment
import com.solmeza.wzagriculture.base.ext.bindSwipeListData
import com.solmeza.wzagriculture.base.ext.bindSwipeRecyclerView
import com.solmeza.wzagriculture.carCircle.adapter.MessageCommentItemAdapter
import com.solmeza.wzagriculture.carCircle.bean.CarCircleNotificationBean
import com.solmeza.wzagriculture.carCircle.bean.CircleListBean
import com.solmeza.wzagriculture.carCircle.dialog.FollowCancleDialog
import com.solmeza.wzagriculture.carCircle.viewmodel.MessageLikeOrCommentViewModel
import com.solmeza.wzagriculture.databinding.FragmentMessageLikeOrCommentBinding
import com.solmeza.wzagriculture.home.ui.HtmlActivity
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.util.ViewerHelper
import com.solmeza.wzagriculture.util.weight.CustomLoadMoreView
import app.config.ApiConfig
import app.event.VersionInfo
import navigation.ActivityNavigator
import com.solmeza.jetpackmvvm.util.StatusBarUtil

/**
 * : 消息点赞和评论列表
 */
class MessageLikeOrCommentFragment :
    BaseFragment<MessageLikeOrCommentViewModel, FragmentMessageLikeOrCommentBinding>() {

    /**
     * Bound to the layout as its handler in initView; it declares no members.
     */
    inner class LikeCommentClickHandler {

    }

    /**
     * Filled from the "type" argument in initView and passed to every loadMessageList call and to
     * the read-notice mapping in onResume.
     */
    var categoryType: String = ""
    /**
     * Row index of the last follow tap, and -1 until one happens. The followResult observer
     * indexes the adapter data with it, so it has to be set before a follow request is sent.
     */
    var selectedPosition = -1
    /**
     * Starts with an empty list; rows arrive only through bindSwipeListData.
     */
    private val messageCommentItemAdapter: MessageCommentItemAdapter by lazy {
        MessageCommentItemAdapter(ArrayList())
    }
    /**
     * Client id chosen for unfollowing; the dialog action sends cancelFollow only when it is
     * non-empty.
     */
    var selectedClientId = ""
    /**
     * Created on first use with the hosting activity; its click action is set once in initView.
     */
    private val followCancleDialog by lazy {
        FollowCancleDialog(mActivity)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_message_like_or_comment
    }

    override fun onResume() {
        super.onResume()
        // Maps the category to the notice type that is marked read: "0" gives "3", and "1" or any
        // other value gives "4". Because this runs on every resume, the notices are marked read
        // each time the page becomes visible again.
        val type = if (categoryType == "0") {
            "3"
        } else {
            "4"
        }
        mViewModel.readNotice(type)
    }


    override fun initData() {
        super.initData()
        // Passing true asks for the first page; the load-more listener passes false.
        mViewModel.loadMessageList(true, categoryType)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.messageList.observe(viewLifecycleOwner, Observer {
            bindSwipeListData(it, messageCommentItemAdapter, mDatabind.commentList, mDatabind.llRefresh)
        })

        // Writes the returned follow status onto the row at selectedPosition, then rebroadcasts it
        // as a "follow" notification keyed by that row's clientId. This fragment's own
        // Notification observer also receives it, so other rows from the same client update too.
        // For example, two comments by one user both switch to followed.
        mViewModel.followResult.observe(viewLifecycleOwner, Observer {
            (messageCommentItemAdapter.data[selectedPosition] as CircleListBean).fansStatus = it
            messageCommentItemAdapter.refreshItem(selectedPosition)
            val bean = CarCircleNotificationBean()
            bean.type = "follow"
            bean.id = (messageCommentItemAdapter.data[selectedPosition] as CircleListBean).clientId
            bean.status = it
            LiveDataBus.get().with("Notification").value = bean
        })

        // Bound to the fragment's lifecycle, not the view's. Only "follow" events are handled
        // here; "favorite", "comment" and "share" events are ignored by this list.
        LiveDataBus.get().with("Notification", CarCircleNotificationBean::class.java)
            .observe(this, Observer {
                when (it.type) {
                    "follow" -> {
                        // Every adapter item is cast to CircleListBean. Each item whose clientId
                        // equals the event id takes its fansStatus from status converted with
                        // toInt. A null status leaves the value unchanged, but the row is still
                        // refreshed.
                        for (i in 0 until messageCommentItemAdapter.data.size) {
                            if ((messageCommentItemAdapter.data[i] as CircleListBean).clientId.equals(it.id)) {
                                it.status?.let { status ->
                                    (messageCommentItemAdapter.data[i] as CircleListBean).fansStatus = status.toInt()
                                }
                                messageCommentItemAdapter.refreshItem(i)
                            }
                        }
                    }
                }
            })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.handler = LikeCommentClickHandler()
        // A missing argument falls back to "0".
        categoryType = arguments?.getString("type") ?: "0"
        initRefresh()
        initRecyclerView()
        // The dialog's confirm action sends cancelFollow for the stored client id and then closes
        // the dialog, even when no id is stored.
        followCancleDialog.setClickAction {
            if (selectedClientId.isNotEmpty()) {
                mViewModel.cancelFollow(selectedClientId)
            }
            followCancleDialog.dismiss()
        }
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        mDatabind.commentList.run {
            bindSwipeRecyclerView(
                LinearLayoutManager(context),
                messageCommentItemAdapter
            )
            // The list does not pass scroll events to a nested-scrolling parent.
            isNestedScrollingEnabled = false
            messageCommentItemAdapter.run {
                // Shown by the adapter when it holds no rows.
                setEmptyView(R.layout.layout_empty_view)

                // 加载更多
                loadMoreModule.loadMoreView = CustomLoadMoreView()
                // With automatic loading off, reaching the end of the list does not call the
                // load-more listener by itself.
                loadMoreModule.isAutoLoadMore = false
                loadMoreModule.setOnLoadMoreListener {
                    mViewModel.loadMessageList(false, categoryType)
                }

                // Action 0 or 2 opens the article page, 4 opens the author's profile and 5 follows
                // or unfollows; other values do nothing.
                setItemClickCallback { item, actionType, position ->
                    when (actionType) {
                        //0-点击文章
                        0, 2 -> {
                            // For example, articleId 42 gives articleUrl followed by
                            // "?articleId=42"; the id is also passed separately in the bundle.
                            val url = ApiConfig.articleUrl + "?articleId=" + item.articleId
                            val bundle = Bundle().apply {
                                putString("web_url", url)
                                putString("articleId", item.articleId)
                                putString("title_text", "文章详情")
                                putBoolean("show_right", true)
                            }
                            // Switches the status bar to light mode before the article page
                            // starts.
                            StatusBarUtil.setLightMode(mActivity)
                            ActivityNavigator.startActivity(mActivity, bundle, HtmlActivity()::class.java)
                            // Each article tap replaces the observer on "circel_event" bound to
                            // this fragment. It captures the tapped item and position, and its
                            // results are applied to them. The rotation field selects the kind of
                            // change. The other fields carry values: id is the favorite status,
                            // width the favorite count, height the comment count, duration the
                            // share count, and position the follow status.
                            LiveDataBus.get().with("circel_event", VersionInfo::class.java).removeObservers(this@MessageLikeOrCommentFragment)
                            LiveDataBus.get().with("circel_event", VersionInfo::class.java).observe(this@MessageLikeOrCommentFragment) {
                                run {
                                    LogUtils.debugInfo("ppp cirecleLikeEvent")
                                    when (it.rotation) {
                                        0 -> {
                                            item.articleIsFavorites = it.id
                                            item.favoritesCounts = it.width
                                            messageCommentItemAdapter.refreshItem(position)
                                            val bean = CarCircleNotificationBean()
                                            bean.type = "favorite"
                                            bean.id = item.articleId
                                            bean.status = it.id
                                            bean.count = it.width
                                            // Rebroadcasting lets other lists that show the same
                                            // article update themselves; this fragment's
                                            // Notification observer acts only on "follow".
                                            LiveDataBus.get().with("Notification").value = bean

                                        }
                                        1 -> {
                                            item.commentCounts = it.height
                                            messageCommentItemAdapter.refreshItem(position)
                                            val bean = CarCircleNotificationBean()
                                            bean.type = "comment"
                                            bean.id = item.articleId
                                            bean.count = it.height
                                            LiveDataBus.get().with("Notification").value = bean
                                        }
                                        2 -> {
                                            item.shareCounts = it.duration
                                            messageCommentItemAdapter.refreshItem(position)
                                            val userId = AppData.instance.userId
                                            // Besides refreshing the row, a share is also reported
                                            // through the view model's updateShare with the
                                            // current user id.
                                            mViewModel.updateShare(userId, item.articleId)
                                            val bean = CarCircleNotificationBean()
                                            bean.type = "share"
                                            bean.id = item.articleId
                                            bean.count = it.duration
                                            LiveDataBus.get().with("Notification").value = bean
                                        }
                                        4 -> {
                                            item.fansStatus = it.position
                                            messageCommentItemAdapter.refreshItem(position)
                                            val bean = CarCircleNotificationBean()
                                            bean.type = "follow"
                                            // On this path the event id is the article's
                                            // publishUserId.
                                            bean.id = item.publishUserId
                                            bean.status = it.position
                                            LiveDataBus.get().with("Notification").value = bean
                                        }
                                        // Opens the profile for the row's clientId, the same as
                                        // action 4 of a row tap.
                                        5 -> {
                                            val bundle = Bundle().apply {
                                                putString("otherClientId", item.clientId)
                                            }
                                            ActivityNavigator.startActivity(
                                                mActivity,
                                                bundle,
                                                PersonalInfoActivity()::class.java
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        4 -> {
                            val bundle = Bundle().apply {
                                putString("otherClientId", item.clientId)
                            }
                            ActivityNavigator.startActivity(mActivity, bundle, PersonalInfoActivity()::class.java)
                        }
                        // 关注
                        5 -> {
                            // Stored so the followResult observer can find the row to update.
                            selectedPosition = position
                            // A fansStatus of 0 follows at once; any other status shows the dialog
                            // to confirm the unfollow.
                            if (item.fansStatus == 0) {
                                mViewModel.follow(item.clientId)

                            } else {
                                selectedClientId = item.clientId
                                followCancleDialog.show()
                            }
                        }
                    }
                }

                setImageClickCallback { bean, beanList, videoUrl, actionType ->
                    when (actionType) {
                        // Action 0 opens the image viewer at bean, but only when a list is
                        // supplied; action 1 plays videoUrl in PlayVideoActivity.
                        0 -> beanList?.let {
                            // Uses the fragment's context as the activity that hosts the viewer.
                            val activity = this@MessageLikeOrCommentFragment.context as FragmentActivity
                            ViewerHelper.openViewer(
                                activity,
                                bean!!,
                                beanList
                            )
                                .show()
                        }
                        1 -> PlayVideoActivity.start(mActivity, videoUrl)
                    }
                }
            }
        }
    }

    private fun initRefresh() {
        mDatabind.llRefresh.run {
            setOnRefreshListener {

                // After a pull, the code waits 3000 ms, then stops the spinner and reloads the
                // first page. The indicator therefore shows for a fixed 3 seconds, however long
                // the load takes.
                postDelayed({
                    isRefreshing = false
                    mViewModel.loadMessageList(true, categoryType)
                }, 3000)
            }
        }

    }

    companion object {

        /**
         * Stores categoryId under "type", the key initView reads back into categoryType.
         */
        fun newInstance(categoryId: String): MessageLikeOrCommentFragment {
            val messageLikeOrCommentFragment = MessageLikeOrCommentFragment()
            val bundle = Bundle()
            bundle.putString("type", categoryId)
            messageLikeOrCommentFragment.arguments = bundle
            return messageLikeOrCommentFragment
        }

    }
}
