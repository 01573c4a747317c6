/*
 * Wraps the pickerview library's options and time pickers in custom bottom layouts. Each layout
 * callback wires its confirm and cancel buttons to handlers that read the picker through a
 * Ref.ObjectRef, which is filled once build() returns. Confirm handlers call returnData() and then
 * dismiss(); cancel handlers only dismiss. showOptionsPicker loads the list, preselects an entry
 * and shows the picker. buildTimePicker configures a dialog-mode picker, pins its container and
 * window to the bottom, and returns it.
 */
package com.solmeza.wzagriculture.util

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.Window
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
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * OptionsPicker & TimePicker 对话框统一封装。
 */
object PickerDialogs {

    /**
     * 底部选项选择器（OptionsPicker）。
     *
     * 参数：
     * - selectTimeList -> PickerView 数据源
     * - subtext -> 确认按钮文案
     * - mOnOptionsSelectListener -> 确认回调
     */
    fun showOptionsPicker(
        context: Context,
        selectTimeList: List<String>,
        subtext: String = "完成",
        mOnOptionsSelectListener: OnOptionsSelectListener
    ) {
        // OptionsPickerView 在 build() 之后才可用；这里先持有引用，按钮点击时再读取
        val pvOptions = Ref.ObjectRef<OptionsPickerView<String>?>()

        // setOutSideCancelable(false) means a tap outside does not close the picker, so only the
        // layout's two buttons do.
        val optionsPickerBuilder = OptionsPickerBuilder(context, mOnOptionsSelectListener)
            .setLayoutRes(R.layout.layout_select_time_begin_and_end_pv) { view ->
                bindOptionsLayout(context, subtext, pvOptions, view)
            }
            .setTitleColor(context.resources?.getColor(R.color.colorLight) ?: R.color.colorLight)
            .setCancelColor(context.resources?.getColor(R.color.black) ?: R.color.black)
            .setSubmitColor(context.resources?.getColor(R.color.blue) ?: R.color.blue)
            .setOutSideCancelable(false)

        val selector: OptionsPickerView<String> = optionsPickerBuilder.build()
        // Filled right after build(). Until then the handlers' ?. calls do nothing.
        pvOptions.element = selector

        selector.setPicker(selectTimeList)
        // Index 2 is the third entry of selectTimeList.
        selector.setSelectOptions(2) // 中间选择项
        selector.show()
    }

    private fun bindOptionsLayout(
        context: Context,
        subtext: String,
        pvOptions: Ref.ObjectRef<OptionsPickerView<String>?>,
        view: View
    ) {
        // The !! throws if the layout lacks either id.
        val tvSubmit = view.findViewById<TextView>(R.id.tv_time_picker_confirm_in_pv)!!
        val tvCancel = view.findViewById<TextView>(R.id.tv_time_picker_cancel_in_pv)!!

        tvCancel.setTextColor(context.resources?.getColor(R.color.black) ?: R.color.black)

        tvSubmit.text = subtext
        tvSubmit.setTextColor(context.resources?.getColor(R.color.blue) ?: R.color.blue)
        // Confirm calls returnData() and then dismiss(). Cancel calls only dismiss().
        tvSubmit.setOnClickListener { onOptionsConfirm(pvOptions, it) }
        tvCancel.setOnClickListener { onOptionsCancel(pvOptions, it) }
    }

    /**
     * 确认按钮点击：返回选择结果并关闭选择器。
     */
    private fun onOptionsConfirm(pvOptions: Ref.ObjectRef<OptionsPickerView<String>?>, view: View) {
        // returnData() runs before dismiss(), so it acts on the picker while it is still open.
        pvOptions.element?.returnData()
        // dismiss() runs whether or not returnData() found a picker to act on.
        pvOptions.element?.dismiss()
    }

    /**
     * 取消按钮点击：仅关闭选择器。
     */
    private fun onOptionsCancel(pvOptions: Ref.ObjectRef<OptionsPickerView<String>?>, view: View) {
        // No selection is delivered here; mOnOptionsSelectListener is reached only through
        // returnData() in onOptionsConfirm.
        pvOptions.element?.dismiss()
    }

    /**
     * 底部时间选择器（TimePicker）。
     *
     * - 取消事件与 onTimeSelectChanged 仅打印日志
     * - 拿到 dialog 后设置为底部全宽
     * 参数：
     * - listener -> 确认回调
     */
    fun buildTimePicker(
        context: Context,
        listener: OnTimeSelectListener
    ): TimePickerView? {
        // Lets the button handlers bound in bindTimeLayout reach the picker that build() creates.
        val pvTime = Ref.ObjectRef<TimePickerView?>()

        // The setType flags follow the library's year, month, day, hour, minute, second column
        // order, so only hour and minute wheels show. Seven rows are visible, with doubled line
        // spacing and faded outer rows. The cancel click listener and the select-change listener
        // only log.
        val timePickerBuilder = TimePickerBuilder(context, listener)
            .setTimeSelectChangeListener { date -> logTimeChanged(date) }
            .setLayoutRes(R.layout.layout_time_picker) { view ->
                bindTimeLayout(context, pvTime, view)
            }
            .setTitleText("选择时间")
            .setTitleColor(context.resources?.getColor(R.color.colorLight) ?: R.color.colorLight)
            .setCancelColor(context.resources?.getColor(R.color.black) ?: R.color.black)
            .setSubmitColor(context.resources?.getColor(R.color.blue) ?: R.color.blue)
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .isDialog(true)
            .addOnCancelClickListener(View.OnClickListener { view -> logCancelClick(view) })
            .setItemVisibleCount(7)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)

        // The picker is built here and returned. Unlike showOptionsPicker, nothing after this
        // calls show() on it.
        pvTime.element = timePickerBuilder.build()

        // The !! throws when getDialog() returns null.
        val dialog: Dialog? = pvTime.element?.getDialog()!!
        if (dialog != null) {
            // A MATCH_PARENT width, WRAP_CONTENT height and BOTTOM gravity with zero side margins
            // make the container a full-width sheet at the bottom of the dialog.
            val params = FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime.element?.dialogContainerLayout?.layoutParams = params

            val dialogWindow: Window? = dialog.window
            if (dialogWindow != null) {
                // Slides the window in with the bottom animation style, anchors it to the bottom,
                // and dims the screen behind it to 0.3.
                dialogWindow.setWindowAnimations(R.style.PickerViewBottomDialogtAnim)
                dialogWindow.setGravity(Gravity.BOTTOM)
                dialogWindow.setDimAmount(0.3f)
            }
        }

        // The caller must call show() on this picker; a null return is not reached here, because
        // getDialog()!! would already have thrown.
        return pvTime.element
    }

    /**
     * The date parameter is ignored; only a log line is written.
     */
    private fun logTimeChanged(date: Date) {
        Log.i("pvTime", "onTimeSelectChanged")
    }

    private fun bindTimeLayout(
        context: Context,
        pvTime: Ref.ObjectRef<TimePickerView?>,
        view: View
    ) {
        // The !! calls throw if R.layout.layout_time_picker lacks any of these three ids.
        val ivCancel = view.findViewById<Button>(R.id.btn_back_get)!!
        val ivClose = view.findViewById<Button>(R.id.iv_close)!!
        val tvTitle = view.findViewById<TextView>(R.id.tv_title_in_pv)!!
        tvTitle.text = "选择时间"
        ivCancel.setTextColor(context.resources?.getColor(R.color.black) ?: R.color.black)
        ivClose.setTextColor(context.resources?.getColor(R.color.blue) ?: R.color.blue)
        // The right-hand button is the confirm action (returnData() then dismiss()). The left-hand
        // button only calls dismiss().
        ivClose.setOnClickListener { onTimeConfirm(pvTime, it) }
        ivCancel.setOnClickListener { onTimeCancel(pvTime, it) }
    }

    private fun onTimeConfirm(pvTime: Ref.ObjectRef<TimePickerView?>, view: View) {
        // returnData() comes before dismiss(), matching the order used in onOptionsConfirm.
        pvTime.element?.returnData()
        pvTime.element?.dismiss()
    }

    private fun onTimeCancel(pvTime: Ref.ObjectRef<TimePickerView?>, view: View) {
        pvTime.element?.dismiss()
    }

    private fun logCancelClick(view: View) {
        Log.i("pvTime", "onCancelClickListener")
    }

}
