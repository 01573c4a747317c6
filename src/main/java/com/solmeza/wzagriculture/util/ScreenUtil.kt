/*
 * Converts dp to pixels using the application's display metrics and truncates the fraction: at
 * density 2.75, 10 dp gives 27.
 */
package com.solmeza.wzagriculture.util

import android.util.TypedValue
import com.solmeza.wzagriculture.base.WzApplication

class ScreenUtil {
    fun dp2px(dpVal: Float): Int {  // 根据手机的分辨率从 dp 的单位 转成为 px(像素)
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpVal, WzApplication.application.resources.displayMetrics
        ).toInt()
    }
}
