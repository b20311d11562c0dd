/*
 * Gives typed, final references to the views of the activity_history_bsactivity layout, whose root
 * is a RelativeLayout. inflate builds that layout and calls bind, which searches seven ids in a
 * fixed order under the root. bind throws a NullPointerException with the resource name of the
 * first id it cannot find; otherwise it builds the binding through the private constructor. The
 * included layout is wrapped in a LayoutSampleHistoryBsBinding instead of being stored as a view.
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

public final class ActivityHistoryBsactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding created in bind from the view under R.id.included.
   */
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
  public final RelativeLayout rlNative;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, once every view is known to be present.
   */
  private ActivityHistoryBsactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutSampleHistoryBsBinding included, @NonNull ImageView ivBack,
      @NonNull ImageView ivFilter, @NonNull FrameLayout nativeAds,
      @NonNull RecyclerView rclListRecord, @NonNull RelativeLayout rlNative,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.included = included;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.nativeAds = nativeAds;
    this.rclListRecord = rclListRecord;
    this.rlNative = rlNative;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBsactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBsactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so it can be added explicitly below; parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.activity_history_bsactivity, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBsactivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id tracks the lookup in progress; if native_ads is missing, the break carries
    // R.id.native_ads to the error path and the later ids are skipped.
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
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

      // All seven views are present here; the cast requires rootView to be a RelativeLayout.
      return new ActivityHistoryBsactivityBinding((RelativeLayout) rootView, binding_included,
          ivBack, ivFilter, nativeAds, rclListRecord, rlNative, tvTitle);
    }
    // getResourceName maps the failed id to its package:id/entry name, such as
    // package:id/native_ads, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
