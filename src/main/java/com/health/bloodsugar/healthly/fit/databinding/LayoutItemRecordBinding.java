/*
 * Gives a record row's views as typed fields. inflate builds layout_item_record and passes its
 * root to bind, which checks seven ids, rl_data first and tv_value last, before the constructor
 * stores them. The two RelativeLayouts hold the row's two parts and the five TextViews carry date,
 * status, time, unit and value; which part is visible is left to the caller.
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
 * Holds the views of R.layout.layout_item_record, one blood-sugar record row. rlData carries the
 * reading and rlNative the ad slot; bind throws if any of them is missing.
 */
public final class LayoutItemRecordBinding implements ViewBinding {
  /**
   * The row's LinearLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlNative;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  private LayoutItemRecordBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlData,
      @NonNull RelativeLayout rlNative, @NonNull TextView tvDate, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvUnit, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.rlData = rlData;
    this.rlNative = rlNative;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's size attributes have no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes the layout params. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRecordBinding bind(@NonNull View rootView) {
    int id;
    // The first missing id wins: with tv_status and tv_unit both absent, the block breaks at
    // tv_status and the message names only that id.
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new LayoutItemRecordBinding((LinearLayout) rootView, rlData, rlNative, tvDate,
          tvStatus, tvTime, tvUnit, tvValue);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
