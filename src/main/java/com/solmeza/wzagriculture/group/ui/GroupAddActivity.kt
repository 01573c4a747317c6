/*
 * Lets the user type a team ID and submit it to join a team through GroupSettingViewModel, then
 * reacts to the result. The save icon in the title bar triggers onJoinClick, which calls joinTeam
 * for non-empty input or shows a toast otherwise. The view model's joinResult LiveData, observed
 * in createObserver, delivers a JoinGroupBean to handleJoinResult. That handler records and toasts
 * the message. For result types 2 and 3 it posts a sticky bus event or opens the
 * message-verification screen, then finishes; other types leave the screen open.
 */
package com.solmeza.wzagriculture.group.ui

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.databinding.ActivityGroupEnterBinding
import com.solmeza.wzagriculture.group.bean.JoinGroupBean
import com.solmeza.wzagriculture.group.bean.QrEnterBean
import com.solmeza.wzagriculture.track.ui.MessageVerifyDetaileActivity
import com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.StringUtils
import navigation.ActivityNavigator

class GroupAddActivity : BaseActivity<GroupSettingViewModel, ActivityGroupEnterBinding>() {
    /**
     * Has no methods; an instance is assigned to the binding's gClickA variable in initView.
     */
    inner class GroupAddClickHandler {}

    override fun layoutId(): Int {
        return R.layout.activity_group_enter
    }

    /**
     * 初始化视图
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.gClickA = GroupAddClickHandler()
        mDatabind.vm = mViewModel

        val titleLayoutB = mDatabind.titleLayout
        // Tapping anywhere in the header layout closes the screen.
        titleLayoutB.headerLayout.setOnClickListener { v ->
            onCloseClick(v)
        }
        val titleText = titleLayoutB.titleText
        if (titleText != null) {
            titleText.visibility = View.VISIBLE
            titleText.text = "加入团队"
        }
        // The share button slot is reused as the submit button: it shows the save icon and sends
        // the join request.
        titleLayoutB.shareButton.let {
            Glide.with(this).load(R.mipmap.icon_title_save).into(it)
            it.setOnClickListener {v ->
                onJoinClick(v)
            }
        }

    }

    private fun onJoinClick(v: View) {
        // A null editable becomes an empty string, so the emptiness check below rejects it.
        val strIdStr = mDatabind.editText.text?.toString() ?: ""

        // Only emptiness is checked here; any non-empty text is passed to joinTeam exactly as
        // entered.
        val isNum = StringUtils.isNotEmpty(strIdStr)
        if (isNum) {
            mViewModel.joinTeam(strIdStr)
        } else {
            CommonUtil.makeToast(WzApplication.getInstance(), "请输入团队ID").show()
        }
    }

    private fun onCloseClick(v: View) {
        finish()
    }

    override fun createObserver() {
        super.createObserver()
        // The non-null assertion requires the binding's lifecycleOwner to be set before
        // createObserver runs, otherwise this line throws.
        mViewModel?.joinResult?.observe(mDatabind.lifecycleOwner!!) {
            handleJoinResult(it)
        }
    }

    /**
     * 跳转到消息确认界面
     */
    fun openMessageVerify(msgType: String, otherId:String) {

        // msg_type is always put. message_other_id is added only for a non-empty otherId, so a
        // call with "" (as from handleJoinResult) sends no such key.
        val bundle = Bundle()
        bundle.putString("msg_type", msgType)
        if (StringUtils.isNotEmpty(otherId)) {
            bundle.putString("message_other_id", otherId)
        }
        ActivityNavigator.startActivityWithBundle(this, bundle, MessageVerifyDetaileActivity()::class.java)
    }

    private fun handleJoinResult(it: JoinGroupBean?) {
        // A null result is ignored entirely.
        it?.let {
            LogUtils.debugInfo(it.toString())
            // The message is stored in joinError and toasted for every non-null result, before the
            // type decides whether the screen closes.
            mViewModel.joinError?.set(it.message.toString());
            CommonUtil.makeToast(WzApplication.getContext(), it.message.toString()).show()

            // Type 2 posts the team ID as a sticky QrEnterBean on "qr_update_time_group", so a
            // subscriber that registers later still receives it. Type 3 opens message verification
            // with msg_type "2". Any other type returns early and the screen stays open for
            // another attempt.
            when (it.type) {
                2 -> {
                    LiveDataBus.with<QrEnterBean>("qr_update_time_group")
                            .postStickyData(QrEnterBean(it.teamId))
                }
                3 -> {
                    openMessageVerify("2", "")
                }
                else -> return
            }
            // Reached only for types 2 and 3.
            finish()
        }
    }

}
