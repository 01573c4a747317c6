/*
 * Screens subclass it with their ViewModel and binding types; getVmClazz reads the ViewModel type
 * back at run time, and the ViewModel's loading events become showLoading and dismissLoading
 * calls.
 */
package com.solmeza.jetpackmvvm.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.solmeza.jetpackmvvm.base.getVmClazz
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Activity base: binds layoutId() with data binding (lifecycle owner set), creates the ViewModel
 * of the first type argument, then calls setStatusBar, initView, createObserver and initData.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun initData() {}

    open fun setStatusBar() {}

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        // With the activity as lifecycle owner, LiveData used in the layout updates the views.
        mDatabind.lifecycleOwner = this
        // The provider keeps one ViewModel per activity across configuration changes; both
        // lateinit fields are set by this point, before any hook reads them.
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        setStatusBar()
        // Observed with the activity as owner, so dialogs come only while it is started; the
        // dismiss value itself is ignored.
        mViewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        initView(savedInstanceState)
        createObserver()
        initData()
    }
}
