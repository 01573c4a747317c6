/*
 * Shows the personal tab. It observes the view model's upload result and user statistics, and
 * fills the trip, team and mileage labels from them. On each resume it refreshes the greeting,
 * avatar and mobile from AppData. User info is fetched in initData and again each time the
 * fragment is shown after being hidden. ProxyClick handlers are bound to the layout, and most of
 * them check login before launching an activity. The watermark camera also passes a five-second
 * throttle and a camera permission request.
 */
package com.solmeza.wzagriculture.personal

import android.os.Bundle
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseFragment
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.databinding.FragmentPersonalBinding
import com.solmeza.wzagriculture.feedback.OnkeyFeedbackActivity
import com.solmeza.wzagriculture.feedback.bean.UploadPhoneBean
import com.solmeza.wzagriculture.group.ui.TripStaticActivity
import com.solmeza.wzagriculture.home.ui.SettingActivity
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.personal.bean.PersonalInfoBean
import com.solmeza.wzagriculture.personal.viewmodel.PersonalViewModel
import com.solmeza.wzagriculture.track.ui.HistoryTrackActivity
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.LoginHelper
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.util.PermissionUtil
import com.solmeza.wzagriculture.util.StringUtils
import com.solmeza.wzagriculture.watercamera.WaterMarkCameraNewActivity
import app.glide.GlideImageLoader
import navigation.ActivityNavigator

class PersonalFragment : BaseFragment<PersonalViewModel, FragmentPersonalBinding>() {

    companion object {
        fun newInstance() = PersonalFragment()
    }

    private var lastRefreshTime: Long = 0
    private val defaultIntervalMs = 5000L
    private var intervalMs = defaultIntervalMs
    private var tag = PersonalInfoActivity::class.java.simpleName

    /**
     * Returns true and records the time only when at least the given interval has passed since the
     * last success. With the 5000 ms default, a first tap passes because lastRefreshTime starts at
     * 0. A tap 3000 ms later fails, and one 5200 ms after the first passes. Failed calls do not
     * move the timer.
     */
    private fun isIntervalElapsed(interval: Long = defaultIntervalMs): Boolean {
        intervalMs = interval
        val currentTime = System.currentTimeMillis()
        return if (currentTime - lastRefreshTime >= intervalMs) {
            lastRefreshTime = currentTime
            true
        } else {
            false
        }
    }

    /**
     * Logs the uploaded URL only. A null bean or null URL does nothing.
     */
    private fun onPhoneUploaded(bean: UploadPhoneBean?) {
        if (bean != null) {
            bean.url?.let { url ->
                LogUtils.debugInfo(tag, url)
            }
        }
    }

    /**
     * Trip total goes to nicknameText and team total goes to cacheText. A null total shows as
     * empty text. The bean must be non-null here because milesTotal is read with !!.
     */
    private fun onPersonalInfoChanged(bean: PersonalInfoBean?) {

        mDatabind?.nicknameText?.text = bean?.tripTotal?.toString()
        mDatabind?.cacheText?.text = bean?.teamTotal?.toString()

        showMilesTotal(bean!!.milesTotal)
    }

    override fun layoutId(): Int = R.layout.fragment_personal

    override fun createObserver() {
        super.createObserver()
        // Both observers are tied to the binding's lifecycle owner, so LiveData stops delivering
        // updates once that owner is destroyed.
        mViewModel?.uploadResult?.observe(mDatabind.lifecycleOwner!!, {
            onPhoneUploaded(it)
        })

        mViewModel?.userInfo?.observe(mDatabind.lifecycleOwner!!, {
            onPersonalInfoChanged(it)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Setting these binding variables lets layout expressions call ProxyClick methods and read
        // view model state.
        mDatabind.proxyClick = ProxyClick()
        mDatabind.viewModel = mViewModel
    }

    override fun initData() {
        super.initData()
        // First fetch of user statistics. onHiddenChanged repeats it whenever the tab becomes
        // visible again.
        mViewModel.fetchCurUserInfo()
    }

    inner class ProxyClick {
        fun openPersonalInfo() {
            if (!ActivityNavigator.checkLogin(mActivity)) {
                return
            }
            ActivityNavigator.startActivity(mActivity, PersonalInfoActivity().javaClass)

        }

        fun openWeChatService() {
            val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            // The customer-service chat opens only when the installed WeChat reports at least this
            // API level. Otherwise a toast is shown.
            if (api.getWXAppSupportAPI() >= 671090490) {
                val req = WXOpenCustomerServiceChat.Req()
                req.corpId = "YOUR_WECOM_CORP_ID" // 企业ID
                req.url =
                    "https://work.weixin.qq.com/kfid/YOUR_KF_ID" // 客服url

                // 跳转微信客服
                req.let { api.sendReq(it) }
            } else {
                CommonUtil.makeToast(WzApplication.context, "当前版本无法打开微信").show()
            }
        }

        fun openSettings() {
            if (!ActivityNavigator.checkLogin(mActivity)) {
                return
            }
            ActivityNavigator.startActivity(mActivity, SettingActivity().javaClass)
        }

        fun openTripStatic() {
            if (!ActivityNavigator.checkLogin(mActivity)) {
                return
            }
            ActivityNavigator.startActivity(mActivity, TripStaticActivity().javaClass)
        }

        fun openHistoryTrack() {
            if (!ActivityNavigator.checkLogin(mActivity)) {
                return
            }
            ActivityNavigator.startActivity(mActivity, HistoryTrackActivity().javaClass)
        }

        fun openFeedback() {
            // Feedback is the only screen here that opens without a login check.
            ActivityNavigator.startActivity(mActivity, OnkeyFeedbackActivity().javaClass)
        }

        fun startWaterMark() {
            // The interval is checked before login, so a tap rejected by the login check still
            // uses up the five-second window.
            if (!isIntervalElapsed()) return
            // 检查登录状态
            if (!ActivityNavigator.checkLogin(mActivity)) return

            // 检查并请求相机权限
            PermissionUtil.requestCameraPermission(mActivity) {
                openWaterMarkCamera()
            }
        }


    }

    private fun openWaterMarkCamera() {
        val bundle = Bundle()
        bundle.putString("water_mark_type", "")
        ActivityNavigator.startActivity(mActivity, WaterMarkCameraNewActivity().javaClass)
    }

    //设置公里数
    private fun showMilesTotal(milesTotal: Double) {
        // Scales by size. 2500000 gives "2.5百万" and 35000 gives "3.5万". 800 gives "800.0". Exactly
        // 1000000 is not above the first bound, so it gives "100.0万". Zero or negative values use
        // Double.toString, so 0 gives "0.0".
        if (milesTotal > 0) {
            if (milesTotal > 1000000) {
                mDatabind?.accountText?.text =
                    String.format("%.1f", milesTotal / 1000000) + "百万"
            } else if (milesTotal > 10000) {
                mDatabind?.accountText?.text =
                    String.format("%.1f", milesTotal / 10000) + "万"
            } else {
                mDatabind?.accountText?.text =
                    String.format("%.1f", milesTotal).toString()
            }
        } else {
            mDatabind?.accountText?.text = milesTotal.toString() + ""
        }
    }


    /**
     * onHiddenChanged fires on show and hide transitions, not on the first display. initData
     * covers that first fetch.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.debugInfo(tag, "onHiddenChanged::" + hidden)
        if (!hidden) {
            mViewModel.fetchCurUserInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        refreshLoginState()
    }

    private fun refreshLoginState(){
        var loggedIn = LoginHelper.isLoggedIn()
        // A logged-out user sees only the prompt text, and the avatar is not reloaded. A logged-in
        // user gets the circular avatar and a greeting with the real name from AppData.
        if (!loggedIn) {
            mDatabind?.messageText?.text = "未登录，请点击"
        } else {
            var useravatar = AppData.instance.userAvatar
            GlideImageLoader.loadCircleImage(mActivity,useravatar,mDatabind.personalImg)
            mDatabind?.messageText?.text = "您好，${AppData.instance.realName}" // 登录后显示用户信息
        }
        var mobile = AppData.instance.mobile
        LogUtils.debugInfo(tag, "mobile::" + mobile)
        // When mobile is empty, phoneNum is read and assigned. AppData's mobile setter skips empty
        // strings, so storage changes only for a non-empty phone.
        if(StringUtils.isEmpty(mobile)){
            var phone = MmkvUtils.getString("phoneNum") ?: ""
            LogUtils.debugInfo(tag, "phone::" + phone)
            AppData.instance.mobile = phone
        }else{
            LogUtils.debugInfo(tag, "mobile::0000")
        }
    }

}
