/*
 * Binds the fragment_heart_rate_guide2 layout to its ConstraintLayout root and five children: the
 * animHeart LottieAnimationView, the btnMeasure and layoutImage RelativeLayouts, the icHandValve
 * ImageView and the tvMeasure TextView. Each inflate overload ends in bind, which finds every
 * child by id and only then calls the private constructor. Callers therefore get either a binding
 * with all fields set or an exception naming the absent view.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentHeartRateGuide2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animHeart;

  @NonNull
  public final RelativeLayout btnMeasure;

  @NonNull
  public final ImageView icHandValve;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final TextView tvMeasure;

  private FragmentHeartRateGuide2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animHeart, @NonNull RelativeLayout btnMeasure,
      @NonNull ImageView icHandValve, @NonNull RelativeLayout layoutImage,
      @NonNull TextView tvMeasure) {
    this.rootView = rootView;
    this.animHeart = animHeart;
    this.btnMeasure = btnMeasure;
    this.icHandValve = icHandValve;
    this.layoutImage = layoutImage;
    this.tvMeasure = tvMeasure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeartRateGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container
    // and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartRateGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and addView does the
    // attaching, failing with NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_heart_rate_guide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartRateGuide2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The five lookups run in the order animHeart, btnMeasure, icHandValve, layoutImage,
    // tvMeasure; the search stops at the first miss, so only that id reaches the message.
    missingId: {
      id = R.id.animHeart;
      LottieAnimationView animHeart = ViewBindings.findChildViewById(rootView, id);
      if (animHeart == null) {
        break missingId;
      }

      id = R.id.btnMeasure;
      RelativeLayout btnMeasure = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasure == null) {
        break missingId;
      }

      id = R.id.icHandValve;
      ImageView icHandValve = ViewBindings.findChildViewById(rootView, id);
      if (icHandValve == null) {
        break missingId;
      }

      // The layoutImage id is also used in the guide1 binding, but this lookup is scoped to
      // rootView, so each binding gets the view from its own inflated tree.
      id = R.id.layoutImage;
      RelativeLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.tvMeasure;
      TextView tvMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasure == null) {
        break missingId;
      }

      return new FragmentHeartRateGuide2Binding((ConstraintLayout) rootView, animHeart, btnMeasure,
          icHandValve, layoutImage, tvMeasure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
