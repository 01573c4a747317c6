/*
 * Groups device helpers that each query one system service: resource text through the application
 * context, the signal strength of the reported cells, a toast builder, whether any location
 * provider is on, and whether this app's process is outside the foreground. The functions are
 * independent and share no state.
 */
package com.solmeza.wzagriculture.util

import android.app.ActivityManager
import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.telephony.TelephonyManager
import android.widget.Toast
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication

object CommonExt {
    fun getResourceString( source: Int ) : String {
        val chBlacklist: String? = WzApplication.getContext().resources.getString( source)
        return chBlacklist ?: ""
    }
    fun getMobileDbm(context: Context): Int {
        // -1 is returned when the API level is below 17, the cell list is null or empty, or no
        // cell has a handled type.
        var dbm = -1
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            val cellInfoList: List<CellInfo> = tm.allCellInfo ?: return dbm
            // Every cell overwrites dbm, so the last handled entry in the list wins: an LTE cell
            // at -95 followed by a GSM cell at -80 gives -80.
            for (cellInfo in cellInfoList) {
                if (cellInfo is CellInfoGsm) {
                    val cellSignalStrengthGsm = cellInfo.cellSignalStrength
                    dbm = cellSignalStrengthGsm.dbm
                } else if (cellInfo is CellInfoCdma) {
                    val cellSignalStrengthCdma = cellInfo.cellSignalStrength
                    dbm = cellSignalStrengthCdma.dbm
                } else if (cellInfo is CellInfoWcdma) {
                    // WCDMA strength is read only from API 18; on earlier levels those cells leave
                    // dbm unchanged.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        val cellSignalStrengthWcdma =
                            cellInfo.cellSignalStrength
                        dbm = cellSignalStrengthWcdma.dbm
                    }
                } else if (cellInfo is CellInfoLte) {
                    val cellSignalStrengthLte = cellInfo.cellSignalStrength
                    dbm = cellSignalStrengthLte.dbm
                }
            }
        }
        return dbm
    }


    /**
     * Only builds the toast; the caller must call show() for it to appear.
     */
    fun CustomToast(context: Context,message: String): Toast {
        val toast=Toast.makeText(context,message, Toast.LENGTH_SHORT)
        return toast
    }
    fun isLocServiceEnable(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) // 判断GPS是否正常启动
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) // 判断网络是否正常启动
        return gps || network
    }

    fun isBackground(context: Context): Boolean {
        var isBackIn = false
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only the first process whose name equals the package name decides the result; any
        // importance other than foreground, such as visible, counts as background, and no match
        // returns false.
        for (appProcess in activityManager.runningAppProcesses) {
            if (appProcess.processName == context.packageName) {
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    isBackIn = true
                    LogUtils.debugInfo("WzApplication", "后台：" + appProcess.processName)
                } else {
                    LogUtils.debugInfo("WzApplication", "前台：" + appProcess.processName)
                }
                break
            }
        }
        return isBackIn
    }

}
