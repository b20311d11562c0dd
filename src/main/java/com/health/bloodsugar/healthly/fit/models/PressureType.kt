package com.health.bloodsugar.healthly.fit.models

import java.io.Serializable

/**
 * Category of a legacy pressurev2 row (Pressure); PressureConverter stores it as Gson JSON. The
 * same categories as PressureTypeNew.
 */
enum class PressureType : Serializable {
    Hypotension, Normal, Elevated, Hypertension_Stage_1, Hypertension_Stage_2, Hypertensive
}
