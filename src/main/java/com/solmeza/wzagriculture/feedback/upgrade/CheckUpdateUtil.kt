/*
 * Holds the app's upgrade state in a singleton. checkUpdate sends the installed version name to
 * the view model. doUpdateCheck takes a server answer and copies its fields into the shared vars.
 * It then compares versions, sets updateType and, when that reaches the caller's showLev, calls
 * showUpdateAny. That either opens an UpdateDialog, shows the running download's dialog again, or
 * toasts that the app is current. Paths that end with no update, and cancelling the dialog, call
 * changeDialogOrder.
 */
package com.solmeza.wzagriculture.feedback.upgrade

import android.app.Activity
import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.feedback.upgrade.bean.InfoDataNew
import com.solmeza.wzagriculture.feedback.upgrade.bean.UpdateRequestNew
import com.solmeza.wzagriculture.feedback.upgrade.ui.UpdateDialog
import com.solmeza.wzagriculture.main.viewmodel.MainViewModel
import com.solmeza.wzagriculture.util.CommonExt
import com.solmeza.wzagriculture.util.DeviceUtils
import com.solmeza.wzagriculture.util.MmkvUtil
import java.io.File
import java.lang.ref.WeakReference

/**
 * 更新
 */
object CheckUpdateUtil {

    /**
     * A weak reference, so this singleton does not keep a finished Activity in memory;
     * doUpdateCheck does nothing if it has been cleared.
     */
    private var activityRef: WeakReference<Activity>? = null

    /**
     * 不可取消的更新
     */
    val UPDATE_TYPE_MUST = 2

    /**
     * 可取消的更新
     */
    val UPDATE_TYPE_OPTION = 1

    /**
     * 无更新
     */
    val UPDATE_TYPE_NON = 0

    /**
     * apk后缀名
     */
    var apkSuffix = ".apk"

    /**
     * 服务器返回的版本号
     */
    var versionSting = "0"

    /**
     * 服务器返回的版本号（int型）
     */
    var version = 0

    /**
     * 服务器返回的app下载地址
     */
    var downloadUrl = ""

    /**
     * 服务器返回的app名称
     */
    var apkName = ""

    /**
     * apk简介
     */
    var appIntro = ""

    /**
     * 强制更新
     */
    var appForce = 0

    /**
     * 更新包缓存文件名
     */
    var apkCacheName = ""

    /**
     * 升级对话框
     */
    var noticeDialog: UpdateDialog? = null

    /**
     * 升级弹框回调的状态
     */
    var updateType = UPDATE_TYPE_NON

    private val mainViewModel = MainViewModel()

    // 检查更新结果
    var isApiOk = false
    /**
     * Read by showUpdateAny to choose between the dialog and the "already newest" toast;
     * changeDialogOrder resets it to false.
     */
    var isNeedUpdate = false

    fun checkUpdate(activity: Activity, callback: UpdateCallback?, showLev: Int) {

        // Must be set before the answer reaches doUpdateCheck, which reads the Activity only
        // through this reference.
        activityRef = WeakReference<Activity>(activity)

        val updateRequest = UpdateRequestNew()
        updateRequest.appVersion = DeviceUtils.getVerName(activity)

        updateRequest.appType = "1"

        updateRequest.appProviderType = "16"

        // The request carries the installed version name and fixed type codes; callback and
        // showLev are passed through unchanged.
        mainViewModel.getUpdateInfo(updateRequest, callback, showLev)
    }

    fun setCurrentActivity(activity: Activity) {
        activityRef = WeakReference<Activity>(activity)
    }


    fun doUpdateCheck(result: InfoDataNew?, callback: UpdateCallback?, showLev: Int) {

        // A missing answer counts as "no update": the callback gets 0 and the dialog-order signal
        // is posted.
        if (result == null) {
            callback?.onResponse(UPDATE_TYPE_NON)
            changeDialogOrder()
            return
        }
        LogUtils.debugInfo(" doUpdateCheck::0000")
        // If the Activity is gone, nothing below runs and the callback is never called.
        activityRef?.get()?.let { activity ->
            LogUtils.debugInfo(" doUpdateCheck::11111")
            apkSuffix = ".apk"

            //最新版本号
            versionSting = if (result.appVersion == null) "" else result.appVersion.toString()
            // A missing version or download URL re-enters with null and takes the no-update path
            // above. Dots are stripped before parsing, so "1.2.10" is stored as 1210.
            val versionDigits = result.appVersion?.replace(".", "") ?: return doUpdateCheck(null, callback, showLev)
            version = versionDigits.toInt()

            //下载地址
            downloadUrl = result.appDownUrl ?: return doUpdateCheck(null, callback, showLev)

            //apk名称
            apkName = result.appName ?: activity.resources.getString(R.string.app_name)

            LogUtils.debugInfo(" result?.apkName::" + result.appName)
            //apk描述
            appIntro = result.appUpdateIntro ?: ""

            //是否强制更新
            appForce = result.appForceUpdate

            //获取到更新包名称
            apkCacheName = File(apkName + result.appVersion + apkSuffix).name


            // The full dotted string is compared, not the stripped int.
            val updateFlag = isNeedUpdate(result.appVersion ?: "", activity)
            isNeedUpdate = updateFlag
            updateType = UPDATE_TYPE_NON
            if (updateFlag) { //需要更新
                if (appForce == 0) { //不强制更新
                    updateType = UPDATE_TYPE_OPTION

                    if (!updateFlag) {
                        updateType = UPDATE_TYPE_NON
                    }
                } else { //强制更新
                    updateType = UPDATE_TYPE_MUST
                }
            } else {
                changeDialogOrder()
            }

            isApiOk = true

            callback?.onResponse(updateType)
            // showLev acts as a threshold: with 1, optional (1) and forced (2) updates open the
            // dialog; with 0, even "no update" calls showUpdateAny, which then shows the toast.
            if (updateType >= showLev) {
                showUpdateAny(activity)
            }
        }


    }


    /**
     * 比较版本
     *描述：判断是否需要更新
     * @return 有新版本返回true,否则返回false
     */
    fun isNeedUpdate(newVersion: String, activity: Activity): Boolean {
        // The installed version name is split below and held in newVersionNUm; newVersionList
        // holds the server's parts.
        val oldVersionNUm = DeviceUtils.getVerName(activity)
        if (oldVersionNUm == null || newVersion == "" || oldVersionNUm == "") {
            return false
        }

        val newVersionList = newVersion.split('.').toTypedArray()
        val newVersionNUm = oldVersionNUm.split('.').toTypedArray()

        if (newVersionList.isEmpty() || newVersionNUm.isEmpty()) {
            return false
        }
        // 只比较两个版本都有的段
        for (i in 0 until minOf(newVersionList.size, newVersionNUm.size)) {
            val value1 = newVersionList[i].toDouble().toInt()
            val value2 = newVersionNUm[i].toDouble().toInt()
            if (value1 > value2) {
                return true
            } else if (value1 < value2) {
                return false
            }
        }
        return false
    }

    fun showDefaultDialog(appVersion: Int): Boolean {
        // Returns true unless this version was stored by a cancel in showNoticeDialog, which
        // writes the same key.
        val lastUpdateNum = MmkvUtil.decodeInt("app_update_num") ?: 0
        LogUtils.debugInfo("showDefaultDialog:$appVersion,,lastUpdateNum:$lastUpdateNum")
        // 跳过版本弹出提示版本号变更
        return lastUpdateNum != appVersion
    }


    /**
     * 提示升级
     * @param versionMessage  升级log
     * @param apkUrl          下载地址
     * @param apkName         app名称
     * @param appVersion      app版本
     */
    fun showNoticeDialog(activity: Activity, versionMessage: String, apkUrl: String, apkName: String, appVersion: Int) {
        // Any earlier dialog is dismissed first, so only one UpdateDialog is held at a time.
        if (null != noticeDialog) {
            noticeDialog?.dismissAndReset()
            noticeDialog = null
        }

        noticeDialog = UpdateDialog(activity)
        noticeDialog?.show()
        noticeDialog?.setVersionInfo(versionMessage, versionSting)
        noticeDialog?.setCanceledOnTouchOutside(false)


        //自定义点击事件
        noticeDialog?.setCallback(object : UpdateDialog.UpdateCallback {
            override fun onConfirm() {
                noticeDialog?.showDownloading()
                LogUtils.debugInfo("" + apkName + ",,apkUrl:" + apkUrl)
                // Here apkName is the cache file name that showUpdateAny passes in, not the
                // display name.
                DownLoadAppService.startDownload(activity, apkName, apkUrl)
            }

            override fun onCancel() {
                MmkvUtil.encode("app_update_num", appVersion)
                changeDialogOrder()
            }
        })


        //强制升级
        if (updateType == UPDATE_TYPE_MUST) {
            // In forced mode the dialog is switched to its non-optional prompt after the callbacks
            // are set.
            noticeDialog?.showUpdatePrompt()
        }

    }

    fun changeDialogOrder() {
        isNeedUpdate = false
        LiveDataBus.with("start_login_state").postStickyData("3")
    }

    fun showUpdateAny(activity: Activity) {
        // Before any successful answer, it starts a check with showLev 1 instead of showing
        // anything.
        if (isApiOk) {
            if (isNeedUpdate) {
                // While a download is running, the existing dialog is shown again instead of
                // building a new one.
                if (!DownLoadAppService.isServiceRunning(activity)) {
                    showNoticeDialog(activity, appIntro, downloadUrl, apkCacheName, version)
                } else {
                    noticeDialog?.show()
                }
            } else {
                CommonExt.CustomToast(WzApplication.application, CommonExt.getResourceString(R.string.new_version_tip)).show()
            }
        } else {
            CheckUpdateUtil.checkUpdate(activity, null, UPDATE_TYPE_OPTION)
        }
    }

    fun setProgress(progress: Int) {
        noticeDialog?.context
        noticeDialog?.setProgress(progress)
        // Reaching 100 closes the dialog and clears it, so the next showUpdateAny builds a new
        // one.
        if (progress >= 100) {
            noticeDialog?.dismissAndReset()
            noticeDialog = null
        }
    }

    interface UpdateCallback {
        fun onResponse(updateType: Int)
    }
}
