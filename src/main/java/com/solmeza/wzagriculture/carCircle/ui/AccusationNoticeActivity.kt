/*
 * Shows the report notice screen: initView reads the title from resources and configures the
 * included toolbar through the Toolbar extension initToolBar, whose back action closes the
 * activity. The extension writes into the views of mDatabind.toolIni, so it can only run once the
 * binding is set, as it is by the time initView runs.
 */
package com.solmeza.wzagriculture.carCircle.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.solmeza.jetpackmvvm.ext.util.toHtml
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.carCircle.viewmodel.AccusationNoticeViewModel
import com.solmeza.wzagriculture.databinding.ActivityAccusationNoticeBinding

/**
 * @PackageName: com.solmeza.wzagriculture.carCircle.ui
 * @Description: 举报须知
 */
class AccusationNoticeActivity : BaseActivity<AccusationNoticeViewModel, ActivityAccusationNoticeBinding>() {

    override fun layoutId(): Int = R.layout.activity_accusation_notice

    override fun initView(savedInstanceState: Bundle?) {
        var title = resources.getString(R.string.accusation_notice)
        // Only the title and back action are passed; every other parameter keeps its default, so
        // the right image area stays GONE and, with isRightText false, gets the empty click
        // handler.
        mDatabind.toolIni.toolbar.initToolBar(title, onBack = {
            finish()
        })
    }

    /**
     * 初始化标题栏；isRightText 为 true 时点击右侧文字触发回调，否则点击右侧图片区域触发回调
     */
    fun Toolbar.initToolBar(
        titleStr: String = "",
        righttext: String = "",
        textColor: Int = 2131100408,
        backgroundColor: Int = 2131100415,
        navigationIcon: Int = 2131558511,
        rightVisibility: Int = View.GONE,
        isRightText: Boolean = false,
        rightTextOnClickListener: () -> Unit = {},
        rightOnClickListener: () -> Unit = {},
        onBack: (toolbar: Toolbar) -> Unit
    ): Toolbar {
        val middleTitle = mDatabind.toolIni.middleTitle
        val rightTitle = mDatabind.toolIni.rightTitle
        val rightMiageRl = mDatabind.toolIni.rightMiageRl
        middleTitle.text = titleStr.toHtml()
        middleTitle.setTextColor(resources.getColor(textColor))
        // Each call wires just one right-side click target: the text view when isRightText is
        // true, otherwise the image container, so the callback for the other mode is never
        // attached.
        if (isRightText) {
            rightTitle.setOnClickListener { rightTextOnClickListener() }
        } else {
            rightMiageRl.setOnClickListener { rightOnClickListener() }
        }
        // This visibility applies to the image container whatever isRightText is; the right text
        // view keeps the visibility its layout gives it.
        rightMiageRl.visibility = rightVisibility
        setBackgroundColor(resources.getColor(backgroundColor))
        rightTitle.setTextColor(rightTitle.resources.getColor(textColor))
        rightTitle.text = righttext
        setNavigationIcon(navigationIcon)
        // The receiver toolbar itself is handed to onBack, so the callback can act on it; here it
        // just finishes the activity.
        setNavigationOnClickListener { onBack(this@initToolBar) }
        return this
    }


}
