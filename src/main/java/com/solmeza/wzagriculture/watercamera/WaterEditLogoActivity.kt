/*
 * Lets the user adjust the width, opacity and position of the brand logo on one of three saved
 * watermark slots, chosen by the "water_num" extra, and stores those settings with MmkvUtils under
 * "watermark1" to "watermark3". On each resume, loadWaterMarkData reads the slot's
 * WaterMrakDataBean, sets both seek bars and the drag view from it, and asks the view model for
 * the stored logo's advert. The two seek bar listeners turn progress into logoWidth and logoAlpha
 * and apply them to the views. A finished drag writes the translation straight into the slot. The
 * toolbar's save text writes width and alpha, then closes the screen.
 */
package com.solmeza.wzagriculture.watercamera

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.appcompat.widget.Toolbar
import com.solmeza.jetpackmvvm.ext.util.toHtml
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.carCircle.bean.HomeBannerDataBean
import com.solmeza.wzagriculture.databinding.ActivityWaterEditLogoBinding
import com.solmeza.wzagriculture.util.DensityUtils
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.util.StringUtils
import com.solmeza.wzagriculture.util.weight.DragView
import com.solmeza.wzagriculture.watercamera.bean.WaterMarkPicBean
import com.solmeza.wzagriculture.watercamera.bean.WaterMrakDataBean
import com.solmeza.wzagriculture.watercamera.viewmodel.WaterEditLogoViewModel
import app.glide.GlideImageLoader
import navigation.ActivityNavigator

class WaterEditLogoActivity :
    BaseActivity<WaterEditLogoViewModel, ActivityWaterEditLogoBinding>() {
    /**
     * Holds the settings of the slot being edited. It is first assigned in loadWaterMarkData from
     * onResume, and every save path reads it.
     */
    private lateinit var waterMarkDataBean: WaterMrakDataBean
    /**
     * Slot number from the intent extra. Only 1, 2 and 3 map to stored keys. With -1 the screen
     * edits a fresh bean that is never saved.
     */
    private var waterNum = -1
    /**
     * Logo width in pixels. It drives the drag view's width and, through a fixed 170:24 ratio, its
     * height.
     */
    private var logoWidth = 0
    /**
     * Opacity as a percentage. It is divided by 100 before it is given to the image view.
     */
    private var logoAlpha = 0
    /**
     * Stored logo value from the bean. It is compared with an advert id to pick the image, and
     * when it is empty the first list entry is shown instead.
     */
    private var logoUrl: String? = null
    private var widthSeekBar: SeekBar? = null
    private var alphaSeekBar: SeekBar? = null
    private var dragView: DragView? = null
    private var logoImageView: ImageView? = null

    private var screenWidth = 0
    /**
     * Smallest logo width in pixels, equal to 170dp. It is the width that seek bar progress 0 maps
     * to.
     */
    private var minLogoWidth = 0

    override fun createObserver() {
        super.createObserver()
        // The single advert that answers getAdvertListCanUser is shown only when its id matches
        // logoUrl.
        mViewModel.getAdvertListLiveData().observe(mDatabind.lifecycleOwner!!) { onAdvertBannerLoaded(it) }
        mViewModel.getAdvertBannerLiveData().observe(mDatabind.lifecycleOwner!!) { onWaterMarkListLoaded(it) }

    }

    /**
     * The match is case-sensitive. A matched advert with no picture URL loads an empty string.
     */
    private fun onAdvertBannerLoaded(data: HomeBannerDataBean?) {
        if (data != null && data.getAdvertId().equals(logoUrl, ignoreCase = false)) {
            val url = data.getAdvertPictureUrl()
            loadAdvertImage(url ?: "")
        }
    }

    /**
     * Fallback image: the first list entry is shown only while no logo is stored, so a stored logo
     * is never replaced by it.
     */
    private fun onWaterMarkListLoaded(data: MutableList<WaterMarkPicBean>) {
        if (data.isNotEmpty()) {
            if (data.size > 0) {
                val bean = data[0]
                // 未设置logo时加载第一张图片
                if (StringUtils.isEmpty(logoUrl)) {
                    loadAdvertImage(bean.getAdvertPictureUrl() ?: "")
                }
            }
        }
    }

    /**
     * Does nothing until initView has found the image view.
     */
    fun loadAdvertImage(url: String) {
        logoImageView?.let { image ->
            GlideImageLoader.loadSizedImage(this, url, image, 0)
        }
    }


    override fun initData() {
        super.initData()
        mViewModel.getAdvertBannerData("16","1")

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.clickHandler = LogoSelectHandler()
        // For example, 170dp is 510px at a density of 3.
        minLogoWidth = DensityUtils.dp2px(this, 170f)
        screenWidth = windowManager.defaultDisplay.width

        // The save text runs the first lambda and the back arrow runs the trailing one. Back
        // leaves width and alpha unsaved, but drag positions were already stored when each move
        // ended.
        mDatabind.toolbar.toolbar.initToolBarWithColor(
            "调整品牌图片", "保存", R.color.color_ffffff, R.color.color_333333,
            R.drawable.back_icon, View.GONE, true, {
                // Any other slot value, such as -1, saves nothing and only closes the screen.
                when (waterNum) {
                    1 -> {
                        waterMarkDataBean.setLogoAlpha(getLogoAlpha2())
                        waterMarkDataBean.setLogoWidth(getLogoWidth())
                        MmkvUtils.putParcelable("watermark1", waterMarkDataBean)
                    }

                    2 -> {
                        waterMarkDataBean.setLogoAlpha(getLogoAlpha2())
                        waterMarkDataBean.setLogoWidth(getLogoWidth())
                        MmkvUtils.putParcelable("watermark2", waterMarkDataBean)
                    }

                    3 -> {
                        waterMarkDataBean.setLogoAlpha(getLogoAlpha2())
                        waterMarkDataBean.setLogoWidth(getLogoWidth())
                        MmkvUtils.putParcelable("watermark3", waterMarkDataBean)
                    }
                }
                finish()
            }) {
                finish()
            }

        waterNum = intent.getIntExtra("water_num", -1)
        widthSeekBar = findViewById(R.id.sb_water_logo_size)
        alphaSeekBar = findViewById(R.id.sb_water_alpha)
        dragView = findViewById(R.id.dv_logo)
        logoImageView = findViewById(R.id.iv_water_logo)

        // Progress maps linearly from minLogoWidth to the screen width. With min 510 and screen
        // 1080, progress 50 gives 510 + 0.5 × 570 = 795px.
        widthSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val percent = progress / 100f
                val newWidth = getMinLogoWidth() + (percent * (getScreenWidth() - getMinLogoWidth())).toInt()
                setLogoWidth2(newWidth)
                updateLogoLayoutParams()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        // Progress is used directly as the opacity percentage.
        alphaSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                setLogoAlpha2(progress)
                updateLogoAlpha()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        // Only the end of a drag is reported, so the position is stored once per move, not on
        // every frame.
        dragView?.setOnMoveFinishListener { translationX, translationY ->
            onWaterLogoMoved(translationX, translationY)
        }
    }

    /**
     * 更新logo图的位置
     */
    private fun onWaterLogoMoved(translationX: Float, translationY: Float) {
        // Saves at once, without the toolbar save, so a position survives even when the user
        // leaves with back.
        when (waterNum) {
            1 -> {
                getWaterMarkDataBean().setLogotranslationX(translationX)
                getWaterMarkDataBean().setLogotranslationY(translationY)
                MmkvUtils.putParcelable("watermark1", getWaterMarkDataBean())
            }

            2 -> {
                getWaterMarkDataBean().setLogotranslationX(translationX)
                getWaterMarkDataBean().setLogotranslationY(translationY)
                MmkvUtils.putParcelable("watermark2", getWaterMarkDataBean())
            }

            3 -> {
                getWaterMarkDataBean().setLogotranslationX(translationX)
                getWaterMarkDataBean().setLogotranslationY(translationY)
                MmkvUtils.putParcelable("watermark3", getWaterMarkDataBean())
            }
        }
    }

    /**
     * 更新logo宽高
     */
    fun updateLogoLayoutParams() {
        val layoutParams = dragView?.layoutParams
        layoutParams?.width = logoWidth
        // 更新高度，等比缩放
        layoutParams?.height = (logoWidth / 170f * 24).toInt()
        dragView?.setLayoutParams(layoutParams)
    }

    /**
     * 更新Logo透明度
     */
    fun updateLogoAlpha() {
        logoImageView?.setAlpha(logoAlpha / 100.0f)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a logo chosen in WaterMarkLogoSelectActivity for the same slot
        // shows up when the user comes back.
        loadWaterMarkData()
    }

    fun loadWaterMarkData() {
        if (waterNum == -1) {
            setWaterMarkDataBean(WaterMrakDataBean())
        } else {
            when (waterNum) {
                1 -> {
                    setWaterMarkDataBean(MmkvUtils.getParcelable("watermark1", WaterMrakDataBean::class.java) ?: WaterMrakDataBean())
                }

                2 -> {
                    setWaterMarkDataBean(MmkvUtils.getParcelable("watermark2", WaterMrakDataBean::class.java) ?: WaterMrakDataBean())
                }

                3 -> {
                    setWaterMarkDataBean(MmkvUtils.getParcelable("watermark3", WaterMrakDataBean::class.java) ?: WaterMrakDataBean())
                }
            }
        }
        LogUtils.debugInfo("waterMarkDataBean:" + getWaterMarkDataBean())
        LogUtils.debugInfo("waterMarkDataBean LogoAlpha:" + getWaterMarkDataBean().getLogoAlpha())
        logoAlpha = getWaterMarkDataBean().getLogoAlpha()!!
        // A stored width of 0 means the slot was never sized, so the drag view's current layout
        // width is used.
        logoWidth = if (getWaterMarkDataBean().getLogoWidth() != 0) {
            getWaterMarkDataBean().getLogoWidth()!!
        } else {
            dragView?.getLayoutParams()?.width ?: 0
        }
        if (logoWidth != 0) {
            // This inverts the seek bar mapping with integer division. Setting progress to a new
            // value fires the listener, which recomputes logoWidth from it. A stored 800 with min
            // 510 and screen 1080 gives progress 50, and the width becomes 795.
            widthSeekBar?.progress =((logoWidth - getMinLogoWidth()) * 100) / (screenWidth - getMinLogoWidth())
        } else {
            logoWidth = dragView?.getLayoutParams()?.width ?: 0
            // When no width is available, the progress is mapped against half the screen width
            // instead of minLogoWidth.
            widthSeekBar?.progress =((logoWidth - screenWidth / 2) * 100) / (screenWidth / 2)
        }
        alphaSeekBar?.progress = logoAlpha
        // These are applied here as well, because the listeners fire only when a progress value
        // actually changes.
        updateLogoLayoutParams()
        updateLogoAlpha()
        // A missing translation puts the logo back at its layout position.
        dragView?.translationX = getWaterMarkDataBean().getLogotranslationX() ?: 0f
        dragView?.translationY = getWaterMarkDataBean().getLogotranslationY() ?: 0f

        if (StringUtils.isNotEmpty(getWaterMarkDataBean().getLogo())) {
            logoUrl = getWaterMarkDataBean().getLogo()
            // The reply arrives through the advert list LiveData, and onAdvertBannerLoaded loads
            // the image when the ids match.
            logoUrl?.let { mViewModel.getAdvertListCanUser(it) }
        }
    }

    /**
     * Bound to the layout as the click handler. Picking a logo opens the selection screen for the
     * same slot number.
     */
    inner class LogoSelectHandler {
        fun onSelectLogo() {
            val bundle = Bundle()
            bundle.putInt("water_num", getWaterNum())
            ActivityNavigator.startActivity(this@WaterEditLogoActivity, bundle, WaterMarkLogoSelectActivity::class.java)
        }

        fun onDismiss() {
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_water_edit_logo
    }

    fun getScreenWidth(): Int {
        return screenWidth
    }

    fun getMinLogoWidth(): Int {
        return minLogoWidth
    }

    fun getWaterMarkDataBean(): WaterMrakDataBean {
        return waterMarkDataBean
    }

    fun setWaterMarkDataBean(waterMarkDataBean: WaterMrakDataBean) {
        this.waterMarkDataBean = waterMarkDataBean
    }

    fun getWaterNum(): Int {
        return waterNum
    }

    fun getLogoWidth(): Int {
        return logoWidth
    }

    fun setLogoWidth2(logoWidth: Int) {
        this.logoWidth = logoWidth
    }

    fun getLogoAlpha2(): Int {
        return logoAlpha
    }

    fun setLogoAlpha2(logoAlpha: Int) {
        this.logoAlpha = logoAlpha
    }
    /**
     * Styles the toolbar. Title text and colour are set on the bound toolbar's children, while the
     * background colour and navigation icon go on the receiver.
     */
    fun Toolbar.initToolBarWithColor(
        titleStr: String = "",
        righttext: String = "",
        titleTextColor: Int = R.color.color_222222,
        bgColor: Int = R.color.color_ffffff,
        backIcon: Int = R.mipmap.back_icon3,
        showLeft: Int = View.GONE,
        showRight: Boolean = false,
        rightTextOnClickListener: () -> Unit = {},
        rightOnClickListener: () -> Unit = {},
        onBack: (Toolbar) -> Unit
    ): Toolbar {
        mDatabind.toolbar.middleTitle.text = titleStr.toHtml()
        mDatabind.toolbar.middleTitle.setTextColor(Color.parseColor("#ffffff"))
        mDatabind.toolbar.middleTitle.setTextColor(resources.getColor(titleTextColor))
        // With showRight the right-hand text takes the click. Otherwise the right image area does.
        // Only one of the two listeners is ever attached.
        if (showRight) mDatabind.toolbar.rightTitle.setOnClickListener { rightTextOnClickListener() } else mDatabind.toolbar.rightMiageRl.setOnClickListener {
            rightOnClickListener()
        }
        // The showLeft value sets the visibility of the right image area. This screen passes GONE.
        mDatabind.toolbar.rightMiageRl.visibility = showLeft

        setBackgroundColor(resources.getColor(bgColor))

        mDatabind.toolbar.rightTitle?.let {
            it.setTextColor(it.resources.getColor(titleTextColor))
            it.text = righttext
        }

        this.setNavigationIcon(backIcon)
        // The back arrow passes this toolbar to onBack, which closes the screen here.
        this.setNavigationOnClickListener { onBack(this) }
        return this
    }

}
