/*
 * The privacy screen loads the current user's profile and mirrors its msgPushFlag into a push
 * switch icon. Tapping the switch flips the local state and sends the whole profile back through
 * updateMy with the new flag. Until userInfo has arrived, personalInfo is null, so taps change
 * only the icon. Any loginData emission clears MMKV storage, opens the login screen and finishes
 * both this activity and MainActivity. A further action opens this app's system details page.
 */
package com.solmeza.wzagriculture.home.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.solmeza.jetpackmvvm.ext.lifecycle.KtxActivityManger
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.databinding.ActivitySettingPrivacyBinding
import com.solmeza.wzagriculture.home.viewmmodel.SettingViewModel
import com.solmeza.wzagriculture.login.LoginActivity
import com.solmeza.wzagriculture.main.MainActivity
import com.solmeza.wzagriculture.personal.bean.PersonalInfoBean
import com.solmeza.wzagriculture.util.MmkvUtils
import navigation.ActivityNavigator

class PrivacySettingActivity : BaseActivity<SettingViewModel, ActivitySettingPrivacyBinding>() {

    override fun initData() {
        super.initData()
        // The result comes back through the userInfo observer set up in createObserver.
        mViewModel.getCurUserInfo()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel?.run {
            loginData?.observe(mDatabind.lifecycleOwner!!) {
                //登出 -》 跳转至登录页
                MmkvUtils.clear()
                ActivityNavigator.startActivity(this@PrivacySettingActivity, LoginActivity()::class.java)
                KtxActivityManger.finishActivity(this@PrivacySettingActivity)
                KtxActivityManger.finishActivity(MainActivity()::class.java)
            }
            userInfo?.observe(mDatabind.lifecycleOwner!!) {
                if (it != null) {
                    personalInfo = it
                    // Flags other than 0 or 1 leave the icon and msgPushState unchanged.
                    when (it.msgPushFlag) {
                        0 -> {
                            msgPushState = "0"
                            setMsgSwitchState(false)
                        }
                        1 -> {
                            msgPushState = "1"
                            setMsgSwitchState(true)
                        }
                    }

                }
            }
        }
    }

    /**
     * Filled from userInfo. While null, changeMsgState sends nothing to the server.
     */
    private var personalInfo: PersonalInfoBean? = null
    /**
     * true means the switch is shown off. This flag decides which way the next tap toggles.
     */
    private var messagePushOff = false
    /**
     * "1" means push is on and "0" means off. It is sent as the last argument of updateMy.
     */
    private var msgPushState = "1"


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.handler = PrivacyActions()
        mDatabind.viewModel = mViewModel

        val mTitleBar = (mDatabind as ActivitySettingPrivacyBinding).titleLayout
        mTitleBar.titleText.text = "隐私设置"
        val mHeaderLayout = mTitleBar.headerLayout
        mHeaderLayout.setOnClickListener { finish() }

    }

    override fun layoutId(): Int {
        return R.layout.activity_setting_privacy
    }

    fun changeMsgState() {
        LogUtils.debugInfo("changeMsgState")

        // Example: the server reported flag 0, so messagePushOff is true. A tap sets "1", shows
        // the on icon and sends "1".
        if (messagePushOff) {
            messagePushOff = false
            LogUtils.debugInfo("changeMsgState :==1")
            msgPushState = "1"
            (mDatabind as ActivitySettingPrivacyBinding).msgSwitch.setBackgroundResource(R.mipmap.icon_setting_switch_on)
        } else {
            messagePushOff = true
            LogUtils.debugInfo("changeMsgState :==0")
            msgPushState = "0"
            (mDatabind as ActivitySettingPrivacyBinding).msgSwitch.setBackgroundResource(R.mipmap.icon_setting_switch_off)
        }

        val info = personalInfo
        if (info != null) {
            // Null profile fields are sent as empty strings alongside the new push state.
            mViewModel.updateMy(
                info.nickname ?: "", info.userAvatar ?: "",
                info.roleType ?: "", msgPushState
            )
        }

    }

    // Updates the push switch icon without sending anything to the server
    fun setMsgSwitchState(isOn: Boolean) {
        if (isOn) {
            // Resyncs messagePushOff so the next tap toggles from the state the server reported.
            // msgPushState is set by the caller.
            messagePushOff = false
            (mDatabind as ActivitySettingPrivacyBinding).msgSwitch.setBackgroundResource(R.mipmap.icon_setting_switch_on)
        } else {
            messagePushOff = true
            (mDatabind as ActivitySettingPrivacyBinding).msgSwitch.setBackgroundResource(R.mipmap.icon_setting_switch_off)
        }
    }


    inner class PrivacyActions {
        fun toggleMsgPushAction() {
            LogUtils.debugInfo("messageSetting changeMsgState")
            changeMsgState()
        }

        fun openAppDetailsSettings() {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // NEW_TASK lets the settings page open as its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The package URI opens this app's own details page.
            val uri = Uri.parse("package:" + getPackageName())
            intent.setData(uri)
            startActivity(intent)
        }
    }
}
