/*
 * Renders watermark template two, a draggable panel with plate, location, time, date and remark
 * text plus a draggable logo, all styled from a WaterMrakDataBean stored in MMKV under
 * "watermark2". initView loads that bean, clears its plate fields, saves it back and wires the
 * drag listeners. Each onResume calls refreshWaterMark, which reads the bean again and applies it
 * to the views. createObserver applies LiveDataBus updates for location, plate, logo and rotation,
 * and checks the saved logo against the banner LiveData. The bean, the horizontal flag and
 * currentLogo are shared across these paths, and every change to the bean is written back to MMKV.
 */
package com.solmeza.wzagriculture.watercamera

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.glide.GlideImageLoader
import navigation.ActivityNavigator
import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseFragment
import com.solmeza.wzagriculture.databinding.FragmentWaterMarkTwoBinding
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.util.DensityUtils
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.util.StringUtils
import com.solmeza.wzagriculture.util.weight.DragView
import com.solmeza.wzagriculture.watercamera.bean.WaterMrakDataBean
import com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel
import com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkTwoViewModel

//模板二
class WaterMarkTwoFragment : BaseFragment<WaterMarkTwoViewModel, FragmentWaterMarkTwoBinding>() {

    /**
     * Seeded from MMKV "vehicleLicense" in initView and replaced by "select_license" events;
     * refreshWaterMark fills it from the bean or the default string only while it is still empty.
     */
    private var plate = ""
    private var backColor = ""
    /**
     * Colour parts are kept as hex strings; refreshWaterMark fills each from the bean or a default
     * and joins alpha and colour into "#AARRGGBB" for Color.parseColor.
     */
    private var backAlpha = ""
    private var textColor = ""
    private var textAlpha = ""
    /**
     * refreshWaterMark compares against this initial text literally; while it is unchanged, the
     * bus-delivered location is shown instead of the saved selection.
     */
    private  var location = "暂无地址"
    private  var locationData = ""
    /**
     * Becomes true after a 90 or 270 "rotation" event; it picks which pair of offsets drag ends
     * write and whether refreshWaterMark applies the portrait offsets.
     */
    private var horizontal = false
    /**
     * Holds the logo id saved in the bean; while it is non-empty, "logo" bus events do not replace
     * the image until the banner check clears it.
     */
    private var currentLogo : String? = null
    /**
     * Separate from mViewModel: this one is bound to the layout and used for getSystemTime, while
     * mViewModel supplies the banner.
     */
    private val viewModel: WaterMarkCameraViewModel by viewModels()
    /**
     * Replaced by a fresh MMKV read in initView and in each refreshWaterMark, so values stored
     * under "watermark2" while paused show up on resume.
     */
    private var waterMarkData: WaterMrakDataBean? = WaterMrakDataBean()


    override fun layoutId(): Int {
        return R.layout.fragment_water_mark_two
    }

    override fun createObserver() {
        super.createObserver()
        val mTvLocation: TextView = mDatabind.waterLocation
        val mTvLocationData: TextView = mDatabind.waterLocationData
        val mTvPlate: TextView = mDatabind.waterPlate
        val mDragLogo: DragView = mDatabind.dragImage
        val mDragContent: DragView = mDatabind.dragLl
        // The observers use viewLifecycleOwner so they end with the view; each updates both the
        // field and the TextView so a later refresh keeps the newest value.
        LiveDataBus.get().with("water_location", String::class.java).observe(viewLifecycleOwner
        ) { newLocation: String ->
            location = newLocation
            mTvLocation.text = newLocation
        }
        LiveDataBus.get().with("water_location_data", String::class.java).observe(viewLifecycleOwner) { newLocationData: String ->
            locationData = newLocationData
            mTvLocationData.text = newLocationData
        }
        LiveDataBus.get().with("select_license", String::class.java).observe(viewLifecycleOwner) { license ->
            plate = license
            mTvPlate.text = license.toString()
        }
        // A delivered logo URL is shown only when no saved logo is active; a null URL becomes ""
        // before loading.
        LiveDataBus.get().with("logo", String::class.java).observe(viewLifecycleOwner) {
            if (StringUtils.isEmpty(currentLogo)) {
                loadLogo(it ?: "")
            }
        }
        // Only 0, 90, 180 and 270 change anything; other values keep the current offsets and mode,
        // and missing offsets fall back to 0f.
        LiveDataBus.get().with("rotation", Int::class.java).observe(viewLifecycleOwner
        ) { integer: Int? ->
            if (integer == 0 || integer == 180) {
                horizontal = false
                mDragContent.translationX = waterMarkData?.translationX?:0f
                mDragContent.translationY = waterMarkData?.translationY?:0f
                mDragLogo.translationX = waterMarkData?.logotranslationX?:0f
                mDragLogo.translationY = waterMarkData?.logotranslationY?:0f
            }
            if (integer == 90 || integer == 270) {
                horizontal = true
                mDragContent.translationX = waterMarkData?.horizontalTranslationX ?:0f
                mDragContent.translationY = waterMarkData?.horizontalTranslationY ?:0f
                mDragLogo.translationX = waterMarkData?.logoHorizontalTranslationX?:0f
                mDragLogo.translationY = waterMarkData?.logoHorizontalTranslationY?:0f
            }
        }
        // Banner for the saved logo id: a matching advertId loads its picture, and any other id
        // clears the saved logo in memory and in MMKV and nulls currentLogo. A null banner changes
        // nothing.
        mViewModel.advertBanner().observe(mDatabind.lifecycleOwner!!) { banner->
            if (banner != null) {
                if (banner?.advertId?:"" == currentLogo) {
                    loadLogo(banner?.advertPictureUrl?:"")
                }else{
                     LogUtils.debugInfo(" decodeParcelable !===:" + currentLogo)
                    waterMarkData?.logo = ""
                    currentLogo = null
                    MmkvUtils.putParcelable("watermark2", waterMarkData)
                }
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = viewModel
        val mDragContent: DragView = mDatabind.dragLl
        val mDragLogo: DragView = mDatabind.dragImage
        val mContainer: View = mDatabind.llContent
        mDragContent.setOnDragViewClickListener { v: View? ->
            openEditFromPlate(v)
        }
        // Load or create the bean, then clear the plate flag and text and save it, so the stored
        // template starts each opening without a plate.
        waterMarkData = MmkvUtils.getParcelable<WaterMrakDataBean>("watermark2", WaterMrakDataBean::class.java) ?: WaterMrakDataBean()
        LogUtils.debugInfo("watermark 2:" + waterMarkData?.logoAlpha)
        waterMarkData?.isShowPlate = false
        waterMarkData?.plate = ""
        MmkvUtils.putParcelable("watermark2", waterMarkData)
        mDragLogo.setOnDragViewClickListener { v: View? ->
            openEditFromLogo(v)
        }
        // Drag ends store the final translation for the current orientation; see
        // updatePlateTranslation.
        mDragContent.setOnMoveFinishListener { x: Float, y: Float ->
            updatePlateTranslation(x, y)
        }
        mDragLogo.setOnMoveFinishListener { x: Float, y: Float ->
            updateLogoTranslation(x, y)
        }
        plate =MmkvUtils.getString("vehicleLicense")?: ""
    }

    override fun onResume() {
        super.onResume()
        refreshWaterMark()
        // System time is requested only when an authorization token is present.
        if (StringUtils.isNotEmpty(AppData.lazyInstance.authorization)) {
            viewModel.getSystemTime()
        }
    }

    companion object {
        fun newInstance(): WaterMarkTwoFragment {
            return WaterMarkTwoFragment()
        }
    }

    /**
     * Both click handlers open the same editor, passing water_num 2 in the bundle.
     */
    private fun openEditFromLogo(v: View?) {
        val bundle =Bundle()
        bundle.putInt("water_num",2)
        ActivityNavigator.startActivity(mActivity, bundle,  EditWaterMarkAcitivity::class.java)
    }
    private fun openEditFromPlate(v: View?) {
        val bundle =Bundle()
        bundle.putInt("water_num",2)
        ActivityNavigator.startActivity(mActivity, bundle,  EditWaterMarkAcitivity::class.java)
    }
    /**
     * Loads the URL into the logo view; the "logo" bus observer and the banner observer both call
     * this.
     */
    fun loadLogo(advertPictureUrl: String) {
        GlideImageLoader
            .loadSizedImage(mActivity, advertPictureUrl, mDatabind.watermarkLogo, 0)
    }

    /**
     * Writes x and y into the portrait or horizontal pair according to horizontal, then persists
     * the whole bean so the next refreshWaterMark reads them back.
     */
    private fun updatePlateTranslation(x: Float , y :Float ) {
        if (!horizontal) {
            waterMarkData?.translationX = x
            waterMarkData?.translationY = y
        } else {
            waterMarkData?.horizontalTranslationX = x
            waterMarkData?.horizontalTranslationY = y
        }
        MmkvUtils.putParcelable("watermark2", waterMarkData)
    }

    private fun updateLogoTranslation(x: Float , y :Float ) {
        if (!horizontal) {
            waterMarkData?.logotranslationX = x
            waterMarkData?.logotranslationY = y
        } else {
            waterMarkData?.logoHorizontalTranslationX = x
            waterMarkData?.logoHorizontalTranslationY = y
        }
        MmkvUtils.putParcelable("watermark2", waterMarkData)
    }


    /**
     * Re-reads the bean, then applies logo, text sizes, colours, text, visibility, background,
     * sizes, logo alpha and portrait offsets in that order; it runs on every onResume.
     */
    private fun refreshWaterMark() {
        waterMarkData =
            MmkvUtils.getParcelable<WaterMrakDataBean>("watermark2", WaterMrakDataBean::class.java) ?: WaterMrakDataBean()
        // The plate flag is cleared in memory only here; the MMKV copy was cleared in initView.
        waterMarkData?.isShowPlate = false
        val mTvPlate = mDatabind.waterPlate
        val mTvLocation = mDatabind.waterLocation
        val mTvLocationData = mDatabind.waterLocationData
        val mTvRemark = mDatabind.waterRemark
        val mIvLogo = mDatabind.watermarkLogo
        val mDragLogo = mDatabind.dragImage
        val mTvTime = mDatabind.waterTime
        val mTvDate = mDatabind.waterDate
        val mLlBottom = mDatabind.bottomLl
        val mLlContent = mDatabind.llContent
        val mDragContent = mDatabind.dragLl
        // A non-empty saved logo id asks mViewModel for its banner, and the advertBanner observer
        // then loads or clears it.
        if (StringUtils.isNotEmpty(waterMarkData?.logo)) {
            currentLogo = waterMarkData?.logo
            currentLogo?.let {  mViewModel.loadAdvertBanner(it)}
        } else {
            currentLogo = null
        }
        waterMarkData?.let {
            mTvPlate.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.textSize)
            mTvRemark.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.textSize)
            mTvLocation.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.textSize)
            // The time text is 2sp larger than the rest, so a textSize of 12 gives 14sp.
            mTvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.textSize + 2)
            mTvDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.textSize)
        }
        // Empty fields use the defaults: empty backAlpha and backColor give "#4F00B3EF" below, a
        // colour with alpha 4F.
        backAlpha = if (!TextUtils.isEmpty(waterMarkData?.backAlpha)) waterMarkData?.backAlpha.toString() else "4F"
        backColor = if (!TextUtils.isEmpty(waterMarkData?.backColor)) waterMarkData?.backColor.toString() else "00B3EF"
        textColor = if (!TextUtils.isEmpty(waterMarkData?.textColor)) waterMarkData?.textColor.toString() else "FFFFFF"
        textAlpha = if (!TextUtils.isEmpty(waterMarkData?.textAlpha)) waterMarkData?.textAlpha.toString() else "FF"
        mTvPlate.setTextColor(Color.parseColor("#$textAlpha$textColor"))
        mTvLocation.setTextColor(Color.parseColor("#$textAlpha$textColor"))
        mTvLocationData.setTextColor(Color.parseColor("#$textAlpha$textColor"))
        mTvRemark.setTextColor(Color.parseColor("#$textAlpha$textColor"))
        mTvDate.setTextColor(Color.parseColor("#$textAlpha$textColor"))
        mTvTime.setTextColor(Color.parseColor("#$textAlpha$textColor"))
        if (TextUtils.isEmpty(plate)) {
            plate = if (!TextUtils.isEmpty(
                    waterMarkData?.plate
                )
            ) waterMarkData?.plate ?: "" else resources.getString(R.string.set_plate)
        }
        mTvPlate.text = plate
        // The saved selection wins only when "selectLocation" is non-empty and location has left
        // its initial text; it then reads name(address), for example "Field(Road 1)".
        if (TextUtils.isEmpty(MmkvUtils.getString("selectLocation")) || location == "暂无地址" || TextUtils.isEmpty(
                MmkvUtils.getString("selectLocation")
            )
        ) {
            mTvLocation.text = location
            mTvLocationData.text = locationData
        }else{
            mTvLocation.text = MmkvUtils.getString("selectLocation")+"("+MmkvUtils.getString("selectLocationAddress")+")"
            mTvLocationData.text =  MmkvUtils.getString("selectLocationAddress_data")
        }

        // Remarks longer than 20 characters are cut: a 25-character remark shows its first 20 plus
        // "..", 22 characters in total.
        mTvRemark.text = if (TextUtils.isEmpty(waterMarkData?.remark)) resources.getString(R.string.default_remark) else {
            var remark = waterMarkData?.remark ?: ""
            if (StringUtils.isNotEmpty(remark)) {
                if (remark.length > 20) {
                    remark = remark.substring(0, 20) + ".."
                }
            }
            remark
        }
        if (waterMarkData?.isShowPlate == true) {
            mTvPlate.visibility = View.VISIBLE
        } else {
            mTvPlate.visibility = View.GONE
        }
        if (waterMarkData?.isShowLocation == true){
            mTvLocation.visibility = View.VISIBLE
            mTvLocationData.visibility = View.VISIBLE
        }else {
            mTvLocation.visibility = View.GONE
            mTvLocationData.visibility = View.GONE
        }

        if (waterMarkData?.isShowTime == true) {
            mLlBottom.visibility = View.VISIBLE
        } else {
            mLlBottom.visibility = View.GONE
        }
        if (waterMarkData?.isShowRemark == true) {
            mTvRemark.visibility = View.VISIBLE
        } else {
            mTvRemark.visibility = View.GONE
        }
        if (waterMarkData?.isShowLogo == true) {
            mIvLogo.visibility = View.VISIBLE
        } else {
            mIvLogo.visibility = View.GONE
        }
        val drawable = mLlContent.background
        // The cast requires the content layout's background to be a GradientDrawable; any other
        // drawable throws here.
        val gradientDrawable = drawable as GradientDrawable
        gradientDrawable.setColor(
            Color.parseColor(
                "#$backAlpha$backColor"
            )
        )
        // The stroke is 1dp wide, dashed 1dp on and 2dp off, in the same colour as the fill.
        gradientDrawable.setStroke(
            DensityUtils.dp2px(
                context,
                1f
            ),
            Color.parseColor(
                "#$backAlpha$backColor"
            ),
            DensityUtils.dp2px(context, 1f).toFloat(),
            DensityUtils.dp2px(context, 2f).toFloat()
        )
        mLlContent.background = gradientDrawable
        // The bottom bar uses backColor without the alpha prefix, so it is drawn opaque.
        mLlBottom.setBackgroundColor(Color.parseColor("#$backColor"))



        // Widths of 0 or less leave the layout width untouched; the logo is made square, using
        // logoWidth for both sides.
        waterMarkData?.width?.let {width->

            if (width > 0 ) {
                val lp = mDragContent.layoutParams

                mDragContent.layoutParams = lp.apply {
                    this.width = width
                }
            }
        }


        waterMarkData?.logoWidth?.let {logoWidth->
            if (logoWidth > 0 ) {
                val lp = mDragLogo.layoutParams

                mDragLogo.layoutParams = lp.apply {
                    this.width = waterMarkData?.logoWidth ?: 0
                    this.height = waterMarkData?.logoWidth ?: 0
                }
            }
        }

        // logoAlpha is read as a percentage, so 50 gives an alpha of 0.5.
        mIvLogo.alpha = waterMarkData!!.logoAlpha.toFloat() / 100
        // Horizontal offsets are applied only by the "rotation" observer, so a refresh while
        // horizontal leaves positions as they are.
        if (!horizontal) {
            mDragContent.translationX = waterMarkData!!.translationX
            mDragContent.translationY = waterMarkData!!.translationY
            mDragLogo.translationX = waterMarkData!!.logotranslationX
            mDragLogo.translationY = waterMarkData!!.logotranslationY
        }
    }
}
