/*
 * Shows the saved reminders in a list with a small native ad, and lets the user add, open or
 * delete reminders. initView builds the adapter around the shared ReminderViewModel and asks it to
 * load. The list then reaches the adapter through the observer set up in dataObservable. Adding
 * goes through ReminderInputActivity for a result, and a RESULT_OK reply makes the list reload.
 * Deleting runs through showDeleteDialog, which cancels the reminder's alarm, deletes the stored
 * row and edits the adapter's own list in place.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.reminder

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.health.bloodsugar.healthly.fit.Base.BaseActivity
import com.health.bloodsugar.healthly.fit.DataBase.reminder.ReminderModel
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.AdsConfig
import com.health.bloodsugar.healthly.fit.Utils.DataKey
import com.health.bloodsugar.healthly.fit.Utils.mHelper
import com.health.bloodsugar.healthly.fit.appnew.local.SharePrefUtils
import com.health.bloodsugar.healthly.fit.appnew.ui.reminder.adapter.ReminderListAdapter
import com.health.bloodsugar.healthly.fit.databinding.ActivityReminderListBinding
import com.health.bloodsugar.healthly.fit.databinding.LayoutDialogDeleteRecordBinding
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

class ReminderListActivity : BaseActivity<ActivityReminderListBinding>() {

    private lateinit var reminderListAdapter: ReminderListAdapter
    /**
     * Built directly as a field, so it lives only as long as this activity instance; the same
     * instance is passed to the adapter, so both read and write through one object.
     */
    private val reminderViewModel = ReminderViewModel()

    companion object {
        // Request code for the add screen; onActivityResult never compares it, so any RESULT_OK
        // result reloads the list.
        const val REMINDER_INPUT = 100
    }

    override fun initView() {
        reminderListAdapter = ReminderListAdapter(this, reminderViewModel)
        binding.recyclerReminderList.adapter = reminderListAdapter
        // Only starts the load; the rows come back later through listAllReminder, which
        // dataObservable observes.
        reminderViewModel.getAllReminder()
        showAdsNativeAll()
    }

    private fun showAdsNativeAll() {
        // The ad appears only when the stored native-reminder setting is on and consent allows ad
        // requests; otherwise the container is emptied and hidden.
        if (SharePrefUtils.getConfigNativeReminder(this) && ConsentHelper.getInstance(this).canRequestAds()) {
            // A preloaded shared ad is reused when present; only when it is null is a fresh ad
            // requested with the R.string.native_all unit.
            if (AdsConfig.nativeAll != null) {
                AdsConfig.nativeAll?.let { nativeAll ->
                    val nativeAdView = LayoutInflater.from(this)
                        .inflate(
                            R.layout.ads_native_small_new,
                            null
                        ) as NativeAdView
                    // Clearing before adding keeps repeated calls from stacking several ad views
                    // in the container.
                    binding.nativeAds.removeAllViews()
                    binding.nativeAds.addView(nativeAdView)
                    Admob.getInstance()
                        .pushAdsToViewCustom(nativeAll, nativeAdView)
                }
            } else
                Admob.getInstance()
                    .loadNativeAd(this,
                        getString(R.string.native_all),
                        object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                val nativeAdView = LayoutInflater.from(this@ReminderListActivity)
                                    .inflate(
                                        R.layout.ads_native_small_new,
                                        null
                                    ) as NativeAdView
                                binding.nativeAds.removeAllViews()
                                binding.nativeAds.addView(nativeAdView)
                                Admob.getInstance()
                                    .pushAdsToViewCustom(nativeAd, nativeAdView)
                            }

                            override fun onAdFailedToLoad() {
                                // On failure the container is only emptied and stays visible,
                                // unlike the no-consent branch, which also sets it to GONE.
                                binding.nativeAds.removeAllViews()
                            }
                        })
        } else {
            binding.nativeAds.removeAllViews()
            binding.nativeAds.visibility = View.GONE
        }
    }



    override fun viewListener() {
        binding.ivAddNew.setCustomClickListener {
            // Opens the input screen with DataKey.REMINDER_DEFAULT and -1; its result comes back
            // to onActivityResult.
            startActivityForResult(
                ReminderInputActivity.newIntent(
                    this,
                    DataKey.REMINDER_DEFAULT,
                    -1
                ), REMINDER_INPUT
            )
        }
        binding.ivBack.setCustomClickListener {
            val intent = Intent()
            // Returns RESULT_OK with an empty intent, so the screen that opened this one gets a
            // success result.
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun dataObservable() {
        reminderViewModel.listAllReminder.observe(this) {
            // A null or empty list is skipped, so the adapter keeps whatever rows it already
            // holds.
            if (!it.isNullOrEmpty()) {
                reminderListAdapter.setData(it.toMutableList())
            }
        }
    }

    /**
     * Builds a new confirm dialog on each call; the delete button does the work, and the cancel
     * button only closes the dialog.
     */
    fun showDeleteDialog(reminder: ReminderModel) {
        val dialog = Dialog(this)
        val dialogBinding = LayoutDialogDeleteRecordBinding.inflate(LayoutInflater.from(this))

        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The transparent window background and full-width layout let the inflated layout decide
        // how the dialog looks.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        dialogBinding.tvCancel.setCustomClickListener { dialog.dismiss() }
        dialogBinding.tvDelete.setCustomClickListener {
            dialog.dismiss()
            binding.saveSuccess.visibility = View.VISIBLE
            // Only a reminder with an id touches the alarm, the database and the list; the success
            // banner and the broadcast happen in either case.
            if (reminder.id != null) {
                mHelper.cancelAlarm(this, reminder)
                reminderViewModel.deleteReminder(reminder)
                // Removes the row from the adapter's list directly and redraws the whole list,
                // without reloading from the database.
                reminderListAdapter.listReminder.remove(reminder)
                reminderListAdapter.notifyDataSetChanged()
            }
            binding.saveSuccess.setCustomClickListener { }
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            // Hides the success banner again 2000 ms after the delete.
            handler.postDelayed({
                binding.saveSuccess.visibility = View.INVISIBLE
            }, 2000)
        }

        dialog.show()
    }

    /**
     * Bound to the main looper, so the delayed runnable changes views on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    override fun setBinding(layoutInflater: LayoutInflater): ActivityReminderListBinding {
        return ActivityReminderListBinding.inflate(layoutInflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            reminderViewModel.getAllReminder()
        }
    }
}
