/*
 * Callback contract in two layers between the location service and its screens. The service calls
 * only the three PortUpDataListener methods. PortServiceListener's default bodies pass each call
 * on to two hooks that do nothing, so a screen overrides only the hook names it uses.
 */
package com.solmeza.wzagriculture.home.manager

import com.amap.api.location.AMapLocation
import com.solmeza.wzagriculture.track.bean.ReportBean

/**
 * What PortServices tells the screen bound to it: each recorded fix, each timer report, and that
 * rows of a stopped trip are still waiting for upload.
 */
interface PortUpDataListener {
    fun onLocationUpdate(location: AMapLocation?)
    fun onReportData(report: ReportBean)
    fun onHistoryPending()
}

/**
 * The screens' side of PortUpDataListener. The home tab overrides onLocation / onReport /
 * onShowLastTrip, the trip map onLocationChanged / onReportReceived / onTripTipRequested; the
 * service's calls reach both sets.
 */
interface PortServiceListener : PortUpDataListener {
    fun onLocation(location: AMapLocation?) {}
    fun onLocationChanged(location: AMapLocation?) {}
    fun onReport(reportBean: ReportBean) {}
    fun onReportReceived(report: ReportBean) {}
    fun onShowLastTrip() {}
    fun onTripTipRequested() {}

    /**
     * Both hooks run, in this order. Because the defaults are empty, a screen that overrides only
     * one name of a pair receives each call once.
     */
    override fun onLocationUpdate(location: AMapLocation?) {
        onLocation(location)
        onLocationChanged(location)
    }

    /**
     * Reports reach onReport first and then onReportReceived, with the same object.
     */
    override fun onReportData(report: ReportBean) {
        onReport(report)
        onReportReceived(report)
    }

    override fun onHistoryPending() {
        onShowLastTrip()
        onTripTipRequested()
    }
}
