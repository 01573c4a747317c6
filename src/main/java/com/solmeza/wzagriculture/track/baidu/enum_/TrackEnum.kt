/*
 * Six trip states. Each carries the String code that is stored and compared, so the code and not
 * the enum's position identifies a state.
 */
package com.solmeza.wzagriculture.track.baidu.enum_

/**
 * Trip state, stored as its type under MMKV "trip_current_state" and set on the location service.
 * START (no trip yet) is "1" and STOP is "9", the two states a new trip begins from; "9" is also
 * the trip_status of a finished trip in the state table.
 */
enum class TrackEnum(val type: String) {
    START("1"),
    RUNING("2"),
    PAUSE("3"),
    GO_RUNING("4"),
    GO_ERROR_RUNING("5"),
    STOP("9")
}
