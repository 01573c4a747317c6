/*
 * Binds a feed of posts to a RecyclerView, picking one of three row layouts per post from
 * articleContentType and filling in the avatar, nickname, time, follow button, topics, text,
 * location, counters and media. The host supplies two callbacks. clickCallback receives the post,
 * a numeric action code and the row index. imageClickCallback receives a tapped picture with its
 * list, or the first video URL. setHideFollow sets a flag that every bind reads, and the three
 * pre-draw listener classes measure the post text after layout to show or hide the words view.
 * Picture rows and cover rows build a new nested grid adapter on every bind.
 */
package com.solmeza.wzagriculture.carCircle.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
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
 * Items come from the list handed to the base adapter, and LoadMoreModule adds that library's
 * load-more support to the same data list.
 */
class CircleItemAdapter(list: MutableList<CircleListBean>) :
    BaseDelegateMultiAdapter<CircleListBean, BaseViewHolder>(list), LoadMoreModule {
    /** 图片和视频Type */
    private val pictureItemType = 0

    /** 封面文章type */
    private val coverItemType = 1

    /** 视频Type */
    private val videoItemType = 2

    /** 点击回调 */
    private var clickCallback: ((item: CircleListBean, type: Int, position: Int) -> Unit)? = { item, type, position -> }
    /**
     * It is called with flag 0 for a tapped picture, passing the bean, the grid's whole list and
     * an empty URL. It is called with flag 1 for the video area, passing a null bean, a null list
     * and the first video URL. Both callbacks start as no-op lambdas, so taps before a setter call
     * do nothing.
     */
    private var imageClickCallback: ((bean: CircleImageBean?, beans: List<CircleImageBean>?, videoUrl: String, flag: Int) -> Unit)? = { bean, beans, videoUrl, flag -> }
    private val TAG = "CircleItemAdapter"

    /**
     * The delegate is set first so that getMultiTypeDelegate() has a delegate to register the
     * layouts on. If that call returns null, the ?.run block is skipped and no layouts are
     * registered.
     */
    init {
        // 多布局解析
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<CircleListBean>() {
            // It is called for each position the RecyclerView needs a type for, and it logs every
            // lookup.
            override fun getItemType(data: List<CircleListBean>, position: Int): Int {
                LogUtils.debugInfo("getItemType position:${position}, type:${data[position].articleContentType}")
                // Mapping: 0 gives the picture layout, 1 the cover layout and 2 the video layout.
                // Any other value, such as 7, falls back to the picture layout, so that layout
                // must hold every id the picture branch reads.
                return when (data[position].articleContentType) {
                    0 -> {
                        pictureItemType
                    }
                    1 -> {
                        coverItemType
                    }
                    2 -> {
                        videoItemType
                    }
                    else -> {
                        pictureItemType
                    }
                }
            }
        })

        // Each view type is tied to its layout here. convert looks up ids such as
        // rv_circle_item_picture3 in the cover branch and rv_circle_video in the video branch in
        // whichever layout matches the row's type, so each layout must contain the ids its branch
        // uses.
        getMultiTypeDelegate()?.run {
            addItemType(pictureItemType, R.layout.item_circle_picture2)
            addItemType(coverItemType, R.layout.item_circle_picture3)
            addItemType(videoItemType, R.layout.item_circle_video2)
        }
    }

    /**
     * Rebinds one row, so convert runs again for that position and re-reads every field of its
     * item, including the current hideFollow flag.
     */
    fun refreshItem(position: Int) {
        notifyItemChanged(position)
    }

    /**
     * The branch is chosen by holder.itemViewType, which comes from the delegate above. Every
     * branch sets its listeners again on each bind, replacing those left by a recycled holder.
     * mPosition is captured at bind time, so a tap reports the index the item had when the row was
     * last bound. Action codes passed to clickCallback: 0 for the selector or the media area, 1
     * thumbs up, 2 comment, 3 share, 4 avatar or name, 5 follow, 6 topics.
     */
    override fun convert(holder: BaseViewHolder, item: CircleListBean) {
        when (holder.itemViewType) {
            pictureItemType -> {
                //图片类型
                val mPosition = getItemPosition(item)

                //头像图片
                val addr = holder.getView<ImageView>(R.id.headAddr)
                // An empty avatar loads the default_head resource through CommonUtil.getString2.
                // Otherwise the avatar string is loaded as a circle image.
                if (StringUtils.isEmpty(item.clientAvatar)) {
                    GlideImageLoader.loadCircleImage(
                        context,
                        CommonUtil.getString2(R.mipmap.default_head),
                        addr,
                        0
                    )
                } else {
                    item.clientAvatar?.let {
                        GlideImageLoader.loadCircleImage(
                            context,
                            it,
                            addr,
                            0
                        )
                    }
                }
                // The avatar and the nickname both report action 4, so the host cannot tell which
                // of the two was tapped.
                addr.setOnClickListener {
                    clickCallback?.invoke(item, 4, mPosition)
                }
                val name = holder.getView<TextView>(R.id.name)
                name.text = item.clientNickname
                name.setOnClickListener {
                    clickCallback?.invoke(item, 4, mPosition)
                }

                val publishTime = holder.getView<TextView>(R.id.publishTime)
                // The time string is shown exactly as received, with no formatting here.
                publishTime.text = item.publishTime

                val follow = holder.getView<TextView>(R.id.follow)
                if (hideFollow) {
                    follow.visibility = View.GONE
                } else {
                    follow.visibility = View.VISIBLE
                }

                //全部文字部分
                val words = holder.getView<TextView>(R.id.words)

                //话题文字
                val topicName = holder.getView<TextView>(R.id.topicName)
                val topics = item.articleTopicName
                var topicNames = ""
                // Example: topics ["a", "b"] build "#a#", then "#a##b#". A null or empty list
                // hides the view without clearing its text.
                if (topics != null && topics.size > 0) {
                    topicName.visibility = View.VISIBLE
                    for (topic in topics) {
                        topicNames = "$topicNames#$topic#"
                    }
                    topicName.text = topicNames
                } else {
                    topicName.visibility = View.GONE
                }
                // The listener is set even when the view is hidden, and a GONE view receives no
                // taps.
                topicName.setOnClickListener {
                    clickCallback?.invoke(item, 6, mPosition)
                }

                //文字
                val textContent = holder.getView<TextView>(R.id.textContent)
                // articleType 1 shows the title and 2 the body. For any other value the text is
                // not set in this bind. The pre-draw listener added next reads this view's line
                // count once it is laid out, and shows words at 5 or more lines.
                when (item.articleType) {
                    1 ->
                        textContent.text = item.articleTitle
                    2 ->
                        textContent.text = item.articleContent
                }

                //文字显示判断
                textContent.viewTreeObserver
                    .addOnPreDrawListener(
                        TopicLinesPreDrawListener(
                            textContent, words
                        )
                    )

                //位置
                val location = holder.getView<TextView>(R.id.location)
                // A location that StringUtils treats as empty hides the view. Otherwise the view
                // is shown with the location text.
                val articleLocation = StringUtils.isEmpty(item.articleLocation)

                if (articleLocation) {
                    location.visibility = View.GONE
                } else {
                    location.visibility = View.VISIBLE
                    if (item.articleLocation != null) {
                        location.text = item.articleLocation
                    }
                }

                //浏览量
                val looks = holder.getView<TextView>(R.id.looks)
                // Counts are shown as plain numbers, so 12000 appears as "12000" with no
                // abbreviation.
                looks.text = item.readCounts.toString()

                //点赞
                val thumbsUp = holder.getView<TextView>(R.id.thumbs_up)
                // The count on this view comes only from the item, so it changes after a like only
                // when the item is updated and the row rebound, for example with refreshItem.
                thumbsUp.text = item.favoritesCounts.toString()
                thumbsUp.setOnClickListener {
                    clickCallback?.invoke(item, 1, mPosition)
                }
                // articleIsFavorites 0 draws the plain heart and 1 the filled heart. Other values
                // keep the drawable from the previous bind. setBounds to the minimum size is
                // needed because setCompoundDrawables, unlike its WithIntrinsicBounds variant,
                // draws with the bounds the drawable already has.
                when(item.articleIsFavorites){
                    0 -> {
                        val drawable: Drawable = context.resources.getDrawable(R.mipmap.circle_heart)
                        drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
                        thumbsUp.setCompoundDrawables(drawable,null,null,null)
                    }
                    1 -> {
                        val drawable: Drawable = context.resources.getDrawable(R.mipmap.circle_heart_fav)
                        drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
                        thumbsUp.setCompoundDrawables(drawable,null,null,null)
                    }
                }

                //评论
                val comment = holder.getView<TextView>(R.id.comment)
                // Comment and share counts follow the same raw-number display as the view count.
                comment.text = item.commentCounts.toString()
                comment.setOnClickListener {
                    clickCallback?.invoke(item, 2, mPosition)
                }

                //转发
                val share = holder.getView<TextView>(R.id.share2)
                share.text = item.shareCounts.toString()
                share.setOnClickListener {
                    clickCallback?.invoke(item, 3, mPosition)
                }

                //选择器
                val selector = holder.getView<LinearLayout>(R.id.selector)
                // The selector tap and the picture grid's finger lift both report action 0, so the
                // host receives the same code for both.
                selector.setOnClickListener {
                    clickCallback?.invoke(item, 0, mPosition)
                }

                // Same view as follow; this check runs after hideFollow and decides the final
                // visibility, hiding the button when hideFollow is set or on the signed-in user's own posts.
                val follow1 = holder.getView<TextView>(R.id.follow)
                //自己发布的不显示关注
                val userId = AppData.getLazyInstance().userId
                if (hideFollow || userId == item.publishUserId) {
                    follow1.visibility = View.GONE
                } else {
                    follow1.visibility = View.VISIBLE
                }
                // Action 5 is reported for every fansStatus. Only the label and style below vary
                // with the status.
                follow1.setOnClickListener {
                    clickCallback?.invoke(item, 5, mPosition)
                }
                //关注状态 0 未关注，1已关注，2相互关注
                when (item.fansStatus) {
                    // Status 0 gets white text on shape_btn_rect. Statuses 1 and 2 share the grey
                    // colour and shape_btn_device and differ only in their label. Any other value
                    // keeps the label and style from the previous bind.
                    0 -> {
                        follow1.text = "+关注"
                        follow1.setTextColor(Color.parseColor("#ffffff"))
                        follow1.setBackgroundResource(R.drawable.shape_btn_rect)
                    }
                    1 -> {
                        follow1.text = "已关注"
                        follow1.setTextColor(Color.parseColor("#ff6e748b"))
                        follow1.setBackgroundResource(R.drawable.shape_btn_device)
                    }
                    2 -> {
                        follow1.text = "相互关注"
                        follow1.setTextColor(Color.parseColor("#ff6e748b"))
                        follow1.setBackgroundResource(R.drawable.shape_btn_device)
                    }
                }

                //图片数量
                val rvCircleItemPicture = holder.getView<RecyclerView>(R.id.rv_circle_item_picture)
                // beans is filled only after the grid adapter is chosen, and is then handed to it
                // with setList.
                val beans = ArrayList<CircleImageBean>()
                val pictures = item.pictureVideoList
                // A new grid adapter and layout manager are created on each bind and replace the
                // previous ones on the nested RecyclerView.
                if (pictures != null && pictures.size > 0) {
                    rvCircleItemPicture.visibility = View.VISIBLE
                    // The column count follows the picture count. One picture gets one column and
                    // the single-picture layout. Two or four pictures get two columns, so four
                    // form a 2×2 grid. Three, or five and more, get three columns, so five sit as
                    // 3 + 2.
                    val mAdapter = when (pictures.size) {
                        1 -> {
                            val gridAdapter =
                                CircleItemImageGridAdapter(R.layout.item_circle_item_single_picture)
                            rvCircleItemPicture.layoutManager = GridLayoutManager(context, 1)
                            rvCircleItemPicture.adapter = gridAdapter
                            // Returning false leaves the touch to the RecyclerView's normal
                            // handling. On ACTION_UP, when the RecyclerView's id is non-zero, the
                            // whole post reports action 0.
                            rvCircleItemPicture.setOnTouchListener(object : View.OnTouchListener {
                                override fun onTouch(
                                    v: View,
                                    event: MotionEvent
                                ): Boolean {
                                    if (v.id != 0 && event.action == MotionEvent.ACTION_UP) {
                                        clickCallback?.invoke(item, 0, mPosition)
                                    }
                                    return false
                                }
                            })
                            gridAdapter
                        }
                        // Handling matches the single-picture case. Only the item layout and the
                        // span count of 2 differ.
                        2, 4 -> {
                            val gridAdapter =
                                CircleItemImageGridAdapter(R.layout.item_circle_item_four_two_picture)
                            rvCircleItemPicture.layoutManager = GridLayoutManager(context, 2)
                            rvCircleItemPicture.adapter = gridAdapter
                            rvCircleItemPicture.setOnTouchListener(object : View.OnTouchListener {
                                override fun onTouch(
                                    v: View,
                                    event: MotionEvent
                                ): Boolean {
                                    if (v.id != 0 && event.action == MotionEvent.ACTION_UP) {
                                        clickCallback?.invoke(item, 0, mPosition)
                                    }
                                    return false
                                }
                            })
                            gridAdapter
                        }
                        else -> {
                            // This branch also covers three pictures and any count above four,
                            // with the default item layout and 3 spans.
                            val gridAdapter =
                                CircleItemImageGridAdapter(R.layout.item_circle_item_picture)
                            rvCircleItemPicture.layoutManager = GridLayoutManager(context, 3)
                            rvCircleItemPicture.adapter = gridAdapter
                            rvCircleItemPicture.setOnTouchListener(object : View.OnTouchListener {
                                override fun onTouch(
                                    v: View,
                                    event: MotionEvent
                                ): Boolean {
                                    if (v.id != 0 && event.action == MotionEvent.ACTION_UP) {
                                        clickCallback?.invoke(item, 0, mPosition)
                                    }
                                    return false
                                }
                            })
                            gridAdapter
                        }
                    }

                    //大图查看事件
                    mAdapter.setOnItemClickListener { adapter, view, position ->
                        val data = mAdapter.getItem(position) as CircleImageBean?
                        data?.bigImageId = position.toLong()
                        // The tapped bean gets its grid index as bigImageId before being passed
                        // on, so the third picture gets 2. The grid's whole list goes with it,
                        // with flag 0 and an empty URL.
                        imageClickCallback?.invoke(data, mAdapter.data, "", 0)
                    }
                    // Each string in pictureVideoList is wrapped in a CircleImageBean, in order,
                    // so a grid index equals its list index.
                    for (url in pictures) {
                        beans.add(CircleImageBean(url))
                    }
                    mAdapter.setList(beans)
                } else {
                    // With no pictures the grid is hidden, and the adapter from the last bind
                    // stays attached to it.
                    rvCircleItemPicture.visibility = View.GONE
                }
            }

            // Cover rows share most of their bindings with picture rows. They differ in three
            // ways: they use ContentLinesPreDrawListener, they use the rv_circle_item_picture3
            // grid, and they show only the first cover image.
            coverItemType -> {
                val mPosition = getItemPosition(item)
                //封面文章样式
                //头像图片
                val addr = holder.getView<ImageView>(R.id.headAddr)
                addr.setOnClickListener {
                    clickCallback?.invoke(item, 4, mPosition)
                }
                // The avatar listener is set before the image load here, unlike the other
                // branches. Neither step depends on the other.
                if (StringUtils.isEmpty(item.clientAvatar)) {
                    GlideImageLoader.loadCircleImage(
                        context,
                        CommonUtil.getString2(R.mipmap.default_head),
                        addr,
                        0
                    )
                } else {
                    item.clientAvatar?.let {
                        GlideImageLoader.loadCircleImage(
                            context,
                            it,
                            addr,
                            0
                        )
                    }
                }
                //昵称
                val name = holder.getView<TextView>(R.id.name)
                name.text = item.clientNickname
                name.setOnClickListener {
                    clickCallback?.invoke(item, 4, mPosition)
                }

                //发布时间publishTime
                val publishTime = holder.getView<TextView>(R.id.publishTime)
                publishTime.text = item.publishTime

                //关注follow
                val follow = holder.getView<TextView>(R.id.follow)
                // This only hides the view. follow1 below reads the same view and sets its final
                // visibility either way.
                if (hideFollow) {
                    follow.visibility = View.GONE
                }
                val follow1 = holder.getView<TextView>(R.id.follow)
                //自己发布的不显示关注
                val userId = AppData.getLazyInstance().userId
                // Own posts are recognised by comparing the signed-in userId with publishUserId,
                // and an equal pair hides the button.
                if (hideFollow || userId == item.publishUserId) {
                    follow1.visibility = View.GONE
                } else {
                    follow1.visibility = View.VISIBLE
                }
                follow1.setOnClickListener {
                    clickCallback?.invoke(item, 5, mPosition)
                }
                //关注状态 0 未关注，1已关注，2相互关注
                when (item.fansStatus) {
                    0 -> {
                        follow1.text = "+关注"
                        follow1.setTextColor(Color.parseColor("#ffffff"))
                        follow1.setBackgroundResource(R.drawable.shape_btn_rect)
                    }
                    1 -> {
                        follow1.text = "已关注"
                        follow1.setTextColor(Color.parseColor("#ff6e748b"))
                        follow1.setBackgroundResource(R.drawable.shape_btn_device)
                    }
                    2 -> {
                        follow1.text = "相互关注"
                        follow1.setTextColor(Color.parseColor("#ff6e748b"))
                        follow1.setBackgroundResource(R.drawable.shape_btn_device)
                    }
                }

                //words                          全部的文字
                val words = holder.getView<TextView>(R.id.words)

                //topicName                    话题名称
                val topicName = holder.getView<TextView>(R.id.topicName)
                val topics = item.articleTopicName
                var topicNames = ""
                if (topics != null && topics.size > 0) {
                    topicName.visibility = View.VISIBLE
                    for (topic in topics) {
                        topicNames = "$topicNames#$topic#"
                    }
                    topicName.text = topicNames
                } else {
                    topicName.visibility = View.GONE
                }
                topicName.setOnClickListener {
                    clickCallback?.invoke(item, 6, mPosition)
                }

                //文字
                val textContent = holder.getView<TextView>(R.id.textContent)
                // ContentLinesPreDrawListener, added after this, shows words when the text has 5
                // or more lines.
                when (item.articleType) {
                    1 ->
                        textContent.text = item.articleTitle
                    2 ->
                        textContent.text = item.articleContent

                }
                //判断全文
                textContent.viewTreeObserver.addOnPreDrawListener(
                    ContentLinesPreDrawListener(textContent, words)
                )


                //location                        地址
                val location = holder.getView<TextView>(R.id.location)
                // The location handling is the same as in the picture branch: an empty location
                // hides the view.
                val articleLocation = StringUtils.isEmpty(item.articleLocation)
                if (articleLocation) {
                    location.visibility = View.GONE
                } else {
                    location.visibility = View.VISIBLE
                    if (item.articleLocation != null) {
                        location.text = item.articleLocation
                    }
                }

                //looks                               浏览量
                val looks = holder.getView<TextView>(R.id.looks)
                looks.text = item.readCounts.toString()

                //thumbs_up                       点赞
                val thumbsUp = holder.getView<TextView>(R.id.thumbs_up)
                thumbsUp.text = item.favoritesCounts.toString()
                thumbsUp.setOnClickListener {
                    clickCallback?.invoke(item, 1, mPosition)
                }
                // The heart drawable is picked the same way as in the picture branch, from 0 or 1,
                // with bounds set before setCompoundDrawables.
                when(item.articleIsFavorites){
                    0 -> {
                        val drawable: Drawable = context.resources.getDrawable(R.mipmap.circle_heart)
                        drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
                        thumbsUp.setCompoundDrawables(drawable,null,null,null)
                    }
                    1 -> {
                        val drawable: Drawable = context.resources.getDrawable(R.mipmap.circle_heart_fav)
                        drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
                        thumbsUp.setCompoundDrawables(drawable,null,null,null)

                    }
                }

                //comment                             评论
                val comment = holder.getView<TextView>(R.id.comment)
                comment.text = item.commentCounts.toString()
                comment.setOnClickListener {
                    clickCallback?.invoke(item, 2, mPosition)
                }

                //share                                 转发
                val share = holder.getView<TextView>(R.id.share2)
                share.text = item.shareCounts.toString()
                share.setOnClickListener {
                    clickCallback?.invoke(item, 3, mPosition)
                }

                //selector                              选择器
                val selector = holder.getView<LinearLayout>(R.id.selector)
                selector.setOnClickListener {
                    clickCallback?.invoke(item, 0, mPosition)
                }



                //图片数量    封面只显示一张
                val rvCircleItemPicture = holder.getView<RecyclerView>(R.id.rv_circle_item_picture3)
                val beans = ArrayList<CircleImageBean>()
                val covers = item.articleCoverList
                // A one-column grid shows only covers[0], even when the list holds more, so three
                // covers still give one image.
                if (covers != null && covers.size > 0) {
                    LogUtils.debugInfo("!!= null")
                    rvCircleItemPicture.visibility = View.VISIBLE
                    val mAdapter =
                        CircleItemImageGridAdapter(R.layout.item_circle_item_picture)
                    rvCircleItemPicture.layoutManager = GridLayoutManager(context, 1)
                    rvCircleItemPicture.adapter = mAdapter
                    // Returning false leaves the touch to normal handling. A lift with a non-zero
                    // id reports action 0, as in the picture branch.
                    rvCircleItemPicture.setOnTouchListener(object : View.OnTouchListener {
                        override fun onTouch(
                            v: View,
                            event: MotionEvent
                        ): Boolean {
                            if (v.id != 0 && event.action == MotionEvent.ACTION_UP) {
                                clickCallback?.invoke(item, 0, mPosition)
                            }
                            return false
                        }
                    })
                    //大图查看事件
                    mAdapter.setOnItemClickListener { adapter, view, position ->
                        var data = adapter.getItem(position) as CircleImageBean
                        // The grid holds exactly one bean, so bigImageId is 0 whenever this runs.
                        data.bigImageId = position.toLong()
                        imageClickCallback?.invoke(data, mAdapter.data,"",0)

                    }
                    if (covers != null && covers.size > 0){
                        // The cover string is logged and wrapped unchanged in a CircleImageBean.
                        LogUtils.debugInfo("!!= null："+  covers[0] )
                        beans.add(CircleImageBean(covers[0] ))
                    }
                    //添加一张封面
                    mAdapter.setList(beans)

                } else {
                    // With no covers the cover grid is hidden, and its adapter from an earlier
                    // bind stays attached.
                    LogUtils.debugInfo("== null")
                    rvCircleItemPicture.visibility = View.GONE
                }

            }

            // Video rows use ShortTextPreDrawListener for the words view and take only the first
            // entry of videoList. That entry supplies both the cover image and the URL reported on
            // a tap.
            videoItemType -> {
                val mPosition = getItemPosition(item)
                //视频
                LogUtils.debugInfo("VideoVideoVideoVideoVideoVideoVideoVideo")

                //头像图片
                val addr = holder.getView<ImageView>(R.id.headAddr)
                // The avatar falls back to default_head in the same way as the other branches.
                if (StringUtils.isEmpty(item.clientAvatar)) {
                    GlideImageLoader.loadCircleImage(
                        context,
                        CommonUtil.getString2(R.mipmap.default_head),
                        addr,
                        0
                    )
                } else {
                    item.clientAvatar?.let {
                        GlideImageLoader.loadCircleImage(
                            context,
                            it,
                            addr,
                            0
                        )
                    }
                }
                addr.setOnClickListener {
                    clickCallback?.invoke(item, 4, mPosition)
                }
                val name = holder.getView<TextView>(R.id.name)
                name.text = item.clientNickname
                name.setOnClickListener {
                    clickCallback?.invoke(item, 4, mPosition)
                }

                val publishTime = holder.getView<TextView>(R.id.publishTime)
                publishTime.text = item.publishTime

                val follow = holder.getView<TextView>(R.id.follow)
                if (hideFollow) {
                    follow.visibility = View.GONE
                } else {
                    follow.visibility = View.VISIBLE
                }

                //全部文字部分
                val words = holder.getView<TextView>(R.id.words)
                val follow1 = holder.getView<TextView>(R.id.follow)
                //自己发布的不显示关注
                val userId = AppData.getLazyInstance().userId
                // Same own-post and hideFollow rule as the other branches, and it overrides the
                // provisional visibility set above.
                if (hideFollow || userId == item.publishUserId) {
                    follow1.visibility = View.GONE
                } else {
                    follow1.visibility = View.VISIBLE
                }
                follow1.setOnClickListener {
                    clickCallback?.invoke(item, 5, mPosition)
                }
                //关注状态 0 未关注，1已关注，2相互关注
                when (item.fansStatus) {
                    0 -> {
                        follow1.text = "+关注"
                        follow1.setTextColor(Color.parseColor("#ffffff"))
                        follow1.setBackgroundResource(R.drawable.shape_btn_rect)
                    }
                    1 -> {
                        follow1.text = "已关注"
                        follow1.setTextColor(Color.parseColor("#ff6e748b"))
                        follow1.setBackgroundResource(R.drawable.shape_btn_device)
                    }
                    2 -> {
                        follow1.text = "相互关注"
                        follow1.setTextColor(Color.parseColor("#ff6e748b"))
                        follow1.setBackgroundResource(R.drawable.shape_btn_device)
                    }
                }

                //话题文字
                val topicName = holder.getView<TextView>(R.id.topicName)
                val topics = item.articleTopicName
                var topicNames = ""
                if (topics != null && topics.size > 0) {
                    topicName.visibility = View.VISIBLE
                    for (topic in topics) {
                        topicNames = "$topicNames#$topic#"
                    }
                    topicName.text = topicNames
                } else {
                    topicName.visibility = View.GONE
                }
                topicName.setOnClickListener {
                    clickCallback?.invoke(item, 6, mPosition)
                }

                //获取视频文字
                val pictureWords = holder.getView<TextView>(R.id.textContent)
                // Same title-or-body choice as the other branches. ShortTextPreDrawListener then
                // shows words at 5 or more lines.
                when (item.articleType) {
                    1 -> pictureWords.text = item.articleTitle
                    2 -> pictureWords.text = item.articleContent
                }
                //pictureWords判断是否全文
                pictureWords.viewTreeObserver.addOnPreDrawListener(ShortTextPreDrawListener(pictureWords,words))
                //位置
                val location = holder.getView<TextView>(R.id.location)
                // An empty location hides the location view, as in the other branches.
                val articleLocation = StringUtils.isEmpty(item.articleLocation)

                if (articleLocation) {
                    location.visibility = View.GONE
                } else {
                    location.visibility = View.VISIBLE
                    if (item.articleLocation != null) {
                        location.text = item.articleLocation
                    }
                }

                //浏览量
                val looks = holder.getView<TextView>(R.id.looks)
                looks.text = item.readCounts.toString()

                //点赞
                val thumbsUp = holder.getView<TextView>(R.id.thumbs_up)
                thumbsUp.text = item.favoritesCounts.toString()
                thumbsUp.setOnClickListener {
                    clickCallback?.invoke(item, 1, mPosition)
                }
                // 0 selects the plain heart and 1 the filled one. Other values keep the drawable
                // from the previous bind.
                when(item.articleIsFavorites){
                    0 -> {
                        val drawable: Drawable = context.resources.getDrawable(R.mipmap.circle_heart)
                        drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
                        thumbsUp.setCompoundDrawables(drawable,null,null,null)
                    }
                    1 -> {
                        val drawable: Drawable = context.resources.getDrawable(R.mipmap.circle_heart_fav)
                        drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
                        thumbsUp.setCompoundDrawables(drawable,null,null,null)
                    }
                }
                //评论
                val comment = holder.getView<TextView>(R.id.comment)
                comment.text = item.commentCounts.toString()
                comment.setOnClickListener {
                    clickCallback?.invoke(item, 2, mPosition)
                }

                //转发
                val share = holder.getView<TextView>(R.id.share2)
                share.text = item.shareCounts.toString()
                share.setOnClickListener {
                    clickCallback?.invoke(item, 3, mPosition)
                }

                //选择器
                val selector = holder.getView<LinearLayout>(R.id.selector)
                // The selector reports action 0. In this branch the video area reports through
                // imageClickCallback, not clickCallback.
                selector.setOnClickListener {
                    clickCallback?.invoke(item, 0, mPosition)
                }

                //视频视图
                val rvVideoItem = holder.getView<RelativeLayout>(R.id.rv_circle_video)
                val videos = item.videoList
                // Only videos[0] is used. It is loaded as a rounded image into the cover ImageView
                // and passed as the URL when the area is tapped.
                if (videos != null && videos.size > 0) {
                    LogUtils.debugInfo(
                        "VideoVideoVideoVideoVideoVideoVideoVideo 22 "
                    )
                    LogUtils.debugInfo(
                        "VideoVideoVideoVideoVideoVideoVideoVideo :" + videos[0]
                    )
                    // Inside run, this is the RelativeLayout, so the adapter's context has to be
                    // named through this@CircleItemAdapter.
                    rvVideoItem.run {
                        visibility = View.VISIBLE
                        val videoImage = holder.getView<ImageView>(R.id.iv_circle_item_video_cover)
                        GlideImageLoader.loadRoundedImage(
                            this@CircleItemAdapter.context,
                            videos[0],
                            videoImage
                        )
                        // This listener is set on rv_circle_video, the same view as rvVideoItem,
                        // and reports flag 1 with a null bean and a null list.
                        holder.getView<RelativeLayout>(R.id.rv_circle_video).setOnClickListener {
                            imageClickCallback?.invoke(null,null,videos[0],1)
                        }


                    }
                } else {
                    // With no videos the block is hidden, and the cover image and listener from an
                    // earlier bind stay on the hidden view.
                    rvVideoItem.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Rows already bound pick up the new callback, because their listeners read the field at tap
     * time.
     */
    fun setClickCbItem(clickCbItem: (item: CircleListBean, type: Int, position: Int) -> Unit) {
        clickCallback = clickCbItem
    }
    fun setCircleImageClick(
        circleImageClick: (bean: CircleImageBean?, beans: List<CircleImageBean>?, videoUrl: String, flag: Int) -> Unit
    ) {
        // The new callback reaches bound rows in the same way, since image and video listeners
        // also read the field when tapped.
        imageClickCallback = circleImageClick
    }

    /**
     * This flag is read on every bind. setHideFollow does not rebind rows, so visible rows change
     * only after a notify call such as refreshItem.
     */
    private var hideFollow = false
    fun setHideFollow(hideFollow:Boolean){
        this.hideFollow = hideFollow
    }

}
