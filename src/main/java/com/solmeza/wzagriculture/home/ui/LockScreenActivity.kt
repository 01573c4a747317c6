/*
 * A settings-style page on BaseActivity with SettingViewModel. initView wires the data binding,
 * sets the title text, and makes the header close the page.
 */
package com.solmeza.wzagriculture.home.ui

import android.os.Bundle
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.databinding.ActivityLockscreenBinding
import com.solmeza.wzagriculture.home.viewmmodel.SettingViewModel

/**
 * The lock-screen page its binding names: a title bar whose back arrow closes it. No screen opens
 * it yet.
 */
class LockScreenActivity : BaseActivity<SettingViewModel, ActivityLockscreenBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setHandler(LockScreenHandler())
        mDatabind.setViewModel(mViewModel)
        mDatabind.titleLayout.titleText.text = getString(R.string.lock_screen_title)
        // The listener sits on the whole headerLayout, so a tap anywhere in the header finishes
        // the activity, not only a tap on the arrow.
        mDatabind.titleLayout.headerLayout.setOnClickListener { finish() }
    }

    override fun layoutId(): Int = R.layout.activity_lockscreen

    /**
     * The handler given to the binding has no members, so the layout has nothing on it to call.
     */
    inner class LockScreenHandler
}
