// Stand-in for the MBridge ad SDK (com.mbridge.msdk), which no registry serves: only what
// com.mbridge.msdk.video.module.VideoPlayClickListener needs.
package com.mbridge.msdk.widget;

import android.view.View;

/** A click listener that hands each click to onViewClick. */
public abstract class ViewClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        onViewClick(view);
    }

    protected abstract void onViewClick(View view);
}
