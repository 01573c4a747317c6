/*
 * Shows one category of circle articles as a paged list under an advert banner, and keeps like,
 * comment, share and follow counts in step across rows. Pages come from
 * CircleInnerViewModel.getCirclePageList. The first-page flag is true on start, refresh, posting
 * and login, and false when more rows are loaded or the scroll view reaches its bottom. Row clicks
 * branch on a click type code. currentPosition records the row last clicked, so the share dialog,
 * followState and commentId callbacks act on that row. Changes are posted on the LiveDataBus
 * "Notification" channel, and this fragment's own observer applies them to every matching row.
 */
package com.solmeza.wzagriculture.carCircle.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import navigation.ActivityNavigator
import app.config.ApiConfig
import app.event.VersionInfo
import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseFragment
import com.solmeza.wzagriculture.base.ext.bindSwipeListData
import com.solmeza.wzagriculture.base.ext.bindSwipeRecyclerViewWithDefaults
import com.solmeza.wzagriculture.carCircle.adapter.CircleItemAdapter
import com.solmeza.wzagriculture.carCircle.adapter.HomeAdvertAdapter
import com.solmeza.wzagriculture.carCircle.bean.CarCircleNotificationBean
import com.solmeza.wzagriculture.carCircle.bean.CircleListBean
import com.solmeza.wzagriculture.carCircle.bean.HomeBannerDataBean
import com.solmeza.wzagriculture.carCircle.bean.ShareBean
import com.solmeza.wzagriculture.carCircle.dialog.CommonShareDialog
import com.solmeza.wzagriculture.carCircle.dialog.FollowCancleDialog
import com.solmeza.wzagriculture.carCircle.dialog.InputTextDialog
import com.solmeza.wzagriculture.carCircle.viewmodel.CircleInnerViewModel
import com.solmeza.wzagriculture.carCircle.viewmodel.SinInViewModel
import com.solmeza.wzagriculture.databinding.FragmentCarcirlceInnerBinding
import com.solmeza.wzagriculture.home.ui.HtmlActivity
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.ViewerHelper
import com.solmeza.wzagriculture.util.weight.CustomLoadMoreView
import com.solmeza.wzagriculture.wzstate.events.GoEvent
import com.solmeza.wzagriculture.wzstate.events.HomeEvent
import com.solmeza.wzagriculture.wzstate.wrapper.GoAgentWrapper
import com.solmeza.wzagriculture.wzstate.wrapper.HomeAgentWrapper

/**
 * Reads its arguments in initView and refers to them in later requests, so categoryId,
 * otherClientId and articleIsNotice must be set before any page is requested.
 */
class CircleInnerFragment : BaseFragment<CircleInnerViewModel, FragmentCarcirlceInnerBinding>() {
    private val inputTextDialog by lazy { InputTextDialog(mActivity) }
    /**
     * Defaults to "1" and is replaced from arguments in initView. The value "1" shows the advert
     * roof and reports the ad position, and "personal_article" hides the follow button in rows.
     */
    private var categoryId = "1"
    private var otherClientId = ""
    /**
     * Defaults to "-1". The value "1" hides the advert roof and calls readNotice on every resume.
     */
    private var articleIsNotice = "-1"
    private val commonShareDialog by lazy { CommonShareDialog(mActivity) }
    private val sinInViewModel: SinInViewModel by viewModels()
    private val homeAdvertAdapter by lazy {
        HomeAdvertAdapter(
            arrayListOf()
        )
    }

    /**
     * Only the commentId observer reads this. While it is null, no count is incremented, but the
     * row at currentPosition is still refreshed.
     */
    private var selectedCircle: CircleListBean? = null

    /**
     * Set only when the user taps follow on an author who is already followed. The cancel dialog
     * reads it, and an empty value makes the dialog just dismiss.
     */
    var targetUserId = ""

    private val followCancleDialog by lazy { FollowCancleDialog(mActivity) }
    private val circleItemAdapter by lazy {
        CircleItemAdapter(
            arrayListOf()
        )
    }

    private var logTag = "nestedScrollView"

    /**
     * Adapter index of the row last passed to the item click callback. Later asynchronous
     * callbacks write to this index, so a click on another row moves their target.
     */
    var currentPosition = 0
    override fun initData() {
        super.initData()

        // Compares against whatever categoryId holds when initData runs. initView assigns
        // categoryId from the arguments.
        if (categoryId == "personal_article") {
            circleItemAdapter.setHideFollow(true)
        }

        // Becomes an empty string when the argument is absent. It is passed unchanged to every
        // page request, together with categoryId and articleIsNotice.
        otherClientId = arguments?.getString("otherClientId") ?: ""
        LogUtils.debugInfo("initData :$categoryId")
        // Besides setting the advert roof, this requests the first page of articles.
        refreshAdvert()
        observeLiveDataBus()

        initBanner()
    }

    /**
     * The banner loops on its own every 3000 ms, and a click hands the clicked item to
     * onBannerClick.
     */
    private fun initBanner() {
        mDatabind.banner.apply {
            setAdapter(homeAdvertAdapter)
            setLoopTime(3000)
            isAutoLoop(true)
            setOnBannerListener { data: Any, position -> onBannerClick(data, position) }
        }
    }

    private fun onBannerClick(data: Any, position: Int) {
        // The cast expects banner items to be HomeBannerDataBean. Any other item type throws a
        // ClassCastException here.
        val bannerData = data as HomeBannerDataBean
        openAdvert(bannerData)
    }

    /**
     * Records the notification event, then copies the banner's click URL, URL id and URL type into
     * a Bundle.
     */
    fun openAdvert(data: HomeBannerDataBean) {
        HomeAgentWrapper.onEvent(context, HomeEvent.CLW_MY_NOTIFICATION)
        val bundle = Bundle()
        bundle.putString("advertClickUrl", data.advertClickUrl)
        bundle.putString("advertUrlId", data.advertUrlId)
        bundle.putInt("advertUrlType", data.advertUrlType)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = CircleInnerClickHandler()


        // These fallbacks apply only when a key is missing. newInstance("3") stores an empty
        // articleIsNotice by default, so articleIsNotice becomes "" here, not "-1".
        categoryId = arguments?.getString("categoryId") ?: "1"
        articleIsNotice = arguments?.getString("articleIsNotice") ?: "-1"
        initRecycler()
        initRefresh()

        // Empty input shows a toast and returns without submitting. Any other text is sent through
        // submitCommentary.
        inputTextDialog.setSelectItemListener {
            if (TextUtils.isEmpty(it)) {
                CommonUtil.makeToast(mActivity, resources.getString(R.string.content_not_null))
                    .show()
                return@setSelectItemListener
            }
            mViewModel.submitCommentary(it)
        }



        // Confirms the unfollow for the author stored in targetUserId. The dialog is dismissed
        // whether or not a request was sent.
        followCancleDialog.setClickAction {
            if (TextUtils.isEmpty(targetUserId)) {
            } else {
                mViewModel.cancelFollow(targetUserId)
            }
            followCancleDialog.dismiss()
        }

        // The recycler has nested scrolling turned off, so this outer view scrolls the whole list,
        // and paging is driven from here.
        mDatabind.nestedScrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            // on scroll change we are checking when users scroll as bottom.
            if (scrollY > oldScrollY) {
                LogUtils.debugInfo("nestedScrollView", "Scroll DOWN")
            }
            if (scrollY < oldScrollY) {
                LogUtils.debugInfo("nestedScrollView", "Scroll UP")
            }

            if (scrollY == 0) {
                LogUtils.debugInfo("nestedScrollView", "TOP SCROLL")
            }

            // The bottom is reached when scrollY equals the child height minus the view height.
            // With a 3000 px child and a 1200 px view, only scrollY 1800 requests the next page,
            // using a first-page flag of false.
            if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                LogUtils.debugInfo("nestedScrollView", "BOTTOM SCROLL")
                mViewModel.getCirclePageList(false, categoryId, otherClientId, articleIsNotice)

            }
        }

        // Relies on currentPosition still pointing at the row whose share button opened the
        // dialog. The count is raised and redrawn locally before the server is told.
        commonShareDialog?.let {
            it.setClickAction { activity, articleId ->
                var clientId = AppData.getInstance().userId;


                val get = circleItemAdapter.data[currentPosition] as CircleListBean;
                get.shareCounts++
                circleItemAdapter.refreshItem(currentPosition)
                mViewModel.updateShare(clientId, articleId)
            }
        }
    }


    /**
     * Wires the list adapter, load-more, row click dispatch and media click handling onto the
     * recycler.
     */
    private fun initRecycler() {
        mDatabind.circleRecycler.apply {
            bindSwipeRecyclerViewWithDefaults(
                LinearLayoutManager(context),
                circleItemAdapter
            )

            // Lets the enclosing NestedScrollView handle scrolling, so that its bottom check can
            // trigger paging.
            isNestedScrollingEnabled = false
            circleItemAdapter.setEmptyView(R.layout.layout_empty)
            circleItemAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
            // Automatic load-more is off, so this listener runs only on an explicit load-more from
            // the footer view.
            circleItemAdapter.loadMoreModule.isAutoLoadMore = false
            circleItemAdapter.loadMoreModule.setOnLoadMoreListener {
                mViewModel.getCirclePageList(
                    false,
                    categoryId,
                    otherClientId,
                    articleIsNotice
                )
            }

            // Click types 0 and 2 open details, 1 toggles the like, 3 shares, 4 opens the author
            // profile, 5 follows and 6 opens the topic. currentPosition is saved first, because
            // the dialogs and observers use it later.
            circleItemAdapter.setClickCbItem { item, clickCbType, position ->
                    currentPosition = position
                    when (clickCbType) {
                        0, 2 -> {
                            //跳转到详情
                            var url =
                                ApiConfig.getArticleUrl() + "?articleId=" + item.articleId
                            // The detail page gets the article URL with an articleId query, the
                            // article id, a title and show_right set to true.
                            val webviewBundle = Bundle()
                            webviewBundle.putString("web_url", url)
                            webviewBundle.putString("articleId", item.articleId)
                            webviewBundle.putString("title_text", "文章详情")
                            webviewBundle.putBoolean("show_right", true)
                            GoAgentWrapper.onEvent(mActivity, GoEvent.CARD_ARTICLE_DETAIL)
                            ActivityNavigator.startActivity(
                                mActivity,
                                webviewBundle,
                                HtmlActivity::class.java
                            )


                            // Removing the earlier observer first leaves only the most recently
                            // opened row subscribed. Without this, each tap would add another
                            // observer, and the same event would also be applied to previously
                            // opened rows.
                            LiveDataBus.get().with("circel_event", VersionInfo::class.java)
                                .removeObservers(this@CircleInnerFragment)
                            LiveDataBus.get().with("circel_event", VersionInfo::class.java)
                                .observe(this@CircleInnerFragment) {
                                    LogUtils.debugInfo("ppp cirecleLikeEvent")
                                    // rotation selects which counter changed, and other
                                    // VersionInfo fields carry the values. id holds the like
                                    // status, width the like count, height the comment count,
                                    // duration the share count and position the follow status.
                                    when (it.rotation) {
                                        0 -> {
                                            // 点赞
                                            // 更新点赞
                                            item.articleIsFavorites = it.id
                                            item.favoritesCounts = it.width
                                            circleItemAdapter.refreshItem(position)
                                            var bean = CarCircleNotificationBean()
                                            bean.type = "favorite"
                                            bean.id = item.articleId
                                            bean.status = it.id
                                            bean.count = it.width
                                            // Broadcasting makes the Notification observer in
                                            // createObserver apply the same status and count to
                                            // every row with this articleId, not only the opened
                                            // one.
                                            LiveDataBus.get()
                                                .with("Notification")
                                                .value = bean

                                        }

                                        1 -> {
                                            // 评论
                                            item.commentCounts = it.height
                                            circleItemAdapter.refreshItem(position)
                                            var bean = CarCircleNotificationBean()
                                            bean.type = "comment"
                                            bean.id = item.articleId
                                            var s = it.height
                                            bean.count = s
                                            LiveDataBus.get()
                                                .with("Notification")
                                                .value = bean

                                        }

                                        2 -> {
                                            // 分享
                                            item.shareCounts = it.duration + 1
                                            circleItemAdapter.refreshItem(position)

                                            var clientId = AppData.getInstance().userId;
                                            mViewModel.updateShare(clientId, item.articleId)

                                            var bean = CarCircleNotificationBean()
                                            bean.type = "share"
                                            bean.id = item.articleId
                                            var s = it.duration
                                            bean.count = s
                                            LiveDataBus.get()
                                                .with("Notification")
                                                .value = bean

                                        }

                                        // The follow broadcast is keyed by author, so every row by
                                        // that author takes the new follow status.
                                        4 -> {
                                            // 关注
                                            item.fansStatus = it.position
                                            circleItemAdapter.refreshItem(position)

                                            var bean = CarCircleNotificationBean()
                                            bean.type = "follow"
                                            bean.id = item.publishUserId
                                            bean.status = it.position
                                            LiveDataBus.get()
                                                .with("Notification")
                                                .value = bean
                                        }
                                    }
                                }

                        }

                        // Updates the row before the server answers. With status 0 and a count of
                        // 7, the row becomes status 1 with a count of 8, and the integral upload
                        // is sent. Status values other than 0 and 1 do nothing.
                        1 -> {
                            // 点赞
                            LogUtils.debugInfo("点赞")
                            var clientId = AppData.getInstance().userId;

                            LogUtils.debugInfo("点赞 :" + item.articleIsFavorites)
                            when (item.articleIsFavorites) {
                                0 -> {
                                    mViewModel.addFavorite(clientId, item.articleId)
                                    item.articleIsFavorites = 1;
                                    item.favoritesCounts += 1;
                                    circleItemAdapter.refreshItem(position)
                                    // 积分
                                    sinInViewModel.uploadIntegral("JF007")
                                }

                                1 -> {
                                    mViewModel.deleteFavorite(clientId, item.articleId)
                                    item.articleIsFavorites = 0;
                                    item.favoritesCounts -= 1;
                                    circleItemAdapter.refreshItem(position)
                                }
                            }

                        }

                        // The dialog is shown first and its buttons are set afterwards. The share
                        // link is the article URL with the article id.
                        3 -> {
                            //分享
                            commonShareDialog.show()
                            var currentUrl =
                                ApiConfig.getArticleUrl() + "?articleId=" + item.articleId

                            var content = ""
                            var url = ""
                            var isVideo = false
                            // Type 1 shares the title and the first cover image. Type 2 shares the
                            // content and either the first picture (content type 0) or the first
                            // video (content type 2, which sets isVideo). Other types share empty
                            // content and no image.
                            if (item.articleType == 1) {
                                isVideo = false
                                content = item.articleTitle;
                                //视频   封面图片
                                url = item.articleCoverList.getOrNull(0) ?: ""
                            } else if (item.articleType == 2) {
                                isVideo = false
                                content = item.articleContent;
                                if (item.articleContentType == 0 && item.pictureVideoList != null && item.pictureVideoList.getOrNull(0) != null) {
                                    url = item.pictureVideoList[0]
                                } else if (item.articleContentType == 2 && item.videoList != null && item.videoList!!.getOrNull(0) != null) {
                                    url = item.videoList!![0] as String
                                    isVideo = true
                                }
                            }
                            commonShareDialog.setupShareButtons(
                                ShareBean(
                                    mActivity.resources.getString(R.string.app_name),
                                    content,
                                    currentUrl,
                                    R.drawable.ic_launcher_round,
                                    item.articleId, url, isVideo
                                )
                            )
                        }

                        // The author's id is passed under otherClientId, the same key this
                        // fragment reads from its own arguments.
                        4 -> {//跳转到个人信息界面 带过去id
                            val bundle = Bundle()
                            bundle.putString("otherClientId", item.publishUserId)
                            ActivityNavigator.startActivity(
                                mActivity,
                                bundle,
                                PersonalInfoActivity::class.java
                            )
                        }

                        // Status 0 follows at once, and the result returns through followState,
                        // which updates the row at currentPosition. Any other status asks for
                        // confirmation before unfollowing.
                        5 -> { // 关注
                            if (item.fansStatus == 0) {
                                mViewModel.followUser(item.publishUserId)
                            } else {
                                targetUserId = item.publishUserId
                                followCancleDialog.show()
                            }
                        }

                        // Only the first topic id in the list is used.
                        6 -> {//话题
                            if (!TextUtils.isEmpty(item.articleTopicIdList[0])) {
                                val bundle = Bundle()
                                bundle.putString("topicId", item.articleTopicIdList[0])
                                ActivityNavigator.startActivity(
                                    mActivity,
                                    bundle,
                                    CircleConversionActicity::class.java
                                )
                            }
                        }
                    }
            }

            // Type 0 opens the image viewer only when a list is present. Type 1 plays videoUrl
            // full screen.
            circleItemAdapter.setCircleImageClick { circleImage, list, videoUrl, clickType ->
                    when (clickType) {
                        0 -> {
                            // 图片
                            if (list != null) {
                                ViewerHelper.openViewer(this@CircleInnerFragment.context as FragmentActivity, circleImage!!, list).show()
                            }
                        }

                        1 -> {
                            // 视频  使用全屏播放
                            PlayVideoActivity.start(mActivity, videoUrl)
                        }
                    }
            }

        }
    }

    /**
     * The refresh spinner stays up for 3000 ms. It then stops, posts true on
     * "refresh_circel_title" and calls refreshAdvert, which reloads the first page.
     */
    private fun initRefresh() {
        mDatabind.circleRefresh.apply {
            setOnRefreshListener {
                mDatabind.circleRecycler.postDelayed({
                    isRefreshing = false
                    LiveDataBus.get()
                        .with("refresh_circel_title")
                        .value = true

                    refreshAdvert();

                }, 3000)
            }
        }
    }

    /**
     * Always requests the first page. With categoryId "1" and articleIsNotice "1", the roof ends
     * up hidden, but reportAdPosition still runs, because reportAdvert was set before the notice
     * check.
     */
    private fun refreshAdvert() {
        var reportAdvert  = false
        val roof = mDatabind.circleAdvert
        mViewModel.getCirclePageList(true, categoryId, otherClientId, articleIsNotice)
        if (categoryId == "1") {
            roof.visibility = View.VISIBLE
            reportAdvert=true;
        } else {
            roof.visibility = View.GONE
        }

        if (articleIsNotice == "1") {
            roof.visibility = View.GONE
        }

        if(reportAdvert){
            mViewModel.reportAdPosition("2", "4")
        }
    }

    override fun createObserver() {
        super.createObserver()
        // bindSwipeListData applies the paged result to the adapter, the recycler and the refresh
        // layout.
        mViewModel.circleList.observe(viewLifecycleOwner) {

            LogUtils.debugInfo(logTag, "createObserver:" + it.isSuccess)
            bindSwipeListData(it, circleItemAdapter, mDatabind.circleRecycler, mDatabind.circleRefresh)
        }

        // Adds one to selectedCircle's comment count, treating a null count as 0, and then redraws
        // the row at currentPosition.
        mViewModel.commentId.observe(viewLifecycleOwner) {
            selectedCircle?.let { target -> target.commentCounts = (target.commentCounts ?: 0) + 1 }
            circleItemAdapter.refreshItem(currentPosition)
        }

        mViewModel.homeBannerNewList.observe(viewLifecycleOwner) {
            // Only the adverts of the first banner group are shown, and an empty list leaves the
            // banner unchanged.
            if (it.isNotEmpty() && it.size > 0) {
                val homeBannerDataBeans = it[0]
                homeAdvertAdapter.setDatas(homeBannerDataBeans.adverts)
            }
        }

        // Writes the new follow status to the row at currentPosition, then broadcasts it so that
        // other rows by the same author update too.
        mViewModel.followState.observe(viewLifecycleOwner, Observer {
            val get = circleItemAdapter.data[currentPosition]
            get.fansStatus = it
            circleItemAdapter.refreshItem(currentPosition)

            var bean = CarCircleNotificationBean()
            bean.type = "follow"
            bean.id = (circleItemAdapter.data[currentPosition] as CircleListBean).publishUserId
            bean.status = it
            LiveDataBus.get()
                .with("Notification")
                .value = bean
        })

        // Bound to the fragment lifecycle rather than the view's. Follow events match rows by
        // publishUserId and all others by articleId. A null status leaves fansStatus unchanged but
        // still redraws the row, and a null count becomes 0.
        LiveDataBus.get()
            .with("Notification", CarCircleNotificationBean::class.java)
            .observe(this) { event ->
                when (event.type) {
                    "follow" -> {

                        for (i in 0 until circleItemAdapter.data.size) {
                            if (circleItemAdapter.data[i].publishUserId == event.id) {
                                event.status?.let {
                                    circleItemAdapter.data[i].fansStatus = it
                                }
                                circleItemAdapter.refreshItem(i)
                            }
                        }
                    }

                    "comment" -> {
                        for (i in 0 until circleItemAdapter.data.size) {
                            if (circleItemAdapter.data[i].articleId == event.id) {
                                circleItemAdapter.data[i].commentCounts = event.count ?: 0
                                circleItemAdapter.refreshItem(i)
                            }
                        }
                    }

                    "share" -> {
                        for (i in 0 until circleItemAdapter.data.size) {
                            if (circleItemAdapter.data[i].articleId == event.id) {
                                circleItemAdapter.data[i].shareCounts = event.count ?: 0
                                circleItemAdapter.refreshItem(i)
                            }
                        }
                    }

                    "favorite" -> {
                        for (i in 0 until circleItemAdapter.data.size) {
                            if (circleItemAdapter.data[i].articleId == event.id) {
                                // The status is converted to an Int, and a null status becomes 0,
                                // which reads as not liked.
                                circleItemAdapter.data[i].articleIsFavorites = event.status?.toInt() ?: 0
                                circleItemAdapter.data[i].favoritesCounts = event.count ?: 0
                                circleItemAdapter.refreshItem(i)
                            }
                        }
                    }
                }
            }
    }

    override fun layoutId(): Int = R.layout.fragment_carcirlce_inner

    /**
     * Both bus events lead to a first-page reload.
     */
    private fun observeLiveDataBus() {

        // These observers are bound to the fragment's view, so they fire while it is started,
        // even when this fragment is hidden.
        LiveDataBus.get()
            .with("tweet_add_success", java.lang.Boolean.TYPE)
            .observe(
                viewLifecycleOwner
            ) { aBoolean -> onTweetAdded(aBoolean) }

        LiveDataBus.get()
            .with("login_after_Loaddata", java.lang.Boolean.TYPE)
            .observe(
                viewLifecycleOwner
            ) { onLoginLoadData(it) }
    }

    /**
     * The posted value is ignored, so any posted value reloads the list.
     */
    private fun onTweetAdded(aBoolean: Boolean?) {
        mViewModel.getCirclePageList(true, categoryId, otherClientId, articleIsNotice)
    }

    /**
     * After login, the first page is reloaded and the ad position is reported again.
     */
    private fun onLoginLoadData(it: Boolean?) {
        LogUtils.debugInfo(" LOGIN_LOADDATA")
        mViewModel.getCirclePageList(true, categoryId, otherClientId, articleIsNotice)
        mViewModel.reportAdPosition("2", "4")
    }

    /**
     * Assigned to the binding's click variable in initView.
     */
    inner class CircleInnerClickHandler {

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    companion object {
        /**
         * Null arguments are not stored, so initView falls back to its defaults. The default "" is
         * stored as an empty string.
         */
        fun newInstance(
            categoryId: String,
            otherClientId: String? = "",
            articleIsNotice: String? = ""
        ): CircleInnerFragment {
            return CircleInnerFragment().apply {
                val bundle =
                    Bundle().apply {
                        putString("categoryId", categoryId)
                        otherClientId?.let { putString("otherClientId", it) }
                        articleIsNotice?.let { putString("articleIsNotice", it) }
                    }
                arguments = bundle
            }
        }
    }

    /**
     * For notice lists, readNotice is called each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        if (articleIsNotice == "1") {
            if (articleIsNotice == "1") {
                mViewModel.readNotice()
            }
        }
    }
}
