/*
 * Forwards run() to the fragment's loadBanner to load its banner ad.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.tracker

internal class TrackerBSFragmentShowBanner(private val fragment: TrackerBSFragment) {
    fun run() {
        fragment.loadBanner()
    }
}
