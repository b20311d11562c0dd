/*
 * Forwards run() to the fragment's showAdsNativeAll to display its native ads.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.tracker

internal class TrackerBSFragmentShowAdsNativeAll(private val fragment: TrackerBSFragment) {
    fun run() {
        fragment.showAdsNativeAll()
    }
}
