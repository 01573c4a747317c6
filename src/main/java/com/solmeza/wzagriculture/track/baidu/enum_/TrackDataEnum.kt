/*
 * Gives each control set an Int type, from 0 to 2.
 */
package com.solmeza.wzagriculture.track.baidu.enum_

/** Which set of trip controls a screen shows. */
enum class TrackDataEnum(val type: Int) {
    STARTRUN(0),
    PAUSE(1),
    GO_RUNING(2)
}
