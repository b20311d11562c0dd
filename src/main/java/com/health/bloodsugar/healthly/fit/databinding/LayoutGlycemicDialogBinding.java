/*
 * Binds a dialog layout with the edt_gly_index EditText and a save TextView under a RelativeLayout
 * root. It is created either through inflate, which calls bind, or through bind on an existing
 * root. bind checks the EditText first, then the save view.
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

public final class LayoutGlycemicDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtGlyIndex;

  @NonNull
  public final TextView tvSave;

  private LayoutGlycemicDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtGlyIndex, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edtGlyIndex = edtGlyIndex;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGlycemicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGlycemicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params only and leaves attaching to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.layout_glycemic_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGlycemicDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor. Falling out of the block leaves id
    // set to the missing view's ID, for example edt_gly_index when the EditText is absent, even if
    // tv_save is absent too.
    missingId: {
      id = R.id.edt_gly_index;
      EditText edtGlyIndex = ViewBindings.findChildViewById(rootView, id);
      if (edtGlyIndex == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new LayoutGlycemicDialogBinding((RelativeLayout) rootView, edtGlyIndex, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
