/*
 * Shows a camera watermark made of two draggable overlays: a text block with location, location
 * detail, plate and remark, and a logo image. Its settings are stored as a WaterMrakDataBean under
 * the MMKV key "watermark3". LiveDataBus events update the location, plate, rotation and logo.
 * When the stored logo id is set, the view model's banner lookup confirms the logo or clears it.
 * Each onResume reloads the stored bean and redraws the views. The end of each drag writes the new
 * offsets back to storage, with separate portrait and landscape pairs chosen by the last rotation
 * event.
 */
package com.solmeza.wzagriculture.watercamera

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseFragment
import com.solmeza.wzagriculture.carCircle.bean.HomeBannerDataBean
import com.solmeza.wzagriculture.databinding.FragmentWaterMarkThreeBinding
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.util.GsonUtils
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.util.StringUtils
import com.solmeza.wzagriculture.util.weight.DragView
import com.solmeza.wzagriculture.watercamera.bean.WaterMrakDataBean
import com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkCameraViewModel
import com.solmeza.wzagriculture.watercamera.viewmodel.WaterMarkThreeViewModel
import app.glide.GlideImageLoader
import navigation.ActivityNavigator

class WaterMarkThreeFragment : BaseFragment<WaterMarkThreeViewModel, FragmentWaterMarkThreeBinding>() {

    /**
     * Plate text shown in waterPlate. It is read from "vehicleLicense" in initView and replaced by
     * "select_license" events; updateViews supplies a fallback only while it is empty.
     */
    var plate: String = ""

    /**
     * Logo id copied from the stored watermark, or null when there is none. onLogoChanged acts
     * only while it is empty, and onBannerLoaded matches it against the banner's advertId.
     */
    private var logoId:String? = null
    /**
     * Placeholder location kept until a "water_location" event arrives; updateViews compares
     * against this exact literal to choose what to show.
     */
    var location: String = "暂无地址"
    var locationData:String = ""
    /**
     * Set in initView and reloaded from storage in every updateViews, so drag handlers always
     * write into the latest stored copy.
     */
    lateinit var watermark: WaterMrakDataBean

    /**
     * Set only by rotation events; it decides which offset pair the drag handlers write.
     */
    var horizontal = false
    override fun layoutId(): Int {
        return R.layout.fragment_water_mark_three;
    }

    val cameraViewModel by viewModels<WaterMarkCameraViewModel>()

    override fun createObserver() {
        super.createObserver()
        val secondText = mDatabind.waterLocation
        val thirdText = mDatabind.waterLocationData
        val fourthText = mDatabind.waterPlate
        val dragviewSecond = mDatabind.llDraw
        val dragviewFirst = mDatabind.dragImage
        // Bus channels are matched by key string, and the payload class given here must match what
        // the sender posts.
        LiveDataBus.get().with("water_location", String::class.java)
            .observe(viewLifecycleOwner, Observer {
                onLocationChanged(secondText, it)
            })

        LiveDataBus.get().with("water_location_data", String::class.java)
            .observe(viewLifecycleOwner, Observer {
                onLocationDataChanged(it)
            })

        LiveDataBus.get().with("select_license", String::class.java)
            .observe(viewLifecycleOwner, Observer {
                onPlateChanged(fourthText, it)
            })
        LiveDataBus.get().with("rotation", Int::class.java).observe(viewLifecycleOwner) {
            onRotationChanged(dragviewSecond, dragviewFirst, it)
        }

        LiveDataBus.get().with("logo", String::class.java).observe(viewLifecycleOwner) {
            onLogoChanged(it)
        }
        // The banner result decides whether the stored logo id is still valid.
        mViewModel.logoBanner.observe(mDatabind.lifecycleOwner!!) { bean ->
            onBannerLoaded(bean)
        }
    }

    override fun onResume() {
        super.onResume()
        // System time is requested only when an authorization token is present.
        if (StringUtils.isNotEmpty(AppData.lazyInstance.authorization)) {
                cameraViewModel.getSystemTime()
        }
        // Runs on every resume, so anything written to "watermark3" while another screen was in
        // front shows up on return.
        updateViews()
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = cameraViewModel
        // Falls back to a fresh bean when nothing is stored. The plate is cleared and saved back,
        // so updateViews uses the current plate or the placeholder string, not a plate kept from
        // earlier.
        watermark = MmkvUtils.decodeParcelable("watermark3", WaterMrakDataBean::class.java) ?: WaterMrakDataBean()
        watermark!!.plate = ""
        LogUtils.debugInfo("watermark 3:" + GsonUtils.toJson(watermark))
        MmkvUtils.encodeParcelable("watermark3", watermark)
        val dragviewSecond = mDatabind.llDraw
        val dragviewFirst = mDatabind.dragImage

        dragviewSecond.setOnDragViewClickListener {
            onDrawClick(it)
        }
        dragviewFirst.setOnDragViewClickListener {
            onDragImageClick(it)
        }
        dragviewSecond.setOnMoveFinishListener { x, y ->
            onDrawMoveFinish(x, y)
        }
        dragviewFirst.setOnMoveFinishListener { x, y ->
            onDragImageMoveFinish(x, y)
        }

        // initView runs before onResume, so this value is set before the first updateViews reads
        // it.
        plate = MmkvUtils.getString("vehicleLicense") ?: ""


    }

    /**
     * Opens the editor with watermark number 3 and the host's waterMarkType. The cast assumes the
     * host is WaterMarkCameraNewActivity.
     */
    private fun onDrawClick(it: View) {
        val bundle = Bundle().apply {
            putInt("water_num", 3)
            putString("water_mark_type",(mActivity as WaterMarkCameraNewActivity).waterMarkType)
        }
        LogUtils.debugInfo("water_mark_type","water_mark_type 55::"+(mActivity as WaterMarkCameraNewActivity).waterMarkType)
        EditWaterMarkAcitivity()
        ActivityNavigator.startActivity(mActivity, bundle, EditWaterMarkAcitivity::class.java)
    }

    /**
     * 0 or 180 apply the portrait offsets and clear horizontal; 90 or 270 apply the landscape
     * offsets and set it. Any other value, or null, leaves both views and the flag unchanged. For
     * example, 90 moves the text block to horizontalTranslationX/Y.
     */
    private fun onRotationChanged(
        dragviewSecond: DragView,
        dragviewFirst: DragView,
        integer: Int?
    ) {
        if (integer == 0 || integer == 180) {
            horizontal = false
            dragviewSecond.translationX = watermark!!.translationX
            dragviewSecond.translationY = watermark!!.translationY

            dragviewFirst.translationX = watermark!!.logotranslationX
            dragviewFirst.translationY = watermark!!.logotranslationY
        }

        if (integer == 90 || integer == 270) {
            horizontal = true
            dragviewSecond.translationX = watermark!!.horizontalTranslationX
            dragviewSecond.translationY = watermark!!.horizontalTranslationY
            dragviewFirst.translationX = watermark!!.logoHorizontalTranslationX
            dragviewFirst.translationY = watermark!!.logoHorizontalTranslationY
        }

    }

    private fun onPlateChanged(fourthText: TextView, it: String) {
        plate = it
        fourthText.text = plate
    }

    private fun onLocationDataChanged(it: String) {
        locationData = it
        mDatabind.waterLocationData.text = locationData
    }

    private fun onLocationChanged(secondText: TextView, it: String) {
        location = it
        secondText.text = location
    }

    /**
     * A null bean is ignored. If advertId, with null taken as an empty string, equals logoId, the
     * picture is loaded. Otherwise the logo is removed from the watermark and saved. For example,
     * logoId "7" with advertId "9" clears the logo.
     */
    private fun onBannerLoaded(bean: HomeBannerDataBean?) {
        if (bean != null) {
            if ((bean.advertId ?: "") == logoId) {
                loadLogo(bean.advertPictureUrl ?: "")
            } else {
                LogUtils.debugInfo(" decodeParcelable !===:" + logoId)
                watermark!!.logo = ""
                logoId = null
                MmkvUtils.encodeParcelable("watermark3", watermark)
            }
        }
    }

    /**
     * Used only when no stored logo id exists, so a stored logo still waiting for its banner check
     * is not replaced; a null url becomes an empty string.
     */
    private fun onLogoChanged(it: String?) {

        if (StringUtils.isEmpty(logoId)) {
            loadLogo(it ?: "")
        }
    }

    /**
     * Writes the portrait or landscape logo pair according to the last rotation, then saves at
     * once so the position survives a reload.
     */
    private fun onDragImageMoveFinish(x: Float, y: Float) {
        if (!horizontal) {
            watermark!!.logotranslationX = x
            watermark!!.logotranslationY = y
        } else {
            watermark!!.logoHorizontalTranslationX = x
            watermark!!.logoHorizontalTranslationY = y
        }
        MmkvUtils.encodeParcelable("watermark3", watermark)
    }

    /**
     * Opens the editor with watermark number 3 only, without a watermark type.
     */
    private fun onDragImageClick(it: View) {
        val bundle = Bundle().apply {
            putInt("water_num", 3)
        }
        val intent = EditWaterMarkAcitivity()
        ActivityNavigator.startActivity(mActivity, bundle, EditWaterMarkAcitivity::class.java)

    }

    /**
     * Same portrait/landscape split as the logo handler, applied to the text block's offsets.
     */
    private fun onDrawMoveFinish(x: Float, y: Float) {
        if (!horizontal) {
            watermark!!.translationX = x
            watermark!!.translationY = y
        } else {
            watermark!!.horizontalTranslationX = x
            watermark!!.horizontalTranslationY = y
        }
        MmkvUtils.encodeParcelable("watermark3", watermark)
    }

    /**
     * Draws into watermarkLogo; onLogoChanged and onBannerLoaded both load the logo through this
     * method.
     */
    private fun loadLogo(url: String) {
        GlideImageLoader.loadSizedImage(mActivity, url, mDatabind.watermarkLogo, 0)
    }

    /**
     * Rebuilds every overlay field from the freshly loaded stored watermark and from MMKV location
     * keys.
     */
    private fun updateViews() {
        val dragviewSecond = mDatabind.llDraw
        val fourthText = mDatabind.waterPlate
        val secondText = mDatabind.waterLocation
        val thirdText = mDatabind.waterLocationData
        val fifthText = mDatabind.waterRemark
        val logoImage = mDatabind.watermarkLogo
        val dragviewFirst = mDatabind.dragImage

        watermark = MmkvUtils.decodeParcelable("watermark3", WaterMrakDataBean::class.java) ?: WaterMrakDataBean()

        // A stored logo starts a banner request, and onBannerLoaded handles the reply.
        if (StringUtils.isNotEmpty(watermark.logo)) {
            logoId = watermark.logo
            mViewModel.loadLogoBanner(watermark.logo!!)
        } else {
            logoId = null
        }
        // Precedence is the current plate, then the stored plate, then the set_plate string.
        if (TextUtils.isEmpty(plate)) {
            plate = if (!TextUtils.isEmpty(watermark!!.plate)) {
                watermark!!.plate
            } else {
                resources.getString(R.string.set_plate)
            }
        }
        fourthText.text = plate

        // Without a selected location, show the stored location text only
        if (TextUtils.isEmpty(MmkvUtils.getString("selectLocation"))) {
            secondText.text = location
        } else {
            // A real location together with a selected place shows "name(address)" and the stored
            // detail. Otherwise the location text fills both lines.
            if ((location != "暂无地址") && !TextUtils.isEmpty(MmkvUtils.getString("selectLocation"))) {
                secondText.text =
                    MmkvUtils.getString("selectLocation") + "(" + MmkvUtils.getString("selectLocationAddress") + ")"
                thirdText.text = MmkvUtils.getString("selectLocationAddress_data")

            } else {
                secondText.text = location
                thirdText.text = location
            }
        }


        // Remarks longer than 20 characters are cut to 20 and given "..": 25 characters show as 20
        // plus "..", while exactly 20 are kept whole.
        var text = ""
        if (TextUtils.isEmpty(watermark!!.remark)) {
            text = resources.getString(R.string.placeholder_remark)
        } else {
            text = watermark!!.remark ?: ""
            if (StringUtils.isNotEmpty(text) && text.length > 20) {
                text=  text.substring(0, 20) + ".."
            }
        }
        fifthText.text = text

        // logoWidth sets both width and height, so the logo stays square; zero or less keeps the
        // layout's size.
        if (watermark!!.logoWidth > 0) {
            val params = dragviewFirst.layoutParams
            params.width = watermark.logoWidth ?: 0
            params.height = watermark.logoWidth ?: 0
            dragviewFirst.layoutParams = params
        }
        // Stored alpha is divided by 100, so 50 gives 0.5.
        logoImage.alpha = (watermark.logoAlpha) / 100f


        // Only the portrait offsets are applied here; landscape offsets come from the next
        // rotation event.
        if (!horizontal) {
            dragviewSecond.translationX = watermark!!.translationX
            dragviewSecond.translationY = watermark!!.translationY
            dragviewFirst.translationX = watermark!!.logotranslationX
            dragviewFirst.translationY = watermark!!.logotranslationY
        }


        logoImage.visibility = if (watermark.isShowLogo) View.VISIBLE else View.GONE


    }

    companion object {
        /**
         * Takes no arguments; all state comes from storage and bus events.
         */
        fun newInstance(): WaterMarkThreeFragment {
            return WaterMarkThreeFragment()
        }
    }

}
