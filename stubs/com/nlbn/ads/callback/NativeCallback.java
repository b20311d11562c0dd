// Stand-in for the com.nlbn.ads ad wrapper, which no registry serves: ads are never filled.
package com.nlbn.ads.callback;

import com.google.android.gms.ads.nativead.NativeAd;

/** Native ad callbacks; every method is a no-op that callers may override. */
public class NativeCallback {
    public NativeCallback() {
    }

    public void onNativeAdLoaded(NativeAd nativeAd) {
    }

    public void onAdFailedToLoad() {
    }

    public void onAdImpression() {
    }
}
