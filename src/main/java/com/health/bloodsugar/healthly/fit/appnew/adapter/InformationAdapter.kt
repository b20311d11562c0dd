/*
 * Shows a list of InsightModel items in a RecyclerView. Positions 1, 6 and 11 hold native ads
 * instead of article rows. Clicking a row logs an insight event to Firebase and opens
 * InsightDetailActivity with the item's id. When an interstitial is ready, it is shown first and
 * the screen opens from its callback. A loaded native ad is cached on its InsightModel, so
 * rebinding that slot reuses it instead of loading again.
 */
package com.health.bloodsugar.healthly.fit.appnew.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.AdsConfig
import com.health.bloodsugar.healthly.fit.Utils.FireBaseTracking
import com.health.bloodsugar.healthly.fit.Utils.setVibrator
import com.health.bloodsugar.healthly.fit.appnew.local.SharePrefUtils
import com.health.bloodsugar.healthly.fit.appnew.model.InsightModel
import com.health.bloodsugar.healthly.fit.appnew.ui.insights.InsightDetailActivity
import com.health.bloodsugar.healthly.fit.databinding.LayoutItemInformationBinding
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

/**
 * context must be able to start activities without FLAG_ACTIVITY_NEW_TASK, such as an Activity,
 * because clicks call startActivity on it directly.
 */
class InformationAdapter(var context: Context, var lists : List<InsightModel>)
    : RecyclerView.Adapter<InformationAdapter.ViewHolder>() {

    // Override onCreateViewHolder()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding = LayoutItemInformationBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    // Override getItemCount()
    override fun getItemCount(): Int {
        return lists.size
    }

    // Override onBindViewHolder()
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(lists[position], position)

        // The listener is set on every row, ad slots included, and captures the position it was
        // bound at.
        holder.binding.root.setOnClickListener {
            setVibrator(context)
            FireBaseTracking.addEvent(FireBaseTracking.EVENT_INSIGHT_TO_POST)

            // With an ad ready, the detail screen opens only in onNextAction, after the ad flow
            // ends. Without one, it opens at once.
            if (AdsConfig.checkInterReady()){
                Admob.getInstance().showInterAds(context, AdsConfig.inter_insight, object : AdCallback() {
                    override fun onNextAction() {
                        super.onNextAction()
                        val intent = Intent(context, InsightDetailActivity::class.java)
                        // The extra named pos carries the item's id, not its list position.
                        intent.putExtra("pos", lists[position].id)
                        context.startActivity(intent)

                        // Requests the next interstitial after one has been shown, so a later
                        // click can show another.
                        AdsConfig.loadInterWithKey(context, AdsConfig.key_inter_insight, false)
                    }

                    override fun onAdClosedByUser() {
                        AdsConfig.lastTimeInter = System.currentTimeMillis()
                    }
                })
            }else{
                val intent = Intent(context, InsightDetailActivity::class.java)
                intent.putExtra("pos", lists[position].id)
                context.startActivity(intent)
            }
        }
    }

    // Holder class to inflate xml file
    inner class ViewHolder(var binding: LayoutItemInformationBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(insightModel : InsightModel, position : Int){
            binding.run {
                // Only the position picks the layout, so the items at 1, 6 and 11 are never shown
                // as articles. A list shorter than 2 items has no ad slot.
                when(position){
                    // Native ad slots
                    1,6,11 -> {

                        // Hides the article views while this holder shows an ad.
                        rl1.visibility = View.GONE

                        // An ad is shown only when consent allows ad requests and the insight
                        // native setting is on. Otherwise the slot collapses.
                        if (ConsentHelper.getInstance(context).canRequestAds() && SharePrefUtils.getConfigNativeInsight(context)){
                            rlNative.visibility = View.VISIBLE
                            if (insightModel.nativeAds == null){
                                // Each of the three slots uses its own ad unit. The outer when
                                // already limits position to 1, 6 or 11.
                                val adUnitId = when(position){
                                    1 -> context.getString(R.string.native_infor1)
                                    6 -> context.getString(R.string.native_infor2)
                                    11 -> context.getString(R.string.native_infor3)
                                    else -> context.getString(R.string.native_infor1)
                                }

                                Admob.getInstance().loadNativeAd(context, adUnitId, object : NativeCallback() {
                                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                        // Caching the ad before showing it lets later binds of
                                        // this slot skip the load.
                                        insightModel.nativeAds = nativeAd

                                        val adView: NativeAdView = LayoutInflater.from(context).inflate(
                                            R.layout.ads_native_small_new, null
                                        ) as NativeAdView
                                        // Clearing first keeps a recycled holder from stacking a
                                        // second ad view.
                                        frNativeAds.removeAllViews()
                                        frNativeAds.addView(adView)
                                        Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                                    }

                                    override fun onAdFailedToLoad() {
                                        // nativeAds stays null here, so the next bind of this slot
                                        // tries to load again. The empty slot takes no space.
                                        frNativeAds.removeAllViews()
                                        rlNative.visibility = View.GONE
                                    }
                                })

                            }
                            else{
                                // A cached ad still gets a freshly inflated view on each bind.
                                val adView: NativeAdView = LayoutInflater.from(context).inflate(
                                    R.layout.ads_native_small_new, null
                                ) as NativeAdView
                                frNativeAds.removeAllViews()
                                frNativeAds.addView(adView)
                                Admob.getInstance().pushAdsToViewCustom(insightModel.nativeAds, adView)
                            }
                        }else{
                            frNativeAds.removeAllViews()
                            rlNative.visibility = View.GONE
                        }

                    }
                    else -> {
                        // Holders are recycled between ad and article positions, so both
                        // containers are reset here.
                        rl1.visibility = View.VISIBLE
                        rlNative.visibility = View.GONE
                        title.text = insightModel.title
                        // img is a drawable resource id, loaded through Glide into the row image.
                        Glide.with(context).load(context.getDrawable(insightModel.img)).into(imgIns)
                    }
                }
            }
        }
    }
}
