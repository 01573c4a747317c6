/*
 * Callback contract for receiving a ReportBean update and each new AMapLocation fix.
 */
package com.solmeza.wzagriculture.home.manager

import com.amap.api.location.AMapLocation
import com.solmeza.wzagriculture.track.bean.ReportBean

public interface PortUpDataDataLister {
    fun updataLister(bean: ReportBean)
    fun updateLocation(mBDLocation: AMapLocation)
}
