/*
 * Inflates R.layout.activity_heart_rate_guide and exposes its ConstraintLayout root, six views and
 * a nested LayoutBannerCustomBinding as final fields. Both inflate overloads feed bind, which
 * checks ids in field order, wraps the view under shimmer in its own binding, and throws on the
 * first id it cannot find. Only bind calls the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.bloodsugar.healthly.fit.R;

public final class ActivityHeartRateGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * Holds the binding produced from the view under the shimmer id, not the view itself. Callers go
   * through it to reach that binding's views.
   */
  @NonNull
  public final LayoutBannerCustomBinding shimmer;

  @NonNull
  public final TextView tvTitle;

  private ActivityHeartRateGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout banner, @NonNull FrameLayout frameLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivInfo, @NonNull RelativeLayout layoutHeader,
      @NonNull LayoutBannerCustomBinding shimmer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.frameLayout = frameLayout;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.layoutHeader = layoutHeader;
    this.shimmer = shimmer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to build layout params. The manual addView below does the
    // attach, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_heart_rate_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // The null check runs before the nested bind, so a missing shimmer id is reported with this
      // class's message and never reaches LayoutBannerCustomBinding.bind.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method uncaught, and tv_title is
      // then never looked up.
      LayoutBannerCustomBinding binding_shimmer = LayoutBannerCustomBinding.bind(shimmer);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructed only once all seven lookups and the nested bind succeed. The cast to
      // ConstraintLayout comes last.
      return new ActivityHeartRateGuideBinding((ConstraintLayout) rootView, banner, frameLayout,
          ivBack, ivInfo, layoutHeader, binding_shimmer, tvTitle);
    }
    // For example, if layoutHeader is the first missing id, the break leaves id at
    // R.id.layoutHeader and the message ends with its id/layoutHeader name. shimmer and tv_title
    // are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
