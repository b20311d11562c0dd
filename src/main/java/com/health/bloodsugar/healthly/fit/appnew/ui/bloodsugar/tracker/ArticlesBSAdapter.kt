/*
 * setData replaces the adapter's list and redraws everything. Each bind sets the card's title and
 * image and installs a click listener. The listener logs the tracker's event, then either shows
 * the insight interstitial or goes straight to openDetail, the single way both paths reach
 * InsightDetailActivity.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.tracker

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.health.bloodsugar.healthly.fit.Utils.AdsConfig
import com.health.bloodsugar.healthly.fit.Utils.DataKey
import com.health.bloodsugar.healthly.fit.Utils.FireBaseTracking
import com.health.bloodsugar.healthly.fit.Utils.setVibrator
import com.health.bloodsugar.healthly.fit.appnew.model.InsightModel
import com.health.bloodsugar.healthly.fit.appnew.ui.insights.InsightDetailActivity
import com.health.bloodsugar.healthly.fit.databinding.LayoutItemArticlesBsBinding
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.util.Admob

/**
 * Article cards on the trackers. type is the tracker the list sits on (DataKey.BLOOD_SUGAR,
 * BLOOD_PRESSURE, HEART_RATE or BMI) and picks the event logged on a tap. With isShowInter the
 * insight interstitial, when ready, runs before the detail opens, as in the insight list;
 * otherwise the detail opens at once. The detail gets the article's id as "pos".
 */
class ArticlesBSAdapter(
    val context: Context,
    var isShowInter: Boolean,
    var type: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listArticles: MutableList<InsightModel> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: MutableList<InsightModel>) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // show only after another setData.
        listArticles.clear()
        listArticles.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutItemArticlesBsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ArticlesBSHolder(binding)
    }

    override fun getItemCount(): Int = listArticles.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ArticlesBSHolder).bindData(position)
    }

    /**
     * Any type not listed here, including DataKey.BLOOD_SUGAR, logs the sugar event.
     */
    private fun eventName(): String = when (type) {
        DataKey.BLOOD_PRESSURE -> FireBaseTracking.EVENT_PRESSURE_TO_ARTICLES
        DataKey.HEART_RATE -> FireBaseTracking.EVENT_HEART_TO_ARTICLES
        DataKey.BMI -> FireBaseTracking.EVENT_WEIGHT_TO_ARTICLES
        else -> FireBaseTracking.EVENT_SUGAR_TO_ARTICLES
    }

    private fun openDetail(insightModel: InsightModel) {
        context.startActivity(
            Intent(context, InsightDetailActivity::class.java).putExtra("pos", insightModel.id)
        )
    }

    inner class ArticlesBSHolder(var binding: LayoutItemArticlesBsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(position: Int) {
            val insightModel = listArticles[position]
            binding.tvItemTitle.text = insightModel.title
            // img holds a drawable resource id; the drawable is resolved first and then handed to
            // Glide.
            Glide.with(context).load(context.getDrawable(insightModel.img))
                .into(binding.imgItemRecommend)
            // The listener is set again on every bind, so a recycled holder opens the article it
            // currently shows.
            binding.root.setOnClickListener {
                context.setVibrator()
                FireBaseTracking.addEvent(eventName())
                // If isShowInter is false or no interstitial is ready, the detail opens at once
                // with no ad.
                if (isShowInter && AdsConfig.checkInterReady()) {
                    Admob.getInstance().showInterAds(context, AdsConfig.inter_insight, object : AdCallback() {
                        override fun onNextAction() {
                            super.onNextAction()
                            // The detail opens only after the ad flow hands back control, and the
                            // insight interstitial is then requested again for the next tap.
                            openDetail(insightModel)
                            AdsConfig.loadInterWithKey(context, AdsConfig.key_inter_insight, false)
                        }

                        override fun onAdClosedByUser() {
                            // The time the ad was closed is stored in AdsConfig.lastTimeInter.
                            AdsConfig.lastTimeInter = System.currentTimeMillis()
                        }
                    })
                } else {
                    openDetail(insightModel)
                }
            }
        }
    }
}
