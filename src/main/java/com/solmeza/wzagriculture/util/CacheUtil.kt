/*
 * Reads and writes small app flags and the search history in separate MMKV stores named app, cache
 * and setting. Login state is taken from the token held by AppData, not from the stored login
 * flag.
 */
package com.solmeza.wzagriculture.util

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.solmeza.wzagriculture.network.AppData

object CacheUtil {

    fun isLogin(): Boolean{
        return !StringUtil.isEmpty( AppData.instance.getToken())
    }
    fun setIsLogin(isLogin: Boolean){
        MMKV.mmkvWithID("app").encode("login",isLogin)
    }
    /**
     * Defaults to true when the flag was never written.
     */
    fun isFirst(): Boolean = MMKV.mmkvWithID("app").decodeBool("first", true)
    fun setFirst(first: Boolean): Boolean = MMKV.mmkvWithID("app").encode("first", first)

    fun getSearchHistoryData(): ArrayList<String>{
        // A missing or empty value yields an empty list; otherwise the stored text must be a JSON
        // array of strings, as passed to setSearchHistoryData.
        MMKV.mmkvWithID("cache").decodeString("history")?.apply {
            if (!TextUtils.isEmpty(this)){
                return Gson().fromJson(this, object : TypeToken<ArrayList<String>>(){}.type)
            }
        }
        return arrayListOf()
    }
    fun setSearchHistoryData(searchResponseStr: String){
        MMKV.mmkvWithID("cache").encode("history",searchResponseStr)
    }
    fun setTermsAgreement(agree: Boolean) : Boolean = MMKV.mmkvWithID("setting").encode("agree",agree)
    fun getTermsAgreement() : Boolean = MMKV.mmkvWithID("setting").decodeBool("agree")
}
