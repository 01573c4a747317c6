/*
 * Shows a trip group's managers in a five-column grid and lets the captain open screens to add or
 * remove them. Trip, captain and manager ids, plus the group's name and time, arrive as intent
 * extras in initView and are forwarded to GroupMemberVerActivity. initData asks the view model for
 * users twice, with authType "1" and "2". The members observer fills the grid and its title, while
 * the collectedMembers observer fills the header with the first user's nickname and avatar. A bus
 * event named update_group_manager_member reloads only the authType "2" request.
 */
package com.solmeza.wzagriculture.track.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.ext.bindRecyclerViewWithDefaults
import com.solmeza.wzagriculture.databinding.ActivityGroupSetmanageBinding
import com.solmeza.wzagriculture.home.adapter.GroupSettingItemAdapter
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.track.bean.GroupMemberBean
import com.solmeza.wzagriculture.track.ui.dialog.GroupPhoneNumDialog
import com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel
import app.glide.GlideImageLoader as ImageLoader
import navigation.ActivityNavigator

class GroupSetManageActivity : BaseActivity<GroupSettingViewModel, ActivityGroupSetmanageBinding>() {

    /**
     * Member count from the latest members update, taken before any add or remove tiles are
     * appended; sent as group_member_list_type_num when the add screen is opened.
     */
    private var memberCount = 0

    private var TAG = "GroupSettingActivity"

    val groupSettingItemAdapter by lazy {
        GroupSettingItemAdapter()
    }

    private val phoneNumDialog by lazy {
        GroupPhoneNumDialog(this)
    }

    /**
     * Filled from intent extras in initView, defaulting to empty strings when an extra is absent.
     */
    private var tripId = ""
    private var captainId = ""
    private var managerId = ""
    private var groupName = ""
    private var groupTime = ""
    override fun createObserver() {
        super.createObserver()
        mViewModel.members.observe(mDatabind.lifecycleOwner!!) {
            // The checks below compare the user id with captainId, not with managerId.
            val managerIds = captainId.toString()

            // A non-empty list hides the top add button; an empty list shows it only when the
            // current user is the captain.
            if (it.size > 0) {
                updateAddButtonVisibility(true)
            } else {
                updateAddButtonVisibility(false)
            }
            // Called before the tiles below are appended, so the title counts only real members.
            updateMemberCountTitle(it.size)

            //< 5人，且是队长身份，就能添加管理员
            if (it.size in 1..4 && managerIds == AppData.instance.userId)
                it.add(GroupMemberBean(current_type = "add"))

            //有管理员且是队长，就能增加移除管理员按钮
            if (it.size > 0 && managerIds == AppData.instance.userId)
                // Checked after the add tile may have been appended, so size is already above zero
                // whenever that tile exists.
                it.add(GroupMemberBean(current_type = "remove"))

            // Example: when the captain sees 3 members, the list holds 5 cells: 3 members, an add
            // tile and a remove tile. With 5 members, only the remove tile is appended, making 6
            // cells. A non-captain sees the members alone. The list delivered by LiveData is
            // itself mutated.
            groupSettingItemAdapter.setList(it)
        }

        mViewModel.collectedMembers.observe(mDatabind.lifecycleOwner!!) {
            var nickName = ""
            var avatarPath = ""
            // Only the first collected user fills the header. A null or empty list leaves the name
            // and avatar path blank, while the group name and time still come from the intent.
            if (it != null && it.size > 0) {
                nickName = it[0]?.nickname ?: ""
                avatarPath = it[0]?.userAvatar ?: ""
            }
            mDatabind.run {
                groupSelectName.text = nickName
                groupSelectGroupName.text = groupName
                groupSelectCollectTime.text = groupTime
                ImageLoader.loadCircleImageWithError(
                    this@GroupSetManageActivity,
                    avatarPath,
                    captionImage,
                    1
                )
            }
        }

    }

    override fun initData() {
        super.initData()
        // Issues two loads for the same trip that differ only in authType; the bus listener in
        // initView repeats just the second.
        mViewModel.loadTeamUsers(tripId, authType = "1")
        mViewModel.loadTeamUsers(tripId, authType = "2")

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.groupSetManageHandler = AddMemberClickHandler()
        mDatabind.groupVm = mViewModel

        // These keys must match the ones written by the Bundle builders below and by the launching
        // screen, including the spelling group_captin_id.
        tripId = intent.getStringExtra("group_trip_id") ?: ""
        managerId = intent.getStringExtra("group_manager_id") ?: ""
        captainId = intent.getStringExtra("group_captin_id") ?: ""
        groupTime = intent.getStringExtra("select_group_time") ?: ""
        groupName = intent.getStringExtra("select_group_name") ?: ""

        mDatabind.groupSetManageTit.run {
            titleText.text = "设置管理员"
            headerLayout.setOnClickListener {
                finish()
            }
        }
        initRecycler()

        // Bound to the data binding's lifecycle owner, so the reload runs only while this screen's
        // observers are active.
        LiveDataBus.with("update_group_manager_member")
            .observe(mDatabind.lifecycleOwner!!) {
                //团队数据刷新
                LogUtils.debugInfo("UPDATE_GROUP_MANAGER_MEMBER")
                mViewModel.loadTeamUsers(tripId, authType = "2")
            }

    }

    private fun initRecycler() {
        mDatabind.recyclerview.run {
            bindRecyclerViewWithDefaults(
                GridLayoutManager(this@GroupSetManageActivity, 5),
                groupSettingItemAdapter
                )
        }

        // Only request type 1 sends an invite for the current trip using the dialog's JSON; every
        // other type does nothing.
        phoneNumDialog.setRequestState { type, jsonObj ->
            when (type) {
                1 -> {
                    mViewModel.inviteMember(tripId, jsonObj) //确定
                }
                else -> {}
            }
        }

        groupSettingItemAdapter.run {
            // Each tile reports its current_type as status. "add" opens GroupMemberVerActivity
            // with list type "2" and the stored member count, and "remove" uses list type "3" with
            // no count. Any other status, including real members, is ignored.
            setOnItemClick { status, item, pos ->
                when (status) {
                    "add" -> {
                        //添加逻辑
                        ActivityNavigator.startActivity(this@GroupSetManageActivity,
                            Bundle().apply {
                                putString("group_member_list_type", "2")
                                putInt("group_member_list_type_num", memberCount)
                                putString("group_trip_id", tripId)
                                putString("group_manager_id", managerId)
                                putString("group_captin_id", captainId)
                            }, GroupMemberVerActivity().javaClass)

                    }
                    "remove" -> {
                        //移除逻辑
                        ActivityNavigator.startActivity(this@GroupSetManageActivity,
                            Bundle().apply {
                                putString("group_member_list_type", "3")
                                putString("group_trip_id", tripId)
                                putString("group_manager_id", managerId)
                                putString("group_captin_id", captainId)
                            }, GroupMemberVerActivity().javaClass)
                    }
                    else -> {}
                }
            }
        }

    }

    /**
     * The parameter shadows the field, hence the explicit this.
     */
    private fun updateMemberCountTitle(memberCount: Int) {
        this.memberCount = memberCount
        mDatabind.groupSetManageRecyclerTit.text = "团队管理员(${memberCount})"
    }

    /**
     * True always hides the button; false shows it only when the user id equals captainId.
     */
    private fun updateAddButtonVisibility(visibility: Boolean) {
        if (visibility) {
            mDatabind.groupSetManageAdd.visibility = View.GONE
        } else {
            if (captainId == AppData.instance.userId) {
                mDatabind.groupSetManageAdd.visibility = View.VISIBLE
            } else {
                mDatabind.groupSetManageAdd.visibility = View.GONE
            }
        }
    }

    /**
     * Bound to the layout as groupSetManageHandler; openAddMember launches the same screen with
     * the same extras as the grid's add tile.
     */
    inner class AddMemberClickHandler {
        /**
         * 打开添加管理员界面
         */
        fun openAddMember() {
            ActivityNavigator.startActivity(this@GroupSetManageActivity,
                Bundle().apply {
                    putString("group_member_list_type", "2")
                    putInt("group_member_list_type_num", memberCount)
                    putString("group_trip_id", tripId)
                    putString("group_manager_id", managerId)
                    putString("group_captin_id", captainId)
                }, GroupMemberVerActivity().javaClass)

        }

    }

    override fun layoutId() = com.solmeza.wzagriculture.R.layout.activity_group_setmanage
}
