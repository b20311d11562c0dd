/*
 * Lists the insight entries of one category, showing each entry's title and drawable image and
 * opening InsightDetailActivity when an entry is tapped. Entries arrive through setData, which
 * replaces listInsight and refreshes everything; each holder reads its entry from listInsight by
 * layoutPosition on bind. A tap vibrates and logs a tracking event. It then either goes straight
 * to the detail screen or, when AdsConfig reports an interstitial ready, shows that ad first and
 * navigates from its callback. The entry id, not its list position, travels to the detail screen
 * as the "pos" extra.
 */
package com.health.bloodsugar.healthly.fit.appnew.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.health.bloodsugar.healthly.fit.Utils.AdsConfig
import com.health.bloodsugar.healthly.fit.Utils.FireBaseTracking
import com.health.bloodsugar.healthly.fit.Utils.setVibrator
import com.health.bloodsugar.healthly.fit.appnew.model.InsightModel
import com.health.bloodsugar.healthly.fit.appnew.ui.insights.InsightDetailActivity
import com.health.bloodsugar.healthly.fit.databinding.LayoutItemSubInsBinding
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.util.Admob

class InsightSubAdapter(
    var context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Entries currently shown, read by InsightSubHolder through layoutPosition.
     */
    var listInsight: MutableList<InsightModel> = mutableListOf()
    /**
     * Empty input is ignored, so the previous entries stay; a non-empty list replaces all contents
     * and rebinds every row.
     */
    fun setData(list: List<InsightModel>) {
        if (list.isNotEmpty()) {
            listInsight.clear()
            listInsight.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            LayoutItemSubInsBinding.inflate(LayoutInflater.from(context), parent, false)
        return InsightSubHolder(binding)
    }

    override fun getItemCount(): Int {
        return listInsight.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InsightSubHolder).bindData()
    }

    inner class InsightSubHolder(var binding: LayoutItemSubInsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData() {
            val insightModel = listInsight[layoutPosition]
            binding.title.setText(insightModel.title)
            // img is a drawable resource id, resolved through context before Glide loads it into
            // the image view.
            Glide.with(context).load(context.getDrawable(insightModel.img)).into(binding.imgIns)

            // The listener is set again on each bind and captures this bind's insightModel, so a
            // rebind replaces it with the current entry.
            itemView.setOnClickListener {
                setVibrator(context)
                FireBaseTracking.addEvent(FireBaseTracking.EVENT_INSIGHT_TO_POST)
                // Navigation takes one of two paths; both start InsightDetailActivity with the
                // same Intent carrying "pos" set to the entry id.
                if (AdsConfig.checkInterReady()) {
                    Admob.getInstance()
                        .showInterAds(
                            context,
                            AdsConfig.inter_insight,
                            object : AdCallback() {
                                // Runs when the ad flow hands control back. It opens the detail
                                // screen first, then requests the next interstitial under
                                // key_inter_insight so one can be ready for a later tap.
                                override fun onNextAction() {
                                    super.onNextAction()
                                    context.startActivity(
                                        Intent(
                                            context,
                                            InsightDetailActivity::class.java
                                        ).putExtra("pos", insightModel.id)
                                    )
                                    AdsConfig.loadInterWithKey(
                                        context,
                                        AdsConfig.key_inter_insight,
                                        false
                                    )
                                }

                                override fun onAdClosedByUser() {
                                    // Stores the time the user dismissed the ad in
                                    // AdsConfig.lastTimeInter; navigation is left to onNextAction.
                                    AdsConfig.lastTimeInter = System.currentTimeMillis()
                                }
                            })

                } else {
                    // With no interstitial ready, the detail screen opens immediately and this
                    // path requests no ad load.
                    context.startActivity(
                        Intent(
                            context,
                            InsightDetailActivity::class.java
                        ).putExtra("pos", insightModel.id)
                    )
                }

            }
        }
    }
}
