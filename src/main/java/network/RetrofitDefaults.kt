/*
 * Hands out a fresh converter factory over a default Gson rather than GsonFactory's tolerant one,
 * so mismatched values fail.
 */
package network

import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The converter a Retrofit built outside the app's network clients is given: plain Gson.
 */
object RetrofitDefaults {
    @JvmStatic
    fun factory(): Converter.Factory = GsonConverterFactory.create()
}
