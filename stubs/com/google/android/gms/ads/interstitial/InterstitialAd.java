// Stand-in for Google Mobile Ads' interstitial (com.google.android.gms.ads.interstitial), absent from
// the served play-services-ads 19.0.1: no ad is ever filled, so no instance is ever made.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
