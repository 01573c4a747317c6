/*
 * Reads today's step total on MIUI devices, only when the "support_steps_provider" feature flag is
 * true, by summing every record returned from StepDataProvider. The total goes to the registered
 * callback and is also returned. The companion keeps one shared instance, so register the callback
 * through setReportCountData before calling getCurrentSteps.
 */
package com.solmeza.wzagriculture.step

import app.feature.MiuiFeatureReader
import app.steps.StepDataProvider
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.util.AppVersionUtils

class StepManManage {
    private val tag = "StepManManage"


    //步数回调
    private var reportCountDatas: ((Int) -> Unit)? = { }


    fun getCurrentSteps(): Int {
        val canMIUI = AppVersionUtils.isMiui()
        var currentStep = 0
        // On non-MIUI devices, or when the flag is false, this returns 0 and the callback is not
        // called.
        if (canMIUI) {
            val manager = MiuiFeatureReader()
            val canUseStepProvider =
                manager.getFeatureBoolean("support_steps_provider", false)
            if (canUseStepProvider) {
                LogUtils.debugInfo(tag, "miStep ,,, :" + "canMIUI}")
                val queryExternalRecords =
                    StepDataProvider.queryStepRecords("_begin_time=?", null)
                queryExternalRecords?.let {
                    for (record in it) {
                        // Null records add 0, so records of 120, null and 80 give 200.
                        currentStep += record?.getSteps() ?: 0
                    }
                }
                LogUtils.debugInfo(tag, "currentStep::$currentStep")
                if (reportCountDatas == null) {
                    LogUtils.debugInfo(tag, "currentStep::reportCountData == null")
                }
                // The callback runs on the caller's thread before the total is returned.
                reportCountDatas?.invoke(currentStep)
            }
        }
        return currentStep
    }

    /**
     * 设置更新步数回调
     */
    fun setReportCountData(item: (Int) -> Unit) {
        this.reportCountDatas = item
    }

    companion object {
        private var instance: StepManManage? = null
        /**
         * The instance is created on the first call and reused afterwards, so a callback set
         * through it stays in place for later calls.
         */
        fun getOrCreateInstance(): StepManManage? {
            if (instance == null) {
                instance = StepManManage()
            }
            return instance
        }

    }
}
