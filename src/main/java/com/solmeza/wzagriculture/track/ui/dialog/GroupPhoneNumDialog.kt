/*
 * Collects a phone number, checks it as the user types, and passes the trimmed number to a
 * callback when confirm is tapped while the number is valid. A TextWatcher recomputes phoneValid
 * through matchesPhone after every edit and recolors the confirm text. The confirm handler reads
 * that flag, so the flag is the state shared between typing and confirming. Cancel dismisses
 * without a callback.
 */
package com.solmeza.wzagriculture.track.ui.dialog

import android.app.Activity
import android.graphics.drawable.StateListDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseDialog
import com.solmeza.wzagriculture.util.DrawableUtils
import java.util.regex.Pattern

class GroupPhoneNumDialog(activity: Activity) : BaseDialog(activity) {
    /**
     * Changed on every text edit and by setPhoneValid, and gates the confirm button.
     */
    private var phoneValid = false
    private var phoneEdit: EditText? = null

    var editBackground: StateListDrawable = DrawableUtils.createStateDrawable(20, activity.resources.getColor(R.color.color_39394D), activity.resources.getColor(R.color.color_39394D), 2)

    private var requestState: ((state: Int, phoneNum: String) -> Unit)? = { _, _ -> }

    override fun getLayoutId() = R.layout.dialog_group_phone_num

    override fun initViews() {
        phoneEdit = findViewById<EditText>(R.id.et_dnp_num)
        phoneEdit?.background = editBackground
        findViewById<TextView>(R.id.tv_dim_negative)!!.setOnClickListener {
            onCancelClick(it)
        }
        // When phoneValid is false the tap does nothing and the dialog stays open. When it is true
        // the callback gets state 1 and the trimmed text, e.g. " 13812345678 " becomes
        // "13812345678".
        val positiveCall = {view: View ->
            if (phoneValid) {
                val phoneNum = phoneEdit?.text?.toString()?.trim() ?: ""
                requestState?.invoke(1, phoneNum)
                dismiss()
            }}
        var confirmView = findViewById<TextView>(R.id.tv_dim_positive)
        confirmView?.let {
            it.setOnClickListener(positiveCall)
        }
        phoneEdit?.background = editBackground
        phoneEdit?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // This also runs on programmatic setText, so setPhoneNumText re-validates, and any
            // value set earlier through setPhoneValid is overwritten here.
            override fun afterTextChanged(editable: Editable?) {
                phoneValid = matchesPhone(editable.toString().trim())
                if (phoneValid) {
                    confirmView?.setTextColor(context.resources.getColor(2131099730))
                } else {
                    confirmView?.setTextColor(context.resources.getColor(R.color.text_color_1_60))
                }
                LogUtils.debugInfo("GroupPhoneNumDialog" ,"currentNumState:$phoneValid,,,num:${editable.toString().trim()}")
            }
        })
    }

    override fun getDialogType() = -1

    private fun onCancelClick(view: View) {
        dismiss()
    }

    fun getPhoneValid() = phoneValid

    /**
     * Requires exactly 11 digits: a 1, then 3–9, then nine more. "13812345678" passes.
     * "12812345678" fails on its second digit, and "1381234567" fails for having ten digits.
     * Because of the ^ and $ anchors, find() acts as a whole-string match.
     */
    fun matchesPhone(phone: String): Boolean {
        val regex = "^(1[3-9])\\d{9}$"
        val p = Pattern.compile(regex)
        val m = p.matcher(phone)
        return m.find()
    }

    /**
     * The value holds only until the next text change recomputes it.
     */
    fun setPhoneValid(valid: Boolean) {
        phoneValid = valid
    }

    /**
     * Removes spaces before setting the text, e.g. "138 1234 5678" becomes "13812345678", which
     * then validates. Before initViews, phoneEdit is null and this does nothing.
     */
    fun setPhoneNumText(phoneNum: String) {
        phoneEdit?.setText(phoneNum.replace(" ", ""))
    }

    fun setRequestState(requestStates: (state: Int, phoneNum: String) -> Unit) {
        requestState = requestStates
    }
}
