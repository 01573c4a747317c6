/*
 * Runs a watermark camera screen: a live preview sits behind a pager of watermark templates, the
 * interface turns to match how the device is held, and a captured photo is merged with the chosen
 * watermark layout, saved to the album and uploaded. A capture lands in onImageAvailable, which
 * keeps the bytes and shows the result controls. onConfirmClick then freezes rotation and the
 * preview, and onSelectFromAlbum checks storage permission, loads the template's stored data and
 * starts saveImage on an IO coroutine. The upload result triggers waterSavePhoto with remark,
 * address, licence and coordinates, taken from the location callbacks or a stored selection.
 * Template order is kept as a comma-separated key string that onConfirmClick rewrites and
 * loadFragmentOrder reads before the pager adapter is built; water_mark_checkin mode pins the
 * pager to the third template.
 */
package com.solmeza.wzagriculture.watercamera

import android.Manifest
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.OrientationEventListener
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.ext.bindCircleIndicator
import com.solmeza.wzagriculture.carCircle.bean.HomeBannerNewBean
import com.solmeza.wzagriculture.databinding.ActivityWatermarkNewBinding
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.DensityUtils
import com.solmeza.wzagriculture.util.GsonUtils
import com.solmeza.wzagriculture.util.ImageFileUtils
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.util.MyRelativeLayout
import com.solmeza.wzagriculture.util.PermissionInterceptor
import com.solmeza.wzagriculture.util.PermissionUtil
import com.solmeza.wzagriculture.util.StringUtils
import com.solmeza.wzagriculture.util.weight.AutoFitTextureView
import com.solmeza.wzagriculture.watercamera.adapter.WaterMarkBannerNewAdapter
import com.solmeza.wzagriculture.watercamera.bean.CameraLocationBean
import com.solmeza.wzagriculture.watercamera.bean.WaterMarkPicBean
import com.solmeza.wzagriculture.watercamera.bean.WaterMrakDataBean
import com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel
import app.map.LocationListener
import app.map.MapHolder
import app.glide.GlideImageLoader
import app.camera.CameraHelper
import app.camera.ImageProcessor
import app.listener.ImageAvailableListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.MagicIndicator
import navigation.ActivityNavigator
import android.media.ImageReader
import java.math.RoundingMode
import java.text.NumberFormat

/**
 * Serves as the camera helper's image listener, registered in onResume, and as the pager's
 * page-change listener, registered in initView.
 */
class WaterMarkCameraNewActivity :
    BaseActivity<WaterMarkCameraViewModel, ActivityWatermarkNewBinding>(),
    ImageAvailableListener,
    ViewPager.OnPageChangeListener {

    private var magicIndicator: MagicIndicator? = null
    // --- 状态变量 ---
    private var textureView: AutoFitTextureView? = null
    var viewPager: ViewPager? = null
    /**
     * True from the start of saveImage until its UI-thread tail runs. While it is set,
     * onSelectFromAlbum and onRetakeClick only show a wait toast.
     */
    private var isSaving = false
    private var cameraHelper: CameraHelper? = null

    /**
     * Snapped device orientation, always 0, 90, 180 or 270, and set only by the orientation
     * listener. saveImage uses it to choose the photo layout and passes it to compose.
     */
    var rotationAngle = 0f
    private var orientationListener: OrientationEventListener? = null

    var portraitWatermark: MyRelativeLayout? = null
    var landscapeWatermark: MyRelativeLayout? = null
    var portraitPhotoLayout: RelativeLayout? = null
    var landscapePhotoLayout: RelativeLayout? = null

    var portraitControls: LinearLayout? = null
    var landscapeControls: LinearLayout? = null
    var saveButtonLayout: LinearLayout? = null
    var resultLayout: LinearLayout? = null

    var cameraRootLayout: RelativeLayout? = null

    private var topAdImage: ImageView? = null
    private var topAdImage2: ImageView? = null
    private var bottomAdImage: ImageView? = null
    private var bottomAdImage2: ImageView? = null

    /**
     * Set by onConfirmClick and cleared on retake or after a save. While it is true the
     * orientation listener ignores every change, so the layout used for composing stays as it was
     * when the shot was confirmed.
     */
    var processing = false
    /**
     * Bytes of the latest captured frame, filled by onImageAvailable. When it is still null,
     * saveImage only logs.
     */
    private var imageData: ByteArray? = null
    private var bannerAdapter: WaterMarkBannerNewAdapter? = null

    private var photoNote = ""
    private var vehicleLicense = ""
    var longitude = ""
    var latitude = ""
    /**
     * Passed to waterSavePhoto. The upload observer switches it to "0" in water_mark_checkin mode.
     */
    private var uploadType = "1"

    private var screenHeightLimit: Int = 0
    private var screenWidth = 0
    var waterMarkData: WaterMrakDataBean? = null

    var waterMarkType = ""
    /**
     * Cleared on denial or on a full grant, so onResume stops asking for the camera permission. A
     * partial grant leaves it set, and the request is made again on the next resume.
     */
    private var needPermission = true

    /**
     * The running save coroutine, cancelled in onDestroy.
     */
    private var saveJob: Job? = null
    var logTag = "WaterMarkCameraNewActivity"
    var photoAddress = ""

    /**
     * Template keys in pager order. "0", "1" and "2" map to WaterMarkOneFragment,
     * WaterMarkTwoFragment and WaterMarkThreeFragment in both loadFragmentOrder and
     * onPageSelected.
     */
    private var fragmentKeys = mutableListOf("0","1","2")
    /**
     * Key of the selected template. It starts at "0" and changes only in onPageSelected.
     */
    var currentPageKey = "0"

    var fragments: ArrayList<Fragment> = ArrayList<Fragment>()

    /**
     * Builds the default order One, Two, Three. In initView, loadFragmentOrder or lockCheckin may
     * replace this list before the adapter is created.
     */
    init {
        fragments.add(WaterMarkOneFragment.newInstance())
        fragments.add(WaterMarkTwoFragment.newInstance())
        fragments.add(WaterMarkThreeFragment.newInstance())

    }

    /**
     * Returned by the pager's touch listener in water_mark_checkin mode. Returning true marks each
     * touch as consumed, so the pager cannot be swiped.
     */
    private var touchEnabled = true

    /**
     * In water_mark_checkin mode, hides the hint and reduces the pager to the single third
     * template with its key "0". In any other mode the touch listener returns false, so the pager
     * handles swipes itself. Must run before the adapter is built, because the adapter takes the
     * fragments list as it stands.
     */
    fun lockCheckin() {
        LogUtils.debugInfo("lockCheckin water_mark_type:${waterMarkType}")
        if (waterMarkType == "water_mark_checkin"){
            mDatabind.hintText.visibility = View.GONE
            fragments.clear()
            fragments.add(WaterMarkThreeFragment.newInstance())
            fragmentKeys.clear()
            fragmentKeys = mutableListOf("0")
            viewPager?.setOnTouchListener { _, event ->
                touchEnabled
            }
        }else{
            mDatabind.hintText.visibility = View.VISIBLE
            viewPager?.setOnTouchListener { _, event ->
                false
            }
        }
    }

    /**
     * Requests the three advert sets only when an authorization value is present. The loginResult
     * observer calls this again, so a later emission retries once authorization is non-empty.
     */
    fun requestAdverts() {
        if (StringUtils.isNotEmpty(AppData.lazyInstance.authorization)) {
            mViewModel.getAdvertBannerData("16", "1")
            mViewModel.getAdvertQRData("16", "3")
            mViewModel.getBottomPicData("16", "2")
        }
    }

    /**
     * Requests CAMERA through XXPermissions with PermissionInterceptor, and only while
     * needPermission is set. Location updates start only after a full grant. After a denial,
     * address and coordinates stay empty unless a stored selection fills them at upload time.
     */
    fun requestCameraPermission() {
        val apiVersion = Build.VERSION.SDK_INT
        if (needPermission) {
            XXPermissions.with(this@WaterMarkCameraNewActivity)
                .permission(ArrayList<String?>().apply {
                    clear()
                    add(Manifest.permission.CAMERA)
                })
                .interceptor(PermissionInterceptor()).request(object : OnPermissionCallback {
                    override fun onDenied(permissions: MutableList<String>, all: Boolean) {
                        needPermission = false
                        CommonUtil.makeToast(WzApplication.context, "已拒绝应用获取定位权限")
                            .show()
                    }

                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            needPermission = false
                            startLocation()
                        }
                    }

                })
        }
    }

    /**
     * Decodes imageData with its EXIF rotation on an IO coroutine, composes it with the watermark
     * views, writes it to the album, asks the media scanner to index the file and hands it to
     * uploadWaterPhoto. The uploadResult observer in createObserver continues the chain from
     * there.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun saveImage() {
        if (imageData != null) {
            isSaving = true
            Toast.makeText(this@WaterMarkCameraNewActivity, "请稍等...", Toast.LENGTH_SHORT).show()
            saveJob = CoroutineScope(Dispatchers.IO).launch {
                val readPictureDegree = ImageFileUtils.readExifRotation(imageData)
                LogUtils.debugInfo("readPictureDegree:" + readPictureDegree)

                val decodedBitmap = ImageProcessor().decodeWithRotation(imageData!!, readPictureDegree)

                if (decodedBitmap != null) {
                    // Upright and upside-down holds (0 and 180) compose into the portrait photo
                    // layout; sideways holds (90 and 270) compose into the landscape photo layout.
                    val composedBitmap = if (rotationAngle == 0f || rotationAngle == 180f) {
                        ImageProcessor.compose(
                            portraitWatermark!!,
                            portraitPhotoLayout!!,
                            decodedBitmap,
                            rotationAngle
                        )
                    } else {
                        ImageProcessor.compose(
                            portraitWatermark!!,
                            landscapePhotoLayout!!,
                            decodedBitmap,
                            rotationAngle
                        )
                    }
                    // When decoding or composing yields null, nothing is saved or uploaded. The UI
                    // tail below runs in either case.
                    if (composedBitmap != null) {
                        val savedFile = ImageFileUtils.saveBitmapToAlbum(applicationContext, composedBitmap, "")
                        val fielName = savedFile.absolutePath
                        LogUtils.debugInfo("fileName:" + fielName + ",,name:" + savedFile.name)
                        ImageFileUtils.broadcastMediaScan(applicationContext, fielName)

                        mViewModel.uploadWaterPhoto(savedFile)
                    }
                }

                // 更新UI
                this@WaterMarkCameraNewActivity.runOnUiThread {
                    // Runs on the main thread because it touches views and the camera. It returns
                    // the screen to live capture and calls unlockTime to pair with the lockTime
                    // call in onImageAvailable.
                    isSaving = false
                    cameraHelper?.restartPreview()
                    saveButtonLayout?.visibility = View.VISIBLE
                    resultLayout?.visibility = View.GONE
                    processing = false
                    mViewModel.unlockTime()

                    Toast.makeText(this@WaterMarkCameraNewActivity, "已保存至相册", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        } else {
            LogUtils.debugInfo(" onComplete bitmap ------==null ")
        }
    }


    /**
     * Wires bus and view-model streams to this screen. The licence comes from the select_license
     * channel, adverts fill the logo channel and the four ad images, and uploadResult and
     * savePhotoResult carry the save chain after saveImage.
     */
    override fun createObserver() {
        LiveDataBus.get().with("select_license", String::class.java)
            .observe(mDatabind.lifecycleOwner!!, Observer<String> {
                vehicleLicense = it
            })
        mViewModel.advertBanner.observe(mDatabind.lifecycleOwner!!,
            Observer<List<WaterMarkPicBean>> { homeBannerDataBeans ->
                if (homeBannerDataBeans.isNotEmpty() && homeBannerDataBeans.size > 0) {
                    val homeBannerDataBean = homeBannerDataBeans[0]
                    LiveDataBus.get().with("logo")
                        .setValue(homeBannerDataBean.advertPictureUrl)
                }
            })


        mViewModel.advertQr.observe(mDatabind.lifecycleOwner!!,
            Observer<List<HomeBannerNewBean>> { homeBannerDataBeans ->
                if (homeBannerDataBeans.isNotEmpty() && homeBannerDataBeans.size > 0) {
                    // Takes the first advert of the first group. An empty adverts list ends this
                    // observer call without loading, and both top image views get the same URL.
                    val homeBannerDataBean =
                        homeBannerDataBeans[0].adverts.firstOrNull() ?: return@Observer
                    val advertPictureUrl = homeBannerDataBean.advertPictureUrl
                    if (advertPictureUrl != null) {
                        topAdImage?.let {
                            GlideImageLoader
                                .loadSizedImage(
                                    this@WaterMarkCameraNewActivity,
                                    advertPictureUrl,
                                    it,
                                    1
                                )
                        }
                        topAdImage2?.let {
                            GlideImageLoader
                                .loadSizedImage(
                                    this@WaterMarkCameraNewActivity,
                                    advertPictureUrl,
                                    it,
                                    1
                                )
                        }
                    }


                }
            })

        mViewModel.bottomPic.observe(mDatabind.lifecycleOwner!!, Observer {
            if (it.isNotEmpty() && it.size > 0) {
                // Same rule as the top images: the first advert of the first group, loaded into
                // both bottom image views.
                val homeBannerDataBean =
                    it[0].adverts.firstOrNull() ?: return@Observer
                val advertPictureUrl = homeBannerDataBean.advertPictureUrl
                if (advertPictureUrl != null) {
                    bottomAdImage?.let { img ->
                        GlideImageLoader
                            .loadSizedImage(
                                this@WaterMarkCameraNewActivity,
                                advertPictureUrl,
                                img,
                                1
                            )
                    }
                    bottomAdImage2?.let { img ->
                        GlideImageLoader
                            .loadSizedImage(
                                this@WaterMarkCameraNewActivity,
                                advertPictureUrl,
                                img,
                                1
                            )

                    }
                }

            }

        })

        mViewModel.uploadResult.observe(mDatabind.lifecycleOwner!!, Observer {
            if (it != null) {
                LogUtils.debugInfo("photoNote:" + photoNote + ",,photoAddress:" + photoAddress + ",,it.url:" + it.imageUrl + ",lng:" + longitude + "" + ",,lat:" + latitude)
                LogUtils.debugInfo("photoNote 34:" + GsonUtils.toJson(waterMarkData))
                // The remark is sent only when the stored template data has isShowRemark true.
                // Null template data, or a flag that is false, sends an empty string.
                val str = if (waterMarkData?.isShowRemark == true) "" + waterMarkData?.remark else ""
                if (waterMarkType == "water_mark_checkin") {
                    uploadType = "0"
                }
                // A location stored under camera_select_location overrides the GPS address and
                // coordinates field by field. Null fields keep the values set by the location
                // callbacks, and onDestroy removes this key.
                val cameraLocationBean =
                    MmkvUtils.getParcelable("camera_select_location", CameraLocationBean()::class.java)

                if (cameraLocationBean != null) {
                    cameraLocationBean.photoAddress?.let { photoAddress = it }
                    cameraLocationBean.latitude?.let { latitude = it }
                    cameraLocationBean.longitude?.let { longitude = it }
                }
                LogUtils.debugInfo(logTag, "photoAddress:" + photoAddress + ",,lat:" + latitude + ",,,lng:" + longitude)

                // Second step of the save chain: it sends the uploaded image URL together with the
                // remark, address, licence, coordinates and uploadType.
                this.mViewModel.waterSavePhoto(
                    str,
                    photoAddress,
                    vehicleLicense,
                    it.imageUrl ?: "",
                    longitude ?: "0",
                    latitude ?: "0", uploadType
                )


            }
        })

        // A successful save clears photoNote so it is not sent with the next photo.
        mViewModel.savePhotoResult.observe(mDatabind.lifecycleOwner!!, Observer {
            if (it) {
                photoNote = ""
            }
        })

        mViewModel.loginResult.observe(mDatabind.lifecycleOwner!!, Observer {
            requestAdverts()
        })

    }

    override fun initData() {
        super.initData()
        requestAdverts()
    }

    /**
     * Finds the views, builds the template order, attaches the pager and indicator, creates the
     * camera helper and starts orientation tracking. The camera is opened later, in onResume.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.listener = ClickHandler()

        viewPager = findViewById(R.id.view_pager)
        magicIndicator = findViewById(R.id.watermark_indicator)
        textureView = findViewById(R.id.texture_view)
        cameraRootLayout = findViewById(R.id.camera_root)

        portraitControls = findViewById(R.id.layout_portrait)
        landscapeControls = findViewById(R.id.layout_landscape)
        portraitWatermark = findViewById(R.id.portrait_top_layout)
        landscapeWatermark = findViewById(R.id.watermark_layout)
        portraitPhotoLayout = findViewById(R.id.portrait_photo_layout)
        landscapePhotoLayout = findViewById(R.id.landscape_photo_layout)
        saveButtonLayout = findViewById(R.id.save_layout)
        resultLayout = findViewById(R.id.result_layout)

        topAdImage = findViewById(R.id.top_ad_image)
        topAdImage2 = findViewById(R.id.top_ad_image_2)
        bottomAdImage = findViewById(R.id.btm_ad_image)
        bottomAdImage2 = findViewById(R.id.btm_ad_image_2)

        waterMarkType = intent.getStringExtra("water_mark_type") ?: ""

        LogUtils.debugInfo(logTag, "fragments::2" + fragments.size + ",,fragmentList:" + fragmentKeys.size + ",," +fragmentKeys)
        // Order matters here. loadFragmentOrder rebuilds fragments from the stored key string,
        // lockCheckin then narrows water_mark_checkin mode to one template, and only after both
        // does the adapter receive the list.
        loadFragmentOrder()
        lockCheckin()
        LogUtils.debugInfo(logTag, "fragments::" + fragments.size + ",,fragmentList:" + fragmentKeys.size)
        bannerAdapter = WaterMarkBannerNewAdapter(
            this@WaterMarkCameraNewActivity,
            fragments!!,
            supportFragmentManager
        )
        // The offscreen limit is the template count capped at 3, so with up to three templates
        // every page stays loaded.
        var limit = fragments!!.size

        if (limit > 3) {
            limit = 3
        }
        viewPager?.offscreenPageLimit = limit
        viewPager?.adapter = bannerAdapter
        // Starting licence value. The select_license bus channel overwrites it later.
        vehicleLicense = MmkvUtils.getString("vehicleLicense") ?: ""
        viewPager?.let { pager ->
            magicIndicator?.let { it.bindCircleIndicator(pager, fragments!!.size) }
        }
        viewPager?.addOnPageChangeListener(this)

        textureView?.let {
            cameraHelper = CameraHelper.create(this, it)
        }


        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // Integer division floors before multiplying: 2400 px gives 300 * 7 = 2100, and 2405 px
        // also gives 2100.
        screenHeightLimit = metrics.heightPixels / 8 * 7
        screenWidth = metrics.widthPixels

        // 按设备方向旋转界面与水印，拍照处理中不旋转
        orientationListener = object : OrientationEventListener(this@WaterMarkCameraNewActivity, SensorManager.SENSOR_DELAY_NORMAL) {
            override fun onOrientationChanged(angle: Int) {
                if (angle == OrientationEventListener.ORIENTATION_UNKNOWN) return

                when {
                    angle > 350 || angle < 10 -> {
                        // Each branch returns early while processing is set or when the angle is
                        // already current, so the rotation bus channel only receives a value on a
                        // real change.
                        if (processing || rotationAngle == 0f) return
                        rotationAngle = 0f
                        // Views are turned by 360 minus the angle: a 90-degree hold rotates them
                        // by 270 and a 0 hold by 360, a full turn.
                        viewPager?.rotation = 360 - rotationAngle
                        cameraRootLayout?.rotation = 360 - rotationAngle
                        portraitControls?.visibility = View.VISIBLE
                        landscapeControls?.visibility = View.GONE
                        portraitWatermark?.angle = 0
                        landscapeWatermark?.angle = 0
                        LiveDataBus.get().with("rotation").setValue(0)
                    }

                    angle > 80 && angle < 100 -> {
                        if (processing || rotationAngle == 90f) return
                        rotationAngle = 90f
                        viewPager?.rotation = 360 - rotationAngle
                        cameraRootLayout?.rotation = 360 - rotationAngle
                        portraitControls?.visibility = View.GONE
                        landscapeControls?.visibility = View.VISIBLE
                        portraitWatermark?.angle = 90
                        landscapeWatermark?.angle = 90
                        LiveDataBus.get().with("rotation").setValue(90)
                    }

                    angle > 170 && angle < 190 -> {
                        if (processing || rotationAngle == 180f) return
                        rotationAngle = 180f
                        cameraRootLayout?.rotation = 360 - rotationAngle
                        viewPager?.rotation = 360 - rotationAngle
                        portraitControls?.visibility = View.VISIBLE
                        landscapeControls?.visibility = View.GONE
                        portraitWatermark?.angle = 180
                        landscapeWatermark?.angle = 180
                        LiveDataBus.get().with("rotation").setValue(180)
                    }

                    angle > 260 && angle < 280 -> {
                        if (processing || rotationAngle == 270f) return
                        rotationAngle = 270f
                        viewPager?.rotation = 360 - rotationAngle
                        cameraRootLayout?.rotation = 360 - rotationAngle
                        portraitControls?.visibility = View.GONE
                        landscapeControls?.visibility = View.VISIBLE
                        portraitWatermark?.angle = 270
                        landscapeWatermark?.angle = 270
                        LiveDataBus.get().with("rotation").setValue(270)
                    }
                }
            }
        }

        // Orientation tracking is enabled only when the device reports that it can detect
        // orientation.
        if (orientationListener!!.canDetectOrientation()) {
            orientationListener?.enable()
        } else {
            orientationListener?.disable()
        }
    }

    /**
     * Publishes a fix that has an address. The address text, with 中国 removed, goes on the
     * water_location channel and into MMKV, and the formatted coordinates go on
     * water_location_data. Local latitude and longitude shadow the fields here; the fields are set
     * by the caller in startLocation.
     */
    fun handleLocationResult(mAMapLocation: AMapLocation) {
        if (!TextUtils.isEmpty(mAMapLocation.getAddress())) { //地址信息
            val address = mAMapLocation.getAddress().toString().replace("中国", "")
            photoAddress = address
            LiveDataBus.get().with("water_location").setValue(address)
            val latitude = mAMapLocation.getLatitude()
            val longitude = mAMapLocation.getLongitude()

            // Truncates to at most six decimals instead of rounding: 120.9999999 becomes
            // "120.999999" and 30.5 stays "30.5".
            val decimalFormat = NumberFormat.getNumberInstance()
            decimalFormat.maximumFractionDigits = 6
            decimalFormat.roundingMode = RoundingMode.DOWN

            // Exactly 0 falls to the else branch, so 0.0 formats as "0°S". Negative values keep
            // their minus sign, so -33.8688 gives "-33.8688°S".
            val lat = if (latitude > 0) {
                decimalFormat.format(latitude) + "°N"
            } else {
                decimalFormat.format(latitude) + "°S"
            }
            val lng = if (longitude > 0) {
                decimalFormat.format(longitude) + "°E"
            } else {
                decimalFormat.format(longitude) + "°W"
            }
            LiveDataBus.get().with("water_location_data").setValue("$lat,$lng")
            MmkvUtils.put("water_location", address)
        }
    }

    /**
     * Starts location updates only when the system location service is on; otherwise it only shows
     * a toast. A fix with an address is published directly, and a fix without one goes through
     * reverseGeocode.
     */
    private fun startLocation() {
        LogUtils.debugInfo("doLocation :")
        //检测是否开启了系统定位服务
        val locServiceEnable: Boolean =
            PermissionUtil.isLocationEnabled(this@WaterMarkCameraNewActivity)
        LogUtils.debugInfo("doLocation locServiceEnable:" + locServiceEnable)
        if (locServiceEnable) {
            MapHolder.getMap()
                .requestLocation(this@WaterMarkCameraNewActivity,
                    object : LocationListener.Callback {
                        override fun onLocationChanged(location: AMapLocation) {
                            if (!TextUtils.isEmpty(location.getAddress())) {
                                handleLocationResult(location)
                                LogUtils.debugInfo(logTag, "doLocation :isNotEmpty(location.address)")
                            } else {
                                LogUtils.debugInfo(
                                    logTag,
                                    "doLocation isEmpty(location.address)"
                                )
                                reverseGeocode(location)
                            }
                            // The coordinate fields are set for every fix, with or without an
                            // address. They hold the full Double text, not the six-digit display
                            // form.
                            longitude = location.longitude.toString()
                            latitude = location.latitude.toString()
                        }
                    })
        } else {
            CommonUtil.makeToast(
                WzApplication.context,
                "为确保位置准确，使用前请务必打开手机定位功能!"
            ).show()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_watermark_new
    }

    /**
     * The lookup runs only for a fix with error code 0 and an ad code that
     * StringUtils.isValidAdCode accepts; otherwise the address stays unchanged. The query uses a
     * 200 radius and the AMAP coordinate type, and its result is handled by the listener set on
     * the same search object.
     */
    fun reverseGeocode(aMapLocation: AMapLocation) {
        LogUtils.debugInfo(logTag, "getAddress")
        val geocoderSearch =
            GeocodeSearch(this@WaterMarkCameraNewActivity)

        //初始化onGeocodeSearchListener() : 根据坐标点获取地址名称，需初次设置该监听
        if (aMapLocation.getErrorCode() == 0 && StringUtils.isValidAdCode(aMapLocation.getAdCode())) {
            LogUtils.debugInfo(logTag, "getAddress  aMapLocation.getAdCode()")
            val regeocodeQuery = RegeocodeQuery(
                LatLonPoint(
                    aMapLocation.getLatitude(),
                    aMapLocation.getLongitude()
                ), 200f, GeocodeSearch.AMAP
            )
            geocoderSearch.getFromLocationAsyn(regeocodeQuery)
            geocoderSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                /* 根据经纬度坐标获取地址
                 */
                override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, i: Int) {
                    // A failed search or a result without an address object ends the callback with
                    // no change.
                    if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult?.regeocodeAddress == null) return
                    val adCode = regeocodeResult.getRegeocodeAddress().getAdCode()
                    val cityCode = regeocodeResult.getRegeocodeAddress().getCityCode()
                    val cityName = regeocodeResult.getRegeocodeAddress().getCity()
                    val address = regeocodeResult.getRegeocodeAddress().formatAddress
                    val provinceName = regeocodeResult.getRegeocodeAddress().getProvince()
                    val district = regeocodeResult.getRegeocodeAddress().getDistrict()
                    LogUtils.debugInfo(logTag, "getAddress::" + cityName + ",," + regeocodeResult + ",,address:" + address)
                    // This path publishes the same channels and MMKV key as handleLocationResult,
                    // but it uses the formatted address as it is, without removing 中国.
                    if (!TextUtils.isEmpty(address)) {
                        val addressName = regeocodeResult.getRegeocodeAddress().formatAddress
                        photoAddress = addressName
                        LiveDataBus.get().with("water_location")
                            .setValue(addressName)
                        val latitude = aMapLocation.latitude
                        val longitude = aMapLocation.longitude

                        val decimalFormat = NumberFormat.getNumberInstance()
                        decimalFormat.maximumFractionDigits = 6
                        decimalFormat.roundingMode = RoundingMode.DOWN

                        val lat = if (latitude > 0) {
                            decimalFormat.format(latitude) + "°N"
                        } else {
                            decimalFormat.format(latitude) + "°S"
                        }
                        val lng = if (longitude > 0) {
                            decimalFormat.format(longitude) + "°E"
                        } else {
                            decimalFormat.format(longitude) + "°W"
                        }
                        LiveDataBus.get().with("water_location_data").setValue(lat + "," + lng)
                        MmkvUtils.put("water_location", addressName)
                    }
                }

                override fun onGeocodeSearched(geocodeResult: GeocodeResult?, i: Int) {
                }
            })
        }
    }


    /**
     * Called by the camera helper when a frame is ready. It pauses capture, switches to the result
     * controls on the main thread, calls lockTime and keeps the frame bytes for saveImage.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    override fun onImageAvailable(cameraId: String, reader: ImageReader) {
        cameraHelper?.pauseCapture()
        this@WaterMarkCameraNewActivity.runOnUiThread {
            saveButtonLayout?.visibility = View.GONE
            resultLayout?.visibility = View.VISIBLE
        }
        mViewModel.lockTime()
        val image = reader.acquireLatestImage()

        // Copies every remaining byte of the first plane into a new array before close, because an
        // Image's buffers become invalid once it is closed.
        val buffer = image!!.planes[0].buffer
        val bytes = ByteArray(buffer.remaining())
        imageData = bytes
        buffer[bytes]
        image.close()
    }

    /**
     * Chooses the stored template data by the type of the fragment at the current pager position.
     * For example, with a stored order of "2,0,1" and position 0, the fragment is
     * WaterMarkThreeFragment, so watermark3 is read. In water_mark_checkin mode, watermark3 is
     * always used.
     */
    fun loadWaterMarkData(){

        val findFragment = fragments?.get(viewPager?.currentItem ?: 0)

        if (findFragment is WaterMarkOneFragment) {
            waterMarkData = MmkvUtils.getParcelable("watermark1", WaterMrakDataBean()::class.java)
        } else if (findFragment is WaterMarkTwoFragment) {
            waterMarkData = MmkvUtils.getParcelable("watermark2", WaterMrakDataBean()::class.java)
        } else if (findFragment is WaterMarkThreeFragment) {
            waterMarkData = MmkvUtils.getParcelable("watermark3", WaterMrakDataBean()::class.java)
        }

        if (waterMarkType == "water_mark_checkin") {
            waterMarkData = MmkvUtils.getParcelable("watermark3", WaterMrakDataBean()::class.java)
            LogUtils.debugInfo("watermarkDataBean3:" + waterMarkData)
        }
    }


    /**
     * Releases the camera, orientation listener and map, and clears the stored location keys so
     * the next session starts without them. It also cancels any running save.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraHelper?.release()
        orientationListener?.disable()
        MapHolder.getMap().destroy()
        MmkvUtils.put("selectLocation", "")
        MmkvUtils.put("water_location", "")
        MmkvUtils.remove("camera_select_location")
        waterMarkType = ""
        imageData = null
        saveJob?.cancel()
    }

    /**
     * Bound to the layout as its listener in initView. The layout calls these methods for the
     * capture, retake, confirm, save, close and history actions.
     */
    inner class ClickHandler {
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        fun onSelectFromAlbum() {
            if (!isSaving) {

                PermissionUtil.buildPermissionRequest(this@WaterMarkCameraNewActivity).request(StoragePermissionCallback(this@WaterMarkCameraNewActivity))

            } else {
                Toast.makeText(this@WaterMarkCameraNewActivity, "请等待保存完毕！", Toast.LENGTH_SHORT).show()
            }

        }

        fun onCloseClick() {
            finish()
        }


        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        fun onCameraStartClick() {
            // Fires only when camera support is reported and a helper exists. The frame arrives in
            // onImageAvailable.
            if (DensityUtils.isCameraSupported() && cameraHelper != null) {
                cameraHelper!!.takePicture()
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        fun onRetakeClick() {
            // Returns to live capture by undoing what onImageAvailable and onConfirmClick set up.
            // It is refused while a save is running, because saveImage's tail resets the same
            // state.
            if (!isSaving) {
                mViewModel.unlockTime()
                cameraHelper?.restartPreview()
                saveButtonLayout?.visibility = View.VISIBLE
                resultLayout?.visibility = View.GONE
                processing = false
            } else {
                Toast.makeText(this@WaterMarkCameraNewActivity, "请等待保存完毕！", Toast.LENGTH_SHORT).show()
            }

        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        fun onConfirmClick() {
            fragmentKeys.remove(currentPageKey)
            fragmentKeys.add(0, "" + currentPageKey)
            saveFragmentOrder(fragmentKeys)
            processing = true
            cameraHelper?.freezePreview()
            saveButtonLayout?.visibility = View.GONE
            resultLayout?.visibility = View.VISIBLE


        }

        fun openHistory() {
            ActivityNavigator.startActivity(this@WaterMarkCameraNewActivity, WaterMarkHistoryActivity()::class.java)
        }

        inner class StoragePermissionCallback(private val activity: WaterMarkCameraNewActivity) :
            OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if (allGranted) {
                    // waterMarkData is loaded before the save starts because the uploadResult
                    // observer reads it later to build the remark.
                    activity.loadWaterMarkData()
                    activity.saveImage()
                    LogUtils.debugInfo(
                        "watermarkDataBean3 currentIte " + activity.viewPager?.getCurrentItem() + ",,, json:" + GsonUtils.toJson(
                            activity.waterMarkData
                        )
                    )
                }
            }

            /**
             * A denial only shows a toast; the user has to tap again to retry.
             */
            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                Toast.makeText(
                    activity,
                    "此功能需要相册存储权限，请同意后再后使用！",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    // 处理P页滚动
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        LogUtils.debugInfo(logTag, "onPageScrolled")
    }
    override fun onPageSelected(position: Int) {
        LogUtils.debugInfo(logTag, "onPageSelected:"+position)
        // Maps the page's fragment type back to its key, so the key stays correct after
        // reordering. An unknown type leaves currentPageKey unchanged.
        currentPageKey = when (fragments[position]) {
            is WaterMarkOneFragment -> "0"
            is WaterMarkTwoFragment -> "1"
            is WaterMarkThreeFragment -> "2"
            else -> return
        }
    }
    override fun onPageScrollStateChanged(state: Int) {
        LogUtils.debugInfo(logTag, "onPageScrolled")
    }


    override fun onPause() {
        MapHolder.getMap().onPause()
        super.onPause()
    }

    /**
     * Request code 1 is handled here without reaching super, and its result changes no state. All
     * other codes go to super.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            1 -> if (grantResults.size == 1) {
                val resultCode = grantResults[0]
            } else {
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    override fun onResume() {
        super.onResume()
        requestCameraPermission()

        resultLayout?.visibility = View.GONE
        saveButtonLayout?.visibility = View.VISIBLE


        cameraHelper?.openCamera()
        cameraHelper?.startPreview()
        cameraHelper?.setImageListener(this)


        MapHolder.getMap().resume(this)
    }

    /**
     * Joins the keys with commas, so ["1","0","2"] becomes "1,0,2", and stores the string under
     * fragmentList. An empty list writes nothing, and water_mark_checkin mode never writes, so its
     * single-template order is not stored.
     */
    fun saveFragmentOrder(dataList: List<String>) {

        if (dataList.isNotEmpty()) {
            val numItemsInRow = dataList.size

            var concatenateTags = ""
            for (i in 0 until numItemsInRow) {
                concatenateTags = if (i == 0) {
                    StringBuilder()
                        .append(concatenateTags)
                        .append(dataList[i])
                        .toString()
                } else {
                    StringBuilder()
                        .append(concatenateTags)
                        .append(',')
                        .append(dataList[i])
                        .toString()
                }
            }
            LogUtils.debugInfo(logTag, "getFragment:" + fragments.size + ",,str:"+concatenateTags)
            if (waterMarkType != "water_mark_checkin")
            MmkvUtils.put("fragmentList",concatenateTags)
        }
    }


    /**
     * Rebuilds fragments from the stored fragmentList string. It does nothing in
     * water_mark_checkin mode, and an empty stored value keeps the default order from init.
     */
    fun loadFragmentOrder() {
        if (waterMarkType == "water_mark_checkin") return
        val data = MmkvUtils.getString("fragmentList") as String
        LogUtils.debugInfo(logTag, "getFragment:" + fragments.size + ",,data:"+data)

        if (!TextUtils.isEmpty(data)) {
            val split = data.split(",")
            if (split.isNotEmpty()) {
                fragmentKeys.clear()
                fragmentKeys.addAll(split)
            }
            // 先清空当前列表
            fragments.clear()

            // 根据排序后的result重新创建Fragment实例
            for (key in fragmentKeys) {
                LogUtils.debugInfo(logTag, "getFragment:" + key +",,fragmentList:"+fragmentKeys.size)
                when (key) {
                    "0" -> fragments.add(WaterMarkOneFragment.newInstance())
                    "1" -> fragments.add(WaterMarkTwoFragment.newInstance())
                    "2" -> fragments.add(WaterMarkThreeFragment.newInstance())
                }
            }
        }

    }
}
