package com.solmeza.wzagriculture.watercamera.bean

/** One page of the watermark banner (WaterMarkBannerAdapter); the page itself draws the watermark. */
class WaterMarkBean
