/*
 * A permission screen that sends the user to the system pages apps need for staying alive in the
 * background: auto-start, battery optimization exemption and drawing over other apps. The layout's
 * click bindings call SettingActions, which only forwards to the activity's own methods, and those
 * methods check the current state before opening an intent. When the screen was opened with
 * INTERVIEW_MESSAGE "1", leaving it posts "4" on the start_login_state channel of LiveDataBus.
 */
package com.solmeza.wzagriculture.home.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.widget.Toast
import androidx.annotation.RequiresApi
import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.databinding.ActivityKeepSettingBinding
import com.solmeza.wzagriculture.home.viewmmodel.SettingViewModel
import com.solmeza.wzagriculture.util.SettingUtils

class KeepLiveSettingActivity : BaseActivity<SettingViewModel, ActivityKeepSettingBinding>() {
    var tag = "KeepLiveSettingActivity"
        private set
    /**
     * Holds "-1" only until initView runs. After that it holds the extra, or "" when the extra is
     * absent, and only "1" makes onPause post.
     */
    private var interviewMessage = "-1"

    /**
     * Passed to startActivityForResult so onActivityResult can recognise the overlay settings
     * result.
     */
    private var overlayRequestCode = 10009

    /**
     * This private field shadows the Activity packageName property inside the class. Only
     * isIgnoringBatteryOptimizations2 reads it; the other methods call getPackageName()
     * explicitly.
     */
    private val packageName = "com.solmeza.carowner"
    override fun initView(savedInstanceState: Bundle?) {
        // Exposes SettingActions to the layout's data-binding click expressions.
        mDatabind.handler = SettingActions()
        mDatabind.viewModel = mViewModel

        interviewMessage=intent.getStringExtra("INTERVIEW_MESSAGE")?:""
        val mTitleBar = mDatabind.titleLayout
        mTitleBar.titleText.text = "授权设置"
        val mHeaderLayout = mTitleBar.headerLayout
        mHeaderLayout.setOnClickListener { finish() }

    }

    override fun layoutId(): Int = R.layout.activity_keep_setting

    /**
     * The binding target for the layout's buttons. Each method delegates to the outer activity.
     */
    inner class SettingActions {
        fun openAutoStartSettings() {
            SettingUtils.openSettings(this@KeepLiveSettingActivity)
        }

        fun openBatterySettingsAction() {
            this@KeepLiveSettingActivity.openBatterySettings()
        }

        @RequiresApi(Build.VERSION_CODES.M)
        fun requestBatteryOptimizationAction() {
            LogUtils.debugInfo(tag, "openBatery")
            // Asks for the exemption only when isIgnoringBatteryOptimizations2 reports false for
            // the package in the packageName field. requestIgnoreBatteryOptimizations then checks
            // again against getPackageName().
            if (!this@KeepLiveSettingActivity.isIgnoringBatteryOptimizations2()) {
                LogUtils.debugInfo(tag, "openBatery 999")
                this@KeepLiveSettingActivity.requestIgnoreBatteryOptimizations()
            }
        }

        @RequiresApi(Build.VERSION_CODES.M)
        fun requestOverlayAction() {
            this@KeepLiveSettingActivity.requestOverlayPermission()
        }
    }

    /**
     * 跳转到设置->电池->后台运行设置 页面
     */
    fun openBatterySettings() {
        var manager = getSystemService(Context.POWER_SERVICE) as PowerManager
        try {
            // The system list opens only while this app is not yet exempt. Exceptions, such as no
            // activity handling the intent, are swallowed silently.
            if (!manager.isIgnoringBatteryOptimizations(getPackageName())) {
                Toast.makeText(
                    this,
                    "为了方便您的使用，请先设置程序的省电策略!",
                    Toast.LENGTH_SHORT
                ).show()
                val intent = Intent()
                // Opens the general list of per-app optimization settings, not a prompt for this
                // one app.
                intent.action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
                startActivity(intent)
            }
        } catch (ignore: java.lang.Exception) {
        }

    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun isIgnoringBatteryOptimizations2(): Boolean {
        // Stays false when no PowerManager is returned.
        var isIgnoring = false
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager?
        if (powerManager != null) {
            LogUtils.debugInfo(tag, "package:" + getPackageName())
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(packageName)
        }
        return isIgnoring
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun requestIgnoreBatteryOptimizations() {
        try {
            LogUtils.debugInfo(tag, "888requestIgnoreBatteryOptimizations,,:" + getPackageName())
            val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
            if (!powerManager.isIgnoringBatteryOptimizations(getPackageName())) {
                Toast.makeText(
                    this,
                    "为了方便您的使用，请先设置程序的省电策略!",
                    Toast.LENGTH_SHORT
                ).show()
                val intent = Intent()
                intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                // The package URI makes the system dialog target this app.
                intent.data = Uri.parse("package:" + getPackageName())
                startActivity(intent)
            } else {
                // The app is already exempt, so the user only gets a toast.
                Toast.makeText(
                    this,
                    "已开启电池优化!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {

            e.printStackTrace()
        }

    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun requestOverlayPermission() {
        val hasPermission = Settings.canDrawOverlays(this)

        // The settings page opens only when overlay permission is missing. With the permission
        // already granted, nothing happens.
        if (!hasPermission) {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            startActivityForResult(intent, overlayRequestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.debugInfo(tag, "onActivityResult:$requestCode,$resultCode")
        // Only logs, and only for RESULT_OK with overlayRequestCode. The permission state is not
        // re-read here.
        if (resultCode == RESULT_OK) {
            if (requestCode == overlayRequestCode) {
                LogUtils.debugInfo(tag, "onActivityResult 000:$requestCode,$resultCode")
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Runs on every pause, not just when finishing, so the sticky "4" can be posted more than
        // once.
        if(interviewMessage=="1"){
            LiveDataBus.with("start_login_state").postStickyData("4")
        }
    }


}
