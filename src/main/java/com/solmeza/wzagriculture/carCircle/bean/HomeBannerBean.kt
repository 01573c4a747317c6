package com.solmeza.wzagriculture.carCircle.bean

/**
 * The banner list of the car circle screens is the same banner bean.
 */
typealias HomeBannerBean = HomeBannerNewBean
