/*
 * Lets the user pick team members from a list and submit one bulk action chosen by the mode string
 * passed in the intent. initView reads the intent extras and sets up the title bar, the search box
 * and the list. initData then asks the ViewModel for the members that fit the mode, and
 * createObserver sends its LiveData results to the handlers here. Item taps change selectedUserIds
 * and relabel the subtitle button, which sends that set to the ViewModel for the current mode.
 * Each result handler shows a toast, posts on LiveDataBus and closes the screen.
 */
package com.solmeza.wzagriculture.track.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.collection.ArraySet
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.ext.bindRecyclerView
import com.solmeza.wzagriculture.databinding.ActivityGroupVermanageBinding
import com.solmeza.wzagriculture.home.adapter.GroupMemberItemAdapter
import com.solmeza.wzagriculture.track.bean.GroupMemberBean
import com.solmeza.wzagriculture.track.ui.dialog.GroupInterviewDialog
import com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel
import com.solmeza.wzagriculture.util.CommonUtil
import java.util.regex.Pattern

class GroupMemberVerActivity : BaseActivity<GroupSettingViewModel, ActivityGroupVermanageBinding>() {
    private var logTag = "GroupSettingActivity"

    /**
     * Created lazily on first use; this one instance is bound to the RecyclerView and also
     * receives the filtered search results.
     */
    private val mGroupSettingItemAdapter by lazy { GroupMemberItemAdapter() }
    private val mGroupInterviewDialog by lazy { GroupInterviewDialog(this) }
    private var tripId = ""
    private var managerId = ""
    private var captainId = ""
    /**
     * In mode "2" this starts from the "group_member_list_type_num" extra and counts up as members
     * are selected, so a start of 3 allows only 2 more selections before the five-admin limit.
     */
    var selectedCount = 0
    /**
     * initView overwrites this with the intent extra, or with an empty string when the extra is
     * missing; an empty value matches no when branch, so nothing is loaded and the submit click
     * does nothing.
     */
    var memberListType : String = "1"
    /**
     * A set, so selecting the same user twice keeps one entry; its size is the count shown on the
     * action button.
     */
    val selectedUserIds = ArraySet<String>()
    /**
     * Full list from the last load, kept apart from what the adapter shows so that clearing the
     * search text restores every member.
     */
    private val members: MutableList<GroupMemberBean> = ArrayList()

    inner class ClickProxy {
    }


    //提交按钮事件
    private fun onSaveClick(view:View) {
        // Maps the mode to one ViewModel call, sending the current selection as a list; modes
        // "2"/"3" share setUserAuth and modes "4"/"5" share changeShareUser, differing only in the
        // flag argument.
        when(memberListType){
            "1" ->{
                //删除成员
                mViewModel.removeUsers(tripId, selectedUserIds.toList())
            }

            "2" ->{
                //设置管理员
                mViewModel.setUserAuth(tripId,"2",selectedUserIds.toList())
            }

            "3" ->{
                //取消管理员
                mViewModel.setUserAuth(tripId,"3",selectedUserIds.toList())
            }

            "4" ->{
                //可以查看本队路线的成员（包括自己）
                mViewModel.changeShareUser(tripId,"1",selectedUserIds.toList())
            }

            "5" ->{
                // 不可以查看本队路线的成员
                mViewModel.changeShareUser(tripId,"0",selectedUserIds.toList())
            }
        }
    }

    //删除成员/设置管理员/成员位置调整 的结果回调
    private fun onMemberUpdated(it: String?) {
        // it.toString() turns a null message into the text "null" rather than throwing.
        CommonUtil.makeToast(
            this@GroupMemberVerActivity,
            it.toString(),
        ).show()
        // Posts "1" under the "update_group_member" key before closing, so observers of that key
        // learn the members changed.
        LiveDataBus.with("update_group_member").postStickyData("1")
        finish()
    }

    private fun onManagerUpdated(it: String?) {
        CommonUtil.makeToast(
            this@GroupMemberVerActivity,
            it.toString(),
        ).show()
        // Same flow as onMemberUpdated, but it posts under the manager key after a setUserAuth
        // result.
        LiveDataBus.with("update_group_manager_member").postStickyData("1")
        finish()
    }

    private fun onLocationUpdated(it: String?) {
        CommonUtil.makeToast(
            this@GroupMemberVerActivity,
            it.toString(),
        ).show()
        // Same flow again, posting under the location key after a changeShareUser result.
        LiveDataBus.with("update_group_location_member").postStickyData("1")
        finish()
    }

    //成员列表监听
    private fun onMembersLoaded(it: List<GroupMemberBean>) {
        // Replaces the stored copy rather than appending, so a reload never duplicates members
        // that the search filters over.
        members.clear()
        members.addAll(it)
        mGroupSettingItemAdapter.setList(it)
    }

    //界面title设置
    private fun onTitleCountChanged(it: String) {
        // The !! throws if the title view is missing; the count string comes straight from the
        // ViewModel's memberCount.
        mDatabind?.titleLayout?.titleText!!.text = "团队成员($it)"
    }

    //返回事件
    private fun onBackClick(view:View) {
        finish()
    }

    //保存事件
    private fun onEmptyClick(view:View) {

    }

    /**
     * Builds the button label from the mode and count; for example mode "1" with num "2" gives
     * "删除(2)", while mode "2" always shows "确定" without a count.
     */
    fun showActionButton(num: String,memberUserId:String = ""){
        var info = ""
        when(memberListType){
            "1" ->{
                //删除成员
                info = "删除($num)"
            }

            "2" ->{
                //设置管理员
                info = "确定"
            }

            "3" ->{
                //取消管理员
                info = "删除($num)"
            }

            "4" ->{
                //可以查看本队路线的成员（包括自己）
                info = "删除($num)"
            }

            "5" ->{
                // 不可以查看本队路线的成员
                info = "确定($num)"
            }
        }

        // Replaces the click listener set in initView, so from here on the subtitle submits the
        // selection.
        var subtitleText = mDatabind?.titleLayout?.subtitleText
        if (subtitleText != null) {
            subtitleText.visibility = View.VISIBLE
            subtitleText.text = info
            subtitleText.setOnClickListener{
                onSaveClick(it)
            }
        }
    }
    /**
     * 创建LiveData数据观察者
     */
     override fun createObserver() {
        super.createObserver()

        if (mViewModel != null) {
            // Each observe call uses mDatabind.lifecycleOwner!!, which throws if the binding has
            // no lifecycle owner when this runs.
            mViewModel.members.observe(mDatabind.lifecycleOwner!! , Observer {
                onMembersLoaded(it)
            })
            mViewModel.memberCount.observe(mDatabind.lifecycleOwner!! , Observer {
                onTitleCountChanged(it)
            })
            mViewModel.removeMessage.observe(mDatabind.lifecycleOwner!! , Observer {
                onMemberUpdated(it)
            })

            mViewModel.authMessage.observe(mDatabind.lifecycleOwner!! , Observer {
                onManagerUpdated(it)
            })

            mViewModel.shareMessage.observe(mDatabind.lifecycleOwner!! , Observer {
                onLocationUpdated(it)
            })
        }
     }
    override fun initData() {
        //作业组的成员信息
        super.initData()
        // Each mode loads only the members it can act on, using the authType, invitationStatus and
        // sharedLocationFlag filters, with a page size of 500 so one request covers the team.
        when(memberListType){
            "1" ->{
                //删除成员
                mViewModel.loadTeamUsers(tripId, pageSize = 500, authType = "3")
            }

            "2" ->{
                //设置管理员
                mViewModel.loadTeamUsers(tripId, pageSize = 500, authType = "3", invitationStatus = "2")
            }

            "3" ->{
                //取消管理员
                mViewModel.loadTeamUsers(tripId, pageSize = 500, authType = "2")
            }

            "4" ->{
                //可以查看本队路线的成员（包括自己）
                mViewModel.loadTeamUsers(tripId, pageSize = 500, authType = "", invitationStatus = "2", sharedLocationFlag = "0")
            }

            "5" ->{
                // 不可以查看本队路线的成员
                mViewModel.loadTeamUsers(tripId, pageSize = 500, authType = "", invitationStatus = "2", sharedLocationFlag = "1")
            }
        }


    }

    override fun initView(savedInstanceState: Bundle?) {
        //UI始终和viewModel相绑定
        mDatabind.click = ClickProxy()
        mDatabind.viewModel = mViewModel
        
        // The extras must be read before initData and showActionButton run, because both branch on
        // memberListType and use tripId.
        selectedCount = intent.getIntExtra("group_member_list_type_num",0)
        memberListType = intent.getStringExtra("group_member_list_type") ?: ""
        tripId = intent.getStringExtra("group_trip_id") ?: ""
        managerId = intent.getStringExtra("group_manager_id") ?: ""
        captainId = intent.getStringExtra("group_captin_id") ?: ""

        // Empty count in the title until memberCount delivers the real number.
        mDatabind?.titleLayout?.titleText?.text = "团队成员()"
        mDatabind?.titleLayout?.headerLayout?.setOnClickListener{
            onBackClick(it)
        }

        // The "保存" label with a no-op click lasts only until showActionButton("0") at the end of
        // this method replaces it.
        var subtitleText = mDatabind?.titleLayout?.subtitleText
        if (subtitleText != null) {
            subtitleText.visibility = View.VISIBLE
            subtitleText.text = "保存"
            subtitleText.setOnClickListener{
                onEmptyClick(it)
            }
        }

        //搜索框
        mDatabind?.searchEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Typing is ignored until members have loaded; an empty key shows the full stored
                // list again.
                if (members.size > 0) {
                    var key = s.toString()
                    LogUtils.debugInfo("test", "------------key=" + key)
                    if (!key.equals("")) {

                        // Both branches hand the adapter a new list, and the full refresh below
                        // redraws it.
                        mGroupSettingItemAdapter.setNewData(filterMembers(key,members))
                    } else {
                        mGroupSettingItemAdapter.setNewData(members)
                    }
                    mGroupSettingItemAdapter.notifyDataSetChanged()
                }

            }
        })
        
        // Runs after memberListType is set, so the starting label matches the mode with a count of
        // zero.
        showActionButton("0")
        initRecyceler()
    }

    fun initRecyceler(){
        mDatabind.recyclerview.bindRecyclerView(
            LinearLayoutManager(this),
            mGroupSettingItemAdapter
        )
        with(mGroupSettingItemAdapter){
            // The adapter reports the tap kind as a string; "remove" and unknown kinds return
            // early, skipping the label refresh.
            setItemClickListener{type, item, position ->
                when(type){
                    "remove" -> {
                        return@setItemClickListener
                    }
                    "add" ->{
                        mGroupInterviewDialog?.show()
                        return@setItemClickListener
                    }
                    "select" ->{
                        LogUtils.debugInfo(logTag,"select")
                        if("2" == memberListType){
                            //最多有5个管理员
                            if(5 - selectedCount > 0){
                                selectedCount ++
                                selectedUserIds.add(item.userId)
                                return@setItemClickListener
                            }else{
                                CommonUtil.makeToast(
                                    this@GroupMemberVerActivity,
                                    "最多设置五个管理员"
                                ).show()
                                return@setItemClickListener
                            }

                        }else
                            selectedUserIds.add(item.userId)
                    }
                    "un_select" ->{
                        // Undoes the mode "2" count so a later selection can use the freed slot.
                        if("2" == memberListType){
                            //最多有5个管理员
                            selectedCount --

                        }
                        LogUtils.debugInfo(logTag,"un_select")
                        selectedUserIds.remove(item.userId)
                    }
                    else -> return@setItemClickListener
                }

                // Relabels the button with the current selection size after a select in any mode
                // other than "2", and after every un_select.
                showActionButton(selectedUserIds.size.toString())
            }
        }
    }
    fun filterMembers(key: String, items: List<GroupMemberBean>): MutableList<GroupMemberBean> {
        var destList: ArrayList<GroupMemberBean> = ArrayList<GroupMemberBean>()
        // Pattern.quote makes the key match literally, so "a.b" does not match "axb"; together
        // with CASE_INSENSITIVE this gives a substring match on nickname that keeps the input
        // order.
        var ps = Pattern.compile(Pattern.quote(key), Pattern.CASE_INSENSITIVE)
        for (idx in items.indices) {
            var matcher = ps.matcher(items[idx].nickname)
            if (matcher.find()) {
                destList.add(items[idx])
            }
        }
        return destList
    }
    /**
     * 布局
     */
    override fun layoutId(): Int {
        // Layout inflated into ActivityGroupVermanageBinding.
        return R.layout.activity_group_vermanage
    }


}
