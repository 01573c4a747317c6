/*
 * Shows a user's profile and follow state, and relays picked images. The activity loads the viewed
 * user through the view model and binds counts, name, avatar and the follow button. Follow clicks
 * either follow at once or open a confirm dialog that unfollows. Each new follow status is posted
 * on the LiveDataBus "Notification" channel, and the same channel is observed here to keep the
 * button in sync. Requests on "select_pictrue" open the gallery or camera, and the chosen file
 * path is posted on "head_img".
 */
package com.solmeza.wzagriculture.carCircle.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus
import com.solmeza.jetpackmvvm.ext.util.toHtml
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.ext.bindFragmentsWithLifecycleAndDefaults
import com.solmeza.wzagriculture.base.ext.bindViewPager2
import com.solmeza.wzagriculture.carCircle.bean.CarCircleNotificationBean
import com.solmeza.wzagriculture.carCircle.bean.UserBean
import com.solmeza.wzagriculture.carCircle.dialog.FollowCancleDialog
import com.solmeza.wzagriculture.carCircle.viewmodel.PersonalInfoViewModel
import com.solmeza.wzagriculture.databinding.ActivityPersonalInfoCarownerBinding
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.DensityUtils
import com.solmeza.wzagriculture.util.ImageFileUtils
import app.glide.GlideImageLoader
import navigation.ActivityNavigator

class PersonalInfoActivity : BaseActivity<PersonalInfoViewModel, ActivityPersonalInfoCarownerBinding>() {

    /**
     * initView installs an instance as the binding's presenter, so the layout calls these methods.
     */
    inner class ClickHandler {
        /**
         * Branches on the cached fansStatus. 0 follows at once; any other value, including the
         * initial -1, goes through the confirm dialog. While userData is null, clientId is null
         * and the click does nothing.
         */
        fun onFollowClick() {
            if (fansStatus == 0) {
                mViewModel.userData.value?.clientId?.let { mViewModel.followUser(it) }
            } else {
                mViewModel.userData.value?.clientId?.let {
                    // Stored so the dialog action set in initView knows whom to unfollow, since
                    // the dialog itself carries no id.
                    pendingClientId = it
                    followCancleDialog.show()
                }
            }
        }

        fun onFansClick() {
            // Opens the follow list only when the shown profile's clientId equals the signed-in
            // user's id.
            if (mViewModel.userData.value?.clientId.equals(AppData.instance.userId)) {
                val bundle = Bundle()
                bundle.putString("nickName", mViewModel.userData.value?.clientNickname)
                ActivityNavigator.startActivity(
                    this@PersonalInfoActivity, bundle, PersonalFollowActivity()::class.java)
            }
        }
    }

    /**
     * Holds one page; offscreenPageLimit in initView is set from this list's size.
     */
    private val fragments = java.util.ArrayList<Fragment>()
    /**
     * Starts with one tab title; initView adds a second only on one's own profile.
     */
    private val titles = mutableListOf("动态")
    /**
     * -1 until a status arrives. It is rewritten by bindUserInfo, the followResult observer and
     * the "Notification" observer, whichever runs last.
     */
    var fansStatus = -1
    private var otherClientId = ""

    /**
     * Lazy, so the dialog is built on first use, which is the setClickAction call in initView.
     */
    private val followCancleDialog by lazy { FollowCancleDialog(this) }

    /**
     * Fills the header from a loaded user: detailText shows followTotal and titleText shows
     * fansTotal. The avatar is loaded only when non-null.
     */
    private fun bindUserInfo(userBean: UserBean) {
        mDatabind.jjj.apply {
            detailText.text = userBean.followTotal.toString()
            logoutText.text = userBean.clientNickname
            titleText.text = userBean.fansTotal.toString()
            userBean.clientAvatar?.let { avatar ->
                GlideImageLoader.loadCircleImage(this@PersonalInfoActivity, avatar, personalHeader, 2131558538)
            }
            // A null status leaves the previous fansStatus, and the when below then matches
            // nothing, so the button keeps its old look.
            userBean.fansStatus?.let { fansStatus = it }
            // 0 uses white text with one background. 1 and 2 share a gray color and another
            // background and differ only in the label. Values outside 0..2 change nothing.
            when (userBean.fansStatus) {
                0 -> {
                    isFollowed.text = "+关注"
                    isFollowed.setTextColor(Color.parseColor("#ffffff"))
                    isFollowed.setBackgroundResource(2131230823)
                }
                1 -> {
                    isFollowed.text = "已关注"
                    isFollowed.setTextColor(Color.parseColor("#ff6e748b"))
                    isFollowed.setBackgroundResource(2131230822)
                }
                2 -> {
                    isFollowed.text = "相互关注"
                    isFollowed.setTextColor(Color.parseColor("#ff6e748b"))
                    isFollowed.setBackgroundResource(2131230822)
                }
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_personal_info_carowner

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.presenter = ClickHandler()
        mDatabind.toolIni.toolbar.initToolBar("", "",
            R.color.black, R.color.white,
            onBack = { finish() }
        )
        // A missing extra becomes "", which is still passed to the fragment and to loadUserData.
        otherClientId = intent.getStringExtra("otherClientId") ?: ""
        fragments.add(
            CircleInnerFragment.newInstance("personal_article", otherClientId))
        // Own profile is detected by comparing the extra with the signed-in user's id. The same
        // check later hides the follow button.
        if (otherClientId == AppData.instance.userId) titles.add("基本信息")
        // Reads pendingClientId when the click happens. An empty id skips the cancel call, but the
        // dialog is still dismissed.
        followCancleDialog.setClickAction {
            if (!TextUtils.isEmpty(pendingClientId)) {
                mViewModel.cancelFollow(pendingClientId)
            }
            followCancleDialog.dismiss()
        }
        // offscreenPageLimit equals the fragment count, so with one fragment the limit is 1 and
        // every page stays alive.
        mDatabind.viewPager.bindFragmentsWithLifecycleAndDefaults(
            supportFragmentManager, lifecycle, fragments,
        ).apply { offscreenPageLimit = fragments.size }

        mDatabind.magicIndicator.bindViewPager2(mDatabind.viewPager, mStringList = titles) {}

        // Passes the viewed id and the current user id. The result arrives through the userData
        // observer in createObserver.
        mViewModel.loadUserData(otherClientId, AppData.instance.userId)
        if (otherClientId == AppData.instance.userId) {
            mDatabind.jjj.isFollowed.visibility = View.GONE
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Each new user value redraws the header and refreshes fansStatus.
        mViewModel.userData.observe(mDatabind.lifecycleOwner!!)
        { userBean -> bindUserInfo(userBean) }
        // followResult carries the status after a follow or cancel. The button is restyled, then
        // the status is rebroadcast.
        mViewModel.followResult.observe(mDatabind.lifecycleOwner!!)
        { integer ->
            fansStatus = integer
            mDatabind.jjj.isFollowed.apply {
                when (integer) {
                    0 -> {
                        text = "+关注"
                        setTextColor(Color.parseColor("#ffffff"))
                        setBackgroundResource(2131230823)
                    }
                    1 -> {
                        text = "已关注"
                        setTextColor(Color.parseColor("#ff6e748b"))
                        setBackgroundResource(2131230822)
                    }
                    2 -> {
                        text = "相互关注"
                        setTextColor(Color.parseColor("#ff6e748b"))
                        setBackgroundResource(2131230822)
                    }
                }
            }
            //发送通知
            val notificationBean = CarCircleNotificationBean()
            // Type "follow" with the shown clientId and new status lets any "Notification"
            // observer match it, including the one registered below in this activity.
            notificationBean.type = "follow"
            notificationBean.id = mViewModel.userData.value?.clientId
            notificationBean.status = integer
            LiveDataBus.get().with("Notification").value = notificationBean
        }
        // The two recognized values map to request codes 188 (gallery) and 909 (camera), which
        // onActivityResult checks. Other values are ignored.
        LiveDataBus.get().with("select_pictrue", String::class.java)
            .observe(this) { type ->
                when (type.toString()) {
                    "CHOOSE_REQUEST" -> openPicker(false, 188)
                    "REQUEST_CAMERA" -> openPicker(true, 909)
                }
            }
        LiveDataBus.get().with("Notification",
            CarCircleNotificationBean::class.java)
            .observe(this) { bean ->
                when (bean.type) {
                    "follow" -> {
                        // Applies the status only when the notification concerns the profile on
                        // screen.
                        if (mViewModel.userData.value?.clientId.equals(bean.id)) {
                            mDatabind.jjj.isFollowed.let {
                                // A null status is ignored, so neither fansStatus nor the button
                                // changes.
                                bean.status?.let { status ->
                                    fansStatus = status
                                    when (status) {
                                        0 -> {
                                            it.text = "+关注"
                                            it.setTextColor(Color.parseColor("#ffffff"))
                                            it.setBackgroundResource(2131230823)
                                        }
                                        1 -> {
                                            it.text = "已关注"
                                            it.setTextColor(Color.parseColor("#ff6e748b"))
                                            it.setBackgroundResource(2131230822)
                                        }
                                        2 -> {
                                            it.text = "相互关注"
                                            it.setTextColor(Color.parseColor("#ff6e748b"))
                                            it.setBackgroundResource(2131230822)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * requestCamera is the request code handed to forResult for both camera and gallery.
     */
    private fun openPicker(withCamera: Boolean, requestCamera: Int) {
        if (withCamera) {
            PictureSelector.create(this).openCamera(PictureMimeType.ofImage()).forResult(requestCamera)
        } else {
            PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).forResult(requestCamera)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks do nothing.
        if (resultCode == Activity.RESULT_OK) {
            val imgPath: String
            when (requestCode) {
                188 -> {
                    // Gallery result: a non-image shows a toast and stops before anything is
                    // posted.
                    val result = PictureSelector.obtainMultipleResult(data)
                    if (!ImageFileUtils.isImageFile(result[0].mimeType)) {
                        CommonUtil.makeToast(WzApplication.context, getString(2131755269)).show()
                        return
                    }
                    LogUtils.debugInfo("onActivityResult 111")
                    val media = result[0]
                    // compressPath comes first. If it is a content URI, androidQToPath replaces it
                    // on API 29 and later, and realPath on older versions.
                    var path: String = media.compressPath
                    // a content URI is replaced by a file path
                    if (DensityUtils.isContentUri(path)) {
                        path = (if (Build.VERSION.SDK_INT >= 29) media.androidQToPath else media.realPath).toString()
                    }
                    imgPath = path
                }
                909 -> {
                    val result = PictureSelector.obtainMultipleResult(data)
                    // Camera result: an empty or non-image result returns silently, with no toast
                    // unlike the gallery branch.
                    if (result.isNullOrEmpty() || !ImageFileUtils.isImageFile(result[0].mimeType)) return
                    LogUtils.debugInfo("onActivityResult 111")
                    val media = result[0]
                    var path: String = media.compressPath
                    if (DensityUtils.isContentUri(path)) {
                        path = (if (Build.VERSION.SDK_INT >= 29) media.androidQToPath else media.realPath).toString()
                    }
                    imgPath = path
                }
                else -> return
            }
            // Reached only when one of the two branches assigned imgPath, because every other
            // request code returns first.
            LiveDataBus.get().with("head_img").value = imgPath
        }
    }

    /**
     * Set by onFollowClick just before the confirm dialog opens, and read by the dialog's click
     * action.
     */
    var pendingClientId = ""

    /**
     * Styles the toolbar through views in mDatabind.toolIni rather than views of the receiver. The
     * defaults leave the right area hidden and both right listeners empty.
     */
    private fun Toolbar.initToolBar(
        titleStr: String = "",
        righttext: String = "",
        titleColor: Int = 2131100408,
        backgroundColor: Int = 2131100415,
        navIcon: Int = 2131558511,
        isright: Int = View.GONE,
        isclick: Boolean = false,
        rightTextOnClickListener: () -> Unit = {},
        rightOnClickListener: () -> Unit = {},
        onBack: (Toolbar) -> Unit,
    ): Toolbar {
        val middleTitle = mDatabind.toolIni.middleTitle
        val rightTitle = mDatabind.toolIni.rightTitle
        val rightMiageRl = mDatabind.toolIni.rightMiageRl
        //设置标题
        middleTitle.text = titleStr.toHtml()
        middleTitle.setTextColor(resources.getColor(titleColor))
        //添加菜单点击事件
        if (isclick) {
            rightTitle.setOnClickListener { rightTextOnClickListener() }
        } else {
            rightMiageRl.setOnClickListener { rightOnClickListener() }
        }
        // isright sets only the image area's visibility, and its default View.GONE hides it.
        rightMiageRl.visibility = isright
        setBackgroundColor(resources.getColor(backgroundColor))
        rightTitle.setTextColor(rightTitle.resources.getColor(titleColor))
        rightTitle.text = righttext
        setNavigationIcon(navIcon)
        // The back callback receives this toolbar. initView passes one that finishes the activity.
        setNavigationOnClickListener { onBack(this@initToolBar) }
        return this
    }
}
