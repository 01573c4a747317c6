/*
 * Runs a photo screen that shows a live camera preview inside the map container, takes a still
 * picture, asks for a remark and writes the picture to the gallery. onResume asks for permissions
 * and opens the camera with currentCameraId; takePicture decodes the JPEG into photoBitmap and
 * freezes the preview while the remark layout is shown. save needs a non-empty remark, then
 * saveImage asks the map for a screenshot and saves the photo from inside that callback before
 * onSaveComplete brings the preview back. The capturing and saving flags stop a second capture or
 * save from starting while one is in progress. Location and banner data only fill text and the top
 * logo.
 */
package com.solmeza.wzagriculture.watercamera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.glide.GlideImageLoader
import app.image.ImageProcessor
import app.map.MapHolder
import com.amap.api.maps.AMap
import com.hjq.permissions.OnPermissionCallback
import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.carCircle.bean.HomeBannerNewBean
import com.solmeza.wzagriculture.databinding.ActivityWatermarkAbandonCameraBinding
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.ImageFileUtils
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.util.PermissionUtil
import com.solmeza.wzagriculture.watercamera.camera.CameraPreview
import com.solmeza.wzagriculture.watercamera.dialog.WaterMarkDialog
import com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraAbandonViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WatermarkCameraAbandonActivity : BaseActivity<WaterMarkCameraAbandonViewModel, ActivityWatermarkAbandonCameraBinding>() {


    /**
     * Opened in onResume and switchCamera, and released and set to null in onPause; every use goes
     * through ?. so calls made while it is null do nothing.
     */
    private var camera: Camera? = null

    /**
     * Set when a picture is requested; while it is set, takePicture does nothing. Cleared wherever
     * the preview starts again (restartPreview, onSaveComplete, the camera reopened on resume).
     */
    private var capturing = false
    /**
     * True from the start of saveImage until onSaveComplete; while it is set, retake and save only
     * show a wait toast.
     */
    private var saving = false
    /**
     * Holds the last decoded capture; saveImage only logs when this is null, and onDestroy clears
     * it.
     */
    private var photoBitmap: Bitmap? = null

    /**
     * switchCamera toggles currentCameraId between this id and defaultCameraId, and initView
     * starts on this one.
     */
    private var alternateCameraId = 0
    private val defaultCameraId = 1
    private var cameraPreview: CameraPreview? = null
    /**
     * Stays -1 until initView sets it to alternateCameraId.
     */
    private var currentCameraId = -1

    /**
     * Built on first use; initView registers setOnItemSelect, so the dialog is created there.
     */
    private val waterMarkDialog by lazy { WaterMarkDialog(this) }


    private val autoFocusCallback = Camera.AutoFocusCallback { success, camera ->
        onAutoFocus(
            success,
            camera
        )
    }

    private fun onAutoFocus(success: Boolean, camera: Camera?) {

    }

    /**
     * The Camera API's arguments are shutter, raw, postview and JPEG callbacks, so only the JPEG
     * data reaches onPictureTaken.
     */
    private fun takePicture() {
        if (capturing) return
        mViewModel.pause()
        capturing = true
        this.camera?.takePicture(null, null, null, Camera.PictureCallback { data, camera ->
            onPictureTaken(data, camera)
        })
    }

    /**
     * The remark layout replaces the top bar. currentCameraId is passed to ImageProcessor.decode
     * together with the bytes, and stopping the preview keeps the frozen frame on screen until
     * restartPreview or onSaveComplete.
     */
    private fun onPictureTaken(data: ByteArray, camera: Camera?) {
        mDatabind.topLayout.visibility = View.GONE
        mDatabind.remarkLayout.visibility = View.VISIBLE
        photoBitmap = ImageProcessor.decode(currentCameraId, data)
        this.camera?.stopPreview()
    }

    private fun restartPreview() {
        mViewModel.resume()
        mDatabind.remarkLayout.visibility = View.GONE
        mDatabind.topLayout.visibility = View.VISIBLE
        camera?.startPreview()
        capturing = false

    }

    /**
     * Toggle example: 0 becomes 1 and 1 becomes 0, and any other value, such as -1, becomes
     * alternateCameraId. The old camera is released before Camera.open because a camera held open
     * cannot be opened again. The old preview view is then replaced with one bound to the new
     * camera.
     */
    private fun switchCamera() {
        currentCameraId = if (currentCameraId == alternateCameraId)
            defaultCameraId else alternateCameraId
        camera?.stopPreview()
        camera?.release()
        camera = null
        camera = Camera.open(currentCameraId)
        mDatabind.mapContainer.removeView(cameraPreview)
        cameraPreview = CameraPreview(this, camera)
        mDatabind.mapContainer.addView(cameraPreview)
    }




    /**
     * Cancelled in onDestroy so a pending save does not run after the screen is gone.
     */
    private var saveJob: Job? = null


    /**
     * Only the first advert picture of the first banner is loaded; an empty list or a banner with
     * no advert leaves the logo as it is.
     */
    private fun showTopLogo(list: List<HomeBannerNewBean>) {
        if (list.isNotEmpty() && list.size > 0) {
            val path = list[0].adverts.firstOrNull()?.advertPictureUrl
            if (path != null) {
                val loader = GlideImageLoader
                loader.loadSizedImage(this@WatermarkCameraAbandonActivity, path, mDatabind.topLogoImg, 0)
            }


        }
    }


    /**
     * The licence text goes into latitudeText, the same view that initData fills from storage.
     */
    private fun showLicense(licence: String){
        mDatabind.latitudeText.text = licence
    }

    override fun createObserver() {
        // Uses the binding's lifecycle owner, so the non-null assertion needs it to be set before
        // createObserver runs.
        mViewModel.advertBannerLiveData.observe(mDatabind.lifecycleOwner!!) {
            showTopLogo(it)
        }
    }




    /**
     * An instance is set as the binding's handler in initView.
     */
    inner class ClickHandler {

        fun showWaterMarkDialog() {
            waterMarkDialog.show()
        }

        //切换摄像头
        fun switchCamera() {
            this@WatermarkCameraAbandonActivity.switchCamera()
        }

        fun onIdle(){

        }

        fun takePicture() {
            mViewModel.pause()
            this@WatermarkCameraAbandonActivity.takePicture()
        }

        //拍摄预览退出
        fun exit() {
            finish()
        }

        //重新拍摄
        fun retake() {
            // A retake is refused while saving, so the preview cannot restart under an unfinished
            // save.
            if (!saving) {
                mViewModel.resume()
                restartPreview()
            } else {
                Toast.makeText(
                    this@WatermarkCameraAbandonActivity,
                    "请等待保存完毕！",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }

        fun save() {
            // With no remark, the dialog opens instead; picking an item writes it into this field,
            // and save must be tapped again.
            if (TextUtils.isEmpty(mDatabind.tvWatermarkRemarkold.text.toString())) {
                waterMarkDialog.show()
                return
            }
            if (!saving) {
                saveImage()
            } else {
                Toast.makeText(
                    this@WatermarkCameraAbandonActivity,
                    "请等待保存完毕！",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }

        }

        fun onPlaceholder() {

        }
    }

    /**
     * The gallery write waits for the map screenshot callback, so nothing is saved until the map
     * answers. With no photo, saving stays false and only a log line is written.
     */
    private fun saveImage() {
        if (photoBitmap != null) {
            saving = true
            Toast.makeText(this, "请稍等...", Toast.LENGTH_SHORT).show()
            LogUtils.debugInfo(" onComplete bitmap ------！=null ")
            mDatabind.mapView.map.getMapScreenShot(object : AMap.OnMapScreenShotListener {
                override fun onMapScreenShot(bitmap: Bitmap?) {
                    TODO("Not yet implemented")
                }

                // The save runs in a coroutine on Dispatchers.Main, and onSaveComplete runs after
                // saveBitmapToGallery returns. photoBitmap is checked again because the screenshot
                // arrives later.
                override fun onMapScreenShot(bitmap: Bitmap?, status: Int) {

                    if (photoBitmap != null) {
                        saveJob = CoroutineScope(Dispatchers.Main).launch {
                            photoBitmap?.let {
                                ImageFileUtils.saveBitmapToGallery(
                                    this@WatermarkCameraAbandonActivity.applicationContext,
                                    it
                                )
                            }
                            onSaveComplete()
                        }
                    }
                }

            })

        } else {
            LogUtils.debugInfo(" onComplete bitmap ------==null ")
        }


    }


    /**
     * Clears the remark, restores the hint and layouts, and restarts the preview with capturing
     * cleared, so the next capture can start.
     */
    private fun onSaveComplete() {
        saving = false
        mDatabind.tvWatermarkRemarkold.setText("")
        mDatabind.tvWatermarkRemarkold.setHint(resources.getString(R.string.input_hint))
        mDatabind.topLayout.visibility = View.VISIBLE
        mDatabind.remarkLayout.visibility = View.GONE
        mViewModel.resume()
        camera?.startPreview()
        capturing = false
        Toast.makeText(this@WatermarkCameraAbandonActivity, "已保存至相册", Toast.LENGTH_SHORT).show()
    }

    /**
     * Without system location services, only a toast is shown and no location is requested.
     */
    private fun startLocation() {
        LogUtils.debugInfo("doLocation :")
        val locServiceEnable = PermissionUtil.isLocationEnabled(this)
        LogUtils.debugInfo("doLocation locServiceEnable:$locServiceEnable")
        if (locServiceEnable) {
            doLocation()
        } else {
            CommonUtil.makeToast(
                WzApplication.getInstance(),
                "为确保位置准确，使用前请务必打开手机定位功能!"
            ).show()
        }
    }

    private fun doLocation() {
        // The address goes into longitudeText, and the marker is placed at the returned
        // coordinates.
        MapHolder.getMap().locate(this) { location ->
            mDatabind.longitudeText.text = location.address
            MapHolder.getMap().setLocationMarker(
                location.latitude,
                location.longitude,
                0.5f,
                .5f,
                BitmapFactory.decodeResource(resources, R.drawable.mylocation_marker, null)
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.handler=ClickHandler()

        MapHolder.getMap().onCreate(this, mDatabind.mapView, savedInstanceState)
        startLocation()

        // The starting lens is set here; onResume opens whichever id this holds.
        currentCameraId = alternateCameraId
        waterMarkDialog.setOnItemSelect {
            mDatabind.tvWatermarkRemarkold.setText(it)
        }
    }

    override fun initData() {
        getAdvertBannerData()

        val date = MmkvUtils.getString("vehicleLicense")

        // The stored licence is shown if one exists; otherwise the select-licence prompt is shown.
        // Later selections arrive through the select_license bus key.
        mDatabind.latitudeText.text = date ?: resources.getString(R.string.select_license)

        LiveDataBus.get().with("select_license", String::class.java).observe(this) {
            showLicense(it)
        }
    }

    private fun getAdvertBannerData() {
        mViewModel.getAdvertBannerData("2","2")
    }


    override fun layoutId() = R.layout.activity_watermark_abandon_camera

    override fun onDestroy() {
        super.onDestroy()
        MapHolder.getMap().onDestroy()
        photoBitmap = null
        saveJob?.cancel()
    }


    /**
     * The camera is released on every pause and reopened in onResume, so capturing has to be
     * cleared there.
     */
    override fun onPause() {
        super.onPause()
        camera?.stopPreview()
        camera?.release()
        camera = null
    }

    override fun onResume() {
        super.onResume()
        // The layouts are reset on every resume, so a capture waiting for a remark is hidden when
        // the screen returns.
        mDatabind.remarkLayout.visibility = View.GONE
        mDatabind.topLayout.visibility = View.VISIBLE
        // Permissions are requested again on each resume; the camera opens only when all of them
        // are granted.
        PermissionUtil.buildPermissionRequest(this).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                if (all){
                    Toast.makeText(this@WatermarkCameraAbandonActivity, "所有申请的权限都已通过", Toast.LENGTH_SHORT).show()
                    // onPause releases the camera, so it is reopened here on every resume with
                    // currentCameraId, keeping the lens chosen before the pause. Each resume
                    // replaces the CameraPreview in mapContainer with one for the new camera.
                    camera = Camera.open(currentCameraId)
                    capturing = false
                    mDatabind.mapContainer.removeView(cameraPreview)
                    cameraPreview = CameraPreview(this@WatermarkCameraAbandonActivity, camera)
                    mDatabind.mapContainer.addView(cameraPreview)
                }
            }
            override fun onDenied(deniedList: MutableList<String>, never: Boolean) {
                Toast.makeText(this@WatermarkCameraAbandonActivity, "您拒绝了如下权限：$deniedList", Toast.LENGTH_SHORT).show()
            }
        })
    }
}
