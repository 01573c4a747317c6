/*
 * Two helpers for the car circle screens. One replaces a list adapter's rows with a new list. The
 * other pulls a preview frame from a local or remote video and returns null if that fails.
 */
package com.solmeza.wzagriculture.carCircle.ext

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.Hashtable

/**
 * 加载车友圈列表
 */
fun <T> loadCircleListData(data: List<T>, baseQuickAdapter: BaseQuickAdapter<T, *>) {

    // setList swaps the whole data set, so each call replaces the rows rather than appending to
    // them.
    baseQuickAdapter.setList(data)

}

/**获取视频首帧图
 * */
fun createVideoThumbnail(filePath: String): Bitmap? {
    var bitmap: Bitmap? = null
    val retriever = MediaMetadataRetriever()
    try {
        // Network URLs use the overload that takes headers, here with an empty map; any other
        // string is treated as a local path.
        if (filePath.startsWith("http://")
            || filePath.startsWith("https://")
            || filePath.startsWith("widevine://")
        ) {
            val headers: MutableMap<String?, String?> =
                Hashtable()
            retriever.setDataSource(filePath, headers)
        } else {
            retriever.setDataSource(filePath)
        }
        bitmap = retriever.getFrameAtTime(
            0,
            MediaMetadataRetriever.OPTION_CLOSEST_SYNC
        )
    } catch (ex: IllegalArgumentException) {
        ex.printStackTrace()
    } catch (re: RuntimeException) {
        re.printStackTrace()
    } finally {
        try {
            retriever.release()
        } catch (ex: RuntimeException) {
            ex.printStackTrace()
        }
    }
    // Stays null when the source cannot be opened or decoded, because both catch blocks only log.
    return bitmap
}
