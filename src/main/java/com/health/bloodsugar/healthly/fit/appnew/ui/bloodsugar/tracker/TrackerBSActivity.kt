package com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.tracker

import android.app.Activity
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import com.health.bloodsugar.healthly.fit.Base.BaseActivity
import com.health.bloodsugar.healthly.fit.Utils.DataKey
import com.health.bloodsugar.healthly.fit.Utils.FireBaseTracking
import com.health.bloodsugar.healthly.fit.appnew.ui.reminder.ReminderInputActivity
import com.health.bloodsugar.healthly.fit.databinding.ActivityTrackerBsactivityBinding

/**
 * Hosts TrackerBSFragment, which holds the whole blood sugar tracker. Leaving the screen, by the
 * back icon or the system back, reports RESULT_OK so home refreshes its native ad.
 */
class TrackerBSActivity : BaseActivity<ActivityTrackerBsactivityBinding>() {

    override fun setBinding(inflater: LayoutInflater): ActivityTrackerBsactivityBinding {
        return ActivityTrackerBsactivityBinding.inflate(inflater)
    }

    override fun initView() {
        // On a re-creation the fragment manager restores the fragment itself.
        if (supportFragmentManager.findFragmentById(binding.containerFrame.id) == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.containerFrame.id, TrackerBSFragment())
                .commit()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                back()
            }
        })
    }

    override fun viewListener() {
        binding.ivBack.setCustomClickListener {
            back()
        }
        // Type 1 is the blood sugar reminder; -1 means a new reminder.
        binding.ivReminder.setCustomClickListener {
            FireBaseTracking.addEvent(FireBaseTracking.EVENT_SUGAR_TO_REMIND)
            startActivity(ReminderInputActivity.newIntent(this, DataKey.REMINDER_BLOOD_SUGAR, -1))
        }
    }

    override fun dataObservable() {
    }

    private fun back() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
