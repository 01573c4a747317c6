/*
 * Checks how BaseViewModel.request routes a reply. Each test starts a request with a block that
 * returns an ApiResponse or throws, plus success and error callbacks that write into local
 * variables. finish then drives the main looper until the returned Job completes, and only after
 * that do the assertions run. The tests expect a successful reply to reach only the success
 * callback with its data field, and a failed reply or a thrown exception to reach only the error
 * callback as an AppException.
 */
package com.solmeza.jetpackmvvm.ext

import android.os.Looper
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.network.AppException
import com.solmeza.wzagriculture.data.model.bean.ApiResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class RequestTest {

    private val viewModel = BaseViewModel()

    /** Runs main-looper work until the request's coroutine (IO, then main) has ended. */
    private fun finish(job: kotlinx.coroutines.Job) {
        // The five-second deadline keeps a request that never completes from hanging the test; the
        // loop then returns and the assertions report whatever arrived.
        val end = System.currentTimeMillis() + 5000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun successfulReplyGoesToResult() {
        var data: String? = null
        var failure: AppException? = null
        finish(viewModel.request({ ApiResponse("0", "", "team-7", "SUCCEED", 1) }, { data = it }, { failure = it }))
        assertEquals("team-7", data)
        assertNull(failure)
    }

    @Test
    fun failedReplyAndExceptionGoToErrorAsErrorMsg() {
        var data: String? = null
        var failure: AppException? = null
        finish(viewModel.request({ ApiResponse("000102", "团队不存在", "", "FAILED", 0) }, { data = it }, { failure = it }))
        assertNull(data)
        assertEquals("团队不存在", failure?.errorMsg)
        assertEquals("000102", failure?.errCode)

        failure = null
        // The type argument must be written out because a block that only throws gives no data
        // type. data is still null from the failed reply above. The expected message is a fixed
        // network text, not the exception's own "connection refused".
        finish(viewModel.request<String>({ throw IOException("connection refused") }, { data = it }, { failure = it }))
        assertNull(data)
        assertEquals("网络连接异常，请检查网络后重试", failure?.errorMsg)
    }
}
