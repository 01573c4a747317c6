/*
 * Shows a popup with three option rows and reports the tapped row to a callback as 1, 2 or 3,
 * dismissing itself afterwards. The callback is set through requestState or setRequestStates. Its
 * default body is empty, so taps before a callback is set only dismiss the popup. showPopupWindow
 * sizes the popup from the anchor's screen position and toggles it: it is shown below the anchor
 * when hidden and dismissed when already showing.
 */
package com.solmeza.wzagriculture.group.ui

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BasePopDialog
import com.solmeza.wzagriculture.util.AppVersionUtils

class GroupSelectPopDialog (mActivity: Activity) : BasePopDialog(mActivity) {

    var requestState: ((state:Int) -> Unit)? = {

    }

    // 点击第一项
    private fun onFirstOptionClick(v: View) {
        requestState?.invoke(1)
        dismiss()
    }

    // 点击第二项
    private fun onSecondOptionClick(v: View) {
        requestState?.invoke(2)
        dismiss()
    }

    // 点击第三项
    private fun onThirdOptionClick(v: View) {
        requestState?.invoke(3)
        dismiss()
    }


    override fun getLayoutId(): Int {
        return R.layout.view_group_pop
    }

    /**
     * Because of the !! on each lookup, a layout lacking any of the three row IDs fails as soon as
     * the views are initialised.
     */
    override fun initViews() {

        // 将点击事件委托给类方法，简化内联监听器
        contentView.findViewById<LinearLayout>(R.id.nctcp_first_option_layout)!!.setOnClickListener { this.onFirstOptionClick(it) }
        contentView.findViewById<LinearLayout>(R.id.nctcp_second_option_layout)!!.setOnClickListener { this.onSecondOptionClick(it) }
        contentView.findViewById<LinearLayout>(R.id.nctcp_third_option_layout)!!.setOnClickListener { this.onThirdOptionClick(it) }
    }

    fun setRequestStates(requestStates: (Int) -> Unit) {
        requestState = requestStates
    }

    // 显示PopupWindow，依据点击控件位置调整弹出窗口高度。
    fun showPopupWindow(targetView: View) {
        LogUtils.debugInfo("TAG", "showPopupWindow")
        // getLocationOnScreen fills this array with [x, y]. With a screen height of 2000 and an
        // anchor at y = 400, the height becomes 2000 - 400 - 10 = 1590.
        val location = intArrayOf(0, 0)
        targetView.getLocationOnScreen(location)
        popupHeight = AppVersionUtils.getScreenHeight(targetView.context) - location[1] - 10
        height = popupHeight
        if (!isShowing) {
            showAsDropDown(targetView)
        } else {
            dismiss()
        }
    }


    /**
     * This default of 300 is overwritten on every showPopupWindow call before it is applied to
     * height.
     */
    var popupHeight: Int = 300

}
