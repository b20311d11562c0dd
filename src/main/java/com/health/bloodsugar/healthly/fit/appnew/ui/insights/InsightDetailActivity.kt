/*
 * Shows one insight article picked by the integer extra "pos", matched against each entry's id
 * rather than its list position, with title, body text, image and an optional banner ad. initView
 * resolves insightModel and dataObservable reads it, so it must run first or the screen falls back
 * to its null branches.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.insights

import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.health.bloodsugar.healthly.fit.Base.BaseActivity
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.mHelper
import com.health.bloodsugar.healthly.fit.appnew.local.SharePrefUtils
import com.health.bloodsugar.healthly.fit.appnew.model.InsightModel
import com.health.bloodsugar.healthly.fit.databinding.ActivityInsightDetailBinding
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.util.Admob
import androidx.core.text.HtmlCompat

class InsightDetailActivity : BaseActivity<ActivityInsightDetailBinding>() {
    var insightModel: InsightModel? = null
    var pos: Int = 0

    override fun initView() {
        // With no "pos" extra this is 0, so the entry whose id is 0 is looked up.
        pos = intent.getIntExtra("pos", 0)
        // Home fills the article list; a process restarted on this screen fills it here.
        if (mHelper.listInsights.isEmpty()) mHelper.setListArticlesBS(this)
        // Null when no entry has this id; every later use goes through a null-safe call.
        insightModel = mHelper.listInsights.firstOrNull { it.id == pos }
        loadBanner()
    }

    private fun loadBanner() {
        // When this setting is off, no ad request is made and the banner view is hidden.
        if (SharePrefUtils.getConfigBannerAll(this)) {
            val config = BannerPlugin.Config().apply {
                defaultAdUnitId =
                    getString(R.string.banner_all)

                defaultBannerType = BannerPlugin.BannerType.Adaptive
                // One remote-config number drives both the refresh rate and the fetch interval. An
                // unset key reads as 0, and Long to Int keeps only the low 32 bits.
                val rfInterval =
                    FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
                this.defaultRefreshRateSec = rfInterval
                this.defaultCBFetchIntervalSec = rfInterval
            }

            Admob.getInstance().loadBannerPlugin(
                this,
                findViewById(R.id.banner),
                findViewById(R.id.shimmer),
                config
            )
        } else {
            binding.banner.visibility = View.GONE

        }

    }

    override fun viewListener() {
        binding.ivBack.setCustomClickListener {
            // Goes through the dispatcher so any registered back callbacks run, not just finish().
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun dataObservable() {

        binding.title.text = insightModel?.title
        // These entries carry HTML-formatted content
        when (pos) {
            // Only these ids have their content parsed as HTML. Any other entry is shown as plain
            // text, so markup in it would appear literally.
            5, 11, 16, 17,18 ,19->{
                binding.content.text =
                    HtmlCompat.fromHtml(insightModel?.content.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            else -> {
                // With no matching entry this shows the text "null", since toString on a null
                // receiver returns it.
                binding.content.text = insightModel?.content.toString()

            }
        }
        insightModel?.let {
            // img holds a drawable resource id, resolved here before Glide loads it.
            Glide.with(this).load(getDrawable(it.img))
                .into(binding.ivImg)
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityInsightDetailBinding {
        return ActivityInsightDetailBinding.inflate(layoutInflater)
    }
}
