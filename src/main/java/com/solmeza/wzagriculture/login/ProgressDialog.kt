/*
 * Modal dialog with a title, a countdown text and a progress bar. showMessage picks which of the
 * two is visible. In the network case it starts a 20-second timer that writes the remaining
 * seconds into the text view. dismiss cancels the timer.
 */
package com.solmeza.wzagriculture.login

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseDialog

class ProgressDialog(activity: Activity) : BaseDialog(activity) {
  override fun getLayoutId(): Int = R.layout.dialog_progress

  override fun initViews() {
    tipText = findViewById(R.id.msg_tip)
    titleText = findViewById(R.id.title)
    progressBar = findViewById<ProgressBar>(R.id.progressBar)
  }

  override fun getDialogType(): Int = 0

  override fun dismiss() {
    super.dismiss()
    // Stops the timer so later ticks do not keep writing into the views of a dismissed dialog.
    cancelCountdown()
  }

  fun setTipText(text: String) {
    LogUtils.debugInfo("setTip setText")
    tipText?.setText(text)
  }

  /**
   * In the network case the spinner is hidden and the countdown text is shown. In the other case
   * the spinner is shown and no timer is started.
   */
  fun showMessage(title: String? = "正在同步数据", isNetScene: Boolean = true) {
    titleText?.setText(title)
    if (isNetScene) {
      LogUtils.debugInfo("setTip opopop")
      progressBar?.visibility = View.GONE
      tipText?.visibility = View.VISIBLE
      startCountdown()
    } else {
      LogUtils.debugInfo("setTip 111111")
      progressBar?.visibility = View.VISIBLE
      tipText?.visibility = View.GONE
    }

  }

  /**
   * These stay null until initViews runs; until then the ?. calls on them do nothing.
   */
  private var tipText: TextView? = null
  private var titleText: TextView? = null
  private var progressBar: ProgressBar? = null

  //定义倒计时对象
  private var countdownTimer: CountDownTimer? = object : CountDownTimer(20000, 1000) {
    // Remaining milliseconds are rounded to whole seconds. For example, 19600 becomes "20", and
    // 1400 becomes "1", which is shown as the finishing message instead of the number.
    override fun onTick(millisUntilFinished: Long) { //显示倒计时时间
      val countdown: String = java.lang.Long.valueOf(
          Math.round(millisUntilFinished.toDouble() / 1000)
      )
          .toString() + ""
      LogUtils.debugInfo("millisUntilFinished:" + countdown)
      if ("1" == countdown) {
        setTipText("即将完成")
      } else {
        setTipText(countdown)
      }

    }

    override fun onFinish() { //倒计时完毕
      cancelCountdown()
    }
  }

  /**
   * 开启倒计时
   */
  fun startCountdown() {
    // Cancelling first makes a repeated showMessage restart the count from 20 seconds.
    if (countdownTimer != null) {
      countdownTimer!!.cancel()
    }
    countdownTimer?.start()
  }

  /**
   * 关闭倒计时
   */
  fun cancelCountdown() {
    countdownTimer?.cancel()
  }
}
