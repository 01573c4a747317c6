/*
 * Draws a QR code into a bitmap, optionally with a logo in the middle.
 */
package qrcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

object QrCodeUtils {

    /** A black on white QR code of `content`; `logo`, if given, is drawn over its centre at a fifth of its width. */
    fun createQrCode(content: String, width: Int, height: Int, logo: Bitmap?): Bitmap {
        // Level H keeps the code readable although the logo hides its centre; margin 1 leaves a
        // one-module quiet border.
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
            EncodeHintType.MARGIN to 1
        )
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        // Pixels run row by row: index i is x = i % width and y = i / width, so with width 300, i
        // = 605 is x 5, y 2.
        val pixels = IntArray(width * height) { i -> if (matrix.get(i % width, i / width)) Color.BLACK else Color.WHITE }
        // The bitmap built from the pixel array is immutable; the mutable copy is what lets the
        // Canvas draw the logo.
        val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true)
        if (logo != null) {
            // At 500 × 500 the logo box is 100 wide and spans 200 to 300 on each axis, and the
            // logo is scaled to fill it.
            val size = width / 5
            val left = (width - size) / 2
            val top = (height - size) / 2
            Canvas(bitmap).drawBitmap(logo, null, Rect(left, top, left + size, top + size), null)
        }
        return bitmap
    }
}
