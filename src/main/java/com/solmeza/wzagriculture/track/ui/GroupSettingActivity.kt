/*
 * Lets a user create a new team or edit an existing one, depending on the "group_setting_type"
 * launch extra. In creation mode, edits stay in local fields until the confirm button builds one
 * GroupUpdateBean for addGroup. In edit mode, each change to the name, nickname, alert window,
 * alert flag, join-audit flag, time slots or avatar resends the whole set at once through
 * updateGroupInfo. Server data comes in through the view-model observers registered in
 * createObserver, and they overwrite the same fields that updateGroupInfo reads. Other screens
 * report name, nickname and member changes back through LiveDataBus keys that initView observes.
 */
package com.solmeza.wzagriculture.track.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.ext.bindRecyclerViewWithDefaults
import com.solmeza.wzagriculture.databinding.ActivityGroupSettingBinding
import com.solmeza.wzagriculture.group.bean.QrBean
import com.solmeza.wzagriculture.group.bean.QrDataBean
import com.solmeza.wzagriculture.group.bean.QrEnterBean
import com.solmeza.wzagriculture.home.adapter.GroupSettingItemAdapter
import com.solmeza.wzagriculture.home.adapter.GroupTimeAdapter
import com.solmeza.wzagriculture.intercepter.QRInterviewDialog
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.track.bean.GroupChangeMessageBean
import com.solmeza.wzagriculture.track.bean.GroupMemberBean
import com.solmeza.wzagriculture.track.bean.GroupUpdateBean
import com.solmeza.wzagriculture.track.bean.WarnTime
import com.solmeza.wzagriculture.track.ui.dialog.GroupInterviewDialog
import com.solmeza.wzagriculture.track.ui.dialog.GroupPhoneNumDialog
import com.solmeza.wzagriculture.track.ui.dialog.OutGroupDialog
import com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.DateUtils
import com.solmeza.wzagriculture.util.DensityUtils
import com.solmeza.wzagriculture.util.EncryptUtils
import com.solmeza.wzagriculture.util.GlideEngine
import com.solmeza.wzagriculture.util.ImageFileUtils
import com.solmeza.wzagriculture.util.PermissionInterceptor
import com.solmeza.wzagriculture.util.PermissionUtil
import com.solmeza.wzagriculture.util.PickerDialogs
import com.solmeza.wzagriculture.util.ShareUtil
import com.solmeza.wzagriculture.util.GsonUtils
import com.solmeza.wzagriculture.util.ImageCompressHelper
import com.solmeza.wzagriculture.util.isNumeric

import java.io.File
import java.util.ArrayList
import java.util.Date

import app.glide.GlideImageLoader
import navigation.ActivityNavigator
import qrcode.QrCodeUtils

class GroupSettingActivity :
    BaseActivity<GroupSettingViewModel, ActivityGroupSettingBinding>() {
    /**
     * Team id from the "group_trip_id" extra; every load, update, invite and leave call in edit
     * mode is keyed by it.
     */
    private var tripId:String = ""

    private var logTag = "GroupSettingActivity"

    /**
     * Joined to captainId with a comma for the permission checks, and the joined string is then
     * split on commas, so a comma-separated manager list is matched entry by entry.
     */
    private var managerId: String = ""

    /**
     * Only the exact value "group_created" selects creation mode; any other value, including the
     * empty default when the extra is missing, selects edit mode.
     */
    private var settingType: String = ""

    private var currentNickname: String? = ""

    private var teamAvatar: String = ""

    private var createTime:String = ""

    /**
     * Values a newly created team is sent with: alert flag 1, a 10-minute window (the first picker
     * option) and join-audit flag 0. In edit mode the team detail overwrites all three.
     */
    private var warnFlag = 1
    private var warnOverTime = 10
    private var joinFlag = 0

    private var groupName = ""
    private var teamNo = ""

    /**
     * Used only in creation mode, where it holds the single owner entry shown in the member grid.
     */
    private val memberList = ArrayList<GroupMemberBean>()
    /**
     * Alert time slots; onAddTimeClick stops adding at three, and updateAddTimeButton switches the
     * add button to its grey background at that count.
     */
    private val warnTimeList = ArrayList<WarnTime>()
    /**
     * Parallel to timeOptionValues: the label at index i describes the minute value at index i,
     * and the options picker relies on that pairing.
     */
    private val timeOptionLabels = ArrayList<String>()
    private val timeOptionValues = ArrayList<Int>()

    /**
     * Rebuilt as a new list on every members emission, so the adapter never keeps the previous
     * one.
     */
    private var memberListCopy = ArrayList<GroupMemberBean>()

    private var captainId:String = "" //队长id

    private var detailCaptainId: String = "" //团队详情返回的队长id

    private val timeAdapter by lazy { GroupTimeAdapter() }
    private val settingItemAdapter by lazy { GroupSettingItemAdapter() }

    /**
     * Constructed on first access, which happens in initClickListeners during initView, so later
     * uses find the dialog already built.
     */
    private val interviewDialog: GroupInterviewDialog? by lazy { GroupInterviewDialog(this) }

    private val phoneNumDialog: GroupPhoneNumDialog? by lazy { GroupPhoneNumDialog(this) }

    private val outGroupDialog: OutGroupDialog? by lazy { OutGroupDialog(this) }

    private val qrInterviewDialog: QRInterviewDialog? by lazy { QRInterviewDialog(this) }

    /**
     * Main-looper handler, used only to delay the member reload after a nickname change.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    override fun layoutId(): Int {
      return R.layout.activity_group_setting
    }

    /**
     * Intent extras are read before anything else because the permission checks, the time-slot
     * callback and the dialog callbacks all read tripId, managerId and captainId.
     */
    override fun initView(bundle: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.vm = mViewModel
        settingType = intent.getStringExtra("group_setting_type")?:""
        tripId = intent.getStringExtra("group_trip_id")?:""
        managerId = intent.getStringExtra("group_manager_id")?:""
        captainId = intent.getStringExtra("group_captin_id")?:""

        // initTimeOptions appends to its lists, so it must run exactly once; this is its only
        // call.
        initTimeOptions()
        initRecyclers()
        initClickListeners()

        // Creation mode: nothing exists on the server yet, so the owner entry, default slots and
        // count are filled in locally instead of loaded.
        if ("group_created" == settingType) {
            mDatabind.title.titleText.text = "创建团队"
            mDatabind.title.headerLayout.setOnClickListener {
                finish()
            }
            // The current user becomes captain, so every captain-or-manager check below passes
            // while creating.
            captainId = AppData.instance.getUserId()
           val owner = GroupMemberBean(nickname = "${AppData.instance.getRealName()}",
               userAvatar =  AppData.instance.getUserAvatar())
            memberList.add(owner)
            settingItemAdapter.setNewInstance(memberList)

            // Three default slots already reach the cap of three, so the add button starts with
            // the grey background.
            warnTimeList.clear()
            warnTimeList.add(WarnTime(beginTime = "08:00", endTime = "11:00"))
            warnTimeList.add(WarnTime(beginTime = "13:00", endTime = "17:00"))
            warnTimeList.add(WarnTime(beginTime = "18:00", endTime = "20:00"))

            timeAdapter.setList(warnTimeList)
            mDatabind.settingGroupOwner.text = "${AppData.instance.getRealName()}"
            mDatabind.settingCapacity.text = "${memberList.size}"
            updateAddTimeButton()
        } else {
            mDatabind.title.titleText.text = "团队设置"
            mDatabind.title.headerLayout.setOnClickListener {
                finish()
            }

            // Passes the nickname currently displayed rather than currentNickname, so a pending
            // edit shown on screen is what the next screen receives.
            mDatabind.tvMoreMember.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("group_trip_id", tripId)
                bundle.putString("group_manager_id", managerId)
                bundle.putString("group_captin_id", captainId)
                bundle.putString("group_setting_change_name", "${mDatabind?.settingGroupOwner?.text}")
                ActivityNavigator.startActivity(this, bundle, GroupMoreMemberActivity::class.java)
            }

           // The captain sees the dissolve-and-exit label and other members see the leave label,
           // matching the leaveTeam or quitTeam choice in the out-group callback.
           mDatabind.groupDispose.text =
                if (captainId == AppData.instance.getUserId()) {
                    "解散并退出"
                } else {
                    "退出团队"
                }

            // Both results arrive asynchronously in the members and teamDetail observers set up in
            // createObserver.
            mViewModel.loadTeamUsers(tripId)
            mViewModel.loadTeamDetail(tripId)
        }

        // Tag "1" edits a slot's start, "2" its end, and "3" deletes it. There is no creation-mode
        // bypass here, but creation mode already set captainId to the current user.
        timeAdapter.setOnTimeClickListener { tag, timeBean, pos ->
            var tempIp =captainId +","+ managerId
            LogUtils.debugInfo(logTag, "mGroupTimeAdapter:$pos：：tempIp:${tempIp},,getUseID:${AppData.instance.getUserId()},,group_type:${settingType}")
            // Example: captainId "7" and managerId "12,15" give ["7","12","15"], so only users 7,
            // 12 and 15 get past this return.
            if (!tempIp.split(",").contains(AppData.instance.getUserId())) {
                return@setOnTimeClickListener
            }
            when (tag) {
                "1" -> {
                    //开始时间
                    PickerDialogs.buildTimePicker(this@GroupSettingActivity, object : OnTimeSelectListener {
                        override fun onTimeSelect(date: Date?, v: View?) {
                            LogUtils.debugInfo(logTag, "onTimeSelect start:${date?.time}")
                            date?.let {
                                val startTimeMsg = DateUtils.formatDate(date, "HH:mm")
                                val startTimeMills =
                                        DateUtils.parseTimeMillis(startTimeMsg, "HH:mm")
                                val endTimeMills =
                                        DateUtils.parseTimeMillis(timeBean.endTime, "HH:mm")

                                LogUtils.debugInfo(logTag, "onTimeSelect start:${startTimeMills},,end:${endTimeMills}")

                                // A new start is kept only if it parses earlier than the slot's
                                // end, or the end is "00:00". Example: end "11:00" and a pick of
                                // "12:30" is rejected and only logged, while an end of "00:00"
                                // accepts any start.
                                if (startTimeMills < endTimeMills || timeBean.endTime == "00:00") {
                                    // Keeps the old start if formatDate yields null.
                                    timeBean.beginTime = startTimeMsg ?: timeBean.beginTime
                                    val data = timeAdapter.data
                                    timeAdapter.notifyItemChanged(pos)
                                    // In edit mode this sends the whole settings set at once; in
                                    // creation mode it returns without doing anything.
                                    updateGroupInfo()
                                    LogUtils.debugInfo(logTag, "符合要求:$data")
                                } else {
                                    LogUtils.debugInfo(logTag, "不符合要求")
                                }
                            }
                        }
                    })?.show()
                }

                "2" -> {
                    //结束时间
                    PickerDialogs.buildTimePicker(this@GroupSettingActivity, object : OnTimeSelectListener {
                        override fun onTimeSelect(date: Date?, v: View?) {
                            LogUtils.debugInfo(logTag, "onTimeSelect end:${date?.time}")
                            date?.let {
                                val endTimeMsg = DateUtils.formatDate(date, "HH:mm")
                                val endTimeMills =
                                        DateUtils.parseTimeMillis(endTimeMsg, "HH:mm")
                                val startTimeMills =
                                        DateUtils.parseTimeMillis(timeBean.beginTime, "HH:mm")

                                LogUtils.debugInfo(logTag, "onTimeSelect start:${startTimeMills},,end:${endTimeMills}")
                                // Mirror of the start rule: the end must parse later than the
                                // start, unless the start is "00:00".
                                if (startTimeMills < endTimeMills || timeBean.beginTime == "00:00") {
                                    timeBean.endTime = endTimeMsg ?: timeBean.endTime
                                    val data = timeAdapter.data
                                    timeAdapter.notifyItemChanged(pos)
                                    updateGroupInfo()
                                    LogUtils.debugInfo(logTag, "符合要求 99:$data")
                                } else {
                                    LogUtils.debugInfo(logTag, "不符合要求")
                                }
                            }
                        }
                    })?.show()
                }

                "3" -> {
                    //删除
                    LogUtils.debugInfo(logTag, "删除:$pos")
                    // Removes the reported bean from the backing list, then hands the list back to
                    // the adapter so its rows match the list updateGroupInfo sends.
                    warnTimeList.remove(timeBean)
                    timeAdapter.setNewInstance(warnTimeList)
                    timeAdapter.notifyDataSetChanged()

                    // Removing a slot can drop the count below three, so the add button is given
                    // back its active background.
                    updateAddTimeButton()
                    updateGroupInfo()
                }
            }

        }

        //车队变更信息; type 1:车队名称 2:昵称 3:团队权限
        LiveDataBus.with<GroupChangeMessageBean>("group_setting_change")
            .observe(mDatabind.lifecycleOwner!!) {
                     LogUtils.debugInfo("RECEIVE_MESSAGE:${it.type},,${it.newMessage}")
                        // Type "1" is the team name, "2" the nickname and "3" a permission change;
                        // the other two branches only update fields and text.
                        if ("1" == it.type) {
                            groupName = "${it.newMessage}"
                            mDatabind.settingNumber.text = "${it.newMessage}"
                        } else if ("2" == it.type) {
                            currentNickname = "${it.newMessage}"
                            mDatabind.settingGroupOwner.text = "${it.newMessage}"

                            // While creating there is no server list to reload, so the owner entry
                            // is rebuilt locally with the new nickname and without an avatar.
                            if ("group_created" == settingType) {
                                LogUtils.debugInfo(logTag, "GROUP_CREATED 创建团队")
                                memberList.clear()
                                val owner = GroupMemberBean(nickname = "${currentNickname}")
                                memberList.add(owner)
                                settingItemAdapter.setList(memberList)
                            } else {
                                LogUtils.debugInfo(logTag, "GROUP_CREATED 创 909090")

                                // In edit mode the grid is refreshed from the server 2000 ms later
                                // on the main looper, instead of being patched locally.
                                mHandler?.postDelayed({
                                    mViewModel.loadTeamUsers(tripId)
                                }, 2000)
                            }

                        } else if ("3" == it.type) {
                            LogUtils.debugInfo("UPDATE_TEAM_USER_LASTED_TRIP UPDATE_TIME_GROUP 更新团队权限")
                            // This screen never observes this key; it only forwards the permission
                            // change to whoever listens on qr_update_time_group.
                            LiveDataBus.with<QrEnterBean>("qr_update_time_group").postStickyData(QrEnterBean(type = 1))
                        }

                        // Runs for every message type, including "3" and unrecognised types, so
                        // each message triggers an update in edit mode.
                        updateGroupInfo()
                    }

        // Any post on update_group_member reloads the members; the posted string itself is
        // ignored.
        LiveDataBus.with<String>("update_group_member").observe(mDatabind.lifecycleOwner!!) {
            LogUtils.debugInfo("UPDATE_GROUP_MEMBER")
            mViewModel.loadTeamUsers(tripId)
        }
    }

    /**
     * Only RESULT_OK is handled, so a cancelled picker does nothing. Request code 10000 is the one
     * onSelectPhotoClick passes to openPictureSelector.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                10000 -> {
                    LogUtils.debugInfo("onActivityResult 00")
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainMultipleResult(data)

                    // Only the first selection is checked, because openPictureSelector allows a
                    // single image.
                    if (!ImageFileUtils.isImageFile(selectList[0].mimeType)) {
                        CommonUtil.makeToast(
                            WzApplication.application,
                            resources.getString(R.string.photo_type_tip)
                        ).show()
                    } else {
                        onPictureSelected(selectList, "ODOMETER")
                    }
                }
            }
        }
    }

    /**
     * Opens single-select image picking with GIFs excluded; the result comes back through
     * onActivityResult with the given request code.
     */
    fun openPictureSelector(requestCode: Int) {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .isPreviewImage(true)
            .setSelectionMode(1)
            .setMaxSelectNum(1)
            .isGif(false)
            .setCompressEngine(ImageCompressHelper())
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(requestCode)
    }

    fun onPictureSelected(selectList: List<LocalMedia>, carState: String) {
        LogUtils.debugInfo("onActivityResult 111")
        // 图片选择结果回调
        val media = selectList[0]

        // A content path is replaced by a file path: androidQToPath on Android Q and later,
        // media.path before that. A non-content path is used unchanged.
        var path = media.realPath
        val isAndroidQ = DensityUtils.isContentPath(path)
        path = if (isAndroidQ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                media.androidQToPath ?: ""
            } else media.path ?: ""
        } else {
            path
        }
        // Uploads only when DensityUtils.isUploadEnabled() returns true; otherwise the picked
        // image is only logged.
        val compressFlag = DensityUtils.isUploadEnabled()
        if (compressFlag) {
            // The uploaded URL arrives in the uploadResult observer, which stores it as teamAvatar
            // and pushes an update.
            mViewModel.uploadFileImage(File(path))
        }

        LogUtils.debugInfo("onActivityResult 22 $path")
    }

    /**
     * 创建一个点击事件的代理类
     */
    inner class ProxyClick {
        /**
         * Captains, managers, or anyone in creation mode may pick the alert window; everyone else
         * gets a toast.
         */
        fun onTimeOptionClick() {
            var tempIp =captainId.toString() +","+ managerId

            if (tempIp.split(",").contains(AppData.instance.getUserId())|| "group_created" == settingType) {
                PickerDialogs.showOptionsPicker(this@GroupSettingActivity, getTimeOptionLabels()) { options1, option2, options3, v ->
                    var tx = getTimeOptionLabels()[options1]
                    LogUtils.debugInfo(logTag, "options1 end:${tx}")
                    mDatabind?.timeOption?.text = tx
                    var ms = getTimeOptionValues()[options1]
                    setWarnOverTime(ms)
                    updateGroupInfo()
                }
                return
            } else {
                CommonUtil.makeToast(
                    this@GroupSettingActivity,
                    "只有队长和管理员可更改！"
                ).show()
            }
        }

        /**
         * Only opens the location-share screen with the team's ids, name and creation time; no
         * update is sent from here.
         */
        fun onLocationShareClick() {
            var tempIp =captainId +","+ managerId

            if (tempIp.split(",").contains(AppData.instance.getUserId())|| "group_created" == settingType) {
                LogUtils.debugInfo(logTag, "closeLocationShare warnFlag:${warnFlag}")
                val bundle = Bundle()
                bundle.putString("group_setting_change_type", "2")
                bundle.putString("group_trip_id", tripId)
                bundle.putString("group_manager_id", managerId)
                bundle.putString("group_captin_id", captainId)
                bundle.putString("select_group_name", groupName)
                bundle.putString("select_group_time", createTime)
                ActivityNavigator.startActivity(this@GroupSettingActivity, bundle, GroupLocatinShareActivity::class.java)
            } else {
                CommonUtil.makeToast(
                    this@GroupSettingActivity,
                    "只有队长和管理员可更改！"
                ).show()
            }
        }

        /**
         * Passes the current flag, which updateWarnFlagIcon flips, and then the flipped value is
         * sent.
         */
        fun onWarnFlagClick() {
            var tempIp =captainId +","+ managerId

            if (tempIp.split(",").contains(AppData.instance.getUserId())|| "group_created" == settingType) {
                LogUtils.debugInfo(logTag, "warnFlag:${warnFlag}")
                updateWarnFlagIcon(warnFlag)
                updateGroupInfo()
            } else {
                CommonUtil.makeToast(
                    this@GroupSettingActivity,
                    "只有队长和管理员可更改！"
                ).show()
            }
        }

        /**
         * Same flip-then-send order as the alert flag, but for joinFlag and the join-audit icon.
         */
        fun onJoinAuditClick() {
            var tempIp =captainId +","+ managerId

            if (tempIp.split(",").contains(AppData.instance.getUserId())|| "group_created" == settingType) {
                LogUtils.debugInfo(logTag, "warnFlag:${warnFlag}")
                updateJoinFlagIcon(joinFlag, mDatabind.groupJoinRight)
                updateGroupInfo()
            } else {
                CommonUtil.makeToast(
                    this@GroupSettingActivity,
                    "只有队长和管理员可更改！"
                ).show()
            }
        }

        fun onAddTimeClick() {
            var tempIp =captainId +","+ managerId

            // The exact captain comparison is also covered by the id list check that follows.
            if (captainId==AppData.instance.getUserId()|| tempIp.split(",").contains(AppData.instance.getUserId())|| "group_created" == settingType) {
                // The cap is three slots. A new slot spans "00:00" to "24:00", and its "00:00"
                // start lets any end time through the end-time rule.
                if(warnTimeList.size<3) {
                    warnTimeList.add(WarnTime(beginTime = "00:00", endTime = "24:00"))
                    timeAdapter.setNewInstance(warnTimeList)
                    timeAdapter.notifyDataSetChanged()
                    updateGroupInfo()
                }

                // Runs even when nothing was added, so the button background always reflects the
                // current count.
                updateAddTimeButton()
            } else {
                CommonUtil.makeToast(
                    this@GroupSettingActivity,
                    "只有队长和管理员可更改！"
                ).show()
            }
        }

        /**
         * The same button creates the team in creation mode and opens the leave dialog in edit
         * mode.
         */
        fun onConfirmClick() {

            if ("group_created" == settingType) {
               // Name and nickname are read from the displayed text, which the
               // group_setting_change observer keeps current. The other values come from fields
               // that still hold their defaults unless the user changed them.
               val  mGroupBean = GroupUpdateBean(name = mDatabind.settingNumber.text.toString(),
                        warnOverTime = getWarnOverTime(), warnFlag = getWarnFlag(), nickname = mDatabind.settingGroupOwner.text.toString(),
                        teamAvatar = getTeamAvatar()?:"", warnTimeList = getWarnTimeList(), joinAuditFlag = getJoinFlag())

                mViewModel.addGroup(mGroupBean)
            } else {
                // The dialog is shown if it is not already visible, and its title is reset on
                // every click, so it follows the current captain check.
                outGroupDialog?.also {
                    if (!it.isShowing) {
                        it.show()
                    }
                    it.showTitleAndTip(
                        if (getCaptainId() == AppData.instance.getUserId()) {
                            "解散并退出团队"
                        } else {
                            "退出团队"
                        }
                    )
                }
            }
        }

        /**
         * The name editor reports back through group_setting_change with type "1".
         */
        fun onNameClick() {
            var tempIp =captainId +","+ managerId

            if (tempIp.split(",").contains(AppData.instance.getUserId())|| "group_created" == settingType) {
                val bundle = Bundle()
                bundle.putString("group_setting_change_type", "1")
                bundle.putString("group_setting_change_name", "${mDatabind?.settingNumber?.text}")
                ActivityNavigator.startActivity(this@GroupSettingActivity, bundle, GroupChangeMesageActivity::class.java)
            } else {
                CommonUtil.makeToast(
                    this@GroupSettingActivity,
                    "只有队长和管理员可更改！"
                ).show()
            }
        }

        /**
         * Any member may change their own nickname; the result comes back as type "2" on
         * group_setting_change.
         */
        fun onNicknameClick() {
            val bundle = Bundle()
            bundle.putString("group_setting_change_type", "2")
            bundle.putString("group_setting_change_name", "${mDatabind?.settingGroupOwner?.text}")
            ActivityNavigator.startActivity(this@GroupSettingActivity, bundle, GroupChangeMesageActivity::class.java)
        }

        /**
         * Only captains and managers can change the photo. Others get no feedback, and in creation
         * mode the check passes because captainId is the current user.
         */
        fun onSelectPhotoClick() {
            var tempIp =captainId +","+ managerId

            //确定上传图片
            if (tempIp.split(",").contains(AppData.instance.getUserId())) {
                PermissionUtil.requestCameraAndStoragePermission(this@GroupSettingActivity) {
                    openPictureSelector(10000)
                }
            }
        }

        /**
         * No role check here; the manage screen receives the same ids, name and creation time as
         * the location-share screen.
         */
        fun onManageClick() {
            val bundle = Bundle()
            bundle.putString("group_setting_change_type", "2")
            bundle.putString("group_trip_id", tripId)
            bundle.putString("group_manager_id", managerId)
            bundle.putString("group_captin_id", captainId)
            bundle.putString("select_group_name", groupName)
            bundle.putString("select_group_time", createTime)
            ActivityNavigator.startActivity(this@GroupSettingActivity, bundle, GroupSetManageActivity::class.java)
        }
    }

    /**
     * Appends five label/value pairs in matching order, so each call would add five more entries;
     * initView calls it once.
     */
    fun initTimeOptions() {
        timeOptionLabels.add("10min")
        timeOptionLabels.add("15min")
        timeOptionLabels.add("20min")
        timeOptionLabels.add("25min")
        timeOptionLabels.add("30min")

        timeOptionValues.add(10)
        timeOptionValues.add(15)
        timeOptionValues.add(20)
        timeOptionValues.add(25)
        timeOptionValues.add(30)
    }

    /**
     * Binds the slot list vertically and the member grid at five columns, then routes taps on the
     * grid's sentinel entries.
     */
    fun initRecyclers() {
        //web视图对象
        val mWebView = WebView(this)
        mWebView.webChromeClient = ChromeClient()
        mWebView.webViewClient = WebViewClientImpl()

        //车队时间
        mDatabind.timeRecycler.bindRecyclerViewWithDefaults(
            layoutManager = LinearLayoutManager(this),
            adapter = timeAdapter
        )

        //成员
        mDatabind.recyclerview.bindRecyclerViewWithDefaults(
            layoutManager = GridLayoutManager(this, 5),
            adapter = settingItemAdapter
        )

        // "add" and "remove" are the current_type values of the two sentinel entries that the
        // members observer appends for captains and managers.
        settingItemAdapter.setOnItemClick { tag, groupMemBean, pos ->
            if (tag == "add") {
                interviewDialog?.show()
            } else if(tag == "remove"){
                val bundle = Bundle()
                bundle.putString("group_member_list_type", "1")
                bundle.putString("group_trip_id", tripId)
                bundle.putString("group_manager_id", managerId)
                bundle.putString("group_captin_id", captainId)
                ActivityNavigator.startActivity(this@GroupSettingActivity, bundle, GroupMemberVerActivity::class.java)
            }
        }
    }

    /**
     * 邀请、分享及退出团队弹窗的回调
     */
    fun initClickListeners() {
        // Invite choices: 1 asks for contacts permission and opens the contact picker, 2 opens
        // phone-number entry, and 3 asks for camera and storage permission and then shows the QR
        // dialog.
        interviewDialog?.setRequestState { type ->
            LogUtils.debugInfo(logTag, "initClickListener type:${type}")
            when(type){
                1 ->{
                    requestContactPermission()
                }
                2 ->{
                    phoneNumDialog?.show()
                }
                3 ->{
                    PermissionUtil.requestCameraAndStoragePermission(this@GroupSettingActivity) {
                        showQrDialog()
                    }
                }
            }

        }

        // bt is the QR bitmap the dialog displays. Type 1 shares it through ShareUtil, and type 2
        // saves it to the album.
        qrInterviewDialog?.setRequestState{type,bt ->
            LogUtils.debugInfo(logTag, "setShareContext type:::$type")
            when(type){
                1 ->{
                    ShareUtil.share2(this@GroupSettingActivity,SHARE_MEDIA.WEIXIN,object : ShareUtil.ShareListener{
                        override fun onShareActionReady(shareAction: ShareAction){
                                ShareUtil.shareImage(
                                    this@GroupSettingActivity,
                                    shareAction,
                                    bt
                                )
                        }
                    })
                }
                2->{
                    LogUtils.debugInfo(logTag, "setShareContext 909090")
                    run {
                        val path: File = ImageFileUtils.saveBitmapToAlbum(this@GroupSettingActivity, bt, "")
                        // The media-scan broadcast makes the saved image visible to gallery apps
                        // without waiting for a rescan.
                        ImageFileUtils.broadcastMediaScan(
                            applicationContext,
                            path.absolutePath
                        )
                    }
                }
            }
        }

        // Only type 1 sends the invite, using the number the user typed.
        phoneNumDialog?.setRequestState { type, inputStr ->
            if(type == 1 ) {
                mViewModel.inviteMember(getTripId(), inputStr)
            }
        }

        // Both branches compare against captainId from the intent (or the current user in creation
        // mode): the captain dissolves the team with leaveTeam, and others leave with quitTeam.
        outGroupDialog?.setRequestState { type ->
            if (1 == type) {
                if(getCaptainId() == AppData.instance.getUserId()){
                    mViewModel.leaveTeam(getTripId())
                }else{
                    mViewModel.quitTeam(getTripId())
                }
            }
        }
    }

    /**
     * Every observer is tied to the binding's lifecycle owner, so updates stop when the screen is
     * destroyed.
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel?.apply {
          uploadResult.observe(mDatabind.lifecycleOwner!!) {dataBean ->
              dataBean?.also {
                  // Only a non-null URL changes anything; the new avatar is drawn, then sent with
                  // the rest of the settings.
                  it.url?.also {
                      LogUtils.debugInfo(logTag, it)
                      teamAvatar = it
                      // 2131558439: 默认头像资源
                      GlideImageLoader.loadCircleImageWithError(
                          this@GroupSettingActivity,
                          it,
                          mDatabind.groupPhoto,
                          1,
                          2131558439
                      )
                      updateGroupInfo()
                  }
              }
          }

            // Copies the team detail into the fields that updateGroupInfo and the dialogs read,
            // then redraws the affected views.
            teamDetail.observe(mDatabind.lifecycleOwner!!) { dataBean ->
                dataBean?.also {bean ->
                    detailCaptainId = bean.captainId
                    groupName = bean.name
                    teamNo = bean.teamNo
                    teamAvatar = bean.teamAvatar?:""
                    createTime = bean.createTime

                    // Example: a warnOverTime of 15 is shown as "15min", the same format the
                    // picker labels use.
                    mDatabind.timeOption.text = "${bean.warnOverTime}"+"min"
                     warnOverTime = bean.warnOverTime

                    mDatabind.settingNumber.text = "${groupName}"

                    mDatabind.settingCapacity.text = "${bean.totalUserNum}"
                    mDatabind.settingGroupId.text = "${bean.teamNo}"
                    bean.curTeamUserInfo?.also {
                        currentNickname = it.nickname
                        mDatabind.settingGroupOwner.text = "${currentNickname}"
                    }

                    // warnFlag, warnOverTime and joinFlag are restored from the detail.
                    warnFlag = bean.warnFlag
                    // Draws the icon for the server's value without flipping it, unlike
                    // updateWarnFlagIcon.
                    updateLocationIcon(bean.warnFlag)

                    joinFlag = bean.joinAuditFlag
                    updateJoinAuditIcon(bean.joinAuditFlag)

                    // A null slot list leaves the local slots as they are; a non-null one replaces
                    // them completely.
                    bean.warnTimeList?.also {
                        warnTimeList.clear()
                        warnTimeList.addAll(it)
                        timeAdapter.setList(warnTimeList)
                    }

                    updateAddTimeButton()

                    // 2131558439: 默认头像资源
                    GlideImageLoader.loadCircleImageWithError(
                        this@GroupSettingActivity,
                        teamAvatar ?: "",
                        mDatabind.groupPhoto,
                        1,
                        2131558439
                    )
                }
            }

            // Rebuilds the member grid each time the member list is emitted.
            members.observe(mDatabind.lifecycleOwner!!) {
                var tempIp =captainId +","+ managerId
                LogUtils.debugInfo(logTag, "GROUP_CREATED 创 9090904 groupMemberData:${it.size}")
                it.also { setting ->
                    if(setting.size>0&&tempIp.split(",").contains(AppData.instance.getUserId())) {
                        setting.add(
                            GroupMemberBean(
                                current_type = "add"
                            )
                        )
                        setting.add(
                            GroupMemberBean(
                                current_type = "remove"
                            )
                        )
                    }
                    memberListCopy =  ArrayList<GroupMemberBean>()
                    memberListCopy?.addAll(setting)

                    settingItemAdapter.setList(memberListCopy)
                    setting.forEach {
                        LogUtils.debugInfo(logTag, "GROUP_CREATED 创 :${it.nickname}")
                    }
                }
            }

            // memberCount is a string. Example: "19" shows the more-members link, while "18" or a
            // non-numeric value hides it.
            memberCount.observe(mDatabind.lifecycleOwner!!) {
                if(it.isNumeric()&& it.toInt() > 18 ){
                    mDatabind?.tvMoreMember?.visibility = View.VISIBLE
                }else{
                    mDatabind?.tvMoreMember?.visibility = View.GONE
                }
            }

            // Shows the message with an exclamation mark added, posts "1" as sticky data on
            // update_time_group, and closes the screen.
            groupMessage.observe(mDatabind.lifecycleOwner!!) {
                CommonUtil.makeToast(
                    this@GroupSettingActivity,
                    "$it！"
                ).show()

                LiveDataBus.with<String>("update_time_group")
                    .postStickyData("1")
               finish()
            }

            // After an invite result is shown, the member list is reloaded from the server.
            inviteMessage.observe(mDatabind.lifecycleOwner!!) {
                CommonUtil.makeToast(
                    this@GroupSettingActivity,
                    "$it！"
                ).show()

                mViewModel.loadTeamUsers(tripId)
            }
        }
    }

    /**
     * Flips warnFlag based on the value passed in and draws the new state. Example: passing 1 sets
     * warnFlag to 0 and shows us_btn_1; passing anything else sets 1 and shows us_btn_2.
     */
    fun updateWarnFlagIcon(flagNum: Int, img: ImageView = mDatabind.groupLocationRight) {
        if (flagNum == 1) {
            warnFlag = 0
            Glide.with(this)
                .load(R.drawable.us_btn_1)
                .into(img)
        } else {
            warnFlag = 1
            Glide.with(this)
                .load(R.drawable.us_btn_2)
                .into(img)
        }
        LogUtils.debugInfo(logTag, "changeLocationWarnState warnFlag:${warnFlag}")
    }

    /**
     * Display only, with no state change: 1 shows us_btn_2 and any other value shows us_btn_1, the
     * same icon mapping the toggles produce.
     */
    fun updateJoinAuditIcon(flagNum: Int) {
        val img: ImageView = mDatabind.groupJoinRight
        if (flagNum == 1) {
            Glide.with(this)
                .load(R.drawable.us_btn_2)
                .into(img)
        } else {
            Glide.with(this)
                .load(R.drawable.us_btn_1)
                .into(img)
        }
    }

        /**
         * Same flip as updateWarnFlagIcon, applied to joinFlag: 1 becomes 0 with us_btn_1, and
         * anything else becomes 1 with us_btn_2.
         */
        fun updateJoinFlagIcon(flagNum: Int, img: ImageView) {
        if (flagNum == 1) {
            joinFlag = 0
            Glide.with(this)
                .load(R.drawable.us_btn_1)
                .into(img)
        } else {
            joinFlag = 1
            Glide.with(this)
                .load(R.drawable.us_btn_2)
                .into(img)
        }
        LogUtils.debugInfo(logTag, "changeLocationWarnState warnFlag:${warnFlag}")
    }

    /**
     * Display only for the alert flag, using the same mapping as updateJoinAuditIcon.
     */
    fun updateLocationIcon(flagNum: Int) {
        val img: ImageView = mDatabind.groupLocationRight
        if (flagNum == 1) {
            Glide.with(this)
                .load(R.drawable.us_btn_2)
                .into(img)
        } else {
            Glide.with(this)
                .load(R.drawable.us_btn_1)
                .into(img)
        }
    }

     /**
      * Uses the active background below three slots and the grey one at three or more.
      */
     fun updateAddTimeButton() {
        if (warnTimeList.size<3) {
            mDatabind?.addTime?.setBackgroundResource(R.drawable.radius_track_bg)
        } else {
            mDatabind?.addTime?.setBackgroundResource(R.drawable.us_btn_add_gray)
        }
    }

   /**
    * Skipped in creation mode, where onConfirmClick sends everything at once. Otherwise the whole
    * settings set is sent with the trip id, so each single change resends every field.
    */
   fun updateGroupInfo() {
        if ("group_created" == settingType) {
            LogUtils.debugInfo(logTag, "GROUP_CREATED 创建团队")
            return
        } else {
            val mUpdateGroupBean =  GroupUpdateBean(id = tripId, name = mDatabind.settingNumber.text.toString(),
                warnOverTime = warnOverTime, warnFlag = warnFlag, nickname = mDatabind.settingGroupOwner.text.toString(),
                teamAvatar = teamAvatar?:"", warnTimeList = warnTimeList ,joinAuditFlag = joinFlag)
            mViewModel.updateGroup(mUpdateGroupBean)
        }
    }

    /* *
     *请求联系人
     */
    fun requestContactPermission() {
        // Asks for contacts permission through PermissionInterceptor, and opens the contact screen
        // only when everything requested is granted.
        XXPermissions.with(this)
            .permission(listOf(Permission.READ_CONTACTS))
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // With partial grants, all is false and nothing happens.
                    if (all) {
                        LogUtils.debugInfo(logTag, "requestPresmission")
                        val bundle = Bundle()
                        bundle.putString("group_setting_change_type", "2")
                        bundle.putString("group_trip_id", tripId)
                        ActivityNavigator.startActivity(this@GroupSettingActivity, bundle, PhoneConnectActivity::class.java)
                    }
                }
                // The denial toast lists the denied permissions.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    Toast.makeText(
                        WzApplication.application,
                        "已拒绝应用获取联系人权限:${permissions}", Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * The QR payload is the team number, the inviting user's id and an expiry seven days ahead. It
     * is serialized to JSON and drawn as that JSON, which the team scanner reads; the encrypted
     * form is only logged.
     */
    fun showQrDialog(){
        // A null expiry becomes "", and that string is both put in the payload and shown in the
        // dialog.
        var limitTime = DateUtils.getSevenDaysLaterString()
        limitTime = limitTime?:""
        val mQrDataBean = QrDataBean(teamNo,AppData.instance.getUserId(), limitTime)
        val datasource: QrBean = QrBean(data = mQrDataBean)
        val json: String = GsonUtils.toJson(datasource)
        val info: String = EncryptUtils.encrypt(json, "<QR_ENCRYPT_KEY>")
        LogUtils.debugInfo( "mQrBean::$info")

        // The launcher icon is passed to the QR generator together with the payload.
        val bp: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)

        // The bitmap is 400 by 400 pixels and is passed to the dialog for display, sharing and
        // saving.
        val bt = QrCodeUtils.createQrCode(json, 400, 400, bp)

        // The dialog is shown before bindData, so it exists on screen when the name, avatar, team
        // number, expiry and bitmap are set.
        qrInterviewDialog?.show()
        qrInterviewDialog?.bindData(groupName, teamAvatar ?: "",teamNo, limitTime,bt)
    }

    fun setWarnOverTime(overTimeNum: Int) {
        warnOverTime = overTimeNum
    }

    fun getGroupName():String{
        return groupName
    }

    fun getWarnFlag(): Int {
        return warnFlag
    }

    fun getWarnOverTime(): Int{
       return  warnOverTime
    }

    fun getTripId(): String {
        return tripId
    }

    fun getTeamAvatar(): String? {
        return teamAvatar
    }

    fun getJoinFlag(): Int {
        return joinFlag
    }

    /**
     * Returns captainId from the intent or creation mode, not detailCaptainId from the team
     * detail.
     */
    fun getCaptainId():String{
       return captainId
    }

   fun getManagerId():String{
       return managerId
   }

    fun getSettingType():String{
        return settingType
    }

    fun getCreateTime():String{
        return createTime
    }

    /**
     * Returns the field itself, so the bean built in onConfirmClick holds the same list the
     * adapter callbacks change.
     */
    fun getWarnTimeList(): MutableList<WarnTime> {
       return warnTimeList
    }

    fun getTimeOptionValues(): ArrayList<Int> {
        return  timeOptionValues
    }

    fun getLogTag():String{
        return logTag
    }

    fun getTimeOptionLabels(): ArrayList<String>{
        return  timeOptionLabels
    }

    class ChromeClient : WebChromeClient()

    /**
     * Defers URL handling to WebViewClient's default behaviour.
     */
    class WebViewClientImpl :
        WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

}
