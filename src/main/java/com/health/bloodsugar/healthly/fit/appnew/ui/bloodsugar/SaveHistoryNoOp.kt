/*
 * A singleton zero-argument callback that does nothing when invoked, for save-action slots.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar

object SaveHistoryNoOp : Function0<Unit> {

    override fun invoke() {}

}
