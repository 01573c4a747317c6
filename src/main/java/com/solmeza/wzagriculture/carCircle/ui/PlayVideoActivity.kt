/*
 * Plays one video full screen. A caller starts the screen with start(), which passes the address
 * in the "url" extra. initView checks that address, sets up the GSY player and starts playback.
 * The OrientationUtils created there is used by the fullscreen button and back handling, and its
 * listener is released in onDestroy. onPause and onResume pause and resume playback with the
 * screen.
 */
package com.solmeza.wzagriculture.carCircle.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.solmeza.wzagriculture.R
import com.solmeza.wzagriculture.base.BaseActivity
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.carCircle.viewmodel.AccusationNoticeViewModel
import com.solmeza.wzagriculture.databinding.ActivityPlayVideoBinding
import com.solmeza.wzagriculture.util.CommonUtil

class PlayVideoActivity : BaseActivity<AccusationNoticeViewModel, ActivityPlayVideoBinding>() {

    /**
     * Created in initView before the url check, so onDestroy can release its listener even when
     * the screen closes at once.
     */
    var orientationUtils: OrientationUtils? = null

    companion object {
        fun start(context: Context, url: String) {
            val intent = Intent(context, PlayVideoActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
    override fun layoutId(): Int {
        return R.layout.activity_play_video
    }

    override fun initView(savedInstanceState: Bundle?) {
        val player = mDatabind.videoPlayer
        val url=intent.getStringExtra("url")
        orientationUtils = OrientationUtils(this, player)
        // A missing or empty url shows a toast and closes the screen, and the return skips all
        // player setup.
        if(TextUtils.isEmpty(url)){
            CommonUtil.makeToast(WzApplication.getContext(), getString(R.string.video_url_error)).show()
            finish()
            return
        }
        Debuger.enable()
        //设置播放URL
        player.setUp(url, true, "")

        player.getBackButton().setVisibility(View.VISIBLE)
        //设置全屏按键功能
        player.getFullscreenButton().setOnClickListener { orientationUtils?.resolveByClick() }
        //是否可以滑动调整
        player.setIsTouchWiget(true)
        //设置返回按键功能
        player.getBackButton().setOnClickListener { onBackPressed() }
        player.startPlayLogic()
    }


    /**
     * In landscape, clicking the fullscreen button runs resolveByClick and turns the screen back
     * instead of leaving, so a first back press leaves fullscreen and a second closes the screen.
     */
    override fun onBackPressed() {
        val player = mDatabind.videoPlayer
        //横屏时先退出全屏
        if (orientationUtils?.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            player.fullscreenButton.performClick()
        } else {
            // Detaches the player's callbacks before the screen closes.
            player.setVideoAllCallBack(null)
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the players held by GSYVideoManager once the screen is destroyed.
        GSYVideoManager.releaseAllVideos()
        if (orientationUtils != null)
            orientationUtils!!.releaseListener()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.videoPlayer.onVideoPause()
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()
        mDatabind.videoPlayer.onVideoResume()
    }

    override fun onStop() {
        super.onStop()
    }
}
