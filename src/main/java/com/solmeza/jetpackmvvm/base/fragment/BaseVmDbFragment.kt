/*
 * Screen fragments subclass it with their ViewModel and binding types; the binding lives with the
 * fragment's view, while the ViewModel belongs to the fragment and outlives the view being made
 * again.
 */
package com.solmeza.jetpackmvvm.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.solmeza.jetpackmvvm.base.getVmClazz
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Fragment base: inflates layoutId() with data binding, creates the ViewModel of the first type
 * argument, calls initView, createObserver and initData when the view is made, and lazyLoadData
 * once, the first time the fragment is resumed. setStatusBar runs each time it is shown.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mActivity: AppCompatActivity

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    private var isFirst = true

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun lazyLoadData() {}

    open fun createObserver() {}

    open fun initData() {}

    open fun setStatusBar() {}

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    @JvmName("getMActivityCompat")
    fun getMActivity(): AppCompatActivity = mActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to container here; the fragment manager adds the returned root.
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isFirst goes back to true with each new view, so lazyLoadData runs on the first resume
        // after every view creation, such as a return from the back stack.
        isFirst = true
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        // Tied to the view's lifecycle, so a destroyed view's observers go with it and a new view
        // does not add a second set.
        mViewModel.loadingChange.showDialog.observe(viewLifecycleOwner) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) setStatusBar()
        if (isFirst) {
            isFirst = false
            lazyLoadData()
        }
    }

    /**
     * Show and hide transactions do not resume the fragment, so the status bar is set here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) setStatusBar()
    }
}
