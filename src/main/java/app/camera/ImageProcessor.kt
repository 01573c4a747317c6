/*
 * Prepares taken photos in two steps: it decodes the JPEG bytes and turns them upright, then draws
 * a laid-out watermark view onto a mutable copy. The mark is placed where it sits over the photo
 * frame and scaled from view pixels to photo pixels.
 */
package app.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.view.View

/** Turns a taken JPEG into an upright bitmap and draws the watermark onto it. */
class ImageProcessor {

    /** Decodes [data] and turns it by [degree] (its EXIF rotation); null when it is no picture. */
    fun decodeWithRotation(data: ByteArray, degree: Int): Bitmap? {
        val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size) ?: return null
        // Any multiple of 360, such as 0 or -360, returns the decoded bitmap as it is. A value of
        // 90 turns a 4000x3000 decode into 3000x4000.
        if (degree % 360 == 0) return bitmap
        val matrix = Matrix().apply { postRotate(degree.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    companion object {
        /**
         * The photo with the watermark view drawn on it where it lies over the photo frame
         * ([photoLayout], the frame the photo fills; the one of the device's turn [rotation]),
         * scaled from the frame's size to the photo's.
         */
        fun compose(watermark: View, photoLayout: View, bitmap: Bitmap, rotation: Float): Bitmap? {
            val result = bitmap.copy(Bitmap.Config.ARGB_8888, true) ?: return null
            val frameWidth = photoLayout.width
            // A view that has not been laid out has width 0; the copy is then returned without a
            // watermark.
            if (frameWidth <= 0 || watermark.width <= 0) return result
            // One factor from the widths serves both axes. For example, a 1080-pixel photo under a
            // 540-pixel frame gives 2.
            val scale = result.width / frameWidth.toFloat()
            val canvas = Canvas(result)
            canvas.scale(scale, scale)
            val mark = offset(watermark)
            val frame = offset(photoLayout)
            // Ancestors shared by both views add the same amounts, so only the mark's place
            // relative to the frame remains. The scale then applies to it: a mark 100 pixels below
            // the frame's top lands 200 pixels down.
            canvas.translate(mark.x - frame.x, mark.y - frame.y)
            watermark.draw(canvas)
            return result
        }

        /** Where [view] lies in its window: its and its parents' positions summed in one walk. */
        private fun offset(view: View): PointF {
            val at = PointF()
            var v: View? = view
            while (v != null) {
                at.offset(v.left + v.translationX, v.top + v.translationY)
                // The walk ends at the first parent that is not a View.
                v = v.parent as? View
            }
            return at
        }
    }
}
