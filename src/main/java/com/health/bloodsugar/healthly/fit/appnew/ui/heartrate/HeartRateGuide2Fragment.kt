/*
 * Only the Measure button does anything on this page. It hands control to the host, which starts
 * HeartRateMeasureActivity and finishes the guide.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.heartrate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.health.bloodsugar.healthly.fit.Base.BaseFragment
import com.health.bloodsugar.healthly.fit.databinding.FragmentHeartRateGuide2Binding

/**
 * Guide page 2 of HeartRateGuideActivity: hold still while measuring; Measure starts it.
 */
class HeartRateGuide2Fragment : BaseFragment<FragmentHeartRateGuide2Binding>() {

    override fun setViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHeartRateGuide2Binding {
        return FragmentHeartRateGuide2Binding.inflate(inflater, container, false)
    }

    override fun initView() {}

    override fun viewListener() {
        // Because of the safe cast, the tap does nothing when another activity hosts this fragment
        // or when it is detached.
        binding.btnMeasure.setCustomClickListener {
            (activity as? HeartRateGuideActivity)?.openMeasure()
        }
    }

    override fun dataObservable() {}
}
