/*
 * Inflates R.layout.activity_edit_target_range_bsactivity and exposes its RelativeLayout root,
 * five direct views and a nested LayoutBannerCustomBinding as final fields. The inflate overloads
 * lead into bind. bind looks up each id in field order, builds the nested binding from the view
 * found under the shimmer id, and throws naming the first id it cannot find.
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

public final class ActivityEditTargetRangeBsactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rclTarget;

  /**
   * Holds a binding, not a view: bind passes the view found under shimmer to
   * LayoutBannerCustomBinding.bind and keeps only the result.
   */
  @NonNull
  public final LayoutBannerCustomBinding shimmer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private ActivityEditTargetRangeBsactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout banner, @NonNull ImageView ivBack, @NonNull RecyclerView rclTarget,
      @NonNull LayoutBannerCustomBinding shimmer, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.rclTarget = rclTarget;
    this.shimmer = shimmer;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTargetRangeBsactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTargetRangeBsactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only. Attaching is done separately below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_target_range_bsactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTargetRangeBsactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rcl_target;
      RecyclerView rclTarget = ViewBindings.findChildViewById(rootView, id);
      if (rclTarget == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Fetched as a plain View, since the field keeps a binding and not this view. The null check
      // comes before the nested bind, so a missing shimmer id is reported by this class's own
      // message.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // Runs before tv_title and tv_unit are looked up, so if the nested bind throws, those two
      // are never checked. Any exception it raises is not caught here.
      LayoutBannerCustomBinding binding_shimmer = LayoutBannerCustomBinding.bind(shimmer);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ActivityEditTargetRangeBsactivityBinding((RelativeLayout) rootView, banner, ivBack,
          rclTarget, binding_shimmer, tvTitle, tvUnit);
    }
    // id still holds the id of the failed lookup. For example, it is R.id.tv_unit if only tv_unit
    // is absent, and getResourceName gives its package:id/tv_unit name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
