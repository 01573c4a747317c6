package app.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.view.View

/** Turns a taken JPEG into an upright bitmap and draws the watermark onto it. */
class ImageProcessor {

    /** Decodes [data] and turns it by [degree] (its EXIF rotation); null when it is no picture. */
    fun decodeWithRotation(data: ByteArray, degree: Int): Bitmap? {
        val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size) ?: return null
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
            if (frameWidth <= 0 || watermark.width <= 0) return result
            val scale = result.width / frameWidth.toFloat()
            val canvas = Canvas(result)
            canvas.scale(scale, scale)
            canvas.translate(offsetX(watermark) - offsetX(photoLayout), offsetY(watermark) - offsetY(photoLayout))
            watermark.draw(canvas)
            return result
        }

        private fun offsetX(view: View): Float {
            var x = 0f
            var v: View? = view
            while (v != null) {
                x += v.left + v.translationX
                v = v.parent as? View
            }
            return x
        }

        private fun offsetY(view: View): Float {
            var y = 0f
            var v: View? = view
            while (v != null) {
                y += v.top + v.translationY
                v = v.parent as? View
            }
            return y
        }
    }
}
