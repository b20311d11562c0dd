package com.health.bloodsugar.healthly.fit.appnew.ui.heartrate.measure

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.util.Log
import android.view.Surface
import androidx.core.content.ContextCompat

/**
 * Streams the back camera into the TextureView's surface with the torch on, so a fingertip over
 * lens and flash shows its blood flow as changes of red that OutputAnalyzer reads from the view.
 * Callbacks run on the activity's handler. Without a camera, a permission or a flash it does
 * nothing (logs only); stop() is safe at any time.
 */
class CameraService(private val activity: Activity, private val handler: Handler) {
    private var cameraDevice: CameraDevice? = null
    private var session: CameraCaptureSession? = null
    private var running = false

    fun start(previewSurface: Surface) {
        // onResume calls this again while the preview already runs (e.g. after the permission
        // prompt); one preview is enough.
        if (running) return
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) return
        val manager = activity.getSystemService(Context.CAMERA_SERVICE) as? CameraManager ?: return
        try {
            val cameraId = manager.cameraIdList.firstOrNull {
                manager.getCameraCharacteristics(it)
                    .get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
            } ?: manager.cameraIdList.firstOrNull()
            if (cameraId == null) {
                Log.w(TAG, "no camera")
                return
            }
            running = true
            manager.openCamera(cameraId, object : CameraDevice.StateCallback() {
                override fun onOpened(device: CameraDevice) {
                    // stop() may have come first while the camera was opening.
                    if (!running) {
                        device.close()
                        return
                    }
                    cameraDevice = device
                    startPreview(device, previewSurface)
                }

                override fun onDisconnected(device: CameraDevice) {
                    device.close()
                    if (cameraDevice == device) cameraDevice = null
                    running = false
                }

                override fun onError(device: CameraDevice, error: Int) {
                    Log.w(TAG, "camera error $error")
                    onDisconnected(device)
                }
            }, handler)
        } catch (e: Exception) {
            // CameraAccessException (camera in use or disabled), SecurityException,
            // IllegalArgumentException: the screen stays open without a preview.
            Log.w(TAG, "camera not started", e)
            running = false
        }
    }

    @Suppress("DEPRECATION") // the List<Surface> form is the one that exists on API 24
    private fun startPreview(device: CameraDevice, previewSurface: Surface) {
        try {
            device.createCaptureSession(
                listOf(previewSurface),
                object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(captureSession: CameraCaptureSession) {
                        if (cameraDevice != device) {
                            captureSession.close()
                            return
                        }
                        session = captureSession
                        try {
                            val request = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                            request.addTarget(previewSurface)
                            // The torch needs auto-exposure ON (not one of the auto-flash modes).
                            request.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
                            request.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH)
                            captureSession.setRepeatingRequest(request.build(), null, handler)
                        } catch (e: Exception) {
                            Log.w(TAG, "preview not started", e)
                        }
                    }

                    override fun onConfigureFailed(captureSession: CameraCaptureSession) {
                        Log.w(TAG, "preview session failed")
                    }
                },
                handler
            )
        } catch (e: Exception) {
            Log.w(TAG, "preview session not created", e)
        }
    }

    /** Ends the preview; closing the device also turns the torch off. */
    fun stop() {
        running = false
        try {
            session?.close()
            cameraDevice?.close()
        } catch (e: Exception) {
            Log.w(TAG, "camera not closed cleanly", e)
        }
        session = null
        cameraDevice = null
    }

    companion object {
        private const val TAG = "CameraService"
    }
}
