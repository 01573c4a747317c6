/*
 * Supplies a working camera under Robolectric. install declares the feature, grants the
 * permissions and adds camera "0". Session makes every capture post a frame on its target
 * surfaces, which makes an ImageReader fire its listener; Picture then hands the reader's image
 * out as one plane holding picture. picture is shared object state, so a test that replaces it
 * changes what every later capture delivers. shootAndSave drives the watermark camera screen and
 * reads the resulting photo record from TestServer.
 */
package com.solmeza.wzagriculture.testing

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.Image
import android.os.Handler
import android.view.View
import com.google.gson.JsonObject
import com.solmeza.wzagriculture.databinding.ActivityWatermarkNewBindingImpl
import com.solmeza.wzagriculture.watercamera.WaterMarkCameraNewActivity
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import javax.imageio.ImageIO
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowImageReader

/**
 * The camera's sensor, which Robolectric's Camera2 shadows lack: a back camera the app can open,
 * and a still capture that delivers [picture] (a JPEG) to the capture's ImageReader, through the
 * reader's own surface and listener. Use with `@Config(shadows = [CameraSensor.Session::class,
 * CameraSensor.Picture::class])`.
 */
object CameraSensor {
    /** The JPEG the next capture delivers: a plain 640x480 green field. */
    var picture: ByteArray = jpeg(640, 480, Color(40, 160, 60))

    fun jpeg(width: Int, height: Int, color: Color): ByteArray {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        // Fills the whole image with one colour and disposes of the graphics context before
        // encoding.
        image.createGraphics().apply { this.color = color; fillRect(0, 0, width, height); dispose() }
        // ImageIO encodes the RGB image as JPEG bytes.
        return ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
    }

    /** A device with a camera (id "0") whose CAMERA and storage permissions are granted. */
    fun install() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val manager = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Adding a camera only when none is listed lets install be called again in the same test
        // without creating a second camera.
        if (manager.cameraIdList.isEmpty()) {
            shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        }
    }

    /** The user takes a photo on [camera], keeps it and saves it; returns the photo record the server then holds. */
    fun shootAndSave(camera: WaterMarkCameraNewActivity): JsonObject {
        (camera.mDatabind as ActivityWatermarkNewBindingImpl).firstImage.performClick()
        // resultLayout becomes visible once the captured picture has come back through the reader.
        waitUntil(what = "the taken photo") { camera.resultLayout?.visibility == View.VISIBLE }
        camera.mDatabind.titleText.performClick()
        // titleText and then counterText: keep the photo, then save it, in that order.
        camera.mDatabind.counterText.performClick()
        // Waits for exactly one photo record, so the server must hold none before this call.
        waitUntil(what = "the photo record") { TestServer.state()["photos"].asJsonArray.size() == 1 }
        return TestServer.state()["photos"].asJsonArray[0].asJsonObject
    }

    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
    class Session : ShadowCameraCaptureSessionImpl() {
        /** Exposes a frame on every target surface of the request (an ImageReader's hands it on). */
        @Implementation
        public override fun capture(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int {
            // Locking and posting a canvas on each target surface produces one frame there; super
            // then runs the shadow's usual capture.
            for (surface in request.targets) surface.unlockCanvasAndPost(surface.lockCanvas(null))
            return super.capture(request, callback, handler)
        }

        @Implementation
        public override fun setRepeatingRequest(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int =
            super.setRepeatingRequest(request, callback, handler)

        @Implementation
        public override fun close() = super.close()
    }

    @Implements(className = "android.media.ImageReader\$SurfaceImage", isInAndroidSdk = false)
    class Picture : ShadowImageReader.ShadowSurfaceImage() {
        @Implementation
        fun getPlanes(): Array<Image.Plane> = arrayOf(object : Image.Plane() {
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(picture)
        })
    }
}
