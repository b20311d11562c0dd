/*
 * Gives typed, final references to the views of the activity_heart_rate_measure layout, so callers
 * read fields instead of searching the view tree. Both inflate overloads build the tree from that
 * layout and pass its root to bind, which looks up each required id under the root in a fixed
 * order. The first id that is not found stops the lookups and produces a NullPointerException
 * naming that resource. When every id is found, the private constructor stores the views. The
 * include under shimmer is wrapped in its own LayoutBannerCustomBinding rather than kept as a raw
 * view.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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

import com.airbnb.lottie.LottieAnimationView;
import com.health.bloodsugar.healthly.fit.R;

public final class ActivityHeartRateMeasureBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animHeart;

  @NonNull
  public final LottieAnimationView animHeartRate;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * Holds a binding, not a view: bind wraps the view found under R.id.shimmer with
   * LayoutBannerCustomBinding.bind.
   */
  @NonNull
  public final LayoutBannerCustomBinding shimmer;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvBpm;

  @NonNull
  public final TextView tvMeasureStatus;

  @NonNull
  public final TextView tvMeasuring;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and each argument has already passed
   * its null check there.
   */
  private ActivityHeartRateMeasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animHeart, @NonNull LottieAnimationView animHeartRate,
      @NonNull FrameLayout banner, @NonNull ImageView ivBack, @NonNull ImageView ivInfo,
      @NonNull RelativeLayout layoutHeader, @NonNull LayoutBannerCustomBinding shimmer,
      @NonNull TextureView textureView, @NonNull TextView tvBpm, @NonNull TextView tvMeasureStatus,
      @NonNull TextView tvMeasuring, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animHeart = animHeart;
    this.animHeartRate = animHeartRate;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.layoutHeader = layoutHeader;
    this.shimmer = shimmer;
    this.textureView = textureView;
    this.tvBpm = tvBpm;
    this.tvMeasureStatus = tvMeasureStatus;
    this.tvMeasuring = tvMeasuring;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root given to bind, already cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params come from a container and nothing is attached.
   */
  @NonNull
  public static ActivityHeartRateMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root itself;
    // passing parent still lets it build layout params for that root.
    View root = inflater.inflate(R.layout.activity_heart_rate_measure, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateMeasureBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found;
    // the ids after it are never checked.
    missingId: {
      id = R.id.animHeart;
      // A null result is the only failure signal, and it sends control past the block to the error
      // path.
      LottieAnimationView animHeart = ViewBindings.findChildViewById(rootView, id);
      if (animHeart == null) {
        break missingId;
      }

      id = R.id.animHeartRate;
      LottieAnimationView animHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (animHeartRate == null) {
        break missingId;
      }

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
      // Looked up as a plain View because the field stores the nested binding built from it on the
      // next line.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      LayoutBannerCustomBinding binding_shimmer = LayoutBannerCustomBinding.bind(shimmer);

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tvBpm;
      TextView tvBpm = ViewBindings.findChildViewById(rootView, id);
      if (tvBpm == null) {
        break missingId;
      }

      id = R.id.tvMeasureStatus;
      TextView tvMeasureStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureStatus == null) {
        break missingId;
      }

      id = R.id.tvMeasuring;
      TextView tvMeasuring = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasuring == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast needs rootView to be a
      // ConstraintLayout, or a ClassCastException is thrown here.
      return new ActivityHeartRateMeasureBinding((ConstraintLayout) rootView, animHeart,
          animHeartRate, banner, ivBack, ivInfo, layoutHeader, binding_shimmer, textureView, tvBpm,
          tvMeasureStatus, tvMeasuring, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing tvBpm would be reported as
    // package:id/tvBpm after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
