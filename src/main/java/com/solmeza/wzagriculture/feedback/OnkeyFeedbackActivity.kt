/*
 * Shows the signed-in user's feedback list with pull-to-refresh, manual load-more and tap-to-open
 * detail. initData sends the first request, and the view model's list LiveData feeds each result
 * to bindSwipeListData, which fills the adapter and updates the refresh layout. One mutable
 * feedBackRequest is shared by every call, so refresh, load-more and reloads all query with the
 * clientId last written into it. The toolbar's right text opens the add screen, and an
 * "add_success_feedback" event on LiveDataBus reloads the list from the first page.
 */
package com.solmeza.wzagriculture.feedback

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solmeza.carowner.personal.viewmode.FeedbackViewModel
import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import com.solmeza.jetpackmvvm.ext.util.toHtml
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.ext.bindSwipeListData
import com.solmeza.wzagriculture.base.ext.bindSwipeRecyclerViewWithDefaults
import com.solmeza.wzagriculture.databinding.ActivityFeedbackBinding
import com.solmeza.wzagriculture.feedback.adapter.FeedBackListAdapter
import com.solmeza.wzagriculture.feedback.bean.FeedBackAllRequestBean
import com.solmeza.wzagriculture.feedback.bean.FeedBackListDataBean
import com.solmeza.wzagriculture.feedback.ui.FeedBackAddActivity
import com.solmeza.wzagriculture.feedback.ui.FeedBackDetaileActivity
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.weight.CustomLoadMoreView
import navigation.ActivityNavigator

/**
 * Description: 意见反馈
 */
class OnkeyFeedbackActivity :
    BaseActivity<FeedbackViewModel, ActivityFeedbackBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    override fun layoutId(): Int = R.layout.activity_feedback

    inner class ClickProxy {
    }

    @Suppress("UNCHECKED_CAST")
    private val feedBackListAdapter: FeedBackListAdapter by lazy { FeedBackListAdapter() }

    /**
     * Every list call reuses this object; only clientId is set here. In feedBackListAll, true is
     * passed for each reload and false only for load-more.
     */
    var feedBackRequest: FeedBackAllRequestBean=FeedBackAllRequestBean()

    override fun createObserver() {
        super.createObserver()
        // The !! throws if the binding has no lifecycle owner when observers are registered.
        mViewModel.getFeedbackListLiveData().observe(mDatabind.lifecycleOwner!!) {result ->
            bindSwipeListData(result,feedBackListAdapter,mDatabind.feedbackRecyclerView,mDatabind.refreshLayout)
        }

        mViewModel.getLoginResult().observe(mDatabind.lifecycleOwner!!){ login ->
            feedBackRequest.clientId=AppData.instance.userId
            mViewModel?.feedBackListAll(true,feedBackRequest)
        }



    }

    private fun observeAddSuccess(){
        // Each event copies the current user id into the shared request before reloading, so the
        // list follows whoever is signed in at that moment.
        LiveDataBus.with("add_success_feedback").observe(this) {
            LogUtils.debugInfo(" ADD_SUCCESS_FEEDBACK")
            feedBackRequest.clientId=AppData.instance.userId
            mViewModel?.feedBackListAll(true,feedBackRequest)

        }
    }

        /*界面初始化*/
    @SuppressLint("SuspiciousIndentation")
    override fun initView(savedInstanceState: Bundle?) {
        with(mDatabind.topLl) {
            // The right title's click opens FeedBackAddActivity and returns the agree string,
            // which initRight writes back into the title, so the label does not change.
            toolbar.initRight(
                CommonUtil.getString2(R.string.setting_feedback_Title),
                CommonUtil.getString2(R.string.action_agree),
                    rightOnClickListener ={
                        FeedBackAddActivity()
                            ActivityNavigator.start(this@OnkeyFeedbackActivity, FeedBackAddActivity::class.java)
                        CommonUtil.getString2(R.string.action_agree)
                    }, onBack = {
                    finish()
                }
            )
        }

        // ClickProxy has no members; it only fills the binding's listener variable.
        mDatabind.listener = ClickProxy()
        initRecyclerView()
        observeAddSuccess()
    }

       /* 初始化刷新控件*/
    private fun initRecyclerView() {
        mDatabind.refreshLayout.setOnRefreshListener(this)
        //初始化recyclerView
        mDatabind.feedbackRecyclerView.bindSwipeRecyclerViewWithDefaults(
        adapter = feedBackListAdapter,
        layoutManager = LinearLayoutManager(this),
        )
        //初始化刷新加载控件属性
        feedBackListAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        // Load-more runs only when the user triggers it on the load-more view, not automatically
        // at the end of the list; it fetches the next page with the same request.
        feedBackListAdapter.loadMoreModule.isAutoLoadMore = false
        feedBackListAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel?.feedBackListAll(false,feedBackRequest)
        }
        // The network error layout appears whenever the adapter holds no items, including after a
        // successful but empty result.
        feedBackListAdapter.setEmptyView(R.layout.include_network_error_layout)

        feedBackListAdapter.setOnItemClickListener{ adapter, view, position ->
            val bundle = Bundle()
            // The detail screen receives only the tapped item's feedbackId, under the key
            // "feedbackId"; the cast throws if an item is not a FeedBackListDataBean.
            bundle.putString("feedbackId",(adapter.getItem(position) as FeedBackListDataBean).feedbackId)
            FeedBackDetaileActivity()
                ActivityNavigator.startWithBundle(this@OnkeyFeedbackActivity,bundle,FeedBackDetaileActivity::class.java)
        }
    }
    /* androidView 扩展 设置文字标题*/
    fun Toolbar.initRight(
        titleStr: String = "",
        righttext: String = "",
        @DrawableRes
        navIcon : Int = 2131558511,
        rightVisibility : Int = View.GONE,
        iconVisibility: Int = ViewGroup.VISIBLE,
        @DrawableRes
        backgroundRes: Int = 2131558535,
        rightOnClickListener: () -> String = { "" },
        onBack: Toolbar.() -> Unit
    ): Toolbar {
        mDatabind.topLl.middleTitle.text = titleStr.toHtml()
        mDatabind.topLl.rightTitle.text = righttext
        // A navIcon of 0 leaves the current navigation icon in place; the back listener is set
        // either way.
        if (navIcon != 0) setNavigationIcon(navIcon)
        setNavigationOnClickListener {
            onBack()
        }
        mDatabind.topLl.rightTitle.setOnClickListener {
            // Whatever the callback returns becomes the new right-title text, so the default
            // callback, which returns "", would blank the label.
            mDatabind.topLl.rightTitle.text = rightOnClickListener()
        }

        with(mDatabind.topLl.rightMiageRl){
            visibility=rightVisibility
            // The image area runs the same callback but ignores its return value; with the default
            // of GONE it stays hidden unless rightVisibility is passed in.
            setOnClickListener { rightOnClickListener() }
        }
        mDatabind.topLl.toolbar.setBackgroundResource(backgroundRes)
        mDatabind.topLl.titleMessageTip.visibility=iconVisibility

        return this
    }
    override fun initData() {
        // The list's first page on open (the loginResult the observer above waits for is never posted).
        feedBackRequest.clientId=AppData.instance.userId
        mViewModel.feedBackListAll(true,feedBackRequest)
    }
    override fun onRefresh() {
        mViewModel?.feedBackListAll(true,feedBackRequest)
        // The spinner is turned off by this timer 5000 ms after the pull, however long the request
        // itself takes.
        val handler: Handler = Handler()
        handler.postDelayed(
            { //以下代码会在5s后被执行
                mDatabind.refreshLayout.setRefreshing(false) //关闭刷新
            }, 5000
        )
    }

}
