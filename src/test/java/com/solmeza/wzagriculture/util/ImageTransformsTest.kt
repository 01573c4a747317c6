/*
 * Checks two Glide transformations under Robolectric. RoundedCornersTransform objects with
 * different radii must differ both in equality and in their disk cache keys. CornerBorderTransform
 * must turn a tall bitmap into a square whose side is the shorter edge, and its cache key must not
 * change after it has been used.
 */
package com.solmeza.wzagriculture.util

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rounded-corner transforms the photo lists and avatars load through Glide. */
@RunWith(RobolectricTestRunner::class)
class ImageTransformsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs the key's updateDiskCacheKey into a SHA-256 digest and returns the bytes as a List, so
     * that == compares contents; two byte arrays would compare by identity.
     */
    private fun cacheKey(key: Key) = MessageDigest.getInstance("SHA-256").also { key.updateDiskCacheKey(it) }.digest().toList()

    @Test fun roundedCornersOfTwoSizesAreKeptApart() {
        val small = RoundedCornersTransform(app, 2)
        val large = RoundedCornersTransform(app, 20)
        assertFalse(small == large)
        assertFalse(cacheKey(small) == cacheKey(large))
    }

    @Test fun aBorderedPortraitPictureIsCutToASquareInsideItWithTheSameCorners() {
        val transform = CornerBorderTransform(app, 10f)
        val key = cacheKey(transform)
        val pool = Glide.get(app).bitmapPool
        // Running the transform twice checks that the first call leaves nothing behind that
        // changes the size of the second result or the key.
        repeat(2) {
            val photo = Bitmap.createBitmap(50, 100, Bitmap.Config.ARGB_8888)
            val out = transform.transform(app, BitmapResource.obtain(photo, pool)!!, 100, 100).get()
            // The source is 50 wide and 100 tall, so the square is 50 by 50 even though 100 by 100
            // was requested.
            assertEquals(50 to 50, out.width to out.height)
        }
        assertEquals(key, cacheKey(transform))
    }
}
