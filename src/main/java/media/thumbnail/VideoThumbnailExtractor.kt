/*
 * Reads one frame of a video into a Bitmap, and returns null on any failure.
 */
package media.thumbnail

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

object VideoThumbnailExtractor {

    /** The first frame of the video at `url` (a web address or a file path), or null when it cannot be read. */
    fun extractFrame(url: String): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            if (url.startsWith("http")) retriever.setDataSource(url, HashMap()) else retriever.setDataSource(url)
            retriever.frameAtTime
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }
}
