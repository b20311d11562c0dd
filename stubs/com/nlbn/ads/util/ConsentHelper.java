// Stand-in for the com.nlbn.ads consent helper, which no registry serves: consent is obtained at once.
package com.nlbn.ads.util;

import android.app.Activity;
import android.content.Context;

public class ConsentHelper {
    /** Runs when the consent flow is over. */
    public interface ConsentDone {
        void onDone();
    }

    private static ConsentHelper instance;
    private boolean obtained = true;

    public static synchronized ConsentHelper getInstance(Context context) {
        if (instance == null) instance = new ConsentHelper();
        return instance;
    }

    public boolean canRequestAds() {
        return obtained;
    }

    public boolean canLoadAndShowAds() {
        return obtained;
    }

    public void reset() {
        obtained = false;
    }

    public void obtainConsentAndShow(Activity activity, ConsentDone done) {
        obtained = true;
        done.onDone();
    }
}
