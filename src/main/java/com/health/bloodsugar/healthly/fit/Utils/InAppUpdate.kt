package com.health.bloodsugar.healthly.fit.Utils

import android.app.Activity
import android.content.Intent
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Asks Google Play whether a newer version is out. A forced update runs Play's immediate flow;
 * otherwise the flexible flow downloads in the background and installs once downloaded. Every
 * path ends in onUpdateNextAction(), except a refused forced update, which ends in
 * onUpdateCancel(). No Play Store, an error or no update goes straight on.
 */
class InAppUpdate(
    private val activity: Activity,
    private val isForceUpdate: Boolean,
    private val listener: InstallUpdatedListener
) {
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
    private val updateType = if (isForceUpdate) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
    private var isDone = false
    private val installListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) appUpdateManager.completeUpdate()
    }

    init {
        appUpdateManager.registerListener(installListener)
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && info.isUpdateTypeAllowed(updateType)
                ) {
                    startUpdate(info)
                } else {
                    nextAction()
                }
            }
            .addOnFailureListener { nextAction() }
    }

    /** Installs a flexible update already downloaded, or resumes an immediate one in progress. */
    fun onResume() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                appUpdateManager.completeUpdate()
            } else if (isForceUpdate
                && info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            ) {
                startUpdate(info)
            }
        }
    }

    fun onDestroy() {
        appUpdateManager.unregisterListener(installListener)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_CODE_UPDATE) return
        if (isForceUpdate && resultCode != Activity.RESULT_OK) {
            listener.onUpdateCancel()
        } else {
            nextAction()
        }
    }

    private fun startUpdate(info: AppUpdateInfo) {
        val started = try {
            appUpdateManager.startUpdateFlowForResult(
                info, activity, AppUpdateOptions.defaultOptions(updateType), REQUEST_CODE_UPDATE
            )
        } catch (e: Exception) {
            false
        }
        if (!started) nextAction()
    }

    private fun nextAction() {
        if (isDone) return
        isDone = true
        listener.onUpdateNextAction()
    }

    companion object {
        const val REQUEST_CODE_UPDATE = 1101
    }
}
