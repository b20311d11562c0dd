/*
 * Binds the status popup variant that holds the same seven TextViews as LayoutStatusPopupBinding
 * plus an extra tv_all TextView, all under a LinearLayout root. inflate builds the view tree from
 * its own layout resource and hands it to bind, which can also wrap an existing root. bind looks
 * up all eight children by ID and returns an immutable holder with no null fields. It throws a
 * NullPointerException naming the first ID that is not found.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.bloodsugar.healthly.fit.R;

public final class LayoutStatusPopupAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAfterAMeal1h;

  @NonNull
  public final TextView tvAfterAMeal2h;

  /**
   * The only field without a counterpart in LayoutStatusPopupBinding.
   */
  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBeforeAMeal;

  @NonNull
  public final TextView tvBeforeBedtime;

  @NonNull
  public final TextView tvBeforeExercise;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvFasting;

  private LayoutStatusPopupAllBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAfterAMeal1h, @NonNull TextView tvAfterAMeal2h, @NonNull TextView tvAll,
      @NonNull TextView tvBeforeAMeal, @NonNull TextView tvBeforeBedtime,
      @NonNull TextView tvBeforeExercise, @NonNull TextView tvDefault, @NonNull TextView tvFasting) {
    this.rootView = rootView;
    this.tvAfterAMeal1h = tvAfterAMeal1h;
    this.tvAfterAMeal2h = tvAfterAMeal2h;
    this.tvAll = tvAll;
    this.tvBeforeAMeal = tvBeforeAMeal;
    this.tvBeforeBedtime = tvBeforeBedtime;
    this.tvBeforeExercise = tvBeforeExercise;
    this.tvDefault = tvDefault;
    this.tvFasting = tvFasting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusPopupAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached tree that the caller must place by adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusPopupAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is the one thing that differs from LayoutStatusPopupBinding's inflate;
    // parent only supplies layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_status_popup_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusPopupAllBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups follow field order, which puts tv_all third, between the after-meal and before-meal
    // views. If tv_all were missing, both after-meal views would be found, id would be
    // R.id.tv_all, and only that ID would be reported.
    missingId: {
      id = R.id.tv_after_a_meal_1h;
      TextView tvAfterAMeal1h = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterAMeal1h == null) {
        break missingId;
      }

      id = R.id.tv_after_a_meal_2h;
      TextView tvAfterAMeal2h = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterAMeal2h == null) {
        break missingId;
      }

      // The ID constants other than this one are shared with LayoutStatusPopupBinding because R
      // ids are app-wide. Each bind searches only below its own root, so the two layouts cannot
      // pick up each other's views.
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_before_a_meal;
      TextView tvBeforeAMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeAMeal == null) {
        break missingId;
      }

      id = R.id.tv_before_bedtime;
      TextView tvBeforeBedtime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeBedtime == null) {
        break missingId;
      }

      id = R.id.tv_before_exercise;
      TextView tvBeforeExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeExercise == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_fasting;
      TextView tvFasting = ViewBindings.findChildViewById(rootView, id);
      if (tvFasting == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new LayoutStatusPopupAllBinding((LinearLayout) rootView, tvAfterAMeal1h, tvAfterAMeal2h,
          tvAll, tvBeforeAMeal, tvBeforeBedtime, tvBeforeExercise, tvDefault, tvFasting);
    }
    // Turns the last attempted ID into its "package:type/entry" name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
