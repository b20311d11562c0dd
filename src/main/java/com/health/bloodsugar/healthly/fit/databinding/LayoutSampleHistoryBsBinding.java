/*
 * Binds the blood sugar sample history layout: a LinearLayoutCompat root plus three sets of views
 * whose names differ only by a 2 or 3 suffix. Each set has a RelativeLayout, a time LinearLayout,
 * a value LinearLayout, a status TextView and an ImageView. inflate creates the tree from the
 * layout resource and hands it to bind, which can also wrap a root inflated elsewhere. bind
 * resolves fifteen children by ID and takes the root itself as ll1, then builds an immutable
 * holder with every field non-null. The first missing child aborts with a NullPointerException
 * naming that ID.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.bloodsugar.healthly.fit.R;

public final class LayoutSampleHistoryBsBinding implements ViewBinding {
  /**
   * Same object as ll1, so getRoot() and ll1 can be used interchangeably.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivNext2;

  @NonNull
  public final ImageView ivNext3;

  /**
   * Not a looked-up child: bind assigns it the root view, so changes to ll1 apply to the whole
   * layout.
   */
  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTime2;

  @NonNull
  public final LinearLayout llTime3;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final LinearLayout llValue2;

  @NonNull
  public final LinearLayout llValue3;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlData2;

  @NonNull
  public final RelativeLayout rlData3;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvStatus3;

  private LayoutSampleHistoryBsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivNext, @NonNull ImageView ivNext2, @NonNull ImageView ivNext3,
      @NonNull LinearLayoutCompat ll1, @NonNull LinearLayout llTime, @NonNull LinearLayout llTime2,
      @NonNull LinearLayout llTime3, @NonNull LinearLayout llValue, @NonNull LinearLayout llValue2,
      @NonNull LinearLayout llValue3, @NonNull RelativeLayout rlData,
      @NonNull RelativeLayout rlData2, @NonNull RelativeLayout rlData3, @NonNull TextView tvStatus,
      @NonNull TextView tvStatus2, @NonNull TextView tvStatus3) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivNext2 = ivNext2;
    this.ivNext3 = ivNext3;
    this.ll1 = ll1;
    this.llTime = llTime;
    this.llTime2 = llTime2;
    this.llTime3 = llTime3;
    this.llValue = llValue;
    this.llValue2 = llValue2;
    this.llValue3 = llValue3;
    this.rlData = rlData;
    this.rlData2 = rlData2;
    this.rlData3 = rlData3;
    this.tvStatus = tvStatus;
    this.tvStatus2 = tvStatus2;
    this.tvStatus3 = tvStatus3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSampleHistoryBsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSampleHistoryBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater lets it produce layout params for the root, while attachToRoot
    // stays false so the explicit addView below is the only attach; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sample_history_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSampleHistoryBsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups go in field order: the three ImageViews, then the time, value and RelativeLayout
    // triples, then the status TextViews. The first failure jumps past the return with id holding
    // that ID.
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_next2;
      ImageView ivNext2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext2 == null) {
        break missingId;
      }

      id = R.id.iv_next3;
      ImageView ivNext3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext3 == null) {
        break missingId;
      }

      // Taken by cast instead of a search, so no id is recorded and no missing-view break can
      // happen here; a root of another type fails with ClassCastException instead.
      LinearLayoutCompat ll1 = (LinearLayoutCompat) rootView;

      // If rl_data2 were absent, the six views through ll_value3 and rl_data would be found first,
      // id would then be R.id.rl_data2, and the thrown message would name rl_data2.
      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_time2;
      LinearLayout llTime2 = ViewBindings.findChildViewById(rootView, id);
      if (llTime2 == null) {
        break missingId;
      }

      id = R.id.ll_time3;
      LinearLayout llTime3 = ViewBindings.findChildViewById(rootView, id);
      if (llTime3 == null) {
        break missingId;
      }

      id = R.id.ll_value;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.ll_value2;
      LinearLayout llValue2 = ViewBindings.findChildViewById(rootView, id);
      if (llValue2 == null) {
        break missingId;
      }

      id = R.id.ll_value3;
      LinearLayout llValue3 = ViewBindings.findChildViewById(rootView, id);
      if (llValue3 == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.rl_data2;
      RelativeLayout rlData2 = ViewBindings.findChildViewById(rootView, id);
      if (rlData2 == null) {
        break missingId;
      }

      id = R.id.rl_data3;
      RelativeLayout rlData3 = ViewBindings.findChildViewById(rootView, id);
      if (rlData3 == null) {
        break missingId;
      }

      // Status TextViews are checked last, so a layout missing both a status view and an earlier
      // view reports only the earlier one.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status2;
      TextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_status3;
      TextView tvStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus3 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as ll1, both casts of the same
      // object.
      return new LayoutSampleHistoryBsBinding((LinearLayoutCompat) rootView, ivNext, ivNext2,
          ivNext3, ll1, llTime, llTime2, llTime3, llValue, llValue2, llValue3, rlData, rlData2,
          rlData3, tvStatus, tvStatus2, tvStatus3);
    }
    // Resolves the last attempted ID to its "package:type/entry" name so the exception shows which
    // view is missing rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
