/*
 * Lets the user edit one team text field, either the name or the nickname, and sends the edited
 * value back through LiveDataBus. initView reads the change type and current value from the
 * intent, fills the editor and the title, and wires the header to cancel and the subtitle to save.
 * Saving posts a GroupChangeMessageBean on "group_setting_change" holding the type code and the
 * edited text, then finishes. Cancelling finishes without posting anything.
 */
package com.solmeza.wzagriculture.track.ui

import android.os.Bundle
import android.view.View
import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.databinding.ActivityGroupChangeBinding
import com.solmeza.wzagriculture.track.bean.GroupChangeMessageBean
import com.solmeza.wzagriculture.track.viewmodel.GroupSettingViewModel

class GroupChangeMesageActivity : BaseActivity<GroupSettingViewModel, ActivityGroupChangeBinding>(){
    var label = ""
    var changeType = "团队名称"
    var name = ""
    override fun layoutId(): Int {
        return R.layout.activity_group_change
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.presenter = ClickProxy()
        mDatabind.viewModel = mViewModel
        //获取传递过来的数据
        changeType = intent.getStringExtra("group_setting_change_type")?:""
        name = intent.getStringExtra("group_setting_change_name")?:""
        mDatabind?.editText?.setText(name)
        // Type "1" labels the field as team name and "2" as team nickname. Any other code leaves
        // label empty, so the title shows only the edit prefix.
        if (changeType == "1") {
            label = "团队名称"
        } else if (changeType == "2") {
            label = "团队昵称"
        }
        mDatabind?.textView?.text = label
        mDatabind.titleLayout.titleText.setText("编辑$label")

        mDatabind.titleLayout.headerLayout.setOnClickListener {
            onCancelClick(it)
        }
        mDatabind.titleLayout.subtitleText?.let {
            it.visibility = View.VISIBLE
            it.text = "保存"
            it.setOnClickListener {
                onSaveClick(it)
            }
        }
    }
    inner class ClickProxy{


    }
    fun onCancelClick(view: View) {
        finish()
    }

    fun onSaveClick(view: View) {
        //保存
        LiveDataBus.with("group_setting_change")
            .postStickyData(
                GroupChangeMessageBean(
                    changeType,
                    mDatabind?.editText?.text.toString()
                )
            )
        finish()
    }

}
