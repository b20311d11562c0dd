/*
 * Orders History records by timeDate, oldest first, with null records or times placed first.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.tracker

import com.health.bloodsugar.healthly.fit.DataBase.historyNote.History

object TrackerBSFragmentSetUpBarChatComparator : Comparator<History> {
    override fun compare(a: History?, b: History?): Int = compareValues(a?.timeDate, b?.timeDate)
}
