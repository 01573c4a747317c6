/*
 * Records the latest horizontal and vertical scroll offsets and passes every scroll change to one
 * optional listener, so other code can read the position or react to it. A new listener replaces
 * the old one, and null stops the callbacks.
 */
package com.solmeza.wzagriculture.util.weight

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class CustomHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private var scrollChangeListener: ScrollChangeListener? = null
    /**
     * Written only in onScrollChanged, so this stays 0 until the view first scrolls.
     */
    var currentx = 0;
    var currenty = 0;

    // 当滚动位置发生变化时回调
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // 将当前滚动的 x 和 y 坐标保存到变量中
        currentx = l;
        currenty = t
        // 如果监听器不为空，则调用接口方法
        scrollChangeListener?.onScrollChanged2(this, l, t, oldl, oldt)
    }

    // 定义一个接口，当滚动位置发生变化时回调
    interface ScrollChangeListener {
        fun onScrollChanged2(scrollView: CustomHorizontalScrollView?, l: Int, t: Int, oldl: Int, oldt: Int)
    }

    // 设置滚动位置变化的监听器
    fun setOnCustomScrollChangeListener(listener: ScrollChangeListener?) {
        this.scrollChangeListener = listener
    }


}
