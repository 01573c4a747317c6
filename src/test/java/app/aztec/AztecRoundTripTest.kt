/*
 * Checks the Aztec writer and reader in this package against each other. Text encoded and then
 * decoded comes back unchanged, a blank image yields NotFoundException, and asking the writer for
 * another format is rejected.
 */
package app.aztec

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.EncodeHintType
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.HybridBinarizer
import org.junit.Assert.assertEquals
import org.junit.Test

class AztecRoundTripTest {

    private fun bitmapOf(matrix: BitMatrix): BinaryBitmap {
        // Set bits become opaque black and clear bits opaque white, so the reader sees exactly the
        // matrix.
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
        }
        return BinaryBitmap(HybridBinarizer(RGBLuminanceSource(matrix.width, matrix.height, pixels)))
    }

    @Test
    fun encodedTextDecodesBack() {
        val text = "WZ-TRIP 2024-05-01 12:30 #7"
        // The hint passes 50 as the error-correction setting, and the 200 × 200 request must come
        // back 200 wide.
        val matrix = AztecWriter().encode(text, BarcodeFormat.AZTEC, 200, 200, mapOf(EncodeHintType.ERROR_CORRECTION to 50))
        // The code is scaled by a whole factor and centred in the requested size.
        assertEquals(200, matrix.width)

        val result = AztecReader().decode(bitmapOf(matrix))
        assertEquals(text, result.text)
        assertEquals(BarcodeFormat.AZTEC, result.barcodeFormat)
    }

    @Test(expected = NotFoundException::class)
    fun blankImageHasNoCode() {
        // A fresh BitMatrix has every bit clear, so this is an all-white 120 × 120 image.
        AztecReader().decode(bitmapOf(BitMatrix(120, 120)))
    }

    @Test(expected = IllegalArgumentException::class)
    fun onlyAztecIsWritten() {
        AztecWriter().encode("x", BarcodeFormat.QR_CODE, 100, 100)
    }
}
