/*
 * Composes and posts a text article with up to six pictures or a video, plus location, topic,
 * category and, for some users, recommend and notice flags. Picked media land in
 * obtainMultipleList and are uploaded one file at a time: onActivityResult starts the chain, and
 * each imagesLive emission refreshes the grid and calls processSelectedMedia again until
 * imagePoint reaches the end of the list. The draft lives in mViewModel.tweet and
 * mViewModel.images, which the submit handler, the back handlers and the observers all read and
 * write. On leaving, the draft is stored in MMKV under "TWEET_BEAN", or replaced by an empty
 * TweetBean.
 */
package com.solmeza.wzagriculture.carCircle.ui

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.amap.api.location.AMapLocation
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus
import com.solmeza.jetpackmvvm.ext.util.toHtml
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.carCircle.adapter.CarCirclePhotoGridAdapter
import com.solmeza.wzagriculture.carCircle.bean.CircleHotBean
import com.solmeza.wzagriculture.carCircle.bean.CircleUploadImageBean
import com.solmeza.wzagriculture.carCircle.bean.TweetBean
import com.solmeza.wzagriculture.carCircle.dialog.BottomImageDialog
import com.solmeza.wzagriculture.carCircle.dialog.TweetSaveDialog
import com.solmeza.wzagriculture.carCircle.viewmodel.SinInViewModel
import com.solmeza.wzagriculture.carCircle.viewmodel.TweetAddViewModel
import com.solmeza.wzagriculture.databinding.ActivityTweetAddBinding
import com.solmeza.wzagriculture.home.manager.GaodeLocationListener
import com.solmeza.wzagriculture.home.manager.LocationTool
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.util.DensityUtils
import com.solmeza.wzagriculture.util.ImageFileUtils
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.util.PermissionInterceptor
import com.solmeza.wzagriculture.util.PermissionUtil
import com.solmeza.wzagriculture.util.ToastUtil
import com.solmeza.wzagriculture.util.ViewerHelper
import com.solmeza.wzagriculture.wzstate.events.GoEvent
import java.io.File
import navigation.ActivityNavigator
import com.solmeza.wzagriculture.wzstate.wrapper.GoAgentWrapper

/**
 * BaseActivity supplies mViewModel and mDatabind for the two type arguments, and calls initView,
 * initData, createObserver and layoutId.
 */
class TweetAddActivity : BaseActivity<TweetAddViewModel, ActivityTweetAddBinding>() {

    /**
     * Built in initPicker and opened by ActionHandler.showPicker, so it stays null until initView
     * has run.
     */
    private var optionsPicker: OptionsPickerView<String>? = null
    /**
     * Number of real entries in the grid, excluding the "default_add" tile; selectPhoto subtracts
     * it from 6 to cap each new selection.
     */
    private var currentImageSize = 0
    /**
     * Index of the next file in obtainMultipleList to upload; reset to 0 on every accepted picker
     * result and advanced after each upload call.
     */
    private var imagePoint = 0

    private var bottomImageDialog: BottomImageDialog? = null
    private val photoFinshAdapter by lazy { CarCirclePhotoGridAdapter(2131493042, ArrayList()) }

    // 获取SinInViewModel实例
    private val sinInViewModel by viewModels<SinInViewModel>()

    /**
     * Appended in title order each time titlesLive emits, so a picker index addresses the same
     * entry here and in titlesLive.value.
     */
    private val categoryNames = ArrayList<String>()
    /**
     * Starts true and is cleared by either permission callback, so onResume asks at most until the
     * user has answered once.
     */
    private var locationPermissionPending = true
    /**
     * Media from the latest accepted picker result; processSelectedMedia consumes it one entry per
     * call.
     */
    private val obtainMultipleList = ArrayList<LocalMedia>()

    /**
     * Mime filter handed to PictureSelector: all types at first and whenever the grid empties,
     * images only once the add tile has been tapped.
     */
    var pictureRequestCode = PictureMimeType.ofAll()
    /**
     * Passed to LocationTool.init and given the orientation listener in startLocation.
     */
    private var locationManager = GaodeLocationListener()
    /**
     * Free slots are 6 minus currentImageSize, so with 4 files already added the picker allows 2
     * more; with 6 it returns without opening anything. Request code 909 is used for the camera
     * and 188 for the gallery, and onActivityResult branches on these codes.
     */
    fun selectPhoto(isTakePhoto: Boolean, requestCode: Int) {
        LogUtils.debugInfo("selectPhoto currentImageSize:$currentImageSize")
        val imagesize = 6 - currentImageSize
        LogUtils.debugInfo("selectPhoto imagesize:$imagesize")

        if (imagesize < 1) {
            return
        }

        // The if/else is an expression, so setMaxSelectNum and forResult apply to whichever of
        // camera or gallery was opened.
        PictureSelector.create(this).let {
            if (isTakePhoto) {
                it.openCamera(pictureRequestCode)
            } else {

                it.openGallery(pictureRequestCode)
            }.setMaxSelectNum(imagesize).forResult(requestCode)
        }
    }

    /**
     * Asks for coarse and fine location together through PermissionInterceptor; called from
     * onResume.
     */
    fun requestLocationPermission() {
        // 只在首次启动时请求
        if (locationPermissionPending) {
            XXPermissions.with(this)
                .permission(
                    Permission.ACCESS_COARSE_LOCATION,
                    Permission.ACCESS_FINE_LOCATION
                )
                .interceptor(PermissionInterceptor())
                .request(object : OnPermissionCallback {

                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        // The grant callback clears the flag whether or not every permission was
                        // granted.
                        locationPermissionPending = false

                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        locationPermissionPending = false
                        ToastUtil.makeToast(WzApplication.getInstance(), "已拒绝应用获取定位权限").show()
                    }

                })
        }
    }

    /**
     * Storage and camera are requested together; the chooser opens only when all of them are
     * granted, so a partial grant does nothing visible.
     */
    fun requestMediaPermissions() {
        XXPermissions.with(this).permission(
            Permission.READ_EXTERNAL_STORAGE,
            Permission.WRITE_EXTERNAL_STORAGE,
            Permission.CAMERA
        ).interceptor(PermissionInterceptor()).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                if (allGranted) {
                    showImageChooser()
                }
            }

            override fun onDenied(permissions: List<String>, never: Boolean) {
                Toast.makeText(
                    this@TweetAddActivity,
                    "These permissions are denied: $permissions", Toast.LENGTH_LONG
                ).show()
            }
        })
    }


    /**
     * Uploads at most one file per call. The path is realPath when non-empty, else compressPath,
     * else androidQToPath on Android Q and later or path before it, with null turned into "". Once
     * imagePoint equals the list size the call does nothing, which ends the upload chain.
     */
    fun processSelectedMedia() {
        LogUtils.debugInfo("onActivityResult 111")
        var filePath = ""
        if (imagePoint < obtainMultipleList.size) {
            val media = obtainMultipleList[imagePoint]
            val MediaPath =
                if (!DensityUtils.isEmpty(media.realPath)) media.realPath else if (DensityUtils.isEmpty(media.compressPath)) "" else media.compressPath

            filePath =
                if (DensityUtils.isEmpty(MediaPath)) (if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) media.androidQToPath else media.path) ?: "" else MediaPath
            var file = File(filePath)

            // 调用 ViewModel 的方法
            mViewModel.uploadAccusationImage(file)
            imagePoint++
            LogUtils.debugInfo("onActivityResult :$filePath")
        }
        LogUtils.debugInfo("onActivityResult 22 $filePath")

    }

    override fun createObserver() {
        super.createObserver()
        // Lists of 8 or more are rejected with the 6-photo tip; 6 real files plus the
        // "default_add" tile is 7 and still passes.
        mViewModel.imagesLive.observe(mDatabind.lifecycleOwner!!) { photos ->
            if (photos != null && photos.size <8) {
                photoFinshAdapter.setList(photos)
                // The "default_add" entry is not counted. selectPhoto reads this count
                // to decide how many more files may be added.
                currentImageSize = photos.count { it.photoKey != "default_add" }
                // An emptied grid resets the mime filter and the content type, so the next pick
                // may be either pictures or a video.
                if (photos.size == 0) {
                    pictureRequestCode = PictureMimeType.ofAll()
                    mViewModel.tweet?.articleContentType = "1"
                }
                updateAddImageState()
                // Continues the upload chain; it is harmless after a delete because imagePoint is
                // already at the end of the list.
                processSelectedMedia()
            } else {
                ToastUtil.makeToast(
                    WzApplication.getInstance(),
                    String.format(resources.getString(R.string.photo_size_tip), 6)
                ).show()
            }

        }

        // Any emission counts as a successful post: it broadcasts "tweet_add_success", overwrites
        // the saved draft with an empty TweetBean and closes the screen.
        mViewModel.message.observe(mDatabind.lifecycleOwner!!) {
            LiveDataBus.get().with("tweet_add_success").value = true
            MmkvUtils.put("TWEET_BEAN", TweetBean())
            finish()
        }

        // Null or empty title lists leave categoryNames unchanged.
        mViewModel.titlesLive.observe(mDatabind.lifecycleOwner!!) {
            if (it != null && it.size > 0) {
                for (bean in it) {
                    categoryNames.add(bean.categoryName)
                }
            }
        }

    }

    /**
     * With no images the standalone add layout is shown and the grid hidden; INVISIBLE keeps the
     * hidden view's space in the layout.
     */
    fun updateAddImageState() {
        val visibilityLayout = mDatabind.tweetImageAdd
        val imageList = mDatabind.tweetRecyclerview
        if (mViewModel.images != null && mViewModel.images.size == 0) {
            LogUtils.debugInfo("dealAddImageState 000")
            visibilityLayout.setVisibility(View.VISIBLE)
            imageList.setVisibility(View.INVISIBLE)
        } else {
            LogUtils.debugInfo("dealAddImageState 111")
            visibilityLayout.setVisibility(View.INVISIBLE)
            imageList.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Returns a copy without a trailing "default_add" entry, and only when there are at least two
     * entries. For example [a, b, add] gives [a, b], while a single entry gives an empty list.
     * Only the last entry is checked.
     */
    fun getUploadImages(): List<CircleUploadImageBean> {
        val images: MutableList<CircleUploadImageBean> = ArrayList()
        if (mViewModel.images != null && mViewModel.images.size > 1) {
            images.addAll(mViewModel.images)
            if (mViewModel.images[mViewModel.images.size - 1].photoKey == "default_add") {
                images.removeAt(mViewModel.images.size - 1)
            }
        }
        return images
    }

    /**
     * Starts location only when the device location service is on; otherwise it shows a toast
     * asking the user to turn it on.
     */
    fun startLocation() {
        LogUtils.debugInfo("doLocation :")
        val locServiceEnable = PermissionUtil.isLocationEnabled(this)
        LogUtils.debugInfo("doLocation locServiceEnable:$locServiceEnable")
        if (locServiceEnable) {
            LocationTool.getOrCreate()?.init(this, locationManager)
            LocationTool.getOrCreate()?.startLocation(true)
            // The listener is attached after startLocation. Every callback with a non-empty
            // address strips every "中国" from it, then writes the result to the text view and to
            // the tweet.
            locationManager.setOnOrientationListener(object : GaodeLocationListener.OnOrientationListener {
                override fun onOrientationChanged(location: AMapLocation, orientation: Int) {
                    if (!TextUtils.isEmpty(location.address)) {
                        var address = location.address.toString().replace("中国", "")
                        mDatabind.visibilityText.setText(address)
                        mViewModel.tweet?.articleLocation = address
                    }
                }
            })
        } else {
            ToastUtil.makeToast(WzApplication.getInstance(), "为确保位置准确，使用前请务必打开手机定位功能!").show()
        }
    }

    /**
     * initRecommendSwitches writes into mViewModel.tweet, so it must follow initTweetBean, which
     * creates the bean when none exists.
     */
    override fun initData() {
        // 开始定位
        startLocation()
        // A topic posted on "circle_select" replaces the tweet's topic list with that single topic
        // id and shows its name.
        LiveDataBus.get().with(
            "circle_select",
            CircleHotBean::class.java
        ).observe(this@TweetAddActivity
        ) { selectTopicBean ->
            LogUtils.debugInfo("select hotBean")
            mDatabind.countText.setText(selectTopicBean.topicName)
            mViewModel.tweet?.articleTopicList = arrayListOf(selectTopicBean.topicId)
        }

        initTweetBean()
        initRecommendSwitches()
        mViewModel.loadCatsTitle()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.clickHandler = ActionHandler()

        var toolbar = mDatabind.toolIni.toolbar
        val title = resources.getString(R.string.tweet_title)
        val righttext = resources.getString(R.string.tweet_submit)
        // Submit handler: it copies the text and media into the tweet, then posts only if the text
        // is non-empty.
        initTextRight(toolbar, title, righttext, rightOnClickListener = {

            val contentText =  mDatabind.tweetText
            if(DensityUtils.canClick()){
                GoAgentWrapper.onEvent(this, GoEvent.CARD_SEND_ARTICLE)
                mViewModel.tweet?.articleContent = contentText.text.toString()
                // Content type "1" rebuilds pictureVideoList from the grid. Any other value sets
                // videoList to the URL of the last grid entry, or "" when that URL is null.
                if (mViewModel.tweet?.articleContentType.equals("1")) {
                    mViewModel.tweet?.pictureVideoList?.clear()
                    for (bean in mViewModel.images) {
                        // "default_add" entries are never sent. The URLs replace the
                        // existing contents of pictureVideoList.
                        if (bean.photoKey != "default_add") {
                            mViewModel.tweet?.pictureVideoList?.add(bean.photoUrl)
                        }
                    }
                } else {
                    mViewModel.tweet?.videoList = arrayListOf(mViewModel.images[mViewModel.images.lastIndex]?.photoUrl?:"")
                }

                // The integral call "JF006" is sent before postNewTweet. An empty text only shows
                // a toast, although the tweet fields above have already been overwritten.
                if (!TextUtils.isEmpty(contentText.text.toString())) {
                    // 发布动态圈，调用积分接口-->JF006发布动态圈
                    sinInViewModel.uploadIntegral("JF006")
                    mViewModel.tweet?.let { mViewModel.postNewTweet(it) }
                } else {
                    ToastUtil.makeToast(this, resources.getString(R.string.content_not_null)).show()
                }
            }

        }, onBack = {
            val contentText =  mDatabind.tweetText
            if (!(TextUtils.isEmpty(contentText.text.toString()) && mViewModel.images.isEmpty())) {
                // Toolbar back repeats the onBackPressed draft logic: the dialog appears unless
                // both the text and the image list are empty.
                mViewModel.tweet?.articleContent = contentText.text.toString()
                if (mViewModel.tweet?.articleContentType.equals("1")) {
                    mViewModel.tweet?.pictureVideoList?.clear()
                    // 数据存到MMKV中，草稿箱
                    for (bean in mViewModel.images) {
                        if (bean.photoKey != "default_add") {
                            mViewModel.tweet?.pictureVideoList?.add(bean.photoUrl)
                        }
                    }
                } else {
                    mViewModel.tweet?.videoList = arrayListOf(mViewModel.images[mViewModel.images.lastIndex]?.photoUrl?:"")
                }
                // The first lambda stores the current tweet as the draft and the second stores an
                // empty TweetBean. Both clear images, null the tweet and finish.
                val tweetSaveDialog = TweetSaveDialog(this)
                tweetSaveDialog.setButtons({
                    MmkvUtils.put("TWEET_BEAN", mViewModel.tweet)
                    mViewModel.images.clear()
                    mViewModel.tweet = null
                    finish()
                }) {
                    MmkvUtils.put("TWEET_BEAN", TweetBean())
                    mViewModel.images.clear()
                    mViewModel.tweet = null
                    finish()
                }
                tweetSaveDialog.show()
            } else {
                // Nothing was entered, so any older draft is overwritten with an empty bean.
                MmkvUtils.put("TWEET_BEAN", TweetBean())
                finish()
            }

        })

        initRecycleView()
        initPicker()
    }

    /**
     * The second button opens the gallery (188) and the first opens the camera (909), matching the
     * branches in onActivityResult.
     */
    fun showImageChooser() {
        bottomImageDialog = BottomImageDialog(this)
        bottomImageDialog?.setSecondClickListener {
            selectPhoto(false, 188)
        }
        bottomImageDialog?.setFirstClickListener { selectPhoto(true, 909) }
        bottomImageDialog?.show()
    }


    /**
     * Restores a draft from an existing tweet by loading both its pictureVideoList and videoList
     * back into the ViewModel. articleContentType is set to "2" when a video was restored, else "1".
     */
    fun initTweetBean() {
        // 初始化tweetBean
        if (mViewModel.tweet != null) {
            val contentText =  mDatabind.tweetText
            contentText.setText(mViewModel.tweet?.articleContent)
            // 把草稿中的图片和视频添加到ViewModel中
            mViewModel.tweet?.pictureVideoList?.let { mViewModel.addImages(it) }
            mViewModel.tweet?.videoList?.let { mViewModel.addImages(it) }
            // 更新tweetBean中的publishUserId和appoint
            mViewModel.tweet?.publishUserId = AppData.getInstance().userId
            mViewModel.tweet?.isAppoint = "0"
            mViewModel.tweet?.articleType = 2
            mViewModel.tweet?.articleContentType = if (mViewModel.tweet?.videoList.isNullOrEmpty()) "1" else "2"
        } else {
            // A new bean gets the same defaults as a restored one, with content type "1".
            mViewModel.tweet = TweetBean()
            mViewModel.tweet?.publishUserId = AppData.getInstance().userId
            mViewModel.tweet?.isAppoint = "0"
            mViewModel.tweet?.articleType = 2
            mViewModel.tweet?.articleContentType = "1"
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_tweet_add
    }

    /**
     * The selection callback takes the name at options1 from categoryNames and the categoryId at
     * the same index from titlesLive, converted with toString.
     */
    fun initPicker() {
        //返回的分别是三个级别的选中位置
        optionsPicker = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            var tx: String = categoryNames[options1]
            mDatabind.submitText.setText(tx)
            mViewModel.tweet?.categoryId = mViewModel.titlesLive.value?.get(options1)?.categoryId.toString()
        }
            .setLayoutRes(2131493137) { v ->
                val tvSubmit = v.findViewById<TextView>(R.id.tv_finish)!!
                val ivCancel = v.findViewById<TextView>(R.id.iv_cancel)!!
                tvSubmit.setOnClickListener {
                    //返回数据
                    optionsPicker?.returnData()
                    optionsPicker?.dismiss()
                }
                ivCancel.setOnClickListener { v -> optionsPicker?.dismiss() }
            }
            .setContentTextSize(16)
            .setDividerColor(-1)
            .setSelectOptions(0)
            .setBgColor(-1)
            .setTitleColor(-1)
            .setTextColorCenter(-0x10000)
            .setTitleColor(-1)
            .setDividerColor(Color.parseColor("#FFDEDEDE"))
            .setTextColorOut(Color.parseColor("#FF17233D"))
            .isCenterLabel(true)
            .isDialog(false)
            .setOptionsSelectChangeListener(OptionsSelectListener()).build()

        optionsPicker?.setPicker(categoryNames)
    }

    /**
     * Only RESULT_OK results are handled. The first item's mime type decides the content type for
     * the whole result, which replaces obtainMultipleList and resets imagePoint. A camera result
     * that is empty or neither image nor video returns silently; an unsupported gallery type shows
     * a toast instead.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                909 -> {
                    val result = PictureSelector.obtainMultipleResult(data)
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    val media = result[0]
                    if (ImageFileUtils.isImageFile(media.mimeType)) {
                        obtainMultipleList.clear()
                        obtainMultipleList.addAll(result)
                        imagePoint = 0
                        mViewModel.tweet?.articleContentType = "1"
                    } else if (ImageFileUtils.isVideoFile(media.mimeType)) {
                        obtainMultipleList.clear()
                        obtainMultipleList.addAll(result)
                        imagePoint = 0
                        mViewModel.tweet?.articleContentType = "2"

                    } else {
                        return
                    }
                }
                188 -> {
                    val result1 = PictureSelector.obtainMultipleResult(data)

                    val media1 = result1[0]
                    if (ImageFileUtils.isImageFile(media1.mimeType)) {
                        obtainMultipleList.clear()
                        obtainMultipleList.addAll(result1)
                        imagePoint = 0
                        mViewModel.tweet?.articleContentType = "1"

                    } else if (ImageFileUtils.isVideoFile(media1.mimeType)) {
                        obtainMultipleList.clear()
                        obtainMultipleList.addAll(result1)
                        imagePoint = 0
                        mViewModel.tweet?.articleContentType = "2"

                    } else {
                        ToastUtil.makeToast(
                            WzApplication.getInstance(),
                            getString(2131755269)
                        ).show()
                        return
                    }
                }
                else -> return
            }
            // Uploads the first file; later files follow through the imagesLive observer.
            processSelectedMedia()
        }
    }

    /**
     * 重写返回键逻辑
     */
    override fun onBackPressed() {
        // 内容和图片都为空时直接退出，否则弹窗询问是否保存草稿
        val contentText =  mDatabind.tweetText
        // The dialog appears unless both the text and the image list are empty.
        if (!(TextUtils.isEmpty(contentText.text.toString()) && mViewModel.images.isEmpty())) {
            mViewModel.tweet?.articleContent = contentText.text.toString()
            if (mViewModel.tweet?.articleContentType.equals("1")) {
                mViewModel.tweet?.pictureVideoList?.clear()
                // 数据存到MMKV中，草稿箱
                for (bean in mViewModel.images) {
                    if (bean.photoKey != "default_add") {
                        mViewModel.tweet?.pictureVideoList?.add(bean.photoUrl)
                    }
                }
            } else {
                // For video content, videoList holds only the last grid entry's URL.
                mViewModel.tweet?.videoList = arrayListOf(mViewModel.images[mViewModel.images.lastIndex]?.photoUrl?:"")
            }
            val tweetSaveDialog = TweetSaveDialog(this)
            tweetSaveDialog.setButtons({
                MmkvUtils.put("TWEET_BEAN", mViewModel.tweet)
                mViewModel.images.clear()
                mViewModel.tweet = null
                finish()
            }) {
                MmkvUtils.put("TWEET_BEAN", TweetBean())
                mViewModel.images.clear()
                mViewModel.tweet = null
                finish()
            }
            tweetSaveDialog.show()
        } else {
            MmkvUtils.put("TWEET_BEAN", TweetBean())
            finish()
        }
    }

    /**
     * Runs on every resume, but requestLocationPermission acts only while
     * locationPermissionPending is still true.
     */
    override fun onResume() {
        super.onResume()
        requestLocationPermission()
    }

    /**
     * Role 1 sees both switches, with defaults of recommend 1 and notice 0, and the listeners keep
     * the tweet in step. Every other role has the container hidden and both flags forced to 0.
     */
    fun initRecommendSwitches() {
        val photoContainer =  mDatabind.llManager
        val anonymousCheckBox =  mDatabind.tweetRecommend
        val syncCheckBox =  mDatabind.tweetNotice
        if (AppData.getInstance().userRole == 1) {
            photoContainer.visibility = View.VISIBLE
            mViewModel.tweet?.articleIsRecom = 1
            mViewModel.tweet?.articleIsNotice = 0
            anonymousCheckBox.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                mViewModel.tweet?.articleIsRecom = if (isChecked) 1 else 0
            }
            syncCheckBox.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                mViewModel.tweet?.articleIsNotice = if (isChecked) 1 else 0
            }
        } else {
            photoContainer.visibility = View.GONE
            mViewModel.tweet?.articleIsRecom = 0
            mViewModel.tweet?.articleIsNotice = 0
        }
    }


    fun initRecycleView() {
        val imageList = mDatabind.tweetRecyclerview
        if (imageList != null) {
            // Three columns; the adapter's list comes from imagesLive.
            imageList.setLayoutManager(GridLayoutManager(this, 3))
            imageList.setAdapter(photoFinshAdapter)
        }

        photoFinshAdapter?.apply {
            // Tapping the add tile limits the picker to images, then goes through the permission
            // request to the chooser.
            setOnItemAddClick {
                pictureRequestCode = PictureMimeType.ofImage()
                requestMediaPermissions()
            }
            setOnItemDelClick { o ->
                mViewModel.removeImage(o)
            }
            // A video URL opens PlayVideoActivity. An image URL opens the viewer with its position
            // as the big image id, over the list from getUploadImages. Anything else is ignored.
            setOnItemClickListener { adapter, view, position ->
                if (ImageFileUtils.isVideoFile(photoFinshAdapter.data[position].photoUrl)) {
                    PlayVideoActivity.start(this@TweetAddActivity, photoFinshAdapter.data[position].photoUrl)
                } else if (ImageFileUtils.isImageFile(photoFinshAdapter.data[position].photoUrl)) {
                    val imageBean = photoFinshAdapter.getItem(position) as CircleUploadImageBean
                    imageBean.setBigImageId(position.toLong())
                    ViewerHelper.openViewer(this@TweetAddActivity, imageBean,getUploadImages())
                        .show()
                }
            }

        }

    }

    /**
     * 初始化标题栏
     *
     * @param toolbar           工具条
     * @param titleStr             主标题
     * @param righttext          右侧菜单标题
     * @param colorResId         背景色
     * @param menuResId          返回图标
     * @param rightOnClickListener 点击事件
     * @param onBack            自定义返回行为
     */
    fun initTextRight(
        toolbar: Toolbar, titleStr: String = "",  righttext: String = "",
        colorResId: Int = 2131100415,
        menuResId: Int = 2131558511,
        rightOnClickListener: () -> Unit = {}, onBack: (toolbar: Toolbar) -> Unit,
    ): Toolbar {
        // Sets the title through toHtml, the background colour and the right button text. The
        // navigation icon is set only when menuResId is non-zero, and back and the right button
        // are routed to the given lambdas; the same toolbar is returned.
        toolbar.apply {
            mDatabind.toolIni.middleTextTitle.setText(titleStr.toHtml())
            setBackgroundColor(resources.getColor(colorResId))
            mDatabind.toolIni.rightTextButton.setText(righttext)

            if (menuResId != 0) setNavigationIcon(menuResId)
            setNavigationOnClickListener { onBack(toolbar) }

            mDatabind.toolIni.rightTextButton.setOnClickListener{rightOnClickListener()}
        }
        return toolbar
    }
    /**
     * Bound to the layout as clickHandler in initView; each method forwards to the activity.
     */
    inner class ActionHandler {
        fun showPicker() {
            optionsPicker?.show()
        }

        fun requestMediaPermissions(){
            this@TweetAddActivity.requestMediaPermissions()
        }
        /**
         * Opens CircleSearchActivity with search_type "select_circle"; the chosen topic comes back
         * through the "circle_select" bus key observed in initData.
         */
        fun openCircleSearch() {
            val bundle = Bundle()
            bundle.putString("search_type", "select_circle")
            ActivityNavigator.startActivity(
                this@TweetAddActivity!!,
                bundle,
                CircleSearchActivity()::class.java
            )
        }

    }

    /**
     * Passed to the picker builder; it ignores every selection change, so values are read only on
     * confirm.
     */
    class OptionsSelectListener : OnOptionsSelectChangeListener {
        //返回的分别是三个级别的选中位置
        override fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) {

        }
    }
}
