/*
 * Supplies the home ViewPager with three fragments that are created once per adapter and returned
 * on every getItem call. Page constants from HomeActivityNew choose the fragment, and any other
 * position falls back to the home fragment.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.health.bloodsugar.healthly.fit.appnew.ui.fragmentvp.HomeFragmentNew
import com.health.bloodsugar.healthly.fit.appnew.ui.fragmentvp.InsightsFragment
import com.health.bloodsugar.healthly.fit.appnew.ui.fragmentvp.SettingsFragment

class VPagerHomeAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm) {

    private val homeFragmentNew = HomeFragmentNew()
    private val insightsFragment = InsightsFragment()
    private val settingsFragment = SettingsFragment()

    override fun getItem(position: Int): Fragment {
        return when (position) {
            HomeActivityNew.PAGE_HOME -> homeFragmentNew
            HomeActivityNew.PAGE_INSIGHTS -> insightsFragment
            HomeActivityNew.PAGE_SETTINGS -> settingsFragment
            else -> homeFragmentNew
        }
    }

    /**
     * Fixed at three pages, one for each fragment field above.
     */
    override fun getCount(): Int = 3
}
