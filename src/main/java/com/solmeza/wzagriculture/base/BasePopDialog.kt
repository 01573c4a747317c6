/*
 * PopupWindow base that does all its setup in init. It registers on the activity's lifecycle,
 * inflates the subclass layout as content and keeps it in rootView. It makes the popup full width
 * and focusable, closes it on outside touches or a tap on the root, and gives it a
 * semi-transparent background before calling initViews. showAsDropDown stretches the popup from
 * the anchor down to the bottom of the visible area.
 */
package com.solmeza.wzagriculture.base

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.solmeza.wzagriculture.R

/**
 * @Description: 最基本的弹出窗口基类
 */
abstract class BasePopDialog(var activity: Activity) : PopupWindow(activity), LifecycleObserver {

    protected var rootView: View? = null

    /**
     * getLayoutId and initViews run inside this superclass init, before subclass properties are
     * initialised, so they must not depend on subclass fields.
     */
    init {

        if (activity is LifecycleOwner) {
            (activity as LifecycleOwner).lifecycle.addObserver(this)
        }

        setContentView(LayoutInflater.from(activity).inflate(getLayoutId(), null).apply {
            this@BasePopDialog.rootView = this
        })
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        // 设置背景
        val colorDrawable = ColorDrawable(activity.resources.getColor(R.color.transparent50))
        setBackgroundDrawable(colorDrawable)

        // 设置事件
        rootView?.setOnClickListener {
            this.dismiss()
        }
        initViews()
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected abstract fun initViews()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        if (isShowing) { // 如果当前Dialog正在显示
            dismiss()
        }
        owner.lifecycle.removeObserver(this)
    }

    override fun showAsDropDown(anchor: View) {
        val visibleRect = Rect()
        anchor.getGlobalVisibleRect(visibleRect)
        val displayFrame = Rect()
        anchor.getWindowVisibleDisplayFrame(displayFrame)
        // Example: if the anchor's visible bottom is at 400 px and the display frame ends at 2000
        // px, the height becomes 1600, which fills the space below the anchor. The call below goes
        // to the three-argument overload, not back to this method.
        this.height = displayFrame.bottom - visibleRect.bottom
        showAsDropDown(anchor, 0, 0)
    }

}
