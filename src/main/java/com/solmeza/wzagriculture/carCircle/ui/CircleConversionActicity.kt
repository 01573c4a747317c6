/*
 * Shows one topic's detail screen: a header with the topic's icon, name, post count and remark,
 * above a paged list of posts, all loaded through the view model for the topicId passed in the
 * intent. The view model's LiveData feeds the list, the header, comment results and follow results
 * back through observers registered in createObserver. Row taps from the adapter go to favorite
 * toggles, the article page, the share dialog, the profile, follow actions or another topic. Each
 * change is broadcast on the "Notification" bus channel, which this activity also observes to
 * update every row with the same article or user id. The shared position field holds the last
 * tapped row, so the share, comment and follow callbacks assume a row was tapped first.
 */
package com.solmeza.wzagriculture.carCircle.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.ApiConfig
import app.event.VersionInfo
import navigation.ActivityNavigator
import model.GroupListResult
import app.glide.GlideImageLoader
import com.solmeza.carowner.carCircle.viewmodel.CircleConversionViewModel
import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.jetpackmvvm.util.StatusBarUtil
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.ext.bindSwipeListData
import com.solmeza.wzagriculture.base.ext.bindSwipeRecyclerViewWithDefaults
import com.solmeza.wzagriculture.carCircle.adapter.CircleItemAdapter
import com.solmeza.wzagriculture.carCircle.bean.CarCircleNotificationBean
import com.solmeza.wzagriculture.carCircle.bean.CircleListBean
import com.solmeza.wzagriculture.carCircle.bean.ConversionBean
import com.solmeza.wzagriculture.carCircle.bean.ShareBean
import com.solmeza.wzagriculture.carCircle.dialog.CommonShareDialog
import com.solmeza.wzagriculture.carCircle.dialog.FollowCancleDialog
import com.solmeza.wzagriculture.carCircle.dialog.InputTextDialog
import com.solmeza.wzagriculture.databinding.ActivityCarcirlceConversionBinding
import com.solmeza.wzagriculture.home.ui.HtmlActivity
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.ViewerHelper
import com.solmeza.wzagriculture.util.weight.CustomLoadMoreView

/**
 *
 * 描述：车圈详情
 *
 */
class CircleConversionActicity :
    BaseActivity<CircleConversionViewModel, ActivityCarcirlceConversionBinding>() {

    /**
     * Built on first use with an empty list; every read of data elsewhere casts items to
     * CircleListBean.
     */
    private val circleItemAdapter: CircleItemAdapter by lazy { CircleItemAdapter(arrayListOf()) }
    private val commonShareDialog: CommonShareDialog by lazy { CommonShareDialog(this) }
    private val inputTextDialog: InputTextDialog by lazy { InputTextDialog(this) }
    /**
     * Used only as the log tag for the scroll messages in onNestedScroll.
     */
    private var scrollViewTag = "nestedScrollView"
    /**
     * Publisher id waiting for unfollow confirmation; set by the type-5 tap and read when
     * followCancelDialog is confirmed.
     */
    private var commentTargetId = ""
    /**
     * Index of the last tapped row, written at the start of every row click; the share dialog
     * callback, onCommentAdded and onFansStatusChanged all act on this index.
     */
    private var position = 0
    private val followCancelDialog: FollowCancleDialog by lazy { FollowCancleDialog(this) }
    private var topicId = ""
    private var currentCircle: CircleListBean? = null

    override fun initData() {
        super.initData()
        // Reads the extra with toString, so a missing extra or missing bundle leaves topicId as an
        // empty string.
        topicId = intent.extras?.get("topicId")?.toString() ?: ""
        // Passes true for the first page; swipe refresh also passes true, while load-more and
        // bottom scroll pass false.
        mViewModel.loadTopPage(topicId, true)
        mViewModel.fetchConversationInfo(topicId)
        setupEmpty()
    }

    private fun setupEmpty() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.callback = ClickHandler()
        initRecyclerView()
        initRefresh()

        // An empty message only shows a toast; any other text is submitted, and the result comes
        // back through commentId to onCommentAdded.
        inputTextDialog.setSelectItemListener { msg: String ->
            if (TextUtils.isEmpty(msg)) {
                CommonUtil.makeToast(
                    this,
                    this.resources.getString(R.string.content_not_null)
                ).show()
            } else {
                mViewModel.submitCommentary(msg)
            }
        }

        // Raises the share count of the row at position by one locally and redraws it before
        // recording the share for targetId, so it depends on the type-3 tap having set position.
        commonShareDialog?.setClickAction { id: Int, targetId: String ->

            val userId = AppData.instance.getUserId()
            val circleBean = circleItemAdapter.data[position] as CircleListBean
            circleBean.shareCounts = circleBean.shareCounts + 1
            circleItemAdapter.refreshItem(position)
            mViewModel.recordShare(userId, targetId)
        }

        // The unfollow request is sent only when a publisher id was stored; the dialog is
        // dismissed either way.
        followCancelDialog.setClickAction {

            if (TextUtils.isEmpty(commentTargetId).not()) {
                mViewModel.cancelFollow(commentTargetId)
            }
            followCancelDialog.dismiss()
        }
        // Forwards every scroll change to onNestedScroll, which both logs the direction and loads
        // the next page at the bottom.
        mDatabind.scrollView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            onNestedScroll(v, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_carcirlce_conversion
    }

    override fun createObserver() {
        super.createObserver()
        // The !! throws NullPointerException if the binding has no lifecycleOwner by the time
        // createObserver runs.
        mViewModel.circlePage.observe(mDatabind.lifecycleOwner!!) {
            onRefreshFinished(it)
        }
        mViewModel.commentId.observe(mDatabind.lifecycleOwner!!) {
            onCommentAdded(it)
        }
        mViewModel.conversionInfo.observe(mDatabind.lifecycleOwner!!) {
            this.bindTopicInfo(it)
        }
        mViewModel.followState.observe(mDatabind.lifecycleOwner!!) {
            this.onFansStatusChanged(it)
        }

        // 订阅状态改变通知
        LiveDataBus.get().with("Notification", CarCircleNotificationBean::class.java)
            .observe(this) { info ->
                onNotification(info)
            }
    }

    /**
     * Bound to the layout through the data-binding callback variable, so its methods are invoked
     * from layout click expressions.
     */
    inner class ClickHandler {

        fun onBack( ) {
            finish()
        }

        fun onSearch() {
            ActivityNavigator.navigate(this@CircleConversionActicity, CircleSearchActivity::class.java)
        }
    }

    // 初始化listview
    private fun initRecyclerView() {
        mDatabind.conversionRecycler.let {
            it.bindSwipeRecyclerViewWithDefaults(
                LinearLayoutManager(WzApplication.instance),
                circleItemAdapter
            )
            // With nested scrolling off, the list scrolls as part of the outer NestedScrollView,
            // whose bottom detection in onNestedScroll drives paging.
            it.isNestedScrollingEnabled = false
        }
        circleItemAdapter.setEmptyView(R.layout.no_data_view)
        with(circleItemAdapter.loadMoreModule) {
            loadMoreView = CustomLoadMoreView()
            // Automatic loading at the list end is off; the load-more listener calls
            // loadMoreArticles with the same topicId.
            isAutoLoadMore = false
            setOnLoadMoreListener { loadMoreArticles() }
        }

        // The adapter reports a type code: 1 favorite, 0 and 2 article page, 3 share, 4 avatar, 5
        // follow button, 6 topic; other codes do nothing beyond setting position.
        circleItemAdapter.setClickCbItem { item, type, pos ->

            position = pos
            when (type) {
                1 -> { // 点赞
                    LogUtils.debugInfo("点赞")
                    val userId = AppData.instance.getUserId()
                    LogUtils.debugInfo("点赞 :${item.articleIsFavorites}")
                    // The row updates before any response arrives: status 0 with count 7 sends
                    // addFavorite and shows status 1 with count 8; status 1 reverses it. Other
                    // status values change nothing.
                    when (item.articleIsFavorites) {
                        0 -> {// 无点赞
                            mViewModel.addFavorite(userId, item.articleId)

                            item.articleIsFavorites = 1
                            item.favoritesCounts = item.favoritesCounts + 1
                            circleItemAdapter.refreshItem(pos)
                        }
                        1 -> {// 已点赞
                            mViewModel.removeFavorite(userId, item.articleId)
                            item.articleIsFavorites = 0
                            item.favoritesCounts = item.favoritesCounts - 1
                            circleItemAdapter.refreshItem(pos)
                        }
                    }
                }
                0, 2 -> { // 文章详情
                    // For articleId "a1" the page URL is the configured article URL followed by
                    // "?articleId=a1".
                    val banner = ApiConfig.getArticleUrl() + "?articleId=${item.articleId}"
                    val bundle = Bundle()
                    bundle.putString("web_url", banner)
                    bundle.putString("articleId", item.articleId)
                    bundle.putString("title_text", "文章详情")
                    bundle.putBoolean("show_right", true)
                    ActivityNavigator.navigate(this, bundle, HtmlActivity::class.java)

                    // Each tap that opens an article replaces this activity's earlier subscription
                    // to "circel_event" with one for the tapped row. The VersionInfo event carries the change: rotation picks
                    // the kind, id and width hold favorite status and count, height the comment
                    // count, duration the share count and position the follow status.
                    LiveDataBus.get().with(
                        "circel_event",
                        VersionInfo::class.java
                    ).removeObservers(this@CircleConversionActicity)
                    LiveDataBus.get().with(
                        "circel_event",
                        VersionInfo::class.java
                    )
                        .observe(this@CircleConversionActicity) { likeEvent ->
                            LogUtils.debugInfo("ppp cirecleLikeEvent")
                            // Each branch writes the event values into the captured item and row
                            // pos, redraws it, then rebroadcasts on "Notification"; rotation
                            // values other than 0, 1, 2 and 4 are ignored.
                            when (likeEvent.rotation) {
                                0 -> { // 点赞
                                    item.articleIsFavorites = likeEvent.id
                                    item.favoritesCounts = likeEvent.width
                                    circleItemAdapter.refreshItem(pos)
                                    val info = CarCircleNotificationBean()
                                    info.type = "favorite"
                                    info.id = item.articleId
                                    info.status = likeEvent.id
                                    info.count = likeEvent.width
                                    LiveDataBus.get().with("Notification").value = info
                                }
                                1 -> { // 评论
                                    item.commentCounts = likeEvent.height
                                    circleItemAdapter.refreshItem(pos)
                                    val info = CarCircleNotificationBean()
                                    info.type = "comment"
                                    info.id = item.articleId
                                    info.count = likeEvent.height
                                    LiveDataBus.get().with("Notification").value = info
                                }
                                2 -> { // 分享
                                    // A duration of 4 shows a share count of 5 on the row, and
                                    // this branch also records a share for the article.
                                    item.shareCounts = 1 + likeEvent.duration
                                    circleItemAdapter.refreshItem(pos)
                                    val userId = AppData.instance.getUserId()
                                    mViewModel.recordShare(userId, item.articleId)
                                    val info = CarCircleNotificationBean()
                                    info.type = "share"
                                    info.id = item.articleId
                                    info.count = likeEvent.duration
                                    LiveDataBus.get().with("Notification").value = info
                                }
                                4 -> { // 关注变化
                                    item.fansStatus = likeEvent.position
                                    circleItemAdapter.refreshItem(pos)
                                    val info = CarCircleNotificationBean()
                                    info.type = "follow"
                                    info.id = item.publishUserId
                                    info.status = likeEvent.position
                                    LiveDataBus.get().with("Notification").value = info
                                }
                            }

                        }
                }
                // The dialog is shown first and its share content set afterwards. Type 1 shares
                // the title and first cover; type 2 shares the content text with the first picture
                // (content type 0) or first video (content type 2, which sets isVideo). Other
                // combinations leave title and picture empty.
                3 -> { //转发
                    commonShareDialog.show()
                    val banner = ApiConfig.getArticleUrl() + "?articleId=${item.articleId}"
                    var title = ""
                    var picName = ""
                    var isVideo = false
                    when (item.articleType) {
                        1 -> {
                            title = item.articleTitle
                            picName = item.articleCoverList.getOrNull(0) ?: ""
                        }
                        2 -> {
                            title = item.articleContent
                            when (item.articleContentType) {
                                0 ->{
                                    if(  item.pictureVideoList != null &&
                                        item.pictureVideoList.getOrNull(0) != null
                                        ){
                                        picName = item.pictureVideoList[0]?: ""
                                    }
                                }
                                2 -> {
                                    if( item.videoList != null &&
                                        item.videoList.getOrNull(0) != null
                                    ){
                                        picName = item.videoList[0]?: ""
                                        isVideo = true
                                    }

                                }
                            }
 
                        }
                    }

                    commonShareDialog.setupShareButtons(
                        ShareBean(
                            this.resources.getString(R.string.car_circle_text),
                            title,
                            banner,
                            2131558479, // mipmap resource id
                            item.articleId,
                            picName,
                            isVideo
                        )
                    )
                }
                // Opens the publisher's profile, passing publishUserId as otherClientId.
                4 -> {// 头像
                    val bundle = Bundle()
                    bundle.putString("otherClientId", item.publishUserId)
                    ActivityNavigator.navigate(this, bundle, PersonalInfoActivity::class.java)
                }
                // Status 0 follows at once; any other status stores the publisher and asks for
                // confirmation. Either result arrives through followState and onFansStatusChanged.
                5 -> { // 关注
                    if (item.fansStatus == 0) {
                        mViewModel.followUser(item.publishUserId)
                    } else {
                        commentTargetId = item.publishUserId
                        followCancelDialog.show()
                    }
                }
                6 -> {
                    // An empty first topic id stops here; otherwise a new instance of this same
                    // activity opens for that topic.
                    if (TextUtils.isEmpty(item.articleTopicIdList[0])) {
                        return@setClickCbItem
                    }

                    val bundle = Bundle()
                    bundle.putString("topicId", item.articleTopicIdList[0])
                    ActivityNavigator.navigate(this, bundle, CircleConversionActicity::class.java)
                }
            }
        }

        // Index 0 opens the image viewer only when images is non-null, and item is force-unwrapped
        // there; index 1 starts the video player with the video list.
        circleItemAdapter.setCircleImageClick { item, images, videos, index->
            when(index){
                0 ->{ // 查看图片 
                    images?.let { ViewerHelper.openViewer(this, item!!, it).show() }
                }
                1 ->{// 查看视频
                    PlayVideoActivity.start(this, videos)
                }

            }
        }
    }

    // 初始化SwipeRefreshLayout
    private fun initRefresh() {
        val swipe = mDatabind.refreshLayout
        swipe.setOnRefreshListener {
            onSwipeRefresh()
        }
    }

    // 滑动刷新
    private fun onSwipeRefresh() {
        // The spinner stays for 3000 ms, then is cleared and the first page reloaded; since
        // topicId is non-null, the let block always runs.
        mDatabind.conversionRecycler.postDelayed(
            {
                mDatabind.refreshLayout.isRefreshing = false
                topicId?.let { mViewModel.loadTopPage(it, true) }
            },
            3000,
        )
    }

    // 滑动加载
    private fun onNestedScroll(v: NestedScrollView,
                               scrollX: Int,
                               scrollY: Int,
                               oldScrollX: Int,
                               oldScrollY: Int) {
        //代表在向下滑动
        if (scrollY > oldScrollY) {
            LogUtils.debugInfo(scrollViewTag, "Scroll DOWN")
        }
        //代表向上滚动
        if (scrollY < oldScrollY) {

            LogUtils.debugInfo(scrollViewTag, "Scroll UP")
        }
        //代表滚动到了顶部
        if (scrollY == 0) {
            LogUtils.debugInfo(scrollViewTag, "TOP SCROLL")
        }
        // Bottom is reached when scrollY equals the content height minus the viewport: a 2400 px
        // child in an 1800 px view gives 600, so the next page loads only at exactly scrollY 600.
        val view = v.getChildAt(0)
        val height = view.getMeasuredHeight() - v.measuredHeight
        if (scrollY == height) {
            LogUtils.debugInfo(scrollViewTag, "BOTTOM SCROLL")
            topicId?.let { mViewModel.loadTopPage(it, false) }
        }
    }

    // 加载更多文章
    private fun loadMoreArticles() {
        mViewModel.loadTopPage(topicId, false)
    }

    // 车圈列表
    private fun onRefreshFinished(data: GroupListResult<CircleListBean>) {
        // Hands the page result, adapter, list and refresh layout to the shared bindSwipeListData
        // helper.
        bindSwipeListData(data, circleItemAdapter, mDatabind.conversionRecycler, mDatabind.refreshLayout)
    }

    // 评论
    private fun onCommentAdded(s: String?) {
        // The count is raised only when currentCircle is set; the row at position is redrawn in
        // either case.
        currentCircle?.let { currentCircle?.commentCounts = currentCircle?.commentCounts!! + 1 }
        circleItemAdapter.refreshItem(position)
    }

    // 话题信息
    private fun bindTopicInfo(bean: ConversionBean) {
        // Each header field is set only when non-null, so missing fields keep the layout's values;
        // a count of 12 shows as "12条动态".
        bean.topicIcon?.let { GlideImageLoader.loadCircleImage(this, it, mDatabind.hotImage, 0) }
        bean.topicName?.let { mDatabind.firstLabel.text = it }
        bean.topicArticleCounts?.let { mDatabind.titleView.text = "${it}条动态" }
        bean.topicRemark?.let { mDatabind.secondLabel.text = it }
    }

    // 更新关注状态
    private fun onFansStatusChanged(s: Int) {
        // The new status goes to the last tapped row, and the broadcast below then lets
        // onNotification update every other row by the same publisher.
        val item = circleItemAdapter.data[position] as CircleListBean
        item.fansStatus = s
        circleItemAdapter.refreshItem(position)

        val info = CarCircleNotificationBean()
        info.type = "follow"
        info.id = (circleItemAdapter.data[position] as CircleListBean).publishUserId
        info.status = s
        LiveDataBus.get().with("Notification").value = info
    }
    
    // 订阅状态改变通知
    private fun onNotification(info: CarCircleNotificationBean){

        // Each case scans every row and updates all matches, by publishUserId for follow and by
        // articleId for the rest. A null follow status leaves fansStatus unchanged, null status or
        // count elsewhere becomes 0, and unknown types are ignored.
        when(info.type){
            "follow" -> {
                val listCount = circleItemAdapter.data.size
                for (i in 0 until listCount){
                    val item = circleItemAdapter.data[i] as CircleListBean
                    if(item.publishUserId == info.id){
                        info.status?.let { status -> (circleItemAdapter.data[i] as CircleListBean).fansStatus = status }
                        circleItemAdapter.refreshItem(i)
                    }
                }
            }
            "favorite" -> {
                val listCount = circleItemAdapter.data.size
                for (i in 0 until listCount){
                    val item = circleItemAdapter.data[i] as CircleListBean
                    if(item.articleId == info.id){
                        (circleItemAdapter.data[i] as CircleListBean).articleIsFavorites = info.status ?: 0
                        (circleItemAdapter.data[i] as CircleListBean).favoritesCounts = info.count ?: 0
                        circleItemAdapter.refreshItem(i)
                    }
                }
            }
            "comment" -> {
                val listCount = circleItemAdapter.data.size
                for (i in 0 until listCount){
                    val item = circleItemAdapter.data[i] as CircleListBean
                    if(item.articleId == info.id){
                        (circleItemAdapter.data[i] as CircleListBean).commentCounts = info.count ?: 0
                        circleItemAdapter.refreshItem(i)
                    }
                }
            }
            "share" -> {
                val listCount = circleItemAdapter.data.size
                for (i in 0 until listCount){
                    val item = circleItemAdapter.data[i] as CircleListBean
                    if(item.articleId == info.id){
                        (circleItemAdapter.data[i] as CircleListBean).shareCounts = info.count ?: 0
                        circleItemAdapter.refreshItem(i)
                    }
                }
            }

        }
    }

    /**
     * Switches the status bar to light mode with StatusBarUtil.
     */
    override fun setStatusBar() {
        StatusBarUtil.setLightMode(this)
    }

}
