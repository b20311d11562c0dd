/*
 * Fills the Insights tab from the shared mHelper article store. initView makes sure the store
 * holds articles and sets up the list, then dataObservable takes the first filtered article for
 * the top card and hands the rest, with ad entries inserted, to InformationAdapter. initView has
 * to run before dataObservable, because filterArticles reads the store that initView fills.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.fragmentvp

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.health.bloodsugar.healthly.fit.Base.BaseFragment
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.AdsConfig
import com.health.bloodsugar.healthly.fit.Utils.FireBaseTracking
import com.health.bloodsugar.healthly.fit.Utils.mHelper
import com.health.bloodsugar.healthly.fit.appnew.adapter.InformationAdapter
import com.health.bloodsugar.healthly.fit.appnew.model.InsightModel
import com.health.bloodsugar.healthly.fit.appnew.ui.insights.InsightDetailActivity
import com.health.bloodsugar.healthly.fit.databinding.FragmentInsightsBinding

/**
 * The Insights tab: one article featured in the top card and every other article below, in the
 * shuffled order of filterArticles(All). InformationAdapter shows a native ad at rows 1, 6 and
 * 11, so an ad-slot entry is put at each of those rows and no article is hidden behind one.
 */
class InsightsFragment : BaseFragment<FragmentInsightsBinding>() {

    override fun setViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentInsightsBinding {
        return FragmentInsightsBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // The article store is built only while it is empty; later visits to the tab reuse what is
        // already there.
        if (mHelper.listInsights.isEmpty()) {
            mHelper.setListArticlesBS(requireContext())
        }
        binding.rclIns.layoutManager = LinearLayoutManager(requireContext())
        binding.ivDelete.visibility = View.GONE
    }

    override fun viewListener() {
    }

    override fun dataObservable() {
        val articles = mHelper.filterArticles(InsightModel.Type.All)
        // removeFirstOrNull takes the featured article out of the mutable list, so it does not
        // appear again below. On an empty list it gives null, and the top card is hidden.
        val featured = articles.removeFirstOrNull()
        if (featured != null) {
            binding.ctr1.visibility = View.VISIBLE
            binding.tvName.text = featured.title
            Glide.with(this).load(requireContext().getDrawable(featured.img)).into(binding.img1)
            // The tap passes the featured article's id as the "pos" extra to the detail screen.
            binding.ctr1.setCustomClickListener {
                FireBaseTracking.addEvent(FireBaseTracking.EVENT_INSIGHT_TO_POST)
                startActivity(
                    Intent(requireContext(), InsightDetailActivity::class.java).putExtra("pos", featured.id)
                )
            }
        } else {
            binding.ctr1.visibility = View.GONE
        }
        binding.rclIns.adapter = InformationAdapter(requireContext(), withAdSlots(articles))
    }

    private fun withAdSlots(articles: MutableList<InsightModel>): List<InsightModel> {
        // Each pair is a target row and the ad config shown in that row.
        val slots = listOf(1 to AdsConfig.nativeInfor1, 6 to AdsConfig.nativeInfor2, 11 to AdsConfig.nativeInfor3)
        for ((position, nativeAd) in slots) {
            // Slots are inserted in ascending order, so each earlier insert shifts later articles
            // down and rows 1, 6 and 11 end up as final rows. For example, with 4 articles the ad
            // goes in at row 1 (size 5), then 6 > 5 stops the loop. The check keeps add inside
            // 0..size.
            if (position > articles.size) break
            // The placeholder has id -1, empty texts and transparent drawables; only the ad
            // config, passed last, differs between slots.
            articles.add(
                position,
                InsightModel(
                    -1, InsightModel.Type.All, "", "", R.drawable.bg_trans, R.drawable.bg_trans,
                    0, R.color.color_trans, nativeAd
                )
            )
        }
        // Returns the same list it changed in place, not a copy.
        return articles
    }
}
