/*
 * Turns Retrofit calls into Deferred values. get inspects the declared return type and picks a
 * DeferredAdapter. That adapter's adapt enqueues the call and completes a CompletableDeferred from
 * the callback. Cancelling the Deferred cancels the underlying call.
 */
package com.solmeza.jetpackmvvm.network

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets a service method return Deferred<T> (the body) or Deferred<Response<T>>. Suspend methods
 * need no adapter; every other return type is left to the next factory.
 */
class CoroutineCallAdapterFactory private constructor() : CallAdapter.Factory() {

    companion object {
        @JvmStatic
        fun create() = CoroutineCallAdapterFactory()
    }

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null tells Retrofit to try the next registered factory.
        if (getRawType(returnType) != Deferred::class.java) return null
        val inner = getParameterUpperBound(0, returnType as ParameterizedType)
        // For Deferred<Response<User>>, responseType becomes User and the whole Response is
        // delivered; for Deferred<User>, only the body is.
        if (getRawType(inner) == Response::class.java) {
            val bodyType = getParameterUpperBound(0, inner as ParameterizedType)
            return DeferredAdapter<Any>(bodyType, true)
        }
        return DeferredAdapter<Any>(inner, false)
    }

    private class DeferredAdapter<T>(private val bodyType: Type, private val wantsResponse: Boolean) :
        CallAdapter<T, Deferred<Any?>> {
        override fun responseType() = bodyType

        override fun adapt(call: Call<T>): Deferred<Any?> {
            val deferred = CompletableDeferred<Any?>()
            // Only cancellation reaches the call; normal or exceptional completion leaves it
            // alone.
            deferred.invokeOnCompletion { if (deferred.isCancelled) call.cancel() }
            call.enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) {
                    deferred.completeExceptionally(t)
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    when {
                        // In Response mode even a 404 completes normally, and the caller checks
                        // isSuccessful.
                        wantsResponse -> deferred.complete(response)
                        // A successful reply with no body completes with null.
                        response.isSuccessful -> deferred.complete(response.body())
                        else -> deferred.completeExceptionally(HttpException(response))
                    }
                }
            })
            return deferred
        }
    }
}
