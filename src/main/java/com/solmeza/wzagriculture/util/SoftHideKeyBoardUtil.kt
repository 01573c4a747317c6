/*
 * Shrinks the first child of the activity's content frame to the visible window height while the
 * soft keyboard is up, restores the child's first measured height when the keyboard goes away, and
 * reports each change through a callback. attach must run after the content view is set: it finds
 * that child, keeps its FrameLayout.LayoutParams and adds a global layout listener. Each layout
 * pass records the height once and then calls possiblyResize.
 */
package com.solmeza.wzagriculture.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.solmeza.jetpackmvvm.util.LogUtils

class SoftHideKeyBoardUtil() {
    private var rootChildView: View? = null
    private var usableHeightPrevious = 0
    private var contentLayoutParams: FrameLayout.LayoutParams? = null
    private var originalHeight = 0
    private val extraOffset = 0
    private var needsInitialMeasure = true
    private var onKeyboardToggle: (String) -> Unit = {}

    private fun initContentView(activity: Activity) {
        activity.findViewById<FrameLayout>(android.R.id.content)!!.apply {
            rootChildView = getChildAt(0)?.apply {
                viewTreeObserver?.addOnGlobalLayoutListener(object:ViewTreeObserver.OnGlobalLayoutListener{
                    override fun onGlobalLayout() {
                        LogUtils.debugInfo("onGlobalLayout", "onGlobalLayout")
                        if (needsInitialMeasure) {
                            if(null!=rootChildView){
                                // Taken on the first layout pass only, before any resize, and
                                // restored whenever the keyboard is judged hidden.
                                originalHeight = rootChildView?.height!!
                            }
                            LogUtils.debugInfo("onGlobalLayout", "onGlobalLayout::$originalHeight")
                            needsInitialMeasure=false
                        }
                        possiblyResize()
                    }

                })
            }
            contentLayoutParams = rootChildView?.layoutParams as FrameLayout.LayoutParams
        }
    }

    fun attach(activity: Activity) {
        initContentView(activity = activity)
    }

    private fun getUsableHeight(): Int {
        val r = Rect()
        rootChildView?.getWindowVisibleDisplayFrame(r)
        // Height of the visible window frame, which shrinks when the keyboard covers part of the
        // window.
        return r.bottom - r.top
    }

    private fun possiblyResize() {
        LogUtils.debugInfo("onGlobalLayout", "possiblyResizeChildOfContent::$originalHeight")
        val usableHeightNow = getUsableHeight()
        LogUtils.debugInfo("onGlobalLayout", "possiblyResizeChildOfContent::$usableHeightNow,,,usableHeightPrevious:$usableHeightPrevious")
        // The requestLayout call below triggers another global layout pass; comparing with the
        // previous height makes that pass do nothing.
        if (usableHeightNow != usableHeightPrevious) {

            val rootHeight = rootChildView?.rootView?.height ?: 0
            val heightDifference = rootHeight - usableHeightNow
            val onKeyboardToggle = onKeyboardToggle
            val keyShow = "1"
            val keyHide = "0"
            // More than a quarter of the root hidden counts as the keyboard being shown. With a
            // root of 2000 and a usable height of 1200, the difference is 800, which is more than
            // 500, so the height becomes 1200. A usable height of 1900 gives a difference of 100,
            // so originalHeight is restored.
            if (heightDifference > rootHeight / 4) {
                contentLayoutParams?.height = rootHeight - heightDifference + extraOffset
                onKeyboardToggle.invoke(keyShow)
            } else {
                contentLayoutParams?.height = originalHeight
                onKeyboardToggle.invoke(keyHide)
            }
            rootChildView?.requestLayout()

            usableHeightPrevious = usableHeightNow
        }
    }

    fun setOnKeyboardToggle(item: (String) -> Unit) {
        // Receives "1" when the keyboard is judged shown and "0" when it is judged hidden; the
        // default callback does nothing.
        this.onKeyboardToggle = item
    }
}
