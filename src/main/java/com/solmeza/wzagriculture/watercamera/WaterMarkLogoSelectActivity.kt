/*
 * Lets the user pick a logo for one of three stored watermark settings and save it. On start, the
 * activity reads the watermark number from the launching intent and loads the matching settings
 * bean from MMKV. It then fills a list with the view model's watermark pictures, which initData
 * requests and createObserver feeds into the adapter. Tapping an item records it as the chosen
 * logo; saving copies its advertId into the bean, writes the bean back under the same key and
 * closes the screen. A separate path asks for media and camera permissions, opens the image picker
 * and hands the chosen file and its pixel size to the view model.
 */
package com.solmeza.wzagriculture.watercamera

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.solmeza.jetpackmvvm.ext.util.toHtml
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.databinding.ActivityWaterMarkLogoSelectBinding
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.DensityUtils
import com.solmeza.wzagriculture.util.GlideImageLoader
import com.solmeza.wzagriculture.util.ImageCompressHelper
import com.solmeza.wzagriculture.util.ImageFileUtils
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.util.PermissionInterceptor
import com.solmeza.wzagriculture.watercamera.adapter.WaterLogoItemAdapter
import com.solmeza.wzagriculture.watercamera.bean.WaterMarkPicBean
import com.solmeza.wzagriculture.watercamera.bean.WaterMrakDataBean
import com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkLogoSelectViewModel
import java.io.File

class WaterMarkLogoSelectActivity : BaseActivity<WaterMarkLogoSelectViewModel, ActivityWaterMarkLogoSelectBinding>() {
    /**
     * Stays -1 when the intent carries no number; in that case a fresh bean is used and saving
     * writes nothing to storage.
     */
    var waterNum: Int = -1
    /**
     * Assigned in initView for the numbers 1, 2, 3 and -1, and changed in place by saveWaterMark
     * before it is persisted.
     */
    lateinit var waterMarkDataBean: WaterMrakDataBean
    /**
     * Null until a list item is tapped; saveWaterMark refuses to save while it is null.
     */
    var selectedLogo: WaterMarkPicBean? = null

    /**
     * Lazy, so the adapter is built on first use in setupRecyclerView; it starts empty and
     * createObserver replaces its contents.
     */
    val waterLogoItemAdapter by lazy { WaterLogoItemAdapter(arrayListOf(), 2131493068) }

    override fun layoutId(): Int {
        return R.layout.activity_water_mark_logo_select
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.handler = ClickProxy()
        val toolbar = mDatabind.toolIni.toolbar
        toolbar.initToolBar(
            titleStr = CommonUtil.getString(2131755064),
            righttext = "",
            textColor = 2131099742,
            backgroundColor = 2131100415,
            onBack = { finish() }
        )
        // Each number maps to its own storage key, so water_num 2 loads "watermark2". When nothing
        // is stored under that key, a default bean is used.
        waterNum = intent.getIntExtra("water_num", -1)
        when (waterNum) {
            1 -> {
                waterMarkDataBean = MmkvUtils.getParcelable("watermark1", WaterMrakDataBean::class.java) ?: WaterMrakDataBean()
            }

            2 -> {
                waterMarkDataBean = MmkvUtils.getParcelable("watermark2", WaterMrakDataBean::class.java) ?: WaterMrakDataBean()
            }

            3 -> {
                waterMarkDataBean = MmkvUtils.getParcelable("watermark3", WaterMrakDataBean::class.java) ?: WaterMrakDataBean()
            }

            -1 -> {
                waterMarkDataBean = WaterMrakDataBean()
            }
        }
        setupRecyclerView()
    }

    /**
     * Although this extends Toolbar, it reads the title and right-side views from
     * mDatabind.toolIni, so it needs the binding to exist. It returns the same toolbar so calls
     * can be chained.
     */
    fun Toolbar.initToolBar(
        titleStr: String = "",
        righttext: String = "",
        textColor: Int = 2131100408,
        backgroundColor: Int = 2131100415,
        navigationIcon: Int = 2131558511,
        rightVisibility: Int = View.GONE,
        isRightText: Boolean = false,
        rightTextOnClickListener: () -> Unit = {},
        rightOnClickListener: () -> Unit = {},
        onBack: (Toolbar) -> Unit
    ): Toolbar {
        val middleTitle = mDatabind.toolIni.middleTitle
        val rightTitle = mDatabind.toolIni.rightTitle
        val rightMiageRl = mDatabind.toolIni.rightMiageRl
        // The title goes through toHtml, so markup in titleStr is rendered, not shown as text.
        middleTitle.text = titleStr.toHtml()
        middleTitle.setTextColor(resources.getColor(textColor))
        // Only one of the right-side views receives the click listener
        if (isRightText) {
            rightTitle.setOnClickListener { rightTextOnClickListener.invoke() }
        } else {
            rightMiageRl.setOnClickListener { rightOnClickListener.invoke() }
        }
        // Visibility is set whatever isRightText is, so with the default GONE the image area stays
        // hidden even when it has a listener.
        rightMiageRl.visibility = rightVisibility
        setBackgroundColor(resources.getColor(backgroundColor))
        rightTitle.setTextColor(rightTitle.resources.getColor(textColor))
        rightTitle.text = righttext
        setNavigationIcon(navigationIcon)
        // The navigation click passes this toolbar to onBack; initView's callback only finishes
        // the activity.
        setNavigationOnClickListener { onBack.invoke(this) }
        return this
    }

    fun setupRecyclerView() {
        mDatabind.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@WaterMarkLogoSelectActivity)
            adapter = waterLogoItemAdapter
            // The callback only remembers the tapped item; nothing is stored until saveWaterMark
            // runs.
            waterLogoItemAdapter.setSelectItemClick { item ->
                selectedLogo = item
            }
        }
    }

    inner class ClickProxy {
        fun requestPermissions() {
            requestMediaPermissions()
        }

        /**
         * Saves only when a logo is chosen; otherwise it shows a toast asking for a logo image and
         * the screen stays open.
         */
        fun saveWaterMark() {
            if (selectedLogo != null) {
                waterMarkDataBean.logo = selectedLogo?.advertId!!
                // Uses the same number-to-key mapping as initView. For -1 no branch matches, so
                // the bean is not written, but the activity still finishes.
                when (waterNum) {
                    1 -> {
                        MmkvUtils.putParcelable("watermark1", waterMarkDataBean)
                    }

                    2 -> {
                        MmkvUtils.putParcelable("watermark2", waterMarkDataBean)
                    }

                    3 -> {
                        MmkvUtils.putParcelable("watermark3", waterMarkDataBean)
                    }
                }
                finish()
            } else {
                CommonUtil.makeToast(
                    context = WzApplication.instance(),
                    message = "请选择logo图片"
                ).show()
            }
        }
    }

    /**
     * The picker is limited to one image with GIFs excluded, and it uses the given compress and
     * Glide image engines. Its result returns through onActivityResult under the same requestCode.
     */
    fun startImagePicker(isOpenCamera: Boolean, requestCode: Int) {
        val pictureSelector = PictureSelector.create(this)
        if (isOpenCamera) {
            pictureSelector.openCamera(PictureMimeType.ofImage())
        } else {
            pictureSelector.openGallery(PictureMimeType.ofImage())
        }
        pictureSelector
            .openGallery(PictureMimeType.ofImage())
            .isPreviewImage(true)
            .isDisplayCamera(true)
            .setSelectionMode(1)
            .setMaxSelectNum(1)
            .isGif(false)
            .setCompressEngine(ImageCompressHelper())
            .setImageEngine(GlideImageLoader.getInstance())
            .forResult(requestCode)
    }


    fun requestMediaPermissions() {
        // The choice depends on the app's target SDK, not the device's. Targets of 33 and up get
        // the separate media permissions; lower targets use READ_EXTERNAL_STORAGE for both images
        // and video.
        val readVideoPermissionID: String = if (applicationContext.applicationInfo.targetSdkVersion >= 33) {
            Manifest.permission.READ_MEDIA_VIDEO
        } else {
            Permission.READ_EXTERNAL_STORAGE //Android 13以下存储权限
        }

        val readImagePermissionID: String = if (applicationContext.applicationInfo.targetSdkVersion >= 33) {
            Manifest.permission.READ_MEDIA_IMAGES //Android 13读取图片的权限
        } else {
            Permission.READ_EXTERNAL_STORAGE //Android 13以下存储权限
        }
        XXPermissions.with(this)
            .permission(
                arrayListOf<String>().apply {
                    add(readImagePermissionID)
                    // Video and audio are added only for targets of 33 and up. Below that, the
                    // request holds READ_EXTERNAL_STORAGE, ACTIVITY_RECOGNITION and CAMERA.
                    if (applicationContext.applicationInfo.targetSdkVersion >= 33) {
                        add(readVideoPermissionID)
                        add(Manifest.permission.READ_MEDIA_AUDIO)
                    }
                    add(Manifest.permission.ACTIVITY_RECOGNITION)
                    add(Manifest.permission.CAMERA)
                }
            )
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // The picker opens once the image and camera permissions are granted; the
                    // other requested permissions are not required for it.
                    if (permissions.containsAll(listOf(readImagePermissionID, Manifest.permission.CAMERA))) {
                        //开始选择
                        startImagePicker(false,188)
                    }
                }

                override fun onDenied(deniedList: MutableList<String>, doNotAskAgain: Boolean) {
                    // Shows the list of denied permissions as it was passed in; the picker is not
                    // opened.
                    Toast.makeText(this@WaterMarkLogoSelectActivity, "These permissions are denied: $deniedList", Toast.LENGTH_SHORT).show()
                }
            })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, and any other request code falls through to the
        // empty branch.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                188 -> {
                    // 结果回调1：图片选择
                    val obtainMultipleResult = PictureSelector.obtainMultipleResult(data)
                    // Only the first result's mime type is checked, which fits the
                    // single-selection limit set in startImagePicker.
                    if (ImageFileUtils.isImageFile(obtainMultipleResult[0].mimeType)) {
                        handleSelectedMedia(obtainMultipleResult)
                    } else {
                        CommonUtil.makeToast(
                            context = this,
                            message = getString(R.string.not_support_fiel)
                        ).show()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Chooses a path in order: realPath first, then androidQToPath on Android Q and later, else
     * the plain path.
     */
    fun handleSelectedMedia(obtainMultipleResult: List<LocalMedia>) {
        LogUtils.debugInfo("onActivityResult 111")
        val localMedia = obtainMultipleResult[0]
        var path = localMedia.realPath
        if (DensityUtils.isEmpty(path)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                path = localMedia.androidQToPath
            } else {
                path = localMedia.path
            }
        }
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight without loading any
        // pixels, so only the size is read.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        val inputWidth = options.outWidth
        val inputHeight = options.outHeight
        LogUtils.debugInfo("onActivityResult 22 $path")
        val file = File(path)
        // Height is passed before width, matching the parameter order used in this call.
        mViewModel.uploadAvatar(file, inputHeight, inputWidth)

    }

    override fun createObserver() {
        super.createObserver()
        // Each emission replaces the adapter's whole list. The observer is tied to the binding's
        // lifecycle owner, which must already be set.
        mViewModel.getWaterMarkPics().observe(mDatabind.lifecycleOwner!!) {
            waterLogoItemAdapter.setNewInstance(it)
        }
    }



    override fun initData() {
        super.initData()
        // Starts the fetch whose result reaches the adapter through the LiveData observed in
        // createObserver.
        mViewModel.getCameraAdvert()
    }
}
