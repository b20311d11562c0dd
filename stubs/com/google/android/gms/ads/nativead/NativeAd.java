// Stand-in for Google Mobile Ads' native ad (com.google.android.gms.ads.nativead), absent from the
// served play-services-ads 19.0.1: no ad is ever filled, so no instance is ever made.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
