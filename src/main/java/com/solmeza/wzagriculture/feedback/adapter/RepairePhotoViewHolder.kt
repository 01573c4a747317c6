/*
 * Holds one photo grid row and looks up its container, image, delete icon and add icon once, at
 * construction, so binding can use these fields directly.
 */
package com.solmeza.wzagriculture.feedback.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.wzagriculture.R

class RepairePhotoViewHolder(view: View) : BaseViewHolder(view) {
    var repaire_photo_imageview: ImageView? = null
    var repaire_photo_del: ImageView? = null
    var repaire_phone_add: ImageView? = null
    var image_rl: RelativeLayout? = null

    /**
     * findViewById returns null for ids missing from the inflated layout, so the fields are
     * nullable and callers reach them with safe calls.
     */
    init {
        image_rl = view.findViewById(R.id.image_rl)
        repaire_photo_imageview = view.findViewById(R.id.repaire_photo_imageview)
        repaire_photo_del = view.findViewById(R.id.repaire_photo_del)
        repaire_phone_add = view.findViewById(R.id.repaire_phone_add)
    }


}
