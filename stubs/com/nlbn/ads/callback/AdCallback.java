// Stand-in for the com.nlbn.ads ad wrapper, which no registry serves: ads are never filled.
package com.nlbn.ads.callback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Interstitial/splash ad callbacks; every method is a no-op that callers may override. */
public class AdCallback {
    public AdCallback() {
    }

    /** The ad flow is over (here: at once, as no ad is ever filled); the caller goes on. */
    public void onNextAction() {
    }

    public void onAdClosedByUser() {
    }

    public void onInterstitialLoad(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad() {
    }
}
