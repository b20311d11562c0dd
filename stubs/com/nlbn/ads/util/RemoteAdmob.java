// Stand-in for the com.nlbn.ads remote ad switchboard, which no registry serves: no ad is shown.
package com.nlbn.ads.util;

/** Screens switch the resume ad off and on; as no resume ad is ever filled, there is nothing to switch. */
public class RemoteAdmob {
    private static RemoteAdmob instance;

    public static synchronized RemoteAdmob getInstance() {
        if (instance == null) instance = new RemoteAdmob();
        return instance;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
    }

    public void enableAppResumeWithActivity(Class<?> activityClass) {
    }
}
