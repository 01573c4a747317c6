/*
 * Shows one group's members as a sorted, searchable list with a letter side bar, and passes member
 * actions to a host callback. initView wires the views and listeners. setGroupInfo, onResume and
 * the "update_user_lasted" bus event all go through refreshData, which asks the view model for
 * members only when the type or trip id changed or a refresh was forced. The view model's members
 * LiveData feeds onGroupMembersLoaded, which maps and sorts the members off the main thread, then
 * applyMembers fills the adapter and side bar; a delayed handler message closes the progress
 * dialog. sortMembers is shared by the adapter, the search, the side bar and the scroll listener.
 */
package com.solmeza.wzagriculture.track.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.collection.ArraySet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseFragment
import com.solmeza.wzagriculture.databinding.FragmentMemberLlBinding
import com.solmeza.wzagriculture.home.adapter.GroupMenberSortAdapter
import com.solmeza.wzagriculture.login.ProgressDialog
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.track.bean.GroupMemberBean
import com.solmeza.wzagriculture.track.bean.GroupSortMemberBean
import com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.MemberSortComparator
import com.solmeza.wzagriculture.util.PinyinUtils
import com.solmeza.wzagriculture.util.StringUtils
import com.solmeza.wzagriculture.util.weight.LocationLayoutManager
import com.solmeza.wzagriculture.util.weight.slidebar.SideBarLayout
import java.util.Collections
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GroupMemberFragment : BaseFragment<GroupSettingViewModel, FragmentMemberLlBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.groupSettingViewModel = mViewModel
        // The type picks the load in refreshData: "preparation", "all" or "collect". Any other
        // value, including the empty default, loads nothing.
        currentType = arguments?.getString("group_type") ?: ""
        sideBarLayout = mDatabind.sideBarLayout
        searchEditText = mDatabind.searchEditText
        recyclerView = mDatabind.recyclerView
        setupSearchListener()
        setupScrollListener()
        setupRecyclerView()
        progressDialog = ProgressDialog(mActivity).apply { setCanceledOnTouchOutside(false) }

        // Fires only once a trip id has been set, and refreshData still skips the load unless the
        // type, the trip id or mustRefresh changed.
        LiveDataBus.with<String>("update_user_lasted").observe(mDatabind.lifecycleOwner!!) {
            LogUtils.debugInfo(tag, "UPDATE_TEAM_USER_LASTED_TRIP")
            if (StringUtils.isNotEmpty(groupTripId)
            ) {
                refreshData()
            }
        }
    }

    companion object {
        /**
         * The type is stored under "group_type", the key initView reads back.
         */
        fun newInstance(type: String): GroupMemberFragment {
            val args = Bundle()
            args.putString("group_type", type)
            val fragment = GroupMemberFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var sideBarLayout: SideBarLayout? = null
    private var searchEditText: EditText? = null
    var recyclerView: RecyclerView? = null
    /**
     * Holds the last RecyclerView scroll state, with -1 meaning no scroll since the list went
     * idle. onScrolled updates the side bar only while this is not -1, and the idle state (0)
     * resets it to -1.
     */
    private var scrollType = -1

    var sortMembers: ArrayList<GroupSortMemberBean> = ArrayList()
    val sortAdapter: GroupMenberSortAdapter by lazy {
        GroupMenberSortAdapter(sortMembers)
    }

    var isScroll = false
    var mustRefresh = false
    private var tag = "GroupMemberFragment"
    private var currentType = ""
    /**
     * lastType and lastGroupTripId start at values that differ from the handled types and real
     * trip ids, so the first refreshData call counts as a change and loads.
     */
    private var lastType = "1"
    private var sideBarLetters = ArrayList<String>()
    private var letterSet = ArraySet<String>()
    var groupTripId = ""
    private var lastGroupTripId = "--1"
    var groupManagerId = ""

    private var coroutineScope = MainScope()
    /**
     * Message 1000 refreshes the side bar letters and message 2000 closes the progress dialog. The
     * no-argument Handler binds to the looper of the thread that creates the fragment.
     */
    @SuppressLint("HandlerLeak")
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1000 -> {
                    updateSideBar()
                }
                2000 -> {
                    dismissProgress()
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_member_ll
    }

    override fun createObserver() {
        super.createObserver()
        // Each members emission from the view model rebuilds the list through
        // onGroupMembersLoaded.
        mViewModel?.members?.observe(mDatabind.lifecycleOwner!!, ::onGroupMembersLoaded)
    }

    override fun initData() {
        super.initData()
        LogUtils.debugInfo(tag, "initData group_trip_id:$groupTripId")
        initItemClick()
    }

    /**
     * Types "1" and "2" set isScroll and then follow or unfollow the member. Types "3" and "4" go
     * through permission checks before requestState is called with 3 or 4.
     */
    fun initItemClick() {
        // 添加组员状态监听
        sortAdapter.setOnItemSelectClick { type, item ->
            when (type) {
                // 关注某人
                "1" -> {
                    isScroll = true
                    mViewModel?.collectMember(groupTripId, item.userId)
                }

                // 取消关注某人
                "2" -> {
                    isScroll = true
                    mViewModel?.cancelCollect(groupTripId, item.userId)
                }

                // 是否查看位置
                "3" -> {
                    LogUtils.debugInfo(tag, "setOnItemSelectClick 33：：${item.sharedLocationFlag}")
                    // Location view is refused while invitationStatus is "1". It is also refused
                    // when sharing is not "1" and the current user id is not in the
                    // comma-separated groupManagerId. For example, managers "a,b", user "b" and
                    // flag "0" still passes.
                    if ("1" == item.invitationStatus) {
                        CommonUtil.makeToast(mActivity, "通过邀请之后，才能看他的位置").show()
                        return@setOnItemSelectClick
                    }

                    LogUtils.debugInfo(tag, "setOnItemSelectClick 33::::${item.sharedLocationFlag}")
                    //判断他人是否是开启状态 // 我是管理员，我可以选择性打开
                    if (!(item.sharedLocationFlag
                            ?: "0").equals("1") && !groupManagerId.split(",").contains(AppData.lazyInstance.userId)
                    ) {
                        CommonUtil.makeToast(mActivity, "该成员位置共享关闭").show()
                        return@setOnItemSelectClick
                    }
                    requestState?.invoke(3, item)
                }

                // 查看轨迹
                "4" -> {
                    LogUtils.debugInfo(tag, "setOnItemSelectClick 444")
                    if ("1" == item.invitationStatus) {
                        CommonUtil.makeToast(mActivity, "通过邀请之后，才能看他的轨迹").show()
                        return@setOnItemSelectClick
                    }
                    // Unlike location view, the track has no manager bypass: only a sharing flag
                    // of "1" lets it through.
                    if ((item.sharedLocationFlag ?: "0").equals("1")) {
                        requestState?.invoke(4, item)
                    } else {
                        CommonUtil.makeToast(mActivity, "该成员位置共享关闭").show()
                    }
                }
            }
        }
    }

    fun refreshData() {
        LogUtils.debugInfo(
            tag,
            "groupManagerId:$groupManagerId,,,group_trip_id:$groupTripId,,currentType:$currentType,,mustRefresh:$mustRefresh"
        )
        // Example: once "all"/"t1" has loaded, a repeat call with "all"/"t1" does nothing, "t2"
        // reloads, and mustRefresh reloads and clears itself. While loading, the list is hidden
        // and a dialog shows; applyMembers shows the list again and message 2000 closes the
        // dialog.
        if (!(lastType == currentType && lastGroupTripId == groupTripId) || mustRefresh) {
            mustRefresh = false
            lastGroupTripId = groupTripId
            showLoading2("正在拉取数据")
            recyclerView?.visibility = View.INVISIBLE
            lastType = currentType
            // Team loads are capped at 500 members. "preparation" asks for invitationStatus "1",
            // the same status the item clicks treat as not yet accepted.
            when (currentType) {
                // 准备上线的小组成员
                "preparation" -> mViewModel!!.loadTeamUsers(
                    groupTripId,
                    pageSize = 500,
                    invitationStatus = "1"
                )
                // 全部小组成员
                "all" -> mViewModel!!.loadTeamUsers(groupTripId, pageSize = 500)
                // 我关注的组员
                "collect" -> mViewModel!!.loadCollectedList(groupTripId)
            }
        }
    }

    /**
     * Changing only the manager id does not reload when the trip id and type are unchanged, unless
     * isRefresh forces it.
     */
    fun setGroupInfo(groupId: String, mamagerId: String, isRefresh: Boolean) {
        this.groupTripId = groupId
        this.groupManagerId = mamagerId
        // ORed so that a forced refresh still waiting is not cleared by a later call that passes
        // false.
        mustRefresh = mustRefresh || isRefresh
        LogUtils.debugInfo(
            tag,
            "groupManagerId:${this.groupManagerId},,,group_trip_id:$groupTripId,,currentType:$currentType"
        )
        refreshData()
    }


    override fun onResume() {
        super.onResume()
        LogUtils.debugInfo(tag, "onResume group_trip_id:$groupTripId")
        // Each resume reloads only when refreshData's change check passes.
        refreshData()
    }

    fun setupSearchListener() {
        searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Typing is ignored until members have loaded.
                if (sortMembers.isEmpty()) {
                    return
                }
                val key = s.toString()
                LogUtils.debugInfo("test", "------------key=$key")
                if (key != "") {
                    // A case-insensitive substring match. The first hit's letter is highlighted in
                    // the side bar, and the adapter shows only the hits; with no hits it gets an
                    // empty list.
                    if (filterMembers(key, sortMembers).isNotEmpty()) {
                        val word = filterMembers(key, sortMembers)[0].word
                        sideBarLayout?.updateSelectedWord(word)
                    }
                    sortAdapter!!.setNewData(filterMembers(key, sortMembers))
                } else {
                    // Clearing the search restores the full list and highlights the first member's
                    // letter.
                    sideBarLayout!!.updateSelectedWord(sortMembers[0].word)
                    sortAdapter!!.setNewData(sortMembers)
                }
                sortAdapter!!.notifyDataSetChanged()
            }
        })
    }

    fun setupScrollListener() {
        sideBarLayout?.setSideBarLayout(object : SideBarLayout.OnSideBarLayoutListener {
            override fun onSideBarScrollUpdateItem(word: String?) {
                // Finds the first member whose letter equals the tapped one. It jumps there, then
                // smooth-scrolls the same index into place.
                for (j in sortMembers.indices) {
                    if (sortMembers[j].word == word) {
                        LogUtils.debugInfo(
                            tag,
                            "onSideBarScrollUpdateItem:" + sortMembers[j].word
                        )
                        recyclerView?.scrollToPosition(j)
                        val mLayoutManager = recyclerView?.layoutManager
                        mLayoutManager?.smoothScrollToPosition(recyclerView, RecyclerView.State(), j)
                        break
                    }
                }
            }
        })
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollType = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (scrollType != -1) {
                    val layoutManager = recyclerView.layoutManager
                    // Any layout manager that is not a LinearLayoutManager is treated as showing
                    // item 0 first.
                    val firstVisibleItemPosition: Int = if (layoutManager is LinearLayoutManager) {
                        layoutManager.findFirstVisibleItemPosition()
                    } else {
                        0
                    }
                    // The top visible member's letter becomes the side bar selection; the last
                    // index is never used here.
                    if (firstVisibleItemPosition < sortMembers.size - 1) {
                        sideBarLayout?.updateSelectedWord(sortMembers[firstVisibleItemPosition].word)
                    }
                    if (scrollType == 0) {
                        scrollType = -1
                    }
                }
            }
        })
    }

    fun setupRecyclerView() {
        recyclerView?.layoutManager = LocationLayoutManager(mActivity)
        recyclerView?.adapter = sortAdapter
        recyclerView?.isNestedScrollingEnabled = false
        // The list shows this layout while it has no members.
        sortAdapter!!.setEmptyView(R.layout.layout_empty_groupmember)
    }

    fun showLoading2(text: String) {
        progressDialog!!.show()
        progressDialog!!.showMessage(text)
    }

    fun dismissProgress() {
        progressDialog!!.dismiss()
    }

    //刷新侧边栏
    fun updateSideBar() {
        // Pushes the current sideBarLetters, built in applyMembers, into the side bar view.
        sideBarLayout?.sideBarSortView?.setOutsourceValide(true)
        sideBarLayout?.sideBarSortView?.listData = sideBarLetters
    }

    /**
     * 小组成员请求到了
     */
    private fun onGroupMembersLoaded(groupMembers: List<GroupMemberBean?>?) {
        LogUtils.debugInfo(tag, "groupMemberData size:" + groupMembers!!.size + "，，time：" + System.nanoTime())
        // With no members, the dialog is closed after 100 ms. The coroutine below still runs and
        // sends its own close message.
        if (groupMembers.size < 1) {
            handler!!.sendEmptyMessageDelayed(2000, 100)
        }
        // Null text fields become "" and collected defaults to "0". Every bean gets the current
        // groupManagerId, and every list element must be non-null.
        sortMembers.clear()
        for (item in groupMembers) {
            sortMembers.add(
                GroupSortMemberBean(
                    item!!.createTime ?: "",
                    item.id ?: "",
                    item.isDeleted,
                    item.joinTime ?: "",
                    item.nickname ?: "",
                    item.teamId ?: "",
                    item.userId ?: "",
                    item.userAvatar ?: "",
                    item.onlineFlag,
                    item.updateTime ?: "",
                    item.creater ?: "",
                    item.current_type ?: "",
                    item.invitationStatus ?: "",
                    item.sharedLocationFlag ?: "",
                    item.assistantTrip,
                    groupManagerId,
                    item.collected ?: "0"
                )
            )
        }
        LogUtils.debugInfo(
            tag,
            "groupMemberData size:" + groupMembers.size + "，，time 88：" + System.nanoTime()
        )

        // MainScope resumes on the main thread, so the sort runs on Default but applyMembers
        // touches the views on the main thread. The dialog closes after 1000 ms for over 200
        // members, otherwise after 100 ms.
        coroutineScope.launch {
            obtainCacheData()
            LogUtils.debugInfo(tag, "groupMemberData size:，，time 99：" + System.nanoTime())

            applyMembers()
            val delayTime = if(groupMembers.size > 200)1000L else 100L
            handler!!.sendEmptyMessageDelayed(2000,delayTime)
            LogUtils.debugInfo(tag, "groupMemberData size:，，time 11：" + System.nanoTime())
        }
    }

    //成员排序
    suspend fun obtainCacheData() {
        withContext(Dispatchers.Default) {
            // Sorts sortMembers in place, the same list the adapter and the listeners read.
            Collections.sort(sortMembers, MemberSortComparator())
        }
    }

    //赋值，设置UI
    fun applyMembers() {
        sortAdapter.setList(sortMembers)
        letterSet.clear()
        for (d in sortMembers) {
            // Collects one distinct first letter per nickname, giving an empty nickname the same
            // treatment as "".
            letterSet.add(PinyinUtils.getFirstLetter(d.nickname ?: ""))
        }
        LogUtils.debugInfo(tag, "initDatas::" + letterSet.size)
        sideBarLetters.clear()
        // Moves "#" after all other letters. For example, a set holding A, # and C becomes A and C
        // in set order, followed by "#". Adding at letterSet.size, after the removal, means the
        // end of the list.
        if (letterSet.contains("#")) {
            letterSet.remove("#")
            sideBarLetters.addAll(letterSet)
            sideBarLetters.add(letterSet.size, "#")
        } else {
            sideBarLetters.addAll(letterSet)
        }
        recyclerView?.visibility = View.VISIBLE
        // Each load puts a new LocationLayoutManager on the list and attaches the adapter again.
        recyclerView?.layoutManager = LocationLayoutManager(mActivity)
        recyclerView?.adapter = sortAdapter
        recyclerView?.isNestedScrollingEnabled = false
        sideBarLayout?.sideBarSortView?.setOutsourceValide(true)
        sideBarLayout?.sideBarSortView?.listData = sideBarLetters
    }

    /**
     * 搜索，根据word、拼音、简拼和昵称匹配
     *
     * @param filterStr 搜索内容
     * @param list      数据源
     * @return 搜索结果
     */
    fun filterMembers(filterStr: String?, list: List<GroupSortMemberBean>): MutableList<GroupSortMemberBean> {
        val filterMembers: MutableList<GroupSortMemberBean> = mutableListOf()
        // Pattern.quote makes the input match literally, so characters like "." or "(" are not
        // regex syntax. For example, "ZH" finds "zhangsan" in the pinyin field.
        val pattern = Pattern.compile(Pattern.quote(filterStr), Pattern.CASE_INSENSITIVE)
        for (max in list.indices) {
            val matcher1 = pattern.matcher(list[max].word)
            val matcher2 = pattern.matcher(list[max].pinyin)
            val matcher3 = pattern.matcher(list[max].jianpin)
            val matcher4 = pattern.matcher(list[max].nickname)
            // A member is kept if any of the letter, pinyin, initials or nickname contains the
            // text; checks stop at the first hit.
            if (matcher1.find() || matcher2.find() || matcher4.find() || matcher3.find()) {
                filterMembers.add(list[max])
            }
        }
        return filterMembers
    }

    /**
     * Starts as a no-op, so clicks do nothing outside this fragment until setRequestStates
     * installs a handler.
     */
    private var requestState: ((Int, GroupSortMemberBean) -> Unit?)? = { _, _ -> }

    fun setRequestStates(requestStates: (type: Int, user: GroupSortMemberBean) -> Unit?) {
        this.requestState = requestStates
    }

}
