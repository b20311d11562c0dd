/*
 * Wraps a dialog layout holding a SingleDateAndTimePicker and a save TextView, giving typed access
 * to both. Callers either inflate the layout through one of the two inflate overloads or pass an
 * already inflated root to bind. bind resolves each child by ID and keeps the references, and it
 * requires the root to be a RelativeLayout.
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

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.health.bloodsugar.healthly.fit.R;

public final class LayoutDateTimeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SingleDateAndTimePicker datetime;

  @NonNull
  public final TextView tvSave;

  private LayoutDateTimeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull SingleDateAndTimePicker datetime, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.datetime = datetime;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets the parent supply layout params
    // without adding the view. Adding is done explicitly below, so a true flag with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_date_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateTimeDialogBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so when a lookup returns null and breaks
    // out of the block, the error below names that first missing view; for example, a root lacking
    // tv_save reports the tv_save resource name.
    int id;
    missingId: {
      id = R.id.datetime;
      SingleDateAndTimePicker datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new LayoutDateTimeDialogBinding((RelativeLayout) rootView, datetime, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
