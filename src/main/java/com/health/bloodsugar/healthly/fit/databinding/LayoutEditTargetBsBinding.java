/*
 * Binds the target-editing layout: four EditTexts (diabetes, low, normal, pre) and six TextViews,
 * including cancel, save and an error view, under a RelativeLayout root. bind resolves all ten
 * children in order and fails on the first absent one, so a returned binding has every field set.
 * The two inflate overloads differ only in whether a parent supplies layout params and receives
 * the view; both end in bind.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.bloodsugar.healthly.fit.R;

/**
 * Holds view references only; this class does not read or check the entered values or change
 * tvError.
 */
public final class LayoutEditTargetBsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtDiabetes;

  @NonNull
  public final EditText edtLow;

  @NonNull
  public final EditText edtNormal;

  @NonNull
  public final EditText edtPre;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvSave;

  private LayoutEditTargetBsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtDiabetes, @NonNull EditText edtLow, @NonNull EditText edtNormal,
      @NonNull EditText edtPre, @NonNull TextView tvCancel, @NonNull TextView tvError,
      @NonNull TextView tvName, @NonNull TextView tvNormal, @NonNull TextView tvPre,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edtDiabetes = edtDiabetes;
    this.edtLow = edtLow;
    this.edtNormal = edtNormal;
    this.edtPre = edtPre;
    this.tvCancel = tvCancel;
    this.tvError = tvError;
    this.tvName = tvName;
    this.tvNormal = tvNormal;
    this.tvPre = tvPre;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditTargetBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with no parent and no attaching, so the root's XML
    // layout params are not applied until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditTargetBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_edit_target_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditTargetBsBinding bind(@NonNull View rootView) {
    int id;
    // The EditText lookups come first, then the TextViews, and this order decides which ID is
    // reported when several are missing; for example, missing edt_pre and tv_save reports edt_pre.
    missingId: {
      id = R.id.edt_diabetes;
      EditText edtDiabetes = ViewBindings.findChildViewById(rootView, id);
      if (edtDiabetes == null) {
        break missingId;
      }

      id = R.id.edt_low;
      EditText edtLow = ViewBindings.findChildViewById(rootView, id);
      if (edtLow == null) {
        break missingId;
      }

      id = R.id.edt_normal;
      EditText edtNormal = ViewBindings.findChildViewById(rootView, id);
      if (edtNormal == null) {
        break missingId;
      }

      id = R.id.edt_pre;
      EditText edtPre = ViewBindings.findChildViewById(rootView, id);
      if (edtPre == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_normal and tv_pre are views separate from edt_normal and edt_pre; each one is looked up
      // under its own ID and stored in its own field.
      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. On any other root type, bind throws
      // ClassCastException here, after all ten lookups have succeeded.
      return new LayoutEditTargetBsBinding((RelativeLayout) rootView, edtDiabetes, edtLow,
          edtNormal, edtPre, tvCancel, tvError, tvName, tvNormal, tvPre, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
