// Stand-in for the com.nlbn.ads ad wrapper, which no registry serves: ads are never filled.
package com.nlbn.ads.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.banner.BannerPlugin;
import com.nlbn.ads.callback.AdCallback;
import com.nlbn.ads.callback.NativeCallback;

/**
 * Every request answers "no ad": loads report failure, shows hand straight on to onNextAction,
 * banners hide their slot. Callbacks run at once, on the caller's thread.
 */
public class Admob {
    private static Admob instance;

    public static synchronized Admob getInstance() {
        if (instance == null) instance = new Admob();
        return instance;
    }

    public void loadNativeAd(Context context, String adUnitId, NativeCallback callback) {
        callback.onAdFailedToLoad();
    }

    /** Fills an ad view from a loaded ad; with none loaded there is nothing to show. */
    public void pushAdsToViewCustom(NativeAd nativeAd, NativeAdView adView) {
        if (nativeAd == null && adView != null) adView.setVisibility(View.GONE);
    }

    public void loadBannerPlugin(Activity activity, ViewGroup banner, ViewGroup shimmer,
                                 BannerPlugin.Config config) {
        if (shimmer != null) shimmer.setVisibility(View.GONE);
        if (banner != null) banner.setVisibility(View.GONE);
    }

    public void loadInterAds(Context context, String adUnitId, AdCallback callback) {
        callback.onAdFailedToLoad();
    }

    public void showInterAds(Context context, InterstitialAd ad, AdCallback callback) {
        callback.onNextAction();
    }

    public void loadSplashInterAds2(Activity activity, String adUnitId, long timeoutMs,
                                    AdCallback callback) {
        callback.onAdFailedToLoad();
        callback.onNextAction();
    }

    /** Delivers a splash result that came while the screen was away; every load ends at once, so none waits. */
    public void onCheckShowSplashWhenFail(Activity activity, AdCallback callback, int delayMs) {
    }

    /** No loading dialog is ever shown. */
    public void dismissLoadingDialog() {
    }
}
