/*
 * Base activity for screens built on a view model with data binding. On creation it applies the
 * stored keep-screen-on preference and closes a second copy opened from the launcher. In initData
 * it listens on the bus channel "start_login": on 0 it stops an active trip, wipes stored
 * preferences and goes back to login. showLoading and dismissLoading manage one ProgressDialog
 * reference that subclasses can reach.
 */
package com.solmeza.wzagriculture.base

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.solmeza.jetpackmvvm.base.activity.BaseVmDbActivity
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus
import com.solmeza.jetpackmvvm.ext.lifecycle.KtxActivityManger
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.home.manager.PortServiceConnection
import com.solmeza.wzagriculture.login.LoginActivity
import com.solmeza.wzagriculture.login.ProgressDialog
import com.solmeza.wzagriculture.main.MainActivity
import com.solmeza.wzagriculture.track.baidu.enum_.TrackEnum
import com.solmeza.wzagriculture.util.MmkvUtils
import navigation.ActivityNavigator

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    protected var progressDialog: ProgressDialog? = null

    override fun onPause() {
        super.onPause()
    }

    override fun moveTaskToBack(nonRoot: Boolean): Boolean {
        // The caller's argument is ignored: true is always passed, so the task moves back even
        // when this activity is not its root.
        return super.moveTaskToBack(true)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initData() {
        // The observer is bound to this activity's lifecycle, so it stops receiving values once
        // the activity is destroyed.
        LiveDataBus.get().with("start_login", Int::class.java).observe(this) {
            when (it) {
                0 -> {
                    // 对一些事情清零操作
                    val current = MmkvUtils.getString("trip_current_state") ?: TrackEnum.START.type
                    if (current != TrackEnum.START.type) {
                        // A running trip is told to stop before the state is wiped; the ?. calls
                        // skip this when there is no connection or binder.
                        PortServiceConnection.getInstance()?.binder?.setServiceState(TrackEnum.STOP.type)
                    }
                    LogUtils.debugInfo("getNewToken", "ppp start_login 0 00000")
                    // The order matters: clear() wipes every stored key, so the login flag and
                    // trip state below must be written after it or they would be erased too.
                    MmkvUtils.clear()
                    MmkvUtils.put("login", 0)
                    MmkvUtils.put("trip_current_state", TrackEnum.START.type)
                    ActivityNavigator.startActivity(this, LoginActivity().javaClass)
                    KtxActivityManger.finishActivity(MainActivity().javaClass)
                }
                1 -> {
                    LogUtils.debugInfo("ppp start_login 1")
                }
            }
            LogUtils.debugInfo("ppp start_login")
        }
        super.initData()
    }

    override fun createObserver() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 添加屏幕常亮状态
        if (MmkvUtils.getBooleanOrFalse("keep_screen_state")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        }
        super.onCreate(savedInstanceState)
        // 先判断是否是冷启动
        if (!isTaskRoot) {
            val intent = intent;
            val action = intent.action ?: ""
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                finish();
            }
        }
    }

    override fun showLoading(message: String) {
        // Each call builds a new dialog and overwrites the field, so dismissLoading closes only
        // the most recent one.
        progressDialog = ProgressDialog(this)
        progressDialog?.setCanceledOnTouchOutside(false)
        progressDialog?.show()
        progressDialog?.showMessage(message, false);
    }

    override fun dismissLoading() {
        progressDialog?.dismiss();
    }

}
