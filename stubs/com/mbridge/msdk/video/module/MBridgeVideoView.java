// Stand-in for the MBridge ad SDK (com.mbridge.msdk), which no registry serves: only what
// VideoPlayClickListener needs. It keeps the last click source and the events reported.
package com.mbridge.msdk.video.module;

import java.util.ArrayList;
import java.util.List;

public class MBridgeVideoView {
    /** Where the last click on the video came from (1 a text label, 2 any other view). */
    static class ClickTarget {
        int source;

        void setTriggerClickSource(int source) {
            this.source = source;
        }
    }

    final ClickTarget triggerClickTarget = new ClickTarget();
    final List<String> reportedEvents = new ArrayList<>();

    static void reportEvent(MBridgeVideoView view, String event) {
        view.reportedEvents.add(event);
    }
}
