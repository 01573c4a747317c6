/*
 * Shows two FollowedListFragment pages in a view pager, with a matching tab indicator and a
 * toolbar titled with the passed nickname. Both pages are built at construction, before the layout
 * exists, with arguments "0" and "1" in the same order as titles, so each tab label matches its
 * page. initView binds the click proxy, reads the nickname, sets up the toolbar through initRight
 * and then attaches the pages and the indicator.
 */
package com.solmeza.wzagriculture.carCircle.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.solmeza.jetpackmvvm.ext.util.toHtml
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.ext.bindCommonIndicator
import com.solmeza.wzagriculture.base.ext.bindFragmentsWithLifecycle
import com.solmeza.wzagriculture.carCircle.viewmodel.PersonalFollowViewModel
import com.solmeza.wzagriculture.databinding.ActivityPersonalFollowBinding

/**
 * : 我的关注和粉丝
 */
class PersonalFollowActivity :
    BaseActivity<PersonalFollowViewModel, ActivityPersonalFollowBinding>() {
    private val fragments: ArrayList<Fragment> = ArrayList()
    private val titles: List<String> = listOf("我的关注", "我的粉丝")
    private var nickName = ""

    init {
        fragments.add(FollowedListFragment.newInstance("0"))
        fragments.add(FollowedListFragment.newInstance("1"))
    }

    inner class ClickProxy {

    }

    override fun layoutId(): Int {
        return R.layout.activity_personal_follow
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.listener = ClickProxy()
        // A missing extra leaves the title empty.
        nickName = intent.getStringExtra("nickName") ?: ""
        mDatabind.run {
            // nickName becomes titleStr and the trailing lambda becomes onBack; every other option
            // keeps its default.
            toolIni.toolbar.initRight(
                nickName
            ) {
                finish()
            }
            includeViewpager.viewPager.run {
                // The page limit equals the page count, so both pages stay created while the user
                // switches tabs.
                bindFragmentsWithLifecycle(
                    supportFragmentManager,
                    lifecycle,
                    fragments
                ).offscreenPageLimit = fragments.size

                includeViewpager.magicIndicator.bindCommonIndicator(this, titles = titles) {
                }
            }
        }
    }

    /**
     * Although declared on Toolbar, it reads the title, right text, right image and tip views from
     * mDatabind.toolIni. Only the navigation icon and the back click use the receiver, which is
     * returned for chaining.
     */
    private fun Toolbar.initRight(
        titleStr: String = "",
        righttext: String = "",
        @DrawableRes navIconRes: Int = R.drawable.icon_nav_back,
        rightViewVisibility: Int = View.GONE,
        extraVisibility: Int = View.VISIBLE,
        righimgBackground: Int = R.drawable.bg_http_error,
        rightOnClickListener: () -> String = { "" },
        onBack: (Toolbar) -> Unit
    ): Toolbar {
        val rightTitle = mDatabind.toolIni.rightTitle
        val rightImg = mDatabind.toolIni.rightImg
        // The title string is rendered as HTML.
        mDatabind.toolIni.middleTitle.text = titleStr.toHtml()
        rightTitle.text = righttext
        // Passing 0 keeps the current navigation icon.
        if (navIconRes != 0)
            setNavigationIcon(navIconRes)
        setNavigationOnClickListener { onBack(this) }
        // A tap on the right text replaces it with what rightOnClickListener returns; a tap on the
        // right view calls the same function and ignores its result.
        rightTitle.setOnClickListener {
            rightTitle.text = rightOnClickListener()
        }
        val rightView = mDatabind.toolIni.rightMiageRl
        rightView.visibility = rightViewVisibility
        rightView.setOnClickListener {
            rightOnClickListener()
        }
        rightImg.setBackgroundResource(righimgBackground)
        val extraView = mDatabind.toolIni.titleMessageTip
        extraView.visibility = extraVisibility
        return this
    }

}
