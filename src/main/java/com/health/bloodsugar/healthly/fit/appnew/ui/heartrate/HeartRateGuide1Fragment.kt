/*
 * Only the Next button does anything on this page: it asks the hosting guide activity to replace
 * this page with page 2. There is no data to load or observe.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.heartrate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.health.bloodsugar.healthly.fit.Base.BaseFragment
import com.health.bloodsugar.healthly.fit.databinding.FragmentHeartRateGuide1Binding

/**
 * Guide page 1 of HeartRateGuideActivity: cover the back camera and the flash with a fingertip.
 */
class HeartRateGuide1Fragment : BaseFragment<FragmentHeartRateGuide1Binding>() {

    override fun setViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHeartRateGuide1Binding {
        return FragmentHeartRateGuide1Binding.inflate(inflater, container, false)
    }

    override fun initView() {}

    override fun viewListener() {
        // Because of the safe cast, the tap does nothing when another activity hosts this fragment
        // or when it is detached.
        binding.btnNext.setCustomClickListener {
            (activity as? HeartRateGuideActivity)?.showNextPage()
        }
    }

    override fun dataObservable() {}
}
