/*
 * Gson-mapped target range that nests a Condition with three Float thresholds and an Int status.
 */
package com.health.bloodsugar.healthly.fit.DataBase.targetRange

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable with a null default, so absent JSON keys stay null; the key pre_diabetes
 * maps to preDiabetes.
 */
data class TargetRange(
        @SerializedName("condition")
        var condition: Condition? = null,

        @SerializedName("low")
        var low: Float? = null,

        @SerializedName("normal")
        var normal: Float? = null,

        @SerializedName("pre_diabetes")
        var preDiabetes: Float? = null,

        @SerializedName("status")
        var status: Int? = null,


) : Serializable {

}
