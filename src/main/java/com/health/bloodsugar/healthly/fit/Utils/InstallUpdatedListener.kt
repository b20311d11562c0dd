/*
 * Abstract callback with one method for going on and one for cancelling.
 */
package com.health.bloodsugar.healthly.fit.Utils

abstract class InstallUpdatedListener {
    abstract fun onUpdateNextAction()
    abstract fun onUpdateCancel()
}
