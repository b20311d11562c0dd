/*
 * Callback object that, when invoked, simply dismisses the dialog it was given.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui

import android.app.Dialog

class DismissRemindDialog(private val dialog: Dialog) : Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
    }
}
