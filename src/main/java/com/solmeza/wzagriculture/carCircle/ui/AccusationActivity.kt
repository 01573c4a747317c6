/*
 * Lets the user write a report, attach up to three photos and submit it. The toolbar's right
 * button builds an AccusationBean and sends it to the view model when the trimmed text has at
 * least two characters. A success message from the view model opens a dialog whose button closes
 * the screen. Photos go from a permission request to the picker, then into obtainMultipleList.
 * processNextImage uploads one file at a time, and each refreshed list from uploadImagesLiveData
 * starts the next upload. The upload chain shares obtainMultipleList, imagePoint and
 * selectedCount.
 */
package com.solmeza.wzagriculture.carCircle.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.solmeza.jetpackmvvm.ext.util.toHtml
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.carCircle.adapter.CarCirclePhotoGridAdapter
import com.solmeza.wzagriculture.carCircle.bean.AccusationBean
import com.solmeza.wzagriculture.carCircle.bean.CircleUploadImageBean
import com.solmeza.wzagriculture.carCircle.dialog.EvaluationSuccessDialog
import com.solmeza.wzagriculture.carCircle.viewmodel.AccusationViewModel
import com.solmeza.wzagriculture.databinding.ActivityAccusationBinding
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.DensityUtils
import com.solmeza.wzagriculture.util.ImageCompressHelper
import com.solmeza.wzagriculture.util.ImageFileUtils
import com.solmeza.wzagriculture.util.GlideImageLoader
import com.solmeza.wzagriculture.util.LengthInputFilter
import com.solmeza.wzagriculture.util.PermissionInterceptor
import com.solmeza.wzagriculture.util.ViewerHelper
import navigation.ActivityNavigator
import java.io.File

class AccusationActivity : BaseActivity<AccusationViewModel, ActivityAccusationBinding>() {
    /**
     * Filled in initData from the "reportContentId" intent extra, or empty if the extra is
     * missing, and copied into every submitted bean.
     */
    private var reportContentId: String = ""
    /**
     * Holds the latest picker selection that is still waiting to upload; a new selection replaces
     * it completely.
     */
    private val obtainMultipleList = arrayListOf<LocalMedia>()
    private val photoFinshAdapter: CarCirclePhotoGridAdapter by lazy { CarCirclePhotoGridAdapter(2131493042, ArrayList()) }
    private val evaluationSuccessDialog: EvaluationSuccessDialog by lazy { EvaluationSuccessDialog(this@AccusationActivity) }
    /**
     * Index in obtainMultipleList of the next image to upload; set back to 0 for each new
     * selection.
     */
    private var imagePoint = 0
    /**
     * Number of real photos in the grid, recounted on every list update; openImagePicker uses it
     * to work out how many more photos may be picked.
     */
    private var selectedCount = 0

    override fun layoutId(): Int = com.solmeza.wzagriculture.R.layout.activity_accusation

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = mDatabind.toolIni.toolbar
        val title = resources.getString(com.solmeza.wzagriculture.R.string.accusation)
        val rightText = resources.getString(com.solmeza.wzagriculture.R.string.submit)
        initTextRight(toolbar, title, rightText, rightOnClickListener = {
            if (DensityUtils.isFastClick()) {
                val contentEdit = mDatabind.decEt
                // The bean keeps the untrimmed text, but the length check below uses the trimmed
                // text. For example, " a " trims to "a", which is one character, so a toast is
                // shown and nothing is sent.
                val accusationBean = AccusationBean().apply {
                    reportContent = contentEdit.text?.toString() ?: ""
                    reportType = "1"
                    reportProviderType = "1"
                    reportContentId = this@AccusationActivity.reportContentId
                }
                if (contentEdit.text.toString().trim().length >= 2) {
                    mViewModel.submitAccusation(accusationBean)
                } else {
                    CommonUtil.makeToast(this, resources.getString(com.solmeza.wzagriculture.R.string.content_less2)).show()
                }
            }
        }, onBack = {
            finish()
        })

        // The layout calls into this object for the notice link and the permission retry.
        mDatabind.handler = AccusationClickActions()
        initRecycler()
    }

    override fun initData() {
        reportContentId = intent?.getStringExtra("reportContentId") ?: ""
    }

    override fun createObserver() {
        super.createObserver()
        // Both observers need the binding's lifecycleOwner to be set before createObserver runs,
        // because the !! throws when it is null.
        mViewModel.uploadImagesLiveData.observe(mDatabind.lifecycleOwner!!) {
            onImageListChanged(it)
        }
        mViewModel.messageLiveData.observe(mDatabind.lifecycleOwner!!) {
            onSubmitSuccess(it)
        }
    }

    private fun onImageListChanged(list: List<CircleUploadImageBean>?) {
        // A null list, or one with five or more entries, is not shown and only raises the
        // three-photo toast. Three photos plus the trailing placeholder make four entries, so that
        // list is accepted.
        if (list != null && list.size < 5) {
            photoFinshAdapter.setList(list)
            // Only real photos count; the trailing "default_add" placeholder is left out.
            selectedCount = list.count { it.photoKey != "default_add" }
            updateEmptyState()
            // This call keeps the uploads in sequence: each new list starts the next pending
            // upload. When imagePoint reaches the end of the selection, processNextImage uploads
            // nothing.
            processNextImage()
        } else {
            CommonUtil.makeToast(
                WzApplication.application,
                String.format(resources.getString(com.solmeza.wzagriculture.R.string.photo_size_tip), 3)
            ).show()
        }
    }

    /**
     * The message text is ignored; any emission shows the success dialog.
     */
    private fun onSubmitSuccess(it: String?) {
        evaluationSuccessDialog.show()
    }

    private fun updateEmptyState() {
        val imageView = mDatabind.selectIv
        val recyclerView = mDatabind.accusationRecyclerView
        val imageBeans = mViewModel.imageBeans
        // The large select image shows only when the list exists and is empty; a null list shows
        // the grid instead.
        if (imageBeans != null && imageBeans.size == 0) {
            LogUtils.debugInfo("dealAddImageState 000")
            imageView.visibility = View.VISIBLE
            recyclerView.visibility = View.INVISIBLE
        } else {
            LogUtils.debugInfo("dealAddImageState 111")
            imageView.visibility = View.INVISIBLE
            recyclerView.visibility = View.VISIBLE
        }
    }

    private fun initRecycler() {
        val editText = mDatabind.decEt
        val titleTextView = mDatabind.accusationNumTv
        val recyclerView = mDatabind.accusationRecyclerView
        // dialog
        evaluationSuccessDialog.setText2(resources.getString(com.solmeza.wzagriculture.R.string.accusation_success))
        evaluationSuccessDialog.setClickListener { finish() }
        evaluationSuccessDialog.setCancelable(false)
        // recycler
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.adapter = photoFinshAdapter
        val adapter = photoFinshAdapter
        adapter.setOnItemAddClick {
            requestMediaPermissions()
        }
        adapter.setOnItemDelClick {
            // The view model removes the image. The grid changes only if uploadImagesLiveData
            // emits the new list.
            mViewModel.removeImage(it)
        }
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            onPhotoItemClick(baseQuickAdapter, view, i)
        }
        // The counter shows "length/100", and LengthInputFilter is given the same 100.
        editText.addTextChangedListener(TextLengthWatcher(titleTextView))
        editText.setFilters(arrayOf<InputFilter>(LengthInputFilter(100)))
    }

    // 设置 Toolbar 的标题、右侧按钮和返回事件
    private fun initTextRight(
        toolbar: Toolbar,
        titleStr: String = "", righttext: String = "", color: Int = 2131100415,
        iconRes: Int = 2131558511,
        rightOnClickListener: () -> Unit = {},
        onBack: (Toolbar) -> Unit
    ): Toolbar {
        // The title goes through toHtml before it is shown. An iconRes of 0 leaves the navigation
        // icon unset, but the back click listener is still attached.
        val middleTextView = mDatabind.toolIni.middleTextTitle
        val rightTextButton = mDatabind.toolIni.rightTextButton
        middleTextView.text = titleStr.toHtml()
        toolbar.setBackgroundColor(toolbar.getResources().getColor(color));
        rightTextButton.text = righttext
        if (iconRes != 0) {
            toolbar.setNavigationIcon(iconRes);
        }
        toolbar.setNavigationOnClickListener {
            onBack(toolbar)
        }
        rightTextButton.setOnClickListener { rightOnClickListener() }
        return toolbar
    }

    /**
     * An inner class, so its methods can start activities and request permissions on the enclosing
     * activity.
     */
    inner class AccusationClickActions {
        fun open_accusation_notice() {
            val activity = this@AccusationActivity
            ActivityNavigator.startActivity(activity, AccusationNoticeActivity()::class.java)
        }

        fun retry_media_permissions() {
            requestMediaPermissions()
        }
    }

    /**
     * Copies the list only when it has more than one entry, then drops a trailing "default_add"
     * placeholder. For example, [p1, default_add] gives [p1], while a list with a single entry
     * gives an empty list.
     */
    private fun getSelectedImages(): List<CircleUploadImageBean> {
        val list = mutableListOf<CircleUploadImageBean>()
        val imageBeans = mViewModel.imageBeans
        if (imageBeans != null && imageBeans.size > 1) {
            list.addAll(imageBeans)
            if (imageBeans[imageBeans.size - 1].photoKey == "default_add") {
                list.removeAt(imageBeans.size - 1)
            }
        }
        return list
    }

    private fun onPhotoItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter position becomes bigImageId. Because the placeholder is always last, a
        // photo's position is the same in the filtered list passed to the viewer.
        val imageBean = photoFinshAdapter.getItem(position)
        imageBean.bigImageId = position.toLong()
        ViewerHelper.openViewer(this,
            imageBean,
            images = getSelectedImages()
        ).show()
    }

    /**
     * All three permissions are requested together. If only some are granted, onGranted returns
     * and the picker is not opened. The request code 10000 must match the one checked in
     * onActivityResult.
     */
    private fun requestMediaPermissions() {
        XXPermissions.with(this)
            .permission(
                arrayListOf(
                    Permission.READ_EXTERNAL_STORAGE,
                    Permission.WRITE_EXTERNAL_STORAGE,
                    Permission.CAMERA
                )
            )
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) return
                    openImagePicker(10000)
                }

                override fun onDenied(deniedList: MutableList<String>, never: Boolean) {
                    Toast.makeText(
                        this@AccusationActivity,
                        "These permissions are denied: $deniedList",
                        Toast.LENGTH_LONG
                    ).show()
                }
            })
    }

    private fun openImagePicker(code: Int) {
        // Limits the picker to the free slots. With two photos, maxSelectNum is 1; with three, it
        // is 0 and the picker does not open.
        val maxSelectNum = 3 - selectedCount
        if (maxSelectNum < 1) {
            return
        }
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .setMaxSelectNum(maxSelectNum)
            .isGif(false)
            .setCompressEngine(ImageCompressHelper())
            .setImageEngine(GlideImageLoader.getInstance())
            .forResult(code)
    }

    /**
     * Only the first picked item's MIME type decides whether the whole selection is accepted. An
     * accepted selection replaces any pending uploads and starts the chain at index 0.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 10000) {
                LogUtils.debugInfo("onActivityResult 00")
                val result = PictureSelector.obtainMultipleResult(data)
                if (ImageFileUtils.isImageFile(result[0].mimeType)){
                    obtainMultipleList.clear()
                    obtainMultipleList.addAll(result)
                    imagePoint = 0
                    processNextImage()
                }else{
                    CommonUtil.makeToast(
                        WzApplication.application,
                        resources.getString(com.solmeza.wzagriculture.R.string.photo_type_tip)
                    ).show()
                }
            }
        }
    }

    /**
     * Starts one upload for the image at imagePoint, then moves the index forward. A content URI
     * path is swapped for androidQToPath on Android Q and later, or for compressPath before Q, and
     * becomes an empty string if that value is null. onActivityResult calls this for the first
     * image, and onImageListChanged calls it for each image after that.
     */
    private fun processNextImage() {
        LogUtils.debugInfo("onActivityResult 111")
        var realPath = ""
        if (imagePoint < obtainMultipleList.size) {
            val localMedia = obtainMultipleList[imagePoint]
            realPath = localMedia.realPath
            LogUtils.debugInfo("onActivityResult :$realPath")
            if (DensityUtils.isContentUri(realPath)) {
                realPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    localMedia.androidQToPath
                        ?: ""
                else
                    localMedia.compressPath
                        ?: ""
            }
            mViewModel.uploadAccusationImage(File(realPath))
            imagePoint += 1
        }
        LogUtils.debugInfo("onActivityResult 22 $realPath")
    }

    /**
     * A nested class rather than an inner one, so it reaches only the TextView passed in.
     * afterTextChanged writes the current length over a fixed limit of 100.
     */
    class TextLengthWatcher(private val titleTextView: TextView) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {

        }

        override fun onTextChanged(s: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                titleTextView.text = "${it.length}/100"
                LogUtils.debugInfo(it.length.toString())
            }
        }

    }
}
