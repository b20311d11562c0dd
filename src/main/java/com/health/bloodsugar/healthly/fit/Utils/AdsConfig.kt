/*
 * Keeps app-wide ad state in companion fields and fills them through the Admob helper. Each loader
 * first checks consent through ConsentHelper.canRequestAds, and most also check a stored flag from
 * SharePrefUtils. Loaders skip the request when their slot already holds an ad, and the load
 * callback stores the result, so screens read ready ads from these fields. The home and
 * all-screens native slots are cleared on impression so they can be loaded again. Interstitial
 * slots are chosen by key string, and stored timestamps enforce a 15 second gap between shows.
 */
package com.health.bloodsugar.healthly.fit.Utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.appnew.local.SharePrefUtils
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

class AdsConfig {
    companion object {
        /**
         * Set by loadNativeAll and cleared on impression, so a non-null value is a loaded ad that
         * has not yet been shown.
         */
        var nativeAll: NativeAd? = null
        /**
         * Set by loadNativeHome and cleared on impression, which also triggers the next load.
         */
        var viewNativeHome: NativeAd? = null
        var isCheckAds: Boolean = false
        /**
         * Epoch milliseconds compared by checkInterReady; the starting value of 0 makes the first
         * check pass at once.
         */
        var lastTimeInter: Long = 0
        var lastTimeInterHome: Long = 0
        var nativeInfor1: NativeAd? = null
        var nativeInfor2: NativeAd? = null
        var nativeInfor3: NativeAd? = null
        var inter_history: InterstitialAd? = null
        var inter_insight: InterstitialAd? = null
        var inter_home: InterstitialAd? = null
        /**
         * loadInterWithKey compares its key against these three strings by equality; because they
         * are var, reassigning one changes which key string selects that slot.
         */
        var key_inter_history = "inter_history"
        var key_inter_insight = "inter_insight"
        var key_inter_home = "inter_reminder"
        var isLoadNativeLanguage = true
        var isLoadNativeIntro1 = true
        var isLoadNativeIntro2 = true
        var isLoadNativeIntro3 = true
        var isLoadNativePermission = true

        var isCheckFirstInfor: Boolean = false

        // Callers use both the property and the getter/setter-call forms.
        @JvmName("loadNativeLanguage") fun isLoadNativeLanguage() = isLoadNativeLanguage
        /**
         * The properties already compile to isLoadNativeX() and setLoadNativeX(boolean), so these
         * functions take the JVM name loadNativeX to avoid a signature clash; each getter and
         * setter pair shares that name as overloads told apart by the Boolean parameter.
         */
        @JvmName("loadNativeLanguage") fun setLoadNativeLanguage(value: Boolean) { isLoadNativeLanguage = value }
        @JvmName("loadNativeIntro1") fun isLoadNativeIntro1() = isLoadNativeIntro1
        @JvmName("loadNativeIntro1") fun setLoadNativeIntro1(value: Boolean) { isLoadNativeIntro1 = value }
        @JvmName("loadNativeIntro2") fun isLoadNativeIntro2() = isLoadNativeIntro2
        @JvmName("loadNativeIntro2") fun setLoadNativeIntro2(value: Boolean) { isLoadNativeIntro2 = value }
        @JvmName("loadNativeIntro3") fun isLoadNativeIntro3() = isLoadNativeIntro3
        @JvmName("loadNativeIntro3") fun setLoadNativeIntro3(value: Boolean) { isLoadNativeIntro3 = value }
        @JvmName("loadNativePermission") fun isLoadNativePermission() = isLoadNativePermission
        @JvmName("loadNativePermission") fun setLoadNativePermission(value: Boolean) { isLoadNativePermission = value }

        /**
         * Requests only when the home-native flag and consent both allow it and the slot is empty,
         * so repeated calls while an ad waits do nothing. There is no failure handler, but a
         * failed load leaves the slot null, so a later call retries.
         */
        fun loadNativeHome(context: Context) {
            if (SharePrefUtils.getConfigNativeHome(context) && ConsentHelper.getInstance(context)
                    .canRequestAds()
            ) {
                if (viewNativeHome == null) {
                    Admob.getInstance().loadNativeAd(
                        context,
                        context.getString(R.string.native_home),
                        object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAd?) {
                                viewNativeHome = nativeAd
                            }

                            override fun onAdImpression() {
                                super.onAdImpression()
                                // The slot is cleared before the recursive call so that it passes
                                // the null check and fetches a fresh ad for the next display.
                                viewNativeHome = null
                                println("onAdImpression")
                                loadNativeHome(context)
                            }
                        }
                    )
                }
            }

        }

        /**
         * Same gating as loadNativeHome, using the insight flag. Impressions do not clear this
         * slot, so once it is filled the ad is reused and this method loads nothing more.
         */
        fun loadNativeInfor1(context: Context) {
            if (SharePrefUtils.getConfigNativeInsight(context) && ConsentHelper.getInstance(context)
                    .canRequestAds()
            ) {
                if (nativeInfor1 == null) {
                    Admob.getInstance().loadNativeAd(
                        context,
                        context.getString(R.string.native_infor1),
                        object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAd?) {
                                nativeInfor1 = nativeAd
                            }

                            override fun onAdFailedToLoad() {
                                super.onAdFailedToLoad()
                                // Set to null explicitly on failure so that the next call tries
                                // again.
                                nativeInfor1 = null
                            }

                        }
                    )
                }
            }

        }

        /**
         * Same as loadNativeInfor1, with its own ad unit and slot; all three insight slots share
         * one flag.
         */
        fun loadNativeInfor2(context: Context) {
            if (SharePrefUtils.getConfigNativeInsight(context) && ConsentHelper.getInstance(context)
                    .canRequestAds()
            ) {
                if (nativeInfor2 == null) {
                    Admob.getInstance().loadNativeAd(
                        context,
                        context.getString(R.string.native_infor2),
                        object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAd?) {
                                nativeInfor2 = nativeAd
                            }

                            override fun onAdFailedToLoad() {
                                super.onAdFailedToLoad()
                                nativeInfor2 = null
                            }

                        }
                    )
                }
            }

        }

        /**
         * Third insight slot, following the same rules as loadNativeInfor1 and loadNativeInfor2.
         */
        fun loadNativeInfor3(context: Context) {
            if (SharePrefUtils.getConfigNativeInsight(context) && ConsentHelper.getInstance(context)
                    .canRequestAds()
            ) {
                if (nativeInfor3 == null) {
                    Admob.getInstance().loadNativeAd(
                        context,
                        context.getString(R.string.native_infor3),
                        object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAd?) {
                                nativeInfor3 = nativeAd
                            }

                            override fun onAdFailedToLoad() {
                                super.onAdFailedToLoad()
                                nativeInfor3 = null
                            }

                        }
                    )
                }
            }

        }

        /**
         * Gated only by consent and an empty slot, with no stored flag. The slot clears on
         * impression so the next call loads again, but unlike home it does not reload itself.
         */
        fun loadNativeAll(context: Context) {
            if (nativeAll == null && ConsentHelper.getInstance(context).canRequestAds()) {
                Admob.getInstance().loadNativeAd(
                    context,
                    context.getString(R.string.native_all),
                    object : NativeCallback() {
                        override fun onNativeAdLoaded(nativeAd: NativeAd?) {
                            nativeAll = nativeAd
                        }

                        override fun onAdImpression() {
                            super.onAdImpression()
                            nativeAll = null
                        }
                    }
                )
            }
        }


        fun showNative(view: ViewGroup, isShow: Boolean) {
            // GONE hides the view and also releases its layout space.
            if (isShow) view.visibility = View.VISIBLE else view.visibility = View.GONE
        }

        /**
         * An adaptive banner whose refresh interval and fetch interval both come from the
         * remote-config long cb_fetch_interval, narrowed with toInt. If the key is unset, getLong
         * returns 0.
         */
        fun loadBanner(context: Activity, viewGroup: ViewGroup, shimmer: ViewGroup) {
            if (ConsentHelper.getInstance(context).canRequestAds()) {
                Admob.getInstance().loadBannerPlugin(
                    context,
                    viewGroup,
                    shimmer,
                    BannerPlugin.Config()
                        .apply {
                            this.defaultAdUnitId = context.getString(R.string.banner_all)
                            this.defaultBannerType = BannerPlugin.BannerType.Adaptive
                            this.defaultRefreshRateSec =
                                FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
                            // Reuses the value just assigned, so both intervals always stay equal.
                            this.defaultCBFetchIntervalSec = (defaultRefreshRateSec)
                        }
                )
            }
        }

        /**
         * Same setup as loadBanner but with a collapsible-bottom banner on its own ad unit; it
         * uses an early return in place of a wrapping if.
         */
        fun loadBannerCollapse(context: Activity, viewGroup: ViewGroup, shimmer: ViewGroup) {
            if (!ConsentHelper.getInstance(context).canRequestAds()) return
            Admob.getInstance().loadBannerPlugin(
                context,
                viewGroup,
                shimmer,
                BannerPlugin.Config()
                    .apply {
                        this.defaultAdUnitId = context.getString(R.string.banner_collapse)
                        this.defaultBannerType = BannerPlugin.BannerType.CollapsibleBottom
                        this.defaultRefreshRateSec =
                            FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
                        this.defaultCBFetchIntervalSec = (defaultRefreshRateSec)
                    }
            )
        }

        /**
         * With isCheck true, a key whose slot already holds an ad returns early; with isCheck
         * false, it requests again and replaces the stored ad when the callback fires. A key
         * matching none of the three strings passes both chains and loads nothing. Example: key
         * inter_insight with isCheck false and the insight flag on loads again even if
         * inter_insight is set.
         */
        fun loadInterWithKey(context: Context, key: String, isCheck: Boolean) {
            if (!ConsentHelper.getInstance(context).canRequestAds()) {
                return
            }

            if (isCheck) {
                if (key == key_inter_history) {
                    if (inter_history != null) return
                } else if (key == key_inter_insight) {
                    if (inter_insight != null) return
                } else if (key == key_inter_home) {
                    if (inter_home != null) return
                }
            }

            // Each branch also needs its own stored flag before it requests.
            if (key == key_inter_history) {
                if (!SharePrefUtils.getConfigInterHistory(context)) {
                    return
                }
                Admob.getInstance().loadInterAds(context,
                    context.getString(R.string.inter_history),
                    object : AdCallback() {
                        // Only the success callback stores a value, so a failed load leaves the
                        // previous ad, or null, in place.
                        override fun onInterstitialLoad(interstitialAd: InterstitialAd?) {
                            super.onInterstitialLoad(interstitialAd)
                            inter_history = interstitialAd
                        }
                    })
            } else if (key == key_inter_insight) {
                if (!SharePrefUtils.getConfigInterInsight(context)) {
                    return
                }
                Admob.getInstance().loadInterAds(context,
                    context.getString(R.string.inter_insight),
                    object : AdCallback() {
                        override fun onInterstitialLoad(interstitialAd: InterstitialAd?) {
                            super.onInterstitialLoad(interstitialAd)
                            inter_insight = interstitialAd
                        }
                    })
            } else if (key == key_inter_home) {
                if (!SharePrefUtils.getConfigInterHome(context)) {
                    return
                }
                Admob.getInstance().loadInterAds(context,
                    context.getString(R.string.inter_home),
                    object : AdCallback() {
                        override fun onInterstitialLoad(interstitialAd: InterstitialAd?) {
                            super.onInterstitialLoad(interstitialAd)
                            inter_home = interstitialAd
                        }
                    })
            }
        }

        /**
         * True only when more than 15000 ms have passed since lastTimeInter. Example: last 100000
         * and now 115000 gives exactly 15000, not greater, so false; at 115001 it is true.
         */
        fun checkInterReady(): Boolean {
            if (System.currentTimeMillis() - lastTimeInter > 15000) {
                return true
            } else
                return false
        }

        /**
         * Same 15 second rule, measured against the separate home timestamp, so home and other
         * interstitials are spaced independently.
         */
        fun checkInterReadyHome(): Boolean {
            if (System.currentTimeMillis() - lastTimeInterHome > 15000) {
                return true
            } else
                return false
        }
    }

}
