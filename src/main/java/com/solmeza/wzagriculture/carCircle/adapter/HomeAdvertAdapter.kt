/*
 * Feeds HomeBannerDataBean pages to a youth banner. onCreateHolder inflates item_car_circle_banner
 * for each page. onBindView then loads that item's advertPictureUrl into the page's bannerImage
 * with Glide. setDatas swaps in a new list and forces a full redraw.
 */
package com.solmeza.wzagriculture.carCircle.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.glide.GlideImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.carCircle.bean.HomeBannerDataBean
import com.youth.banner.adapter.BannerAdapter

class HomeAdvertAdapter(list: MutableList<HomeBannerDataBean>?) : BannerAdapter<HomeBannerDataBean, BaseViewHolder>(list) {
    override fun onBindView(holder: BaseViewHolder, homeBannerDataBean: HomeBannerDataBean, position: Int, size: Int) {
        val bannerImage = holder.getView<View>(R.id.bannerImage)
        homeBannerDataBean.advertPictureUrl?.let {
            // A null advertPictureUrl skips loading, and bannerImage must be an ImageView.
            GlideImageLoader.loadImage(holder.itemView.context, it, bannerImage as ImageView)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        // Passing false leaves attaching the view to the banner, while parent still supplies
        // layout params.
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_car_circle_banner, parent, false)
        return BaseViewHolder(view)
    }

    override fun setDatas(datas: MutableList<HomeBannerDataBean>?) {
        super.setDatas(datas)
        // Called after the list is replaced so every page rebinds with the new data.
        notifyDataSetChanged()
    }
}
