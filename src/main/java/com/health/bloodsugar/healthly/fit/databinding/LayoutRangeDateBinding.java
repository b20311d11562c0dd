/*
 * Binds layout_range_date to typed fields: inflate builds it and bind looks up calendarView,
 * iv_back, iv_next, tv_cancel and tv_ok in that order. The dialog code then drives the calendar
 * through calendarView and sets listeners on the arrows and buttons.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.bloodsugar.healthly.fit.R;
import com.savvi.rangedatepicker.CalendarPickerView;

/**
 * Holds the views of R.layout.layout_range_date, the date-range dialog: the calendar, the month
 * arrows and the cancel and OK buttons.
 */
public final class LayoutRangeDateBinding implements ViewBinding {
  /**
   * Unlike the row bindings, this layout's root is a RelativeLayout, which getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The range calendar from the com.savvi.rangedatepicker library.
   */
  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private LayoutRangeDateBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarPickerView calendarView, @NonNull ImageView ivBack,
      @NonNull ImageView ivNext, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRangeDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRangeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout params, and a true attachToParent
    // adds the root by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_range_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRangeDateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id set to the view being sought: if iv_next and tv_ok are both
    // missing, the message names iv_next.
    missingId: {
      id = R.id.calendarView;
      CalendarPickerView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException.
      return new LayoutRangeDateBinding((RelativeLayout) rootView, calendarView, ivBack, ivNext,
          tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
