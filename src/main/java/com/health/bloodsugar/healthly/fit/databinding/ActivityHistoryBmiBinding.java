/*
 * Gives typed, final references to the views of the activity_history_bmi layout, whose root is a
 * ConstraintLayout. inflate builds the tree and hands its root to bind. bind checks seven ids in
 * order and throws a NullPointerException naming the first absent one; otherwise it passes all of
 * them to the private constructor. The included layout under R.id.included is stored as a
 * LayoutSampleHistoryBsBinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.bloodsugar.healthly.fit.R;

public final class ActivityHistoryBmiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the include, created in bind from the view found under R.id.included.
   */
  @NonNull
  public final LayoutSampleHistoryBsBinding included;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetTime;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final RecyclerView rclListHistory;

  @NonNull
  public final RelativeLayout rlNative;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, with every argument already checked for null.
   */
  private ActivityHistoryBmiBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSampleHistoryBsBinding included, @NonNull ImageView ivBack,
      @NonNull ImageView ivSetTime, @NonNull FrameLayout nativeAds,
      @NonNull RecyclerView rclListHistory, @NonNull RelativeLayout rlNative,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.included = included;
    this.ivBack = ivBack;
    this.ivSetTime = ivSetTime;
    this.nativeAds = nativeAds;
    this.rclListHistory = rclListHistory;
    this.rlNative = rlNative;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root is what comes back; parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_history_bmi, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBmiBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Each block reassigns id before its lookup, so a break leaves id on the view that was
    // missing; for example, a missing iv_set_time is reported even if native_ads is missing too.
    missingId: {
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The include is bound right after it is found, before the remaining lookups run.
      LayoutSampleHistoryBsBinding binding_included = LayoutSampleHistoryBsBinding.bind(included);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_set_time;
      ImageView ivSetTime = ViewBindings.findChildViewById(rootView, id);
      if (ivSetTime == null) {
        break missingId;
      }

      id = R.id.native_ads;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.rclListHistory;
      RecyclerView rclListHistory = ViewBindings.findChildViewById(rootView, id);
      if (rclListHistory == null) {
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

      // All seven views were found; rootView must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityHistoryBmiBinding((ConstraintLayout) rootView, binding_included, ivBack,
          ivSetTime, nativeAds, rclListHistory, rlNative, tvTitle);
    }
    // Converts the id left by the break into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
