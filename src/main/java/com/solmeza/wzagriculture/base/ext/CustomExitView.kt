/*
 * Kotlin extension helpers that wire Android views to their data and to the hosting Activity's
 * lifecycle. Pager indicators are driven by either a ViewPager or a ViewPager2: the indicator
 * follows page changes, and taps on it move the pager. RecyclerViews and ViewPager2s get their
 * layout manager, adapter or fragment list in one call, and the *WithDefaults and *WithLifecycle
 * functions only forward to those binders. The paged-list binders turn one GroupListResult into
 * adapter and load-more state. Subscriptions are tied to the Activity found by unwrapping a view's
 * context.
 */
package com.solmeza.wzagriculture.base.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.util.LifecycleDisposable
import com.solmeza.wzagriculture.util.ScaleCircleNavigator
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import model.GroupListResult
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

//随所在Activity的生命周期释放订阅
fun Disposable.bindLifecycle(view: View?): Disposable {
    // Resolves the Activity by unwrapping the view's context; a null view, or a context with no
    // Activity behind it, leaves the disposable unbound.
    var activity = view?.findActivityOf()
    // Only an AppCompatActivity's lifecycle is used, so under a plain Activity the observer is
    // never registered; the same disposable is returned either way so calls can be chained.
    if (activity is AppCompatActivity) {
        activity.lifecycle?.addObserver(LifecycleDisposable(this))
    }
    return this
}

//圆点指示条绑定
fun MagicIndicator.bindCircleIndicator(viewPager: ViewPager, num: Int) {
    // The navigator is built from the application context rather than the pager's context.
    var scaleCircleNavigator = ScaleCircleNavigator(WzApplication.getInstance())
    scaleCircleNavigator.setCircleCount(num)
    scaleCircleNavigator.setNormalCircleColor(Color.DKGRAY)
    scaleCircleNavigator.setSelectedCircleColor(Color.LTGRAY)
    scaleCircleNavigator.setCircleClickListener { index ->
        viewPager.setCurrentItem(index)
    }
    // The helper forwards the ViewPager's scroll and selection events to the indicator, so the
    // circles follow swipes as well as taps.
    ViewPagerHelper.bind(this, viewPager)
    this.setNavigator(scaleCircleNavigator)
}


//用于ViewPager2.
fun MagicIndicator.bindViewPager2(
    viewPager: ViewPager2,
    mDataList: ArrayList<String> = arrayListOf(),
    mStringList: List<String> = arrayListOf(),
    iColor: Int = R.color.theme_color,
    cColor: Int = R.color.theme_color10,
    titleColor: Int = R.color.theme_color1,
    isAdaptno: Boolean = false,
    action: (Int) -> Unit = {}
) {
    // Builds a title strip with one ClipPagerTitleView per page and a line indicator under the
    // selected title.
    val commonNavigator = CommonNavigator(WzApplication.getInstance())
    commonNavigator.isAdjustMode = isAdaptno
    commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            // mDataList wins whenever it is non-empty; for example, an empty mDataList and three
            // entries in mStringList give three tabs.
            return if (mDataList.size != 0) mDataList.size else mStringList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val clipPagerTitleView = ClipPagerTitleView(WzApplication.getInstance())
            clipPagerTitleView.text =
                if (mDataList.size != 0) {
                    // The title is read from the same list getCount picked, so neither list may
                    // change size after binding or the index can fall out of range.
                    mDataList.get(index)
                } else {
                    mStringList.get(index)
                }
            // The colour parameters are resource ids, resolved here through Resources.getColor
            // rather than used as ARGB values.
            clipPagerTitleView.setTextColor(clipPagerTitleView.resources.getColor(titleColor))
            clipPagerTitleView.clipColor = clipPagerTitleView.resources.getColor(cColor)
            // A tap sets the page and calls action directly, and onPageSelected also calls action
            // when the page actually changes, so tapping another tab can call action twice.
            clipPagerTitleView.setOnClickListener {
                viewPager.currentItem = index
                action(index)
            }
            return clipPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // With MODE_EXACTLY the line keeps the fixed lineWidth below instead of matching the
            // title's width.
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(WzApplication.getInstance(), 3.0).toFloat()
            indicator.lineWidth = UIUtil.dip2px(WzApplication.getInstance(), 30.0).toFloat()
            indicator.roundRadius = UIUtil.dip2px(WzApplication.getInstance(), 6.0).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(indicator.resources.getColor(iColor))
            return indicator
        }
    })
    this.navigator = commonNavigator

    // ViewPagerHelper only binds the old ViewPager, so each ViewPager2 callback is forwarded to
    // the indicator by hand.
    viewPager.registerOnPageChangeCallback(object :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPager2.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPager2.onPageSelected(position)
            // Runs for swipes as well as taps, so action sees every page selection.
            action(position)
        }
    })
}

/**
 * Walks down the ContextWrapper chain until it reaches an Activity.
 */
fun findActivity(context: Context?): Activity? {
    if (context == null) {
        return null
    } else if (context is Activity) {
        return context
    } else if (context is ContextWrapper) {
        // For example, a ContextThemeWrapper around an Activity yields that Activity one level
        // down. The application context ends at a base that is not a ContextWrapper, so it returns
        // null.
        return findActivity(context.baseContext)
    }
    return null
}

fun View.findActivityOf(): Activity? {
    return findActivity(this.context)
}

//设置RecyclerView布局方式和是否支持滑动冲突以及是否固定大小
fun RecyclerView.bindRecyclerView(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isNested: Boolean = true
) = apply {
    this.layoutManager = layoutManger
    // Fixed size is set on every call, whatever the adapter does.
    setHasFixedSize(true)
    adapter = bindAdapter
    isNestedScrollingEnabled = isNested
}

//ViewPager2绑定多个Fragment
fun ViewPager2.bindFragments(
    fragment: Fragment,
    fragments: List<Fragment>,
    isSwip: Boolean = true
) =
    apply {
        isUserInputEnabled = isSwip//是否可滑动
        // This adapter constructor takes the host Fragment, so the pages are kept by that
        // fragment's child manager and lifecycle.
        adapter = object : FragmentStateAdapter(fragment) {
            override fun createFragment(position: Int): Fragment {
                // Hands back the instance already in the list rather than building a new one, so
                // the list must hold an entry for every position up to getItemCount.
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
    }
fun SwipeRecyclerView.bindSwipeRecyclerView(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isNested: Boolean = true
) = apply {
    this.layoutManager = layoutManger
    setHasFixedSize(true)
    adapter = bindAdapter
    isNestedScrollingEnabled = isNested
}
//ViewPager2绑定多个Fragment
fun ViewPager2.initDialogActivity(
    fragmentManager: FragmentManager, lifecycle: Lifecycle, fragments: ArrayList<Fragment>,
    isSwip: Boolean = true
) =
    apply {
        isUserInputEnabled = isSwip//是否可滑动
        // Same as bindFragments, except that the caller supplies the manager and lifecycle, as an
        // Activity host needs.
        adapter = object : FragmentStateAdapter(fragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
    }

fun RecyclerView.bindRecyclerViewWithDefaults(
    layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>, isNested: Boolean = true
) = bindRecyclerView(layoutManager, adapter, isNested)

fun SwipeRecyclerView.bindSwipeRecyclerViewWithDefaults(
    layoutManager: RecyclerView.LayoutManager, adapter: RecyclerView.Adapter<*>, isNested: Boolean = true
) = bindSwipeRecyclerView(layoutManager, adapter, isNested)

fun ViewPager2.bindFragmentsWithDefaults(fragment: Fragment, fragments: List<Fragment>, isSwip: Boolean = true) =
    bindFragments(fragment, fragments, isSwip)

fun ViewPager2.bindFragmentsWithLifecycle(
    supportFragmentManager: FragmentManager, lifecycle: Lifecycle, fragments: ArrayList<Fragment>, isSwip: Boolean = true
) = initDialogActivity(supportFragmentManager, lifecycle, fragments, isSwip)

fun ViewPager2.bindFragmentsWithLifecycleAndDefaults(
    supportFragmentManager: FragmentManager, lifecycle: Lifecycle, fragments: ArrayList<Fragment>, isSwip: Boolean = true
) = initDialogActivity(supportFragmentManager, lifecycle, fragments, isSwip)

/**
 * Passes titles as mStringList while mDataList stays empty, so the titles decide the tab count.
 */
fun MagicIndicator.bindCommonIndicator(viewPager: ViewPager2, titles: List<String>, onPageSelected: (Int) -> Unit = {}) =
    bindViewPager2(viewPager, mStringList = titles, action = onPageSelected)

//分页列表数据绑定,不足10条时结束加载更多
fun <T> bindListData(
    data: GroupListResult<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    recyclerView: RecyclerView,
    layout: SwipeRefreshLayout? = null
) {
    // The refresh spinner is stopped before any branch runs, whether the load succeeded or failed.
    layout?.let {
        it.isRefreshing = false
    }
    if (data.isSuccess) {
        // isFirstEmpty is tested before isRefresh, so an empty first load shows the empty layout
        // instead of reaching the refresh branch.
        if (data.isFirstEmpty) {
            baseQuickAdapter.setList(data.listData)
            baseQuickAdapter.setEmptyView(R.layout.home_empty)
        } else if (data.isRefresh) {
            baseQuickAdapter.setNewInstance(data.listData)
            // For example, a refresh returning 7 items replaces the list and ends load-more, while
            // 10 or more leaves load-more open.
            if ((data.listData?.size ?: 0) < 10
            ) {
                baseQuickAdapter.loadMoreModule.loadMoreEnd()
            }

        } else {
            val size = data.listData?.size ?: 0
            baseQuickAdapter.addData(data.listData)
            // For example, a next page of 10 items allows another load, while 4 items ends paging.
            if (size >= 10) {
                baseQuickAdapter.loadMoreModule.loadMoreComplete()
            } else {
                baseQuickAdapter.loadMoreModule.loadMoreEnd()
            }

        }
    } else {
        // A failed refresh shows the notice layout, and a failed next page marks load-more as
        // failed so it can be retried.
        if (data.isRefresh) {
            baseQuickAdapter.setEmptyView(R.layout.home_empty_notice)
        } else {
            baseQuickAdapter.loadMoreModule.loadMoreFail()
        }
    }

}



fun <T> bindSwipeListData(
    data: GroupListResult<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    recyclerView: SwipeRecyclerView,
    layout: SwipeRefreshLayout? = null
) {
    layout?.let {
        it.isRefreshing = false
    }

    // SwipeRecyclerView's own load-more state is updated from isEmpty and hasMore before the
    // adapter branches, on success and on failure alike.
    recyclerView.loadMoreFinish(data.isEmpty, data.hasMore)

    if (data.isSuccess) {
        if (data.isFirstEmpty) {
            baseQuickAdapter.setList(data.listData)
            baseQuickAdapter.setEmptyView(R.layout.home_empty)
        } else if (data.isRefresh) {

            baseQuickAdapter.setNewInstance(data.listData)
            if ((data.listData?.size ?: 0) < 10
            ) {
                baseQuickAdapter.loadMoreModule.loadMoreEnd()
            }

        } else {
            val size = data.listData?.size ?: 0
            baseQuickAdapter.addData(data.listData)
            if (size >= 10) {
                baseQuickAdapter.loadMoreModule.loadMoreComplete()
            } else {
                baseQuickAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    } else {
        if (data.isRefresh) {
            baseQuickAdapter.setEmptyView(R.layout.home_empty_notice)
        } else {
            baseQuickAdapter.loadMoreModule.loadMoreFail()
        }

    }
}

//动态创建View设置防暴力点击
fun View.setOnClickCallback(callback: (View) -> Unit) {
    // The click listener is installed at subscription and replaces any listener already on the
    // view. Each click emits the view.
    Observable.create<View> { e ->
        this.setOnClickListener {
            e.onNext(it)
        }
    }
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .doOnNext(callback)
        .subscribe()
        .bindLifecycle(this)


}
