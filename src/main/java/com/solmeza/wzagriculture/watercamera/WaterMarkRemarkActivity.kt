/*
 * Lets the user pick or type a remark for one of three watermark slots and saves it into that
 * slot's stored watermark data. initView reads the slot number from the intent and loads the
 * slot's WaterMrakDataBean from MMKV. It then fills the chip list through initRemarks, with recent
 * remarks first and preset remarks after them. Tapping a chip records it in mSelectedRemark, while
 * ClickProxy.save prefers any typed text, reorders and persists the remark lists, writes the
 * remark into the bean, stores it under the slot's key and finishes. The three remark lists are
 * shared state that initRemarks fills and save reorders.
 */
package com.solmeza.wzagriculture.watercamera

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.solmeza.jetpackmvvm.ext.util.toHtml
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.databinding.ActivityWaterMarkRemarkSelectBinding
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.LengthInputFilter
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.watercamera.adapter.WatermarkRecycleAdapter
import com.solmeza.wzagriculture.watercamera.bean.WaterMrakDataBean
import com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkRemarkViewModel

class WaterMarkRemarkActivity : BaseActivity<WaterMarkRemarkViewModel, ActivityWaterMarkRemarkSelectBinding>() {

    /**
     * Slot number (1 to 3) that picks every MMKV key used here; stays -1 until initView reads the
     * intent.
     */
    var waterNum = -1
        private set
    private var waterMarkType:String = ""


    /**
     * The remark that save will store: the last chip tapped, or the typed text once save runs;
     * empty means nothing has been chosen yet.
     */
    var mSelectedRemark: String = ""

    private var inputMethodManager: InputMethodManager? = null

    /**
     * Recently typed remarks for this slot, newest first, read from EDITMARK1 to EDITMARK3; save
     * keeps at most six when it adds a new one.
     */
    val recentRemarks = mutableListOf<String>()

    /**
     * Six default presets, replaced by the shared OLDMARK list in initRemarks when that list is
     * stored.
     */
    val presetRemarks = mutableListOf<String>(
        "已到达地点",
        "作业中",
        "事故",
        "已离开地点",
        "休息中",
        "堵车"
    )

    /**
     * What the chips show: recentRemarks followed by presetRemarks, so the first
     * recentRemarks.size positions are recent entries.
     */
    val displayRemarks = mutableListOf<String>()

    val watermarkRecycleAdapter by lazy {
        WatermarkRecycleAdapter(
            mutableListOf(),
            R.layout.item_watermark_recycle
        )
    }



    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.handler =  ClickProxy()

        mDatabind.toolIni.toolbar.initToolBar(CommonUtil.getString2(R.string.mark_remark), "",  R.color.black, R.color.user_theme_bule,onBack={finish()})

        inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Falls back to slot 1 when the caller passes no slot; this must run before initRemarks,
        // which keys its reads on waterNum.
        waterNum= intent.getIntExtra("water_num",1)
        waterMarkType= intent.getStringExtra("water_mark_type") ?: ""

        LogUtils.debugInfo("water_num:"+waterNum)

        when(waterNum)
        {

            1 -> {

                // When nothing is stored for the slot yet, a fresh bean is used so save still has
                // something to write the remark into.
                waterMarkDataBean = MmkvUtils.getParcelable("watermark1", WaterMrakDataBean::class.java) ?: WaterMrakDataBean()

            }

            2 -> {

                waterMarkDataBean = MmkvUtils.getParcelable("watermark2", WaterMrakDataBean::class.java) ?: WaterMrakDataBean()

            }

            3 -> {

                waterMarkDataBean = MmkvUtils.getParcelable("watermark3", WaterMrakDataBean::class.java) ?: WaterMrakDataBean()


            }

        }


        val fm = FlexboxLayoutManager(this)

        val layout: RecyclerView = mDatabind.recyclerView
        layout.layoutManager = fm
        layout.adapter = watermarkRecycleAdapter

        val editTextAppearance = mDatabind.editInput


        LogUtils.debugInfo("water_mark_type", "water_mark_type 44::${waterMarkType}")

                 watermarkRecycleAdapter.apply {

                    // Fills the three lists before setList, so the adapter starts with recent plus
                    // preset remarks.
                    initRemarks()
                    setList(displayRemarks)
                    setSelectState(false);
                    setOnItemSelectClick{
                        entity, selected ->
                        LogUtils.debugInfo("purposeFlexAdapter:$entity")

                        mSelectedRemark = entity
                        // Clears the field because save uses typed text ahead of the chip;
                        // leftover text would override the tapped chip.
                        editTextAppearance.setText("")
                    }

                }



        // Focus change fires only the first time the field gains focus, so the click listener
        // below covers taps on a field that already has focus.
        editTextAppearance.setOnFocusChangeListener { v, hasFocus ->

             if (hasFocus)
             {
                 if (displayRemarks.isNotEmpty() && watermarkRecycleAdapter != null) {

                     watermarkRecycleAdapter.setDefaultBack( false)


                 }
             }


         }

        editTextAppearance.setOnClickListener {

                    if (displayRemarks.isNotEmpty() && watermarkRecycleAdapter != null) {

                        watermarkRecycleAdapter.setDefaultBack( false)

                    }

        }

        editTextAppearance.addTextChangedListener( object :TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if(editable!=null) {

                    // Live counter, e.g. 37 characters shows "37/200".
                    mDatabind.titleText.setText("${editable.length}/200")
                    LogUtils.debugInfo("${editable.length}")


                }

            }


        }
        )

        // Input goes through LengthInputFilter(200), the same 200 the counter shows.
        editTextAppearance.setFilters(arrayOf<InputFilter>(LengthInputFilter(200)))

    }


    // ✅ 封装方法：用于 Activity 初始化 Toolbar
    fun Toolbar.initToolBar(
        titleStr: String = "",
        righttext:String="",
        titleColor: Int = R.color.white,
        backgroundColor: Int = R.color.user_theme_bule,
        navIcon: Int = R.mipmap.svg_back,
        rightVisibility: Int = View.GONE,
        isRightText: Boolean = false,  // 参数：点击事件是否绑定到右侧文字
        rightTextOnClickListener: () -> Unit = {},
        rightOnClickListener: () -> Unit = {}, // 回调，允许 Activity 自行处理点击事件
        onBack: (Toolbar) -> Unit
    ):Toolbar{
        // 使用 Toolbar 的子 View
        val tvTitle = mDatabind.toolIni.middleTitle
        // Every view is taken from the activity's binding, so this extension only works for the
        // toolbar inside mDatabind.toolIni.
        val tvRight = mDatabind.toolIni.rightTitle
        val mImageButton = mDatabind.toolIni.rightMiageRl

        // 设置标题
        tvTitle.text = titleStr.toHtml()
        tvTitle.setTextColor(this.resources.getColor(titleColor))

        // Only one click target gets wired: the right text when isRightText is true, otherwise the
        // right image area, which is hidden or shown by rightVisibility in both cases.
        if (isRightText)
        {

            tvRight.setOnClickListener {
                rightTextOnClickListener()
            }

        }else{

            mImageButton.setOnClickListener {
                 rightOnClickListener()
            }

        }
        mImageButton.visibility =  rightVisibility

        this.setBackgroundColor(this.resources.getColor(backgroundColor)) // 设置背景色

        // 设置右侧按钮
        tvRight.setTextColor(tvRight.resources.getColor(titleColor))

        tvRight.text = righttext



        // 设置返回按钮
        this.setNavigationIcon(navIcon)
        // Passes the toolbar back to the caller; initView uses this to finish the activity.
        this.setNavigationOnClickListener { onBack(this@initToolBar) }

        return this
    }

    /**
     * Set in initView for slots 1 to 3 and read by save.
     */
    lateinit var waterMarkDataBean: WaterMrakDataBean

    /**
     * Assigned as the binding's handler in initView.
     */
    inner class ClickProxy{


        fun save() {
            var editContent: String = mDatabind.editInput.text.toString().trim()

            // The label lets the chip branch skip list reordering and saveMarks but still store
            // the remark and finish.
            run updateMarks@{

            if (!TextUtils.isEmpty(editContent))
            {
                mSelectedRemark = editContent
                // Typed text that is already recent is moved to the front; a preset match is moved
                // to the front of the presets instead.
                if (recentRemarks.contains(editContent)) {
                    // 已经在“预览”的最近标记中，先移除
                    recentRemarks.remove(editContent)

                    recentRemarks.add(0, editContent)

                } else {

                    if (presetRemarks.contains(editContent)) {

                        presetRemarks.remove(editContent)
                        presetRemarks.add(0, editContent)

                    } else {

                        // For a new remark with six recent entries, e.g. [A,B,C,D,E,F] plus G
                        // gives [G,A,B,C,D,E]; index 5 of displayRemarks is the same dropped F,
                        // because recent entries come first there.
                        if (recentRemarks.size >= 6) {
                            recentRemarks.removeAt(5)

                            recentRemarks.add(0, editContent)


                            displayRemarks.removeAt(5)
                            displayRemarks.add(0, editContent)

                        } else {

                            displayRemarks.add(0, editContent)

                            recentRemarks.add(0, editContent)

                        }
                    }


                }


            }else{

                // With no typed text and no chip, the toast is shown and, since run is inline,
                // return leaves save without storing or finishing.
                if ( mSelectedRemark.isEmpty())
                {
                    CommonUtil.makeToast(WzApplication.instance(), "请选择或输入备注").show()
                    return

                }else {

                    // A chip that is already in one of the lists only moves to the front of that
                    // list; if it is found in neither list, list saving is skipped.
                    if (recentRemarks.contains(mSelectedRemark)) {
                        // 已经在“预览”的最近标记中，先移除
                        recentRemarks.remove(mSelectedRemark)
                        recentRemarks.add(0, mSelectedRemark)
                    } else {

                        if (presetRemarks.contains(mSelectedRemark)) {

                            presetRemarks.remove(mSelectedRemark)
                            presetRemarks.add(0, mSelectedRemark)

                        }else{

                            // 不在任何列表中：跳过列表的更新与保存
                            return@updateMarks


                        }
                    }

                    // Rebuilds the chip order from the reordered lists so the adapter matches what
                    // saveMarks writes.
                    displayRemarks.clear()

                     displayRemarks.addAll(recentRemarks)
                     displayRemarks.addAll(presetRemarks)

                      watermarkRecycleAdapter.setList(displayRemarks)

                }

            }

            saveMarks(recentRemarks, presetRemarks)

            }


            // Runs on every path that reaches here, whether or not the remark lists were saved.
            waterMarkDataBean.setRemark(mSelectedRemark)

            when (waterNum) {

                1 -> {

                    MmkvUtils.putParcelable("watermark1", waterMarkDataBean)

                }

                2 -> {

                    MmkvUtils.putParcelable("watermark2", waterMarkDataBean)


                }

                3 -> {

                    MmkvUtils.putParcelable("watermark3", waterMarkDataBean)


                }

            }

           finish()


        }

    }

    /**
     * Reads the slot's recent list and the shared preset list from MMKV as comma-joined strings
     * and appends both to displayRemarks in that order.
     */
    fun initRemarks() {

        val editedRemark = when (waterNum) {

            1 -> MmkvUtils.getString("EDITMARK1") as String

            2 -> MmkvUtils.getString("EDITMARK2") as String

            3 -> MmkvUtils.getString("EDITMARK3") as String

            else -> ""

        }

        if (!TextUtils.isEmpty(editedRemark)) {

            val recentRemarksRaw = editedRemark.split(",")

            if (recentRemarksRaw.isNotEmpty()) {

                recentRemarks.addAll(recentRemarksRaw)
                displayRemarks.addAll(recentRemarks)
            }

        }


        // OLDMARK has no slot number, so the preset order is shared by all three slots.
        val oldMarks = MmkvUtils.getString("OLDMARK") as String

        if (!TextUtils.isEmpty(oldMarks)) {

            val oldMarksMutable = oldMarks.split(",")

            if (oldMarksMutable.isNotEmpty()) {

                presetRemarks.clear()
                presetRemarks.addAll(oldMarksMutable)

            }

        }

        displayRemarks.addAll(presetRemarks)


    }

    /**
     * Writes the recent list under the current slot's EDITMARK key and the preset list under the
     * shared OLDMARK key, both comma-joined, in the format initRemarks splits.
     */
    private fun saveMarks(recentMarks: MutableList<String>, oldMarks: MutableList<String>) {

        val editStr = recentMarks.joinToString(",")

        when (waterNum) {

            1 -> {

                MmkvUtils.put("EDITMARK1", editStr)

            }

            2 -> {

                MmkvUtils.put("EDITMARK2", editStr)

            }

            3 -> {

                MmkvUtils.put("EDITMARK3", editStr)

            }

        }

        val oldStr = if (oldMarks.isNotEmpty()) oldMarks.joinToString(",") else ""

        MmkvUtils.put("OLDMARK", oldStr)

    }



    /**
     * Activity.onTouchEvent only receives touches that no view consumed, so tapping empty space
     * hides the keyboard for the focused field.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && currentFocus != null) {

            if (currentFocus?.windowToken != null) {
                inputMethodManager?.hideSoftInputFromWindow(currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }

        return super.onTouchEvent(event)
    }


    override fun layoutId(): Int {

        return R.layout.activity_water_mark_remark_select
    }


}
