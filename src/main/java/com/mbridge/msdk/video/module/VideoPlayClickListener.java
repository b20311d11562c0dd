/*
 * Records on the enclosing video view's trigger target which kind of view was clicked, then
 * reports a play-click event for that video view.
 */
package com.mbridge.msdk.video.module;

import android.view.View;
import android.widget.TextView;

import com.mbridge.msdk.widget.ViewClickListener;

final class VideoPlayClickListener extends ViewClickListener {
   /**
    * Gives access, through its this$0, to the video view whose trigger target and event report
    * this listener uses.
    */
   final MBridgeVideoView$12 outer;

   VideoPlayClickListener(MBridgeVideoView$12 outer) {
      this.outer = outer;
   }

   @Override
   protected final void onViewClick(View view) {
      // A text label reports click source 1, any other view reports 2
      if(view instanceof TextView) {
         this.outer.this$0.triggerClickTarget.setTriggerClickSource(1);
      } else {
         this.outer.this$0.triggerClickTarget.setTriggerClickSource(2);
      }

      MBridgeVideoView.reportEvent(this.outer.this$0, "video_play_click");
   }
}
