/*
 * Screen for submitting a feedback message with optional photos. initView sets up the toolbar,
 * binds a FeedbackSubmitter as the layout's click handler, and builds the photo grid and the title
 * counter. Picking a photo opens PictureSelector with request code 10000. onActivityResult checks
 * that the result is an image, and handleSelectedMedia resolves a file path and passes it to the
 * view model for upload. The view model's photo LiveData then refills the grid and toggles the
 * empty placeholder. Submitting builds a BusinessFeedbackVO from user data, the typed text and the
 * photos, and a feedback-add result closes the screen and posts a bus event.
 */
package com.solmeza.wzagriculture.feedback.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.permissions.OnPermissionCallback
import com.luck.picture.lib.entity.LocalMedia
import com.solmeza.carowner.personal.viewmode.FeedbackViewModel
import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import com.solmeza.jetpackmvvm.ext.util.toHtml
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.databinding.ActivityAddFeedbackBinding
import com.solmeza.wzagriculture.feedback.adapter.PhotoGridAdapter
import com.solmeza.wzagriculture.feedback.bean.BusinessFeedbackVO
import com.solmeza.wzagriculture.feedback.bean.FeedBackPhoneBean
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.DensityUtils
import com.solmeza.wzagriculture.util.GlideImageLoader
import com.solmeza.wzagriculture.util.ImageCompressHelper
import com.solmeza.wzagriculture.util.ImageFileUtils
import com.solmeza.wzagriculture.util.LengthInputFilter
import com.solmeza.wzagriculture.util.PermissionUtil
import com.solmeza.wzagriculture.util.StringUtils
import com.solmeza.wzagriculture.util.ViewerHelper
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import java.io.File

/**
 * desc 提交留言意见
 */

class FeedBackAddActivity : BaseActivity<FeedbackViewModel, ActivityAddFeedbackBinding>() {

    /**
     * Created on first use and shared by the grid and the photo observer; it starts empty and is
     * filled only through setList in createObserver.
     */
    val photoFinshAdapter by lazy { PhotoGridAdapter(R.layout.item_image_square, mutableListOf()) }
    /**
     * Copies the view model's beans and drops the last entry. For example, 3 beans give 2 photos,
     * while a null list or a single bean gives an empty list.
     */
    fun getSelectedPhotos(): List<FeedBackPhoneBean> {
        val result = mutableListOf<FeedBackPhoneBean>()
        val list = mViewModel.getPhoneBeans()
        if (list != null && list.size > 1) {
            result.addAll(list)
            result.removeAt(list.size - 1)
        }
        return result
    }
    override fun layoutId() = R.layout.activity_add_feedback

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.topLl.toolbar.initRight(
            titleStr = CommonUtil.getString2(R.string.business_feedback),
            onBack = { finish() }
        )
        // Exposes the submitter to the layout binding as its click variable.
        mDatabind.click = FeedbackSubmitter()
        initRecycler()

    }
    // 创建数据观察者，观察获取到的数据，进行页面更新
    override fun createObserver() {
        super.createObserver()
        // The !! throws unless the binding's lifecycleOwner is set before createObserver runs.
        mViewModel.getPhotoListLiveData().observe(mDatabind.lifecycleOwner!!) { list ->
            if (list != null && list.size < 12) {
                photoFinshAdapter.setList(list)
                updatePhotoEmptyState()
            } else {
                CommonUtil.makeToast(
                    WzApplication.getApplication(),
                    String.format(resources.getString(R.string.photo_size_tip), 10)!!
                )!!.show()
            }
        }

        // Any result value counts as success: the screen finishes and true is posted on the
        // add_success_feedback channel through postStickyData.
        mViewModel.getFeedbackAddResult().observe(mDatabind.lifecycleOwner!!) {
            finish()
            LiveDataBus.with("add_success_feedback").postStickyData(true)
        }
    }

    fun showTip(id: Int) {
        CommonUtil.makeToast(
            WzApplication.getApplication(),
            resources.getString(id)
        )?.show()
    }

    /**
     * 设置标题栏：标题、右侧文字与图标、返回事件
     */
    fun Toolbar.initRight(
        titleStr: String = "",
        righttext: String = "",
        navigationIcon: Int = 2131558511,
        rightIconVisibility: Int = View.GONE,
        bottomLineVisibility: Int = View.VISIBLE,
        backgroundRes: Int = 2131558535,
        rightOnClickListener: () -> String = { "" },
        onBack: (toolbar: Toolbar) -> Unit
    ): Toolbar {
        // Although this is a Toolbar extension, it writes to the views under mDatabind.topLl
        // rather than to its receiver. Clicking the right title replaces that title's text with
        // the lambda's return value, and clicking the right icon container calls the lambda and
        // discards the result. A navigationIcon of 0 keeps the current icon.
        mDatabind.topLl.middleTitle.text = titleStr.toHtml()
        mDatabind.topLl.rightTitle.text = righttext
        if (navigationIcon != 0) {
            setNavigationIcon(navigationIcon)
        }
        setNavigationOnClickListener { onBack.invoke(this) }
        mDatabind.topLl.rightTitle.setOnClickListener {
            mDatabind.topLl.rightTitle.text = rightOnClickListener.invoke()
        }
        mDatabind.topLl.rightMiageRl.run {
            visibility = rightIconVisibility
            setOnClickListener { rightOnClickListener.invoke() }
        }
        mDatabind.topLl.toolbar.setBackgroundResource(backgroundRes)
        mDatabind.topLl.titleMessageTip.visibility = bottomLineVisibility
        return this
    }

    /**
     * 打开图片选择器
     */
    fun openPhotoPicker(requestType: Int) {

        // Single-image gallery with a camera entry and no GIFs, compressed through
        // ImageCompressHelper. The result arrives in onActivityResult under requestType.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
            .isPreviewImage(true)
            .isDisplayCamera(true)
            .setSelectionMode(1)
            .setMaxSelectNum(1)
            .isGif(false)
            .setCompressEngine(ImageCompressHelper())
            .setImageEngine(GlideImageLoader.getInstance())
            .forResult(requestType)
    }
    /**
     * 处理返回的图片列表
     */
    fun handleSelectedMedia(obtainMultipleResult: List<LocalMedia>, type: String) {
        LogUtils.debugInfo("onActivityResult 111")
        // Only the first item is used, and indexing an empty list throws.
        val media = obtainMultipleResult[0]
        var path: String = media.realPath;
        // When realPath is a content URI, Q and later use androidQToPath and older versions use
        // path. A null value becomes "", which produces File("").
        if (DensityUtils.isContentUri(path)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                path = media.androidQToPath ?: ""
            } else {
                path = media.path ?: ""
            }
        }
        val file = File(path)
        // Without a network the picked image is not uploaded, and nothing else is done with it.
        if (DensityUtils.isNetworkAvailable()) {
            mViewModel.uploadFeedbackImage(file)
        }
        LogUtils.debugInfo("onActivityResult 22 $path")
    }

    // 更新图片数量选择后的展示
    fun updatePhotoEmptyState() {
        // An empty list shows the placeholder image. A null list compares null to 0, which is
        // false, so the grid is shown.
        if (mViewModel.getPhoneBeans()?.size == 0) {
            LogUtils.debugInfo("dealAddImageState 000")
            mDatabind.imageView.visibility = View.VISIBLE
            mDatabind.recyclerView.visibility = View.INVISIBLE
        } else {
            LogUtils.debugInfo("dealAddImageState 111")
            mDatabind.imageView.visibility = View.INVISIBLE
            mDatabind.recyclerView.visibility = View.VISIBLE
        }
    }

    fun initRecycler() {
        mDatabind.editContent.setText(AppData.instance.userName.toString())
        mDatabind?.recyclerView?.let { rv ->
            rv.layoutManager = GridLayoutManager(this, 4)
            rv.adapter = photoFinshAdapter
        }
        photoFinshAdapter.apply {
            // The add cell opens the picker with 10000 directly, the same code onActivityResult
            // accepts.
            setOnItemAddClick { openPhotoPicker(10000) }
            setOnItemDelClick { bean ->
                mViewModel.deletePhoto(bean)
            }
            setOnItemClickListener { adapter, view, position ->
                val item = photoFinshAdapter.getItem(position) as FeedBackPhoneBean
                // The tapped position is stored in bigImageId before the viewer opens over the
                // selected photos, which exclude the last entry.
                item.bigImageId = position.toLong()
                ViewerHelper.openViewer(this@FeedBackAddActivity, item, getSelectedPhotos()).show()
            }
        }
        mDatabind.editTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Shows the running count against the cap. For example, 37 characters display
                    // as "37/200".
                    mDatabind.labelView.text = "${s.length}/200"
                    LogUtils.debugInfo(s.length.toString())
                }
            }
        })
        // Replaces any existing filters with a single 200-length limit that matches the counter
        // text.
        mDatabind.editTitle.filters = arrayOf<InputFilter>(LengthInputFilter(200))
    }

    inner class FeedbackSubmitter {
        fun queryDetail() {
            var vo = BusinessFeedbackVO()
            vo.clientId = AppData.instance.userId
            var phone = mDatabind.editContent.text.toString()
            // A blank contact field falls back to the stored mobile number. The !! throws if that
            // number is null.
            if (StringUtils.isBlank(phone)) {
                phone = AppData.instance.mobile!!
            }
            vo.clientName = AppData.instance.realName

            // Empty text shows add_feedback_content_tip. Non-empty text counting fewer than 5 by
            // countChars, such as "abc" at 3, shows emergency_text_tip and returns without
            // sending.
            if (!DensityUtils.isEmpty(mDatabind.editTitle.text)) {
                var title = mDatabind.editTitle.text
                if (title != null) {
                    if (StringUtils.countChars(title.toString()) < 5) {
                        CommonUtil.makeToast(
                            WzApplication.getApplication(),
                            resources.getString(R.string.emergency_text_tip)
                        )!!.show()
                        return
                    }
                    vo.content = mDatabind.editTitle.text.toString()
                }
                vo.type = "0"
                vo.phone = phone
                val value = mViewModel.getPhotoListLiveData().value
                if (value != null) {
                    // For example, 4 entries are copied and the last is removed, so 3 are
                    // submitted. With 10 or more entries, all are kept.
                    if (value.size > 0) {
                        vo.photos.addAll(value)
                        // 未满时最后一项是添加按钮，不提交
                        if (value.size < 10) {
                            vo.photos.removeAt(value.size - 1)
                        }
                    }
                }
                // Without a network the request is skipped silently and the screen stays open.
                if (DensityUtils.isNetworkAvailable()) {
                    mViewModel.feedBackAdd(vo)
                }
            } else {
                showTip(R.string.add_feedback_content_tip)
            }

        }

        /**
         * 检查权限
         */
        fun onCameraClick() {
            // Only onGranted is handled, so the picker opens only once the permission request
            // succeeds.
            PermissionUtil.buildPermissionRequest(this@FeedBackAddActivity)
                .request(PhotoPermissionCallback(this@FeedBackAddActivity));

        }

        /**
         * Holds an explicit activity reference and reopens the picker with the same 10000 code.
         */
        inner class PhotoPermissionCallback(private val activity: FeedBackAddActivity) : OnPermissionCallback {

            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // 权限已授予，打开图片选择器
                activity.openPhotoPicker(10000)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is the platform's RESULT_OK, and only the picker's 10000 request is handled.
        if (resultCode == -1 && requestCode == 10000) {
            LogUtils.debugInfo("onActivityResult 00")
            val obtainMultipleResult = PictureSelector.obtainMultipleResult(data)

            // Only the first result's mimeType is checked. Non-images show photo_type_tip and are
            // not uploaded.
            if (ImageFileUtils.isImageFile(obtainMultipleResult[0].mimeType)) {
                handleSelectedMedia(obtainMultipleResult, "ODOMETER")
            } else {
                CommonUtil.makeToast(
                    WzApplication.getApplication(),
                    resources.getString(R.string.photo_type_tip)
                )!!.show()
            }
        }
    }
}
