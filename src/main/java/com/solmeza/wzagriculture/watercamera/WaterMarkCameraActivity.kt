/*
 * Runs a watermark camera screen that shows a live preview, a map at the current location, a
 * vehicle license label and several advert images, and lets the user shoot, review and save a
 * frame. onResume opens the camera and registers the activity as its image listener. A debounced
 * shutter click calls takePicture, and onImageAvailable pauses capture, switches to the review
 * layout and copies the frame into imageBytes. Saving goes through a storage permission request
 * and then beginSaving; isSaving blocks retakes and repeat saves until the view model's
 * savePhotoResult arrives. The chosen advert id is persisted under "WATER_AD_SELECT" and decides
 * which advert picture loads on the next launch.
 */
package com.solmeza.wzagriculture.watercamera

import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.ImageReader
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import app.glide.GlideImageLoader
import app.map.LocationListener
import app.map.MapHolder
import com.amap.api.location.AMapLocation
import com.amap.api.maps.MapView
import com.hjq.permissions.OnPermissionCallback
import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.carCircle.bean.HomeBannerNewBean
import com.solmeza.wzagriculture.carCircle.viewmodel.SinInViewModel
import com.solmeza.wzagriculture.databinding.ActivityWatermarkCameraBinding
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.util.PermissionUtil
import com.solmeza.wzagriculture.util.StringUtils
import com.solmeza.wzagriculture.util.weight.AutoFitTextureView
import com.solmeza.wzagriculture.watercamera.bean.WaterMarkPicBean
import com.solmeza.wzagriculture.watercamera.dialog.WaterAdDialog
import com.solmeza.wzagriculture.watercamera.dialog.WaterMarkDialog
import com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel
import app.camera.CameraHelper
import capture.CameraCallback
import kotlinx.coroutines.Job
import navigation.ActivityNavigator

/**
 * Implements CameraCallback so captured frames reach onImageAvailable once onResume calls
 * setImageListener(this).
 */
class WaterMarkCameraActivity : BaseActivity<WaterMarkCameraViewModel, ActivityWatermarkCameraBinding>(), CameraCallback {
    private val viewModel: SinInViewModel by viewModels()
    /**
     * Stays null until initView finds the texture view; every use is null-safe, so camera actions
     * do nothing without it.
     */
    private var cameraController: CameraHelper? = null

    /**
     * Set true by beginSaving and reset by the savePhotoResult observer whatever the result; while
     * true, onSaveClick and requestStoragePermission only show a wait toast.
     */
    private var isSaving = false
    /**
     * Holds a copy of the first plane of the last captured image; beginSaving requires it to be
     * non-null, and onDestroy drops it.
     */
    private var imageBytes: ByteArray? = null
    /**
     * Created on first access, which happens in initView when its selection listener is attached.
     */
    val waterMarkDialog by lazy {
        WaterMarkDialog(this)
    }

    val waterAdDialog by lazy {
        WaterAdDialog(this)
    }


    private var textureView: AutoFitTextureView? = null
    var titleView: TextView? = null
    private var mapView: MapView? = null
    private var licenseView: TextView? = null
    private var adImageView: ImageView? = null

    private var adImageSideView: ImageView? = null
    private var adImageTopView: ImageView? = null
    var readyLayout: LinearLayout? = null
    var resultLayout: LinearLayout? = null

    var shootButton: ImageView? = null

    var addressView: TextView? = null
    private var overlayLayout: ConstraintLayout? = null

    //picture
    private var selectedAdId: String? = null

    private var locationJob: Job? = null

    /**
     * Starts from the "vehicleLicense" value stored in MmkvUtils and is replaced by each
     * "select_license" bus event.
     */
    private var licenseNo = ""

    //location
    var longitude = ""
    /**
     * Like longitude, this is written as a decimal string on every location fix and stays empty
     * until the first fix.
     */
    var latitude = ""
    /**
     * Written only when a fix carries a non-empty address, so a fix without one keeps the previous
     * text.
     */
    var address = ""
    /**
     * Set by the watermark dialog and reset to empty only after a save reports success.
     */
    var watermarkText = ""


    /**
     * GONE removes the overlay from the layout rather than only hiding it.
     */
    fun setOverlayVisible(visible: Boolean = true) {
        if (visible) {
            overlayLayout?.visibility = View.VISIBLE
        } else {
            overlayLayout?.visibility = View.GONE
        }
    }

    /**
     * Location updates start only when the device's location service is on; otherwise a toast is
     * shown and coordinates and address keep their old values.
     */
    fun startLocation() {
        // 设置定位监听
        LogUtils.debugInfo("doLocation :")
        val locServiceEnable: Boolean = PermissionUtil.isLocationEnabled(this)
        LogUtils.debugInfo("doLocation locServiceEnable:$locServiceEnable")
        if (locServiceEnable) {
            // 启动定位
            MapHolder.getMap()
                .startLocation(this, object : LocationListener.LocationCallback {
                    override fun onLocationChanged(location: AMapLocation) {
                        if (!TextUtils.isEmpty(location.address)) {
                            val s =
                                location.address.toString().replace("中国", "")
                            addressView?.text = s
                            address = s
                        }
                        longitude = location.longitude.toString()
                        latitude = location.latitude.toString()

                        // An anchor of 0.5f, 0.5f centres the marker bitmap on the fix, and the
                        // bitmap is decoded again on every callback.
                        MapHolder.getMap().addMarker(
                            location.latitude,
                            location.longitude,
                            0.5f,
                            0.5f,
                            BitmapFactory.decodeResource(
                                resources,
                                2131558523,
                                null
                            )
                        )
                    }
                })

        } else {
            val toast = CommonUtil.makeToast(
                WzApplication.instance,
                "为确保位置准确，使用前请务必打开手机定位功能!"
            )
            toast.show()
        }
    }

    /**
     * Every observer is bound to mDatabind.lifecycleOwner, and the !! requires it to be set before
     * this runs.
     */
    override fun createObserver() {
        // The first banner item supplies the default advert image, but only when no advert id was
        // restored from storage.
        mViewModel.advertBanner.observe(mDatabind.lifecycleOwner!!) { resultState ->
            if (resultState.isNotEmpty() && resultState.size > 0) {
                val adBean = resultState[0] as WaterMarkPicBean
                if (StringUtils.isEmpty(selectedAdId)) {
                    loadAdImage(adBean.advertPictureUrl ?: "")
                }
            }
        }

        // Handles the result for the restored advert id; ignoreCase false means the ids must match
        // exactly, and a mismatch deletes the stored choice so a later launch falls back to the
        // banner.
        mViewModel.canUserAdvert.observe(mDatabind.lifecycleOwner!!) { resultState ->
            if (resultState != null) {
                if (resultState.advertId.equals(selectedAdId, false)) {
                    LogUtils.debugInfo(" decodeParcelable ===:$selectedAdId")
                    loadAdImage(resultState.advertPictureUrl ?: "")
                } else {
                    LogUtils.debugInfo(" decodeParcelable !===:$selectedAdId")
                    MmkvUtils.remove("WATER_AD_SELECT")
                }
            }
        }

        // Only the first advert of the first item is used; an empty list leaves the side image
        // unchanged.
        mViewModel.advertQr.observe(mDatabind.lifecycleOwner!!) { resultState ->
            if (resultState.isNotEmpty() && resultState.size > 0) {
                val adBean = resultState[0] as HomeBannerNewBean
                // An empty adverts list or a null picture URL leaves the view unchanged.
                adBean.adverts.firstOrNull()?.advertPictureUrl?.let {
                    adImageSideView?.let { view ->
                        GlideImageLoader.loadSizedImage(
                            this,
                            it, view, 1
                        )
                    }
                }
            }
        }

        // Fills the top image the same way, from the first advert of the first item.
        mViewModel.bottomPic.observe(mDatabind.lifecycleOwner!!) { resultState ->
            if (resultState.isNotEmpty() && resultState.size > 0) {
                val adBean = resultState[0] as HomeBannerNewBean
                adBean.adverts.firstOrNull()?.advertPictureUrl?.let {
                    adImageTopView?.let { view ->
                        GlideImageLoader.loadSizedImage(
                            this,
                            it, view, 1
                        )
                    }
                }
            }
        }

        //保存图片的回调
        mViewModel.savePhotoResult.observe(mDatabind.lifecycleOwner!!) { resultState ->
            isSaving = false
            // isSaving was cleared for any result, including failure, so the user can save again;
            // the chosen watermark text is kept unless the save succeeded.
            if (resultState == true) {
                watermarkText = ""
            }
        }
    }

    /**
     * Restores the saved advert id and asks the view model to check it, then issues three advert
     * requests and loads the license.
     */
    override fun initData() {
        val adB = MmkvUtils.getString("WATER_AD_SELECT")
        if (StringUtils.isNotEmpty(adB)) {
            LogUtils.debugInfo(" decodeParcelable !=null")
            selectedAdId = adB
            LogUtils.debugInfo(" decodeParcelable !===:$selectedAdId")
            selectedAdId?.let { mViewModel.requestCanUserAdvert(it) }
        } else {
            LogUtils.debugInfo(" decodeParcelable ====null")
        }
        // The three requests share the first argument and differ only in the second.
        mViewModel.getAdvertBannerData("16","1")
        mViewModel.getAdvertQRData("16","3")
        mViewModel.getBottomPicData("16","2")

        val getLicense = MmkvUtils.getString("vehicleLicense")
        licenseNo = getLicense ?: ""
        licenseView?.text = licenseNo
        // Tied to the activity lifecycle; each value updates the license in memory and on screen
        // but is not written back to storage here.
        LiveDataBus.get().with("select_license", String::class.java)
            .observe(this) {
                licenseNo = it
                licenseView?.text = it
            }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initView(savedInstanceState: Bundle?) {
        //初始化 DataBinding 与ViewModel
        mDatabind.viewModel = mViewModel
        // ActionHandler's methods are the click targets bound in the layout.
        mDatabind.activity = ActionHandler()
        textureView = findViewById(R.id.atv_preview)
        titleView = findViewById(R.id.tv_title)
        mapView = findViewById(R.id.mv_map)
        licenseView = findViewById(R.id.tv_license)
        adImageView = findViewById(R.id.iv_ad)
        adImageSideView = findViewById(R.id.iv_ad_side)
        adImageTopView = findViewById(R.id.iv_ad_top)
        readyLayout = findViewById(R.id.ll_ready)
        resultLayout = findViewById(R.id.ll_result)
        shootButton = findViewById(R.id.shoot_button)
        //地址
        addressView = findViewById(R.id.tv_address)
        overlayLayout = findViewById(R.id.ref_bottom)




        // Without a texture view no camera helper is created.
        cameraController = textureView?.let { CameraHelper.create(this, it) }

        // The map receives savedInstanceState so its view can restore its own state.
        MapHolder.getMap().initMap(this, mapView, savedInstanceState)

        //开始定位
        startLocation()

        //水印弹窗监听
        waterMarkDialog.setOnItemSelect {
            //显示并记录选择的水印
            watermarkText = it
            // The picked text is stored for saving and also shown as the title.
            titleView?.text = it
        }


        //广告弹窗回掉
        waterAdDialog.setOnEnterClickListener { view, id, bean ->
            if (1== id){
                // When the dialog reports id 1, the advert id is persisted so initData restores it
                // on the next launch.
                bean?.let {
                    MmkvUtils.put("WATER_AD_SELECT",bean.advertId)
                }

            }else{
                // Any other id forgets the persisted choice.
                MmkvUtils.remove("WATER_AD_SELECT")
            }

            // In both cases the picture is shown at once if the bean and its URL are non-null.
            bean?.advertPictureUrl?.let { loadAdImage(it) }

        }


    }


    //布局资源id
    override fun layoutId(): Int {
        return R.layout.activity_watermark_camera
    }

    /**
     * Marks a save as in progress and shows a wait toast, but only if a frame has been captured;
     * with no bytes it logs and leaves isSaving false.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun beginSaving() {
        if (imageBytes != null) {

            isSaving = true
            Toast.makeText(this, "请稍等...", Toast.LENGTH_SHORT).show()
        } else {
            LogUtils.debugInfo(" onComplete bitmap ------==null ")
        }
    }

    /**
     * 设置广告页Logo
     */
    fun loadAdImage(advertPictureUrl: String) {
        // Does nothing until initView has bound adImageView.
        adImageView?.let { GlideImageLoader.loadSizedImage(this, advertPictureUrl, it, 0) }
    }

    /**
     * Layout changes are posted with runOnUiThread because the camera callback may arrive off the
     * main thread.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onImageAvailable(camera: String, imageReader: ImageReader) {
        cameraController?.pauseCapture()
        runOnUiThread {
            resultLayout?.visibility = View.GONE
            readyLayout?.visibility = View.VISIBLE
        }

        mViewModel.lockTime()
        // The !! throws if the reader has no image ready.
        val img = imageReader.acquireLatestImage()!!
        val buffer = img.planes[0].buffer
        // The array is sized to the bytes left in the buffer, for example 245000, and get() then
        // copies all of them and moves the position to the limit.
        imageBytes = ByteArray(buffer.remaining())
        buffer.get(imageBytes!!)
        // Closing returns the image to the reader; without it the reader runs out of images and
        // stops delivering frames.
        img.close()
    }


    /**
     * Releases the camera and map and drops the captured bytes so neither outlives the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraController?.release()

        MapHolder.getMap().destroy()
        imageBytes = null
        locationJob?.cancel()

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            1 ->
                if (grantResults.size == 1) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    }
                }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }


    }

    /**
     * Each resume resets the screen to live preview and re-registers the image listener, even if a
     * frame was under review before the pause.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onResume() {
        super.onResume()
        readyLayout?.visibility = View.GONE
        resultLayout?.visibility = View.VISIBLE
        cameraController?.startPreview()
        cameraController?.openCamera()
        cameraController?.setImageListener(this)
        setOverlayVisible(true)


    }


    /**
     * An inner class, so the layout's handlers can reach the activity's dialogs, camera and saving
     * state.
     */
    inner class ActionHandler {
        /**
         * 打开前台水印选择弹窗
         */
        fun showWatermarkDialog() {
            waterMarkDialog.show()
        }

        /**
         * 绑定拍照快门
         */
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        fun bindShootClick() {
            // Installs a listener that ignores repeat shutter clicks within 1000 ms.
            shootButton?.let {
                it.setOnClickListener(DebounceClickListener(it, 1000, this@WaterMarkCameraActivity))
            }
        }

        //展示广告弹窗
        fun showAdDialog() {
            waterAdDialog.show()
            val picData = mViewModel.advertBanner.value
            picData?.let {
                if (it.isNotEmpty() && it.size >0) {
                    LogUtils.debugInfo("changeLogo:${it.size}")
                    waterAdDialog
                }
            }



        }

        //关闭页面
        fun closePage() {
            finish()
        }

        //拍完照后点击保存按钮
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        fun onSaveClick() {

            // Outside a save, this unlocks the time, restarts the preview and restores the preview
            // layout and overlay.
            if (!isSaving) {
                mViewModel.unlockTime()
                cameraController?.restartPreview()
                resultLayout?.visibility = View.VISIBLE
                readyLayout?.visibility = View.GONE
                setOverlayVisible(true)
            } else {
                Toast.makeText(this@WaterMarkCameraActivity, "请等待保存完毕！", Toast.LENGTH_SHORT).show()
            }

        }

        fun onEmptyAction() {

        }


        /**
         * 申请存储权限后保存
         */
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        fun requestStoragePermission() {

            // The permission request runs only when no save is in progress, and its result goes to
            // PermissionRequestCallback.
            if (!isSaving) {
                PermissionUtil.buildPermissionRequest(this@WaterMarkCameraActivity).request(
                    PermissionRequestCallback(
                        this@WaterMarkCameraActivity
                    )
                )
            } else {
                Toast.makeText(this@WaterMarkCameraActivity, "请等待保存完毕！", Toast.LENGTH_SHORT).show()
            }

        }


        //打开历史记录的activity
        fun openHistory() {
            ActivityNavigator.startActivity(
                this@WaterMarkCameraActivity,
                WaterMarkHistoryActivity().javaClass
            )
        }


        //点击取消
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        fun onCancelClick() {
            // Freezes the preview, hides the overlay and shows the review layout.
            cameraController?.freezePreview()
            setOverlayVisible(false)
            resultLayout?.visibility = View.GONE
            readyLayout?.visibility = View.VISIBLE
        }

        /**
         * beginSaving runs only when every requested permission is granted; a partial grant does
         * nothing, and any denial shows the same toast whatever the value of never.
         */
        inner class PermissionRequestCallback(
            private val activity: WaterMarkCameraActivity
        ) : OnPermissionCallback {

            override fun onGranted(permissions: List<String>, all: Boolean) {
                if (all) {
                    activity.beginSaving()
                    activity.setOverlayVisible(true)
                }
            }

            override fun onDenied(permissions: List<String>, never: Boolean) {
                Toast.makeText(
                    activity,
                    "此功能需要相册存储权限，请同意后再后使用！",
                    Toast.LENGTH_SHORT
                ).show()

            }
        }


        /**
         * Compares the current time with the last click time that ActivityNavigator stores for
         * this view; for clicks at 0, 600 and 1200 ms the 600 ms click is dropped and the 1200 ms
         * click passes, since the stored time stays 0 and 1200 exceeds 1000.
         */
        inner class DebounceClickListener(
            private val target: View,
            private val delayMillis: Long,
            private val activity: WaterMarkCameraActivity
        ) : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - ActivityNavigator.targetLastClickTime(target) > delayMillis || target is Checkable) {
                    // 记录本次点击时间
                    ActivityNavigator.putTargetLastClickTime(target, currentTime)
                    target as ImageView
                    activity.cameraController?.takePicture()
                }
            }
        }
    }
}
