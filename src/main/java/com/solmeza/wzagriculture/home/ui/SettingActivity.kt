/*
 * Runs the settings screen. initView binds a SettingEventHandler and the view model to the layout,
 * restores the keep-screen and keep-audio switches from flags stored through MmkvUtils, and fills
 * the environment and network-state labels. Handler clicks toggle those flags, open other screens,
 * or call the view model. createObserver reacts to the view model's logout and logout-cancel
 * LiveData by wiping local data and the token, opening LoginActivity and finishing this screen and
 * MainActivity. The network picker pairs the options and netStateValues lists by index and saves
 * the chosen value under current_net_state, which updateNetStateLabels reads back the next time
 * the screen opens.
 */
package com.solmeza.wzagriculture.home.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.tencent.mmkv.MMKV
import com.solmeza.jetpackmvvm.ext.lifecycle.KtxActivityManger
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.databinding.ActivitySettingBinding
import com.solmeza.wzagriculture.feedback.OnkeyFeedbackActivity
import com.solmeza.wzagriculture.home.viewmmodel.SettingViewModel
import com.solmeza.wzagriculture.login.LoginActivity
import com.solmeza.wzagriculture.login.bean.LoginCodeBean
import com.solmeza.wzagriculture.main.MainActivity
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.util.AppVersionUtils
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.util.PickerDialogs
import app.config.ApiConfig
import navigation.ActivityNavigator
import com.solmeza.wzagriculture.feedback.upgrade.CheckUpdateUtil
import java.util.ArrayList

class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_setting
    }

    /**
     * 点击事件
     */
    inner class SettingEventHandler {
        /**
         * Deletes the device token before logging out. The screen only changes later, when
         * loginData emits and onLogoutResult runs.
         */
        fun onLogoutClick() {
            mViewModel.delDeviceToken()
            mViewModel.logout()
        }

        fun onUpdateClick() {
            CheckUpdateUtil.showUpdateAny(this@SettingActivity)
        }

        fun onKeepAudioClick() {
            // A missing flag reads as false, so the first tap stores true and shows the off icon.
            // initView uses the same pairing (true shows off), so the icon and the flag stay in
            // step across restarts.
            if (!MmkvUtils.getBooleanOrFalse("keep_audio_state")) {
                MmkvUtils.put("keep_audio_state", true)
                mDatabind.keepAudioView.setBackgroundResource(R.mipmap.switch_off_svg_icon)
            } else {
                MmkvUtils.put("keep_audio_state", false)
                mDatabind.keepAudioView.setBackgroundResource(R.mipmap.switch_on_svg_icon)
            }
        }

        fun onKeepScreenClick() {
            // Here true means on. The flag, the icon and the window's keep-screen-on flag change
            // together, so the open window matches what was saved.
            if (MmkvUtils.getBooleanOrFalse("keep_screen_state")) {
                MmkvUtils.put("keep_screen_state", false)
                mDatabind.keepScreenView.setBackgroundResource(R.mipmap.switch_off_svg_icon)
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                MmkvUtils.put("keep_screen_state", true)
                mDatabind.keepScreenView.setBackgroundResource(R.mipmap.switch_on_svg_icon)
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }

        fun onRecoverTripClick() {
            // recoverLastTripDialog is a non-null lazy val, so the safe call always runs. The
            // callback attached in initView calls logoutCancel when the dialog reports state 1.
            recoverLastTripDialog?.apply {
                show()
                setTitleText("您申请注销后，将无法使用示例应用所有功能，请谨慎操作。")
                setButtonTexts()
            }
        }

        fun onNetStateClick() {
            showNetStateDialog()
        }

        fun onPrivacyClick() {
            // The activity is instantiated only to read its class; the navigator is given that
            // class.
            ActivityNavigator.startActivity(this@SettingActivity, PrivacySettingActivity()::class.java)
        }

        fun onAgreementClick() {
            val bundle = Bundle().apply {
                putString("title_text", CommonUtil.getString(R.string.service_agreement))
                putString(
                    "web_url",
                    "https://app.example/#/agreement/zs/privacy"
                )
            }
            // The title and page address travel in the bundle under title_text and web_url.
            ActivityNavigator.startActivityWithBundle(this@SettingActivity, bundle, HtmlActivity()::class.java)
        }

        fun onKeepLiveClick() {
            ActivityNavigator.startActivity(this@SettingActivity, KeepLiveSettingActivity()::class.java)
        }

        fun onFeedbackClick() {
            ActivityNavigator.startActivity(this@SettingActivity, OnkeyFeedbackActivity()::class.java)
        }
    }

    /**
     * 创建liveData观察者
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {
            // lifecycleOwner!! throws if the binding has no lifecycle owner, so the owner must be
            // set before createObserver runs.
            loginData?.observe(mDatabind.lifecycleOwner!!) { bean ->
                onLogoutResult(bean)
            }
            logoutCancelResult?.observe(mDatabind.lifecycleOwner!!) {
                onLogoutCancelResult(it)
            }

        }
    }

    /**
     * Built on first access. initView touches it, so the state callback is attached before any
     * click can show the dialog.
     */
    val recoverLastTripDialog by lazy { RecoverLastTripDialog(this) }

    /**
     * 初始化view数据
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Gives the layout's click bindings this handler; each click method above is reached only
        // through these bindings.
        mDatabind.setClick(SettingEventHandler())
        mDatabind.setViewModel(mViewModel)
        mDatabind.titleLayout.apply {
            titleText.text = "设置"
            // Tapping anywhere on the header closes the screen.
            headerLayout.setOnClickListener { onBackClick(it) }
        }
        recoverLastTripDialog.apply {
            setRequestStateCallback { requestState ->
                if (requestState == 1) {
                    mViewModel.logoutCancel()
                }
            }
        }

        // Reapplies the saved keep-screen flag to this window, because FLAG_KEEP_SCREEN_ON belongs
        // to a window and a newly created activity starts without it.
        if (MmkvUtils.getBooleanOrFalse("keep_screen_state")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mDatabind.keepScreenView.setBackgroundResource(R.mipmap.switch_on_svg_icon)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mDatabind.keepScreenView.setBackgroundResource(R.mipmap.switch_off_svg_icon)
        }
        // The audio icon mapping is the reverse of the screen one: false shows on and true shows
        // off, matching onKeepAudioClick.
        if (!MmkvUtils.getBooleanOrFalse("keep_audio_state")) {
            mDatabind.keepAudioView.setBackgroundResource(R.mipmap.switch_on_svg_icon)
        } else {
            mDatabind.keepAudioView.setBackgroundResource(R.mipmap.switch_off_svg_icon)
        }
        updateNetStateLabels()
    }

    private  var logTag = "SettingActivity"
    /**
     * Filled by initOptionData in the same order as options, so index i of one pairs with index i
     * of the other; for example, index 1 is WiFi with value 2.
     */
    private var netStateValues: ArrayList<Int> = ArrayList()
    private var options: ArrayList<String> = ArrayList()

    private fun onLogoutResult(bean: LoginCodeBean) {
        // 清除本地数据
        MmkvUtils.clear()
        // Wipes locally stored data through MmkvUtils, including the two switch flags, then blanks
        // the token held by AppData.
        AppData.getLazyInstance().setToken("")
        // 跳转到登录页
        ActivityNavigator.startActivity(this, LoginActivity()::class.java)
        KtxActivityManger.finishActivity(this)
        // After LoginActivity is started, MainActivity is closed as well as this screen.
        KtxActivityManger.finishActivity(MainActivity()::class.java)
    }

    /**
     * Does the same cleanup and navigation as onLogoutResult; the string result is not read.
     */
    private fun onLogoutCancelResult(it: String) {
        MmkvUtils.clear()
        AppData.getLazyInstance().setToken("")
        // 跳转到登录页
        ActivityNavigator.startActivity(this, LoginActivity()::class.java)
        KtxActivityManger.finishActivity(this)
        KtxActivityManger.finishActivity(MainActivity()::class.java)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 初始化选项数据
     */
    fun initOptionData() {
        // Clearing before adding keeps repeated dialog openings from appending duplicate entries.
        options?.clear()
        options?.apply {
            add("关闭")
            add("WiFi")
            add("WiFi与蜂窝网络")
        }
        // 初始化选项对应的值
        netStateValues?.clear()
        netStateValues?.apply {
            add(1)
            add(2)
            add(3)
        }

    }
    /**
     * 显示网络类型选择对话框
     */
    fun showNetStateDialog() {
        initOptionData()

        // Only option1 matters. The picker's second and third indices are passed through but never
        // read.
        PickerDialogs.showOptionsPicker(this, options, "确定") { option1, option2, options3, view ->
            onNetStateSelected(option1, option2, options3, view)
        }
    }

    /**
     * 处理网络类型选择结果
     */
    private fun onNetStateSelected(option1: Int, option2: Int, options3: Int, view: View?) {
        val selectedText = options[option1]
        LogUtils.debugInfo(logTag, "options1 end:$selectedText")
        mDatabind?.netStateText?.setText(selectedText)

        // option1 indexes both lists. For example, choosing the third entry shows its label and
        // stores the string "3" under current_net_state.
        val netState = netStateValues[option1]
        LogUtils.debugInfo(logTag, "options1 netState:$netState")
        MMKV.defaultMMKV().encode("current_net_state", netState.toString())
    }

    /**
     * 更新网络状态标签
     */
    fun updateNetStateLabels() {
        // 显示当前环境
        val versionName = AppVersionUtils.getVersionName(this)
        val versionCode = AppVersionUtils.getVersionCode(this)
        // On the dev and test gateways the label shows DEV or TEST plus the version name and code;
        // on production it shows the version name only. Any other base URL leaves envText
        // unchanged.
        when (ApiConfig.getApiBaseUrl()) {
            "https://gateway-dev.example" -> {
                mDatabind.envText.setText("DEV $versionName.$versionCode")
            }

            "https://gateway-test.example" -> {
                mDatabind.envText.setText("TEST $versionName.$versionCode")
            }

            "https://gateway.example" -> {
                mDatabind.envText.setText(versionName.toString())
            }
        }

        // 根据保存的网络状态设置显示文本
        val currentNetState = MMKV.defaultMMKV().decodeString("current_net_state")
        // Nothing is stored until the picker is used, so null leaves the label as laid out. An
        // unknown value returns from the whole method, which is harmless because this is its last
        // step.
        currentNetState?.let { netState ->
            val displayText = when (netState) {
                "1" -> "关闭"
                "2" -> "WiFi"
                "3" -> "WiFi与蜂窝网络"
                else -> return
            }
            mDatabind?.netStateText?.setText(displayText)
        }
    }


}
