/*
 * Collects a user's name, sex and birth year, stores them as a User through PreferencesUtils, then
 * either returns to the caller or moves on to the next screen. initView reads the "isEdit" extra
 * and, in edit mode, preloads the stored user before setYear and loadSex draw the pickers, so
 * those two calls must come after that preload. The shared sex field is set to 1 by the male
 * option and -1 by the female one; the click listeners change it and loadSex renders it. Saving
 * shows an overlay and waits two seconds on the main-thread handler before navigating, and
 * onDestroy clears that handler. A native ad fills the nativeAds container only when consent
 * allows ads.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.profile

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Base.BaseActivity
import com.health.bloodsugar.healthly.fit.Utils.getYearNow
import com.health.bloodsugar.healthly.fit.Utils.PreferencesUtils
import com.health.bloodsugar.healthly.fit.appnew.ui.HomeActivityNew
import com.health.bloodsugar.healthly.fit.appnew.ui.permission.PermissionActivity
import com.health.bloodsugar.healthly.fit.databinding.ActivityProfileBinding
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import kotlin.random.Random

class ProfileActivity : BaseActivity<ActivityProfileBinding>() {

    /**
     * Holds the stored user in edit mode and is replaced by a new User on save or skip.
     */
    var user: User? = null
    var yearOfBirth: Int = 0
    /**
     * Defaults to the male value for a new profile.
     */
    var sex: Int = 1
    var name: String = ""
    val handler = Handler(Looper.getMainLooper())
    var isEdit = false

    override fun setBinding(layoutInflater: LayoutInflater): ActivityProfileBinding {
        return ActivityProfileBinding.inflate(layoutInflater)
    }

    override fun initView() {
        isEdit = intent.getBooleanExtra("isEdit", false)
        if (isEdit) {
            binding.tvSkip.visibility = View.INVISIBLE
            user = PreferencesUtils.getUser()
            user?.let {
                sex = it.sex
                name = it.name
                yearOfBirth = it.yearOfBirth
                binding.edtName.setText(name)
            }

            binding.ivBack.visibility = View.VISIBLE
            binding.tvTitle.text = getString(R.string.Edit_Profile)

        }

        setYear()
        loadSex()
        loadNativeProfile()
    }

    override fun dataObservable() {

    }

    override fun viewListener() {
        binding.ivBack.setCustomClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.llMale.setCustomClickListener {
            // Reacts only when the selection changes, so repeated taps cause no redraw.
            if (sex != 1) {
                sex = 1
                loadSex()
            }
        }

        binding.llFemale.setCustomClickListener {
            if (sex != -1) {
                sex = -1
                loadSex()
            }
        }

        binding.tvSave.setCustomClickListener {
            name = binding.edtName.text.toString().trim()
            yearOfBirth = binding.npYear.value
            // The trim above means a whitespace-only name is rejected too, and nothing is saved.
            if (name.isEmpty()) {
                Toast.makeText(this, getString(R.string.txt_err_name), Toast.LENGTH_SHORT).show()
            } else {
                user = User(sex, name, yearOfBirth)
                PreferencesUtils.putUser(user)
                binding.saveSuccess.visibility = View.VISIBLE
                // Swallow clicks while the success overlay is shown
                binding.saveSuccess.setCustomClickListener {}
                // After 2000 ms, edit mode sends a local "RELOAD_INFO" broadcast so listeners can
                // refresh, then goes back; first-run mode calls gotoHome instead.
                handler.postDelayed({
                    if (isEdit) {
                        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("RELOAD_INFO"))
                        onBackPressedDispatcher.onBackPressed()
                    } else {
                        gotoHome()
                    }
                }, 2000)
            }
        }
        binding.tvSkip.setCustomClickListener {
            // Builds a placeholder name from "@", the User string and a number from 1001 to 9998,
            // because nextInt excludes its upper bound; the current sex and yearOfBirth are kept.
            name = "@${getString(R.string.User)}${Random.nextInt(1001, 9999)}"
            user = User(sex, name, yearOfBirth)
            PreferencesUtils.putUser(user)
            gotoHome()
        }
    }

    /**
     * If the current year is Y, the picker spans Y-100 to Y, and a new profile starts at Y-22.
     */
    fun setYear() {
        val typeFace = ResourcesCompat.getFont(this, R.font.neufreit)
        binding.npYear.typeface = typeFace
        binding.npYear.selectedTypeface = typeFace

        val yearNow = getYearNow()
        binding.npYear.maxValue = yearNow
        binding.npYear.minValue = yearNow - 100

        if (isEdit) {
            binding.npYear.value = yearOfBirth
        } else {
            binding.npYear.value = yearNow - 22
            // Keeps the field in step with the picker, so Skip stores the default year even if the
            // picker is never touched.
            yearOfBirth = binding.npYear.value
        }
    }

    /**
     * Clears both outlines before highlighting one; any value other than 1 highlights the female
     * option.
     */
    fun loadSex() {
        binding.llMale.setBackgroundResource(R.drawable.bg_str_oval_trans)
        binding.llFemale.setBackgroundResource(R.drawable.bg_str_oval_trans)
        if (sex == 1) binding.llMale.setBackgroundResource(R.drawable.bg_str_oval)
        else binding.llFemale.setBackgroundResource(R.drawable.bg_str_oval)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending post-save navigation so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    fun gotoHome() {
        // Opens the permission screen until the "pre_permission_opened" flag is set; finish then
        // takes this screen off the back stack.
        if (PreferencesUtils.getBoolean("pre_permission_opened")) {
            startActivity(Intent(this, HomeActivityNew::class.java))
        } else {
            startActivity(Intent(this, PermissionActivity::class.java))
        }
        finish()
    }
    private fun loadNativeProfile() {
        // Without consent, no ad is requested and the container is left unchanged.
        if (!ConsentHelper.getInstance(this).canRequestAds()) {
            return
        }
        Admob.getInstance()
            .loadNativeAd(
                this@ProfileActivity,
                getString(R.string.native_profile),
                object : NativeCallback() {
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        val adView = LayoutInflater.from(this@ProfileActivity)
                            .inflate(R.layout.ads_native_small_new, null) as NativeAdView
                        // Clears earlier content so that only one ad view is shown.
                        binding.nativeAds.removeAllViews()
                        binding.nativeAds.addView(adView)
                        Admob.getInstance().pushAdsToViewCustom(nativeAd,adView)
                    }

                    override fun onAdFailedToLoad() {
                        // A failed load leaves the container empty.
                        binding.nativeAds.removeAllViews()
                    }
                })
    }
}
