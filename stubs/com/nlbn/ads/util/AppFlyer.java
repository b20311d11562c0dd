// Stand-in for the com.nlbn.ads AppsFlyer attribution hook, which no registry serves: nothing is sent.
package com.nlbn.ads.util;

import android.app.Application;

public class AppFlyer {
    private static AppFlyer instance;

    public static synchronized AppFlyer getInstance() {
        if (instance == null) instance = new AppFlyer();
        return instance;
    }

    /** Attribution needs the AppsFlyer service, which is not here: nothing is started or sent. */
    public void initAppFlyer(Application application, String devKey, boolean enableLog) {
    }
}
