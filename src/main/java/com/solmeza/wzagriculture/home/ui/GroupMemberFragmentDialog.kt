/*
 * Shows a dialog with three GroupMemberFragment pages, "all", "collect" and "preparation", in a
 * ViewPager2 under a MagicIndicator tab strip. Callers store the group trip and manager ids with
 * setGroupData or setGroupInfo. Selecting a tab passes those ids to that page through
 * loadGroupData, but only when the tab or trip id differs from the last pair loaded. Whatever
 * request state the page reports goes to the callback from setRequestStateCallback, and then the
 * dialog dismisses itself. Refresh and load-more report codes 0 and 1 through the same callback.
 */
package com.solmeza.wzagriculture.home.ui

import android.app.Activity
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseFragmentDialog
import com.solmeza.wzagriculture.base.ext.bindFragmentsWithLifecycleAndDefaults
import com.solmeza.wzagriculture.base.ext.bindViewPager2
import com.solmeza.wzagriculture.home.adapter.GroupMenberAdapter
import com.solmeza.wzagriculture.track.bean.GroupMemberBean
import com.solmeza.wzagriculture.track.bean.GroupSortMemberBean
import com.solmeza.wzagriculture.track.ui.GroupMemberFragment
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.weight.CustomLoadMoreView
import net.lucode.hackware.magicindicator.MagicIndicator
import model.GroupListResult

class GroupMemberFragmentDialog(activity: Activity? = null) : BaseFragmentDialog() {
   @JvmField
   var tag = "GroupMemberFragmentDialog"
   private val adapterLazy = lazy { GroupMenberAdapter() }
   val adapter: GroupMenberAdapter by adapterLazy
   /**
    * A value of -1 means no tab has been selected yet. loadGroupData indexes fragments with this
    * value, so the tab callback sets it before calling loadGroupData.
    */
   var currentPosition:Int = -1

    private var titleView: TextView? = null
    val groupTripId2: String
        get() = groupTripId
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var viewPager: ViewPager2? = null
    private var magicIndicator: MagicIndicator? = null
    var toolbar: Toolbar? = null
        private set
    private var mustRefreshData: Boolean = false

   /**
    * The titles follow the order of the fragments added in init, so tabTitles[i] labels
    * fragments[i].
    */
   private var tabTitles: ArrayList<String> = arrayListOf(
      CommonUtil.getString(R.string.me_tab_balance),
       CommonUtil.getString(R.string.group_trip),
       CommonUtil.getString(R.string.group_return_trip)
   )
   private var fragments: ArrayList<Fragment> = ArrayList()


   private var managerId:String=""
   private var groupTripId:String=""

   /**
    * Together with currentPosition, this holds the last loaded pair. For example, selecting tab 1
    * twice with trip "A" loads once. Calling setGroupInfo with "B" and selecting tab 1 again loads
    * again.
    */
   var savedGroupTripId:String=""
   /**
    * The default is an empty lambda, so refresh, load-more and page results do nothing until a
    * callback is registered.
    */
   private var  requestStateCallback:  ((Int, GroupSortMemberBean?) -> Unit)? ={ p1: Int, p2: GroupSortMemberBean? ->

   }

   /**
    * The pages are created with the dialog rather than with its view, so the same instances are
    * reused. The casts in setMustRefreshData and loadGroupData rely on every entry being a
    * GroupMemberFragment.
    */
   init {
      fragments.add(GroupMemberFragment.newInstance("all"))
      fragments.add(GroupMemberFragment.newInstance("collect"))
      fragments.add(GroupMemberFragment.newInstance("preparation"))

   }

   override fun getLayoutId(): Int = R.layout.fragment_dialog_multi_group_member

   override fun initViews() {
      titleView = view?.findViewById(R.id.dialog_title)
      viewPager = view?.findViewById(R.id.view_pager)
      magicIndicator = view?.findViewById(R.id.magic_indicator)
      toolbar = view?.findViewById(R.id.toolbar)
      view?.findViewById<RelativeLayout>(R.id.relativeLayout_close)?.setOnClickListener { onCloseClick(it) }

      swipeRefreshLayout?.setOnRefreshListener { onRefresh() }
      adapter?.loadMoreModule?.loadMoreView = CustomLoadMoreView()
      adapter?.loadMoreModule?.isAutoLoadMore = true
      adapter?.loadMoreModule?.setOnLoadMoreListener { onLoadMore() }
      adapter?.setOnItemClickListener(ItemClickListener())
      adapter?.setEmptyView(R.layout.home_layout_empty_view)
      initViewPager()
   }


   override fun getDialogType(): Int = 1

   override fun onResume() {
      super.onResume()
      LogUtils.debugInfo(tag,"onResume:" )
   }

   fun initViewPager() {
      if (activity != null) {
         // With state saving off, the pager does not restore its own page position. The offscreen
         // limit equal to fragments.size (3) keeps every page alive.
         viewPager?.setSaveEnabled(false)
         viewPager?.bindFragmentsWithLifecycleAndDefaults(
            childFragmentManager, lifecycle, fragments
         )?.apply {
            offscreenPageLimit = fragments.size
         }
      }
      viewPager?.let { pager ->
         magicIndicator?.bindViewPager2(
            pager,
            mStringList = tabTitles,
            isAdaptno = true
         ) { position ->
            var requestTabData=false
             // Only reload when the tab or the group trip actually changed
             if (currentPosition == position&&savedGroupTripId == groupTripId) {
               requestTabData=false
             }else{
                requestTabData=true
                currentPosition = position
                savedGroupTripId = groupTripId
             }
            if (requestTabData){
               loadGroupData()
            }
            LogUtils.debugInfo("onPageSelected position:" + currentPosition+"，，group_trip_id"+groupTripId)

            // Any tab other than the first clears the toolbar menu. Selecting tab 0 only logs
            // whether items are visible and does not restore them.
            if(position != 0){
               toolbar?.menu?.clear()
            }else{
               val hasVisibleItems = toolbar?.menu?.hasVisibleItems()
               if (hasVisibleItems != null) {
                  LogUtils.debugInfo("onPageSelected position hasVisibleItems flag:" + hasVisibleItems+"，，group_trip_id"+groupTripId)
               }
            }
         }
      }
   }


    /**
     * The flag is stored for the next loadGroupData and also pushed directly to the current page.
     * A currentPosition of -1 falls back to page 0.
     */
    fun setMustRefreshData(b: Boolean) {
       LogUtils.debugInfo(tag,"setMustRefreshData:" + b+",,,currentPosition"+currentPosition+",,,size"+fragments.size)
       mustRefreshData = b
       if(fragments.size>1){
          (fragments[if(currentPosition<0) 0 else currentPosition] as GroupMemberFragment).mustRefresh = b
       }
    }

    fun setRequestStateCallback(requestStates: (Int, GroupSortMemberBean?) -> Unit) {
       requestStateCallback = requestStates
    }

   fun loadGroupData() {
      LogUtils.debugInfo(tag,"setGroupData position hasVisibleItems flag" + mustRefreshData)
      // Every call sets a new request-state listener on the page. Any state the page reports is
      // forwarded and then closes the dialog.
      val groupMemberFragment=(fragments[currentPosition] as GroupMemberFragment)
      groupMemberFragment.setGroupInfo(groupTripId,managerId,mustRefreshData)
      groupMemberFragment.setRequestStates{ p1: Int, p2: GroupSortMemberBean? ->
         LogUtils.debugInfo("setGroupData:"+p1)
         requestStateCallback?.invoke(p1,p2)
         dismiss()
      }
   }


   private fun onCloseClick(view: View) {
      dismiss()
   }

   private fun onRefresh() {
      // Handler() uses the current thread's looper. The spinner stops after 5000 ms whatever the
      // callback does.
      Handler().postDelayed({
         stopRefreshing()
      }, 5000)
      requestStateCallback?.invoke(0,null)
   }

   private fun stopRefreshing() {
      swipeRefreshLayout?.setRefreshing(false)
   }

   private fun onLoadMore() {
      requestStateCallback?.invoke(1,null)
   }

   /**
    * Only the manager and trip ids are stored, and nothing is loaded here. The page receives them
    * on the next tab selection that changes the tab or trip pair.
    */
   fun setGroupData(data: GroupListResult<GroupMemberBean>, title: String, mamagerID: String, groupId: String) {
      managerId=mamagerID
      groupTripId=groupId
      LogUtils.debugInfo(tag,
         "setGroupData groupManagerId:" + managerId+",,,group_trip_id:" + groupTripId+",,size:" + data.dataList.size
      )
   }

   /**
    * Like setGroupData, this only stores the ids for the next qualifying tab selection.
    */
   fun setGroupInfo(groupId: String, mamagerID: String) {
      groupTripId = groupId
      managerId= mamagerID
   }


   class ItemClickListener : OnItemClickListener {
      /**
       * A click only writes a log line.
       */
      override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i:Int) {
              LogUtils.debugInfo("groupAdapter")

      }
   }


   /**
    * Formats the title as "title (groupNum)", e.g. "Team" and "5" give "Team (5)". Before
    * initViews runs, titleView is null and only the log is written.
    */
   fun setTitleText(title: String,groupNum:String) {
      LogUtils.debugInfo(tag,"$title ($groupNum)")
      titleView?.text = "$title ($groupNum)"
   }
}
