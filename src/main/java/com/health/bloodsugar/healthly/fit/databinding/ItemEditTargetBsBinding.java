/*
 * Turns an item_edit_target_bs row into typed fields: inflate builds the view tree and passes its
 * root to bind, which looks up tv_diabetes, tv_low, tv_name, tv_normal and tv_pre in that order.
 * An instance exists only after every lookup succeeds, so callers set each band's text straight
 * from the fields.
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
 * Binding for item_edit_target_bs, one row of the target range list: the condition name and its
 * four bands. All five TextViews are required.
 */
public final class ItemEditTargetBsBinding implements ViewBinding {
  /**
   * The row's LinearLayout, reached through getRoot when the row is added to a list or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiabetes;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvPre;

  private ItemEditTargetBsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDiabetes,
      @NonNull TextView tvLow, @NonNull TextView tvName, @NonNull TextView tvNormal,
      @NonNull TextView tvPre) {
    this.rootView = rootView;
    this.tvDiabetes = tvDiabetes;
    this.tvLow = tvLow;
    this.tvName = tvName;
    this.tvNormal = tvNormal;
    this.tvPre = tvPre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditTargetBsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditTargetBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and attaching is done
    // by hand below. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_edit_target_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditTargetBsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view being sought: if tv_name is
    // absent, id is R.id.tv_name and the message names that resource.
    missingId: {
      id = R.id.tv_diabetes;
      TextView tvDiabetes = ViewBindings.findChildViewById(rootView, id);
      if (tvDiabetes == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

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

      // A root that is not a LinearLayout fails here with a ClassCastException, not the
      // missing-view message.
      return new ItemEditTargetBsBinding((LinearLayout) rootView, tvDiabetes, tvLow, tvName,
          tvNormal, tvPre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
