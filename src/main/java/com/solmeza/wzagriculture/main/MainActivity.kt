/*
 * Hosts a five-tab bottom bar and swaps one fragment per tab into the content container, creating
 * each fragment on first use and hiding or showing it afterwards. Tab clicks go through
 * TabClickHandler into switchFragment. Every tab except home is first checked with
 * ActivityNavigator.canGuestNavigate. switchFragment finds fragments by their tag, which is the
 * tab index as a string, builds one transaction and then updates the bar icons from the old and
 * new index. currentIndex is the shared state tying these together, and it is saved across
 * recreation. Startup work, login-state tracking over LiveDataBus, keep-screen-on and device-token
 * refresh happen in initData and onResume.
 */
package com.solmeza.wzagriculture.main

import android.os.Bundle
import android.util.SparseArray
import android.view.KeyEvent
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.jetpackmvvm.util.StatusBarUtil
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.carCircle.CarCirlceFragment
import com.solmeza.wzagriculture.databinding.ActivityMainBinding
import com.solmeza.wzagriculture.feedback.upgrade.CheckUpdateUtil
import com.solmeza.wzagriculture.group.GroupFragment
import com.solmeza.wzagriculture.home.HomeFragment
import com.solmeza.wzagriculture.home.manager.PortServiceConnection
import com.solmeza.wzagriculture.home.ui.CanBackDialog
import com.solmeza.wzagriculture.main.viewmodel.MainViewModel
import com.solmeza.wzagriculture.message.MessageFragement
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.personal.PersonalFragment
import com.solmeza.wzagriculture.util.LoginHelper
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.util.StringUtils
import com.solmeza.wzagriculture.util.weight.BottomBarItemCustomView
import navigation.ActivityNavigator
import startup.AppInitializer

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Bottom bar views bound by findViewById in initView. Because they are lateinit, any icon or
     * text update that runs before initView throws.
     */
    lateinit var home_bottom_bar_home_item: BottomBarItemCustomView

    lateinit var home_bottom_bar_two_item: BottomBarItemCustomView

    lateinit var home_bottom_bar_three_item: BottomBarItemCustomView

    lateinit var home_bottom_bar_four_item: BottomBarItemCustomView

    lateinit var home_bottom_bar_five_item: BottomBarItemCustomView

    /**
     * Holds the fragment found under the target tab's tag in the latest switchFragment call, or
     * the newly created one when none exists.
     */
    private var currentFragment: Fragment? = null

    /**
     * Holds the fragment under the previous tab's tag, which switchFragment hides. Both references
     * are dropped in onDestroy.
     */
    private var lastFragment: Fragment?=null

    /**
     * Maps tab index to fragment. An entry set to null makes getOrCreateFragment build a new
     * instance on the next call.
     */
    private val fragmentCache = SparseArray<Fragment?>()


    /**
     * Built lazily, which in practice happens when initData installs its result listener.
     */
    private val mCanBackDialog:CanBackDialog by lazy {
        CanBackDialog(this)
    }
    override fun initData() {
        super.initData()
        // A missing extra falls back to "-1", the same value that onStartLoginStateChanged accepts
        // and that a restored state sets.
        startLoginState = intent.getStringExtra("start_login_state") ?: "-1"
        LogUtils.debugInfo("openMainActivity start_login login main：$startLoginState")
        val appUpdateManager = CheckUpdateUtil
        appUpdateManager.checkUpdate(this, null, appUpdateManager.UPDATE_TYPE_OPTION)

        // The token observer is tied to the activity, and the login-state observer to the
        // binding's lifecycle owner, which must be non-null at this point.
        LiveDataBus.with("umeng_message_token").observe(this,::onUmengTokenChanged)
        LiveDataBus.with("start_login_state").observe(mDatabind.lifecycleOwner!!, ::onStartLoginStateChanged)

        // The app services are initialised here only while the stored flag is false or absent.
        val keepAlive = MmkvUtils.getBooleanOrFalse("can_init_thread")
        LogUtils.debugInfo("initData:$keepAlive")

        if(!keepAlive) {
            AppInitializer.initAppServices(application)
        }

        // Result 1 sends the task to the background instead of finishing. Result 2 posts a sticky
        // "5", which onStartLoginStateChanged in this activity ignores because it only keeps "1",
        // "2" and "-1".
        mCanBackDialog?.setRequestStateListener{
            if(it ==1){
                moveTaskToBack(true)
            }else if(it ==2){
                LiveDataBus.with("start_login_state").postStickyData("5")
            }
        }
    }

    /**
     * The passed token is not read. The check uses the stored token, so the device token is sent
     * only when a stored one is non-empty and the user is logged in.
     */
    private fun onUmengTokenChanged(token:String?){
        if(StringUtils.isNotEmpty(MmkvUtils.getString("umeng_message_token")) && LoginHelper.isLoggedIn()){
            mViewModel.updateDeviceToken()
        }
    }

    private fun onStartLoginStateChanged(state:String?){
        LogUtils.debugInfo("START_LOGIN_STATE main 1 ::${state}」")
        // Any other state, including null or "5", leaves startLoginState unchanged, so the !!
        // below only ever sees a matched non-null value.
        when (state) {
            "1", "2", "-1" -> {
                startLoginState = state!!
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = TabClickHandler()
        home_bottom_bar_home_item = findViewById(R.id.home_bottom_bar_home_item)!!
        home_bottom_bar_two_item = findViewById(R.id.home_bottom_bar_two_item)!!
        home_bottom_bar_three_item = findViewById(R.id.home_bottom_bar_three_item)!!
        home_bottom_bar_four_item = findViewById(R.id.home_bottom_bar_four_item)!!
        home_bottom_bar_five_item = findViewById(R.id.home_bottom_bar_five_item)!!

        // On recreation the FragmentManager restores the fragments under their tags, so only the
        // bar and currentIndex are rebuilt. With currentIndex still -1, a saved index of 2 selects
        // the third icon, and resetTabIcon(-1) matches no branch. Without saved state, the home
        // tab is opened.
        if (savedInstanceState != null) {
            val savedIndex = savedInstanceState.getInt(lastIndexKey)
            updateTabState(savedIndex, currentIndex)
            currentIndex = savedIndex
            startLoginState = "-1"
        } else {
            switchFragment(0)
        }
    }

    /**
     * Bound to the layout through mDatabind.click. When canGuestNavigate refuses, the tab, the
     * icons and currentIndex stay untouched.
     */
    inner class TabClickHandler(){
        fun tabPersonalClick(){
            if(ActivityNavigator.canGuestNavigate(this@MainActivity)){
                switchFragment(4)
            }
        }

        fun tabFriendCircle(){
            if(ActivityNavigator.canGuestNavigate(this@MainActivity)){
                switchFragment(3)
            }
        }

        fun tabHomeClick(){
            switchFragment(0)
        }

        fun tabGroupClick(){
            if(ActivityNavigator.canGuestNavigate(this@MainActivity)){
                switchFragment(2)
            }
        }

        fun tabMessage(){
            if(ActivityNavigator.canGuestNavigate(this@MainActivity)){
                switchFragment(1)
            }
        }
    }

    // 根据索引获取或创建Fragment的方法
    private fun getOrCreateFragment(index: Int): Fragment? {
        LogUtils.debugInfo("getFragment:,index:{index}")
        // A cached fragment is reused. Otherwise a new one is built for indexes 0 to 4 and stored.
        // An index outside that range stores and returns null.
        return fragmentCache[index] ?: when (index) {
            0 -> HomeFragment.newInstance()
            1 -> MessageFragement.newInstance()
            2 -> GroupFragment.newInstance()
            3 -> CarCirlceFragment.newInstance()
            4 -> PersonalFragment.newInstance()
            else -> null
        }.also { fragment ->
            fragmentCache.put(index, fragment)
        }
    }

    /**
     * Unknown indexes, such as -1 before any tab was shown, fall through with no change.
     */
    private fun resetTabIcon(index: Int) {
        when (index) {
            0 -> {
                home_bottom_bar_home_item.setSelectState(false)
                home_bottom_bar_home_item.imageView.setImageResource(R.drawable.icon_unselect_home)
            }
            1 -> {
                home_bottom_bar_two_item.setSelectState(false)
                home_bottom_bar_two_item.imageView.setImageResource(R.drawable.icon_unselect_messae)
            }
            2 -> {
                home_bottom_bar_three_item.setSelectState(false)
                home_bottom_bar_three_item.imageView.setImageResource(R.drawable.icon_unselect_group)
            }
            3 -> {
                home_bottom_bar_four_item.setSelectState(false)
                home_bottom_bar_four_item.imageView.setImageResource(R.drawable.icon_unselect_friend_circle)
            }
            4 -> {
                home_bottom_bar_five_item.setSelectState(false)
                home_bottom_bar_five_item.imageView.setImageResource(R.drawable.icon_unselect_mine)
            }
        }
    }

    private fun setTabSelectedIcon(index: Int) {
        when (index) {
            0 -> {
                home_bottom_bar_home_item.setSelectState(true)
                home_bottom_bar_home_item.imageView.setImageResource(R.drawable.icon_select_home)
            }
            1 -> {
                home_bottom_bar_two_item.setSelectState(true)
                home_bottom_bar_two_item.imageView.setImageResource(R.drawable.icon_select_message)
            }
            2 -> {
                home_bottom_bar_three_item.setSelectState(true)
                home_bottom_bar_three_item.imageView.setImageResource(R.drawable.icon_select_group)
            }
            3 -> {
                home_bottom_bar_four_item.setSelectState(true)
                home_bottom_bar_four_item.imageView.setImageResource(R.drawable.icon_select_friend_circle)
            }
            4 -> {
                home_bottom_bar_five_item.setSelectState(true)
                home_bottom_bar_five_item.imageView.setImageResource(R.drawable.icon_select_mine)
            }
        }
    }

    private var currentIndex =-1
    private fun switchFragment(index: Int) {
        // Committing a transaction on a destroyed manager would throw, so the switch is skipped.
        if(supportFragmentManager.isDestroyed)
            return
        val transaction = supportFragmentManager.beginTransaction()

        // Tags are the tab index as a string, such as "1". lastFragment for currentIndex -1 is
        // looked up under "-1", which finds nothing on the first switch.
        currentFragment = supportFragmentManager.findFragmentByTag(index.toString())
        lastFragment = supportFragmentManager.findFragmentByTag(currentIndex.toString())
        LogUtils.debugInfo("getFragment: 000index:$index")
        //如果和当前页面不同，同时切换的和上次不同
        if(index!=currentIndex) run switchTab@{
            if (lastFragment != null) {
                transaction.hide(lastFragment!!)
            }
            if(currentFragment==null){
                LogUtils.debugInfo("getFragment: 11111")
            }else{
                LogUtils.debugInfo("getFragment: 22222")
                if(index==1){
                    LogUtils.debugInfo("getFragment: 33333")
                    // 消息页不复用缓存，重新创建
                    fragmentCache.put(index,null)
                    transaction.remove(currentFragment!!)
                }else {
                    LogUtils.debugInfo("getFragment: 4444")
                    // 已添加过的页面直接显示
                    transaction.show(currentFragment!!)
                    return@switchTab
                }
            }
            val fragment = getOrCreateFragment(index)
            currentFragment = fragment
            transaction.add(R.id.content_container, fragment!!, index.toString())
        }
        // Re-selecting the current tab only adds something when no fragment carries its tag, for
        // example after restoring an index whose fragment is absent. Otherwise an empty
        // transaction is committed.
        if(index ==currentIndex && currentFragment ==null){
            val fragment = getOrCreateFragment(index)
            currentFragment = fragment
            transaction.add(R.id.content_container, fragment!!, index.toString())
        }
        transaction.commit()
        // Must run before currentIndex is reassigned, because updateTabState returns early when
        // the new index equals currentIndex.
        updateTabState(index, currentIndex)
        currentIndex = index
    }

    override fun layoutId(): Int = R.layout.activity_main

    private fun updateTabState(newIndex: Int, oldIndex: Int) {
        // Compares with the field rather than oldIndex. Every caller passes currentIndex as
        // oldIndex, so both agree.
        if(newIndex==currentIndex){
            return
        }
        setTabSelectedIcon(newIndex)
        resetTabIcon(oldIndex)
    }

    override fun onResume() {
        super.onResume()
        CheckUpdateUtil.setCurrentActivity(this)
        // On the first resume with no first-run flag stored, keep-screen-on defaults to true.
        // Later values stay as stored.
        if(!MmkvUtils.getBooleanOrFalse("keep_screen_state_first")){
            MmkvUtils.put("keep_screen_state",true)
            MmkvUtils.put("keep_screen_state_first",true)
        }
        LogUtils.debugInfo("main_TAG","onResume")
        if(MmkvUtils.getBooleanOrFalse("keep_screen_state")){
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }else{
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        //更新token
        if(StringUtils.isNotEmpty(AppData.getLazyInstance().token)){
            if(StringUtils.isNotEmpty(MmkvUtils.getString("umeng_message_token"))){
                mViewModel.updateDeviceToken()
            }else{
                AppInitializer.updateLoginState(WzApplication.getInstance(),true)
            }
        }

        // Runs on every resume, so the last tab's label follows the current login state each time
        // the activity returns to the foreground.
        updateMineTabText()
    }

    private fun updateMineTabText() {
        if (LoginHelper.isLoggedIn()) {
            home_bottom_bar_five_item.setText("我的")
        } else {
            home_bottom_bar_five_item.setText("未登录")
        }
    }

    /**
     * Written from the launch intent, from the login-state bus and on restoration. Only "1", "2"
     * and "-1" are taken from the bus.
     */
    var startLoginState :String="-1"

    override fun onBackPressed() {
        // When the bound service reports it is posting, back shows the dialog instead of leaving,
        // and the listener set in initData decides what happens next.
        val service = PortServiceConnection.getInstance()?.binder
        if (service != null && service.isPostingState()) {
            mCanBackDialog?.show()
        }else {
            super.onBackPressed()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        LogUtils.debugInfo("onKeyDown","keyCode:$keyCode,,,event::$event")
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        fragmentCache?.clear()
        currentFragment = null
        lastFragment = null
    }

    /**
     * Bundle key under which onSaveInstanceState stores currentIndex. getInt returns 0 when the
     * key is absent.
     */
    private val lastIndexKey = "lastindex"

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(lastIndexKey, currentIndex)
    }

    override fun setStatusBar() {
        // 启用状态栏浸透式设置
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null)
    }
}
