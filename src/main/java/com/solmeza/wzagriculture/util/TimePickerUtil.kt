/*
 * Builds pickerview dialogs for choosing a time or one entry from a string list. Each dialog
 * replaces the library's own header with a custom layout whose buttons pass the selection to the
 * caller's listener and then dismiss. The time picker is restyled after build() so that the dialog
 * slides up from the bottom edge. getTimePiclker and hh only return their picker, so the caller
 * must call show(); getErrorTimeProid shows its picker itself.
 */
package com.solmeza.wzagriculture.util

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.solmeza.wzagriculture.R

import java.util.Calendar

object TimePickerUtil {

    //日期时间选择器
    fun getTimePiclker(
        context: Context,
        listener: OnTimeSelectListener
    ): TimePickerView? {
        //时间选择器
        var pvTime: TimePickerView? = null
        // pvTime is declared before the builder chain so the button handlers in the layout
        // callback can reach the built picker; they read it only when tapped, after the
        // assignment. The type array covers year, month, day, hour, minute and second in that
        // order, so only the hour and minute wheels appear.
        pvTime = TimePickerBuilder(context, listener).setTimeSelectChangeListener {
            Log.i("pvTime", "onTimeSelectChanged")
        }.setLayoutRes(R.layout.my_pickerview_time) { v ->
            val tvTitle = v.findViewById<TextView>(R.id.tvTitle)!!
            val btnSubmit = v.findViewById<Button>(R.id.btnSubmit)!!
            val btnCancel = v.findViewById<Button>(R.id.btnCancel)!!
            tvTitle.text = "选择时间"
            btnCancel.setTextColor(context.resources?.getColor(R.color.d969799) ?: R.color.d969799)
            btnSubmit.setTextColor(context.resources?.getColor(R.color.d008856) ?: R.color.d008856)
            // Submit hands the wheels' current value to the OnTimeSelectListener passed in and
            // then closes the dialog; cancel only closes it.
            btnSubmit.setOnClickListener {
                pvTime?.returnData()
                pvTime?.dismiss()
            }
            btnCancel.setOnClickListener { pvTime?.dismiss() }
        }
            .setTitleText("选择时间")
            .setTitleColor(context.resources?.getColor(R.color.d0040415) ?: R.color.d0040415)
            .setCancelColor(context.resources?.getColor(R.color.d969799) ?: R.color.d969799)
            .setSubmitColor(context.resources?.getColor(R.color.d008856) ?: R.color.d008856)
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .isDialog(true) //是否显示为对话框样式
            .addOnCancelClickListener {
                Log.i("pvTime", "onCancelClickListener")
            }
            .setItemVisibleCount(7)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build()
        // The dialog exists because isDialog(true) was set; its content container is reset to full
        // width, wrapped height and bottom gravity so the picker sits flush along the bottom edge.
        val mDialog = pvTime?.getDialog()!!
        if (mDialog != null) {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime?.dialogContainerLayout?.layoutParams = params
            // The window itself gets the library's slide animation, bottom gravity and a 0.3 dim
            // behind the dialog.
            val dialogWindow = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f)
            }
        }
        return pvTime
    }

    //弹出数据选择异常时间
    fun getErrorTimeProid(
        context: Context,
        selectTimeList: List<String>,
        mOnOptionsSelectListener: OnOptionsSelectListener
    ) {
        var pvOptions: OptionsPickerView<String>? = null
        // This uses the same late binding as above: pvOptions is assigned after build(), and
        // tv_finish and iv_cancel read it only on tap. Touching outside the dialog does not
        // dismiss it.
        pvOptions = OptionsPickerBuilder(context, mOnOptionsSelectListener)
            .setLayoutRes(R.layout.pickerview_custom_options) { v ->
                val tvSubmit: TextView = v.findViewById<TextView>(R.id.tv_finish)!!
                val ivCancel: TextView = v.findViewById<TextView>(R.id.iv_cancel)!!
                ivCancel.setTextColor(context.resources?.getColor(R.color.d969799) ?: R.color.d969799)
                tvSubmit.setTextColor(context.resources?.getColor(R.color.d008856) ?: R.color.d008856)
                // Finishing passes the selected position in selectTimeList to the
                // OnOptionsSelectListener, then closes.
                tvSubmit.setOnClickListener {
                    pvOptions?.returnData()
                    pvOptions?.dismiss()
                }
                ivCancel.setOnClickListener { pvOptions?.dismiss() }
            }.setTitleColor(context.resources?.getColor(R.color.d0040415) ?: R.color.d0040415)
            .setCancelColor(context.resources?.getColor(R.color.d969799) ?: R.color.d969799)
            .setSubmitColor(context.resources?.getColor(R.color.d008856) ?: R.color.d008856)
            .setOutSideCancelable(false)
            .build()
        // The list fills a single wheel, and index 2, the third entry, starts selected before the
        // dialog is shown.
        pvOptions.setPicker(selectTimeList)
        pvOptions.setSelectOptions(2)
        pvOptions.show()

    }

    /**
     * Builds a year-to-second picker with English button texts, cyclic wheels, a fixed range and
     * an initial value, without showing it.
     */
    fun hh(context: Context, listener: OnTimeSelectListener): TimePickerView {
        //时间选择器
        val startDate: Calendar = Calendar.getInstance()
        val endDate: Calendar = Calendar.getInstance()
        // Calendar.set takes zero-based months, so 0 is January and 11 is December, and the range
        // covers whole years from start to end.
        startDate.set(1990, 0, 1)
        endDate.set(2020, 11, 31)
        val selectedDate: Calendar = Calendar.getInstance()

        // Month 10 here is November; setDate places the wheels at this value inside the range
        // given to setRangDate.
        selectedDate.set(1992, 10, 17)
        val pvTime: TimePickerView = TimePickerBuilder(context, listener)
            .setCancelText("Cancel") //取消按钮文字
            .setSubmitText("Sure") //确认按钮文字
            .setContentTextSize(18) //滚轮文字大小
            .setTitleSize(20) //标题文字大小
            .setTitleText("Title") //标题文字
            .setOutSideCancelable(false) //点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(true) //是否循环滚动
            .setDate(selectedDate)
            .setRangDate(startDate,endDate)
            .setLabel("年", "月", "日", "时", "分", "秒") //默认设置为年月日时分秒
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .build()
        return pvTime
    }
}
