package com.health.bloodsugar.healthly.fit.appnew.ui.heartrate

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.health.bloodsugar.healthly.fit.Base.BaseActivity
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.AdsConfig
import com.health.bloodsugar.healthly.fit.appnew.local.SharePrefUtils
import com.health.bloodsugar.healthly.fit.databinding.ActivityHeartRateGuideBinding
import com.health.bloodsugar.healthly.fit.databinding.LayoutDialogHeartRateTypeBinding

/**
 * First-use guide of the heart-rate measurement, opened from home while the preference
 * pre_first_open_heart_rate is still true. Page 1 shows where to put the finger, page 2 opens
 * HeartRateMeasureActivity; the first saved reading then opens the tracker and clears the flag.
 */
class HeartRateGuideActivity : BaseActivity<ActivityHeartRateGuideBinding>() {

    override fun setBinding(inflater: LayoutInflater): ActivityHeartRateGuideBinding {
        return ActivityHeartRateGuideBinding.inflate(inflater)
    }

    override fun initView() {
        showPage(HeartRateGuide1Fragment())
        loadBanner()
    }

    override fun viewListener() {
        binding.ivBack.setCustomClickListener {
            // Home reloads its native ad on RESULT_OK, as it does for the trackers.
            setResult(Activity.RESULT_OK)
            finish()
        }
        binding.ivInfo.setCustomClickListener {
            showTypeDialog()
        }
    }

    override fun dataObservable() {}

    /** Called by page 1's Next button. */
    fun showNextPage() {
        showPage(HeartRateGuide2Fragment())
    }

    /** Called by page 2's Measure button: the guide gives way to the measurement. */
    fun openMeasure() {
        startActivity(Intent(this, HeartRateMeasureActivity::class.java))
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun showPage(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, fragment)
            .commit()
    }

    private fun loadBanner() {
        if (SharePrefUtils.getConfigBannerAll(this)) {
            AdsConfig.loadBanner(this, binding.banner, binding.shimmer.root)
        } else {
            binding.banner.visibility = View.GONE
        }
    }

    private fun showTypeDialog() {
        val bindingDialog = LayoutDialogHeartRateTypeBinding.inflate(LayoutInflater.from(this))
        val dialog = Dialog(this)
        dialog.setContentView(bindingDialog.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bindingDialog.tvGotIt.setCustomClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
