/*
 * Base fragment built on a view model with data binding. Its observer, data and lazy-load hooks
 * are left empty. For loading states it shows a ProgressDialog on the host activity that outside
 * touches cannot cancel; each showLoading replaces the stored dialog reference.
 */
package com.solmeza.wzagriculture.base

import androidx.databinding.ViewDataBinding
import com.solmeza.jetpackmvvm.base.fragment.BaseVmDbFragment
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.wzagriculture.login.ProgressDialog

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>(){

    protected var progressDialog: ProgressDialog? = null

    override fun createObserver() {
    }

    override fun initData() {

    }

    override fun lazyLoadData() {
    }

    override fun showLoading(message: String) {
        progressDialog = ProgressDialog(mActivity)
        progressDialog?.setCanceledOnTouchOutside(false)
        progressDialog?.show()
        // Uses the one-argument showMessage, whereas BaseActivity passes false as a second
        // argument.
        progressDialog?.showMessage(message);
    }

    override fun dismissLoading() {
        progressDialog?.dismiss();
    }

}
