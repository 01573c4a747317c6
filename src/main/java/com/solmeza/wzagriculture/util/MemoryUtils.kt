/*
 * Gathers this process's memory use, device-wide memory figures, battery charge and capacity, and
 * device identity, and returns them as one JSON string. buildMemoryReport drives the work: it
 * calls getTotalPss, getBatteryCapacity and getBatteryLevel, and it reads ActivityManager and
 * Runtime directly. It wraps the results in MemeryDataBean, BatteryDataBean and PhoneDataBean
 * inside a SystemDataBean, then serializes that with GsonUtils. Along the way it writes
 * intermediate values and a text report to the debug log under TAG. The helpers keep no state of
 * their own, so they can be called in any order.
 */
package com.solmeza.wzagriculture.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.os.BatteryManager
import android.os.Build
import android.os.Debug
import android.os.Process
import androidx.annotation.RequiresApi
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.group.bean.BatteryDataBean
import com.solmeza.wzagriculture.group.bean.MemeryDataBean
import com.solmeza.wzagriculture.group.bean.PhoneDataBean
import com.solmeza.wzagriculture.group.bean.SystemDataBean
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object MemoryUtils {

    /**
     * Tag for the debug log lines written by buildMemoryReport.
     */
    var TAG: String = "WzSystemMessageUtil" //设置类用的

    //获取当前电量
    fun getBatteryLevel(mActivity: Activity): Float {
        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Passing a null receiver registers nothing and returns only the current sticky battery
        // intent; when there is none, the result is 0.
        val batteryStatus = mActivity.registerReceiver(null, ifilter) ?: return 0f
        val level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
        val scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        // The result is a fraction, not a percentage: level 45 on scale 100 gives 0.45. If the
        // level extra is missing, the level defaults to 0, so the result is 0.
        return level.toFloat() / scale
    }

    //获取电量的总量
    fun getBatteryCapacity(activity: Activity): Double {
        val mPowerProfile: Any
        var batteryCapacity: Any
        val POWER_PROFILE_CLASS = "com.android.internal.os.PowerProfile"
        try {
            // Builds the hidden PowerProfile class by reflection with the Context, invokes its
            // getBatteryCapacity, and casts the returned object to Double.
            val clazz = Class.forName(POWER_PROFILE_CLASS)
            mPowerProfile = clazz.getConstructor(Context::class.java ).newInstance(activity)
            val method: Method = clazz.getMethod("getBatteryCapacity")
            batteryCapacity = method.invoke(mPowerProfile)
            return batteryCapacity as Double
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        // Reached after any of the five caught reflection exceptions, so 0.0 stands for an unknown
        // capacity.
        return 0.0
    }

    fun getTotalPss(mActivity: Activity):Float{
        try {
            var memoryInfo: Debug.MemoryInfo? = null
            // Above API 28 the calling process is read through Debug. At API 28 or below,
            // ActivityManager is asked for the entry of this process's own pid.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                memoryInfo = Debug.MemoryInfo()
                Debug.getMemoryInfo(memoryInfo)
            } else {
                val mAm =
                    mActivity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val memInfo = mAm.getProcessMemoryInfo(intArrayOf(Process.myPid()))
                // A null or empty array leaves memoryInfo null, and the elvis below then turns
                // that into 0.
                if (memInfo != null && memInfo.size > 0) {
                    memoryInfo = memInfo[0]
                }
            }
            val totalPss = memoryInfo?.totalPss ?: 0
            if (totalPss >= 0) {
                // totalPss is in kilobytes, so dividing by 1024f gives megabytes: 51200 KB becomes
                // 50.0. Negative values skip this branch and return 0f.
                val totalPssMb = totalPss / 1024f // Total PSS memory usage in MB
                return totalPssMb
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        return 0f
    }

    /**
     * Callers are limited to API 23 and up, the level at which memoryStats is read below.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun buildMemoryReport(mActivity: Activity): String {
        val activityManager = mActivity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager //用来查询程序的内存
        val runMemInfo = activityManager.getProcessMemoryInfo(intArrayOf(Process.myPid())) //查询自己的的   PidArray
        // Indexing [0] needs the array for the own pid to be non-empty; an empty array throws
        // here.
        val stats = runMemInfo[0].memoryStats
        val totalPss = getTotalPss(mActivity)
        LogUtils.debugInfo(TAG, "MemoryUtils runMemInfo::$stats")
        LogUtils.debugInfo(TAG, "MemoryUtils ,totalPss:$totalPss")
        val outInfo = ActivityManager.MemoryInfo() //new MemoryInfo
        val am = mActivity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager //用来查询手机的内存
        am.getMemoryInfo(outInfo)
        val procList = am.runningAppProcesses //获得系统里所有的进程
        val packages = mActivity.packageManager.getInstalledPackages(0)
        // This loop only writes log lines and adds nothing to the returned JSON.
        for (pack in packages) {
            val mApplicationInfo = pack.applicationInfo!!
            // Each masked flag is 0 only when its bit is clear, so this keeps packages that are
            // not system apps, not updated system apps and not stopped.
            if ((mApplicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) <= 0 && (mApplicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) <= 0 && (mApplicationInfo.flags and ApplicationInfo.FLAG_STOPPED) <= 0) {
                //非系统应用 ,打印
                LogUtils.debugInfo("ProcessUtil",
                    "packageName=" + pack.packageName + "  processName=" +
                            pack.applicationInfo!!
                                .processName + ",,activities:=" + pack.applicationInfo
                )
            }
        }
        // Long division by 1024 * 1024 truncates to whole megabytes: 3,900,000,000 bytes gives
        // 3719.
        val mSystem_MemTotal = outInfo.totalMem / (1024 * 1024) //系统总共内存
        val mSystem_MemFree = outInfo.availMem / (1024 * 1024) //系统剩余内存
        val mSystem_MemLowState = outInfo.lowMemory
        val mSystem_MemThreshold = outInfo.threshold / (1024 * 1024) //在系统剩余内存是threshold
        //Dalvik虚拟机的内存状况
        val sb = StringBuilder()
        // Multiplying by 1.0f makes these Float values, so unlike the system figures above, the
        // heap sizes keep their fractions after division by unit.
        var totalMemory = Runtime.getRuntime().totalMemory() * 1.0f // 虚拟机测所有已分配的总内存，不包括本地分配的内存
        var freeMemory = Runtime.getRuntime().freeMemory() * 1.0f // 回收前预留的可用内存，不包括虚拟机本地总可用内存
        var maxMemory = Runtime.getRuntime().maxMemory() * 1.0f // 总可用内存，虚拟机最大内存
        var unit = 1024 * 1024
        totalMemory = totalMemory / unit
        freeMemory = freeMemory / unit
        maxMemory = maxMemory / unit
        sb.append("totalMemory:" + totalMemory + "\n")
        sb.append("freeMemory:" + freeMemory + "\n")
        sb.append("Dalvik MaxMemory:" + maxMemory + "\n")
        val memoryClass = am.memoryClass //每个app被允许的最大内存
        sb.append("Dalvik MemoryClass:$memoryClass\n")
        // Return the approximate per-application memory class of the current device when an application
        // is running with a large heap. This is the space available for memory-intensive
        // applications; most should not need this amount of memory, and should instead
        // stay with the {@link #getMemoryClass()} limit. The returned value is in megabytes.
        // This may be the same size as {@link #getMemoryClass()} on memory constrained devices, or any smaller amount.
        val largeMemoryClass = am.largeMemoryClass
        sb.append("Dalvik LargeMemoryClass:$largeMemoryClass\n")
        sb.append("Dalvik 系统总内存:" + mSystem_MemTotal + "M\n")
        sb.append("Dalvik 系统剩余内存:" + mSystem_MemFree + "M\n")
        sb.append("Dalvik 系统是否处于低内存运行:$mSystem_MemLowState\n")
        sb.append("Dalvik 系统剩余内存低于:" + mSystem_MemThreshold + "M时为低内存运行\n")
        // This text report only goes to the log. The returned JSON is built separately from the
        // beans below.
        val memerString = sb.toString()
        LogUtils.debugInfo(TAG, "MemoryUtils memerString::$memerString")
        val batteryCapacity = getBatteryCapacity(mActivity)
        val batLeft = getBatteryLevel(mActivity)
        LogUtils.debugInfo(TAG, "MemoryUtils batteryCap::$batteryCapacity,,vv:$batLeft")
        //近存的数据类
        var  memoryDataBean = MemeryDataBean(totalPss,maxMemory,memoryClass,mSystem_MemTotal,mSystem_MemFree,mSystem_MemLowState,mSystem_MemThreshold)
        var batteryDataBean = BatteryDataBean(batteryCapacity,batLeft)
        var phoneDataBean = PhoneDataBean(AppVersionUtils.getDeviceModel(),AppVersionUtils.getSystemVersion(),AppVersionUtils.getManufacturer())

        var systemDataBean = SystemDataBean(memoryDataBean,batteryDataBean,phoneDataBean)
        var jsonString = GsonUtils.toJson(systemDataBean)
        return jsonString
    }


}
