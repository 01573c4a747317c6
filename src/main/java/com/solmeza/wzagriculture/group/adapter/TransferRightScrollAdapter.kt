/*
 * Binds the value cells of one transfer row, showing read-only values as text and editable ones in
 * an EditText. Each edit whose whole text is a signed integer posts a message to the adapter's
 * Handler with a one-second delay; the Handler unpacks the cell's id, text and dataType and passes
 * them to wrapText. The active watcher is kept in the EditText's tag so a rebind can detach it
 * before attaching one for the new bean.
 */
package com.solmeza.wzagriculture.group.adapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.group.bean.TransferEditBean
import java.math.BigDecimal
import java.util.regex.Pattern

class TransferRightScrollAdapter : BaseQuickAdapter<TransferEditBean, BaseViewHolder>(R.layout.item_rv_right_scroll) {

    /**
     * Must be set through setOnWrapText before the first delayed message is handled, or the
     * lateinit access throws.
     */
    lateinit var wrapText: (String, String, Int) -> Unit

    fun setOnWrapText(data: (String, String, Int) -> Unit) {
        wrapText = data
    }

    val handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only messages with what 1000, built by EditTextWatcher, carry the partId, data and
            // dataType keys read below.
            if (msg.what == 1000) {
                msg.data.let {
                    var partId = it.get("partId") as String
                    var data = it.get("data") as String
                    var dataType = it.get("dataType") as Int
                    wrapText.invoke(partId, data, dataType)
                }

            }
        }
    }

    private val NUMBER_PATTERN = Pattern.compile("^[-\\+]?[\\d]*$")

    /**
     * Both checks must pass: BigDecimal must parse the string and the pattern must match.
     * Examples: "-12" passes, "1.5" parses but fails the pattern, and "" or "+" make BigDecimal
     * throw.
     */
    private fun isValidNumber(str: String): Boolean {
        // 使用 try-catch 块捕获可能的异常
        try {
            //当前字符串是否可以转为数字
            BigDecimal(str).toString()
        } catch (e: Exception) {
            return false
        }
        // 使用正则表达式进行匹配
        return NUMBER_PATTERN.matcher(str).matches()
    }


    override fun convert(holder: BaseViewHolder, item: TransferEditBean) {
        val tv = holder.getView<EditText>(R.id.tv_show)
        val tvShow = holder.getView<TextView>(R.id.tv_right_scroll)

        LogUtils.debugInfo("TransferRightScrollAdapter:" + item.id)

        if (!item.canEdit) {
            tvShow.visibility = View.VISIBLE
            tv.visibility = View.GONE
            holder.setText(R.id.tv_right_scroll, item.data)
        } else {
            // INVISIBLE rather than GONE keeps the text view's space in the layout.
            tvShow.visibility = View.INVISIBLE
            tv.visibility = View.VISIBLE
            (tv.getTag(R.id.tv_show) as? TextWatcher)?.let { tv.removeTextChangedListener(it) }
            // The old watcher was removed just above, so setting the text of a reused EditText
            // posts nothing for the old bean; the new watcher is attached only after the text is
            // set.
            holder.setText(R.id.tv_show, item.data)

            val watcher = EditTextWatcher(item, tv)
            tv.addTextChangedListener(watcher)
            tv.setTag(R.id.tv_show, watcher)
        }

    }

    // 创建一个 EditText 的 TextWatcher 实例
    private inner class EditTextWatcher(private val bean: TransferEditBean, private val editText: EditText) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // 文本改变之前执行的操作
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // 文本改变时执行的操作
            // 获取用户输入的为数字才进行发送请求
            LogUtils.debugInfo("onTextChanged,," + bean.id)
            // Reads the whole current text, not only the changed span.
            val userInputStr = editText.text?.toString() ?: "0"

            LogUtils.debugInfo(isValidNumber(userInputStr).toString())
            if (isValidNumber(userInputStr)) {
                // Each valid change posts its own delayed message and earlier ones stay queued, so
                // typing "12" posts one message for "1" and one for "12".
                val msg = handler.obtainMessage()
                msg.what = 1000
                val bundle = Bundle()
                bundle.putSerializable("partId", bean.id)
                bundle.putSerializable("dataType", bean.dataType)
                bundle.putSerializable("data", editText.text?.toString() ?: "0")
                //给你的Message最后加上一个data
                msg.data = bundle
                //调用Handler里的方法发送消息,
                // 设置延迟时间为1000ms
                handler.sendMessageDelayed(msg, 1000)
            }

        }

        override fun afterTextChanged(s: Editable?) {
            // 文本改变后执行的操作
        }
    }
}
