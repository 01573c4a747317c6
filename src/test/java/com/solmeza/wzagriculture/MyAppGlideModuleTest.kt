/*
 * Checks that the app's Glide module takes effect. It asks Glide's registry for the File-to-File
 * load path and expects the app's file loader factory first in its decoder list. It then loads a
 * small file from the cache directory through asFile() into a 10 by 10 CustomTarget and waits
 * until onResourceReady hands back the same File.
 */
package com.solmeza.wzagriculture

import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.solmeza.wzagriculture.testing.waitUntil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyAppGlideModuleTest {

    @Test
    fun fileLoadsThroughTheModulesFileDecoder() {
        val context = RuntimeEnvironment.getApplication()
        // The content only has to exist; the test compares the File that comes back, not its
        // bytes.
        val photo = File(context.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        // Glide finds MyAppGlideModule through GeneratedAppGlideModuleImpl; its registerComponents
        // puts the app's File decoder ahead of Glide's own.
        val loadPath = Glide.get(context).registry.getLoadPath(File::class.java, File::class.java, File::class.java)
        // Passing the load path's text as the message shows the actual decoder list when the
        // expected prefix is missing.
        assertTrue(loadPath.toString(), loadPath.toString().contains("decoders=[app.fileloader.FileModelLoaderFactory"))

        var loaded: File? = null
        Glide.with(context).asFile().load(photo).into(object : CustomTarget<File>(10, 10) {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                loaded = resource
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        // onResourceReady arrives asynchronously, so the test polls with waitUntil instead of
        // asserting right after into().
        waitUntil(what = "the file to load") { loaded != null }
        assertEquals(photo, loaded)
    }
}
