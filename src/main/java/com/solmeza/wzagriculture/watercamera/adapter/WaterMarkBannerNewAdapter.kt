/*
 * Hands a fixed list of fragments to a pager, one page per fragment in list order. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed state.
 */
package com.solmeza.wzagriculture.watercamera.adapter

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** The watermark pages of the camera (one fragment each), in the order given. */
@Suppress("DEPRECATION")
class WaterMarkBannerNewAdapter(activity: Activity, private val fragments: List<Fragment>, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments.size

    /**
     * Returns the same instance each time; position must be in 0 until getCount.
     */
    override fun getItem(position: Int): Fragment = fragments[position]
}
