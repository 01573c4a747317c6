/*
 * Base class for dialogs tied to an activity. Subclasses supply a layout, view setup and a
 * placement type, and the constructor turns the type into window animation, size and gravity.
 * While the dialog is shown, a timer dims the host activity: show() resets brightness to the
 * system setting and posts a task that drops it to 1/255 after 10 s without touches. Each touch
 * reposts the task, and dismiss cancels it and restores brightness. As a lifecycle observer it
 * dismisses itself when its owner is destroyed; registering it is left to callers.
 */
package com.solmeza.wzagriculture.base

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.util.AppVersionUtils

/**
 * @Description: 应用最基础的弹出窗口实例实现
 */

abstract class BaseDialog : Dialog, LifecycleObserver {

    /**
     * Last level passed to setBrightness, on a 0–255 scale; a value of 1 means the dim task has
     * run.
     */
    private var currentLight = 0.0f
    /**
     * Set to -1 by initBrightness; passed to setBrightness it gives a negative screenBrightness,
     * which Android reads as "use the system brightness".
     */
    private var maxLight = 0.0f
    lateinit var activity: Activity
    private var handler: Handler? = null
    /**
     * Idle time in milliseconds before the host screen is dimmed.
     */
    private var sleepDelay = 10000L // 10s
    private var tag = "BaseDialog"
    /**
     * Dims the host activity's window, not the dialog's own window.
     */
    private val sleepTask = Runnable { setBrightness(activity, 1) }

    /**
     * 构造方法，通过构造方法传递的主题样式，实现自定义Dialog样式的弹出
     * @param activity Activity 当前上下文的activity
     * @param themeResId Int 外部传递过来的主题样式
     */
    constructor(activity: Activity, themeResId: Int) : super(activity, themeResId) {
        // getDialogType runs from the base constructor, before the subclass's own fields are set
        // and before activity is assigned, so it must return a constant. This constructor handles
        // types 1 and 2 only; other values keep the theme's centred layout.
        when (getDialogType()) {
            1 -> {
                window?.decorView?.setPadding(0, 0, 0, 0) // 去掉所有的内边距

                // 底部显示动画
                window?.setWindowAnimations(R.style.dialogWindowAnim_bottom)
                // 获取window的LayoutParams
                val attributes = window?.attributes
                attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT // 表示高度根据内容动态变化
                attributes?.gravity = Gravity.BOTTOM // 设置Dialog的显示位置
                window?.attributes = attributes
            }
            2 -> {
                window?.decorView?.setPadding(0, 0, 0, 0) // 去掉所有的内边距

                // 滑动显示动画
                window?.setWindowAnimations(R.style.dialogWindowAnim_slide)
                // 获取window的LayoutParams
                val attributes = window?.attributes
                attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT // 表示高度根据内容动态变化
                attributes?.gravity = Gravity.BOTTOM // 设置Dialog的显示位置
                window?.attributes = attributes
            }
        }
        this.activity = activity
    }

    /**
     * 构造方法，使用默认的Dialog主题样式
     * @param activity Activity 当前上下文的activity
     */
    constructor(activity: Activity) : super(activity, R.style.dialog) {
        when (getDialogType()) {
            1 -> {
                window?.decorView?.setPadding(0, 0, 0, 0) // 去掉所有的内边距

                // 底部显示动画
                window?.setWindowAnimations(R.style.dialogWindowAnim_bottom)
                // 获取window的LayoutParams
                val attributes = window?.attributes
                attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT // 表示高度根据内容动态变化
                attributes?.gravity = Gravity.BOTTOM // 设置Dialog的显示位置
                window?.attributes = attributes
            }
            2 -> {
                window?.decorView?.setPadding(0, 0, 0, 0) // 去掉所有的内边距

                // 滑动显示动画
                window?.setWindowAnimations(R.style.dialogWindowAnim_slide)
                // 获取window的LayoutParams
                val attributes = window?.attributes
                attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT // 表示高度根据内容动态变化
                attributes?.gravity = Gravity.BOTTOM // 设置Dialog的显示位置
                window?.attributes = attributes
            }
            // Type 3 is full width and anchored to the top, shifted 800 px right and 200 px down;
            // the logged screen-width value plays no part in the placement.
            3 -> {
                window?.decorView?.setPadding(0, 0, 0, 0) // 去掉所有的内边距
                val attributes = window?.attributes
                attributes?.x = 800 // 水平偏移，此处也可以使用百分比等操作实现
                LogUtils.debugInfo("getScreenWidth:${AppVersionUtils.getScreenWidth(activity) - 200}")
                attributes?.y = 200 // 垂直偏移，此处也可以使用百分比等操作实现
                attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
                attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT // 表示高度根据内容动态变化
                attributes?.gravity = Gravity.TOP // 设置Dialog的显示位置
                window?.attributes = attributes
            }
        }
        this.activity = activity
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected abstract fun initViews()

    /**
     * 0 居中
     * 1 底部显示动画
     * 2 底部显示动画，滑动动画
     * 3 顶部偏移显示
     */
    abstract fun getDialogType(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dialog runs onCreate on the first show, so the layout and initViews are not applied
        // until then.
        setContentView(getLayoutId())
        initViews()
    }

    override fun show() {
        // A second show() while visible returns early, so the handler is not replaced and the
        // timer is not reset.
        if (isShowing) {
            return
        }
        // The handler is created only here, so startSleepTask needs a prior show() or its !!
        // throws.
        initBrightness()
        super.show()
        startSleepTask()
    }

    /**
     * 生命周期销毁方法
     * @param owner LifecycleOwner
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        if (isShowing) { // 如果当前Dialog正在显示
            dismiss()
        }
        // The observer is removed after the dismiss, so this dialog holds no reference from the
        // destroyed owner's lifecycle.
        owner.lifecycle.removeObserver(this)
    }

    open fun initBrightness() {
        handler = Handler(Looper.getMainLooper())
        maxLight = -1f
        LogUtils.debugInfo(tag, "dispatchTouchEvent maxLight:$maxLight")
    }

    open fun setBrightness(context: Activity, light: Int) {
        LogUtils.debugInfo(tag, "dispatchTouchEvent light:$light,,currentLight:$currentLight")
        currentLight = light.toFloat()
        val f = currentLight
        val lp: WindowManager.LayoutParams = context.window.attributes
        // Converts the 0–255 level to the 0–1 range of the window: 1 gives about 0.0039 (the dim
        // level), and -1 gives a negative value that means the system setting.
        lp.screenBrightness = f / 255.0f
        context.window.attributes = lp
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        LogUtils.debugInfo(tag, "dispatchTouchEvent:$currentLight")
        // 每当按下的时候给handler 重新post一个定时器
        startSleepTask()
        return super.dispatchTouchEvent(ev)
    }

    open fun startSleepTask() {
        LogUtils.debugInfo(tag, "startSleepTask maxLight:$maxLight")
        setBrightness(activity, maxLight.toInt())
        // The old callback is removed first, so at most one dim is ever pending.
        handler!!.removeCallbacks(sleepTask)
        handler!!.postDelayed(sleepTask, sleepDelay)
    }

    open fun stopSleepTask() {
        // Uses ?., so it does nothing if show() never ran.
        handler?.removeCallbacks(sleepTask)
    }

    override fun dismiss() {
        super.dismiss()
        // Cancels the pending dim. A dimmed activity gets its brightness back.
        stopSleepTask()
        if (currentLight == 1f) {
            setBrightness(activity, maxLight.toInt())
        }
    }

}
