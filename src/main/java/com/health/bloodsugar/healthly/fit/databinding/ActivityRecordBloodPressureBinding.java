/*
 * Binds the activity_record_blood_pressure layout, whose root is a RelativeLayout, to twenty-three
 * typed, non-null fields: ten ImageViews (tvInfoType among them), six TextViews, three
 * NumberPickerVertical pickers, two RelativeLayouts, a FrameLayout and a Lottie animation view.
 * Construction runs only through bind, which either inflate overload reaches and which callers may
 * also call directly on a view inflated elsewhere. bind performs twenty-three lookups in a fixed
 * order and returns an object only when all succeed. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.health.bloodsugar.healthly.fit.R;
import com.shawnlin.numberpicker.NumberPickerVertical;

public final class ActivityRecordBloodPressureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivElevated;

  @NonNull
  public final ImageView ivHype;

  @NonNull
  public final ImageView ivHypeStage1;

  @NonNull
  public final ImageView ivHypeStage2;

  @NonNull
  public final ImageView ivHypo;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final ImageView ivSetTime;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final NumberPickerVertical npDia;

  @NonNull
  public final NumberPickerVertical npPulse;

  @NonNull
  public final NumberPickerVertical npSys;

  @NonNull
  public final RelativeLayout rlNative;

  @NonNull
  public final RelativeLayout saveSuccess;

  @NonNull
  public final TextView tvContentType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView tvInfoType;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeNumber;

  private ActivityRecordBloodPressureBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull ImageView ivElevated, @NonNull ImageView ivHype,
      @NonNull ImageView ivHypeStage1, @NonNull ImageView ivHypeStage2, @NonNull ImageView ivHypo,
      @NonNull ImageView ivNormal, @NonNull ImageView ivSetTime, @NonNull FrameLayout nativeAds,
      @NonNull NumberPickerVertical npDia, @NonNull NumberPickerVertical npPulse,
      @NonNull NumberPickerVertical npSys, @NonNull RelativeLayout rlNative,
      @NonNull RelativeLayout saveSuccess, @NonNull TextView tvContentType, @NonNull TextView tvDate,
      @NonNull ImageView tvInfoType, @NonNull TextView tvSave, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTypeNumber) {
    // Assignments mirror the parameter list one to one; since many parameters share a type, a
    // misordered argument in bind would still compile and put a view in the wrong field.
    this.rootView = rootView;
    this.animationView = animationView;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivElevated = ivElevated;
    this.ivHype = ivHype;
    this.ivHypeStage1 = ivHypeStage1;
    this.ivHypeStage2 = ivHypeStage2;
    this.ivHypo = ivHypo;
    this.ivNormal = ivNormal;
    this.ivSetTime = ivSetTime;
    this.nativeAds = nativeAds;
    this.npDia = npDia;
    this.npPulse = npPulse;
    this.npSys = npSys;
    this.rlNative = rlNative;
    this.saveSuccess = saveSuccess;
    this.tvContentType = tvContentType;
    this.tvDate = tvDate;
    this.tvInfoType = tvInfoType;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTypeNumber = tvTypeNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, because with true, inflate returns the
    // parent; attachment is done separately below while parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_record_blood_pressure, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBloodPressureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // The animation view is checked first, so if it and any later view are both missing, the
      // exception names animation_view.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_elevated;
      ImageView ivElevated = ViewBindings.findChildViewById(rootView, id);
      if (ivElevated == null) {
        break missingId;
      }

      id = R.id.iv_hype;
      ImageView ivHype = ViewBindings.findChildViewById(rootView, id);
      if (ivHype == null) {
        break missingId;
      }

      id = R.id.iv_hype_stage_1;
      ImageView ivHypeStage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHypeStage1 == null) {
        break missingId;
      }

      id = R.id.iv_hype_stage_2;
      ImageView ivHypeStage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHypeStage2 == null) {
        break missingId;
      }

      id = R.id.iv_hypo;
      ImageView ivHypo = ViewBindings.findChildViewById(rootView, id);
      if (ivHypo == null) {
        break missingId;
      }

      id = R.id.iv_normal;
      ImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.iv_set_time;
      ImageView ivSetTime = ViewBindings.findChildViewById(rootView, id);
      if (ivSetTime == null) {
        break missingId;
      }

      id = R.id.native_ads;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      // np_dia, np_pulse and np_sys all resolve to NumberPickerVertical; the type system cannot
      // tell them apart, so only the id decides which picker lands in which field.
      id = R.id.np_dia;
      NumberPickerVertical npDia = ViewBindings.findChildViewById(rootView, id);
      if (npDia == null) {
        break missingId;
      }

      id = R.id.np_pulse;
      NumberPickerVertical npPulse = ViewBindings.findChildViewById(rootView, id);
      if (npPulse == null) {
        break missingId;
      }

      id = R.id.np_sys;
      NumberPickerVertical npSys = ViewBindings.findChildViewById(rootView, id);
      if (npSys == null) {
        break missingId;
      }

      id = R.id.rl_native;
      RelativeLayout rlNative = ViewBindings.findChildViewById(rootView, id);
      if (rlNative == null) {
        break missingId;
      }

      id = R.id.save_success;
      RelativeLayout saveSuccess = ViewBindings.findChildViewById(rootView, id);
      if (saveSuccess == null) {
        break missingId;
      }

      id = R.id.tv_content_type;
      TextView tvContentType = ViewBindings.findChildViewById(rootView, id);
      if (tvContentType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Declared as ImageView, so the view under tv_info_type must be an ImageView or a subclass;
      // any other view class there throws ClassCastException on this line.
      id = R.id.tv_info_type;
      ImageView tvInfoType = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoType == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_number;
      TextView tvTypeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeNumber == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root, matching getRoot, and the arguments must
      // follow the constructor's parameter order exactly.
      return new ActivityRecordBloodPressureBinding((RelativeLayout) rootView, animationView,
          ivBack, ivDelete, ivElevated, ivHype, ivHypeStage1, ivHypeStage2, ivHypo, ivNormal,
          ivSetTime, nativeAds, npDia, npPulse, npSys, rlNative, saveSuccess, tvContentType, tvDate,
          tvInfoType, tvSave, tvTime, tvTitle, tvTypeNumber);
    }
    // Only a break reaches here, so id is the first failed lookup; if every view before np_pulse
    // exists but np_pulse does not, id equals R.id.np_pulse and its entry name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message has the form Missing required view with ID: package:id/entry, so the layout
    // entry that failed can be read straight from the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
