/*
 * A singleton zero-argument callback that does nothing when invoked, for delete-action slots.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar

object DeleteHistoryNoOp : Function0<Unit> {

    override fun invoke() {}

}
