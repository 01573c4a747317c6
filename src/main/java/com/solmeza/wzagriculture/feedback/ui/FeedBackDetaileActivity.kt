/*
 * Shows the detail of one feedback entry. initData reads "feedbackId" from the intent extras and
 * asks the view model to load it, and createObserver passes each value the view model's detail
 * data emits to bindDetail, which fills the text fields, the photo grid and a colored status
 * label. initView sets the toolbar title and back action, attaches an empty handler to the binding
 * and wires a four-column photo grid. The photos field is replaced by bindDetail and copied by the
 * grid's click handler, so the viewer always gets the latest loaded list.
 */
package com.solmeza.wzagriculture.feedback.ui

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager

import com.solmeza.carowner.personal.viewmode.FeedbackViewModel
import com.solmeza.jetpackmvvm.ext.util.toHtml
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.databinding.ActivityDetaileFeedbackBinding
import com.solmeza.wzagriculture.feedback.adapter.PhotoGridAdapter
import com.solmeza.wzagriculture.feedback.bean.FeedBackDetaileBean
import com.solmeza.wzagriculture.feedback.bean.FeedBackPhoneBean
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.ViewerHelper

class FeedBackDetaileActivity : BaseActivity<FeedbackViewModel, ActivityDetaileFeedbackBinding>() {

    val photoFinshAdapter: PhotoGridAdapter by lazy {
        PhotoGridAdapter(R.layout.photo_grid_item, arrayListOf(), 1)
    }
    private var feedbackId = ""
    /**
     * Nullable because it is overwritten with whatever list the loaded detail carries.
     */
    private var photos: List<FeedBackPhoneBean>? = arrayListOf()

    /**
     * Builds a new list each call, returning an empty list when photos is null or empty, so the
     * viewer never receives null.
     */
    fun copyPhotos(): List<FeedBackPhoneBean> {
        val photos = ArrayList<FeedBackPhoneBean>()
        if (this.photos != null && this.photos!!.size > 0) {
            photos.addAll(this.photos!!)
        }
        return photos
    }

    fun bindDetail(data: FeedBackDetaileBean) {
        mDatabind.contentEdit.setText(data.phone)
        mDatabind.statusText.text = data.content
        photos=data.photos
        photoFinshAdapter.setList(data.photos)
        val dealStatus = data.dealStatus
        mDatabind.countText.apply {
            // Only statuses 0, 1 and 2 (pending, processing, completed) set the label and color;
            // any other value leaves the label's previous text and color untouched.
            when (dealStatus) {
                0 -> {
                    text = "待处理"
                    setTextColor(this@FeedBackDetaileActivity.resources.getColor(getStatusColor(dealStatus)))
                }
                1 -> {
                    text = "处理中"
                    setTextColor(this@FeedBackDetaileActivity.resources.getColor(getStatusColor(dealStatus)))
                }
                2 -> {
                    text = "已完成"
                    setTextColor(this@FeedBackDetaileActivity.resources.getColor(getStatusColor(dealStatus)))
                }
            }
        }
        // Only the completed status shows the time text and content layout and writes dealContent
        // into titleText; otherwise both are hidden and titleText keeps its previous text.
        if (2 == dealStatus){
            mDatabind.timeText.visibility=View.VISIBLE
            mDatabind.contentLayout.visibility=View.VISIBLE
            mDatabind.titleText.text=data.dealContent
        }else{
            mDatabind.timeText.visibility=View.GONE
            mDatabind.contentLayout.visibility=View.GONE

        }
    }
    /**
     * Returns a color resource id, not a color, which callers resolve through resources.getColor;
     * for example status 2 falls through the when and yields color_33FF66.
     */
    fun getStatusColor(status: Int): Int {
        // This closure is used to return a color value based on the status.
        return { s: Int ->
            // Define default color if status is not recognized
            var color = R.color.color_33FF66
            // Set color based on status
            when (s) {
                0 -> color = R.color.color_010111
                1 -> color = R.color.color_FAAD14
            }
            // Return the selected color
            color
        }(status) // Call the closure with the provided status and return its result
    }




    fun initRecycler() {
        mDatabind.apply {
            rvReplyList?.layoutManager = GridLayoutManager(this@FeedBackDetaileActivity, 4)
            rvReplyList?.adapter=photoFinshAdapter
            photoFinshAdapter.apply {
                setOnItemAddClick { }
                setOnItemClickListener { adapter, view, position ->
                    val photoModel = photoFinshAdapter.getItem(position) as FeedBackPhoneBean
                    // The clicked item's grid position is stored in bigImageId before the item and
                    // a fresh copy of the photo list are handed to ViewerHelper.openViewer.
                    photoModel.bigImageId = position.toLong()
                    ViewerHelper.openViewer(this@FeedBackDetaileActivity, photoModel, copyPhotos()).show()

                }

            }
        }



    }
    /**
     * Despite being a Toolbar extension, only the navigation icon and back listener go to the
     * receiver; the titles, right image area and tip view are all set on mDatabind.topLl. A
     * naviIcon of 0 keeps the current icon. Clicking the right title replaces its own text with
     * the lambda's result, while clicking the right image area calls the lambda and discards the
     * result.
     */
    fun Toolbar.initRight(
        titleStr: String = "",
        righttext: String = "",
        naviIcon: Int = R.mipmap.common_return_icon,
        rightVisibility: Int = View.GONE,
        dividerVisibility: Int = View.VISIBLE,
        rightBackground: Int = 2131558535,
        rightOnClickListener: () -> String = { "" }, onBack: (v: Toolbar) -> Unit
    ): Toolbar {
        mDatabind.topLl.middleTitle.text = titleStr.toHtml()
        mDatabind.topLl.rightTitle.text = righttext
        if (naviIcon != 0) setNavigationIcon(naviIcon)
        setNavigationOnClickListener { onBack(this) }
        mDatabind.topLl.rightTitle.setOnClickListener { mDatabind.topLl.rightTitle.text = rightOnClickListener() }
        mDatabind.topLl.rightMiageRl.apply {
            visibility = rightVisibility
            setOnClickListener { rightOnClickListener() }
        }
        mDatabind.topLl.rightImg.setBackgroundResource(rightBackground)
        mDatabind.topLl.titleMessageTip.visibility = dividerVisibility
        return this
    }

    override fun createObserver() {
        super.createObserver()
        // The non-null assertion throws if the binding has no lifecycle owner when the observer is
        // registered.
        mViewModel.getFeedbackDetail().observe(mDatabind.lifecycleOwner!!){
            bindDetail(it)
        }



    }
    override fun initData() {
        // A missing extra gives an empty id, which is still passed on to feedBackDetaile.
        feedbackId = intent.extras?.getString("feedbackId", "") ?: ""
        mViewModel.feedBackDetaile(feedbackId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.topLl.toolbar.initRight(
            titleStr = CommonUtil.getString2(R.string.personal_feed_back),
            onBack = { finish() }
        )
        mDatabind.handler = EmptyListener()
        initRecycler()
    }

    /**
     * Has no members; an instance is only assigned to the binding's handler.
     */
    inner class EmptyListener {

    }

    override fun layoutId(): Int = R.layout.activity_detaile_feedback


}
