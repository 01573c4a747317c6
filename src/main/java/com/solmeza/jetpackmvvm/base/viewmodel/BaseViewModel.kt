/*
 * Every ViewModel owns one loadingChange; request sets its values on the main thread, and because
 * these are plain MutableLiveData an observer registered later still gets the last value.
 */
package com.solmeza.jetpackmvvm.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of every ViewModel. loadingChange carries request()'s loading dialog to the screen that
 * owns the ViewModel (BaseVmDbActivity / BaseVmDbFragment observe it).
 */
open class BaseViewModel : ViewModel() {

    val loadingChange = UiLoadingChange()

    class UiLoadingChange {
        /** The message of a loading dialog to show. */
        val showDialog = MutableLiveData<String>()

        val dismissDialog = MutableLiveData<Boolean>()
    }
}
