/*
 * Exposes TrackerBPActivity's loadBanner as a suspend extension that coroutines can call.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.bloodpressure.tracker

suspend fun TrackerBPActivity.showBannerCoroutine(){
    loadBanner()
}
