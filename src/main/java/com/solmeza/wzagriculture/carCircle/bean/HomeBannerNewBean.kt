/*
 * Groups one banner slot's name and number with its adverts, which start as an empty mutable list.
 */
package com.solmeza.wzagriculture.carCircle.bean

import java.util.ArrayList

/**
 * 轮播图
 */
class HomeBannerNewBean {
    var positionName: String? = null//Banner栏位, 例如：左上角“导航条”，右上角“精彩推荐”，首页大图Banner和底部Banner。
    var positionNo: String? = null ////1:左上角“导航条”,2:右上角“精彩活动”3:首页大图Banner 4:底部Banner，

    //    数据
    var adverts: MutableList<HomeBannerDataBean> = ArrayList()

}
