/*
 * Shows a trip group's members in a five-column grid and lets the captain or manager start
 * inviting or removing members. initView reads the captain and manager ids from the intent, wires
 * both dialogs and listens for the "update_group_member" bus event. initData reads the trip id and
 * asks the view model for members. createObserver sends the view model's list, count and invite
 * messages back into the adapter, the title and toasts. Choosing "add" opens the invite dialog,
 * which leads either to a contacts permission request or to a phone number dialog that calls
 * inviteMember.
 */
package com.solmeza.wzagriculture.track.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.ext.bindRecyclerView
import com.solmeza.wzagriculture.databinding.ActivityGroupMoreBinding
import com.solmeza.wzagriculture.home.adapter.GroupSettingItemAdapter
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.track.bean.GroupMemberBean
import com.solmeza.wzagriculture.track.ui.dialog.GroupInterviewDialog
import com.solmeza.wzagriculture.track.ui.dialog.GroupPhoneNumDialog
import com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.PermissionInterceptor
import navigation.ActivityNavigator

class GroupMoreMemberActivity : BaseActivity<GroupSettingViewModel, ActivityGroupMoreBinding>() {
    val adapter: GroupSettingItemAdapter by lazy { GroupSettingItemAdapter() }
    val interviewDialog: GroupInterviewDialog by lazy {
        GroupInterviewDialog(this)
    }
    val phoneNumDialog: GroupPhoneNumDialog by lazy { GroupPhoneNumDialog(this) }

    var logTag = "GroupMoreMemberActivity"
    /**
     * Stays empty until initData reads it; every later load and invite reads the current value.
     */
    var tripId = ""
    var managerId = ""
    var captainId = ""
    override fun layoutId(): Int {
        return R.layout.activity_group_more
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.presenter = ClickHandler()
        mDatabind.viewModel = mViewModel
        // Missing extras become empty strings; the same key spelling is passed on when opening
        // GroupMemberVerActivity.
        captainId = intent.getStringExtra("group_captin_id") ?: ""
        managerId = intent.getStringExtra("group_manager_id") ?: ""

        val tit = mDatabind.titleLayout
        // The count stays at zero until memberCount emits.
        tit.titleText.text = "团队成员(0)"
        tit.headerLayout.setOnClickListener(this::onBackClicked)

        initRecyclerView()
        // Only state 1 from the phone number dialog is acted on: its data is sent to inviteMember
        // with the current tripId. Other states are ignored.
        phoneNumDialog.setRequestState { state, data ->
            when (state) {
                1 -> {
                    mViewModel.inviteMember(tripId, data)
                }
            }
        }
        // The !! requires the binding to already have a lifecycle owner when this runs; any post
        // on this key reloads the members.
        LiveDataBus.with("update_group_member")
            .observe(mDatabind.lifecycleOwner!!, this::onMemberUpdated)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel?.let { viewModel ->
            viewModel.members.observe(mDatabind.lifecycleOwner!!, this::onMembersLoaded)
            // memberCount is nullable, so the title only updates when it exists.
            viewModel.memberCount?.observe(mDatabind.lifecycleOwner!!, this::onMemberCountChanged)
            // Invite results share the remove handler: a toast, then a reload.
            viewModel.inviteMessage.observe(mDatabind.lifecycleOwner!!, this::onRemoveResult)
        }
    }

    private fun onMembersLoaded(data: MutableList<GroupMemberBean>) {
        // The role check is a substring test on the joined ids. For example, captain "7" and
        // manager "9" give "7,9", which contains user "9", so the tiles are added.
        val id = AppData.lazyInstance.userId
        // Captain and manager get extra "add" and "remove" tiles at the end of the grid
        if (data.size > 0 && "$captainId,$managerId".contains(id)) {
            val addMember = GroupMemberBean(current_type = "add")
            // The tiles are appended to the list the view model delivered, and only when it is
            // non-empty.
            data.add(addMember)
            val remove = GroupMemberBean(current_type = "remove")
            data.add(remove)
        }
        adapter.setList(data)
    }

    private fun onMemberCountChanged(count: String) {
        LogUtils.debugInfo("groupMemberData")
        updateTitleCount(count)
    }

    private fun onRemoveResult(msg: String) {
        CommonUtil.makeToast(this, "${msg}！").show()
        // Repeats the call from initData so the grid and count reflect the change.
        mViewModel.loadTeamUsers(tripId, true, 0, 500)
    }

    private fun onMemberUpdated(status: String) {
        LogUtils.debugInfo("UPDATE_GROUP_MEMBER")
        mViewModel.loadTeamUsers(tripId, true, 0, 500)
    }

    private fun onBackClicked(view: View) {
        finish()
    }


    inner class ClickHandler {

    }

    override fun initData() {
        super.initData()
        tripId = intent.getStringExtra("group_trip_id") ?: ""
        mViewModel.loadTeamUsers(tripId, true, 0, 500)
    }

    fun initRecyclerView() {
        // Five columns; the extra tiles fill the last row after the members.
        mDatabind.recyclerview.bindRecyclerView(GridLayoutManager(this, 5), adapter)
        // State 1 from the invite dialog goes to the contacts route; state 2 opens manual phone
        // number entry.
        interviewDialog?.setRequestState {
            LogUtils.debugInfo(logTag, "initClickListener type:$it")
            when (it) {
                1 -> requestPresmission()
                2 -> {
                    phoneNumDialog?.show()
                }
            }
        }
        // Item types other than "add" and "remove" do nothing.
        adapter?.setOnItemClick { type, item, position ->
            when (type) {
                "add" -> {
                    interviewDialog?.show()
                }

                "remove" -> {
                    ActivityNavigator.startActivity(
                        this, Bundle().apply {
                            // List type "1", the trip and both role ids are passed to the member
                            // screen.
                            putString("group_member_list_type", "1")
                            putString("group_trip_id", tripId)
                            putString("group_manager_id", managerId)
                            putString("group_captin_id", captainId)
                        }, GroupMemberVerActivity::class.java
                    )
                }

            }
        }
    }

    /**
     * Asks for READ_CONTACTS through the interceptor. PhoneConnectActivity opens with change type
     * "2" and the trip id only when every requested permission is granted.
     */
    fun requestPresmission() {
        XXPermissions.with(this)
            .permission(arrayListOf(Permission.READ_CONTACTS))
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String?>, all: Boolean) {
                    if (all) {
                        LogUtils.debugInfo(logTag, "requestPresmission")
                        ActivityNavigator.startActivity(
                            this@GroupMoreMemberActivity, Bundle().apply {
                                putString("group_setting_change_type", "2");
                                putString("group_trip_id", tripId)
                            },
                            PhoneConnectActivity::class.java
                        )
                    }
                }

                // The never flag is ignored; the toast lists the denied permissions and uses the
                // application context.
                override fun onDenied(deniedList: List<String?>, never: Boolean) {

                    Toast.makeText(
                        WzApplication.application,
                        "已拒绝应用获取联系人权限:$deniedList",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * Builds the same title format as the initial "(0)" text.
     */
    fun updateTitleCount(count: String) {
        mDatabind.titleLayout.titleText.text = "团队成员($count)"
    }

}
