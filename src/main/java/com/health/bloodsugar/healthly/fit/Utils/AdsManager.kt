/*
 * Wraps two platform calls: logging a Firebase Analytics event with empty parameters, and checking
 * whether the active network is connected.
 */
package com.health.bloodsugar.healthly.fit.Utils

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object AdsManager {
    fun logEvent(context: Context, event: String) {
        FirebaseAnalytics.getInstance(context).logEvent(event, Bundle())
    }
    fun haveNetworkConnection(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val netInfo = cm?.activeNetworkInfo
        // A missing service or no active network both count as offline.
        return netInfo != null && netInfo.isConnected
    }

}
