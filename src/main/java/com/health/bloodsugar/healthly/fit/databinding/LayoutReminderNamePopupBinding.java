/*
 * Binds the reminder-name popup layout, a LinearLayout root holding four TextViews, to typed
 * fields so callers avoid repeated view lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind can also wrap a root that was inflated elsewhere. It finds each child by
 * ID and builds an immutable holder, or throws a NullPointerException naming the first absent ID,
 * so a returned binding never has a null field.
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

public final class LayoutReminderNamePopupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is what callers show or attach.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBMI;

  @NonNull
  public final TextView tvBloodPressure;

  @NonNull
  public final TextView tvBloodSugar;

  @NonNull
  public final TextView tvHeartRate;

  private LayoutReminderNamePopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBMI,
      @NonNull TextView tvBloodPressure, @NonNull TextView tvBloodSugar,
      @NonNull TextView tvHeartRate) {
    this.rootView = rootView;
    this.tvBMI = tvBMI;
    this.tvBloodPressure = tvBloodPressure;
    this.tvBloodSugar = tvBloodSugar;
    this.tvHeartRate = tvHeartRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReminderNamePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReminderNamePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while attachToRoot stays false
    // so that adding happens only below and only when asked; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_reminder_name_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReminderNamePopupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null leaves the block with id still holding that
    // failed ID. For example, if tvBloodSugar is absent, tvBMI and tvBloodPressure were found, id
    // is R.id.tvBloodSugar, and the message ends in ":id/tvBloodSugar".
    missingId: {
      id = R.id.tvBMI;
      TextView tvBMI = ViewBindings.findChildViewById(rootView, id);
      if (tvBMI == null) {
        break missingId;
      }

      id = R.id.tvBloodPressure;
      TextView tvBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressure == null) {
        break missingId;
      }

      id = R.id.tvBloodSugar;
      TextView tvBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodSugar == null) {
        break missingId;
      }

      id = R.id.tvHeartRate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new LayoutReminderNamePopupBinding((LinearLayout) rootView, tvBMI, tvBloodPressure,
          tvBloodSugar, tvHeartRate);
    }
    // getResourceName gives the "package:type/entry" form, which is more useful in a crash report
    // than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
