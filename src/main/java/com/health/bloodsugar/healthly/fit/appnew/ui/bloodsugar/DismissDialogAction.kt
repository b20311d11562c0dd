/*
 * Dismisses whichever dialog the shared reference holds when invoked, so the reference must be
 * filled first.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar

import android.app.Dialog

import kotlin.jvm.internal.Ref

class DismissDialogAction(
    private val dialog: Ref.ObjectRef<Dialog?>
) : Function0<Unit> {

    override fun invoke() {
        dialog.element!!.dismiss()
    }
}
