/*
 * Runs a camera-based heart-rate measurement screen. Once the preview TextureView has a surface
 * and the activity is resumed, CameraService is started on that surface and OutputAnalyzer
 * measures the pulse from the same view. Both report back through a main-looper Handler, which
 * turns progress, count, not-detected and done messages into the percentage, the BPM text and the
 * heart animations. On done it forwards the shown BPM to HeartRateRecordActivity as a new record.
 * Camera permission is gathered through a non-cancelable dialog that falls back to the app
 * settings screen, and a looping heartbeat sound plays only while permission is held.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.heartrate

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.health.bloodsugar.healthly.fit.Base.BaseActivity
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.appnew.local.SharePrefUtils
import com.health.bloodsugar.healthly.fit.appnew.ui.HomeActivityNew
import com.health.bloodsugar.healthly.fit.appnew.ui.heartrate.measure.CameraService
import com.health.bloodsugar.healthly.fit.appnew.ui.heartrate.measure.OutputAnalyzer
import com.health.bloodsugar.healthly.fit.databinding.ActivityHeartRateMeasureBinding
import com.health.bloodsugar.healthly.fit.databinding.LayoutDialogHeartRateTypeBinding
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.RemoteAdmob

import kotlin.math.roundToInt

/**
 * Listens to its own TextureView so a measurement can also start when the surface first appears,
 * not only from onResume.
 */
class HeartRateMeasureActivity : BaseActivity<ActivityHeartRateMeasureBinding>(),
    TextureView.SurfaceTextureListener {
    /**
     * Replaced by a fresh instance in onStop after the old one is stopped; startMeasure calls it
     * null-safely.
     */
    private var analyzer: OutputAnalyzer? = null
    private var dialogPermission: Dialog? = null
    private val handler: Handler? = null
    private var runnable: Runnable? = null
    var progressStep = 0
    /**
     * Read from the launching intent; it decides where the back button goes and is passed on to
     * the result screen.
     */
    private var fromNotification = false
    /**
     * Counts denied permission requests: at 0 the dialog's OK button asks the system, and after
     * any denial it opens the app settings screen instead.
     */
    private var indexPermission = 0
    private var justShared = false

    private var indexCheckResume = -1
    /**
     * Bound to the main looper so messages posted by CameraService and OutputAnalyzer can update
     * views directly.
     */
    private lateinit var mainHandler: Handler
    private lateinit var cameraService: CameraService
    override fun initView() {
        binding.tvMeasuring.text = getString(R.string.measuring, "0%")
        binding.textureView.surfaceTextureListener = this
        binding.animHeart.pauseAnimation()
        binding.animHeartRate.pauseAnimation()
        fromNotification = intent.getBooleanExtra("fromNotification", false)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) //don't turn off the screen
        mainHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // The count arrives as an object whose text parses as a double, e.g. "72.6"
                // becomes 73 on screen; ACTION_DONE later reads this text back.
                if (msg.what == OutputAnalyzer.ACTION_RESULT_COUNT) {
                    binding.tvBpm.text = msg.obj.toString().toDouble().roundToInt().toString()
                }
                Log.i("ddd", "handleMessage: ${msg.obj}")
                // progress update of the measurement
                if (msg.what == OutputAnalyzer.ACTION_PROGRESS) {
                    // A progress value that rounds to 0 (e.g. 0.4) is treated as no finger on the
                    // lens, so the texts reset and the animations pause; 0.5 or more rounds up and
                    // shows e.g. "1 %".
                    if (msg.obj.toString().toDouble().roundToInt() == 0) {
                        binding.tvMeasuring.text = getString(R.string.measuring, "0%")
                        binding.tvMeasureStatus.text =
                            getString(R.string._press_your_finger_on_camera)
                        binding.animHeart.pauseAnimation()
                        binding.animHeartRate.pauseAnimation()
                    } else {
                        binding.tvMeasuring.text = getString(
                            R.string.measuring,
                            "" + msg.obj.toString().toDouble().roundToInt().toString() + " %"
                        )
                        binding.tvMeasureStatus.text =
                            getString(R.string._hold_your_finger_still)
                        if (!binding.animHeart.isAnimating) {
                            binding.animHeart.playAnimation()
                        }
                        if (!binding.animHeartRate.isAnimating) {
                            binding.animHeartRate.playAnimation()
                        }
                    }
                }
                if (msg.what == OutputAnalyzer.ACTION_DONE) {
                    // The recorded BPM is the last value the count messages wrote into tvBpm; the
                    // done message's own payload is not read.
                    val bpmValue = binding.tvBpm.text.toString().toInt()
                    val intentResult = HeartRateRecordActivity.newIntent(
                        this@HeartRateMeasureActivity, HeartRateRecordActivity.NEW_RECORD, -1, bpmValue
                    )
                    if (fromNotification) intentResult.putExtra("fromNotification", true)
                    startActivity(intentResult)
                    // Finishing here means back from the record screen does not return to a
                    // stopped measurement.
                    finish()
                }
                // Clears both the BPM and the percentage so a missed detection does not leave an
                // old reading on screen.
                if (msg.what == OutputAnalyzer.ACTION_RESULT_NOT_DETECT) {
                    binding.tvBpm.text = "0"
                    binding.tvMeasuring.text = getString(R.string.measuring, "0%")
                }
            }
        }

        // Must come after mainHandler is built, since the service reports through it;
        // initComponent then gives the analyzer the same handler.
        cameraService = CameraService(this, mainHandler)
        initComponent()
        loadBanner()
    }

    fun onClickNewMeasurement() {

    }


    private fun loadBanner() {
        // The banner is loaded only when the saved config enables it; otherwise its container is
        // removed from the layout.
        if (SharePrefUtils.getConfigBannerAll(this)) {
            val config = BannerPlugin.Config()
            config.defaultAdUnitId = this.getString(R.string.banner_all)
            config.defaultBannerType = BannerPlugin.BannerType.Adaptive
            // The remote value is used in seconds for both the fetch interval and the refresh
            // rate.
            val interval: Int = FirebaseRemoteConfig.getInstance()
                .getLong("cb_fetch_interval").toInt()
            config.defaultCBFetchIntervalSec = interval
            config.defaultRefreshRateSec = interval

            Admob.getInstance().loadBannerPlugin(
                this,
                findViewById<ViewGroup>(R.id.banner),
                findViewById<ViewGroup>(R.id.shimmer),
                config
            )
        } else {
            binding.banner.visibility = View.GONE
        }
    }

    override fun viewListener() {
        setCustomClickListener(binding.ivBack) {
            // When opened from a notification, back starts HomeActivityNew instead of returning a
            // result to a caller.
            if (fromNotification) {
                val intent = Intent(this, HomeActivityNew::class.java)
                startActivity(intent)
                finish()
            } else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        setCustomClickListener(binding.ivInfo) {
            showTypeDialog()
        }
    }

    override fun setBinding(inflater: LayoutInflater): ActivityHeartRateMeasureBinding {
        return ActivityHeartRateMeasureBinding.inflate(inflater)
    }

    override fun dataObservable() {}
    /**
     * Fires when the preview surface first exists; startMeasure then finds a non-null texture and
     * can start the camera.
     */
    override fun onSurfaceTextureAvailable(
        surface: SurfaceTexture, width: Int, height: Int
    ) {
        startMeasure()
    }

    /**
     * Returning true tells the TextureView it may release the SurfaceTexture itself.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        return true
    }

    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture, width: Int, height: Int
    ) {
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    private fun initComponent() {

        // The field starts as a bare MediaPlayer, so any existing player is stopped and released
        // before the heartbeat player replaces it.
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
            }
            mediaPlayer!!.release()
            mediaPlayer = null
        }
        mediaPlayer = MediaPlayer.create(this@HeartRateMeasureActivity, R.raw.heartbeat)

        checkPermissionCamera()

        // Each run increments progressStep while it is at most 100 and reposts itself 140 ms
        // later; starting from 0 it stops after 101 steps.
        runnable = Runnable {
            if (progressStep <= 100) {
                progressStep++
                handler!!.postDelayed(runnable!!, 140)
            } else {
                handler!!.removeCallbacks(runnable!!)
            }
        }

        // Built on the same TextureView the camera previews into, with mainHandler receiving its
        // progress and result messages.
        analyzer = OutputAnalyzer(
            this@HeartRateMeasureActivity,
            findViewById<TextureView>(R.id.textureView),
            mainHandler
        )
    }

    private var mediaPlayer: MediaPlayer? = MediaPlayer()

    private fun startMeasure() {

        val textureView = binding.textureView
        val surfaceTexture = textureView.surfaceTexture
        // On a first resume the texture may not exist yet; onSurfaceTextureAvailable then starts
        // the camera once it does.
        if (surfaceTexture != null && !justShared) {
            // Wraps the preview texture so the camera can draw into it.
            val surface = Surface(surfaceTexture)
            // A missing flash only produces a warning; measuring still starts.
            val flashAvailable = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
            if (!flashAvailable) {
                Toast.makeText(this@HeartRateMeasureActivity, getString(R.string.noFlashWarning), Toast.LENGTH_SHORT).show()
            }
            // The camera is started before the analyzer is asked to measure from it.
            cameraService.start(surface)
            analyzer?.measurePulse(textureView, cameraService)

        }

        // The sound check runs even when the texture is not ready yet, so the heartbeat can play
        // before the camera starts.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The new player is created before the old one is released, so the field holds a
            // usable player once this block ends.
            val newPlayer = MediaPlayer.create(this@HeartRateMeasureActivity, R.raw.heartbeat)
            if (mediaPlayer != null) {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.stop()
                }
                mediaPlayer!!.release()
            }
            mediaPlayer = newPlayer
            mediaPlayer!!.isLooping = true
            mediaPlayer!!.start()
        }
    }

    private fun checkPermissionCamera() {
        // Without permission a custom dialog is shown; it cannot be dismissed by the user and only
        // closes from the permission results.
        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            dialogPermission = Dialog(this)
            dialogPermission?.setContentView(R.layout.dialog_permission)
            dialogPermission?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialogPermission?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogPermission?.setCancelable(false)
            val tvOk: TextView? = dialogPermission?.findViewById(R.id.tv_ok)
            tvOk?.setOnClickListener {
                // The first tap asks the system and relabels the button, so a later tap after a
                // denial leads to the settings screen.
                if (indexPermission == 0) {
                    ActivityCompat.requestPermissions(
                        this, arrayOf(Manifest.permission.CAMERA), 0
                    )
                    tvOk?.text = getString(R.string.permission_go_to_setting)
                } else {
                    openCameraSettingsButtonClicked()
                }

            }
            dialogPermission?.show()
        } else {
            // Even when permission is already held the request is made; the system answers granted
            // and onRequestPermissionsResult takes its granted branch.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 0)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Request code 0 matches both requestPermissions calls; an empty result, as when the
            // request is interrupted, counts as a denial.
            0 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                indexCheckResume = -2
                dialogPermission?.dismiss()
            } else {
                // After a denial the same dialog is shown again, now sending OK taps to the
                // settings screen.
                indexPermission++
                dialogPermission?.show()
            }
        }
    }

    private fun openCameraSettingsButtonClicked() {
        openCameraSettings()
    }

    private fun openCameraSettings() {
        // Turns off the app-resume behaviour of both libraries for this activity while the
        // settings screen is open; onResume turns the RemoteAdmob one back on.
        RemoteAdmob.getInstance()
            .disableAppResumeWithActivity(HeartRateMeasureActivity::class.java)
        AppOpenManager.getInstance().disableAppResumeWithActivity(javaClass)

        val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        settingsIntent.data = uri
        // Code 102 is matched in onActivityResult to re-check the permission on return.
        startActivityForResult(settingsIntent, 102)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 102) {
            if (ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // With permission granted in settings the heartbeat starts and the dialog closes;
                // the following onResume runs startMeasure, which replaces this player with a new
                // one.
                mediaPlayer = MediaPlayer.create(this, R.raw.heartbeat)
                mediaPlayer!!.isLooping = true
                mediaPlayer!!.start()
                dialogPermission?.dismiss()
            } else {
                dialogPermission?.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Covers returns from the background and from settings, when the surface already exists
        // and onSurfaceTextureAvailable will not fire again.
        startMeasure()
        RemoteAdmob.getInstance()
            .enableAppResumeWithActivity(HeartRateMeasureActivity::class.java)
    }

    private fun showTypeDialog() {
        val bindingDialog = LayoutDialogHeartRateTypeBinding.inflate(
            LayoutInflater.from(this)
        )
        val dialog = Dialog(this)
        dialog.setContentView(bindingDialog.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setCustomClickListener(bindingDialog.tvGotIt) {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onStop() {
        super.onStop()
        // The camera and analyzer are stopped, then a fresh analyzer is installed so the next
        // startMeasure does not reuse the stopped one.
        cameraService.stop()
        analyzer?.stop()
        analyzer = OutputAnalyzer(
            this@HeartRateMeasureActivity,
            binding.textureView,
            mainHandler
            )
        // Releases the heartbeat sound so it does not keep playing while the screen is hidden.
        pauseMeasure()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun pauseMeasure() {
        // Releasing and nulling the player lets startMeasure and restartMeasure create a new one
        // later.
        if (mediaPlayer != null) {
            mediaPlayer!!.release()
            mediaPlayer = null
        }
        handler?.removeCallbacks(runnable!!)
    }


    /**
     * Starts a looping heartbeat only when no player exists, leaving an existing player untouched.
     */
    private fun restartMeasure() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, R.raw.heartbeat)
            mediaPlayer!!.isLooping = true
            mediaPlayer!!.start()
        }
    }
}
