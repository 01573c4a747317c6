/*
 * Owns a Camera1 camera and a MediaRecorder over its own surface. The host calls resume to open
 * the default camera and show the preview, startRecord and stopRecord around a clip, and pause to
 * end any clip and release the camera. startRecord unlocks the camera for the recorder and
 * releaseRecorder locks it back. Every path that ends or fails a recording goes through
 * releaseRecorder.
 */
package com.solmeza.wzagriculture.watercamera.camera2

import android.content.Context
import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.os.Environment
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import java.io.File

/** A camera preview that records a video (back camera, camcorder quality) into the app's movies folder. */
@Suppress("DEPRECATION")
class RecordCameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SurfaceView(context, attrs), SurfaceHolder.Callback {

    private var camera: Camera? = null
    private var recorder: MediaRecorder? = null
    private var videoPath: String? = null

    init {
        holder.addCallback(this)
    }

    /** The file of the last recording, or null before one was made. */
    fun getVideoAbsolutePath(): String? = videoPath

    fun resume() {
        // Camera.open() takes the first back-facing camera and throws a RuntimeException if it
        // cannot connect. The field then stays null, and startRecord returns at once.
        if (camera == null) camera = try { Camera.open() } catch (e: RuntimeException) { null }
        // If the surface is not ready yet, surfaceCreated starts the preview later instead.
        if (holder.surface?.isValid == true) startPreview()
    }

    fun pause() {
        // The clip is finished and the camera locked back before it is released, so the recorder
        // no longer holds it.
        stopRecord()
        camera?.stopPreview()
        camera?.release()
        camera = null
    }

    fun startRecord() {
        val cam = camera ?: return
        // getExternalFilesDir returns null when external storage is not available, so internal
        // files are used then.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: context.filesDir
        // Each start writes a new file, named by the current time in milliseconds.
        val file = File(dir, "record_" + System.currentTimeMillis() + ".mp4")
        try {
            // MediaRecorder can only take the camera after this process unlocks it.
            cam.unlock()
            recorder = MediaRecorder().apply {
                // The calls follow MediaRecorder's required order: camera and sources, then the
                // profile (format, encoders, size, rate), then output and preview, then prepare
                // and start. Another order makes a call throw IllegalStateException.
                setCamera(cam)
                setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
                setVideoSource(MediaRecorder.VideoSource.CAMERA)
                setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH))
                setOutputFile(file.absolutePath)
                setPreviewDisplay(holder.surface)
                prepare()
                start()
            }
            // The path is stored only after start() returns, so a failed start leaves the previous
            // path.
            videoPath = file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            // On any failure the recorder is released and the camera locked back, so the preview
            // and a later try still have it.
            releaseRecorder()
        }
    }

    fun stopRecord() {
        val r = recorder ?: return
        try {
            // stop() throws when no valid data was recorded, for example right after start. That
            // file is not usable, so the path is cleared.
            r.stop()
        } catch (e: RuntimeException) {
            videoPath = null
        }
        releaseRecorder()
    }

    private fun releaseRecorder() {
        recorder?.release()
        recorder = null
        // Locks back the camera that startRecord unlocked. This is a no-op when there is no
        // camera.
        camera?.lock()
    }

    private fun startPreview() {
        try {
            camera?.setPreviewDisplay(holder)
            camera?.startPreview()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) = startPreview()

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {}
}
