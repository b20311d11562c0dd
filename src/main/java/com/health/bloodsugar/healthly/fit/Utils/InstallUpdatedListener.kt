package com.health.bloodsugar.healthly.fit.Utils

/**
 * Two callbacks. Implementers decide what continuing or cancelling an update does.
 */
interface InstallUpdatedListener {
    fun onUpdateNextAction()
    fun onUpdateCancel()
}
