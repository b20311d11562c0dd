/*
 * Gives typed, final references to the views of the activity_history_bpactivity layout, whose root
 * is a RelativeLayout. The inflate overloads produce the tree from that layout and pass its root
 * to bind. bind looks up eight ids in turn and stops at the first missing one with a
 * NullPointerException carrying its resource name; otherwise it constructs the binding. The view
 * under R.id.included is kept as a LayoutSampleHistoryBsBinding, while rl_1 and rl_native are held
 * as plain RelativeLayouts.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.bloodsugar.healthly.fit.R;

public final class ActivityHistoryBpactivityBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutSampleHistoryBsBinding included;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final RecyclerView rclListRecord;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlNative;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the sole caller and has null-checked each argument.
   */
  private ActivityHistoryBpactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutSampleHistoryBsBinding included, @NonNull ImageView ivBack,
      @NonNull ImageView ivFilter, @NonNull FrameLayout nativeAds,
      @NonNull RecyclerView rclListRecord, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlNative, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.included = included;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.nativeAds = nativeAds;
    this.rclListRecord = rclListRecord;
    this.rl1 = rl1;
    this.rlNative = rlNative;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBpactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields the layout root, with layout params from
    // parent, without adding it.
    View root = inflater.inflate(R.layout.activity_history_bpactivity, parent, false);
    // Attaching is manual; a null parent here throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBpactivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // A break jumps past the return with id set to the lookup that failed; for instance, if rl_1
    // is absent, rl_native and tv_title are never searched.
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Bound as soon as it is found, so the nested binding is ready for the constructor call.
      LayoutSampleHistoryBsBinding binding_included = LayoutSampleHistoryBsBinding.bind(included);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.native_ads;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.rcl_listRecord;
      RecyclerView rclListRecord = ViewBindings.findChildViewById(rootView, id);
      if (rclListRecord == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_native;
      RelativeLayout rlNative = ViewBindings.findChildViewById(rootView, id);
      if (rlNative == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; a root that is not a RelativeLayout makes this
      // cast throw ClassCastException.
      return new ActivityHistoryBpactivityBinding((RelativeLayout) rootView, binding_included, ivBack,
          ivFilter, nativeAds, rclListRecord, rl1, rlNative, tvTitle);
    }
    // The resource name comes back as package:id/entry, for example package:id/rcl_listRecord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
