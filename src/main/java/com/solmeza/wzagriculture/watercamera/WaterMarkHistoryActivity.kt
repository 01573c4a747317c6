/*
 * Shows a user's watermark photo history as a paged, pull-to-refresh list, and lets the user pick
 * photos to save to the album or share. initData reads the target user and check-in filter from
 * the intent and asks the view model for the first page. createObserver forwards every
 * waterHistory result to the list, while load-more and refresh repeat the request with the same
 * filter. Adapter clicks fill selectedItems by photoId and toggle hasSelection, which gates the
 * save and share buttons in ClickHandler. Saving and sharing download each selected photo in the
 * background, write it to the album on the main thread, and record paths and Uris in shared maps.
 */
package com.solmeza.wzagriculture.watercamera

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.solmeza.jetpackmvvm.ext.util.toHtml
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.ext.bindSwipeListData
import com.solmeza.wzagriculture.base.ext.bindSwipeRecyclerViewWithDefaults
import com.solmeza.wzagriculture.databinding.ActivityWatermarkHistoryBinding
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.ImageFileUtils
import com.solmeza.wzagriculture.util.PermissionUtil
import com.solmeza.wzagriculture.util.ShareUtil
import com.solmeza.wzagriculture.util.ViewerHelper
import com.solmeza.wzagriculture.util.weight.CustomLoadMoreView
import com.solmeza.wzagriculture.watercamera.adapter.WaterHistoryAdapter
import com.solmeza.wzagriculture.watercamera.bean.WaterItemBean
import com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import model.GroupListResult

/**
 * The activity is its own refresh listener, so initView passes `this` to the refresh layout.
 */
class WaterMarkHistoryActivity : BaseActivity<WaterMarkCameraViewModel, ActivityWatermarkHistoryBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * These views are looked up by id in initView and stay null until then, so every use goes
     * through `?.`.
     */
    private var refreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: SwipeRecyclerView? = null
    private var rightTextView: TextView? = null
    private var rightContainer: TextView? = null
    /**
     * Recomputed after every item click as "selectedItems is not empty"; ClickHandler ignores
     * button presses while it is false.
     */
    var hasSelection = false

    /**
     * Created empty on first use; rows arrive only through updateList.
     */
    val waterHistoryAdapter by lazy { WaterHistoryAdapter(R.layout.adapter_water_history_list, mutableListOf()) }

    override fun createObserver() {
        super.createObserver()
        // The `!!` assumes the binding's lifecycle owner is set before this runs; a null owner
        // throws here.
        mViewModel.waterHistory.observe(mDatabind.lifecycleOwner!!) {
            updateList(it)
        }
    }

    /**
     * 更新列表数据并刷新RecyclerView
     * @param data 包含新列表数据的GroupListResult对象
     */
    private fun updateList(data: GroupListResult<WaterItemBean>) {
        // Does nothing until initView has found the recycler view; the refresh layout is passed on
        // even if it is still null.
        recyclerView?.let { bindSwipeListData(data, waterHistoryAdapter, it, refreshLayout) }
    }

    /**
     * Defaults to the logged-in user's name; initData replaces it with the intent extra when one
     * is given.
     */
    private var selectUserName = AppData.lazyInstance.realName
    private var selectUserId = ""
    /**
     * Only the exact value "0" selects the filtered request and the per-user title; an absent
     * extra becomes "" and takes the plain path.
     */
    private var checkinState = ""

    override fun initData() {
        // Without a "select_user_id" extra the logged-in user's own history is requested.
        selectUserId = intent.getStringExtra("select_user_id") ?: AppData.lazyInstance.userId
        selectUserName = intent.getStringExtra("select_user_name") ?: AppData.lazyInstance.realName
        checkinState = intent.getStringExtra("checkin_state") ?: ""
        // For example, no "checkin_state" extra gives "", which is not "0", so only the unfiltered
        // first page is requested and no title is set here.
        if (checkinState!="0"){
            mViewModel.requestWaterHistory(true, userId = selectUserId)
        }else{
            // Only this branch sets a title naming the selected user, e.g. the name followed by
            // "的打卡".
            mDatabind.toolIni.toolbar.initToolBar(titleStr = "$selectUserName" + "的打卡",
                rightOnClickListener = {},
                onBack = { finish() })
            mViewModel.requestWaterHistory(true, checkinState = "0", userId = selectUserId)
        }

    }

    /**
     * 保存 photoId 对应的 Uri 和文件路径
     */
    val imageUris = mutableMapOf<String, Uri>()
    /**
     * Both maps are keyed by photoId; they are cleared on every selection change, and imageUris is
     * also cleared when a share starts.
     */
    val imagePaths = mutableMapOf<String, String>()

    /**
     * The receiver supplies the background, navigation icon and back listener, but the title and
     * right-side views come from mDatabind.toolIni. The numeric defaults are passed straight to
     * getColor and setNavigationIcon as resource ids.
     */
    fun Toolbar.initToolBar(
        titleStr: String = "",
        righttext: String = "",
        titleColor: Int = 2131100408,
        backgroundColor: Int = 2131100415,
        navigationIcon: Int = 2131558511,
        rightVisibility: Int = View.GONE,
        isRightTextClickable: Boolean = false,
        rightTextOnClickListener: () -> Unit = {},
        rightOnClickListener: () -> Unit = {},
        onBack: (toolbar: Toolbar) -> Unit
    ): Toolbar {
        val middleTitle = mDatabind.toolIni.middleTitle
        val rightTitle = mDatabind.toolIni.rightTitle
        val rightImageLayout = mDatabind.toolIni.rightMiageRl
        middleTitle.text = titleStr.toHtml()
        middleTitle.setTextColor(this.resources.getColor(titleColor))
        // 右侧文字可点击时响应文字点击，否则响应右侧图片区域点击
        if (isRightTextClickable) {
            rightTitle.setOnClickListener { rightTextOnClickListener() }
        } else {
            rightImageLayout.setOnClickListener { rightOnClickListener() }
        }
        // The right image area is hidden unless the caller passes another visibility.
        rightImageLayout.visibility = rightVisibility
        setBackgroundColor(this.resources.getColor(backgroundColor))
        // The right title reuses titleColor; there is no separate colour parameter for it.
        rightTitle.setTextColor(rightTitle.resources.getColor(titleColor))
        rightTitle.text = righttext
        setNavigationIcon(navigationIcon)
        // The toolbar itself is handed to onBack; both callers in this file just call finish().
        setNavigationOnClickListener { onBack(this) }
        return this
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.listener = ClickHandler()
        mDatabind.toolIni.toolbar.initToolBar(titleStr = CommonUtil.getString(2131755425),
            rightOnClickListener = {},
            onBack = { finish() })
        refreshLayout = findViewById(R.id.refresh_layout)
        recyclerView = findViewById(R.id.recycler_view)
        rightTextView = findViewById(R.id.tv_do_show_date)
        rightContainer = findViewById(R.id.tv_date_container)
        refreshLayout?.setOnRefreshListener(this)
        recyclerView?.bindSwipeRecyclerViewWithDefaults(
            LinearLayoutManager(this), waterHistoryAdapter)
        // With auto load-more on, the adapter calls loadMore when the list nears its end.
        waterHistoryAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        waterHistoryAdapter.loadMoreModule.isAutoLoadMore = true
        waterHistoryAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        waterHistoryAdapter.setEmptyView(R.layout.layout_empty_water_history)
        //大图
        waterHistoryAdapter?.setBigItemClick { photoId, item ->
            item.bigImageId = photoId.toLong()
            ViewerHelper.openViewer(this, item, currentItems).show()
        }
        /**
         * 选中或取消选中图片
         */
        waterHistoryAdapter?.setItemClick { positions, bitmap, photoId, item ->
            when (positions) {
                1 -> {
                    selectedItems[photoId] = item
                    // With false, saveSelectedToAlbum only clears the Uri and path caches, so
                    // entries from an earlier share do not count toward the next one.
                    saveSelectedToAlbum(false)
                }

                2 -> {
                    selectedItems.remove(photoId, item)
                    saveSelectedToAlbum(false)
                }
            }
            hasSelection = selectedItems.isNotEmpty()
            if (hasSelection) {
                updateSelectionStyle(true)
            } else {
                updateSelectionStyle(false)
            }
        }
    }

    /**
     * 当前列表数据的辅助方法
     */
    val currentItems: List<WaterItemBean>
        get() = (mViewModel.waterHistory.value as? GroupListResult<WaterItemBean>)?.listData ?: mutableListOf()

    /**
     * Uses the same filter as initData and onRefresh, but passes false as the first argument where
     * those pass true.
     */
    private fun loadMore() {
        if (checkinState=="0"){
            mViewModel?.requestWaterHistory(false, checkinState = "0", userId = selectUserId)
        }else{
            mViewModel?.requestWaterHistory(false, userId = selectUserId)
        }
    }

    private fun stopRefreshing() {
        refreshLayout?.isRefreshing = false
    }


    override fun layoutId() = R.layout.activity_watermark_history

    /**
     * Requests the first page again with the current filter.
     */
    override fun onRefresh() {
        if (checkinState=="0"){
            mViewModel?.requestWaterHistory(true, checkinState = "0", userId = selectUserId)
        }else{
            mViewModel?.requestWaterHistory(true, userId = selectUserId)
        }
        // The spinner is cleared 5000 ms after the pull, however soon the data arrives.
        Handler().postDelayed({ stopRefreshing() }, 5000)
    }

    override fun onResume() {
        super.onResume()
        // The request is issued on every resume, and both callbacks are empty, so grant and denial
        // are treated alike.
        PermissionUtil.buildPermissionRequest(this).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
            }
        })
    }

    /**
     * Blue means at least one photo is selected and the buttons will act; grey means they will
     * not.
     */
    fun updateSelectionStyle(isSelected: Boolean) {
        if (isSelected) {
            // Change button style
            rightTextView?.setTextColor(resources.getColor(R.color.blue1))
            rightContainer?.background = resources.getDrawable(R.drawable.shape_blue_cr_6)
        } else {
            // Change button style
            rightTextView?.setTextColor(resources.getColor(R.color.grey))
            rightContainer?.background = resources.getDrawable(R.drawable.shape_grey_cr_6)
        }
    }


    /**
     * 选中的图片
     * 保存到相册
     */
    val selectedItems = mutableMapOf<String, WaterItemBean>()
    val logTag = "shareImage"
    /**
     * isBut is true only from the save button, which downloads every selected photo; false only
     * clears imageUris and imagePaths.
     */
    fun saveSelectedToAlbum(isBut: Boolean) {
        if (isBut) {
            selectedItems?.let {
                showLoading("正在保存图片")
                val iterator = it.iterator()
                iterator.forEach {
                    saveAlbumBitmap(it.key, it.value)
                }
                // saveAlbumBitmap only launches background work, so the toast and dismissLoading
                // run once every download has started, not once they have finished.
                CommonUtil.makeToast(WzApplication.context, "已保存至相册").show()
                dismissLoading()
            }
        } else {
            imageUris.clear()
            imagePaths.clear()
        }
    }

    /**
     * 保存到相册无分享
     */
    private fun saveAlbumBitmap(key: String, value: WaterItemBean) {
        var bitmap: Bitmap? = null
        var photoId = value.photoId
        GlobalScope.launch(Dispatchers.IO) {
            // Any load failure becomes null, and that photo is skipped without a message.
            bitmap = try {
                Glide.with(this@WaterMarkHistoryActivity).asBitmap().load(value.photoUrl)
                    .submit(1080, 1920).get()
            } catch (e: Exception) {
                null
            }
            if (bitmap != null) {
                LogUtils.debugInfo("0000000 :bitmap !=null")
                // The file write and the map update happen on the main thread, so imagePaths is
                // never changed from the IO threads.
                runBlocking(Dispatchers.Main) {
                    //保存Bitmap到文件
                    val file = ImageFileUtils.saveBitmapToAlbum(
                        this@WaterMarkHistoryActivity,
                        bitmap!!, "$photoId"
                    )
                    imagePaths[photoId] = file.absolutePath
                    // Every path collected so far is rescanned, not just the new one. With three
                    // photos saved, the first file is scanned three times.
                    val iterator = imagePaths.iterator()
                    while (iterator.hasNext()) {
                        val value = iterator.next().value
                        LogUtils.debugInfo("iterator.next().value:$value")
                        ImageFileUtils.broadcastMediaScan(applicationContext, value)
                    }
                }
            }
        }
    }

    /**
     * 分享原水印图
     */
    fun shareSelectedImages() {
        // Clearing imageUris first lets the size check in shareOriginalImage count only this
        // round's Uris.
        selectedItems?.let {
            showLoading("正在处理图片")
            imageUris.clear()
            val iterator = it.iterator()
            iterator.forEach {
                shareOriginalImage(it.key, it.value)
            }
            // Runs right after the downloads are launched; the share sheet opens later from a
            // background result.
            dismissLoading()
        }
    }


    /**
     * Follows the same download-and-save path as saveAlbumBitmap, then also records a content Uri
     * for the share.
     */
    private fun shareOriginalImage(key: String, value: WaterItemBean) {
        var bitmap: Bitmap? = null
        var photoId = value.photoId
        GlobalScope.launch(Dispatchers.IO) {
            bitmap = try {
                Glide.with(this@WaterMarkHistoryActivity).asBitmap().load(value.photoUrl)
                    .submit(1080, 1920).get()
            } catch (e: Exception) {
                null
            }
            if (bitmap != null) {
                LogUtils.debugInfo("0000000 :bitmap !=null")
                runBlocking(Dispatchers.Main) {
                    //保存Bitmap到文件
                    val file = ImageFileUtils.saveBitmapToAlbum(
                        this@WaterMarkHistoryActivity,
                        bitmap!!, "$photoId"
                    )
                    val uri = ImageFileUtils.getImageContentUri(
                        this@WaterMarkHistoryActivity,
                        file, "$photoId"
                    )
                    LogUtils.debugInfo(logTag, "bitmapSet:photoId :$photoId,,uri:$uri,photoId,$photoId")
                    // Save the Uri in the map
                    imageUris[photoId] = uri
                    imagePaths[photoId] = file.absolutePath
                    // The share opens only when the number of Uris equals the number of selected
                    // photos. For example, with 3 selected and 1 failed download only 2 Uris
                    // exist, so nothing is shared.
                    imageUris.takeIf { it.size == selectedItems.size }?.let {
                        LogUtils.debugInfo(logTag, "bitmapSet:${it.size}")
                        val listOfUris = it.mapTo(ArrayList()) { entry -> entry.value }
                        LogUtils.debugInfo(logTag, "bitmapSet:${it},,arrlist:$listOfUris")
                        ShareUtil.share(this@WaterMarkHistoryActivity, listOfUris)
                    }
                }
            }
        }
    }

    /**
     * Bound to the layout through mDatabind.listener, so the buttons call these methods directly.
     */
    inner class ClickHandler {
        fun saveAlbum() {
            LogUtils.debugInfo("iterator.next().value:saveAblum")
            if (hasSelection)
                saveSelectedToAlbum(true)
        }

        fun shareSelectedImages() {
            if (hasSelection) this@WaterMarkHistoryActivity.shareSelectedImages()
        }
    }


}
