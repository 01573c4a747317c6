/*
 * Base DialogFragment: subclasses supply the layout, view setup and placement type. The view is
 * inflated in onCreateView and initViews runs once it exists. Window styling is applied in
 * onStart, when the dialog and its window exist, and it runs again on every start. Types 1 and 2
 * give full-width, bottom-aligned sheets with a transparent background and differ only in
 * animation. The host activity's lifecycle is observed so the registration can be dropped when
 * that activity is destroyed.
 */
package com.solmeza.wzagriculture.base

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.solmeza.wzagriculture.R

abstract class BaseFragmentDialog : DialogFragment(), LifecycleObserver {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(getLayoutId(), container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    override fun onStart() {
        super.onStart()
        setupWindow()
    }

    private fun setupWindow() {
        dialog?.apply {
            // 设置窗口动画
            val window = window
            when (getDialogType()) {
                1 -> {
                    window?.setGravity(Gravity.BOTTOM)
                    // ColorDrawable(0) is fully transparent, which removes the theme's window
                    // background so only the layout's own background shows.
                    window?.setBackgroundDrawable(ColorDrawable(0))
                    window?.decorView?.setPadding(0, 0, 0, 0) // 去掉所有的内边距
                    window?.setWindowAnimations(R.style.dialogWindowAnim_bottom)
                    // 获取window的LayoutParams
                    val attributes = window?.attributes
                    attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                    attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT // 表示高度根据内容动态变化
                    attributes?.gravity = Gravity.BOTTOM // 设置Dialog的显示位置
                    window?.attributes = attributes

                }
                2 -> {
                    window?.setBackgroundDrawable(ColorDrawable(0))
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
        }

        // onStart can run many times, but the lifecycle registry ignores an observer that is
        // already added, so this registers once.
        val lifecycleOwner = activity as? LifecycleOwner
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getDialogType(): Int

    abstract fun initViews()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        // It only unregisters; unlike BaseDialog it does not dismiss, since the fragment manager
        // tears the fragment down with the activity.
        owner.lifecycle.removeObserver(this)
    }

}
