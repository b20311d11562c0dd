// Stand-in for the MBridge ad SDK (com.mbridge.msdk), which no registry serves: the holder of the
// enclosing video view that VideoPlayClickListener reaches through this$0.
package com.mbridge.msdk.video.module;

class MBridgeVideoView$12 {
    final MBridgeVideoView this$0;

    MBridgeVideoView$12(MBridgeVideoView view) {
        this.this$0 = view;
    }
}
