/*
 * Lets the user choose which parts of a stored watermark preset are shown (logo, plate, time,
 * location and remark) and writes each change straight back to MMKV. initView reads the preset
 * number and type from the intent, loads the matching parcelable or a fresh bean, and sets the
 * five checkboxes from it. Only after that does it attach the listeners, so the loaded state is
 * not saved again. Each listener updates the shared bean, undoes a change that would turn every
 * option off, and otherwise saves. The click handler bound to the layout opens detail editors for
 * the same preset.
 */
package com.solmeza.wzagriculture.watercamera

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus
import com.solmeza.jetpackmvvm.ext.util.toHtml
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.databinding.ActivityEditWatermarkBinding
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.watercamera.bean.WaterMrakDataBean
import com.solmeza.wzagriculture.watercamera.viewmodel.EditWaterMarkViewModel
import navigation.ActivityNavigator

class EditWaterMarkAcitivity : BaseActivity<EditWaterMarkViewModel, ActivityEditWatermarkBinding>() {



    /**
     * Assigned in initView only when waterNum is -1, 1, 2 or 3; the switch setup reads it right
     * after that.
     */
    lateinit var waterMarkDataBean: WaterMrakDataBean

    /**
     * -1 selects a fresh bean that is never stored; 1 to 3 select the MMKV keys watermark1 to
     * watermark3.
     */
    var waterNum: Int = -1
    var waterMarkType: String = ""

    override fun initView(bundle: Bundle?) {
        mDatabind.listener = WaterMarkClickHandler()
        /*初始化 顶部标题栏*/
        mDatabind.toolIni.toolbar.initToolBar(titleStr = CommonUtil.getString2(R.string.compileWaterMatk), onBack = {
            finish()
        })
        val titleView = mDatabind.changeSizeColor
        val useLogoSwitch = mDatabind.switchLogo
        val useVoiceSwitch = mDatabind.switchPlate
        val useFrameSwitch = mDatabind.switchTime
        val imgTimeSwitch = mDatabind.switchLocation
        val addressSwitch = mDatabind.switchRemark
        // 获取传递过来的水印编号
        waterNum = intent.getIntExtra("water_num", 1)// 默认是1
        // Not used on this screen; it is only passed on to the remark editor.
        waterMarkType = intent.getStringExtra("water_mark_type") ?: ""
        // 根据水印编号，获取对应的水印设置
        when (waterNum) {
            -1 -> waterMarkDataBean = WaterMrakDataBean()
            1 -> waterMarkDataBean = MmkvUtils.getParcelable("watermark1", WaterMrakDataBean::class.java)?: WaterMrakDataBean()
            2 -> waterMarkDataBean = MmkvUtils.getParcelable("watermark2", WaterMrakDataBean::class.java)?: WaterMrakDataBean()
            3 -> {
                waterMarkDataBean = MmkvUtils.getParcelable("watermark3", WaterMrakDataBean::class.java)?: WaterMrakDataBean()
                // Preset 3 also hides the changeSizeColor view.
                titleView.visibility = View.GONE //添加隐藏
            }
        }

        // 初始化 开关
        useLogoSwitch.isChecked = waterMarkDataBean.isShowLogo
        useVoiceSwitch.isChecked = waterMarkDataBean.isShowPlate
        useFrameSwitch.isChecked = waterMarkDataBean.isShowTime
        imgTimeSwitch.isChecked = waterMarkDataBean.isShowLocation
        addressSwitch.isChecked = waterMarkDataBean.isShowRemark

        // For preset 3 the four switches other than logo are greyed out and locked, so the logo
        // switch is the only one the user can toggle.
        if (waterNum == 3) {
            useVoiceSwitch.apply {
                isEnabled = false
                isClickable = false
                setButtonDrawable(R.drawable.checkbox_disabled)
                alpha = 0.1f
            }
            useFrameSwitch.apply {
                isEnabled = false
                isClickable = false
                setButtonDrawable(R.drawable.checkbox_disabled)
                alpha = 0.1f
            }
            imgTimeSwitch.apply {
                isEnabled = false
                isClickable = false
                alpha = 0.1f
                setButtonDrawable(R.drawable.checkbox_disabled)
            }
            addressSwitch.apply {
                isEnabled = false
                isClickable = false
                alpha = 0.1f
                setButtonDrawable(R.drawable.checkbox_disabled)
            }
        }
        // The new value goes into the bean first so areAllOptionsOff sees it. If that leaves all
        // five off, the flag and the checkbox are set back to true and nothing is saved.
        // Re-checking the box fires this listener again with true, and that second call saves the
        // unchanged bean.
        useLogoSwitch.setOnCheckedChangeListener { _, isChecked ->
            waterMarkDataBean.isShowLogo = isChecked
            if (areAllOptionsOff()) {
                waterMarkDataBean.isShowLogo = true
                useLogoSwitch.isChecked = true
            }else{
                saveWaterMarkData()
            }
        }

        // This listener and the three below repeat the logo switch's guard, each for its own flag.
        useVoiceSwitch.setOnCheckedChangeListener { _, isChecked: Boolean ->
            waterMarkDataBean.isShowPlate = isChecked
            if (areAllOptionsOff()) {
                waterMarkDataBean.isShowPlate = true
                useVoiceSwitch.isChecked = true
            }else{
                saveWaterMarkData()
            }

        }

        useFrameSwitch.setOnCheckedChangeListener { _, isChecked: Boolean ->
            waterMarkDataBean.isShowTime = isChecked
            if (areAllOptionsOff()) {
                waterMarkDataBean.isShowTime = true
                useFrameSwitch.isChecked = true
            }else{
                saveWaterMarkData()
            }
        }

        imgTimeSwitch.setOnCheckedChangeListener { _, isChecked: Boolean ->
            waterMarkDataBean.isShowLocation = isChecked

            if (areAllOptionsOff()) {
                waterMarkDataBean.isShowLocation = true
                imgTimeSwitch.isChecked = true
            }else{
                saveWaterMarkData()
            }
        }

        addressSwitch.setOnCheckedChangeListener { _, isChecked: Boolean ->
            waterMarkDataBean.isShowRemark = isChecked

            if (areAllOptionsOff()) {
                waterMarkDataBean.isShowRemark = true
                addressSwitch.isChecked = true
            }else{
                saveWaterMarkData()
            }
        }

    }

    /**
     * 检查所有开关是否都处于关闭状态
     */
    private fun areAllOptionsOff(): Boolean {
        // Example: with only time on, unchecking time makes all five flags false, so a toast is
        // shown and true is returned.
        if (!waterMarkDataBean.isShowLogo && !waterMarkDataBean.isShowPlate && !waterMarkDataBean.isShowTime && !waterMarkDataBean.isShowLocation && !waterMarkDataBean.isShowRemark) {
            CommonUtil.makeToast(WzApplication.getAppContext(),"最少保留一项设置").show()
            return true
        }else{
            return false
        }


    }

    /**
     * 保存水印数据到 MMKV
     */
    private fun saveWaterMarkData() {
        // For waterNum -1 the early return means the edited bean is never written.
        val key = when (waterNum) {
            1 -> "watermark1"
            2 -> "watermark2"
            3 -> "watermark3"
            else -> return // 非法水印编号，不保存
        }
        MmkvUtils.putParcelable(key, waterMarkDataBean)

    }

    override fun createObserver() {
        super.createObserver()
        LiveDataBus.get().with("select_license",String::class.java).observe(this){
        }
    }

    override fun layoutId(): Int = R.layout.activity_edit_watermark

    /**
     * Bound to the layout as its listener. Each open method passes waterNum so the next screen
     * edits the same preset.
     */
    inner class WaterMarkClickHandler {

        fun doNothing() {}
        fun closeActivity() {
            finish()
        }

        fun openEditViewActivity() {
            val bundle = Bundle()
            bundle.putInt("water_num", waterNum)
            ActivityNavigator.startActivity(this@EditWaterMarkAcitivity, bundle, EditViewWaterMarkActivity::class.java)
        }

        fun openLogoActivity() {
            val bundle = Bundle()
            bundle.putInt("water_num", waterNum)

            ActivityNavigator.startActivity(this@EditWaterMarkAcitivity, bundle, WaterEditLogoActivity::class.java)
        }

        fun openRemarkActivity() {
            val bundle = Bundle()
            bundle.putInt("water_num", waterNum)
            // The remark editor is the only one that also gets the watermark type.
            bundle.putString("water_mark_type", waterMarkType)
            LogUtils.debugInfo("water_mark_type", "water_mark_type::${waterMarkType}")

            ActivityNavigator.startActivity(this@EditWaterMarkAcitivity, bundle, WaterMarkRemarkActivity::class.java)

        }
        fun openLocationActivity() {
            val bundle = Bundle()
            bundle.putInt("water_num", waterNum)
            ActivityNavigator.startActivity(this@EditWaterMarkAcitivity, bundle, WaterMarkLocationActivity::class.java)
        }
    }

    /**
     * Declared inside the activity so it can reach the toolbar views included in mDatabind. The
     * receiver Toolbar only supplies the background, the navigation icon and the back click.
     */
    fun Toolbar.initToolBar(
        titleStr: String = "",
        righttext: String = "",
        textColor: Int = R.color.colorLabel02, bgColor: Int = R.color.theme_window_bg, navigationIcon: Int = R.drawable.left_back, rightImageVisibility: Int = View.GONE, isRightTextClick: Boolean = false, rightTextOnClickListener: () -> Unit = {}, rightOnClickListener: () -> Unit = {},
        onBack: (Toolbar.() -> Unit)

    ): Toolbar{
        //拿到各个点击事件需要的控件 然后直接进行赋值操作 同时设置点击事件
        val mtTitle = mDatabind.toolIni.middleTitle
        val mtRightText = mDatabind.toolIni.rightTitle
        val mtRightImage = mDatabind.toolIni.rightMiageRl

        // The title goes through toHtml, so title strings may contain HTML markup.
        mtTitle.text = titleStr.toHtml()
        mtTitle.setTextColor(resources.getColor(textColor))
        //判断首先为真 就执行首选事件

        if (isRightTextClick) {
            // When isRightTextClick is true the right text gets the click; otherwise the right
            // image does. The two never both get one.
            mtRightText.setOnClickListener { rightTextOnClickListener() }
        } else {
            mtRightImage.setOnClickListener { rightOnClickListener() }
        }
        mtRightImage.visibility = rightImageVisibility

        setBackgroundColor(resources.getColor(bgColor))
        mtRightText.setTextColor(mtRightText.resources.getColor(textColor))
        mtRightText.text = righttext

        setNavigationIcon(navigationIcon)
        // 设置默认的Navigation的点击事件onback
        setNavigationOnClickListener { onBack(this) }
        // Returning the receiver lets callers chain more toolbar calls.
        return this
    }

}
