/*
 * Binds a dialog layout with seven TextViews under a RelativeLayout root: tv_got_it plus elevated,
 * hype, hype 1, hype 2, hypo and normal. Construction goes only through bind, which is reached
 * directly or from inflate. bind looks up each view in a fixed order, and the constructor receives
 * them all at once, so a binding never exists with an unset field. Beyond these final fields the
 * class holds no state.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.bloodsugar.healthly.fit.R;

public final class LayoutDialogTypeBpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvElevated;

  @NonNull
  public final TextView tvGotIt;

  @NonNull
  public final TextView tvHype;

  @NonNull
  public final TextView tvHype1;

  @NonNull
  public final TextView tvHype2;

  @NonNull
  public final TextView tvHypo;

  @NonNull
  public final TextView tvNormal;

  private LayoutDialogTypeBpBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvElevated, @NonNull TextView tvGotIt, @NonNull TextView tvHype,
      @NonNull TextView tvHype1, @NonNull TextView tvHype2, @NonNull TextView tvHypo,
      @NonNull TextView tvNormal) {
    this.rootView = rootView;
    this.tvElevated = tvElevated;
    this.tvGotIt = tvGotIt;
    this.tvHype = tvHype;
    this.tvHype1 = tvHype1;
    this.tvHype2 = tvHype2;
    this.tvHypo = tvHypo;
    this.tvNormal = tvNormal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTypeBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTypeBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_type_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTypeBpBinding bind(@NonNull View rootView) {
    // The seven lookups share one id variable, and each assigns it before searching, so at the
    // exception it holds the ID of the first null result. For example, if tv_hype_1 is missing,
    // tv_elevated, tv_got_it and tv_hype succeed, the fourth lookup returns null, and the message
    // names tv_hype_1 even if tv_hypo is also absent.
    int id;
    missingId: {
      id = R.id.tv_elevated;
      TextView tvElevated = ViewBindings.findChildViewById(rootView, id);
      if (tvElevated == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tv_hype;
      TextView tvHype = ViewBindings.findChildViewById(rootView, id);
      if (tvHype == null) {
        break missingId;
      }

      id = R.id.tv_hype_1;
      TextView tvHype1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHype1 == null) {
        break missingId;
      }

      id = R.id.tv_hype_2;
      TextView tvHype2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHype2 == null) {
        break missingId;
      }

      id = R.id.tv_hypo;
      TextView tvHypo = ViewBindings.findChildViewById(rootView, id);
      if (tvHypo == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Because all seven are TextViews,
      // swapping two would still compile but bind the wrong views to the fields.
      return new LayoutDialogTypeBpBinding((RelativeLayout) rootView, tvElevated, tvGotIt, tvHype,
          tvHype1, tvHype2, tvHypo, tvNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
