// Stand-in for the com.nlbn.ads application base class, which no registry serves: ads are never filled.
package com.nlbn.ads.util;

import android.app.Application;

import java.util.List;

/** The app supplies its ad settings here; with no ad ever filled, nothing reads them yet. */
public abstract class AdsApplication extends Application {
    protected abstract boolean buildDebug();

    protected abstract String getResumeAdId();

    protected abstract boolean enableAdsResume();

    protected abstract List<String> getListTestDeviceId();
}
