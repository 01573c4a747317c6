/*
 * Pairs an optional TripBean with a row type (CURRENTTRIP or HISTORYTRIP) so a multi-type list
 * adapter can pick each row's layout.
 */
package com.solmeza.wzagriculture.home.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solmeza.wzagriculture.track.bean.TripBean

const val CURRENTTRIP = 1
const val HISTORYTRIP = 2

class HistoryListBean : MultiItemEntity {
    var mTripBean: TripBean? = null

    /**
     * The type is read from selectitemType on every access, so calling setItemType later changes
     * the row type.
     */
    override val itemType: Int get() = selectitemType

    //默认为历史数据
    var selectitemType: Int = HISTORYTRIP

    public fun setItemType(itemType: Int) {
        this.selectitemType = itemType
    }

    public fun setTripBean(tripBean: TripBean) {
        this.mTripBean = tripBean
    }
}
