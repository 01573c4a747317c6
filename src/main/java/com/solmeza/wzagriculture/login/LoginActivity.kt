/*
 * Runs the sign-in screen, which has two states inside one layout: a privacy-policy page (rlRoot
 * with a WebView) and a phone-plus-verification-code form (svContent). The policy page shows until
 * LoginHelper reports agreement. Accepting the policy switches to the form in the same activity,
 * and cancelling the terms dialog closes the activity. On the form, ClickHandler requests a code,
 * which starts a 60-second CountDownTimer gated by agreeChecked, and it submits the encrypted
 * phone and code to the view model. The loginCodeResult observer stores the returned user data in
 * AppData and MMKV, and exits go through openMainActivity, which starts MainActivity, posts the
 * login state and finishes.
 */
package com.solmeza.wzagriculture.login

import android.app.Activity
import android.content.Context
import android.net.http.SslError
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.jetpackmvvm.util.StatusBarUtil
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.databinding.LoginActivityBinding
import com.solmeza.wzagriculture.home.ui.HtmlActivity
import com.solmeza.wzagriculture.login.bean.LoginCodeBean
import com.solmeza.wzagriculture.login.dialog.TermsVerifyDialog
import com.solmeza.wzagriculture.login.viewmodel.LoginViewModel
import com.solmeza.wzagriculture.main.MainActivity
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.util.AesUtils
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.DrawableUtils
import com.solmeza.wzagriculture.util.LoginHelper
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.util.SoftHideKeyBoardUtil
import com.solmeza.wzagriculture.util.StringUtils
import navigation.ActivityNavigator
import java.util.regex.Pattern

/**
 * Suppresses warnings for the deprecated APIs used below, such as the no-argument Handler,
 * setBackgroundDrawable, Resources.getColor and setRenderPriority.
 */
@Suppress("DEPRECATION")
class LoginActivity : BaseActivity<LoginViewModel, LoginActivityBinding>() {


    companion object {
    }
    
    /**
     * Created by initCountDownTimer when the form opens. It stays null on the privacy page, so
     * timer?.start() is a no-op until openLoginActivity has run.
     */
    var timer: CountDownTimer? = null // 验证码倒计时工具

    /**
     * Holds the stored agreement flag read in initView. It decides which of the two page states is
     * built first.
     */
    private var agreed = false

    /**
     * The result path for submitLogin: checkCode in the view model eventually sets
     * loginCodeResult, and handleLoginResult then takes over.
     */
    override fun createObserver() {
        // 登录结果观察者
        mViewModel?.loginCodeResult?.observe(mDatabind.lifecycleOwner!!) { loginResult ->
            handleLoginResult(loginResult)
        }
    }

    /******************************************************************************************
     * 页面初始化
     ******************************************************************************************/
    override fun layoutId(): Int = R.layout.login_activity


    /**
     * Builds only one of the two states. The form is built later by acceptPolicy if the user
     * agrees while on the policy page.
     */
    override fun initView(savedInstanceState: Bundle?) {
        agreed = LoginHelper.isPrivacyAgreed()
        if (!agreed) {
            showPrivacyPage()
        } else {
            openLoginActivity()
        }
    }


    /**
     * 按钮点击事件处理类
     * 处理登录、发送验证码、退出登录等操作
     */
    inner class ClickHandler {
        /**
         * 发送验证码
         */
        fun requestVerifyCode() {
            // Uses the anchored regex only and returns silently, so a malformed number sends no
            // request and shows no toast.
            if (!isValidPhone(mViewModel.username.get())){
                return
            }

            // 开始倒计时
            if (!mViewModel.agreeChecked.get()) {
                // agreeChecked acts as the "countdown running" flag here: it is set before
                // start(), and onFinish clears it. A tap during the countdown therefore does not
                // restart the timer, though the code request below still runs.
                mViewModel.agreeChecked.set(true)
                timer?.start()
            }
            // 调用ViewModel发送验证码
            if (!StringUtils.isNullOrEmpty(mViewModel.username.get())) {
                // Both the phone number and, in submitLogin, the code are AES-encrypted with the
                // same key before they reach the view model.
                val phoneNum = AesUtils.encrypt(
                    mViewModel.username.get(),
                    "YOUR_AES_KEY_16B"
                )
                LogUtils.debugInfo("AESEn", "phoneNum::$phoneNum")

                mViewModel.sendVerifyCode(phoneNum)
            }
        }

        /**
         * 提交登录
         */
        fun submitLogin() {
            // Falls back to false if the binding has no checkbox, which then leads to the "read
            // the agreement" toast.
            val isCheck = mDatabind.cbAgreement?.isChecked ?: false
            val num = mViewModel.username.get()
            LogUtils.debugInfo("4994 num,num:$num")
            // checkPhoneFormat may already show its own toast for some inputs, before this branch
            // shows one too.
            if (!checkPhoneFormat(mViewModel.username.get())) {
                showToast(this@LoginActivity, CommonUtil.getString2(R.string.please_phone_number_error)).show()
            } else {
                // mViewModel.phone holds the value sent to checkCode as the second argument. An
                // empty value stops here with the "enter code" toast.
                if (!StringUtils.isNullOrEmpty(mViewModel.phone.get())) {
                    if (isCheck) {
                         // After checkPhoneFormat, username is exactly 11 characters, so the real
                         // gate is a second value of at least 6 characters. A 4-character entry
                         // passes the checks above but is dropped here with no message.
                         if ((mViewModel.username.get().length > 10) && (mViewModel.phone.get().length > 5)) {

                            val phoneNum = AesUtils.encrypt(
                                mViewModel.username.get(),
                                "YOUR_AES_KEY_16B"
                            )
                            val phoneNumCode = AesUtils.encrypt(
                                mViewModel.phone.get(),
                                "YOUR_AES_KEY_16B"
                            )

                            LogUtils.debugInfo(
                                "AESEn",
                                "phoneNum::$phoneNum,,phoneNumCode:$phoneNumCode"
                            )
                            // No result is handled here. The outcome arrives through the
                            // loginCodeResult observer registered in createObserver.
                            mViewModel.checkCode(phoneNum, phoneNumCode)
                        }
                    } else {
                        showToast(
                            WzApplication.context,
                            CommonUtil.getString2(R.string.please_read_agreement)
                        ).show()
                    }
                } else {
                    showToast(this@LoginActivity, CommonUtil.getString2(R.string.please_enter_phone_code)).show()
                }
            }
        }

        /**
         * 退出登录
         */
        fun logout() {
            // Wipes all MMKV entries, including the "login" flag, and blanks the token. It then
            // uses the default state -1 for MainActivity.
            MmkvUtils.clear()
            AppData.instance?.token = ""
            openMainActivity()
        }
    }

    /**
     * 处理登录结果
     */
    private fun handleLoginResult(loginResult: com.solmeza.wzagriculture.login.bean.LoginCodeBean) {
        // Each nullable field is copied only when present, so a missing field leaves any earlier
        // AppData value in place.
        LogUtils.debugInfo("loginStateloginState:," + loginResult.nickname)

        // 保存用户信息到AppData
        loginResult.token?.let { AppData.instance.token = it }
        // The same token value is written to both token and authorization.
        loginResult.token?.let { AppData.instance.authorization = it }
        loginResult.id?.let { AppData.instance.userId = it }
        loginResult.nickname?.let { AppData.instance.realName = it }
        loginResult.username?.let { AppData.instance.userName = it }
        loginResult.userAvatar?.let { AppData.instance.userAvatar = it }
        loginResult.secret?.let { AppData.instance.secret = it }
        // The stored mobile is the plain typed number, not the encrypted one that was sent.
        AppData.instance.mobile = mViewModel.username.get()

        // 保存登录状态到MMKV
        MmkvUtils.put("phoneNum", mViewModel.username.get())
        // openLoginActivity reads this flag: a stored 1 sends the user straight to MainActivity
        // with state 1 on the next start.
        MmkvUtils.put("login", 1)
        
        // 保存登录用户信息
        mViewModel.commonLoginSave()

        // 跳转到主页面
        openMainActivity(2)
    }

    /**
     * 初始化页面
     */
    fun openLoginActivity() {
        // 初始化状态栏
        setStatusBarMode(false)

        // The layout's data binding reads the view model fields and calls ClickHandler methods, so
        // both must be set before the form is shown.
        mDatabind.viewModel = mViewModel
        mDatabind.listener = ClickHandler()

        // 显示登录页面
        mDatabind?.svContent?.visibility = View.VISIBLE

        // Captured for the keyboard callback, which hides this view while the keyboard is closed.
        var button_look_tv: TextView = mDatabind.buttonLookTv

        // Any exception from attaching the keyboard listener is swallowed, so the form still opens
        // without that behaviour.
        try {
            // 监听软键盘状态
            val mSoftHideKeyBoardUtil = SoftHideKeyBoardUtil()
            mSoftHideKeyBoardUtil.attach(this)
            mSoftHideKeyBoardUtil.setOnKeyboardToggle {
                LogUtils.debugInfo("onGlobalLayout", "mSoftHideKeyBoardUtil:")

                // "0":软键盘隐藏，其他:软键盘显示
                // 延时
                val handler = Handler()
                // The 100 ms delay lets the layout settle after the keyboard change before the
                // visibility switch and fullScroll act.
                handler.postDelayed({
                    // The utility reports "0" for a hidden keyboard; any other value counts as
                    // shown.
                    if ("0" == it) {
                        button_look_tv.visibility = View.GONE
                    } else {
                        button_look_tv.visibility = View.VISIBLE
                    }
                    // 滚动到底部
                    mDatabind.svContent.fullScroll(View.FOCUS_DOWN)
                }, 100)
            }
        } catch (e: Exception) {
            // 忽略键盘监听异常
        }

        // 设置隐私协议链接
        val tvAgreement = mDatabind.tvLabelPassword
        // LinkMovementMethod is required for the ClickableSpan from buildPrivacySpan to receive
        // taps.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        tvAgreement.text = buildPrivacySpan(this)

        // 隐藏隐私协议页面
        mDatabind.rlRoot.visibility = View.GONE
        // A click listener is used instead of a checked-change listener, so the background and
        // toast update only on user taps.
        val checkBoxAgreen = mDatabind.cbAgreement
        checkBoxAgreen?.apply {
            setOnClickListener { onAgreeCheckChanged(it) }
        }

        // Resets the countdown flag so the first code request can start the timer.
        mViewModel.agreeChecked.set(false)

        // 初始化验证码倒计时
        initCountDownTimer()

        // 检查登录状态
        val recordLoginState = MmkvUtils.getInt("login")
        LogUtils.debugInfo("getNewToken", "logactivty start_login login：$recordLoginState")
        // getInt may return null when the key is missing. Only an exact 1 skips the form;
        // openMainActivity then finishes this activity.
        if (recordLoginState != null) {
            if (recordLoginState == 1) {
                openMainActivity(1)
            }
        }
    }

    /**
     * Marks the policy name inside the tip text, once at its first occurrence. If the tip text
     * lacks it, the plain text is returned.
     */
    fun buildPrivacySpan(activity: Activity): SpannableString {
        val fullText = activity.getString(R.string.login_tip_click)
        val span = SpannableString(fullText)
        val protocolText = activity.getString(R.string.protocol_index_private)
        val start = fullText.indexOf(protocolText)
        if (start < 0) return span
        // Span lengths are fixed rather than taken from protocolText. For example, with start 10,
        // taps work on characters 10 to 15 while only 10 to 13 are coloured.
        span.setSpan(ProtocolClickSpan(activity) , start, start + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(
            ForegroundColorSpan(
                activity.resources.getColor(
                    R.color.color_colorPrimary
                )
            ), start, start + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return span
    }

    /**
     * Opens the policy page in HtmlActivity, passing the title and page address under the keys
     * "title_text" and "web_url".
     */
    class ProtocolClickSpan(val activity: Activity) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            val bundle = Bundle()
            bundle.putString("title_text", CommonUtil.getString2(R.string.protocol_index_private))
            bundle.putString("web_url", "https://app.farmhub.example/#/agreement/zs/privacy")
            val mainActivity = HtmlActivity()
            ActivityNavigator.startFromActivity(activity, bundle, HtmlActivity::class.java)
        }
    }

    /**
     * 协议勾选变化回调
     */
    fun onAgreeCheckChanged(view: View) {
        // Runs after the click has toggled the checkbox, so isChecked already holds the new state.
        // It drives both the background swap and the toast.
        val isCheck = mDatabind.cbAgreement.isChecked
        LogUtils.debugInfo("999999999 : ,,isCheck:$isCheck")
        if (isCheck) {
            mDatabind?.cbAgreement?.setBackgroundResource(R.mipmap.bg_check_icon)
        } else {
            mDatabind?.cbAgreement?.setBackgroundResource(R.drawable.bg_uncheck_icon)
        }
        if (!mDatabind.cbAgreement.isChecked) {
            showToast(
                WzApplication.context,
                CommonUtil.getString2(R.string.please_read_agreement)
            ).show()
        }
    }

    /**
     * 打开主页面
     */
    fun openMainActivity(loginState: Int = -1) {
        // States in use here are -1 (logout/default), 1 (already logged in at start) and 2 (just
        // logged in).
        LogUtils.debugInfo("openMainActivity start_login login ：$loginState")
        // 创建Bundle
        val bundle = Bundle().apply {
            // The state goes to MainActivity twice: as a string extra, and as a sticky LiveDataBus
            // event on the same key. Because the event is sticky, an observer that subscribes
            // later still receives the last posted value.
            putString("start_login_state", loginState.toString())
        }
        val mainActivity = MainActivity()
        ActivityNavigator.startActivity(this, bundle, MainActivity::class.java)
        // 发送登录状态
        LiveDataBus.with("start_login_state").postStickyData(loginState.toString())
        // Finishing removes the login screen from the back stack, so back from MainActivity does
        // not return here.
        finish()
    }

    /**
     * 显示隐私协议页面
     */
    fun showPrivacyPage() {
        // 设置状态栏为明亮模式
        setStatusBarMode(true)

        // 显示隐私协议页面
        val rlRoot = mDatabind.rlRoot
        // The policy page and the form share the layout, so each state shows its own container and
        // hides the other.
        rlRoot?.visibility = View.VISIBLE

        // 隐藏登录页面
        mDatabind?.svContent?.visibility = View.GONE

        // 创建选择器Drawable
        val agreeDrawable = DrawableUtils.createSelectorDrawable(
            100,
            ContextCompat.getColor(this, R.color.color_colorPrimary),
            ContextCompat.getColor(this, R.color.color_colorPrimary),
            2
        )

        // The decline button (tvTitle) gets the same shape in grey, while accept (tvRegister) uses
        // the primary colour.
        val disagreeDrawable = DrawableUtils.createSelectorDrawable(
            100,
            ContextCompat.getColor(this, R.color.color_99),
            ContextCompat.getColor(this, R.color.color_99),
            2
        )

        // 设置按钮背景
        mDatabind.tvRegister.setBackgroundDrawable(agreeDrawable)
        // The mapping is tvTitle for declining, which opens the terms dialog, and tvRegister for
        // accepting.
        mDatabind.tvTitle.setBackgroundDrawable(disagreeDrawable)

        val webView = mDatabind.webview

        // 配置WebView设置
        configureWebSettings()

        // 显示隐私协议标题
        val titleText = CommonUtil.getString2(R.string.protocol_index_private)

        // 初始化标题栏
        val mBack = mDatabind.toolBar.toolbar
        // The toolbar's right-hand area is hidden on this page.
        val mTitle = mDatabind.toolBar.middleTitle
        val mRightText = mDatabind.toolBar.rightMiageRl
        mRightText.visibility = View.GONE

        // 设置标题
        if (!StringUtils.isNullOrEmpty(titleText)) {
            // The back toolbar shows only when the resource title is non-empty, yet the text shown
            // is a fixed literal rather than titleText.
            mBack.visibility = View.VISIBLE
            mTitle.text = "隐私协议"
        } else {
            mBack.visibility = View.GONE
        }

        // 加载隐私政策页面
        webView.webViewClient = LoginWebViewClient()
        val url = "https://app.farmhub.example/#/agreement/zs/privacy"

        // Settings from configureWebSettings and the client set just above must already be in
        // place before this load.
        webView.loadUrl(url)

        // 设置按钮点击事件
        mDatabind.tvTitle?.setOnClickListener { it -> showTermsDialog(it) }

        // 设置接受隐私政策按钮点击事件
        mDatabind.tvRegister?.setOnClickListener { it -> acceptPolicy(it) }
    }

    /**
     * 显示服务条款对话框
     */
    fun showTermsDialog(view: View) {
        // Only cancel has an effect. Confirm leaves the user on the policy page, where they can
        // still accept.
        val dialog = TermsVerifyDialog(this)
        dialog.setListener(object : TermsVerifyDialog.TermsVerifyListener {
            override fun onConfirm() {
            }

            override fun onCancel() {
                // 取消时关闭页面
                finish()
            }
        })
        dialog.show()
    }

    /**
     * 用户接受隐私政策
     */
    fun acceptPolicy(view: View) {
        // The agreement is saved before the form is built, so the next launch goes straight to the
        // form in initView.
        LoginHelper.setPrivacyAgreed(true)
        openLoginActivity()
    }

    /**
     * 检查手机号格式是否有效
     */
    fun checkPhoneFormat(phoneNum: String): Boolean {
        // Results: empty returns false with no toast. A leading "1" with length other than 11
        // returns false with no toast. A string that does not start with "1", or fails the regex,
        // shows a toast and returns false.
        if (phoneNum.isNotEmpty()) {
            if (phoneNum.substring(0, 1) == "1") {
                // 验证完整手机号（以1开头的11位数字）
                if (phoneNum.length != 11) {
                    return false
                }
                // Applies the same rule as isValidPhone. For example, "12012345678" has length 11
                // but its second digit is outside 3 to 9, so it falls through to the toast.
                val isValid = Pattern.compile("^(1[3-9])\\d{9}$").matcher(phoneNum.substring(0, 11)).find()
                if (isValid) {
                    return true
                }
            }
            // 显示错误提示
            showToast(
                WzApplication.context,
                CommonUtil.getString2(R.string.please_phone_number_error)
            ).show()
            return false
        }
        return false
    }

    /**
     * 校验手机号
     */
    fun isValidPhone(phone: String): Boolean {
        // find() on the anchored pattern means the whole string must be "1", then a digit from 3
        // to 9, then nine digits. Any surrounding spaces fail.
        return Pattern.compile("^(1[3-9])\\d{9}$").matcher(phone).find()
    }

    /**
     * 显示Toast消息
     */
    fun showToast(context: Context, message: String): Toast {
        // Returns the toast unshown, so every caller must call show() itself.
        return Toast.makeText(context, message, Toast.LENGTH_SHORT)
    }

    /**
     * 初始化验证码倒计时
     */
    fun initCountDownTimer() {
        // Runs 60 s with one tick per second. The label text lives in mViewModel.password, which
        // the layout shows on the send button.
        timer = object : CountDownTimer(
            60000L, // 总时间60秒
            1000L
        ) { // 每秒回调一次
            /**
             * 倒计时结束回调
             */
            override fun onFinish() {
                // Clearing agreeChecked lets the next requestVerifyCode start the timer again, and
                // the button label returns to its original text.
                mViewModel.agreeChecked.set(false)
                mViewModel.password.set(getString(R.string.send_verification_code))
            }

            /**
             * 倒计时进行回调
             * @param millisUntilFinished 剩余时间(毫秒)
             */
            override fun onTick(millisUntilFinished: Long) {
                // 当Activity正在销毁时，不更新UI
                if (isFinishing) {
                    // Skips label updates once the activity is finishing, since the timer keeps
                    // ticking until it is cancelled in onDestroy.
                    return
                }
                // 格式化剩余时间为两位数
                val seconds = ((millisUntilFinished - 1000) / 1000).toString()
                LogUtils.debugInfo("TAG", "seconds :$seconds")
                // 更新按钮文本
                val formattedSeconds = when {
                    seconds.length < 2 -> "0$seconds"
                    else -> seconds
                }
                mViewModel.password.set("$formattedSeconds${resources.getString(R.string.second_resend)}")
            }
        }
    }

    /**
     * 设置状态栏模式
     * @param isLightMode 是否为明亮模式（白色背景）
     */
    fun setStatusBarMode(isLightMode: Boolean) {
        if (isLightMode) {
            // The light mode is used on the policy page. The form and setStatusBar use the
            // translucent variant in the else branch.
            StatusBarUtil.transparencyBar(this, -0x1)
            StatusBarUtil.StatusBarLightMode(this)
        } else {
            StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null)
        }
    }

    /**
     * 配置WebView设置
     */
    fun configureWebSettings() {
        // Enables JavaScript and DOM storage for the policy page, and turns off file access from
        // both file URLs and the file scheme.
        val webSettings: WebSettings = mDatabind.webview.settings
        // DOM Storage
        webSettings.domStorageEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        // 支持JS
        webSettings.javaScriptEnabled = true
        // 解决HTTP和HTTPS混合显示的问题
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // H5页面的本地存储由DOM Storage提供，file协议页面不可跨域访问
        webSettings.setAllowUniversalAccessFromFileURLs(false)
        webSettings.setAllowFileAccessFromFileURLs(false)
        // 不开放本地文件访问
        webSettings.setAllowFileAccess(false)
        // 设置缓存
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        // 启用数据库
        webSettings.databaseEnabled = true
        // 自适应屏幕
        webSettings.loadWithOverviewMode = true
        // 启用地理定位
        webSettings.setGeolocationEnabled(true)
        // 优先加载渲染网页
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // H5游戏可以播放网页音频
        webSettings.mediaPlaybackRequiresUserGesture = false
    }

    /**
     * Cancels any load that hits a certificate error, so the policy page then stays unloaded.
     */
    class LoginWebViewClient : WebViewClient() {
        /**
         * 处理SSL错误
         */
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // 证书错误时取消加载
            handler.cancel()
        }

        /**
         * 处理URL加载
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Every link loads inside the same WebView, and returning true stops the system from
            // handing it to another app.
            view.loadUrl(url)
            return true
        }
    }

    /**
     * The non-light mode is applied; showPrivacyPage switches to light mode itself.
     */
    override fun setStatusBar() {
        setStatusBarMode(false)
    }

    /**
     * 页面恢复时清除缓存
     */
    override fun onResume() {
        super.onResume()
        // This wipes all MMKV entries on every resume, including the "phoneNum" and "login" values
        // written in handleLoginResult.
        MmkvUtils.clear()
    }

    /**
     * 销毁页面时取消倒计时
     */
    override fun onDestroy() {
        super.onDestroy()
        if (timer != null) {
            // Calling onFinish directly resets agreeChecked and the button label before the timer
            // is cancelled and dropped.
            timer?.onFinish()  // 执行onFinish回调
            timer?.cancel()    // 取消计时
            timer = null       // 解除引用防内存泄漏
        }
    }
}
