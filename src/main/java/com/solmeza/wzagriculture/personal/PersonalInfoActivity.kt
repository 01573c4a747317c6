/*
 * Shows and edits the current user's profile: avatar, nickname, phone and role. On start it asks
 * the view model for the user's info, and the observer fills the fields and records the avatar URL
 * and role. Tapping the avatar first requests permissions, then opens a one-image gallery picker
 * with request code 10000. onActivityResult resolves a file path and uploads it, and the upload
 * observer replaces mHeadImgUrl with the returned URL. Submit sends the nickname, mHeadImgUrl and
 * selectIndex; when the update result arrives, the avatar is cached in AppData, a toast is shown
 * and the screen closes.
 */
package com.solmeza.wzagriculture.personal

import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.hjq.permissions.OnPermissionCallback
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.databinding.ActivityPersonalInfoBinding
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.personal.bean.PersonalInfoBean
import com.solmeza.wzagriculture.personal.viewmodel.PersonalViewModel
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.DensityUtils
import com.solmeza.wzagriculture.util.GlideImageLoader
import com.solmeza.wzagriculture.util.ImageCompressHelper
import com.solmeza.wzagriculture.util.ImageFileUtils
import com.solmeza.wzagriculture.util.PermissionUtil
import app.glide.GlideImageLoader as ImageLoader
import java.io.File
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 个人资料
 */
class PersonalInfoActivity : BaseActivity<PersonalViewModel, ActivityPersonalInfoBinding>() {
    /**
     * Label passed to the debug logging in the upload observer.
     */
    var tag = "PersonalInfoActivity"
    /**
     * Replaced with the fetched bean by the userInfo observer.
     */
    var info = PersonalInfoBean()
    /**
     * Role labels for the picker. Positions are zero-based, but selectIndex holds position plus
     * one.
     */
    var options1Items = arrayListOf("车主", "司机", "管理人员", "随便看看")

    // 角色的索引
    var selectIndex = -1

    /**
     * Avatar URL sent on submit. It is empty until the profile loads or an upload returns a URL.
     */
    var mHeadImgUrl = ""

    override fun layoutId(): Int = R.layout.activity_personal_info

    override fun createObserver() {
        super.createObserver()
        mViewModel?.run {
            //上传文件成功返回结果
            uploadResult.observe(mDatabind.lifecycleOwner!!) {
                // Nothing changes when the result or its url is null, so the previous avatar stays
                // in place.
                it?.url?.let { str ->
                    LogUtils.debugInfo(tag, str)
                    mHeadImgUrl = str
                    ImageLoader.loadCircleImage(this@PersonalInfoActivity, str, mDatabind.nicknameTivv)
                }
            }
            //查询用户信息成功返回结果
            userInfo.observe(mDatabind.lifecycleOwner!!) {
                info = it
                it.userAvatar?.let { it1 ->
                    mHeadImgUrl = it1
                    ImageLoader.loadCircleImage(this@PersonalInfoActivity, it1, mDatabind.nicknameTivv)

                }
                it.nickname?.let { it1 -> mDatabind.inputEdit.setText(it1) }
                it.username?.let { it1 -> mDatabind.phoneText.setText(it1) }
                it.roleType?.let { it1 ->
                    if (it1.isNotEmpty()) {
                        // roleType "3" passes the check, becomes selectIndex 3 and shows
                        // options1Items[2]. Empty, "-1" and non-numeric values leave the role
                        // unset.
                        if (it1 != "-1" && isNumeric(it1)) {
                            selectIndex = it1.toInt()
                            mDatabind.valueText2.setText(options1Items[selectIndex - 1])
                        }
                    }
                }
            }
            // Fires once the save requested by submit completes. The avatar is cached locally only
            // at this point, unlike the nickname.
            updateResult.observe(mDatabind.lifecycleOwner!!) { retStr: String? ->
//            更新到本地
                AppData.getLazyInstance().userAvatar = mHeadImgUrl
                CommonUtil.makeToast(
                    this@PersonalInfoActivity,
                    retStr.toString()
                ).show()
                finish()
            }
        }
    }

    override fun initData() {
        super.initData()
        // The response reaches the userInfo observer, which fills the form.
        mViewModel.fetchCurUserInfo()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 给databind 设置 点击事件Handler
        mDatabind.listener = ClickHandler()
        // Lets the layout bind directly to view model data.
        mDatabind.viewModel = mViewModel
        mDatabind.titleLayout.run {
            titleText.text = "个人资料"
            // Tapping the header closes the screen without saving.
            headerLayout.setOnClickListener { view -> finish() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10000 is the code PermissionCallback passes to openPictureSelector. Cancelled picks and
        // other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == 10000) {
            LogUtils.debugInfo("onActivityResult 00")
            val selectList: List<LocalMedia> =
                PictureSelector.obtainMultipleResult(data)
            // Only the first item is checked, since the picker allows a single selection.
            if (ImageFileUtils.isImageFile(selectList[0].mimeType)) {
                handleSelectResultList(selectList, "ODOMETER")
            } else {
                CommonUtil.makeToast(
                    WzApplication.getInstance(),
                    resources.getString(R.string.photo_type_tip)
                ).show()
            }
        }
    }

    /**
     * 处理图片选择结果，并上传所选图片
     */
    fun handleSelectResultList(
        obtainMultipleResult: List<LocalMedia>,
        type: String
    ) {
        LogUtils.debugInfo("onActivityResult 111")
        val localMedia = obtainMultipleResult[0]
        var path: String? = localMedia.realPath
        // When realPath is empty, falls back to androidQToPath on Android 10+ or to path on older
        // versions, and to "" if that is null.
        if (DensityUtils.isEmpty(path)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 如果图片路径判空，则在 Android 10 及以上改用另一路径进行加载
                path = localMedia.androidQToPath
                if (path == null) {
                    path = ""
                }
            } else {
                path = localMedia.path
                if (path == null) {
                    path = ""
                }
            }
        }
        // The upload happens only when canUpload allows it. Otherwise the picked image is dropped
        // silently.
        if (DensityUtils.canUpload()) {
            val capturedImageFile = File(path)
            mViewModel.uploadFile(capturedImageFile)
        }
        LogUtils.debugInfo("onActivityResult 22 $path")
    }

    /**
     * 是否是数字
     */
    fun isNumeric(str: String?): Boolean {
        // matches() requires the whole string to fit: an optional minus, digits, then optionally a
        // dot and digits.
        val pattern: Pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?")
        val isNum: Matcher = pattern.matcher(str)
        // For example, "12" and "-3.5" match, while "1e3" and "3." do not.
        return isNum.matches()
    }


    // 点击事件类
    inner class ClickHandler {
        fun onInit() {}
        /**
         * The nickname is cached in AppData before the server answers, so a failed save still
         * leaves the new name locally.
         */
        fun submit() { //提交
            val nickName = mDatabind.inputEdit.text.toString()
            //更新本地缓存
            AppData.getLazyInstance().realName = nickName
            // Sends "-1" as the role when none was loaded or picked.
            mViewModel.saveUserInfo(nickName, mHeadImgUrl, selectIndex.toString())
        }

        fun headImgClick() { //个人资料 头像选择
            // The callback opens the gallery only if every requested permission is granted.
            PermissionUtil.buildPermissionRequest(this@PersonalInfoActivity)
                .request(PermissionCallback(this@PersonalInfoActivity))

        }

        fun selectRole() { // 选择角色
            showRolePicker()
        }

    }

    /**
     * Holds the activity so the picker can be launched from the permission result.
     */
    class PermissionCallback(private val activity: PersonalInfoActivity) :
        OnPermissionCallback {
        override fun onGranted(permissions: List<String>, all: Boolean) {
            if (all) {
                activity.openPictureSelector(10000)
            }
        }

    }

    /**
     * 弹出角色选择器
     */
    fun showRolePicker() {
        //条件选择器
        val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(
            this
        ) { options1, option2, options3, v ->
            selectIndex = options1;
            // The picker reports a zero-based options1. For example, 2 becomes selectIndex 3,
            // matching the one-based roleType loaded from the profile.
            if (selectIndex > -1) {
                selectIndex += 1;
            }
            mDatabind.valueText2.setText(options1Items.get(options1).toString());
        }
            .setCancelColor(resources.getColor(R.color.common))
            .setSubmitColor(resources.getColor(R.color.white))
            .setDividerColor(resources.getColor(R.color.white))
            .setTextColorCenter(resources.getColor(R.color.white))
            .setContentTextSize(15)
            .build<String>()
        // The options must be set before show, or the wheel has nothing to display.
        pvOptions.setPicker(options1Items)
        pvOptions.show()
    }

    /**
     * 调用启动选择器
     */
    fun openPictureSelector(requestCode: Int) {
        // Opens an image-only gallery with a camera entry and preview, allowing one non-GIF image.
        // It compresses through ImageCompressHelper and delivers the result to onActivityResult
        // under requestCode.
        PictureSelector.create(this)
            .openGallery(
                PictureMimeType.ofImage()
            )
            .isPreviewImage(true)
            .isDisplayCamera(true)
            .setSelectionMode(1)
            .setMaxSelectNum(1)
            .isGif(false)
            .setCompressEngine(ImageCompressHelper())
            .setImageEngine(GlideImageLoader.getInstance()).forResult(requestCode)
    }

}
