/*
 * Launch screen: it hides its layout, posts a one-second delay on the root view, then opens
 * LoginActivity and finishes itself.
 */
package com.solmeza.wzagriculture.login

import android.os.Bundle
import android.view.View
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.databinding.SplishActivityBinding
import com.solmeza.wzagriculture.login.viewmodel.LoginViewModel
import navigation.ActivityNavigator

/**
 * The launcher: the splash picture (the window background of SplashTheme) shows for a moment, then
 * the login page takes over, which itself asks for the privacy consent or goes on to the main page.
 */
class SplishActivity : BaseActivity<LoginViewModel, SplishActivityBinding>() {

    override fun layoutId(): Int = R.layout.splish_activity

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setPresenter(Presenter())
        // The terms are shown by the login page, so only the splash background shows here.
        mDatabind.layout.visibility = View.GONE
        // The delayed call goes through mPresenter, which is set just above; the safe call skips
        // it if the binding holds no presenter.
        mDatabind.root.postDelayed({ mDatabind.mPresenter?.openLogin() }, 1000)
    }

    inner class Presenter {
        fun openLogin() {
            ActivityNavigator.startActivity(this@SplishActivity, LoginActivity::class.java)
            // Finishing takes the splash off the back stack, so Back from the login page does not
            // return here.
            finish()
        }
    }
}
