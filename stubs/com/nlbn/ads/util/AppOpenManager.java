// Stand-in for the com.nlbn.ads app-open (resume) ad manager, which no registry serves: no ad is shown.
package com.nlbn.ads.util;

/** Screens switch the resume ad off and on; as no resume ad is ever filled, there is nothing to switch. */
public class AppOpenManager {
    private static AppOpenManager instance;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) instance = new AppOpenManager();
        return instance;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
    }

    public void enableAppResumeWithActivity(Class<?> activityClass) {
    }
}
