/*
 * The lifecycle runs in three stages: initView sets up ads, the pager and back handling,
 * viewListener wires the tabs, and onResume may offer the reminder dialog. selectPage is the only
 * place that changes the page, so the pager, the tab tints and the header title always change
 * together. A tracker result with RESULT_OK is announced on EventBus. hideNative and showNative
 * forward to whichever home fragments are attached with a view.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.health.bloodsugar.healthly.fit.Base.BaseActivity
import com.health.bloodsugar.healthly.fit.DataBase.historyNote.History
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.AdsConfig
import com.health.bloodsugar.healthly.fit.Utils.DataKey
import com.health.bloodsugar.healthly.fit.Utils.FireBaseTracking
import com.health.bloodsugar.healthly.fit.Utils.PreferencesUtils
import com.health.bloodsugar.healthly.fit.Utils.mHelper
import com.health.bloodsugar.healthly.fit.appnew.local.SharePrefUtils
import com.health.bloodsugar.healthly.fit.appnew.model.ReloadNativeHome
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.tracker.TrackerBSActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.fragmentvp.HomeFragmentNew
import com.health.bloodsugar.healthly.fit.databinding.ActivityHomeNewBinding
import com.health.bloodsugar.healthly.fit.databinding.LayoutDialogReminderBinding
import org.greenrobot.eventbus.EventBus

/**
 * The home screen: a pager of Home, Insights and Settings switched only by the bottom tabs. The
 * Tracker tab has no page; it opens the blood sugar tracker. Back on another page returns to
 * Home; back on Home asks for a rating until the app is rated, then closes the app.
 */
class HomeActivityNew : BaseActivity<ActivityHomeNewBinding>() {

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val trackerBSActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK posts the event; a cancelled tracker leaves the home page as it
                // is.
                EventBus.getDefault().post(ReloadNativeHome())
            }
        }

    override fun setBinding(inflater: LayoutInflater): ActivityHomeNewBinding {
        return ActivityHomeNewBinding.inflate(inflater)
    }

    override fun initView() {
        // The insight list, the tracker articles and the article screen all read this list.
        mHelper.setListArticlesBS(this)
        // Lets the home page show its native ad on its first resume.
        AdsConfig.isCheckAds = true
        // Both interstitials are requested up front so they can be ready before the user reaches
        // the home or insight actions.
        AdsConfig.loadInterWithKey(this, AdsConfig.key_inter_home, true)
        AdsConfig.loadInterWithKey(this, AdsConfig.key_inter_insight, true)
        loadBanner()
        // The shared header's back and delete have nothing to act on here.
        binding.ivBack.visibility = View.GONE
        binding.ivDelete.visibility = View.GONE

        binding.vPagerHome.adapter = VPagerHomeAdapter(supportFragmentManager)
        // With three pages, a limit of 2 keeps every page's fragment attached once created, so
        // switching tabs does not rebuild them.
        binding.vPagerHome.offscreenPageLimit = 2
        // Applies page 0's tint and title before any tab is tapped.
        selectPage(PAGE_HOME)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.vPagerHome.currentItem != PAGE_HOME) {
                    selectPage(PAGE_HOME)
                } else if (!SharePrefUtils.isRated(this@HomeActivityNew)) {
                    // Skipped while mHelper.isShowRate is true, the same flag onResume checks
                    // before offering the reminder.
                    if (!mHelper.isShowRate) {
                        mHelper.showRateDialog(this@HomeActivityNew, 1, binding.banner, null)
                    }
                } else {
                    // Finishes this activity and every activity below it in the task that shares
                    // its affinity.
                    finishAffinity()
                }
            }
        })
    }

    private fun loadBanner() {
        // When the config flag is off, the banner view is hidden and no ad is requested.
        if (SharePrefUtils.getConfigBannerAll(this)) {
            AdsConfig.loadBanner(this, binding.banner, binding.shimmer.root)
        } else {
            binding.banner.visibility = View.GONE
        }
    }

    override fun viewListener() {
        binding.llHome.setCustomClickListener { selectPage(PAGE_HOME) }
        binding.llInsights.setCustomClickListener { selectPage(PAGE_INSIGHTS) }
        binding.llSetting.setCustomClickListener { selectPage(PAGE_SETTINGS) }
        // Never calls selectPage, so the pager stays on its current page and the Tracker tab is
        // never tinted as selected.
        binding.llTracker.setCustomClickListener {
            FireBaseTracking.addEvent(FireBaseTracking.EVENT_HOME_TO_BLOODSUGAR)
            trackerBSActivityResult.launch(Intent(this, TrackerBSActivity::class.java))
        }
    }

    override fun dataObservable() {
    }

    override fun onResume() {
        super.onResume()
        // Once a record has been saved (each record screen stores its reminder type), home offers
        // a reminder of that type, once.
        if (PreferencesUtils.getInteger(DataKey.OPEN_REMINDER_TYPE, 0) != 0 &&
            !PreferencesUtils.getBoolean(DataKey.DIALOG_REMIND_OPENED, false) && !mHelper.isShowRate
        ) {
            // The flag is stored before the dialog is shown, so the offer happens once even if the
            // dialog is dismissed or the activity is recreated.
            PreferencesUtils.putBoolean(DataKey.DIALOG_REMIND_OPENED, true)
            showRemindDialog()
        }
    }

    fun showRemindDialog() {
        val dialog = Dialog(this)
        val bindingRemind = LayoutDialogReminderBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(bindingRemind.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        bindingRemind.tvCancel.setCustomClickListener(DismissRemindDialog(dialog))
        // OpenReminderInput dismisses the dialog and then starts the reminder input screen.
        bindingRemind.tvRemind.setCustomClickListener(OpenReminderInput(dialog, this))
        dialog.show()
    }

    private fun selectPage(page: Int) {
        // false jumps to the page without the scroll animation.
        binding.vPagerHome.setCurrentItem(page, false)
        tintTab(binding.ivHome, binding.tvHome, binding.viewHome, page == PAGE_HOME)
        tintTab(binding.ivInsights, binding.tvInsights, binding.viewInsights, page == PAGE_INSIGHTS)
        tintTab(binding.ivSetting, binding.tvSetting, binding.viewSetting, page == PAGE_SETTINGS)
        // Tracker has no page, so it is always painted grey.
        tintTab(binding.ivTracker, binding.tvTracker, binding.viewTracker, false)
        // The header copies the chosen tab's label; any page other than Insights or Settings falls
        // back to Home's label.
        binding.tvTitle.text = when (page) {
            PAGE_INSIGHTS -> binding.tvInsights.text
            PAGE_SETTINGS -> binding.tvSetting.text
            else -> binding.tvHome.text
        }
    }

    private fun tintTab(icon: ImageView, label: TextView, mark: View, selected: Boolean) {
        val color = ContextCompat.getColor(this, if (selected) R.color.color_main else R.color.color_7D9BA2)
        icon.imageTintList = ColorStateList.valueOf(color)
        label.setTextColor(color)
        // INVISIBLE rather than GONE keeps the marker's space, so the tab layout does not shift
        // when the selection moves.
        mark.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }

    /** Called by mHelper.showRateDialog around the rating dialog. */
    fun hideNative() {
        homeFragments().forEach { it.hideNative() }
    }

    fun showNative() {
        homeFragments().forEach { it.showNative() }
    }

    /**
     * Fragments whose view is not created or already destroyed are skipped, so hideNative and
     * showNative only touch fragments that have views.
     */
    private fun homeFragments(): List<HomeFragmentNew> =
        supportFragmentManager.fragments.filterIsInstance<HomeFragmentNew>().filter { it.view != null }

    /**
     * These are the pager positions that selectPage and the back handler compare against.
     */
    companion object {
        const val PAGE_HOME = 0
        const val PAGE_INSIGHTS = 1
        const val PAGE_SETTINGS = 2

        /** The latest blood sugar reading the home page has shown. */
        var mHistory: History? = null
    }
}
