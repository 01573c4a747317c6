/*
 * Hosts a four-tab message screen: a ViewPager2 over fragments built in the init block, labelled
 * by titles, with an indicator bar bound to the pager. fragments and titles must keep the same
 * order and size, since tab i shows titles[i] over fragments[i]. initView sets up the toolbar
 * through the initRight extension, then binds pager and indicator. onResume can jump to a tab
 * whose index is stored under "fragment_position" in MMKV, consuming that value once.
 */
package com.solmeza.wzagriculture.carCircle.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.solmeza.jetpackmvvm.ext.util.toHtml
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.ext.bindCommonIndicator
import com.solmeza.wzagriculture.base.ext.bindFragmentsWithLifecycle
import com.solmeza.wzagriculture.carCircle.viewmodel.CircleMessageViewModel
import com.solmeza.wzagriculture.databinding.ActivityCircleMessageBinding
import com.solmeza.wzagriculture.util.MmkvUtils

/**
 * @PackageName: com.solmeza.wzagriculture.carCircle.ui
 * @Description: 卡友消息
 */
class CircleMessageActivity : BaseActivity<CircleMessageViewModel, ActivityCircleMessageBinding>() {

    var fragments: ArrayList<Fragment> = arrayListOf()
    var titles =
        listOf("推荐阅读", "粉丝", "点赞", "评论")

    /**
     * Runs at construction, before any view exists, so the list is complete when initView hands it
     * to the pager. The two MessageLikeOrCommentFragment instances differ only by their argument
     * "0" or "1".
     */
    init {
        fragments.add(CircleInnerFragment.newInstance("1", null, "1"))
        fragments.add(MessageFollowFragment.newInstance())
        fragments.add(MessageLikeOrCommentFragment.newInstance("0"))
        fragments.add(MessageLikeOrCommentFragment.newInstance("1"))
    }

    /**
     * 初始化标题栏；点击右侧文字时以回调的返回值更新右侧文字
     */
    fun Toolbar.initRight(
        titleStr: String = "",
        righttext: String = "",
        navigationIcon: Int = 2131558511,
        rightVisibility: Int = View.GONE,
        bottomLineVisibility: Int = View.VISIBLE,
        rightImgRes: Int = 2131558535,
        rightOnClickListener: () -> String = { "" },
        onBack: (toolbar: Toolbar) -> Unit
    ): Toolbar {
        var rightTitle = mDatabind.toolIni.rightTitle
        val rightImg = mDatabind.toolIni.rightImg
        mDatabind.toolIni.middleTitle.text = titleStr.toHtml()
        rightTitle.text = righttext
        // A value of 0 skips the call and leaves the toolbar's current navigation icon in place.
        if (navigationIcon != 0) {
            setNavigationIcon(navigationIcon)
        }
        setNavigationOnClickListener { onBack(this@initRight) }
        // A click replaces the right text with the callback's returned string; the default
        // callback returns "", so with defaults a click clears the text.
        rightTitle.setOnClickListener { rightTitle.text = rightOnClickListener() }
        val rightMiageRl = mDatabind.toolIni.rightMiageRl
        rightMiageRl.visibility = rightVisibility
        // The image area calls the same callback but ignores its return value.
        rightMiageRl.setOnClickListener { rightOnClickListener() }
        rightImg.setBackgroundResource(rightImgRes)
        mDatabind.toolIni.titleMessageTip.visibility = bottomLineVisibility
        return this
    }


    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.toolIni.toolbar.initRight("卡友消息", onBack = {
            finish()
        })
        //viewPager2
        mDatabind.viewPager.bindFragmentsWithLifecycle(
            supportFragmentManager,
            lifecycle,
            fragments,
        ).setOffscreenPageLimit(fragments.size)
        //viewPager2 indicator
        mDatabind.magicIndicator.bindCommonIndicator(mDatabind.viewPager, titles = titles) {}
    }

    override fun layoutId(): Int = R.layout.activity_circle_message

    override fun onResume() {
        super.onResume()
        var fragment_position = MmkvUtils.getString("fragment_position")
        if (!TextUtils.isEmpty(fragment_position)) {
            // The stored string is parsed as a zero-based tab index; "2", for example, selects the
            // tab titled 点赞.
            mDatabind.viewPager.currentItem = Integer.parseInt(fragment_position)
            // Removing the key makes the jump happen only on the first resume after it is stored,
            // not each time the activity returns to the foreground.
            MmkvUtils.remove("fragment_position")
        }

    }

    inner class BindingHandler {

    }

}
