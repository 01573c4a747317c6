/*
 * Shows a terms-acceptance dialog whose text comes from string resources and whose link line holds
 * two tappable phrases, one opening the user agreement and one the privacy policy in HtmlActivity.
 * buildAgreementText finds each phrase in the agreement string and layers underline, click and
 * color spans over it, and LinkMovementMethod on the same TextView lets those click spans receive
 * taps. The confirm and cancel buttons each dismiss the dialog and then call the optional
 * listener.
 */
package com.solmeza.wzagriculture.login.dialog

import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseDialog
import com.solmeza.wzagriculture.home.ui.HtmlActivity
import com.solmeza.wzagriculture.util.DrawableUtils
import navigation.ActivityNavigator

class TermsVerifyDialog(activity: android.app.Activity) : BaseDialog(activity) {
    @JvmField
    var listener: TermsVerifyListener? = null

    /**
     * Built once at construction, with the same color resource in both color arguments.
     */
    @JvmField
    var buttonDrawable: StateListDrawable = DrawableUtils.createStateListDrawable(
        100,
        ContextCompat.getColor(activity, R.color.color_E22E17),
        ContextCompat.getColor(activity, R.color.color_E22E17),
        2
    )
    

    /**
     * Dismisses before notifying; a null listener means the tap only closes the dialog.
     */
    fun onPositiveClick(view: View) {
        dismiss()
        listener?.onConfirm()
    }

    fun onNegativeClick(view: View) {
        dismiss()
        listener?.onCancel()
    }

    override fun getLayoutId(): Int {
        return R.layout.app_dialog_terms_verify
    }

    /**
     * Any view other than btn_confirm that is missing from the layout makes its !! throw an
     * exception.
     */
    override fun initViews() {
        findViewById<TextView>(R.id.btn_confirm)?.apply {
            setOnClickListener { onPositiveClick(it) }
            setBackgroundDrawable(buttonDrawable)
        }
        findViewById<TextView>(R.id.btn_cancel)!!.setOnClickListener {
            onNegativeClick(it)
        }
        (findViewById<TextView>(R.id.title))!!.setText(activity.getString(R.string.login_terms_title))
        (findViewById<TextView>(R.id.content))!!.setText(activity.getString(R.string.login_terms_desc))
        // Without LinkMovementMethod, taps on the ClickableSpan ranges built below would not reach
        // their onClick.
        findViewById<TextView>(R.id.terms_link)!!
            .setMovementMethod(android.text.method.LinkMovementMethod.getInstance())
        findViewById<TextView>(R.id.terms_link)!!.setText(buildAgreementText(activity))

    }

    override fun getDialogType(): Int {
        return 0
    }

    fun buildAgreementText(activity: android.app.Activity) : SpannableString {
        val fullText = activity.getString(R.string.terms_verify_agree)
        val spannable = SpannableString(fullText)
        
        // 点击用户协议
        val userProtocolFlag = activity.getString(R.string.protocol_index_user)
        // indexOf returns only the first match, so if a phrase appears twice, just its first
        // occurrence is styled and clickable.
        val userProtocolStart = fullText.indexOf(userProtocolFlag)
        // 点击隐私政策
        val privacyPolicyFlag = activity.getString(R.string.protocol_index_private)
        val privacyPolicyStart = fullText.indexOf(privacyPolicyFlag)
        
        // If either phrase is missing, the text comes back with no spans at all, even when the
        // other phrase was found.
        if (userProtocolStart < 0 || privacyPolicyStart < 0) return spannable
        
        // 用户协议 设置下划线
        val underlineSpan = android.text.style.UnderlineSpan()
        // Each range covers exactly four characters from the match, whatever the phrase's length.
        // For example, a match at index 6 covers characters 6 to 9, because the end at 10 is
        // exclusive.
        spannable.setSpan(
            underlineSpan,
            userProtocolStart,
            userProtocolStart + 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // This span carries the tap handling; the underline and color spans on the same range only
        // change appearance.
        spannable.setSpan(
            UserProtocolSpan(activity),
            userProtocolStart,
            userProtocolStart + 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(activity.resources.getColor(R.color.color_ff5f00)),
            userProtocolStart,
            userProtocolStart + 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 隐私政策 设置下划线
        val underlineSpan2 = android.text.style.UnderlineSpan()
        spannable.setSpan(
            underlineSpan2,
            privacyPolicyStart,
            privacyPolicyStart + 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            PrivacyPolicySpan(activity),
            privacyPolicyStart,
            privacyPolicyStart + 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(activity.resources.getColor(R.color.color_ff5f00)),
            privacyPolicyStart,
            privacyPolicyStart + 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable;
    }
    
    /**
     * Holds the activity it was built with so a tap can navigate from it, passing the title and
     * page address under the keys "title_text" and "web_url".
     */
    class UserProtocolSpan(private val activity: android.app.Activity) :
        android.text.style.ClickableSpan() {
        override fun onClick(widget: View) {
            val bundle = android.os.Bundle()
            bundle.putString(
                "title_text",
                com.solmeza.wzagriculture.util.CommonUtil.getString2(R.string.protocol_index_user)
            )
            bundle.putString(
                "web_url",
                "http://android-upgrade.example/Privacy_Policy/UserProtocolsAndPrivacy.html"
            )
            // The activity instance is created only to take its class
            ActivityNavigator.navigate(
                activity,
                bundle,
                HtmlActivity()::class.java
            )
        }
    }

    /**
     * Same navigation as UserProtocolSpan, but with the privacy phrase as title and a different
     * page address.
     */
    class PrivacyPolicySpan(private val activity: android.app.Activity) :
        android.text.style.ClickableSpan() {
        override fun onClick(widget: View) {
            val bundle = Bundle()
            bundle.putString(
                "title_text",
                com.solmeza.wzagriculture.util.CommonUtil.getString2(R.string.protocol_index_private)
            )
            bundle.putString(
                "web_url",
                "https://app.example/#/agreement/zs/privacy"
            )
            // The activity instance is created only to take its class
            ActivityNavigator.navigate(
                activity,
                bundle,
                HtmlActivity()::class.java
            )
        }
    }

    /**
     * Equivalent to assigning the public listener field.
     */
    fun setListener(listener: TermsVerifyListener?) {
        this.listener = listener
    }

    interface TermsVerifyListener {
        fun onConfirm()
        fun onCancel()
    }
}
