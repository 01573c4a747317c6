/*
 * Runs one Camera2 device that shows a live preview on the texture view and captures still JPEGs
 * into an ImageReader, whose images go to the listener together with the camera id. Callers create
 * it, may set the listener, call openCamera and startPreview in either order, then use
 * takePicture, freezePreview or restartPreview, and call release last. Opening, session building
 * and image delivery are asynchronous and all run on one HandlerThread. previewWanted lets a
 * startPreview that comes before the device opens take effect in onOpened. previewInSession
 * records whether the current session includes the preview surface, so the session can be rebuilt
 * once the view's surface appears; a release during a pending open leaves the old thread alive
 * until the late callback closes the device and quits it.
 */
package app.camera

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Size
import android.view.Surface
import android.view.TextureView
import androidx.core.content.ContextCompat
import app.listener.ImageAvailableListener
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.util.weight.AutoFitTextureView

/**
 * The back camera through Camera2: a preview on the texture view and still JPEG pictures, handed
 * to the image listener through an ImageReader. Camera callbacks run on a background thread.
 */
class CameraHelper private constructor(private val activity: Activity, private val textureView: AutoFitTextureView) {

    private val manager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    private var thread: HandlerThread? = null
    private var handler: Handler? = null
    /**
     * Chosen in openCamera and passed with every image to the listener; it is empty until then.
     */
    private var cameraId = ""
    private var device: CameraDevice? = null
    private var session: CameraCaptureSession? = null
    private var reader: ImageReader? = null
    private var listener: ImageAvailableListener? = null
    /**
     * Degrees taken from the camera's characteristics and used as the JPEG_ORIENTATION of every
     * still; it stays 90 until a camera reports its own value.
     */
    private var sensorOrientation = 90
    /**
     * True from the openCamera request until a state callback arrives. It blocks a second open,
     * and it tells release whether the thread must outlive it.
     */
    private var opening = false
    private var previewWanted = false
    private var previewInSession = false

    fun setImageListener(listener: ImageAvailableListener) {
        this.listener = listener
    }

    /** Opens the back camera (the first one if none faces back); nothing without the CAMERA permission. */
    @SuppressLint("MissingPermission")
    fun openCamera() {
        if (device != null || opening) return
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) return
        try {
            val ids = manager.cameraIdList
            if (ids.isEmpty()) return
            // For example, ids "0" and "1" where "1" faces back picks "1"; when no lens faces
            // back, the first id is used.
            cameraId = ids.firstOrNull {
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
            } ?: ids[0]
            val characteristics = manager.getCameraCharacteristics(cameraId)
            sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 90
            val size = pictureSize(characteristics)
            startThread()
            // It holds one image at a time, so each Image must be closed before the next JPEG can
            // be acquired. The lambda reads listener when an image arrives, so a listener set
            // after opening still gets pictures.
            reader = ImageReader.newInstance(size.width, size.height, ImageFormat.JPEG, 1).apply {
                setOnImageAvailableListener({ r -> listener?.onImageAvailable(cameraId, r) }, handler)
            }
            // Set before the request, so a quick onOpened on the handler thread cannot be followed
            // by a stale true.
            opening = true
            manager.openCamera(cameraId, stateCallback, handler)
        } catch (e: CameraAccessException) {
            opening = false
            LogUtils.debugInfo("CameraHelper", "openCamera: $e")
        }
    }

    /** The largest JPEG size up to 1920 wide; 1920x1080 when the camera does not say. */
    private fun pictureSize(characteristics: CameraCharacteristics): Size {
        val sizes = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)?.getOutputSizes(ImageFormat.JPEG)
        // For example, offered sizes 4032x3024, 1920x1080 and 1600x1200 leave the last two after
        // the filter, and 1920x1080 wins by area (2,073,600 against 1,920,000). An empty filtered
        // list also falls back to 1920x1080.
        return sizes?.filter { it.width <= 1920 }?.maxByOrNull { it.width * it.height } ?: Size(1920, 1080)
    }

    private fun startThread() {
        // Keeps a thread that is already running instead of starting another.
        if (thread != null) return
        thread = HandlerThread("CameraHelper").also { it.start() }
        handler = Handler(thread!!.looper)
    }

    private val stateCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            // Callbacks for an open that release cut short are closed here and not kept.
            if (dropStale(camera)) return
            opening = false
            device = camera
            // Picks up a startPreview that came before the device was ready.
            if (previewWanted) createSession()
        }

        override fun onDisconnected(camera: CameraDevice) {
            if (dropStale(camera)) return
            opening = false
            camera.close()
            session = null
            device = null
        }

        private fun dropStale(camera: CameraDevice): Boolean {
            // The calling looper matches only while no release has happened since this open.
            // Otherwise the device is closed, and the old looper, which release left running for
            // this callback, is quit.
            if (Looper.myLooper() == thread?.looper) return false
            camera.close()
            Looper.myLooper()?.quitSafely()
            return true
        }

        override fun onError(camera: CameraDevice, error: Int) {
            // Any error is handled as a disconnect: the device is closed and both references are
            // cleared, so openCamera can run again.
            onDisconnected(camera)
        }
    }

    /** Shows the camera on the texture view (once the camera is open and the view has its surface). */
    fun startPreview() {
        previewWanted = true
        // Until the surface exists, the listener builds the session when the surface appears.
        // Returning true from onSurfaceTextureDestroyed lets the view release its SurfaceTexture
        // itself.
        if (!textureView.isAvailable) {
            textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = createSession()
                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true
                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
            }
        }
        // Also tried at once; without a device or a reader it returns, and onOpened tries again
        // later.
        createSession()
    }

    private fun previewSurface(): Surface? = textureView.surfaceTexture?.let { Surface(it) }

    private fun createSession() {
        val camera = device ?: return
        val imageSurface = reader?.surface ?: return
        val preview = previewSurface()
        if (session != null) {
            // An existing session is kept when it already carries the preview, or when there is
            // still no surface to add to it.
            if (previewInSession || preview == null) {
                restartPreview()
                return
            }
            // Built before the view had its surface: build it again with the preview.
            session?.close()
            session = null
        }
        // Without a surface the session holds only the JPEG target, so pictures can be taken
        // before the view is ready.
        try {
            @Suppress("DEPRECATION")
            camera.createCaptureSession(listOfNotNull(preview, imageSurface), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(s: CameraCaptureSession) {
                    session = s
                    // Records which kind of session was built, for the rebuild check above and for
                    // restartPreview.
                    previewInSession = preview != null
                    restartPreview()
                }

                // This is only logged. session stays null, so takePicture and restartPreview
                // return without doing anything.
                override fun onConfigureFailed(s: CameraCaptureSession) {
                    LogUtils.debugInfo("CameraHelper", "session configure failed")
                }
            }, handler)
        } catch (e: CameraAccessException) {
            LogUtils.debugInfo("CameraHelper", "createSession: $e")
        }
    }

    /** Runs the preview again (after a picture was shown). */
    fun restartPreview() {
        val s = session ?: return
        // An image-only session has no preview target, so nothing is started.
        if (!previewInSession) return
        val preview = previewSurface() ?: return
        try {
            val request = s.device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                addTarget(preview)
                set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
            }
            // Repeats with continuous-picture autofocus until freezePreview stops it; no capture
            // callback is attached.
            s.setRepeatingRequest(request.build(), null, handler)
        } catch (e: CameraAccessException) {
            LogUtils.debugInfo("CameraHelper", "restartPreview: $e")
        }
    }

    /** Stops the preview where it is (the shown frame stays). */
    fun freezePreview() {
        try {
            // stopRepeating leaves the last frame showing on the view; with a null session nothing
            // happens.
            session?.stopRepeating()
        } catch (e: CameraAccessException) {
            LogUtils.debugInfo("CameraHelper", "freezePreview: $e")
        }
    }

    /** The same as freezePreview, while a taken picture is looked at. */
    fun pauseCapture() = freezePreview()

    /** Takes a still JPEG, turned by the sensor's orientation; it comes to the image listener. */
    fun takePicture() {
        val s = session ?: return
        val target = reader?.surface ?: return
        try {
            // The still targets only the reader. Its orientation is the sensor value read at open,
            // for example 90.
            val request = s.device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply {
                addTarget(target)
                set(CaptureRequest.JPEG_ORIENTATION, sensorOrientation)
            }
            s.capture(request.build(), null, handler)
        } catch (e: CameraAccessException) {
            LogUtils.debugInfo("CameraHelper", "takePicture: $e")
        }
    }

    fun release() {
        // Closed from the top down: the session first, then the device, then the reader.
        session?.close()
        session = null
        device?.close()
        device = null
        reader?.close()
        reader = null
        // While an open is pending, the thread stays alive for that callback, whose dropStale
        // closes the device and quits the looper.
        if (!opening) thread?.quitSafely()
        thread = null
        handler = null
        // Cleared so openCamera can start again. previewWanted stays set, so a reopened camera
        // resumes the preview as soon as it opens.
        opening = false
    }

    companion object {
        fun create(activity: Activity, textureView: AutoFitTextureView): CameraHelper = CameraHelper(activity, textureView)
    }
}
