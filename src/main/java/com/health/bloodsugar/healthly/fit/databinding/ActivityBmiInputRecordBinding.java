/*
 * Inflates R.layout.activity_bmi_input_record and exposes its root ConstraintLayout plus 28 child
 * views as final fields: a Lottie animation view, two EditText inputs, image and text views, and
 * container layouts. Both inflate overloads end in bind, which resolves every id once in a fixed
 * order and passes the results to the private constructor. If any id is absent, bind stops at that
 * id and throws, so a caller never gets a partly filled binding. Later code reads the fields
 * directly and does no further lookups.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.health.bloodsugar.healthly.fit.R;

/**
 * Instances exist only through bind, so every public field is non-null and fixed for the binding's
 * life. Changing the layout's ids or view types means changing the matching lookup here as well.
 */
public final class ActivityBmiInputRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Lottie library's LottieAnimationView, so the view under animation_view must be
   * that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView editHeightType;

  @NonNull
  public final ImageView editWeightType;

  @NonNull
  public final TextView heightType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivInfor;

  /**
   * One of eight ImageView fields whose ids run from iv_mild_thinness to iv_severe_thinness. bind
   * treats each one like any other view, and each one is required.
   */
  @NonNull
  public final ImageView ivMildThinness;

  @NonNull
  public final ImageView ivModerateThinness;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final ImageView ivObeseClass1;

  @NonNull
  public final ImageView ivObeseClass2;

  @NonNull
  public final ImageView ivObeseClass3;

  @NonNull
  public final ImageView ivOverWeight;

  @NonNull
  public final ImageView ivSetTime;

  @NonNull
  public final ImageView ivSevereThinness;

  /**
   * bind checks only that the native_ads view exists and is a FrameLayout, nothing about its
   * contents.
   */
  @NonNull
  public final FrameLayout nativeAds;

  /**
   * numberHeight and numberWeight are the only EditText fields. Their ids are already camelCase,
   * so the field names match them, whereas snake_case ids such as tv_target_number become
   * camelCase fields like tvTargetNumber.
   */
  @NonNull
  public final EditText numberHeight;

  @NonNull
  public final EditText numberWeight;

  @NonNull
  public final RelativeLayout rlNative;

  @NonNull
  public final RelativeLayout saveSuccess;

  @NonNull
  public final TextView tvContentTarget;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTargetNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView weightType;

  /**
   * Stores each argument unchanged. The argument order matches the order in which bind looks the
   * views up, and bind is the only caller.
   */
  private ActivityBmiInputRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView editHeightType,
      @NonNull ImageView editWeightType, @NonNull TextView heightType, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull ImageView ivInfor, @NonNull ImageView ivMildThinness,
      @NonNull ImageView ivModerateThinness, @NonNull ImageView ivNormal,
      @NonNull ImageView ivObeseClass1, @NonNull ImageView ivObeseClass2,
      @NonNull ImageView ivObeseClass3, @NonNull ImageView ivOverWeight,
      @NonNull ImageView ivSetTime, @NonNull ImageView ivSevereThinness,
      @NonNull FrameLayout nativeAds, @NonNull EditText numberHeight, @NonNull EditText numberWeight,
      @NonNull RelativeLayout rlNative, @NonNull RelativeLayout saveSuccess,
      @NonNull TextView tvContentTarget, @NonNull TextView tvDate, @NonNull TextView tvSave,
      @NonNull TextView tvTargetNumber, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView weightType) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.editHeightType = editHeightType;
    this.editWeightType = editWeightType;
    this.heightType = heightType;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivInfor = ivInfor;
    this.ivMildThinness = ivMildThinness;
    this.ivModerateThinness = ivModerateThinness;
    this.ivNormal = ivNormal;
    this.ivObeseClass1 = ivObeseClass1;
    this.ivObeseClass2 = ivObeseClass2;
    this.ivObeseClass3 = ivObeseClass3;
    this.ivOverWeight = ivOverWeight;
    this.ivSetTime = ivSetTime;
    this.ivSevereThinness = ivSevereThinness;
    this.nativeAds = nativeAds;
    this.numberHeight = numberHeight;
    this.numberWeight = numberWeight;
    this.rlNative = rlNative;
    this.saveSuccess = saveSuccess;
    this.tvContentTarget = tvContentTarget;
    this.tvDate = tvDate;
    this.tvSave = tvSave;
    this.tvTargetNumber = tvTargetNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.weightType = weightType;
  }

  /**
   * Returns the root that bind cast to ConstraintLayout, narrowing ViewBinding's getRoot return
   * type so callers need no cast of their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the root's layout params are not generated from any
   * parent. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityBmiInputRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmiInputRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater generate layout params from it. Attaching
    // is done by hand below, so attachToParent true with a null parent fails on parent.addView.
    View root = inflater.inflate(R.layout.activity_bmi_input_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks all 28 ids in field order. The first null result breaks out of the labeled block,
   * skipping both the remaining lookups and the constructor.
   */
  @NonNull
  public static ActivityBmiInputRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so after a break id names exactly the view that
      // was missing. For example, if only tv_date is absent, the 22 earlier lookups succeed, id is
      // R.id.tv_date, and the 5 later ones are never tried.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.editHeightType;
      ImageView editHeightType = ViewBindings.findChildViewById(rootView, id);
      if (editHeightType == null) {
        break missingId;
      }

      id = R.id.editWeightType;
      ImageView editWeightType = ViewBindings.findChildViewById(rootView, id);
      if (editWeightType == null) {
        break missingId;
      }

      id = R.id.heightType;
      TextView heightType = ViewBindings.findChildViewById(rootView, id);
      if (heightType == null) {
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

      id = R.id.iv_infor;
      ImageView ivInfor = ViewBindings.findChildViewById(rootView, id);
      if (ivInfor == null) {
        break missingId;
      }

      id = R.id.iv_mild_thinness;
      ImageView ivMildThinness = ViewBindings.findChildViewById(rootView, id);
      if (ivMildThinness == null) {
        break missingId;
      }

      id = R.id.iv_moderate_thinness;
      ImageView ivModerateThinness = ViewBindings.findChildViewById(rootView, id);
      if (ivModerateThinness == null) {
        break missingId;
      }

      id = R.id.iv_normal;
      ImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.iv_obese_class_1;
      ImageView ivObeseClass1 = ViewBindings.findChildViewById(rootView, id);
      if (ivObeseClass1 == null) {
        break missingId;
      }

      id = R.id.iv_obese_class_2;
      ImageView ivObeseClass2 = ViewBindings.findChildViewById(rootView, id);
      if (ivObeseClass2 == null) {
        break missingId;
      }

      id = R.id.iv_obese_class_3;
      ImageView ivObeseClass3 = ViewBindings.findChildViewById(rootView, id);
      if (ivObeseClass3 == null) {
        break missingId;
      }

      id = R.id.iv_over_weight;
      ImageView ivOverWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivOverWeight == null) {
        break missingId;
      }

      id = R.id.iv_set_time;
      ImageView ivSetTime = ViewBindings.findChildViewById(rootView, id);
      if (ivSetTime == null) {
        break missingId;
      }

      id = R.id.iv_severe_thinness;
      ImageView ivSevereThinness = ViewBindings.findChildViewById(rootView, id);
      if (ivSevereThinness == null) {
        break missingId;
      }

      id = R.id.native_ads;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.numberHeight;
      // The generic lookup returns whatever view carries the id, and the implicit cast to EditText
      // happens at this assignment. So a plain TextView under numberHeight throws
      // ClassCastException here and never reaches the missing-id path.
      EditText numberHeight = ViewBindings.findChildViewById(rootView, id);
      if (numberHeight == null) {
        break missingId;
      }

      id = R.id.numberWeight;
      EditText numberWeight = ViewBindings.findChildViewById(rootView, id);
      if (numberWeight == null) {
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

      id = R.id.tv_content_target;
      TextView tvContentTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTarget == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_target_number;
      TextView tvTargetNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetNumber == null) {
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

      id = R.id.weightType;
      TextView weightType = ViewBindings.findChildViewById(rootView, id);
      if (weightType == null) {
        break missingId;
      }

      // Reached only when all 28 lookups were non-null. The root cast comes last, so a root that
      // is not a ConstraintLayout fails only after every child is found.
      return new ActivityBmiInputRecordBinding((ConstraintLayout) rootView, animationView,
          editHeightType, editWeightType, heightType, ivBack, ivDelete, ivInfor, ivMildThinness,
          ivModerateThinness, ivNormal, ivObeseClass1, ivObeseClass2, ivObeseClass3, ivOverWeight,
          ivSetTime, ivSevereThinness, nativeAds, numberHeight, numberWeight, rlNative, saveSuccess,
          tvContentTarget, tvDate, tvSave, tvTargetNumber, tvTime, tvTitle, weightType);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message ends
    // with, for instance, id/tv_date. Only the first missing id is reported, even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
