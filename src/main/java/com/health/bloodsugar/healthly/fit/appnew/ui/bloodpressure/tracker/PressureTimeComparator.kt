/*
 * Orders PressureNew readings ascending by their time values, using compareValues.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.bloodpressure.tracker

import com.health.bloodsugar.healthly.fit.DataBase.Pressure.PressureNew

class PressureTimeComparator : Comparator<PressureNew> {
    override fun compare(a: PressureNew, b: PressureNew): Int =
        compareValues(a.time, b.time)

}
