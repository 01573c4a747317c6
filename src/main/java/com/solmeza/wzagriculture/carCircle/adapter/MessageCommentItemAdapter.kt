/*
 * Binds CircleListBean notifications (likes, comments and replies on the user's posts) to
 * RecyclerView rows, picking a layout per row through a multi-type delegate set up in init.
 * convert fills the avatar, nickname, time, message text, follow button and article title, then
 * shows either an image grid or a video thumbnail. Taps are not handled here; they go out through
 * two callbacks. itemClickCallback gets an action code plus the bound position, and
 * imageClickCallback gets image or video data. Because each click lambda reads its callback field
 * only when tapped, a setter called after rows are bound still takes effect.
 */
package com.solmeza.wzagriculture.carCircle.adapter

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.glide.GlideImageLoader

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.carCircle.bean.CircleImageBean
import com.solmeza.wzagriculture.carCircle.bean.CircleListBean
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.StringUtils

/**
 * List adapter from the BaseRecyclerViewAdapterHelper library; LoadMoreModule lets it use the
 * library's load-more paging for this list.
 */
class MessageCommentItemAdapter(list: MutableList<CircleListBean>?) :
    BaseDelegateMultiAdapter<CircleListBean, BaseViewHolder>(list), LoadMoreModule {
    /**
     * View type codes returned by the delegate below. Codes 0 and 1 share the text layout, and 2
     * uses the video layout.
     */
    private var defaultItemType = 0
    private val pictureItemType = 1
    private val videoItemType = 2
    private var logTag = "CircleItemAdapter"

    // 定义部分列表项点击事件
    private var itemClickCallback: ((CircleListBean, Int, Int) -> Unit)? = { _, _, _ -> }

    // 定义图片点击事件
    private var imageClickCallback: ((CircleImageBean?, List<CircleImageBean>?, String, Int) -> Unit)? =
        { _, _, videoUrl, _ -> }

    /**
     * 定义部分列表项点击事件设置
     */
    fun setItemClickCallback(clickCbItem: (pos: CircleListBean, type: Int, position: Int) -> Unit) {
        // Replaces the no-op default. The arguments are the bean, an action code and the position
        // found in convert. The codes are 0 for the article area or empty grid space, 4 for the
        // avatar or nickname, and 5 for the follow button.
        itemClickCallback = clickCbItem
    }

    /**
     * 对图片的事件设置监听
     */
    fun setImageClickCallback(
        circleImageClick: (CircleImageBean?, List<CircleImageBean>?, String, Int) -> Unit
    ) {
        // For an image the callback gets the tapped bean, the grid's whole list, an empty URL and
        // 0. For a video it gets null, null, the first video URL and 1.
        imageClickCallback = circleImageClick
    }

    /**
     * 刷新指定列表项
     */
    fun refreshItem(position: Int) {
        // Rebinds only that row through convert, so changed fields such as fansStatus are redrawn
        // without refreshing the whole list.
        notifyItemChanged(position)
    }

    /**
     * The delegate must be installed before addItemType runs, because getMultiTypeDelegate returns
     * the instance set here; with no delegate the let block would register nothing.
     */
    init {

        setMultiTypeDelegate(object : BaseMultiTypeDelegate<CircleListBean>() {
            // Maps articleContentType to a view type, and unknown values fall back to the text
            // layout. For example, articleContentType 7 gives type 0, and 2 gives the video
            // layout.
            override fun getItemType(data: List<CircleListBean>, position: Int): Int {
                // Logs each type lookup with its position and content type.
                LogUtils.debugInfo("getItemType position:" + position + ", type:" + data[position].articleContentType)
                //根据需求自行选择判断的字段
                return when (data[position].articleContentType) {
                    0 -> defaultItemType
                    1 -> pictureItemType
                    2 -> videoItemType
                    else -> defaultItemType
                }
            }
        })
        getMultiTypeDelegate()?.let {
            it.addItemType(defaultItemType, R.layout.adapter_message_comment_text)
            // The picture type reuses the text layout, since that layout already contains the
            // image grid filled in convert.
            it.addItemType(pictureItemType, R.layout.adapter_message_comment_text)
            it.addItemType(videoItemType, R.layout.adapter_message_comment_video)
        }
    }

    /**
     * Fills one recycled row. Every branch sets listeners again, because a holder may last have
     * shown a different item.
     */
    override fun convert(holder: BaseViewHolder, item: CircleListBean) {
        when (holder.itemViewType) {
            defaultItemType, pictureItemType -> {
                // getItemPosition searches the data list for this bean. The position is captured
                // here by all click lambdas of the row.
                val position = getItemPosition(item)
                val iv = holder.getView<ImageView>(com.solmeza.wzagriculture.R.id.user_head)
                // An empty or null avatar URL loads the default avatar named by a string resource.
                if (StringUtils.isEmpty(item.clientAvatar)) {
                    GlideImageLoader.loadCircleImage(
                        context,
                        CommonUtil.getString(R.string.default_avatar),
                        iv,
                        0
                    )
                } else {
                    // The let repeats the null check, since the nullable property cannot be
                    // smart-cast after the isEmpty call.
                    item.clientAvatar?.let { GlideImageLoader.loadCircleImage(context, it, iv, 0) }
                }

                iv.setOnClickListener {
                    // Avatar and nickname both report action 4 with the same position.
                    itemClickCallback?.invoke(item, 4, position)
                }
                // 用户名
                val usernameTv = holder.getView<TextView>(R.id.username_tv)
                usernameTv.text = item.clientNickname

                usernameTv.setOnClickListener {
                    itemClickCallback?.invoke(item, 4, position)
                }

                // 发布时间
                val postTimeTV = holder.getView<TextView>(R.id.post_time_tv)
                postTimeTV.text = item.createTime
                // 评论文案
                val comment_post = holder.getView<TextView>(R.id.comment_post)
                val comment_content = holder.getView<TextView>(R.id.comment_content)
                // Like labels (0, 1, 2) show only the fixed phrase in comment_post and hide
                // comment_content. Labels 3 and 4/5 put the phrase in comment_content and show the
                // parent comment or the reply text in comment_post.
                when (item.messageTypeLabel) {
                    0, 1 -> {
                        comment_post.text = "点赞了你的动态～"
                        comment_content.setVisibility(View.GONE)
                    }
                    2 -> {
                        comment_post.text = "点赞了你的评论～"
                        comment_content.setVisibility(View.GONE)
                    }
                    3 -> {
                        comment_content.text = "评论了你的动态～"
                        comment_content.setVisibility(View.VISIBLE)
                        comment_post.setVisibility(View.VISIBLE)
                        comment_post.text = item.fatherCommentsContent
                    }
                    4, 5 -> {
                        comment_content.text = "回复了你的评论～"
                        comment_content.setVisibility(View.VISIBLE)
                        comment_post.setVisibility(View.VISIBLE)
                        comment_post.text = item.replyCommentsContent
                    }
                }

                // 帖子标题
                val article_title = holder.getView<TextView>(R.id.article_title)
                // articleType 1 shows the title and 2 shows the body text; any other value leaves
                // the text the view already had.
                if (item.articleType == 1) {
                    article_title.text = item.articleTitle
                } else if (item.articleType == 2) {
                    article_title.text = item.articleContent
                }
                val fllowtv = holder.getView<TextView>(R.id.followTv)

                // The follow button is hidden when the message comes from the logged-in user,
                // whose id is read from AppData.
                if (item.clientId == AppData.instance.userId){
                    fllowtv.setVisibility(View.GONE)
                } else {
                    fllowtv.setVisibility(View.VISIBLE)
                }

                //关注类型: 0:关注 1:已关注 2 互相关注
                when (item.fansStatus) {
                    // Status 0 gets a white label on the first background, while statuses 1 and 2
                    // share the grey text and the second background.
                    0 -> {
                        fllowtv.text = "+关注"
                        fllowtv.setTextColor(Color.parseColor("#ffffff"))
                        fllowtv.setBackgroundResource(R.drawable.follow_btn_bg1)
                    }
                    1 -> {
                        fllowtv.text = "已关注"
                        fllowtv.setTextColor(Color.parseColor("#ff6e748b"))
                        fllowtv.setBackgroundResource(R.drawable.follow_btn_bg2)
                    }
                    2 -> {
                        fllowtv.text = "相互关注"
                        fllowtv.setTextColor(Color.parseColor("#ff6e748b"))
                        fllowtv.setBackgroundResource(R.drawable.follow_btn_bg2)
                    }
                }
                fllowtv.setOnClickListener {
                    // Follow taps report action 5. This adapter does not change fansStatus, and
                    // refreshItem redraws the row after the data changes.
                    itemClickCallback?.invoke(item, 5, position)
                }

                // 进入文章详情
                val articleIn = holder.getView<LinearLayout>(R.id.article_in)
                articleIn.setOnClickListener {
                    // The article block opens the detail screen through action 0.
                    itemClickCallback?.invoke(item, 0, position)
                }

                val imageRecyclerView = holder.getView<RecyclerView>(R.id.image_recyclerView)
                val imageBeans = ArrayList<CircleImageBean>()
                // A new grid adapter with three columns is built on every bind. For example, five
                // images fill one full row and two cells of a second.
                if (item.pictureVideoList != null && item.pictureVideoList!!.size > 0) {
                    imageRecyclerView.visibility = View.VISIBLE
                    val imageGridAdapter = CircleItemImageGridAdapter(R.layout.adapter_circle_item_image)
                    imageRecyclerView.layoutManager = GridLayoutManager(context, 3)
                    imageRecyclerView.adapter = imageGridAdapter
                    // Returning false leaves the touch to the grid. A tap on an image reports only
                    // the image callback; a lift outside any image reports the article callback
                    // with type 0 on ACTION_UP.
                    imageRecyclerView.setOnTouchListener(object : View.OnTouchListener {
                        override fun onTouch(v: View, event: MotionEvent): Boolean {
                            if (v.id != 0) {
                                // 监听到MotionEvent事件
                                when (event.action) {
                                    MotionEvent.ACTION_DOWN -> {
                                    }
                                    MotionEvent.ACTION_UP -> {
                                        if (imageRecyclerView.findChildViewUnder(event.x, event.y) == null) {
                                            itemClickCallback?.invoke(item, 0, position)
                                        }
                                    }
                                }
                            }
                            return false
                        }
                    })
                    // position1 is the index inside the grid. It is stored as bigImageId, so the
                    // third image sends 2, together with the grid's full list.
                    imageGridAdapter.setOnItemClickListener { adapter, _, position1 ->
                        val imageBean = adapter.getItem(position1) as CircleImageBean?
                        imageBean?.bigImageId = position1.toLong()
                        imageClickCallback?.invoke(
                            imageBean,
                            imageGridAdapter.data,
                            "",
                            0
                        )
                    }
                    // Each picture entry is wrapped in a CircleImageBean before the list goes to
                    // the grid.
                    for (picVideoBean in item.pictureVideoList!!) {
                        imageBeans.add(CircleImageBean(picVideoBean))
                    }
                    imageGridAdapter.setList(imageBeans)
                } else {
                    // With no pictures the grid is collapsed, so its space and touch handling are
                    // gone.
                    imageRecyclerView.visibility = View.GONE
                }
            }
            // The video layout repeats the header, message, follow and title logic of the text
            // branch with the same action codes.
            videoItemType -> {
                LogUtils.debugInfo("VideoVideoVideoVideoVideoVideoVideoVideo")
                // Same position lookup as the text branch, captured by this row's click lambdas.
                val position = getItemPosition(item)
                // 用户头像
                val iv = holder.getView<ImageView>(com.solmeza.wzagriculture.R.id.user_head)
                // Same default avatar rule as the text branch.
                if (StringUtils.isEmpty(item.clientAvatar)) {
                    GlideImageLoader.loadCircleImage(
                        context,
                        CommonUtil.getString(R.string.default_avatar),
                        iv,
                        0
                    )
                } else {
                    item.clientAvatar?.let { GlideImageLoader.loadCircleImage(context, it, iv, 0) }
                }
                iv.setOnClickListener {
                    // Avatar and nickname again report action 4.
                    itemClickCallback?.invoke(item, 4, position)
                }
                // 用户名
                val usernameTv = holder.getView<TextView>(R.id.username_tv)
                usernameTv.text = item.clientNickname
                usernameTv.setOnClickListener {
                    itemClickCallback?.invoke(item, 4, position)
                }
                // 发布时间
                val postTimeTV = holder.getView<TextView>(R.id.post_time_tv)
                postTimeTV.text = item.createTime
                // 评论文案
                // 1: 点赞了你的动态   2：点赞了你的评论   3：评论了你的动态
                // 4：回复了你的评论  5: 回复了你
                val comment_post = holder.getView<TextView>(R.id.comment_post)
                val comment_content = holder.getView<TextView>(R.id.comment_content)
                // This branch reads the same fields as the text branch: labels 0 and 1 for liking
                // the post and label 2 for liking a comment.
                when (item.messageTypeLabel) {
                    0, 1 -> {
                        comment_post.text = "点赞了你的动态～"
                        comment_content.setVisibility(View.GONE)

                    }
                    2 -> {
                        comment_post.text = "点赞了你的评论～"
                        comment_content.setVisibility(View.GONE)
                    }
                    3 -> {
                        comment_content.text = "评论了你的动态～"
                        comment_content.setVisibility(View.VISIBLE)
                        comment_post.setVisibility(View.VISIBLE)
                        comment_post.text = item.fatherCommentsContent
                    }
                    4, 5 -> {
                        comment_content.text = "回复了你的评论～"
                        comment_content.setVisibility(View.VISIBLE)
                        comment_post.setVisibility(View.VISIBLE)
                        comment_post.text = item.replyCommentsContent
                    }
                }

                // 关注
                val fllowtv = holder.getView<TextView>(R.id.followTv)
                // As in the text branch, the user's own rows get no follow button.
                if (item.clientId == AppData.instance.userId){
                    fllowtv.setVisibility(View.GONE)
                } else {
                    fllowtv.setVisibility(View.VISIBLE)
                }
                //关注类型: 0:关注 1:已关注 2 互相关注
                when (item.fansStatus) {
                    // Same three follow states and styles as the text branch.
                    0 -> {
                        fllowtv.text = "+关注"
                        fllowtv.setTextColor(Color.parseColor("#ffffff"))
                        fllowtv.setBackgroundResource(R.drawable.follow_btn_bg1)
                    }
                    1 -> {
                        fllowtv.text = "已关注"
                        fllowtv.setTextColor(Color.parseColor("#ff6e748b"))
                        fllowtv.setBackgroundResource(R.drawable.follow_btn_bg2)
                    }
                    2 -> {
                        fllowtv.text = "相互关注"
                        fllowtv.setTextColor(Color.parseColor("#ff6e748b"))
                        fllowtv.setBackgroundResource(R.drawable.follow_btn_bg2)
                    }
                }
                fllowtv.setOnClickListener {
                    // Follow taps report action 5.
                    itemClickCallback?.invoke(item, 5, position)
                }

                // 帖子标题
                val article_title = holder.getView<TextView>(R.id.article_title)
                // Title or body text chosen by articleType, as in the text branch.
                if (item.articleType == 1) {
                    article_title.text = item.articleTitle
                } else if (item.articleType == 2) {
                    article_title.text = item.articleContent
                }

                // 进入文章详情
                val articleIn = holder.getView<LinearLayout>(R.id.article_in)
                // The article block reports action 0.
                articleIn.setOnClickListener {
                    itemClickCallback?.invoke(item, 0, position)
                }

                // 视频
                val video_show_rl = holder.getView<RelativeLayout>(R.id.video_show_rl)
                // Only the first entry of videoList is used. Glide loads that URL as a rounded
                // thumbnail.
                if (item.videoList != null && item.videoList!!.size > 0) {
                    LogUtils.debugInfo("VideoVideoVideoVideoVideoVideoVideoVideo 22 ")
                    val videoUrl = item.videoList!![0]
                    LogUtils.debugInfo("VideoVideoVideoVideoVideoVideoVideoVideo :$videoUrl")
                    video_show_rl.visibility = View.VISIBLE
                    val vIv = holder.getView<ImageView>(R.id.videoShowImage)
                    GlideImageLoader.loadRoundedImage(context, videoUrl, vIv)
                    // Tapping the video area sends the first URL with kind 1. The image and list
                    // arguments are null here.
                    holder.getView<RelativeLayout>(R.id.video_show_rl).setOnClickListener {
                        imageClickCallback?.invoke(
                            null,
                            null,
                            item.videoList!![0],
                            1
                        )
                    }
                } else {
                    // The video area is hidden when videoList is null or empty, so no thumbnail or
                    // tap target remains from a recycled row.
                    video_show_rl.visibility = View.GONE
                }
            }
        }
    }
}
