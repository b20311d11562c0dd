/*
 * Callback that first closes the given dialog, then starts the reminder input screen from the home
 * activity.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui

import android.app.Dialog

import com.health.bloodsugar.healthly.fit.Utils.PreferencesUtils
import com.health.bloodsugar.healthly.fit.appnew.ui.reminder.ReminderInputActivity

class OpenReminderInput(
    private val dialog: Dialog,
    private val homeActivity: HomeActivityNew
) : Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()

        // The reminder type is read from the stored preference and falls back to 0 when none is
        // saved.
        homeActivity.startActivity(
            ReminderInputActivity.newIntent(
                homeActivity, PreferencesUtils.getInteger("pre_open_reminder_type", 0),
                -1
            )
        )
    }
}
