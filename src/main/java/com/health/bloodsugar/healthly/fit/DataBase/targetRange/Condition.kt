/*
 * Gson-mapped pair of a config id and a name, both nullable so missing JSON keys stay null.
 */
package com.health.bloodsugar.healthly.fit.DataBase.targetRange

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Condition (
        @SerializedName("id_config")
        var idConfig: String? = null,

        @SerializedName("name")
        var name: String? = null,
) : Serializable
