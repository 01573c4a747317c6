/*
 * Holds the watermark image path and names the output files for recorded video.
 */
package video

import android.content.Context
import android.os.Environment
import java.io.File

/** Files of the watermarked video: the watermark image to lay over it and the output file. */
object VideoFileUtils {

    private var waterMarkPath = ""

    fun setWaterMarkPath(path: String) {
        waterMarkPath = path
    }

    /** A new .mp4 path in the app's movies folder (its files folder when there is no external storage). */
    fun getVideoOutPutFilePath(context: Context): String {
        // getExternalFilesDir returns null when that storage is unavailable, hence the fallback.
        // Two calls in the same millisecond return the same path.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: context.filesDir
        return File(dir, "video_" + System.currentTimeMillis() + ".mp4").absolutePath
    }
}
