/*
 * Binds the blood pressure status popup layout, a LinearLayout root with five TextViews, to typed
 * fields. inflate creates the tree from the layout resource and passes it to bind. bind can also
 * wrap an existing root. It looks each child up by ID, then returns an immutable holder or throws
 * a NullPointerException naming the first ID it could not find.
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

public final class LayoutStatusBpPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv24hAverage;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvLatest;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  private LayoutStatusBpPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tv24hAverage, @NonNull TextView tvAverage, @NonNull TextView tvLatest,
      @NonNull TextView tvMax, @NonNull TextView tvMin) {
    this.rootView = rootView;
    this.tv24hAverage = tv24hAverage;
    this.tvAverage = tvAverage;
    this.tvLatest = tvLatest;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusBpPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned tree is unattached; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusBpPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params because attachToRoot is false; if attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_status_bp_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusBpPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Checks run in field order with id updated before each search. For example, if tv_max is
    // missing, the first three TextViews are found, the break happens with id equal to
    // R.id.tv_max, and the message ends in ":id/tv_max".
    missingId: {
      id = R.id.tv_24h_average;
      TextView tv24hAverage = ViewBindings.findChildViewById(rootView, id);
      if (tv24hAverage == null) {
        break missingId;
      }

      id = R.id.tv_average;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_latest;
      TextView tvLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvLatest == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new LayoutStatusBpPopupBinding((LinearLayout) rootView, tv24hAverage, tvAverage,
          tvLatest, tvMax, tvMin);
    }
    // Converts the failed integer ID into its "package:type/entry" resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
