/*
 * Holds the maintenance click id; its string equals HomeEvent.CLW_MAINTENANCE.
 */
package com.solmeza.wzagriculture.wzstate.events

import com.solmeza.wzagriculture.wzstate.events.base.Events

object ServiceEvent : Events {
    val CLW_MAINTENANCE = "clw_maintenance"  //维保项目点击


}
