/*
 * Holds one insight entry: its id, category Type, title and content text, integer resource fields,
 * a mutable color and an optional native ad.
 */
package com.health.bloodsugar.healthly.fit.appnew.model

import com.google.android.gms.ads.nativead.NativeAd

class InsightModel(
    val id: Int,
    val type: Type,
    val title: String,
    val content: String,
    val bg: Int,
    val img: Int,
    val imgfull: Int,
    var color: Int,
    var nativeAds: NativeAd? = null
) {
    enum class Type {
        All, Blood_Sugar, Blood_Pressure, Body_Weight, Healthy_Diet, Heart_Rate
    }


}
