/*
 * Wires each row of the Settings tab in viewListener. onResume re-reads the stored user and the
 * rated flag through setInfo, so changes made in ProfileActivity or the rate dialog show when the
 * user comes back.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.fragmentvp

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.health.bloodsugar.healthly.fit.Base.BaseFragment
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.PreferencesUtils
import com.health.bloodsugar.healthly.fit.Utils.mHelper
import com.health.bloodsugar.healthly.fit.appnew.local.SharePrefUtils
import com.health.bloodsugar.healthly.fit.appnew.ui.language.LanguageActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.profile.ProfileActivity
import com.health.bloodsugar.healthly.fit.databinding.FragmentSettings2Binding

/**
 * The Settings tab: the stored user's name and sex with an edit button (ProfileActivity in edit
 * mode), language, share, privacy policy and rate. The rate row goes once the app is rated.
 */
class SettingsFragment : BaseFragment<FragmentSettings2Binding>() {

    override fun setViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettings2Binding {
        return FragmentSettings2Binding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.ivDelete.visibility = View.GONE
    }

    override fun viewListener() {
        // The edit icon and the avatar both open the same edit screen.
        binding.ivEdit.setCustomClickListener { openProfile() }
        binding.rlAvt.setCustomClickListener { openProfile() }
        binding.llLanguage.setCustomClickListener {
            startActivity(Intent(requireContext(), LanguageActivity::class.java))
        }
        binding.llShare.setCustomClickListener {
            // Builds a plain-text share of this app's store page, using the running package name
            // and a subject stored in SharePrefUtils.
            val intent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, SharePrefUtils.subject)
                .putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=" + requireContext().packageName
                )
            // A chooser with no title makes the user pick the share target each time.
            startActivity(Intent.createChooser(intent, null))
        }
        binding.llPolicy.setCustomClickListener {
            // If no app can open the policy link, ActivityNotFoundException is caught and the tap
            // does nothing.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(SharePrefUtils.linkPolicy)))
            } catch (e: ActivityNotFoundException) {
            }
        }
        binding.llRate.setCustomClickListener {
            // The rate row itself is passed to the dialog; on the next resume setInfo also hides
            // it once isRated is true.
            mHelper.showRateDialog(requireActivity(), 0, null, binding.llRate)
        }
    }

    override fun dataObservable() {
    }

    override fun onResume() {
        super.onResume()
        setInfo()
    }

    /** Read again on each resume, so an edited profile shows on return. */
    private fun setInfo() {
        // When no user is stored, the name and sex keep whatever the layout shows.
        PreferencesUtils.getUser()?.let {
            binding.tvName.text = it.name
            // Sex 1 shows Male; any other value, 0 included, shows Female.
            binding.tvSex.text = getString(if (it.sex == 1) R.string.Male else R.string.Female)
        }
        binding.llRate.visibility = if (SharePrefUtils.isRated(requireContext())) View.GONE else View.VISIBLE
    }

    private fun openProfile() {
        startActivity(Intent(requireContext(), ProfileActivity::class.java).putExtra("isEdit", true))
    }
}
