/*
 * Shows where a group's members are on an AMap map, refreshes those positions every ten seconds,
 * and lets the user switch groups, open the member dialog or open a member's history track. The
 * current group's state (tripId, captainId, managerIds, groupName, totalUserNum) is first read
 * from the intent in initView. Later it is overwritten either by picking a group in the horizontal
 * list or by a group-list reload that a LiveDataBus event triggers. Each teamLastTrips emission
 * reaches showTrips, which clears the map, rebuilds the bounds and loads each member's avatar;
 * MarkerLoadCallback then turns the inflated marker layout into a bitmap and adds a marker that
 * carries its bean. A main-looper handler reposts message 2000 every 10 s and reloads trips only
 * when canRefresh allows it.
 */
package com.solmeza.wzagriculture.track.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.jetpackmvvm.util.StatusBarUtil
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.databinding.ActivityTimeLocationBinding
import com.solmeza.wzagriculture.home.adapter.GroupSelectAdapter
import com.solmeza.wzagriculture.home.bean.GroupDataBean
import com.solmeza.wzagriculture.home.ui.GroupMemberFragmentDialog
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.track.bean.GroupMemberBean
import com.solmeza.wzagriculture.track.bean.TeamLastTripBean
import com.solmeza.wzagriculture.track.viewmodel.TrackViewModel
import com.solmeza.wzagriculture.util.BitmapCallback
import com.solmeza.wzagriculture.util.DateUtils
import com.solmeza.wzagriculture.util.converToString
import com.solmeza.wzagriculture.util.isImplode
import com.solmeza.wzagriculture.util.isNotNullOrEmpty
import app.glide.GlideImageLoader
import navigation.ActivityNavigator
import model.GroupListResult

/**
 * The activity owns the map view and forwards its lifecycle calls to it; onDestroy nulls mapView
 * and aMap, so every use of them goes through a safe call.
 */
class GroupTimeLocationActivity : BaseActivity<TrackViewModel, ActivityTimeLocationBinding>() {

    private var mapView: MapView? = null
    private var aMap: AMap? = null

    /**
     * Holds the points of the last non-empty trip list; showTrips replaces it each time and
     * fitBounds reuses it.
     */
    private var boundsBuilder = LatLngBounds.builder()
    /**
     * True at start and after a group is picked; showTrips fits the camera once and then clears
     * it, so timed refreshes keep the user's current pan and zoom.
     */
    private var shouldFitBounds = true

    /**
     * Set by onUpdateGroupMember and consumed by the next myTeams emission, which then makes the
     * first listed group current.
     */
    private var needsRefresh = false

    private var TAG:String = "GroupTimeLocationActivity"

    // 每10秒定时刷新一次成员位置
    private val handler = object : Handler(Looper.getMainLooper()) {
        // Reposts before checking anything, so the 10 s cycle keeps running even when the throttle
        // rejects a tick or tripId is empty; trips load only when both checks pass.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                2000 -> {
                    sendRefreshMessage()
                    if (canRefresh() && tripId.isNotNullOrEmpty()) {
                        mViewModel.loadTeamLastTrips(tripId)
                    }
                }
            }
        }
    }

    /**
     * Starts at 0, so the first canRefresh call always passes.
     */
    private var lastRefreshTime: Long = 0
    /**
     * Overwritten by every canRefresh call with that call's interval argument.
     */
    private var throttleInterval: Int = 10_000

    val groupSelectAdapter by lazy {
        GroupSelectAdapter(arrayListOf())
    }
    private var tripId: String = ""
    private var groupName: String = ""
    private var captainId: String = ""
    private var managerIds: String = ""

    private var avgSeed: String = "0.00"
    private var avgMile: String = "0.00"
    private var totalUserNum: String = "0"

    private var dialogTag: String = "showGroupMemberDialog"

    /**
     * A single instance is reused; onMemberClick shows it again through a fragment transaction
     * once it has been added.
     */
    private var memberDialog: GroupMemberFragmentDialog? = GroupMemberFragmentDialog(this)

    private fun onCloseClick(it: View?) {
        finish()
    }

    /**
     * 打开历史轨迹界面
     */
    fun openHistoryTrack(selectId: String, selectName: String, startType: String) {
        val bundle = Bundle()
        bundle.putString("current_select", startType)
        bundle.putString("select_user_id", selectId)
        bundle.putString("select_user_name", selectName)
        ActivityNavigator.startWithExtras(this, bundle, HistoryTrackActivity()::class.java)
    }

    /**
     * Opens the history screen only when an entry that isImplode yields from
     * "captainId,managerIds" equals the current user's id; otherwise nothing happens. A tripStatus
     * of "1" to "4" passes "0" as current_select, and any other status passes "1".
     */
    fun openTripHistory(userId: String, tripStatus: String, nickname: String) {
        val tempIp = "$captainId,$managerIds"
        LogUtils.debugInfo(TAG, "captainId tempIp:" + tempIp)
        var isComBool = false
        for (captainId in (tempIp.isImplode())) {
            LogUtils.debugInfo(TAG, "captainId:" + captainId)
            if (captainId.isNotNullOrEmpty() && captainId == AppData.lazyInstance.userId) {
                isComBool = true
                break
            }
        }
        if (isComBool) {
            when (tripStatus) {
                "1", "2", "3", "4" -> {
                    openHistoryTrack(userId, nickname, "0")
                }
                else -> {
                    openHistoryTrack(userId, nickname, "1")
                }
            }
        }
    }

    override fun setStatusBar() {
        StatusBarUtil.transparencyBar(this, 0)
        StatusBarUtil.StatusBarLightMode(this)
    }

    override fun layoutId(): Int = R.layout.activity_time_location

    override fun createObserver() {
        super.createObserver()
        // Each observer dereferences the binding's lifecycleOwner with !!, so the owner must be
        // set before createObserver runs or the call throws.
        mViewModel.teamLastTrips?.observe(mDatabind.lifecycleOwner!!) { it->
            onLastTripChanged(it)
        }
        mViewModel.teamMembers?.observe(mDatabind.lifecycleOwner!!) { it->
            onGroupMemberChanged(it)
        }
        mViewModel.memberCount?.observe(mDatabind.lifecycleOwner!!) { it->
            onMemberUpdate(it)
        }
        mViewModel.myTeams?.observe(mDatabind.lifecycleOwner!!) { it->
            onGroupListChanged(it)
        }
    }

    private fun onLastTripChanged(
        it: List<TeamLastTripBean>
    ) {
        LogUtils.debugInfo("lastTripData")
        showTrips(it)
    }

    /**
     * An empty list leaves the map untouched, so the markers from the previous refresh stay
     * visible.
     */
    fun showTrips(triplist: List<TeamLastTripBean>) {
        if (triplist.size > 0) {
            // Clears every marker before new ones arrive, because markers are added again on each
            // refresh rather than moved.
            aMap?.clear()
            boundsBuilder = LatLngBounds.builder()
            triplist.forEach { item ->
                val latLng = LatLng(item.assistantTrip.lat, item.assistantTrip.lng)
                boundsBuilder.include(latLng)
            }
            if (shouldFitBounds) {
                shouldFitBounds = false
                // Fits all member positions into view with 400 px of padding, the same padding
                // fitBounds uses.
                aMap?.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        boundsBuilder.build(),
                        400
                    )
                )
            }
            // The second pass runs after the camera move; each label reads "nickname,<time since
            // postTime>", with postTime parsed as yyyyMMddHHmmss.
            triplist.forEach { item ->
                val userAvatarUrl: String = item.userAvatar ?: "R.mipmap.photo1"
                val nickname = item.nickname + "," + DateUtils.formatTimeAgo(
                    item.assistantTrip.postTime, "yyyyMMddHHmmss"
                )
                LogUtils.debugInfo("userAvatar", "userAvatar 909::${userAvatarUrl}")
                addTripMarker(item, nickname, userAvatarUrl)
            }
        }
    }

    private fun onGroupMemberChanged(
        it: GroupListResult<GroupMemberBean>
    ) {
        LogUtils.debugInfo("groupMemberData")
        val nCaptainId = captainId + "," + managerIds
        // Passes the captain id and manager ids as one comma-joined string, the same form that
        // onMemberClick builds.
        memberDialog?.setGroupData(it, groupName, nCaptainId, tripId)
    }

    fun getTotalUserNum(): String{
        return totalUserNum
    }

    private fun onMemberUpdate(
        it: String
    ) {
        LogUtils.debugInfo("groupMemberData")
        // The title is built from the groupName and totalUserNum fields; the emitted string itself
        // is not read.
        memberDialog?.setTitleText(groupName, totalUserNum)
    }

    private fun onGroupListChanged(
        it: GroupListResult<GroupDataBean>?
    ) {
        LogUtils.debugInfo("groupListData")
        // Only a reload triggered by the "update_time_group" event resets the selection; the
        // initial loadMyTeam(true) leaves the group taken from the intent as the current one.
        if (needsRefresh) {
            needsRefresh = false
            if (it != null) {
                val listData = it.listData
                if (listData != null) {
                    // Clears every selection flag and makes the first group current. Trips are not
                    // reloaded here; the next timer tick uses the new tripId.
                    listData.forEach { itemData ->
                        itemData.selectState = false
                    }
                    if (listData.size > 0) {
                        groupName = listData[0].name;
                        tripId = listData[0].id;
                        captainId = listData[0].captainId;
                        managerIds = converToString(listData[0].managerIds);
                        groupSelectAdapter.setSelectionKeys(groupName)
                    }
                }
            }
        }
        // The adapter's list is replaced on every emission, whether or not needsRefresh was set.
        groupSelectAdapter.setNewInstance(it!!.listData)
    }

    fun getCaptainId3(): String{
        return captainId;
    }

    fun getManagerIds3(): String{
        return managerIds;
    }

    fun getGroupName(): String{
        return groupName;
    }

    fun getTripId(): String{
        return tripId;
    }

    fun getDialogTag(): String{
        return dialogTag;
    }

    fun getMemberDialog(): GroupMemberFragmentDialog? {
        return memberDialog
    }

    inner class ActivityClickHandler{
        /**
         * Refits the camera to the bounds built by the last non-empty showTrips call.
         */
        fun onFitClick() {
            fitBounds()
        }

        fun onMessageClick() {
            ActivityNavigator.start(this@GroupTimeLocationActivity, MessageActivity()::class.java)
        }

        fun onMemberClick() {
            LogUtils.debugInfo("openGroupMember 0909 :" + tripId + ",,,totalUserNum:"+totalUserNum)
            // Requests the member list first; the result reaches the dialog later through the
            // teamMembers observer and setGroupData.
            mViewModel.loadTeamUsers(tripId)

            val nCaptainId = captainId + "," + managerIds
            memberDialog?.setGroupInfo(tripId, nCaptainId)
            memberDialog?.setTitleText(groupName, totalUserNum)
            // Checking isAdded keeps the same fragment from being added twice; an added dialog is
            // only shown again.
            if (memberDialog?.isAdded == true) {
                supportFragmentManager.beginTransaction().show(memberDialog!!).commit()
            } else {
                memberDialog?.let {
                    it.show(supportFragmentManager, dialogTag)
                }
            }

        }

        fun onSettingClick() {
            val bundle = Bundle()
            bundle.putString("group_trip_id", tripId)
            bundle.putString("group_manager_id", managerIds)
            // Uses the same extra keys that initView reads, including "group_captin_id" as
            // written.
            bundle.putString("group_captin_id", captainId)
            //打开群组设置界面
            ActivityNavigator.startWithExtras(this@GroupTimeLocationActivity, bundle, GroupSettingActivity()::class.java)
        }
    }

    override fun onDestroy() {
        // Pending 2000 messages are removed before super.onDestroy, so no queued refresh runs on a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy();
        aMap = null;
        mapView?.onDestroy()
        mapView = null;
    }
    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mapView?.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * 在activity执行onSaveInstanceState时执行mMapView. onSaveInstanceState (outState)，实现地图生命周期管理
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }


    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.presenter = ActivityClickHandler()
        mDatabind.viewModel = mViewModel;

        mapView = mDatabind.mapView
        // The MapView must receive onCreate with the saved state before its map is read on the
        // next lines.
        mapView?.onCreate(savedInstanceState)

        if (aMap == null) {
            aMap = mapView?.map
        }
        aMap?.uiSettings?.isZoomControlsEnabled = false

        captainId = intent.getStringExtra("group_captin_id") ?: ""
        managerIds = intent.getStringExtra("group_manager_id") ?: ""
        tripId = intent.getStringExtra("group_trip_id") ?: ""
        groupName = intent.getStringExtra("select_group_name") ?: ""
        totalUserNum = intent.getStringExtra("current_group_num") ?: "0"

        LogUtils.debugInfo("group_trip_id:" + this.tripId)
        LogUtils.debugInfo("group_trip_id mCaptainId:" + this.captainId + ",,mManagerId:" + managerIds)

        avgSeed = intent.getStringExtra("current_avage_seed") ?: "0.00"
        avgMile = intent.getStringExtra("current_avage_mile") ?: "0.00"
        // Loading and the refresh timer start only when the intent supplied a tripId; otherwise
        // they wait for a group selection.
        if (tripId.isNotNullOrEmpty()) {
            mViewModel.loadTeamLastTrips(tripId)
            mViewModel.loadMyTeam(true)
            sendRefreshMessage()
        }
        initClickListeners()
        initRecyclerView()
        // Any emission on "update_time_group" reloads the group list and marks it for reselection.
        LiveDataBus.with<String?>("update_time_group")
            .observe(mDatabind.lifecycleOwner!!) { it ->
                onUpdateGroupMember(it)
            }

    }

    private fun initClickListeners() {

        // States 0 and 1 reload the member list, passing true and false respectively; 3 centres
        // the map on a member; 4 opens that member's history.
        memberDialog?.setRequestStateCallback { requestState, bean ->
            when (requestState) {
                0 -> {
                    mViewModel.loadTeamUsers(tripId, true)
                }
                1 -> {
                    mViewModel.loadTeamUsers(tripId, false)
                }
                3 -> {
                    //成员定位的动作，调用moveToLocation 移动地图，bean就是点击的成员数据
                    LogUtils.debugInfo(TAG, "3333333")
                    val item = bean
                    // The camera moves only when both the bean and its assistantTrip are non-null.
                    if (item != null) {
                        val trip = item.assistantTrip;
                        if (trip != null) {
                            val latLng = LatLng(trip.lat, trip.lng)
                            moveToLocation(latLng)
                        }
                    }
                }
                4 ->{
                    //成员点击历史轨迹逻辑
                    LogUtils.debugInfo("HUN", "mCaptainId:" + getCaptainId3() + ",,,usid:," + AppData.lazyInstance.userId)
                    var isComBool = false
                    // Uses the same captain-or-manager check as openTripHistory. A null tripStatus
                    // falls into the else branch and passes "1".
                    if (getCaptainId3() != null) {
                        val captainIdStr = "${getCaptainId3()},${getManagerIds3()}"
                        for (captainId in captainIdStr.isImplode()) {
                            LogUtils.debugInfo(TAG, "captainId:" + captainId)
                            if (captainId.isNotNullOrEmpty() && captainId == AppData.lazyInstance.userId) {
                                isComBool = true
                                break
                            }
                        }
                        if (isComBool) {
                            if (bean != null && bean.userId != null) {
                                when (bean.assistantTrip?.tripStatus) {
                                    "1", "2", "3", "4" -> {
                                        openHistoryTrack(bean.userId, bean.nickname, "0")
                                    }
                                    else -> {

                                        openHistoryTrack(bean.userId, bean.nickname, "1")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        mDatabind.backButton.setOnClickListener { view: View? -> onCloseClick(view) }

        aMap?.setOnMarkerClickListener(object  : AMap.OnMarkerClickListener{
            override fun onMarkerClick(marker: Marker): Boolean {
                LogUtils.debugInfo(TAG, "marler " + marker.`object`)
                // The marker's object is the TeamLastTripBean attached in onBitmapLoaded;
                // returning true consumes the click.
                val item = marker.`object` as TeamLastTripBean
                openTripHistory(item.userId, item.assistantTrip.tripStatus, item.nickname)

                return true
            }

        })
    }

    /**
     * 列表点击切换
     */
    private fun initRecyclerView() {

        mDatabind.groupRecycler.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        mDatabind.groupRecycler.adapter = groupSelectAdapter

        // Preselects the group whose name came from the intent.
        groupSelectAdapter.setSelectionKeys(groupName)

        groupSelectAdapter?.setOnItemSelectClick {
            // Setting shouldFitBounds makes the next trip result refit the camera to the newly
            // selected group.
            this.shouldFitBounds = true
            this.tripId = it!!.id
            this.groupName = it.name
            this.captainId = it.captainId
            this.totalUserNum = it.totalUserNum.toString()
            this.managerIds = converToString(it.managerIds)
            //重新获取当前team的成员及车辆位置信息
            mViewModel.loadTeamLastTrips(tripId)
            // Restarts the timer, so the next automatic tick comes 10 s after the selection.
            sendRefreshMessage()
        }
    }

    fun moveToLocation(lp: LatLng) {
        LogUtils.debugInfo(TAG, " centerMarker  3333333")
        // Centres on the given point at zoom level 13.
        aMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                lp,
                13F
            )
        )
    }

    private fun fitBounds() {
        if (boundsBuilder != null && aMap != null) {
            aMap?.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    boundsBuilder.build(),
                    400
                )
            )
        }
    }

    /**
     * Returns true at most once per interval and records the time. For example, with
     * lastRefreshTime at 50_000 a call at 58_000 gives 8000 < 10000, so it returns false; a call
     * at 60_000 returns true and sets lastRefreshTime to 60_000.
     */
    fun canRefresh(interval: Int = 10_000): Boolean {
        throttleInterval = interval
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastRefreshTime >= throttleInterval) {
            lastRefreshTime = currentTime
            return true
        }
        return false
    }

    fun sendRefreshMessage() {
        LogUtils.debugInfo("sendMessageDelay")
        // Removing any pending message first keeps at most one refresh queued.
        handler?.removeMessages(2000)
        handler?.sendEmptyMessageDelayed(2000, 10000L)
    }


    /**
     * The inflated view is never attached to a window, so it must be measured and laid out here.
     * UNSPECIFIED lets it take its natural size, and it is laid out at the origin.
     */
    fun captureView(view: View): Bitmap {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // The returned bitmap is the view's drawing cache.
        view.buildDrawingCache()

        // 获取缓存的bitmap
        return view.drawingCache
    }


    /**
     * The badge starts hidden. A marker is added only from onBitmapLoaded, after the avatar bitmap
     * has arrived.
     */
    fun addTripMarker(item: TeamLastTripBean, nickname: String, userAvatarUrl: String) {
        // 从布局文件创建View
        val markerView = LayoutInflater.from(this).inflate(R.layout.custom_marker_layout, null)

        val markerText = markerView.findViewById<TextView>(R.id.marker_text)

        val markerImage = markerView.findViewById<ImageView>(R.id.marker_image)!!
        val badgeView = markerView.findViewById<ImageView>(R.id.marker_badge)!!
        badgeView.visibility = View.GONE;
        // 头像加载完成后生成地图标记
        GlideImageLoader.loadBitmap(
            this,
            userAvatarUrl,
            MarkerLoadCallback(
                avatarView = markerImage,
                nameView = markerText,
                activity = this,
                markerView = markerView,
                bean = item,
                nickname = nickname,
                badgeView = badgeView
            ),
            1
        )
    }

    /**
     * 成员定位图片添加回调
     * @param badgeView 需要更新的ImageView
     * @param nameView 需要更新的TextView
     */
    class MarkerLoadCallback (
        private val avatarView: ImageView,
        private val nameView:TextView?,
        private val activity: GroupTimeLocationActivity,
        private val markerView: View,
        private val bean: TeamLastTripBean,
        private val nickname: String,
        private val badgeView: ImageView
    ): BitmapCallback{

        /**
         * Fills one inflated marker layout with the avatar, the label and a background chosen by
         * status, then turns it into the marker icon.
         */
        override fun onBitmapLoaded(bitMap: Bitmap) {
            avatarView.setImageBitmap(bitMap)
            if(nameView !=null){
                nameView.text = nickname
                LogUtils.debugInfo("userAvatar","userAvatar nickname909::${nickname}")
                // For statuses "1" to "4", the badge is hidden and the background depends on
                // whether the trip belongs to the current user. Any other status shows the badge
                // and uses the bg_member_marker_offline background.
                when(bean.assistantTrip.tripStatus){
                    "1","2","3","4" -> {
                        badgeView.visibility = View.GONE;
                        nameView.setBackgroundResource(
                            if (AppData.lazyInstance.userId == bean.assistantTrip.userId)
                                R.drawable.bg_member_marker_self_right
                            else
                                R.drawable.bg_member_marker2
                        )
                    }
                    else -> {
                        badgeView.visibility = View.VISIBLE
                        nameView.setBackgroundResource(
                            R.drawable.bg_member_marker_offline
                        )
                    }
                }
            }
            LogUtils.debugInfo("userAvatar","userAvatar bit !=null")
            // The capture happens after the text and background are set, so the icon shows them.
            val bitmap = activity.captureView(markerView)
            val marker = activity.getMap()?.addMarker(
                MarkerOptions()
                    .position(LatLng(bean.assistantTrip.lat, bean.assistantTrip.lng))
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            )
            // The marker click listener casts this object back to TeamLastTripBean.
            marker?.`object` = bean // 绑定车辆数据到Marker
        }
    }

    private fun onUpdateGroupMember(it: String?) {
        LogUtils.debugInfo("UPDATE_GROUP_MEMBER")
        // The flag tells onGroupListChanged that the next list should replace the current group.
        needsRefresh = true
        mViewModel.loadMyTeam(true)
    }

    /**
     * These setters only write the fields; they neither reload trips nor restart the timer.
     */
    fun setTripId(value: String) {
        tripId = value
    }

    fun setShouldFitBounds(value: Boolean) {
        shouldFitBounds = value
    }

    fun setCaptainId(value: String) {
        captainId = value
    }

    fun setManagerIds(value: String) {
        managerIds = value
    }

    fun setGroupName(value: String) {
        groupName = value
    }

    fun setTotalUserNum(value: String) {
        totalUserNum = value
    }


    /**
     * MarkerLoadCallback adds its markers through this getter; once onDestroy has run it returns
     * null and no marker is added.
     */
    fun getMap(): AMap? {
       return aMap
    }

    fun getTag(): String {
        return TAG
    }

}
