/*
 * Builds the car circle home screen: a view pager of category tabs, a notice badge and toolbar
 * actions for messages, posting and search. It starts with one fixed recommended-reading tab.
 * initData asks the view model for category titles; when they arrive, each category adds a page
 * and a title, and the pager and indicator are bound again. lazyLoadData also binds the tabs with
 * whatever the lists hold at that moment. The notice badge follows noticeState, which is refreshed
 * on resume and whenever the fragment is shown again.
 */
package com.solmeza.wzagriculture.carCircle

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.solmeza.jetpackmvvm.util.StatusBarUtil
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseFragment
import com.solmeza.wzagriculture.base.ext.bindCommonIndicator
import com.solmeza.wzagriculture.base.ext.bindFragmentsWithDefaults
import com.solmeza.wzagriculture.carCircle.bean.CircleTitleBean
import com.solmeza.wzagriculture.carCircle.ui.CarHotListFragment
import com.solmeza.wzagriculture.carCircle.ui.CircleInnerFragment
import com.solmeza.wzagriculture.carCircle.ui.CircleMessageActivity
import com.solmeza.wzagriculture.carCircle.ui.CircleSearchActivity
import com.solmeza.wzagriculture.carCircle.ui.TweetAddActivity
import com.solmeza.wzagriculture.carCircle.viewmodel.CarCircleViewModel
import com.solmeza.wzagriculture.databinding.FragmentCarcirlceBinding
import com.solmeza.wzagriculture.login.LoginActivity
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.util.isAllowed
import navigation.ActivityNavigator

/**
 * 汽车圈子
 * 车圈首页
 */
class CarCirlceFragment : BaseFragment<CarCircleViewModel, FragmentCarcirlceBinding>() {
    override fun layoutId(): Int = R.layout.fragment_carcirlce
    /**
     * titles and fragments are parallel lists: titles[i] labels page fragments[i], so both must
     * always be appended together.
     */
    var titles = mutableListOf("推荐阅读")
    /**
     * Page 0 is always the inner list for category id "1"; fetched categories are appended after
     * it.
     */
    private var fragments = mutableListOf<Fragment>(CircleInnerFragment.newInstance("1"))
    companion object {
        fun newInstance(): CarCirlceFragment {
            return CarCirlceFragment()
        }
    }

    /**
     * If categories have not arrived yet, this binds a pager with only the single default tab.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        setupTabs()
    }
    /**
     * When fragments are switched by show/hide, onResume may not run, so becoming visible again
     * refreshes the notice state here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mViewModel.loadNotice()
        }
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtil.setLightMode(mActivity)
        mViewModel.loadNotice()
    }

    override fun createObserver() {
        super.createObserver()
        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        mViewModel.circleTitles.observe(viewLifecycleOwner, Observer {
            onCategoriesLoaded(it)
        })
        mViewModel.noticeState.observe(viewLifecycleOwner, Observer {
            onNoticeStateChanged(it)
        })
    }

    /**
     * A null or empty list leaves the tabs unchanged. Each delivery appends to the existing lists
     * rather than replacing them. Example: [A(type 1), B(type 2)] gives pages [default, inner A,
     * hot B] and titles ["推荐阅读", A, B].
     */
    private fun onCategoriesLoaded(categories: List<CircleTitleBean>?) {
        if (categories != null) {
            if (categories.size > 0) {
                for (category in categories) {
                    // Provider type 2 gets the hot list page; any other type gets the inner list
                    // page.
                    var fragmentobj = if (category.categoryProviderType == 2) CarHotListFragment.newInstance(category.categoryId) else CircleInnerFragment.newInstance(
                        category.categoryId
                    )
                    fragments.add(fragmentobj)
                    titles.add(category.categoryName)
                }
                setupTabs()
            }
        }
    }

    private fun onNoticeStateChanged(showNotice: Boolean) {
        mDatabind.ivNotice.visibility = if (showNotice) View.VISIBLE else View.GONE
    }

    override fun initData() {
        super.initData()
        mViewModel.loadCatsTitle()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.handler = CarCircleClickHandler()
    }

    private fun setupTabs() {
        val binding = mDatabind.includeViewpager
        val viewPager = binding?.viewPager
        viewPager?.bindFragmentsWithDefaults(
            this,
            fragments
        )?.apply {
            // Keeps every page alive offscreen; with three pages the limit is 3.
            offscreenPageLimit = fragments.size
        }
        if (viewPager != null) {
            // Selecting any page other than the first clears the toolbar menu; selecting the first
            // leaves the menu as it is.
            binding.magicIndicator?.bindCommonIndicator(viewPager, titles = titles, onPageSelected = {
                if (it == 0) {
                    binding.toolbar.menu.hasVisibleItems()
                    Log.i("TAG","hasVisibleItems")
                } else {
                    binding.toolbar.menu.clear()
                }
            })
        }
    }

    /**
     * Set as the layout's handler in initView; each method opens an activity.
     */
    inner class CarCircleClickHandler {

        fun onMessageClick() {
            val intent: Class<*>
            // A user counts as logged in only when userId is non-null and non-empty; otherwise the
            // login screen opens.
            if(AppData.getInstance().userId?.isNotEmpty() == true) {
                intent = CircleMessageActivity::class.java
            } else {
                //未登录，跳转到登录页面
                intent = LoginActivity::class.java
            }
            // The cast assumes the fragment is attached to an AppCompatActivity.
            ActivityNavigator.startActivity(activity as AppCompatActivity, intent)
        }

        fun onTweetAddClick(){
            // When isAllowed returns false the click does nothing; otherwise the same login check
            // as onMessageClick applies.
            if (isAllowed()) {
                val intent: Class<*>
                if(AppData.getInstance().userId?.isNotEmpty() == true) {
                    intent = TweetAddActivity::class.java
                } else {
                    //未登录，跳转到登录页面
                    intent = LoginActivity::class.java
                }
                ActivityNavigator.startActivity(activity as AppCompatActivity, intent)
            }

        }

        fun onSearchClick(){
            val bundle = Bundle()
            // The extras bundle carries search_type with the value "search_circle".
            bundle.putString("search_type", "search_circle")
            ActivityNavigator.startActivity(
                mActivity,
                bundle,
                CircleSearchActivity::class.java
            )
        }
    }
}
