/*
 * Lets the user restyle one of two saved watermark layouts (text size, overlay width, background
 * and text colour, and both alphas) on a live preview, then stores the result with MmkvUtils.
 * initView reads the "water_num" extra into mode and loads the matching WaterMrakDataBean from
 * "watermark1" or "watermark2", or makes a new one. loadMode1Data or loadMode2Data then copies the
 * bean's values into the preview views and seek bars. After that, the seek bars and the two colour
 * adapters write the shared fields (textSize, dragWidth, backAlpha, textAlpha, backColor,
 * textColor) and call the update methods, which repaint only the views of the current mode. The
 * toolbar's save text copies those fields into the bean and stores it, while dragging the preview
 * stores its position at once.
 */
package com.solmeza.wzagriculture.watercamera

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.solmeza.jetpackmvvm.ext.util.toHtml
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.databinding.ActivityEditViewWatermarkBinding
import com.solmeza.wzagriculture.util.DensityUtils
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.watercamera.adapter.ColorSelectAdapter
import com.solmeza.wzagriculture.watercamera.bean.SelectBean
import com.solmeza.wzagriculture.watercamera.bean.WaterMrakDataBean
import com.solmeza.wzagriculture.watercamera.viewmodel.EditViewWaterMarkViewModel
import com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel

/**
 * Editing state lives in plain fields that are shared by the listeners set up in initView and by
 * the update methods. mDatabind is not declared here, and this class reads it from initView
 * onward.
 */
class EditViewWaterMarkActivity : BaseActivity<EditViewWaterMarkViewModel, ActivityEditViewWatermarkBinding>() {

    /**
     * Pixel width of the default display, read in initView. The width seek bar maps its progress
     * onto the range from half of this value up to all of it.
     */
    var screenWidth = 0
    /**
     * Font size applied to the preview texts. A stored value of 0f counts as unset, and the load
     * methods then use 14f.
     */
    var textSize = 0f
    /**
     * Width in pixels of dragLl. It is written back into the bean's width on save.
     */
    var dragWidth = 0
    /**
     * 1 or 2 selects both the preview layout and the storage key. It stays -1 when the extra is
     * missing, and then the update methods change nothing and save stores nothing.
     */
    var mode = -1
    /**
     * Alpha is kept as two hex digits, which are put in front of the RGB digits when a colour is
     * parsed.
     */
    var backAlpha = ""
    var textAlpha = ""
    /**
     * Six hex RGB digits without "#", taken from the stored bean, a load default, or a tapped
     * preset.
     */
    var backColor = ""
    var textColor = ""
    /**
     * Replaced in initView by the stored "water_location" when that is non-empty. The load methods
     * compare against this same text to decide whether to append the selected location.
     */
    private var location = "暂无地址"
    private var plateNumber = ""
    /**
     * Assigned in every branch of initView's mode switch, including -1, before any listener that
     * reads it can fire.
     */
    lateinit var waterMarkDataBean: WaterMrakDataBean
    /**
     * Background-colour adapter. It is created lazily with an empty list and filled in initView.
     */
    val colorSelectAdapter: ColorSelectAdapter by lazy {
        ColorSelectAdapter(
            mutableListOf(),
            2131493055
        )
    }
    /**
     * Text-colour adapter, built the same way, so the two lists keep separate selections.
     */
    val textColorSelectAdapter: ColorSelectAdapter by lazy {
        ColorSelectAdapter(
            mutableListOf(),
            2131493055
        )
    }
    /**
     * Each preset gets its own SelectBean in each list, so marking an item selected in one list
     * does not touch the other list.
     */
    private val backColorItems = mutableListOf<SelectBean>()
    private val textColorItems = mutableListOf<SelectBean>()
    /**
     * Also bound to the layout as its viewModel in initView.
     */
    val waterMarkCameraViewModel: WaterMarkCameraViewModel by viewModels()

    /**
     * RGB codes without "#". Both colour lists are built from this list in this order.
     */
    private val presetColors = listOf(
        "0060FE", "00C9C8", "08C416", "FF7800", "E1050C", "A708A9", "00B3EF", "21F8C2", "6AE819", "FFBD21",
        "FF5E5E", "C357EB", "52E0F4", "7EF9DA", "86FF1F", "FDEF4D", "F49D81", "E69EF2",
        "000000", "FFFFFF"
    )

    /**
     * 设置标题栏的标题、颜色、右侧按钮和返回事件
     */
    fun Toolbar.initToolBarWithColor(
        titleStr: String = "",
        righttext: String = "",
        titleColor: Int = 2131100408,
        backgroundColor: Int = 2131100415,
        navigationIcon: Int = 2131558511,
        rightVisibility: Int = View.GONE,
        useRightText: Boolean = false,
        rightTextOnClickListener: () -> Unit = {},
        rightOnClickListener: () -> Unit = {},
        onBack: (Toolbar) -> Unit
    ): Toolbar {
        // Declared as a member extension so it can reach mDatabind. Titles and right-side clicks
        // go to the included toolbar views, while the background colour, navigation icon and back
        // click are set on the receiver Toolbar.
        mDatabind.includeToolbar.middleTitle.text = titleStr.toHtml()
        mDatabind.includeToolbar.middleTitle.setTextColor(Color.parseColor("#ffffff"))
        mDatabind.includeToolbar.middleTitle.setTextColor(resources.getColor(titleColor))
        val includeToolbar = mDatabind.includeToolbar
        // Only one right-side click handler is attached, chosen by useRightText. The visibility of
        // rightMiageRl is still set whichever branch runs.
        if (useRightText) {
            includeToolbar.rightTitle.setOnClickListener { rightTextOnClickListener.invoke() }
        } else {
            includeToolbar.rightMiageRl.setOnClickListener { rightOnClickListener.invoke() }
        }
        mDatabind.includeToolbar.rightMiageRl.visibility = rightVisibility
        setBackgroundColor(resources.getColor(backgroundColor))
        mDatabind.includeToolbar.rightTitle?.let {
            it.setTextColor(it.resources.getColor(titleColor))
            it.text = righttext
        }
        setNavigationIcon(navigationIcon)
        // onBack receives the receiver toolbar, and the receiver is also returned so calls can be
        // chained.
        setNavigationOnClickListener { onBack.invoke(this@initToolBarWithColor) }
        return this
    }

    /**
     * 初始化 View
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The layout calls the TabSwitcher methods to switch between the size, background and text
        // panels.
        mDatabind.handler = TabSwitcher()
        mDatabind.viewModel = waterMarkCameraViewModel
        // Must be set before the load methods run, because they derive the width seek bar's
        // progress from it.
        screenWidth = windowManager.defaultDisplay.width

        val toolbar = mDatabind.includeToolbar.toolbar
        // On save, the six edited fields are copied into the bean and the whole bean is stored,
        // including any translation the drag listener already put there. For any mode other than 1
        // or 2 the screen only closes.
        toolbar.initToolBarWithColor(
            "设置样式",
            "保存",
            2131100415,
            2131100411,
            2131230907,
            useRightText = true,
            rightTextOnClickListener = {
                when (mode) {
                    1 -> {
                        waterMarkDataBean.textAlpha = textAlpha
                        waterMarkDataBean.backAlpha = backAlpha
                        waterMarkDataBean.backColor = backColor
                        waterMarkDataBean.textColor = textColor
                        waterMarkDataBean.width = dragWidth
                        waterMarkDataBean.textSize = textSize
                        MmkvUtils.putParcelable("watermark1", waterMarkDataBean)
                    }

                    2 -> {
                        waterMarkDataBean.textAlpha = textAlpha
                        waterMarkDataBean.backAlpha = backAlpha
                        waterMarkDataBean.backColor = backColor
                        waterMarkDataBean.textColor = textColor
                        waterMarkDataBean.width = dragWidth
                        waterMarkDataBean.textSize = textSize
                        MmkvUtils.putParcelable("watermark2", waterMarkDataBean)
                    }
                }
                finish()
            },
            onBack = { mToolbar -> finish() }
        )

        // The save callback reads mode only when it is tapped, so reading mode after the toolbar
        // setup is enough.
        mode = intent.getIntExtra("water_num", -1)
        // If the stored "water_location" is empty, the default location text assigned to the field
        // is kept.
        location = if (TextUtils.isEmpty(MmkvUtils.getString("water_location"))) {
            "暂无地址"
        } else {
            MmkvUtils.getString("water_location").toString()
        }

        // 界面控件
        val llContent2 = mDatabind.llContent2
        val llContent = mDatabind.llContent
        val sizeSeekbar = mDatabind.sizeSeekbar
        val widthSeekbar = mDatabind.widthSeekbar
        val backAlphaSeekbar = mDatabind.backAlphaSeekbar
        val textAlphaSeekbar = mDatabind.textAlphaSeekbar
        val recyclerBackgroudColor = mDatabind.recyclerBackgroudColor
        val recyclerTextColor = mDatabind.recyclerTextColor
        val dragLl = mDatabind.dragLl

        // 加载模式数据
        when (mode) {
            -1 -> {
                // No load method runs, so the style fields keep their initial values and neither
                // preview is shown or hidden here.
                waterMarkDataBean = WaterMrakDataBean()
            }

            1 -> {
                // A missing stored bean is replaced by a new one, so the load method always has a
                // bean to read.
                waterMarkDataBean = MmkvUtils.getParcelable("watermark1", WaterMrakDataBean::class.java)
                    ?: WaterMrakDataBean()
                loadMode1Data()
                llContent2.visibility = View.GONE
                llContent.visibility = View.VISIBLE
            }

            2 -> {
                waterMarkDataBean = MmkvUtils.getParcelable("watermark2", WaterMrakDataBean::class.java)
                    ?: WaterMrakDataBean()
                // Mode 2 shows llContent2 and hides llContent, the opposite of mode 1.
                loadMode2Data()
                llContent.visibility = View.GONE
                llContent2.visibility = View.VISIBLE
            }
        }

        // 初始化颜色数据
        presetColors.forEach { colorCode ->
            backColorItems.add(SelectBean(false, colorCode))
            textColorItems.add(SelectBean(false, colorCode))
        }

        // 适配器配置
        with(colorSelectAdapter) {
            // This runs after the load method has set backColor, so the stored background colour
            // is the one preselected.
            setList(backColorItems)
            setDefaultSelect(backColor)
            // A tap stores the colour code and repaints the current mode's background right away.
            setOnItemSelectClick {
                backColor = it.text
                updateBackgroundDrawables()
            }
        }

        // 文字颜色
        with(textColorSelectAdapter) {
            setList(textColorItems)
            // Preselects the text colour loaded from the bean.
            setDefaultSelect(textColor)
            setOnItemSelectClick {
                textColor = it.text
                updateTextColors()
            }
        }

        // 字体大小
        sizeSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Integer maths means progress 0 gives 12, 50 gives 12 + 800/100 = 20, and 100
                // gives 28. The size changes by one step only every 6.25 progress.
                textSize = (12 + ((16 * progress) / 100)).toFloat()
                updateTextSizes()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // 水印宽度
        widthSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // For a 1080 px screen: progress 0 gives 540, 50 gives 540 + 270 = 810, and 100
                // gives 1080.
                dragWidth = screenWidth / 2 + (progress / 100.0F * (screenWidth / 2)).toInt()
                updateDragWidth()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // 背景透明度
        backAlphaSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The progress becomes lowercase hex and is padded to two digits, for example 10
                // gives "a", which becomes "0a". Color.parseColor accepts either case.
                backAlpha = progress.toString(16)
                if (backAlpha.length == 1) {
                    backAlpha = "0$backAlpha"
                }
                updateBackgroundDrawables()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // 文字透明度
        textAlphaSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Same two-digit hex rule as the background alpha, applied to the text colour.
                textAlpha = progress.toString(16)
                if (textAlpha.length == 1) {
                    textAlpha = "0$textAlpha"
                }
                updateTextColors()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // 背景颜色和文字颜色列表
        with(recyclerBackgroudColor) {
            // Both colour lists scroll horizontally and are attached only after their adapters
            // have been filled.
            layoutManager = LinearLayoutManager(this@EditViewWaterMarkActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = colorSelectAdapter
        }

        with(recyclerTextColor) {
            layoutManager = LinearLayoutManager(this@EditViewWaterMarkActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = textColorSelectAdapter
        }

        // The drag position is stored as soon as a move ends, without waiting for save. Mode 1
        // writes "watermark1", and any other mode writes "watermark2".
        dragLl.setOnMoveFinishListener { x, y ->
            if (mode == 1) {
                waterMarkDataBean.translationX = x
                waterMarkDataBean.translationY = y
                MmkvUtils.putParcelable("watermark1", waterMarkDataBean)
            } else {
                waterMarkDataBean.translationX = x
                waterMarkDataBean.translationY = y
                MmkvUtils.putParcelable("watermark2", waterMarkDataBean)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_edit_view_watermark
    }

    /**
     * The TextView textSize property takes scaled pixels (sp). All five texts of the current mode
     * get the same size here, including the date and time.
     */
    private fun updateTextSizes() {
        val waterOnePlate = mDatabind.waterOnePlate
        val waterOneTime = mDatabind.waterOneTime
        val waterOneDate = mDatabind.waterOneDate
        val waterOneLocation = mDatabind.waterOneLocation
        val waterOneRemark = mDatabind.waterOneRemark
        val waterPlate = mDatabind.waterPlate
        val waterDate = mDatabind.waterDate
        val waterTime = mDatabind.waterTime
        val waterLocation = mDatabind.waterLocation
        val waterRemark = mDatabind.waterRemark

        when (mode) {
            1 -> {
                waterOnePlate.textSize = textSize
                waterOneDate.textSize = textSize
                waterOneTime.textSize = textSize
                waterOneLocation.textSize = textSize
                waterOneRemark.textSize = textSize
            }

            2 -> {
                waterPlate.textSize = textSize
                waterDate.textSize = textSize
                waterTime.textSize = textSize
                waterLocation.textSize = textSize
                waterRemark.textSize = textSize
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the view model bound to the layout is asked again each time the
        // screen returns.
        waterMarkCameraViewModel.getSystemTime()
    }

    /**
     * Requires waterMarkDataBean and screenWidth to be set already. It runs before initView
     * attaches the seek bar listeners, so setting progress here does not recompute textSize or
     * dragWidth.
     */
    private fun loadMode1Data() {
        val waterOnePlate = mDatabind.waterOnePlate
        val waterOneTime = mDatabind.waterOneTime
        val waterOneDate = mDatabind.waterOneDate
        val waterOneLocation = mDatabind.waterOneLocation
        val waterOneRemark = mDatabind.waterOneRemark
        val dragLl = mDatabind.dragLl
        val sizeSeekbar = mDatabind.sizeSeekbar
        val widthSeekbar = mDatabind.widthSeekbar

        // In mode 1 the date is drawn 2 dp smaller than the other texts.
        textSize = if (waterMarkDataBean.textSize != 0f) waterMarkDataBean.textSize else 14f
        with(this@EditViewWaterMarkActivity) {
            waterOnePlate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
            waterOneRemark.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
            waterOneLocation.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
            waterOneTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
            waterOneDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize - 2)
        }

        // Empty stored values fall back to the mode 1 defaults: white background, white text and
        // fully opaque text.
        backColor = if (!TextUtils.isEmpty(waterMarkDataBean.backColor)) waterMarkDataBean.backColor.toString() else "FFFFFF"
        textColor = if (!TextUtils.isEmpty(waterMarkDataBean.textColor)) waterMarkDataBean.textColor.toString() else "FFFFFF"
        backAlpha = if (!TextUtils.isEmpty(waterMarkDataBean.backAlpha)) waterMarkDataBean.backAlpha.toString() else "57"
        textAlpha = if (!TextUtils.isEmpty(waterMarkDataBean.textAlpha)) waterMarkDataBean.textAlpha.toString() else "FF"
        // A stored width of 0 counts as unset, and the width from the layout parameters is used
        // instead.
        dragWidth = if (waterMarkDataBean.width == 0) {
            dragLl.layoutParams.width
        } else {
            waterMarkDataBean.width
        }
        // A text size of 0f means none was stored, so 14f is the default. The text views above
        // were sized with the same default.
        textSize = if (waterMarkDataBean.textSize != 0f) {
            waterMarkDataBean.textSize
        } else {
            14f
        }

        // The plate text comes from the first non-empty of three sources: the stored
        // "vehicleLicense", the bean's plate, and then the set_plate string resource.
        plateNumber = MmkvUtils.getString("vehicleLicense") ?: ""
        if (TextUtils.isEmpty(plateNumber)) {
            plateNumber = if (!TextUtils.isEmpty(waterMarkDataBean.plate)) {
                waterMarkDataBean.plate.toString()
            } else {
                this.getResources().getString(R.string.set_plate)
            }
        }

        // This is the inverse of the size listener. For example, 14 gives (2 × 100 / 16) = 12.5,
        // which truncates to 12. Fed back through the listener, 12 would give 13, not 14.
        sizeSeekbar.progress = ((textSize - 12) * 100 / 16).toInt()
        if (dragWidth == 0) {
            dragWidth = dragLl.layoutParams.width
        }
        val width = screenWidth
        // This is the inverse of the width listener. For example, 810 on a 1080 px screen gives
        // 270 × 100 / 540 = 50.
        widthSeekbar.progress = ((dragWidth - width / 2) * 100 / (width / 2))
        val backAlphaSeekbar = mDatabind.backAlphaSeekbar
        val textAlphaSeekbar = mDatabind.textAlphaSeekbar
        // The two hex alpha digits become the seek bar position, for example "ff" gives 255.
        backAlphaSeekbar.progress = backAlpha.toInt(16)
        textAlphaSeekbar.progress = textAlpha.toInt(16)
        // The colour string is "#" + alpha + RGB, for example "FF" + "FFFFFF" gives "#FFFFFFFF".
        waterOnePlate.setTextColor(Color.parseColor("#${textAlpha}${textColor}"))
        waterOneLocation.setTextColor(Color.parseColor("#${textAlpha}${textColor}"))
        waterOneRemark.setTextColor(Color.parseColor("#${textAlpha}${textColor}"))
        waterOneDate.setTextColor(Color.parseColor("#${textAlpha}${textColor}"))
        waterOneTime.setTextColor(Color.parseColor("#${textAlpha}${textColor}"))

        with(waterOnePlate) {
            text = plateNumber
        }
        with(waterOneLocation) {
            // The plain location is shown if "selectLocation" is empty or the location is still
            // the default text. Otherwise the text is "selectLocation(location)".
            text = if (TextUtils.isEmpty(MmkvUtils.getString("selectLocation")) || location == "暂无地址" || TextUtils.isEmpty(MmkvUtils.getString("selectLocation"))) {
                location
            } else {
                "${MmkvUtils.getString("selectLocation")}($location)"
            }
        }
        with(waterOneRemark) {
            text = if (TextUtils.isEmpty(waterMarkDataBean.remark)) {
                // An empty remark shows a string resource instead.
                this@EditViewWaterMarkActivity.resources.getString(2131755381)
            } else {
                waterMarkDataBean.remark.toString()
            }
        }

        with(waterOnePlate) {
            // The show flags stored in the bean decide which preview rows are visible.
            if (waterMarkDataBean.isShowPlate) visibility = View.VISIBLE else visibility = View.GONE
        }
        with(waterOneLocation) {
            if (waterMarkDataBean.isShowLocation) visibility = View.VISIBLE else visibility = View.GONE
        }

        val llTime = mDatabind.llTime
        val llContent = mDatabind.llContent

        // In mode 1 the date and time are hidden together through their llTime container.
        if (waterMarkDataBean.isShowTime) llTime.visibility = View.VISIBLE else llTime.visibility = View.GONE
        if (waterMarkDataBean.isShowRemark) {
            waterOneRemark.visibility = View.VISIBLE
        } else {
            waterOneRemark.visibility = View.GONE
        }

        // The layout's background must be a GradientDrawable. It is changed in place and gets a
        // fill and a dashed stroke of the same colour: 1 dp wide, with 1 dp dashes and 2 dp gaps.
        val drawable = llContent.background as GradientDrawable
        drawable.setColor(Color.parseColor("#${backAlpha}${backColor}"))
        drawable.setStroke(
            DensityUtils.dpToPx(this, 1f),
            Color.parseColor("#${backAlpha}${backColor}"),
            DensityUtils.dpToPx(this, 1f).toFloat(),
            DensityUtils.dpToPx(this, 2f).toFloat()
        )
        llContent.setBackground(drawable)

        // Only a positive stored width is applied to dragLl. Reassigning layoutParams makes the
        // view lay itself out again.
        waterMarkDataBean.width?.takeIf { it > 0 }?.let { width ->
            val layoutParams = dragLl.layoutParams
            layoutParams.width = width
            dragLl.layoutParams = layoutParams
        }
    }

    /**
     * Works like loadMode1Data but for the mode 2 views. The time is larger, the background
     * defaults differ, and bottomLl is also coloured.
     */
    private fun loadMode2Data() {
        val waterPlate = mDatabind.waterPlate
        val waterDate = mDatabind.waterDate
        val waterTime = mDatabind.waterTime
        val waterLocation = mDatabind.waterLocation
        val waterRemark = mDatabind.waterRemark
        val dragLl = mDatabind.dragLl
        val sizeSeekbar = mDatabind.sizeSeekbar
        val widthSeekbar = mDatabind.widthSeekbar
        val backAlphaSeekbar = mDatabind.backAlphaSeekbar
        val textAlphaSeekbar = mDatabind.textAlphaSeekbar
        val llContent2 = mDatabind.llContent2
        val bottomLl = mDatabind.bottomLl

        textSize = if (waterMarkDataBean.textSize != 0f) waterMarkDataBean.textSize else 14f
        with(this@EditViewWaterMarkActivity) {
            waterPlate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
            waterRemark.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
            waterLocation.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
            // In mode 2 the time is drawn 2 dp larger than the other texts.
            waterTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize + 2)
            waterDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        }

        // This is the raw stored value. The block below puts back 14f when it is 0f.
        textSize = waterMarkDataBean.textSize
        // Empty stored values fall back to the mode 2 defaults.
        backColor = if (!TextUtils.isEmpty(waterMarkDataBean.backColor)) waterMarkDataBean.backColor.toString() else "00B3EF"
        textColor = if (!TextUtils.isEmpty(waterMarkDataBean.textColor)) waterMarkDataBean.textColor.toString() else "FFFFFF"
        backAlpha = if (!TextUtils.isEmpty(waterMarkDataBean.backAlpha)) waterMarkDataBean.backAlpha.toString() else "4F"
        textAlpha = if (!TextUtils.isEmpty(waterMarkDataBean.textAlpha)) waterMarkDataBean.textAlpha.toString() else "FF"
        dragWidth = if (waterMarkDataBean.width == 0) {
            dragLl.layoutParams.width
        } else {
            waterMarkDataBean.width
        }
        textSize = if (waterMarkDataBean.textSize != 0f) {
            waterMarkDataBean.textSize
        } else {
            14f
        }

        // The plate text uses the same three sources, in the same order, as mode 1.
        plateNumber = MmkvUtils.getString("vehicleLicense") ?: ""
        if (TextUtils.isEmpty(plateNumber)) {
            plateNumber = if (!TextUtils.isEmpty(waterMarkDataBean.plate)) {
                waterMarkDataBean.plate.toString()
            } else {
                this.getResources().getString(R.string.set_plate)
            }
        }

        with(waterPlate) {
            text = plateNumber
        }
        with(waterLocation) {
            text = if (TextUtils.isEmpty(MmkvUtils.getString("selectLocation")) || location == "暂无地址" || TextUtils.isEmpty(MmkvUtils.getString("selectLocation"))) {
                location
            } else {
                "${MmkvUtils.getString("selectLocation")}($location)"
            }
        }
        with(waterRemark) {
            text = if (TextUtils.isEmpty(waterMarkDataBean.remark)) {
                this@EditViewWaterMarkActivity.resources.getString(2131755381)
            } else {
                waterMarkDataBean.remark.toString()
            }
        }

        // The same inverse maps as mode 1 turn the size and width back into seek bar progress.
        sizeSeekbar.progress = ((textSize - 12) * 100 / 16).toInt()
        if (dragWidth == 0) {
            dragWidth = dragLl.layoutParams.width
        }
        val width = screenWidth
        widthSeekbar.progress = ((dragWidth - width / 2) * 100 / (width / 2))
        backAlphaSeekbar.progress = backAlpha.toInt(16)
        textAlphaSeekbar.progress = textAlpha.toInt(16)

        with(waterPlate) {
            setTextColor(Color.parseColor("#${textAlpha}${textColor}"))
        }
        with(waterLocation) {
            setTextColor(Color.parseColor("#${textAlpha}${textColor}"))
        }
        with(waterRemark) {
            setTextColor(Color.parseColor("#${textAlpha}${textColor}"))
        }
        with(waterDate) {
            setTextColor(Color.parseColor("#${textAlpha}${textColor}"))
        }
        with(waterTime) {
            setTextColor(Color.parseColor("#${textAlpha}${textColor}"))
        }

        with(waterPlate) {
            if (waterMarkDataBean.isShowPlate) visibility = View.VISIBLE else visibility = View.GONE
        }
        with(waterLocation) {
            if (waterMarkDataBean.isShowLocation) visibility = View.VISIBLE else visibility = View.GONE
        }
        with(bottomLl) {
            // In mode 2 the time row is hidden through bottomLl.
            if (waterMarkDataBean.isShowTime) visibility = View.VISIBLE else visibility = View.GONE
        }
        with(waterRemark) {
            if (waterMarkDataBean.isShowRemark) visibility = View.VISIBLE else visibility = View.GONE
        }
        val drawable = llContent2.background as GradientDrawable
        drawable.setColor(Color.parseColor("#${backAlpha}${backColor}"))
        drawable.setStroke(
            DensityUtils.dpToPx(this, 1f),
            Color.parseColor("#${backAlpha}${backColor}"),
            DensityUtils.dpToPx(this, 1f).toFloat(),
            DensityUtils.dpToPx(this, 2f).toFloat()
        )
        llContent2.setBackground(drawable)
        // bottomLl gets only "#" + RGB, so it is drawn fully opaque whatever backAlpha is.
        bottomLl.setBackgroundColor(Color.parseColor("#$backColor"))

        waterMarkDataBean.width?.takeIf { it > 0 }?.let { width ->
            val layoutParams = dragLl.layoutParams
            layoutParams.width = width
            dragLl.layoutParams = layoutParams
        }
    }

    /**
     * Rebuilds "#" + textAlpha + textColor and applies it to all five texts of the current mode.
     * It does nothing when mode is -1.
     */
    private fun updateTextColors() {
        val waterOnePlate = mDatabind.waterOnePlate
        val waterOneTime = mDatabind.waterOneTime
        val waterOneDate = mDatabind.waterOneDate
        val waterOneLocation = mDatabind.waterOneLocation
        val waterOneRemark = mDatabind.waterOneRemark
        val waterPlate = mDatabind.waterPlate
        val waterDate = mDatabind.waterDate
        val waterTime = mDatabind.waterTime
        val waterLocation = mDatabind.waterLocation
        val waterRemark = mDatabind.waterRemark

        when (mode) {
            1 -> {
                waterOnePlate.setTextColor(Color.parseColor("#${textAlpha}${textColor}"))
                waterOneDate.setTextColor(Color.parseColor("#${textAlpha}${textColor}"))
                waterOneTime.setTextColor(Color.parseColor("#${textAlpha}${textColor}"))
                waterOneLocation.setTextColor(Color.parseColor("#${textAlpha}${textColor}"))
                waterOneRemark.setTextColor(Color.parseColor("#${textAlpha}${textColor}"))
            }

            2 -> {
                waterPlate.setTextColor(Color.parseColor("#${textAlpha}${textColor}"))
                waterDate.setTextColor(Color.parseColor("#${textAlpha}${textColor}"))
                waterTime.setTextColor(Color.parseColor("#${textAlpha}${textColor}"))
                waterLocation.setTextColor(Color.parseColor("#${textAlpha}${textColor}"))
                waterRemark.setTextColor(Color.parseColor("#${textAlpha}${textColor}"))
            }
        }
    }

    /**
     * Changes the width only in modes 1 and 2. Reassigning layoutParams makes dragLl lay itself
     * out at the new width.
     */
    private fun updateDragWidth() {
        val dragLl = mDatabind.dragLl
        if (mode == 1 || mode == 2) {
            val layoutParams = dragLl.layoutParams
            layoutParams.width = dragWidth
            dragLl.layoutParams = layoutParams
        }
    }

    /**
     * 更新整个背景Drawable
     */
    private fun updateBackgroundDrawables() {
        // Same fill-and-stroke update as the load methods, but the stroke here has 2 dp dashes and
        // 4 dp gaps. In mode 2 the bottom bar follows the RGB colour without alpha.
        val llContent = mDatabind.llContent
        val llContent2 = mDatabind.llContent2
        val bottomLl = mDatabind.bottomLl

        when (mode) {
            1 -> {
                (llContent.background as GradientDrawable).apply {
                    setColor(Color.parseColor("#${backAlpha}${backColor}"))
                    setStroke(
                        DensityUtils.dpToPx(applicationContext, 1f),
                        Color.parseColor("#${backAlpha}${backColor}"),
                        DensityUtils.dpToPx(applicationContext, 2f).toFloat(),
                        DensityUtils.dpToPx(applicationContext, 4f).toFloat()
                    )
                    llContent.background = this
                }
            }

            2 -> {
                (llContent2.background as GradientDrawable).apply {
                    setColor(Color.parseColor("#${backAlpha}${backColor}"))
                    setStroke(
                        DensityUtils.dpToPx(applicationContext, 1f),
                        Color.parseColor("#${backAlpha}${backColor}"),
                        DensityUtils.dpToPx(applicationContext, 2f).toFloat(),
                        DensityUtils.dpToPx(applicationContext, 4f).toFloat()
                    )
                    llContent2.background = this
                }
                bottomLl.setBackgroundColor(Color.parseColor("#$backColor"))
            }
        }
    }

    /**
     * Bound as the layout's handler. Each method highlights one of the three bottom labels with
     * one background resource and white text, gives the other two a second resource and grey text,
     * and shows only the matching panel.
     */
    inner class TabSwitcher {
        fun showBackgroundTab() {
            val bottomSizeText = mDatabind.bottomSizeText
            val bottomBackgroundText = mDatabind.bottomBackgroundText
            val bottomTextText = mDatabind.bottomTextText
            val sizeLayout = mDatabind.size
            val backgroudColorLayout = mDatabind.backgroudColor
            val textColorLayout = mDatabind.textColor
            bottomBackgroundText.setBackgroundResource(2131231097)
            bottomBackgroundText.setTextColor(Color.parseColor("#ffffff"))
            bottomSizeText.setBackgroundResource(2131231098)
            bottomSizeText.setTextColor(Color.parseColor("#6e748b"))
            bottomTextText.setBackgroundResource(2131231098)
            bottomTextText.setTextColor(Color.parseColor("#6e748b"))
            sizeLayout.visibility = View.GONE
            backgroudColorLayout.visibility = View.VISIBLE
            textColorLayout.visibility = View.GONE
        }

        /**
         * Shows the size panel, which holds the size and width seek bars.
         */
        fun showSizeTab() {
            val bottomSizeText = mDatabind.bottomSizeText
            val bottomBackgroundText = mDatabind.bottomBackgroundText
            val bottomTextText = mDatabind.bottomTextText
            val sizeLayout = mDatabind.size
            val backgroudColorLayout = mDatabind.backgroudColor
            val textColorLayout = mDatabind.textColor
            bottomSizeText.setBackgroundResource(2131231097)
            bottomSizeText.setTextColor(Color.parseColor("#ffffff"))
            bottomBackgroundText.setBackgroundResource(2131231098)
            bottomBackgroundText.setTextColor(Color.parseColor("#6e748b"))
            bottomTextText.setBackgroundResource(2131231098)
            bottomTextText.setTextColor(Color.parseColor("#6e748b"))
            sizeLayout.visibility = View.VISIBLE
            backgroudColorLayout.visibility = View.GONE
            textColorLayout.visibility = View.GONE
        }

        /**
         * Shows the text colour panel.
         */
        fun showTextTab() {
            val bottomSizeText = mDatabind.bottomSizeText
            val bottomBackgroundText = mDatabind.bottomBackgroundText
            val bottomTextText = mDatabind.bottomTextText
            val sizeLayout = mDatabind.size
            val backgroudColorLayout = mDatabind.backgroudColor
            val textColorLayout = mDatabind.textColor
            bottomTextText.setBackgroundResource(2131231097)
            bottomTextText.setTextColor(Color.parseColor("#ffffff"))
            bottomBackgroundText.setBackgroundResource(2131231098)
            bottomBackgroundText.setTextColor(Color.parseColor("#6e748b"))
            bottomSizeText.setBackgroundResource(2131231098)
            bottomSizeText.setTextColor(Color.parseColor("#6e748b"))
            sizeLayout.visibility = View.GONE
            backgroudColorLayout.visibility = View.GONE
            textColorLayout.visibility = View.VISIBLE
        }
    }
}
