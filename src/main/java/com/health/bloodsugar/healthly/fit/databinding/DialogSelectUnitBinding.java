/*
 * Binds the dialog_select_unit layout to its RelativeLayout root and six children: the itemUnit1
 * and itemUnit2 RelativeLayouts and the tv_cancel, tv_save, tvUnit1 and tvUnit2 TextViews. Both
 * inflate overloads call bind, which finds each child by id and hands all of them to the private
 * constructor. Every public field is therefore non-null once an instance exists.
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

public final class DialogSelectUnitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemUnit1;

  @NonNull
  public final RelativeLayout itemUnit2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  private DialogSelectUnitBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemUnit1, @NonNull RelativeLayout itemUnit2,
      @NonNull TextView tvCancel, @NonNull TextView tvSave, @NonNull TextView tvUnit1,
      @NonNull TextView tvUnit2) {
    this.rootView = rootView;
    this.itemUnit1 = itemUnit1;
    this.itemUnit2 = itemUnit2;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; parent is used only for
    // layout params, and the addView below performs the attach, throwing NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_select_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectUnitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Children are resolved in field order; with tv_save and tvUnit2 both missing, the search
    // stops at tv_save and only that name appears in the message.
    missingId: {
      id = R.id.itemUnit1;
      // The target type is inferred from the local variable, so a view under this id that is not a
      // RelativeLayout throws ClassCastException at assignment instead of reaching the
      // missing-view path.
      RelativeLayout itemUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (itemUnit1 == null) {
        break missingId;
      }

      id = R.id.itemUnit2;
      RelativeLayout itemUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (itemUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvUnit1;
      TextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = R.id.tvUnit2;
      TextView tvUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit2 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new DialogSelectUnitBinding((RelativeLayout) rootView, itemUnit1, itemUnit2, tvCancel,
          tvSave, tvUnit1, tvUnit2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
