/*
 * Configures a second lazily created Retrofit singleton that mirrors NetworkApi but uses a
 * different interceptor chain. The OkHttp builder puts AuthHeaderInterceptor ahead of a sign
 * interceptor that carries only the sign and timestamp params, then adds base URL and logging
 * interceptors. It uses the same HttpsUtil TLS settings and 30 second timeouts. Compared with
 * NetworkApi, it adds no event listener, no token interceptor and no A-Sign or Version headers.
 * The choice of Gson follows test mode, exactly as in NetworkApi.
 */
package com.solmeza.wzagriculture.base

import app.config.ApiConfig
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonToken
import com.solmeza.jetpackmvvm.network.BaseNetworkApi
import com.solmeza.jetpackmvvm.network.CoroutineCallAdapterFactory
import com.solmeza.jetpackmvvm.network.HttpsUtil
import com.solmeza.jetpackmvvm.network.interceptor.logging.LogInterceptor
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.intercepter.AuthHeaderInterceptor
import com.solmeza.wzagriculture.intercepter.BaseUrlInterceptor
import com.solmeza.wzagriculture.intercepter.SignInterceptor
import com.solmeza.wzagriculture.network.AppData
import com.weldera.gsoncompatiblelib.GsonFactory
import com.weldera.gsoncompatiblelib.JsonCallback
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class NonUserNetworkApi : BaseNetworkApi() {

    /**
     * 伴生对象实现单例
     */
    companion object {
        @get:JvmName("instanceValue")
        val instance: NonUserNetworkApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NonUserNetworkApi()
        }
        fun getInstance() = instance
    }

    /**
     * Created on first access with a SharedPreferences-backed persistor built from
     * WzApplication.application. It must not be read before WzApplication.onCreate assigns that
     * field, or the lateinit read throws. The initializer never yields null, despite the nullable
     * type.
     */
    val cookieJar: PersistentCookieJar? by lazy {
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(WzApplication.application))
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // The channel id and timestamp are evaluated once, when this builder is configured, so
        // they are fixed values from that moment.
        val signInterceptor = SignInterceptor.SignInterceptorBuilder()
            .addParam("sign", AppData.instance.channelId)
            .addParam("timestamp", AppData.instance.getCurrentTimestamp())
            .build()
        // Added first, so it acts on each request before signing, base URL handling and logging.
        builder.addInterceptor(AuthHeaderInterceptor())
        builder.addInterceptor(signInterceptor)
        builder.addInterceptor(BaseUrlInterceptor())

        builder.addInterceptor(LogInterceptor())
        builder.sslSocketFactory(
            HttpsUtil.getInstance().sslSocketFactory,
            HttpsUtil.getInstance().getX509TrustManager()
        )
        builder.hostnameVerifier(HttpsUtil.getInstance().hostnameVerifier)
        builder.connectTimeout(30L, TimeUnit.SECONDS)
        builder.readTimeout(30L, TimeUnit.SECONDS)
        builder.writeTimeout(30L, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        val gson: Gson = if (ApiConfig.isTestMode()) {
            val gsonFactory = GsonFactory
            // Installs this class's logging callback on the GsonFactory object before taking its
            // shared Gson.
            gsonFactory.setJsonCallback(NonUserNetworkGsonCallback())
            gsonFactory.getSingletonGson()
        } else {
            GsonBuilder().create()
        }
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory.create())
        return builder
    }

    class NonUserNetworkGsonCallback : JsonCallback {
        override fun onTypeException(type: TypeToken<*>?, name: String?, token: JsonToken?) {
            LogUtils.debugInfo("GsonFactory", "类型解析异常：$type#$name，后台返回的类型为：$token")
        }

    }
}
