/*
 * Maps layout_item_record_bp to typed fields: inflate builds the row and hands its root to bind,
 * which finds rl_data, rl_native, tv_content and tv_value in that order. The caller fills tvValue
 * and tvContent and chooses between the data and native containers.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.bloodsugar.healthly.fit.R;

/**
 * Holds the views of R.layout.layout_item_record_bp, one blood-pressure record row. All fields
 * are non-null, since bind refuses to build an instance with any view missing.
 */
public final class LayoutItemRecordBpBinding implements ViewBinding {
  /**
   * The row's LinearLayout, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlNative;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvValue;

  private LayoutItemRecordBpBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlData,
      @NonNull RelativeLayout rlNative, @NonNull TextView tvContent, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.rlData = rlData;
    this.rlNative = rlNative;
    this.tvContent = tvContent;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRecordBpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRecordBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent only gives layout params, and a true
    // attachToParent adds the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_record_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRecordBpBinding bind(@NonNull View rootView) {
    int id;
    // id holds the view being sought when a lookup fails: if tv_content is missing, the message
    // names tv_content even when tv_value is missing too.
    missingId: {
      id = R.id.rl_data;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.rl_native;
      RelativeLayout rlNative = ViewBindings.findChildViewById(rootView, id);
      if (rlNative == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LayoutItemRecordBpBinding((LinearLayout) rootView, rlData, rlNative, tvContent,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
