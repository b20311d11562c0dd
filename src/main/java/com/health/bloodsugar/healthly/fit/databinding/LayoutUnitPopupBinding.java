/*
 * Binds the two unit choices of layout_unit_popup: inflate builds the popup and bind finds tv_mg
 * and then tv_mmol. The popup code sets a click listener on each field and shows getRoot.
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

/**
 * Holds the two choices of R.layout.layout_unit_popup, the blood-sugar unit popup (mmol/L and
 * mg/dL).
 */
public final class LayoutUnitPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The mg/dL choice.
   */
  @NonNull
  public final TextView tvMg;

  @NonNull
  public final TextView tvMmol;

  private LayoutUnitPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMg,
      @NonNull TextView tvMmol) {
    this.rootView = rootView;
    this.tvMg = tvMg;
    this.tvMmol = tvMmol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnitPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnitPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added by hand, so the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_unit_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnitPopupBinding bind(@NonNull View rootView) {
    int id;
    // tv_mg is checked first, so when both are missing the exception names tv_mg.
    missingId: {
      id = R.id.tv_mg;
      TextView tvMg = ViewBindings.findChildViewById(rootView, id);
      if (tvMg == null) {
        break missingId;
      }

      id = R.id.tv_mmol;
      TextView tvMmol = ViewBindings.findChildViewById(rootView, id);
      if (tvMmol == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new LayoutUnitPopupBinding((LinearLayout) rootView, tvMg, tvMmol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
