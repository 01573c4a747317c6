/*
 * Shows the trip members whose location sharing is being turned off in a five-column grid. The
 * user can open member-selection screens to add or remove entries. initView reads the trip,
 * manager, captain and group values from the intent, and initData loads members with
 * sharedLocationFlag "0". createObserver turns each member list into grid items and appends add
 * and remove buttons. When "update_group_location_member" is posted, the list is reloaded and a
 * sticky "group_setting_change" event with type "3" is posted.
 */
package com.solmeza.wzagriculture.track.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.ext.bindRecyclerViewWithDefaults
import com.solmeza.wzagriculture.databinding.ActivityGroupShareBinding
import com.solmeza.wzagriculture.home.adapter.GroupSettingItemAdapter
import com.solmeza.wzagriculture.track.bean.GroupChangeMessageBean
import com.solmeza.wzagriculture.track.bean.GroupMemberBean
import com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.StringUtils
import navigation.ActivityNavigator

class GroupLocatinShareActivity : BaseActivity<GroupSettingViewModel, ActivityGroupShareBinding>()  {
    val adapter by lazy { GroupSettingItemAdapter() }
    var tripId = ""
    var managerId = ""
    var captainId = ""
    var groupName = ""
    var selectTime = ""
    var hasChanged = false
    var tag = "GroupLocatinShareActivity"
    override fun layoutId(): Int {
        return R.layout.activity_group_share
    }
    /**
     * Holds the member count taken before the add and remove items are appended. The setter keeps
     * the title in sync, so 3 members shows "选择人员(3)".
     */
    var selectedCount: Int = 0
        set(value) {
            field = value
            mDatabind?.titleText?.text = "选择人员($value)"
        }

    override fun initData() {
        super.initData()
        //初始化数据
        mViewModel.loadTeamUsers(tripId, pageSize = 1000, invitationStatus = "2", sharedLocationFlag = "0")
    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.presenter = ClickProxy()
        mDatabind.viewModel = mViewModel
        //获取传递过来的数据
        tripId = intent.getStringExtra("group_trip_id")?:""
        managerId = intent.getStringExtra("group_manager_id")?:""
        captainId = intent.getStringExtra("group_captin_id")?:""
        selectTime = intent.getStringExtra("select_group_time")?:""
        groupName = intent.getStringExtra("select_group_name")?:""


        mDatabind.titleLayout.titleText.setText("关闭位置共享")
        mDatabind.titleLayout.headerLayout.setOnClickListener{
            onCloseClick(it)
        }
        initRecycler()
        // Each update marks hasChanged and reloads the same filtered list. The new members value
        // then reaches the observer in createObserver.
        LiveDataBus.with("update_group_location_member").observe(mDatabind.lifecycleOwner!!) {
            LogUtils.debugInfo("UPDATE_TEAM_USER_LASTED_TRIP:${tripId}")
            hasChanged = true
            mViewModel.loadTeamUsers(tripId, pageSize = 1000, invitationStatus = "2", sharedLocationFlag = "0")
            // Type "3" tells group-setting observers that the location members changed, with "e"
            // passed as the second bean argument.
            LiveDataBus.with("group_setting_change")
                .postStickyData(GroupChangeMessageBean(
                    "3",
                    "e"
                ))
        }
    }
    fun initRecycler() {
        mDatabind.recyclerview.bindRecyclerViewWithDefaults(
            GridLayoutManager(this, 5),
            adapter
        )
        // Clicks are dispatched by item type. The appended "add" and "remove" items open
        // GroupMemberVerActivity, and any other item is a member, which only shows a toast.
        adapter?.setOnItemClick { type, t, position ->
            when (type) {
                "add" -> {
                    var bundle = Bundle().apply {
                        // List type "5" is used for adding and also passes the current
                        // selectedCount. The "remove" branch uses list type "4" and passes no
                        // count.
                        putString("group_member_list_type", "5")
                        putInt("group_member_list_type_num", selectedCount)
                        putString("group_trip_id", tripId)

                        putString("group_manager_id", managerId)
                        putString("group_captin_id", captainId)
                        //跳转到团队成员选择界面
                    }
                    GroupMemberVerActivity()
                    ActivityNavigator.startActivity(
                        this@GroupLocatinShareActivity,
                        bundle,
                        GroupMemberVerActivity::class.java
                    )
                }
                "remove" -> {
                    //打开团队成员选择界面
                    var bundle = Bundle().apply {
                        putString("group_member_list_type", "4")
                        putString("group_trip_id", tripId)
                        putString("group_manager_id", managerId)
                        putString("group_captin_id", captainId)
                        //跳转到团队成员选择界面
                    }
                    GroupMemberVerActivity()
                    ActivityNavigator.startActivity(
                        this@GroupLocatinShareActivity,
                        bundle,
                        GroupMemberVerActivity::class.java
                    )
                }
                else -> {
                    CommonUtil.makeToast(this@GroupLocatinShareActivity,"该成员位置共享关闭").show()
                }
            }
        }
    }
    inner class ClickProxy{

    }

    override fun createObserver() {
        super.createObserver()
        // The observer changes the posted list in place. selectedCount is read first so that it
        // counts only members, then the add item is appended, so 4 members become 5 items.
        mViewModel?.members?.observe(mDatabind.lifecycleOwner!!){
            selectedCount = it?.size ?: 0
            //末尾追加添加按钮
            it.add(GroupMemberBean(current_type = "add"))
            LogUtils.debugInfo(tag, "it.size:${it.size}")
            //首个成员有ID时追加删除按钮
            if (it.size > 0 && StringUtils.isNotEmpty(it[0].id)) {
                it.add(GroupMemberBean(current_type = "remove"))
            }
            adapter.setList(it)
        }
    }

    fun onCloseClick(view: View) {
        finish()
    }

}
