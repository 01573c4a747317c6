/*
 * Builds the shared Retrofit setup for signed API calls. One lazily created instance gives the
 * base class an OkHttp builder and a Retrofit builder. The OkHttp builder chains signing, base
 * URL, logging and token interceptors, takes its TLS settings from HttpsUtil and sets 30 second
 * timeouts. The Retrofit builder picks the Gson used for conversion and adds coroutine call
 * support. Test mode also adds a network event listener and a Gson that logs field type
 * mismatches.
 */
package com.solmeza.wzagriculture.base

import app.config.ApiConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonToken
import com.solmeza.jetpackmvvm.network.BaseNetworkApi
import com.solmeza.jetpackmvvm.network.CoroutineCallAdapterFactory
import com.solmeza.jetpackmvvm.network.HttpsUtil
import com.solmeza.jetpackmvvm.network.interceptor.logging.LogInterceptor
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.intercepter.BaseUrlInterceptor
import com.solmeza.wzagriculture.intercepter.SignInterceptor
import com.solmeza.wzagriculture.intercepter.TokenAuthenticator
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.util.AppVersionUtils
import com.weldera.gsoncompatiblelib.GsonFactory
import com.weldera.gsoncompatiblelib.JsonCallback
import com.weldera.gsoncompatiblelib.lisener.PrintingEventListener
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class NetworkApi: BaseNetworkApi() {

    /**
     * 伴生对象实现单例
     */
    companion object {
        /**
         * Renames the property getter on the JVM so that it does not clash with getInstance()
         * below. The SYNCHRONIZED lazy builds exactly one NetworkApi, even when several threads
         * reach it first at the same time.
         */
        @get:JvmName("instanceValue")
        val instance: NetworkApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
        fun getInstance() = instance
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // These param and header values are evaluated once, when this builder is configured, not
        // per request. WzApplication.context must already be assigned, or the lateinit read
        // throws.
        val signInterceptor = SignInterceptor.SignInterceptorBuilder()
            .addParam("sign", AppData.instance.channelId)
            .addParam("timestamp", AppData.instance.getCurrentTimestamp())
            .addHeader("A-Sign", AppData.instance.buildSecretTime())
            .addHeader("Version", AppVersionUtils.getVersionName(WzApplication.context))
            .build()
        // OkHttp runs application interceptors in the order they are added, so signing and base
        // URL handling act on the request before LogInterceptor and TokenAuthenticator see it.
        builder.addInterceptor(signInterceptor)
        builder.addInterceptor(BaseUrlInterceptor())
        if (ApiConfig.isTestMode()) {
            builder.eventListenerFactory(PrintingEventListener.FACTORY)
        }
        builder.addInterceptor(LogInterceptor())
        builder.addInterceptor(TokenAuthenticator())
        builder.sslSocketFactory(HttpsUtil.getInstance().sslSocketFactory, HttpsUtil.getInstance().getX509TrustManager())
        builder.hostnameVerifier(HttpsUtil.getInstance().hostnameVerifier)
        builder.connectTimeout(30L, TimeUnit.SECONDS)
        builder.readTimeout(30L, TimeUnit.SECONDS)
        builder.writeTimeout(30L, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        val gson: Gson = if (ApiConfig.isTestMode()){
            val gsonFactory = GsonFactory
            gsonFactory.setJsonCallback(NetworkGsonCallback())
            gsonFactory.getSingletonGson()
        }else{
            GsonBuilder().create()
        }
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory.create())
        return builder
    }

    class NetworkGsonCallback: JsonCallback{
        /**
         * Invoked through the test-mode Gson when a JSON token's type does not match the target
         * field. It only logs the expected type, the field name and the token the server sent.
         */
        override fun onTypeException(type: TypeToken<*>?, name: String?, token: JsonToken?) {
            LogUtils.debugInfo("GsonFactory", "类型解析异常：$type#$name，后台返回的类型为：$token")
        }

    }
}
