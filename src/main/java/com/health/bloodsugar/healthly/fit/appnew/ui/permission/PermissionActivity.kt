/*
 * Shows a permission screen with switches for camera, notification and draw-over-other-apps
 * access, and opens the home screen only once all three are granted. Camera and notification
 * switches start a runtime permission request, while the overlay switch opens the system overlay
 * settings page. onResume calls setView to re-read the real permission state and refresh each
 * switch and the continue button's colour. A denied runtime request leads to a non-cancelable
 * dialog that opens the app's details settings. A native ad is loaded once at start when consent
 * and config allow, and its container is hidden while prompts are up.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.permission

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.health.bloodsugar.healthly.fit.Base.BaseActivity
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.AdsConfig
import com.health.bloodsugar.healthly.fit.Utils.PreferencesUtils
import com.health.bloodsugar.healthly.fit.appnew.ui.HomeActivityNew
import com.health.bloodsugar.healthly.fit.databinding.ActivityPermissionBinding
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import com.nlbn.ads.util.RemoteAdmob

class PermissionActivity : BaseActivity<ActivityPermissionBinding>() {

    companion object {
        const val CAMERA_REQUEST_CODE = 100
        const val NOTIFICATION_REQUEST_CODE = 101
        const val OVERLAY_REQUEST_CODE = 102
    }

    override fun initView() {
        setView()
        loadNativePermission()
    }

    override fun viewListener() {
        // All three checks must pass. The notification check always passes below Android 13, so
        // older devices need only camera and overlay access. The preference flag is written before
        // finish so that passing this screen is recorded.
        binding.tvGo.setCustomClickListener {
            if (checkCameraPermission() && Settings.canDrawOverlays(applicationContext) && checkNotificationPermission()) {
                startActivity(Intent(this, HomeActivityNew::class.java))
                PreferencesUtils.putBoolean("pre_permission_opened", true)
                finish()
            } else {
                Toast.makeText(this,getString(R.string.noti_need_permission),Toast.LENGTH_SHORT).show()
            }
        }

        binding.swCamera.setCustomClickListener {
            // A granted switch does nothing on tap, and setView also disables it.
            if (!checkCameraPermission()){
                // The ad container is hidden before the system prompt appears; the launcher
                // callback shows it again.
                binding.rlNative.visibility = View.GONE
                requestPermissionLauncher.launch(android.Manifest.permission.CAMERA)
            }
        }

        binding.swNotification.setCustomClickListener {
            // Below Android 13 the notification row is hidden and a tap does nothing, since no
            // runtime grant exists there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!checkNotificationPermission()){
                    binding.rlNative.visibility = View.GONE
                    requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }

        binding.swOverlay.setCustomClickListener {
            // Overlay access has no runtime dialog, so the user must toggle it in system settings.
            // The result is read later in onResume, not in the launcher callback.
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName")
            )
            activityResultOverlayLauncher.launch(intent)
            // App-resume handling is turned off for this activity before leaving, and onResume
            // turns it back on.
            RemoteAdmob.getInstance().disableAppResumeWithActivity(PermissionActivity::class.java)
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityPermissionBinding {
        return ActivityPermissionBinding.inflate(layoutInflater)
    }

    override fun dataObservable() {

    }

    private fun checkCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun checkNotificationPermission(): Boolean {
        // Short-circuits to true below Android 13 (TIRAMISU), so callers treat notifications as
        // granted on older versions.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Both the camera and notification requests share this launcher. It is registered at property
     * initialization because the Activity Result API requires registration before the activity
     * starts. Any result restores the ad container, and a denial opens the settings dialog.
     */
    val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            binding.rlNative.visibility = View.VISIBLE
            if (!isGranted) {
                showGoSettingDialog()
            }
        }

    private fun showGoSettingDialog() {
        // Dialog Go to Setting Permission
        val dialog = AlertDialog.Builder(this).create()
        // Not cancelable, so the user can only leave through the settings button.
        dialog.setCancelable(false)
        binding.rlNative.visibility = View.GONE
        dialog.setMessage(getString(R.string.noti_need_permission))
        dialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            getString(R.string.go_to_setting)
        ) { _, _ ->
            val i =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", packageName, null)
            i.data = uri
            RemoteAdmob.getInstance().disableAppResumeWithActivity(PermissionActivity::class.java)
            // The new permission state is picked up when onResume calls setView after the user
            // returns.
            startActivityForResult(i, 123)
            dialog.dismiss()
            // The ad container is shown again as soon as the dialog is dismissed.
            binding.rlNative.visibility = View.VISIBLE
        }
        dialog.show()
    }

    private fun setView() {
        // For example, with camera granted and overlay denied, the continue text uses color_text,
        // the camera switch is checked and disabled, and the overlay switch is unchecked and
        // enabled.
        if (checkCameraPermission() && Settings.canDrawOverlays(applicationContext) && checkNotificationPermission()){
            binding.tvGo.setTextColor(getColor(R.color.color_main))
        }else{
            binding.tvGo.setTextColor(getColor(R.color.color_text))
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            binding.rlNotification.visibility = View.VISIBLE
            binding.swNotification.isChecked = checkNotificationPermission()
            binding.swNotification.isEnabled = !checkNotificationPermission()
        }else{
            binding.rlNotification.visibility = View.GONE
        }

        binding.swCamera.isChecked = checkCameraPermission()
        // This runs on every version. Below Android 13 it leaves the hidden notification switch
        // checked and disabled, because checkNotificationPermission returns true there.
        binding.swNotification.isChecked = checkNotificationPermission()
        binding.swOverlay.isChecked = Settings.canDrawOverlays(applicationContext)

        binding.swCamera.isEnabled = !checkCameraPermission()
        binding.swNotification.isEnabled = !checkNotificationPermission()
        binding.swOverlay.isEnabled = !Settings.canDrawOverlays(applicationContext)
    }

    /**
     * The callback is empty because overlay state is re-read in onResume instead.
     */
    var activityResultOverlayLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? -> }

    override fun onResume() {
        super.onResume()
        // Refreshing here covers returns from the permission prompts, the overlay settings page
        // and the app details settings.
        setView()
        RemoteAdmob.getInstance().enableAppResumeWithActivity(PermissionActivity::class.java)
    }

    private fun loadNativePermission() {
        // Both ad consent and the remote config flag must allow it; otherwise the container is
        // cleared and collapsed.
        if (ConsentHelper.getInstance(this).canRequestAds() && AdsConfig.isLoadNativePermission()) {
            Admob.getInstance().loadNativeAd(
                this,
                getString(R.string.native_permission),
                object : NativeCallback() {
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        val adView: NativeAdView = LayoutInflater.from(this@PermissionActivity)
                            .inflate(
                                R.layout.ads_native_small_new,
                                null
                            ) as NativeAdView
                        // Clearing first keeps only one ad view in the container if the callback
                        // fires again.
                        binding.nativeAds.removeAllViews()
                        binding.nativeAds.addView(adView)
                        Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                    }

                    override fun onAdFailedToLoad() {
                        // On failure the container is only emptied, not hidden, so its space stays
                        // in the layout.
                        binding.nativeAds.removeAllViews()
                    }
                })
        } else {
            binding.nativeAds.removeAllViews()
            binding.nativeAds.visibility = View.GONE
        }
    }
}
