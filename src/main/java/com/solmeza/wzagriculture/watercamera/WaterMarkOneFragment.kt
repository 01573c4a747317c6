/*
 * Shows a draggable watermark overlay (text box plus logo) over a camera view and keeps its
 * settings in MMKV under the key "watermark1". initView loads and resets the stored bean, then
 * wires drag and tap listeners. createObserver feeds live plate, location, logo and rotation
 * values from LiveDataBus into the views. onResume calls refreshWatermark, which re-reads the bean
 * and applies sizes, colors, text, visibility and offsets. Each drag end writes the new offset
 * back to storage, so the next refresh reads it.
 */
package com.solmeza.wzagriculture.watercamera

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import app.glide.GlideImageLoader
import navigation.ActivityNavigator
import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseFragment
import com.solmeza.wzagriculture.carCircle.bean.HomeBannerDataBean
import com.solmeza.wzagriculture.databinding.FragmentWaterMarkOneBinding
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.util.DensityUtils
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.util.StringUtils
import com.solmeza.wzagriculture.watercamera.bean.WaterMrakDataBean
import com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel
import com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkOneViewModel

class WaterMarkOneFragment : BaseFragment<WaterMarkOneViewModel, FragmentWaterMarkOneBinding>() {

    /**
     * Holds the stored logo value from waterMark.logo, not an image address; the bannerData
     * observer compares it with advertId, and the "logo" bus event only loads an image while it is
     * empty.
     */
    var logoUrl: String? = null
    /**
     * Set only by the rotation observer: true for 90/270, false for 0/180; chooses which pair of
     * offset fields a drag writes and whether refreshWatermark re-applies the portrait offsets.
     */
    var horizontal: Boolean = false
    /**
     * Created with the fragment-scoped viewModels() delegate, so this instance belongs to this
     * fragment and is bound to the layout in initView.
     */
    val viewModelDelegate = viewModels<WaterMarkCameraViewModel>()
    val cameraViewModel: WaterMarkCameraViewModel
        get() = viewModelDelegate.value
    /**
     * Once non-empty it wins over the stored plate in refreshWatermark, because the fallback only
     * runs while this is empty.
     */
    var plate=""
    var backAlpha: String = ""
    var backColor: String = ""
    var textAlpha: String = ""
    var textColor: String = ""
    /**
     * refreshWatermark compares location with this default to decide whether a saved selected
     * location may replace the live one.
     */
    var location: String = "暂无地址"
    var locationData: String = ""
    /**
     * Replaced on every initView and refreshWatermark with the bean read from storage, or a new
     * bean when nothing is stored.
     */
    var waterMark: WaterMrakDataBean? = WaterMrakDataBean()
    override fun createObserver() {
        super.createObserver()
        // Each bus key updates both the cached field and its TextView, so a later refreshWatermark
        // reuses the last received value.
        LiveDataBus.get().with("select_license", String::class.java).observe(viewLifecycleOwner) {
            plate=it
            mDatabind.waterOnePlate.text = it.toString()
        }
        LiveDataBus.get().with("water_location", String::class.java).observe(viewLifecycleOwner) {
            location=it.toString()
            mDatabind.waterOneLocation.text = location
        }
        LiveDataBus.get().with("water_location_data", String::class.java).observe(viewLifecycleOwner) {
            locationData=it.toString()
            mDatabind.waterOneLocationData.text = locationData
        }
      LiveDataBus.get().with("logo", String::class.java).observe(viewLifecycleOwner) {
          if (StringUtils.isEmpty(logoUrl)){
              loadLogo(it?:"")
          }
      }
        val dragLl  = mDatabind.dragLl
        val dragImage  = mDatabind.dragImage
        // Other angles match neither branch, so offsets and the horizontal flag stay as they were.
        LiveDataBus.get().with("rotation", Int::class.java).observe(viewLifecycleOwner) {
            if (it==0||it==180){
                horizontal=false
                dragLl.translationX=  waterMark!!.translationX
                dragLl.translationY= waterMark!!.translationY
                dragImage.translationX=  waterMark!!.logotranslationX
                dragImage.translationY= waterMark!!.logotranslationY
            }
            if (it==90||it==270){
                horizontal=true
                dragLl.translationX= waterMark!!.horizontalTranslationX
                dragLl.translationY= waterMark!!.horizontalTranslationY
                dragImage.translationX= waterMark!!.logoHorizontalTranslationX
                dragImage.translationY= waterMark!!.logoHorizontalTranslationY
            }
        }

        // Answers the request made in refreshWatermark: a matching advertId loads that advert's
        // picture; a different one clears the stored logo and resets logoUrl, so the logo is
        // dropped on the next refresh.
        mViewModel.bannerData.observe(mDatabind.lifecycleOwner!!) {
            if (it!=null){
                if ((it.advertId?:"")== logoUrl){
                    loadLogo(it.advertPictureUrl?:"")
                }else{
                    LogUtils.debugInfo(" decodeParcelable !===:$logoUrl")
                    waterMark?.logo=""
                    logoUrl = null
                    MmkvUtils.putParcelable("watermark1", waterMark)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel=cameraViewModel
        // Loads the saved bean, then turns off the plate and clears its text before writing it
        // back, so each fresh view starts with the plate hidden and empty in storage.
        waterMark=  MmkvUtils.getParcelable( "watermark1",  WaterMrakDataBean::class.java) ?: WaterMrakDataBean()
        LogUtils.debugInfo("watermark 1:"+waterMark?.logoAlpha)
        waterMark?.showPlate = false
        waterMark?.plate = ""
        MmkvUtils.putParcelable("watermark1", waterMark)
        // Tapping either dragged view opens the editor with water_num 1, the number matching this
        // "watermark1" storage key.
        mDatabind.dragLl.setOnDragViewClickListener {
            val bundle = Bundle()
            bundle.putInt("water_num",1)
            ActivityNavigator.startWithBundle(mActivity, bundle, EditWaterMarkAcitivity::class.java)
        }
        mDatabind.dragImage.setOnDragViewClickListener {
            val bundle = Bundle()
             bundle.putInt("water_num",1)
             ActivityNavigator.startWithBundle(mActivity, bundle, EditWaterMarkAcitivity::class.java)
        }
        // Portrait and landscape keep separate offsets; the flag set by the rotation observer
        // decides which pair receives the drop position, and the bean is saved right away so
        // refreshWatermark reads it back.
        mDatabind.dragLl.setOnMoveFinishListener { x, y ->
            if (!horizontal){
                waterMark?.translationX = x
                waterMark?.translationY = y
            }else{
                waterMark?.horizontalTranslationX=x
                waterMark?.horizontalTranslationY=y
            }

            MmkvUtils.putParcelable("watermark1", waterMark)
        }
        mDatabind.dragImage.setOnMoveFinishListener { x, y ->

            if (!horizontal){
                waterMark?.logotranslationX = x
                waterMark?.logotranslationY = y
            }else{
                waterMark?.logoHorizontalTranslationX = x
                waterMark?.logoHorizontalTranslationY = y
            }
            MmkvUtils.putParcelable("watermark1", waterMark)
        }
        // Takes the plate from the stored "vehicleLicense" value, or an empty string, which lets
        // refreshWatermark fall back to the bean or the set_plate text.
        plate = MmkvUtils.getString("vehicleLicense") ?: ""


    }

    override fun layoutId(): Int {
        return R.layout.fragment_water_mark_one
    }
    companion object {
        fun newInstance(): WaterMarkOneFragment {
            return WaterMarkOneFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // The time request runs only when an authorization value is present; the refresh runs
        // either way.
        if (StringUtils.isNotEmpty(AppData.instance.authorization)) {
            cameraViewModel.getSystemTime()
        }
        refreshWatermark()

    }
    fun loadLogo(advertPictureUrl: String) {
        GlideImageLoader.loadSizedImage(
            mActivity,
            advertPictureUrl,
            mDatabind.watermarkLogo,
            0)
    }

    fun refreshWatermark() {
        val textOne = mDatabind.waterOnePlate
        val textTwo = mDatabind.waterOneLocation
        val textThree = mDatabind.waterOneLocationData
        val textFour = mDatabind.waterOneRemark
        val textFive = mDatabind.waterOneTime
        val textBottom = mDatabind.waterOneDate
        val bottomTime = mDatabind.llTime
        val logoImage = mDatabind.watermarkLogo
        val watermarkContainer = mDatabind.llContent
        val dragLl = mDatabind.dragLl
        val dragImage = mDatabind.dragImage
        // Re-reads storage so edits made on the editor screen show when this fragment resumes.
        waterMark=  MmkvUtils.getParcelable( "watermark1",
            WaterMrakDataBean::class.java)
            ?: WaterMrakDataBean()
        waterMark?.showPlate = false
        waterMark?.let {
            val textSizeDp=it.textSize
           textOne.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp.toFloat())
           textFour.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp.toFloat())
           textTwo.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSizeDp.toFloat())
           textThree.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp.toFloat())
           textFive.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp.toFloat())
           // The date line uses a size 2 dp smaller than the others, e.g. textSize 12 gives 10 dp.
           textBottom.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (textSizeDp - 2).toFloat())
        }
        // A non-empty logo value starts getAdvertListCanUser; the result comes back through the
        // bannerData observer, which either loads the image or clears the logo.
        if (StringUtils.isNotEmpty(waterMark?.logo)) {
            logoUrl = waterMark?.logo
            logoUrl?.let { mViewModel.getAdvertListCanUser(it) }
        } else {
            logoUrl = null
        }
        // Alpha and color are stored as separate hex pieces; empty ones fall back to defaults, and
        // each pair is joined as #AARRGGBB, e.g. text "FF" + "FFFFFF" gives "#FFFFFFFF" and the
        // background defaults give "#57FFFFFF". A joined value that is not a valid color makes
        // Color.parseColor throw IllegalArgumentException.
        backAlpha= if (!TextUtils.isEmpty(waterMark?.backAlpha))waterMark?.backAlpha.toString() else "57"
        backColor= if (!TextUtils.isEmpty(waterMark?.backColor))waterMark?.backColor.toString() else "FFFFFF"
        textColor= if (!TextUtils.isEmpty(waterMark?.textColor))waterMark?.textColor.toString() else "FFFFFF"
        textAlpha= if (!TextUtils.isEmpty(waterMark?.textAlpha))waterMark?.textAlpha.toString() else "FF"
        textOne.setTextColor(
            Color.parseColor("#$textAlpha$textColor")
        )
        textTwo.setTextColor(
            Color.parseColor("#$textAlpha$textColor")
        )
        textThree.setTextColor(
            Color.parseColor("#$textAlpha$textColor")
        )
        textFour.setTextColor(
            Color.parseColor("#$textAlpha$textColor")
        )
        textBottom.setTextColor(
            Color.parseColor("#$textAlpha$textColor")
        )
        textFive.setTextColor(
            Color.parseColor("#$textAlpha$textColor")
        )
        // Fills the plate only when nothing came from storage or the bus: the bean's plate first,
        // else the set_plate string.
        if (TextUtils.isEmpty(plate)) {
            plate = if (!TextUtils.isEmpty(waterMark?.plate))waterMark?.plate.toString() else this.resources.getString(
                R.string.set_plate)

        }
        textOne.text = plate
        // With no saved selected location the live location is shown and the third line keeps its
        // text; with one, it is shown as "name(address)" plus its saved data line, unless the live
        // location is still the default.
        if (TextUtils.isEmpty(MmkvUtils.getString("selectLocation"))) {
            textTwo.text =location
        } else {
            if (location!="暂无地址"&&!TextUtils.isEmpty(MmkvUtils.getString("selectLocation"))){
                textTwo.text =  MmkvUtils.getString("selectLocation")+"("+MmkvUtils.getString(
                    "selectLocationAddress")+")"
                textThree.text =MmkvUtils.getString("selectLocationAddress_data")
            }else{
                textTwo.text =location
                textThree.text =locationData
            }

        }
        var showRemark: String?
        if (TextUtils.isEmpty(waterMark?.remark)) {
            showRemark = this.resources.getString(R.string.default_remark)
        } else {
            showRemark = waterMark?.remark ?: ""
            // Text longer than 20 characters is cut to its first 20 plus "..", e.g. 25 characters
            // become 20 followed by "..".
            showRemark=if (StringUtils.isNotEmpty(showRemark)&&showRemark.length>20)  //只显示20个字符
                showRemark.substring(0, 20)+".." else showRemark
        }

        textFour.text = showRemark
        LogUtils.debugInfo("waterFragement","watermark1?.isShowPlate:"+waterMark?.isShowPlate)
        // Each stored show flag maps to VISIBLE or GONE; the time flag hides the whole time row,
        // and the location flag controls both location lines.
        if (waterMark?.isShowPlate == true) {
            textOne.visibility = View.VISIBLE
        } else {
            textOne.visibility = View.GONE
        }
        if (waterMark?.isShowLocation == true) {
            textTwo.visibility = View.VISIBLE
            textThree.visibility = View.VISIBLE
        } else {
            textTwo.visibility = View.GONE
            textThree.visibility = View.GONE
        }
        if (waterMark?.isShowTime == true) {
            bottomTime.visibility = View.VISIBLE
        } else {
            bottomTime.visibility = View.GONE
        }
        if (waterMark?.isShowRemark == true) {
            textFour.visibility = View.VISIBLE
        } else {
            textFour.visibility = View.GONE
        }
        if (waterMark?.isShowLogo == true) {
            logoImage.visibility = View.VISIBLE
        } else {
            logoImage.visibility = View.GONE
        }
        //0x57 FFFFFF
        val drawable: GradientDrawable = watermarkContainer.background as GradientDrawable
        drawable.setColor(
            Color.parseColor("#$backAlpha$backColor")
        )
        val strokeColor = Color.parseColor("#$backAlpha$backColor")
        // Draws a 1 dp dashed outline (1 dp dashes, 2 dp gaps) in the same color as the fill.
        drawable.setStroke(DensityUtils.dipToPx(context, 1f), strokeColor, DensityUtils.dipToPx(context, 1f).toFloat(), DensityUtils.dipToPx(context, 2f).toFloat())
        watermarkContainer.background = drawable
        val layoutParams = dragLl.layoutParams
        // Only positive stored widths are applied, so 0 keeps the layout's own width.
        waterMark?.width?.let {
            if (it > 0) {
                layoutParams.width = it
                dragLl.layoutParams = layoutParams
            }
        }
        val layoutParams2 = dragImage?.layoutParams
        waterMark?.logoWidth?.let {
            if (it > 0) {
                layoutParams2?.width = it
                // Height follows width at a 170:24 ratio, e.g. a width of 340 gives 48.
                layoutParams2?.height = (it / 170f * 24).toInt()
                dragImage?.layoutParams = layoutParams2
            }
        }
        // The stored logo alpha runs from 0 to 100, so 50 becomes 0.5.
        logoImage.alpha=waterMark!!.logoAlpha/100f
        //水印为竖屏时进入其他页面返回时的偏移量处理
        if (!horizontal){
            dragLl.translationX=  waterMark!!.translationX
            dragLl.translationY= waterMark!!.translationY
            dragImage.translationX=  waterMark!!.logotranslationX
            dragImage.translationY= waterMark!!.logotranslationY
        }

    }

}
