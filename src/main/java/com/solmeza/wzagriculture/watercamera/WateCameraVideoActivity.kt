/*
 * Records video from a camera view and, once recording stops, prepares a watermark image for the
 * clip, while the toolbar saves logo width and alpha into MMKV. A click on the record button
 * switches between starting and stopping recording, with a two-second minimum counted from the
 * last start. Stopping calls startAddWaterMaker, which reports progress through the message
 * handler, copies the watermark asset into the external cache and passes its path to
 * VideoFileUtils. Pause and resume are forwarded to the camera view so it follows the activity
 * lifecycle.
 */
package com.solmeza.wzagriculture.watercamera

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.solmeza.jetpackmvvm.ext.util.toHtml
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.databinding.ActivityWaterVideoBinding
import com.solmeza.wzagriculture.util.DensityUtils
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.watercamera.bean.WaterMrakDataBean
import com.solmeza.wzagriculture.watercamera.camera2.RecordCameraView
import com.solmeza.wzagriculture.watercamera.viewmodel.WaterEditLogoViewModel

import video.VideoFileUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WateCameraVideoActivity : BaseActivity<WaterEditLogoViewModel, ActivityWaterVideoBinding>() {


    /**
     * Must be assigned before the toolbar's save action runs with watermarkType 1, 2 or 3, because
     * that action writes into it and reading a lateinit property before assignment throws.
     */
    lateinit var waterMarkDataBean: WaterMrakDataBean
    var logoWidth: Int = 0
    var logoAlpha: Int = 0
    var logoSize: Int = 0
    var screenWidth :Int = 0
    var cameraView: RecordCameraView? = null

    private var recordButton: TextView? = null
    var isRecording: Boolean = false
    var recordStartTime: Long = 0
    private val TAG = "WateCameraVideoActivity"





    /**
     * Selects the MMKV key on save: 1, 2 and 3 map to watermark1, watermark2 and watermark3, while
     * the default -1 or any other value saves nothing.
     */
    var watermarkType = -1

    // 水印录制错误
    private val msgMarkError = 100
    /**
     * Handled the same way as msgMarkError: both show the error toast and restore the start label
     * on the button.
     */
    private val msgMarkErrorAlt = 101
    private val msgFinish = 102
    private val msgMarkProgress = 103

    /**
     * Built with the no-argument constructor, so messages are dispatched on the looper of the
     * thread that constructs the activity, where the button text and finish() calls then run.
     */
    private var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                msgMarkError, msgMarkErrorAlt -> {
                    Toast.makeText(
                        this@WateCameraVideoActivity,
                        "添加水印异常",
                        Toast.LENGTH_SHORT
                    ).show()
                    recordButton!!.setText("开始录制")
                }
                msgFinish -> {
                    finish()
                }
                msgMarkProgress -> {
                    recordButton!!.setText("水印添加中...")
                }
            }
        }
    }



    // 生成视频存储路径
    private var videoPath: String = ""
    /**
     * Copies the named asset into externalCacheDir and returns true when the cache file ends up
     * filled. An existing file longer than 10 bytes counts as already copied and is not rewritten,
     * so an 11-byte file is kept while an empty leftover file is overwritten. Any IOException is
     * printed and the method returns false.
     */
    fun copyAssetToCache(context: Context, fileName: String?): Boolean {
        try {
            val cacheDir = context.externalCacheDir
            if (!cacheDir!!.exists()) {
                cacheDir.mkdirs()
            }
            val cacheFile = File(cacheDir, fileName)
            Log.d("==>>>>", cacheFile.absolutePath)
            if (!cacheFile.exists()) {
                val isCreate = cacheFile.createNewFile()
                if (!isCreate) {
                    return false
                }
            } else {
                if (cacheFile.length() > 10) {
                    return true
                }
            }
            // Copies in 1024-byte chunks until read returns -1, writing only byteCount bytes of
            // each chunk so a short final read adds no stale bytes.
            val fis = context.assets.open(fileName!!)
            val fso = FileOutputStream(cacheFile)
            val buffer = ByteArray(1024)
            var byteCount: Int
            while (fis.read(buffer).also { byteCount = it } != -1) {
                fso.write(buffer, 0, byteCount)
            }
            fso.flush()
            fis.close()
            fso.close()
            return true
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }



    override fun createObserver() {
        super.createObserver()
    }


    /**
     * Runs right after stopRecord in the record button's click handler.
     */
    private fun startAddWaterMaker() {

        // Only queued here, so the progress label is applied when the handler processes the
        // message, not inline.
        handler.sendEmptyMessage(msgMarkProgress)
        copyAssetToCache(this, "water.png")
        // The copy result is not checked, so the path is built from the same cache directory and
        // name either way.
        val videoMarkPath = File(externalCacheDir, "water.png").absolutePath
        VideoFileUtils.setWaterMarkPath(videoMarkPath)
        videoPath = VideoFileUtils.getVideoOutPutFilePath(this)
        // A null or empty path from the camera view ends the method here with a toast.
        if (TextUtils.isEmpty(cameraView?.getVideoAbsolutePath())) {
            Toast.makeText(this, "视频文件保存失败", Toast.LENGTH_SHORT).show()
            return
        }

        GlobalScope.launch {
        }

    }

    override fun initData() {
        super.initData()

    }

    override fun initView(savedInstanceState: Bundle?) {

        // A ClickProxy instance is handed to the layout binding as its handler; ClickProxy
        // declares no members here.
        mDatabind.setHandler(ClickProxy())
        // A fixed 170 dp logo size converted to pixels for this display's density.
        logoSize = DensityUtils.dp2px(this, 170f)
        screenWidth = windowManager.defaultDisplay.width
        // The right-text listener saves and then finishes, while the trailing lambda is onBack,
        // bound to the navigation icon, which finishes without saving.
        mDatabind.toolbar.toolbar.initToolBarWithColor(titleStr = "调整品牌图片",
            righttext = "保存",
            textColor = R.color.white, backgroundColor = R.color.black,
            navigationIcon = R.drawable.ic_new_water_quxiao, isRightText = true, rightTextOnClickListener = {
                if (watermarkType  == 1) {
                    // logoAlpha is already declared as Int, so the cast only restates its type.
                    waterMarkDataBean.logoAlpha = logoAlpha as Int
                    waterMarkDataBean.logoWidth = logoWidth
                    MmkvUtils.putParcelable("watermark1",waterMarkDataBean)
                }else if (watermarkType == 2){
                    waterMarkDataBean.logoAlpha = logoAlpha as Int
                    waterMarkDataBean.logoWidth = logoWidth
                    MmkvUtils.putParcelable("watermark2",waterMarkDataBean)
                }else if (watermarkType == 3){
                    waterMarkDataBean.logoAlpha = logoAlpha as Int
                    waterMarkDataBean.logoWidth = logoWidth
                    MmkvUtils.putParcelable("watermark3",waterMarkDataBean)
                }
                finish()
            }){
            finish()

        }


        cameraView = findViewById(R.id.my_surface_view)
        recordButton = findViewById(R.id.local_camera_start_record_button)

        recordButton?.setOnClickListener { v: View? ->
            if (System.currentTimeMillis() - recordStartTime < 2000) {
                Toast.makeText(this, "录制时间太短!", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (isRecording) {
                isRecording = false
                cameraView?.stopRecord()

                startAddWaterMaker()
            } else {
                isRecording = true
                recordStartTime = System.currentTimeMillis()
                cameraView?.startRecord()
                recordButton?.setText("停止录制")
            }
        }
    }


    override fun layoutId(): Int {
        return R.layout.activity_water_video
    }

    /**
     * Pauses the camera view together with the activity; onResume below resumes it.
     */
    override fun onPause() {
        super.onPause()
        cameraView?.pause()
    }

    override fun onResume() {
        super.onResume()
        cameraView?.resume()
    }

    /**
     * Styles the toolbar and wires its listeners, then returns the receiver for chaining. The
     * title and right-side views are reached through mDatabind.toolbar, while the background,
     * navigation icon and back listener are set on the receiver Toolbar.
     */
    fun Toolbar.initToolBarWithColor(titleStr: String = "",
                                     righttext: String = "",
                                     textColor: Int = R.color.white,
                                     backgroundColor: Int = R.color.black,
                                     navigationIcon: Int = R.drawable.back,
                                     rightVisibility: Int = View.GONE,
                                     isRightText:Boolean = false,
                                     rightTextOnClickListener: () -> Unit = {},
                                     rightOnClickListener: () -> Unit = {},
                                     onBack: (Toolbar) -> Unit): Toolbar {
        mDatabind.toolbar.middleTitle.text = titleStr.toHtml()
        mDatabind.toolbar.middleTitle.setTextColor(Color.parseColor("#ffffff"))

        // Replaces the white set on the line above with the textColor resource, so the final title
        // colour is always textColor.
        mDatabind.toolbar.middleTitle.setTextColor(this.resources.getColor(textColor))
        mDatabind.toolbar.let {
            // Only one right-side listener is attached: on rightTitle when isRightText is true,
            // otherwise on rightMiageRl.
            if (isRightText) {
                it.rightTitle.setOnClickListener {
                    rightTextOnClickListener.invoke()
                }
            }else
            it.rightMiageRl.setOnClickListener {
                rightOnClickListener.invoke()
            }
        }

        // Applied whether or not the image area got a listener, so with the default GONE that area
        // stays hidden.
        mDatabind.toolbar.rightMiageRl.visibility = rightVisibility
        this.setBackgroundColor(this.resources.getColor(backgroundColor))
        mDatabind.toolbar.rightTitle?.let {
            it.setTextColor(it.resources.getColor(textColor))
            it.text = righttext
        }
        this.setNavigationIcon(navigationIcon)
        // onBack receives this Toolbar as its argument.
        this.setNavigationOnClickListener {
            onBack.invoke(this)
        }
        return this
    }

    inner class ClickProxy
}
