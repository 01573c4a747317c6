/*
 * Shows the latest position of each member of the selected team as avatar markers on an AMap map,
 * and lets the user switch, create or join teams, including by scanning a QR code. initView
 * restores the selected team from saved state, wires the dialogs and event-bus listeners, and asks
 * TrackViewModel for the team list and the members' last trips. The LiveData observers in
 * createObserver handle the results: they redraw markers, fill dialogs and choose which team is
 * selected. The fields groupTripId, groupName, captainId and managerIds hold the selected team and
 * are read by the dialogs, marker clicks and history navigation. A main-thread Handler reloads the
 * trips 500 ms after each sendDelayedRefresh call, but only while the fragment is visible.
 */
package com.solmeza.wzagriculture.group

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.jetpackmvvm.util.StatusBarUtil
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseFragment
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.databinding.FragementTimeLocationBinding
import com.solmeza.wzagriculture.group.bean.QrBean
import com.solmeza.wzagriculture.group.bean.QrEnterBean
import com.solmeza.wzagriculture.group.bean.UpdateTripBean
import com.solmeza.wzagriculture.group.ui.GroupAddActivity
import com.solmeza.wzagriculture.group.ui.GroupSelectPopDialog
import com.solmeza.wzagriculture.home.adapter.GroupSelectAdapter
import com.solmeza.wzagriculture.home.ui.GroupDialog
import com.solmeza.wzagriculture.home.ui.GroupMemberFragmentDialog
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.track.bean.TeamLastTripBean
import com.solmeza.wzagriculture.track.ui.GroupSettingActivity
import com.solmeza.wzagriculture.track.ui.HistoryTrackActivity
import com.solmeza.wzagriculture.track.ui.MessageVerifyDetaileActivity
import com.solmeza.wzagriculture.track.viewmodel.TrackViewModel
import com.solmeza.wzagriculture.util.BitmapCallback
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.DateUtils
import com.solmeza.wzagriculture.util.GsonUtils
import com.solmeza.wzagriculture.util.PermissionInterceptor
import com.solmeza.wzagriculture.util.StringUtils
import com.solmeza.wzagriculture.util.trimPrefix
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import app.glide.GlideImageLoader
import ext.checkLogin
import ext.openActivity
import ext.openActivityWithBundle
import java.util.ArrayList

/**
 * mViewModel and mDatabind, used throughout, are not declared here and are inherited from
 * BaseFragment; the binding is inflated from the layout returned by layoutId.
 */
class GroupFragment : BaseFragment<TrackViewModel, FragementTimeLocationBinding>() {

    /**
     * Receives the fragment's lifecycle calls (onCreate, onResume, onPause, onSaveInstanceState,
     * onDestroy). It is set to null in onDestroy, so every use goes through ?.
     */
    private var mapView: MapView? = null
    var map: AMap? = null
    /**
     * When true, the next myTeams emission chooses a team (the pending one, or else the first) and
     * loads its trips. That observer clears the flag, so each set triggers at most one
     * reselection.
     */
    private var updateChangeGroup: Boolean = false
    /**
     * Set by a type-1 QR bus event. It is passed to the member dialog when that dialog opens and
     * then cleared, so the dialog is told to refresh at most once per event.
     */
    var needRefresh: Boolean = false
    private var tag: String = "GroupFragment"
    /**
     * Id of the selected team. An empty value means no team is selected, and the delayed refresh,
     * group settings and refreshSelectedGroup do nothing while it is empty.
     */
    var groupTripId = ""
    var groupName = ""
    /**
     * captainId and managerIds are joined as "captain,managers" wherever the code checks whether
     * the current user may open another member's history.
     */
    var captainId = ""
    var managerIds = ""
    /**
     * Fitting the camera to the markers happens only while this is true. Periodic trip reloads
     * therefore do not move the camera, but picking a team in the recycler sets it again so the
     * next batch is framed.
     */
    var firstLoad = true
    var groupMemberDialogTag = "showGroupMemberDialog"

    /**
     * The dialogs and the adapter are created lazily on first access, once getMActivity() is
     * available.
     */
    val groupMemberDialog: GroupMemberFragmentDialog by lazy {
        GroupMemberFragmentDialog(getMActivity())
    }

    val groupDialog: GroupDialog by lazy {
        GroupDialog(getMActivity())
    }

    val groupSelectAdapter: GroupSelectAdapter by lazy {
        GroupSelectAdapter(ArrayList())
    }

    val groupSelectDialog: GroupSelectPopDialog by lazy {
        GroupSelectPopDialog(getMActivity())
    }

    /**
     * Bound to the main looper so the trip reload runs on the UI thread. Message 2000 is the one
     * queued by sendDelayedRefresh. The handler does not repost itself, so each reload needs its
     * own sendDelayedRefresh call.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 2000) {
                if (fragmentVisible && StringUtils.isNotEmpty(groupTripId)) {
                    mViewModel.loadTeamLastTrips(groupTripId)
                }
            }
        }
    }
    /**
     * Team id taken from a QR bus event. The myTeams observer selects the team with this id and
     * then empties it, so it is used once.
     */
    private var pendingGroupId: String = ""
    /**
     * Member count shown in the member dialog title. It is kept as a string and falls back to "0"
     * when the count is null.
     */
    var totalUserNum: String = "0"
    /**
     * selectGroupNameKey and groupTripIdKey are the Bundle keys that save and restore the selected
     * team across recreation.
     */
    private var selectGroupNameKey = "select_group_name"
    private var groupTripIdKey = "group_trip_id"
    /**
     * Tracks onResume and onHiddenChanged. The handler checks it so hidden fragments do not poll
     * for trips.
     */
    var fragmentVisible = true
    /**
     * Counts failed loads starting from 1 and is reset to 1 on success. First error: 2 < 3, so it
     * retries. Second error: 3 is not < 3, so it shows a toast and stops retrying until a success
     * resets it.
     */
    private var retryCount = 1
    /**
     * Rebuilt from scratch for each non-empty trip batch, so fitMapBounds frames only the latest
     * positions.
     */
    var boundsBuilder: LatLngBounds.Builder = LatLngBounds.builder()
    /**
     * Increased each time markers are redrawn. Avatar callbacks compare it with the value they
     * captured and drop work from an earlier batch.
     */
    private var markerGeneration = 0
    var timeoutMillis = 10000

    companion object {
        fun newInstance(): GroupFragment {
            return GroupFragment()
        }
    }

    /**
     * Every observer is tied to the binding's lifecycle owner, so results arriving after that
     * owner is destroyed are not delivered.
     */
    override fun createObserver() {
        super.createObserver()


        // A successful trip load redraws the markers and clears the error count.
        mViewModel.teamLastTrips?.observe(mDatabind.lifecycleOwner!!) {
            LogUtils.debugInfo("lastTripData")
            showTripMarkers(it)
            retryCount = 1
        }


        mViewModel.errorMessage?.observe(mDatabind.lifecycleOwner!!) { teamLastTripBean ->
            LogUtils.debugInfo("lastTripDataError")
            retryCount++
            if (retryCount < 3) {
                updateChangeGroup = true
                mViewModel.loadMyTeam(true)
                sendDelayedRefresh()
            } else {
                // After the retry limit it only shows a toast asking the user to check the
                // network; no further reload is scheduled from here.
                CommonUtil.makeToast(WzApplication.getContext(), "请检查网络后再试").show()
            }
        }

        // Fills the member dialog when loadTeamUsers returns. It passes the captain and manager
        // ids so the dialog can tell privileged members apart.
        mViewModel.teamMembers?.observe(mDatabind.lifecycleOwner!!) {
            LogUtils.debugInfo("groupMemberData:" + it.dataList)
            val tempIp = "$captainId,$managerIds"
            groupMemberDialog?.setGroupData(it, groupName, tempIp, groupTripId)

        }


        mViewModel.memberCount?.observe(mDatabind.lifecycleOwner!!) { memberCount ->
            LogUtils.debugInfo("groupMemberData")
            // A null count is shown as "0" instead of "null".
            totalUserNum = memberCount ?: "0"
            groupMemberDialog?.setTitleText(groupName, totalUserNum)
        }


        // Handles every team-list result. It feeds the team dialog if that dialog is open, toggles
        // the empty-state view, and, when updateChangeGroup is set, picks the selected team.
        mViewModel.myTeams?.observe(mDatabind.lifecycleOwner!!) { datas ->
            LogUtils.debugInfo("groupListData")
            if (groupDialog != null && groupDialog.isShowing) {
                groupDialog.showGroupData(datas)
            }
            // The empty view changes only while the team dialog is closed, so a load started from
            // the dialog does not change the page behind it.
            if (!groupDialog.isShowing) {
                if ((datas?.dataList?.size ?: 0) > 0) {
                    mDatabind.noGroupBinding.emptyView.visibility = View.GONE
                } else {
                    mDatabind.noGroupBinding.emptyView.visibility = View.VISIBLE
                }
            }

            if (updateChangeGroup) {
                updateChangeGroup = false
                // Clears selectState on every item before the match check, so no stale highlight
                // survives the new list.
                datas?.dataList?.let { data ->
                    data.forEachIndexed { index, groupDataBean ->
                        groupDataBean.selectState = false
                        // A team from a QR join takes priority: its captain, managers, name and id
                        // become the selection and its trips are loaded.
                        if (pendingGroupId == groupDataBean.id) {
                            captainId = data[index].captainId
                            managerIds = StringUtils.converToString(data[index].managerIds)
                            groupSelectAdapter.setSelectionKeys(data[index].name, groupTripId)
                            LogUtils.debugInfo(tag, "group_trip_id:$groupTripId")
                            groupName = data[index].name
                            groupTripId = data[index].id
                            mViewModel.loadTeamLastTrips(groupTripId)
                            pendingGroupId = ""
                            groupSelectAdapter.setNewInstance(datas.dataList)
                            LogUtils.debugInfo(tag, "000000")
                            // Leaves the whole observer lambda, skipping the first-team fallback
                            // and the final setNewInstance; the adapter was already given the list
                            // just above.
                            return@observe
                        }
                    }
                    LogUtils.debugInfo(tag, "1111111")
                    // With no pending match, the first team is selected. An empty list leaves the
                    // current selection unchanged.
                    if (data.size > 0) {
                        LogUtils.debugInfo(tag, "2222222")
                        groupName = data[0].name
                        groupName = data[0].name
                        groupTripId = data[0].id
                        captainId = data[0].captainId
                        managerIds = StringUtils.converToString(data[0].managerIds)
                        groupSelectAdapter.setSelectionKeys(groupName, "")
                        mViewModel.loadTeamLastTrips(groupTripId)
                        LogUtils.debugInfo(tag, "groupListDataooo:$groupTripId")

                    }
                }
            }
            // The adapter gets the new list on every emission, not only when the selection
            // changes.
            groupSelectAdapter.setNewInstance(datas.dataList)
        }

        // Shows the server message, then branches on the result type. Type 2 posts a sticky
        // QrEnterBean with the joined team id, which the bus listener in initView handles. Type 3
        // opens the verification screen with message type "2".
        mViewModel.joinResult?.observe(mDatabind.lifecycleOwner!!) { joinGroupBean ->
            CommonUtil.makeToast(
                WzApplication.getContext(),
                joinGroupBean.message.toString()
            ).show()
            when (joinGroupBean.type) {
                2 -> {
                    LiveDataBus.with<QrEnterBean>("qr_update_time_group")
                        .postStickyData(QrEnterBean(joinGroupBean.teamId))
                }

                3 -> {
                    openMessageVerify("2", "")
                }

            }


        }

    }

    /**
     * Forces a reselection from a fresh team list and queues a trip refresh. onHiddenChanged uses
     * it.
     */
    fun reloadTeamData() {
        updateChangeGroup = true
        mViewModel.loadMyTeam(true)
        sendDelayedRefresh()

    }

    /**
     * Set as the binding's actions in initView, so layout views and the title bar's team button
     * call these methods.
     */
    inner class GroupActions {


        //适配轨迹数据
        fun fitBounds() {
            fitMapBounds()
        }




        //群成员
        fun openGroupMember() {
            LogUtils.debugInfo(tag, "openGroupMember 0909 :" + groupTripId + ",,,totalUserNum:" + totalUserNum)
            // The member request starts before the dialog is shown. The teamMembers observer fills
            // the dialog when the result arrives.
            mViewModel.loadTeamUsers(groupTripId)
            groupMemberDialog?.apply {
                val tempIp = "$captainId,$managerIds"
                setGroupInfo(
                    groupTripId,
                    tempIp
                )
                setTitleText(groupName, totalUserNum)
                setMustRefreshData(needRefresh)
                // A dialog that is already attached is shown through a transaction; otherwise it
                // is shown under groupMemberDialogTag.
                if (groupMemberDialog.isAdded) {
                    getMActivity().supportFragmentManager.beginTransaction().show(groupMemberDialog)
                } else {
                    groupMemberDialog?.let {
                        it.show(
                            getMActivity().supportFragmentManager,
                            groupMemberDialogTag
                        )
                    }

                }

                needRefresh = false
            }

        }

        fun openGroupSetting() {
            LogUtils.debugInfo(tag, "openGroupSetting 0909 :" + groupTripId + ",")
            // Without a selected team there is nothing to configure, so the tap is ignored.
            if (StringUtils.isNotEmpty(groupTripId)) {
                val bundle = Bundle()
                bundle.putString("group_trip_id", groupTripId)
                bundle.putString("group_manager_id", managerIds)
                bundle.putString("group_captin_id", captainId)
                // The selected team id, manager ids and captain id travel to the settings screen
                // in the bundle.
                getMActivity().openActivityWithBundle(bundle, GroupSettingActivity::class.java)
            }

        }

        fun openMessage() {
            LogUtils.debugInfo(tag, "openMessage 0909 :" + groupTripId + ",")
            // Stops here when checkLogin returns false, so the team list is neither loaded nor
            // shown.
            if (!getMActivity().checkLogin()) return
            mViewModel.loadMyTeam(true)
            // The team list is requested before the dialog opens. The myTeams observer fills the
            // dialog once it is showing.
            groupDialog?.show()


        }

        fun refreshData() {
            // Queues one delayed trip reload. It may be called repeatedly from the layout.
            sendDelayedRefresh()
        }




    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.actions = GroupActions()
        mDatabind.trackViewModel = mViewModel
        mDatabind.titleLayout.apply {
            // The title bar is reused: its right text shows a label, its close button opens the
            // team dialog and its share button opens the add-team popup.
            rightText?.visibility = View.VISIBLE
            rightText?.text = "团队"
            headerLayout.visibility = View.GONE
            closeButton.apply {
                Glide.with(getMActivity())
                    .load(R.mipmap.ic_switch_team)
                    .into(this)
                setOnClickListener {

                    mDatabind?.actions?.openMessage()


                }
            }
            shareButton.apply {
                Glide.with(getMActivity())
                    .load(R.mipmap.ic_add_group)
                    .into(this)
                setOnClickListener {

                    groupSelectDialog?.showPopupWindow(it)
                }
            }
        }

        // On first creation savedInstanceState is null, so both fields become empty strings and no
        // team is selected.
        groupName = savedInstanceState?.getString(selectGroupNameKey).orEmpty()
        groupTripId = savedInstanceState?.getString(groupTripIdKey).orEmpty()
        mapView = mDatabind.mapView
        // MapView needs onCreate with the saved bundle before its map is read below.
        mapView?.onCreate(savedInstanceState)

        if (map == null) {
            map = mapView?.map
        }

        map?.uiSettings?.isZoomControlsEnabled = false
        initClickListener()

        initRecyclerView()
        // Any "update_time_group" event reloads the team list with reselection, so the first team
        // (or a pending one) is chosen again.
        LiveDataBus.with<String>("update_time_group").observe(mDatabind.lifecycleOwner!!) {
            LogUtils.debugInfo(tag, "UPDATE_GROUP_MEMBER")
            updateChangeGroup = true
            mViewModel.loadMyTeam(true)

        }

        // Type 1 only reloads trips for the current team and marks the member dialog for refresh.
        // Any other type stores the team id as pending and reloads the list so the observer
        // selects that team.
        LiveDataBus.with<QrEnterBean>("qr_update_time_group").observe(mDatabind.lifecycleOwner!!) {

            LogUtils.debugInfo(tag, "UPDATE_GROUP_MEMBER:::" + it.teamId)
            if (it.type == 1) {
                if (StringUtils.isNotEmpty(groupTripId)) {
                    needRefresh = true
                    mViewModel.loadTeamLastTrips(groupTripId)
                }

            } else {
                updateChangeGroup = true
                pendingGroupId = it.teamId
                mViewModel.loadMyTeam(true)
            }


        }
        LiveDataBus.with<UpdateTripBean>("update_user_lasted").observe(mDatabind.lifecycleOwner!!) {
            LogUtils.debugInfo(tag, "UPDATE_TEAM_USER_LASTED_TRIP")
        }
        // A restored team loads its trips at once. Otherwise the flag makes the first team-list
        // result choose a team.
        if (StringUtils.isNotEmpty(groupTripId)) {
            mViewModel.loadTeamLastTrips(groupTripId)
        } else {
            updateChangeGroup = true
        }
        mViewModel.loadMyTeam(true)


        sendDelayedRefresh()

    }

    /**
     * An empty list returns early, so the markers already on the map stay as they are.
     */
    fun showTripMarkers(triplist: List<TeamLastTripBean>) {
        if (triplist.size > 0) {
            // Clearing removes every overlay on the map, not just these markers. The new markers
            // are then added again one by one as their avatars load.
            map?.clear()
            markerGeneration++
            boundsBuilder = LatLngBounds.builder()
            // All positions go into the bounds before any marker is added, so the camera move
            // below can use the full extent.
            triplist.forEachIndexed { index, teamLastTripBean ->


                boundsBuilder = boundsBuilder.include(
                    LatLng(
                        teamLastTripBean.assistantTrip.lat, teamLastTripBean.assistantTrip.lng
                    )
                )
            }
            if (firstLoad) {
                firstLoad = false
                // Padding of 400 keeps edge markers and their labels inside the view.
                map?.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 400))
            }
            triplist.forEachIndexed { index, teamLastTripBean ->
                val userAvatar = teamLastTripBean.userAvatar ?: "R.mipmap.photo1"
                // The label is "nickname,time-ago", with the post time parsed from the
                // yyyyMMddHHmmss format.
                val nickname =
                    "${teamLastTripBean.nickname},${DateUtils.formatTimeAgo(teamLastTripBean.assistantTrip.postTime, "yyyyMMddHHmmss")}"

                LogUtils.debugInfo("userAvatar", "userAvatar 909::$userAvatar")
                addTripMarker(teamLastTripBean, nickname, userAvatar)
            }
        }
    }

    /**
     * Frames the bounds from the most recent non-empty batch with 400 padding; it does nothing
     * while the map is null.
     */
    fun fitMapBounds() {
        if (boundsBuilder != null && map != null) {
            map?.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    boundsBuilder.build(), 400
                )
            )
        }
    }

    /**
     * Each call queues its own message, so several calls within 500 ms lead to several trip
     * reloads.
     */
    fun sendDelayedRefresh() {

        LogUtils.debugInfo("sendMessageDelay")
        handler.sendEmptyMessageDelayed(2000, 500)
    }

    /**
     * Moves without animation to the point at zoom 13. The member dialog uses it to jump to a
     * member.
     */
    fun centerOnLatLng(lp: LatLng) {

        LogUtils.debugInfo(tag, " centerMarker  3333333")
        if (map != null) {
            map?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(lp, 13f)
            )
        }

    }

    /**
     * Targets below SDK 33 ask for camera plus external storage. Newer targets ask for camera, the
     * media-read permissions and write storage. The interceptor from PermissionInterceptor is
     * applied to the request.
     */
    fun requestCameraPermission(activity: FragmentActivity, launchmethod: () -> Unit) {
        XXPermissions.with(this)
            .permission(if (activity.applicationInfo.targetSdkVersion < 33) listOf(
                Permission.CAMERA,
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE,
            ) else listOf(
                Permission.CAMERA,
                Permission.READ_MEDIA_IMAGES,
                Permission.READ_MEDIA_VIDEO,
                Permission.READ_MEDIA_AUDIO,
                Permission.WRITE_EXTERNAL_STORAGE,
            ))
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // launchmethod runs only when every requested permission is granted. A partial
                    // grant does nothing here.
                    if (all) {
                        launchmethod()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // Any denial shows a long toast about the camera permission, whether or not
                    // the denial is permanent.
                    Toast.makeText(activity, "相机权限未获取到，请授权后使用", Toast.LENGTH_LONG).show()
                }
            })
    }


    /**
     * Measures with UNSPECIFIED so the view takes its natural size, lays it out at that size, then
     * reads the drawing cache as the marker bitmap.
     */
    fun createBitmapFromView(view: View): Bitmap? {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        return view.drawingCache
    }

    /**
     * Builds one marker from the avatar layout after the avatar bitmap loads, so markers appear
     * asynchronously and in any order.
     */
    fun addTripMarker(
        item: TeamLastTripBean,
        nickname: String,
        userAvatarUrl: String
    ) {
        // Inflated with no parent because it is drawn to a bitmap and never attached to the
        // window.
        val markerView =
            LayoutInflater.from(getMActivity()).inflate(R.layout.item_avatar_marker, null)
        val tvActivityAddress =
            markerView.findViewById<TextView>(R.id.userName)

        val tvState = markerView.findViewById<ImageView>(R.id.state)!!


        val imageView = markerView.findViewById<ImageView>(R.id.headImg)!!

        tvState.visibility = View.GONE
        // Captures the batch number at request time. A newer showTripMarkers call changes
        // markerGeneration and this callback then returns without adding a marker.
        val generation = markerGeneration
        GlideImageLoader.loadBitmap(getMActivity(), userAvatarUrl, object : BitmapCallback {
            override fun onBitmapLoaded(bitMap: Bitmap) {
                if (generation != markerGeneration) return

                imageView.setImageBitmap(bitMap)
                tvActivityAddress?.let { address ->


                    address.text = nickname
                    LogUtils.debugInfo("userAvatar", "userAvatar nickname909::$nickname")
                    // Statuses "1" to "4" hide the state icon and use a blue label for the current
                    // user's own marker and red for others. Any other status shows the icon with a
                    // green label.
                    when (item.assistantTrip.tripStatus) {
                        "1", "2", "3", "4" -> {
                            tvState.visibility = View.GONE

                            address.setBackgroundResource(if (AppData.getLazyInstance().userId == item.assistantTrip.userId) R.drawable.shape_bule_layout else R.drawable.shape_red_layout)

                        }
                        else -> {
                            tvState.visibility = View.VISIBLE
                            address.setBackgroundResource(R.drawable.shape_green_layout)

                        }
                    }


                }
                LogUtils.debugInfo("userAvatar", "userAvatar bit !=null")
                val fromView = createBitmapFromView(markerView)
                val markerOptions = MarkerOptions()
                    .position(LatLng(item.assistantTrip.lat, item.assistantTrip.lng))
                    .icon(BitmapDescriptorFactory.fromBitmap(fromView))
                // The marker keeps the trip bean as its object, and the marker click listener
                // casts it back.
                val marker = map?.addMarker(markerOptions)
                marker?.setObject(item)
            }
        }, 1)


    }


    override fun initData() {
        super.initData()
        LogUtils.debugInfo(tag, "group_trip_id:$groupTripId")
        LogUtils.debugInfo("group_trip_id mCaptainId:" + captainId + ",,mManagerId:" + managerIds)
    }

    fun initClickListener() {

        mDatabind.noGroupBinding.apply {
            createTeamButton.setOnClickListener {
                LogUtils.debugInfo(tag, "创建团队 9")
                val bundle = Bundle().apply {
                    putString("group_setting_type", "group_created")
                }
                getMActivity().openActivityWithBundle(
                    bundle,
                    GroupSettingActivity::class.java
                )
            }
            addGroupButton.setOnClickListener {
                LogUtils.debugInfo(tag, "enterGroup 9")
                getMActivity().openActivity(GroupAddActivity::class.java)
            }
        }
        // Member dialog callbacks: 0 and 1 load members with true or false as the flag, 3 centers
        // the map on the member, and 4 opens that member's history only when the current user is
        // the captain or a manager.
        groupMemberDialog?.apply {

            setRequestStateCallback { state, memberBean ->

                when (state) {
                    0 -> {
                        mViewModel.loadTeamUsers(groupTripId, true)
                    }

                    1 -> {
                        mViewModel.loadTeamUsers(groupTripId, false)
                    }

                    3 -> {
                        LogUtils.debugInfo(tag, "3333333")

                        memberBean?.assistantTrip?.let {

                            centerOnLatLng(
                                LatLng(
                                    it.lat,
                                    it.lng
                                )
                            )
                        }


                    }

                    4 -> {
                        LogUtils.debugInfo("HUN", "mCaptainId:" + captainId + ",,,usid:," + AppData.getLazyInstance().userId)
                        captainId?.let { it1 ->
                            StringUtils.splitToList("$it1,$managerIds")?.forEach {
                                LogUtils.debugInfo(tag, "captainId:$it")
                                if (StringUtils.isNotEmpty(it)) {
                                    if (it == AppData.getLazyInstance().userId) {
                                        memberBean?.userId?.let {
                                            openHistoryTrack(
                                                it,
                                                memberBean.nickname,
                                                "0"
                                            )
                                        }
                                        // Leaves the let block after the first match, so the
                                        // history screen opens at most once.
                                        return@let
                                    }

                                }
                            }
                        }


                    }

                }


            }
        }
        // Returning true consumes the click, so the map's default marker handling does not run.
        // The history opens only for captains and managers.
        map?.setOnMarkerClickListener { marker ->
            LogUtils.debugInfo(tag, "marler " + marker.`object`)
            val item: TeamLastTripBean = marker.`object` as TeamLastTripBean
            openTripHistoryIfCaptain(item.userId, item.assistantTrip.tripStatus, item.nickname)
            return@setOnMarkerClickListener true
        }

        groupDialog?.apply {
            // Team dialog callbacks: 0 and 1 load the team list with true or false, 2 selects the
            // tapped team, 3 opens team creation, and 4 refreshes the current team. The cases that
            // navigate or select also close the dialog.
            setRequestStateListener { state, memberBean ->

                when (state) {
                    0 -> {
                        mViewModel.loadMyTeam(true)
                    }
                    1 -> {
                        mViewModel.loadMyTeam(false)
                    }

                    2 -> {
                        LogUtils.debugInfo(tag, " groupDialog  222")
                        // A null team is ignored and the dialog stays open.
                        if (memberBean == null) return@setRequestStateListener
                        captainId = memberBean?.captainId ?: ""
                        managerIds =
                            StringUtils.converToString(memberBean?.managerIds) ?: ""
                        groupTripId = memberBean?.id ?: ""
                        groupName = memberBean?.name ?: ""
                        totalUserNum = memberBean?.totalUserNum.toString()

                        // The new selection is applied through refreshSelectedGroup, which does
                        // nothing if the chosen team has an empty id.
                        refreshSelectedGroup()


                        dismiss()
                    }

                    3 -> {
                        LogUtils.debugInfo(tag, "创建团队")
                        val bundle = Bundle().apply {
                            putString("group_setting_type", "group_created")
                        }
                        getMActivity().openActivityWithBundle(bundle, GroupSettingActivity::class.java)
                        dismiss()
                    }

                    4 -> {
                        LogUtils.debugInfo(
                            tag,
                            " groupDialog  444:" + captainId + ",,select_group_name" + groupName
                        )

                        refreshSelectedGroup()


                        dismiss()
                    }

                }


            }
        }

        groupSelectDialog?.apply {

            // Add-team popup: 1 opens team creation, 2 opens the join screen, and 3 starts the QR
            // scan once the permissions are granted.
            setRequestStates { state ->

                when (state) {

                    1 -> {

                        val bundle = Bundle().apply {
                            putString("group_setting_type", "group_created")
                        }
                        getMActivity().openActivityWithBundle(bundle, GroupSettingActivity::class.java)

                    }

                    2 -> {

                        getMActivity().openActivity(GroupAddActivity::class.java)
                    }

                    3 -> {

                        requestCameraPermission(getMActivity()) {
                            startQrScan()
                        }

                    }

                }


            }
        }


    }


    fun initRecyclerView() {
        mDatabind.groupRecycler.apply {
            // Horizontal list of teams. The selection is restored by name from groupName.
            layoutManager = LinearLayoutManager(getMActivity()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = groupSelectAdapter
        }
        groupSelectAdapter.setSelectionKeys(groupName)
        groupSelectAdapter.setOnItemSelectClick {
            LogUtils.debugInfo(tag, "setOnItemSelectClick 9")
            // Picking a team updates all selection fields and reloads its trips. firstLoad is set
            // so the camera frames the new team's markers.
            firstLoad = true
            groupTripId = it.id
            groupName = it.name
            captainId = it.captainId
            totalUserNum = it.totalUserNum.toString()

            managerIds = StringUtils.converToString(it.managerIds)
            mViewModel.loadTeamLastTrips(groupTripId)

        }
    }

    override fun layoutId(): Int {
        return R.layout.fragement_time_location
    }

    fun startQrScan() {


        // Scanner options are passed under the "zxingConfig" extra.
        val options = ZxingConfig().apply {
            setPlayBeep(true)
            setShake(true)
            setShowAlbum(true)
            setDecodeBarCode(true)
            setShowbottomLayout(true)
        }

        val intent = Intent(getMActivity(), CaptureActivity::class.java).also {
            it.putExtra("zxingConfig", options)
        }
        // Request code 1000 is the one onActivityResult checks for a scan result.
        startActivityForResult(intent, 1000)
    }

    override fun setStatusBar() {
        StatusBarUtil.StatusBarLightMode(getMActivity())
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()

        LogUtils.debugInfo(tag, "onPause")
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
        fragmentVisible = true
        LogUtils.debugInfo(tag, "onResume，，,,,select_group_name:$groupName,,updateChangeGroup =$updateChangeGroup")
        // Selection is reapplied by name and every item's selectState is cleared, so the adapter
        // draws only the current team as selected.
        groupSelectAdapter.setSelectionKeys(groupName)
        groupSelectAdapter?.data?.forEach { item ->
            item.selectState = false
        }
        groupSelectAdapter.notifyDataSetChanged()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Switching tabs shows or hides this fragment without resuming it, so visibility is
        // tracked here as well.
        fragmentVisible = !hidden
        if (!hidden) {
            if (StringUtils.isNotEmpty(groupName)) {
                val groupList = mViewModel?.myTeams?.value?.dataList
                // Reloads only when a team is selected and the cached list has fewer than two
                // teams. Example: one cached team leads to a reload, while a null list or three
                // teams do nothing.
                if (groupList != null && groupList.size < 2) {
                    reloadTeamData()
                }

            }
        }
        LogUtils.debugInfo(
            tag,
            "onHiddenChanged::$hidden,,," + fragmentVisible + ",,select_group_name::" + groupName + ",,updateChangeGroup" + updateChangeGroup + ","
        )
    }

    override fun onStop() {
        super.onStop()

        LogUtils.debugInfo(tag, "onStop")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The map reference is dropped before MapView is destroyed, so later ?. calls skip it.
        map = null
        mapView?.onDestroy()
        mapView = null

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
        // Only the team name and id are saved. Captain, managers and member count are filled in
        // again from the next team-list result.
        outState.putString(selectGroupNameKey, groupName)
        outState.putString(groupTripIdKey, groupTripId)

        LogUtils.debugInfo(tag, "onSaveInstanceState ,,$groupName,,,updateChangeGroup =$updateChangeGroup")

    }

    /**
     * startType goes to the history screen as "current_select". Both callers here pass "0".
     */
    fun openHistoryTrack(selectId: String, selectName: String, startType: String) {
        val bundle = Bundle().apply {
            putString("current_select", startType)
            putString("select_user_id", selectId)
            putString("select_user_name", selectName)
        }

        getMActivity().openActivityWithBundle(bundle, HistoryTrackActivity::class.java)
    }


    fun openMessageVerify(msgType: String, otherId: String) {
        val b = Bundle().apply {
            putString("msg_type", msgType)
            // The other id is added only when it is non-empty, so the screen receives no key for
            // it otherwise.
            if (StringUtils.isNotEmpty(otherId)) {
                putString("message_other_id", otherId)
            }
        }

        getMActivity().openActivityWithBundle(b, MessageVerifyDetaileActivity::class.java)

    }

    /**
     * Opens the member's history when the current user's id matches the captain or any manager id.
     * At most one screen is opened because the loop breaks on the first match.
     */
    fun openTripHistoryIfCaptain(
        userId: String, tripStatus: String, nickname: String

    ) {

        val tempIp = "$captainId,$managerIds"
        LogUtils.debugInfo(tag, "captainId tempIp:$tempIp")
        for (item in StringUtils.splitToList(tempIp)) {
            LogUtils.debugInfo(tag, "captainId:$item")
            if (StringUtils.isNotEmpty(item)) {
                if (item == AppData.getLazyInstance().userId) {
                    openHistoryTrack(
                        userId, nickname, "0"
                    )
                    break
                }

            }
        }


    }

    /**
     * Does nothing without a team id. Otherwise it reloads the trips and team list, restores the
     * adapter selection by name and queues a delayed refresh.
     */
    fun refreshSelectedGroup() {
        if (StringUtils.isNotEmpty(groupTripId)) {
            mViewModel.loadTeamLastTrips(groupTripId)
            mViewModel.loadMyTeam(true)
            groupSelectAdapter?.setSelectionKeys(groupName)
            sendDelayedRefresh()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful scan from startQrScan is handled. A cancel or any other request is
        // ignored.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            val result = data?.getStringExtra("codedContent")
            val removePrefix = "assistant_login_"
            // The scanned text has the "assistant_login_" prefix removed before it is checked.
            val carUserResult = result.trimPrefix(removePrefix)
            LogUtils.debugInfo(tag, " startActivityForResult  3333333:$carUserResult")
            if (!carUserResult.isNullOrEmpty()) {
                // Only text containing "joinTeam" is parsed as a QrBean. Anything else, or an
                // empty result, gets the not-a-team-code toast.
                if (carUserResult.contains("joinTeam")) {
                    val qrBean = GsonUtils.fromJson(carUserResult, QrBean::class.java)
                    LogUtils.debugInfo(tag, " startActivityForResult  createUserId:" + qrBean?.data?.ci)
                    val currentTime = System.currentTimeMillis()
                    // The et field is parsed as "yyyy-MM-dd HH:mm:ss". The join goes ahead only
                    // while the current time is at or before it, and an expired code gets the
                    // invalid-code toast.
                    val lastTime = DateUtils.parseTimeMillis(qrBean?.data?.et ?: "", "yyyy-MM-dd HH:mm:ss")

                    LogUtils.debugInfo(tag, " startActivityForResult  currentTime:$currentTime，，，lastTime： $lastTime")
                    if (currentTime <= lastTime) {
                        // The tn value is sent to joinTeam, and the joinResult observer handles
                        // the reply.
                        mViewModel?.joinTeam(qrBean?.data?.tn ?: "")
                    } else {
                        CommonUtil.makeToast(WzApplication.getContext(), "该二维码无效")
                            .show()
                    }

                } else {
                    CommonUtil.makeToast(WzApplication.getAppContext(), "不是五征助手团队二维码")
                        .show()
                }

            } else {
                CommonUtil.makeToast(WzApplication.getAppContext(), "不是五征助手团队二维码").show()
            }
        }


    }

}
