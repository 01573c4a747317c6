/*
 * Request helpers for ViewModels: the coroutine runs in viewModelScope on the main thread and only
 * block moves to the IO dispatcher, so result, error and the loading values are all set on the
 * main thread, and the call is cancelled when the ViewModel is cleared.
 */
package com.solmeza.jetpackmvvm.ext

import android.content.Context
import android.net.ConnectivityManager
import com.solmeza.jetpackmvvm.base.getAppContext
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.network.AppException
import com.solmeza.jetpackmvvm.network.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope

/**
 * Runs block on the IO dispatcher. A reply whose isSucces() is true goes to result with its data;
 * any other reply goes to error as AppException(responseCode, responseMsg). Exceptions (network,
 * HTTP, parsing, or thrown by result) go to error too. With isShowDialog the owner screen shows a
 * loading dialog with loadingMessage until the call ends.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    result: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        runCatching {
            // Set before switching threads, so the dialog appears before block starts.
            if (isShowDialog) loadingChange.showDialog.value = loadingMessage
            withContext(Dispatchers.IO) { block() }
        }.onSuccess { response ->
            loadingChange.dismissDialog.value = false
            runCatching {
                if (response.isSucces()) {
                    result(response.getResponseData())
                } else {
                    // Thrown only to land in the onFailure below, so a refused reply and an
                    // exception from result reach error the same way.
                    throw AppException(response.getResponseCode(), response.getResponseMsg())
                }
            }.onFailure { error(it.toAppException()) }
        }.onFailure {
            // On both paths the dismiss event goes out whether or not a dialog was shown.
            loadingChange.dismissDialog.value = false
            error(it.toAppException())
        }
    }
}

/** As request, but the whole reply goes to result without a success check. */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    result: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        runCatching {
            if (isShowDialog) loadingChange.showDialog.value = loadingMessage
            withContext(Dispatchers.IO) { block() }
        }.onSuccess {
            loadingChange.dismissDialog.value = false
            runCatching { result(it) }.onFailure { e -> error(e.toAppException()) }
        }.onFailure {
            loadingChange.dismissDialog.value = false
            error(it.toAppException())
        }
    }
}

/**
 * An AppException passes through unchanged, keeping a refused reply's code and message; anything
 * else is wrapped.
 */
private fun Throwable.toAppException(): AppException = this as? AppException ?: AppException(this)

/** Whether the device has a connected network, so a request can be sent now. */
fun canRequestData(): Boolean {
    // False when there is no active network; the check needs the ACCESS_NETWORK_STATE permission.
    val manager = getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    @Suppress("DEPRECATION")
    return manager.activeNetworkInfo?.isConnected == true
}
