package com.health.bloodsugar.healthly.fit.appnew.model

import com.health.bloodsugar.healthly.fit.R
import java.io.Serializable

/**
 * Blood pressure categories of a PressureNew row, in mmHg. Hypotension's sys2/dia2 are exclusive
 * upper bounds, the other ranges are inclusive, and Hypertensive (above its bounds) is the
 * fallback. color is the colour resource the screens paint the category with.
 */
enum class PressureTypeNew(
    val sys1: Int?,
    val sys2: Int?,
    val dia1: Int?,
    val dia2: Int?,
    val color: Int?
) : Serializable {
    Hypotension(0, 90, 0, 60, R.color.color_hypo),
    Normal(90, 119, 60, 79, R.color.color_normal),
    Elevated(120, 129, 60, 79, R.color.color_elevated),
    Hypertension_Stage_1(130, 139, 80, 89, R.color.color_hype_stage1),
    Hypertension_Stage_2(140, 180, 90, 120, R.color.color_hype_stage2),
    Hypertensive(180, 180, 120, 120, R.color.color_hype)
}
