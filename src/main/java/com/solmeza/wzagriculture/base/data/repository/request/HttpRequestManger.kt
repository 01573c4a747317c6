/*
 * Supplies the app's ApiService in two variants, both built once on first use by thread-safe lazy
 * delegates and then shared by every caller. The two differ only in the network factory they come
 * from, NetworkApi or NonUserNetworkApi, and both use the base URL from ApiConfig.
 */
package com.solmeza.wzagriculture.base.data.repository.request

import app.config.ApiConfig
import app.config.ApiService
import com.solmeza.wzagriculture.base.NetworkApi
import com.solmeza.wzagriculture.base.NonUserNetworkApi

class HttpRequestManger {

    companion object {
        /** Callers use instance as the service itself. */
        val instance: ApiService
            get() = getApiService()


        /**
         * The JvmName renames the property getter so that it does not clash on the JVM with the
         * explicit getApiService() method below; nonApiService uses the same rename for
         * getNonApiService().
         */
        @get:JvmName("apiServiceValue")
        val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi.getInstance().getApi(ApiService::class.java, ApiConfig.getApiBaseUrl())
        }
        fun getApiService(): ApiService {
            return apiService
        }

        @get:JvmName("nonApiServiceValue")
        val nonApiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NonUserNetworkApi.getInstance().getApi(ApiService::class.java, ApiConfig.getApiBaseUrl())
        }
        fun getNonApiService(): ApiService {
            return nonApiService
        }

    }

}
