package com.solmeza.wzagriculture.base.data.repository.request

import app.config.ApiConfig
import app.config.ApiService
import com.solmeza.wzagriculture.base.NetworkApi
import com.solmeza.wzagriculture.base.NonUserNetworkApi

class HttpRequestManger {

    companion object {
        private val instance: Lazy<HttpRequestManger> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HttpRequestManger()
        }


        private val apiService: Lazy<ApiService> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi.getInstance().getApi(ApiService::class.java, ApiConfig.getApiBaseUrl())
        }
        fun getApiService(): ApiService {
            return apiService.value
        }

        /**
         * Same ApiService interface and base URL as apiService, but built through
         * NonUserNetworkApi. Each service is created once, on first access, under a lock.
         */
        private val nonApiService: Lazy<ApiService> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NonUserNetworkApi.getInstance().getApi(ApiService::class.java, ApiConfig.getApiBaseUrl())
        }
        fun getNonApiService(): ApiService {
            return nonApiService.value
        }

    }

}
