// Stand-in for the com.nlbn.ads rate dialog's button callback, which no registry serves.
package com.nlbn.ads.callback;

/** Buttons of the rate dialog built by {@link com.nlbn.ads.rate.RateBuilder}. */
public interface IClickBtn {
    void onclickNotNow();

    void onClickRate(float rate);

    void onReviewAppSuccess();
}
