/*
 * Holds typed references to the views of the activity_record_blood_sugar layout so that callers
 * can reach them without repeated id lookups. Either inflate overload builds the view tree from
 * that layout and hands its root to bind. bind searches that tree for each of 25 required child
 * ids in a fixed order and throws a NullPointerException naming the first one it cannot find. The
 * private constructor is called only when every lookup succeeds, so each public field of a
 * returned binding refers to a real view under the root, and getRoot returns that RelativeLayout
 * root.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.health.bloodsugar.healthly.fit.R;

public final class ActivityRecordBloodSugarBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot; it is typed as
   * RelativeLayout because bind casts the root to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDiabetes;

  @NonNull
  public final ImageView ivLow;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final ImageView ivPreDiabetes;

  @NonNull
  public final ImageView ivSetTime;

  @NonNull
  public final LinearLayout llEditGly;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final RelativeLayout rlNative;

  @NonNull
  public final RelativeLayout saveSuccess;

  @NonNull
  public final TextView tvContentStatus;

  @NonNull
  public final TextView tvContentTarget;

  @NonNull
  public final TextView tvContentUnit;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as ImageView even though the name starts with tv, so it must be handled with ImageView
   * calls; bind looks it up as an ImageView as well.
   */
  @NonNull
  public final ImageView tvEditTarget;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubUnit;

  @NonNull
  public final TextView tvTargetNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create a binding, and every argument has already been
   * found in the layout before it is stored.
   */
  private ActivityRecordBloodSugarBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDiabetes, @NonNull ImageView ivLow,
      @NonNull ImageView ivNormal, @NonNull ImageView ivPreDiabetes, @NonNull ImageView ivSetTime,
      @NonNull LinearLayout llEditGly, @NonNull LinearLayout llStatus, @NonNull LinearLayout llUnit,
      @NonNull FrameLayout nativeAds, @NonNull RelativeLayout rlNative,
      @NonNull RelativeLayout saveSuccess, @NonNull TextView tvContentStatus,
      @NonNull TextView tvContentTarget, @NonNull TextView tvContentUnit, @NonNull TextView tvDate,
      @NonNull ImageView tvEditTarget, @NonNull TextView tvNum, @NonNull TextView tvSave,
      @NonNull TextView tvSubUnit, @NonNull TextView tvTargetNumber, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivDiabetes = ivDiabetes;
    this.ivLow = ivLow;
    this.ivNormal = ivNormal;
    this.ivPreDiabetes = ivPreDiabetes;
    this.ivSetTime = ivSetTime;
    this.llEditGly = llEditGly;
    this.llStatus = llStatus;
    this.llUnit = llUnit;
    this.nativeAds = nativeAds;
    this.rlNative = rlNative;
    this.saveSuccess = saveSuccess;
    this.tvContentStatus = tvContentStatus;
    this.tvContentTarget = tvContentTarget;
    this.tvContentUnit = tvContentUnit;
    this.tvDate = tvDate;
    this.tvEditTarget = tvEditTarget;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
    this.tvSubUnit = tvSubUnit;
    this.tvTargetNumber = tvTargetNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact root view that was passed to bind, not a new inflation, and narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes are not resolved against any
   * container and the returned view is left detached.
   */
  @NonNull
  public static ActivityRecordBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attaching is refused, which lets the inflater build layout params
    // suited to that parent; attaching is then done by hand below, so bind always receives the
    // layout's own root rather than the parent that inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_record_blood_sugar, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException; with false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout and does not inflate anything itself.
   */
  @NonNull
  public static ActivityRecordBloodSugarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup breaks out with id still holding the id just tried, which skips the
    // return statement and falls through to the throw after the block.
    missingId: {
      id = R.id.animation_view;
      // findChildViewById searches the views under rootView and yields null when none has this id;
      // the result type is inferred from the variable, so a view of a different class with this id
      // fails with a ClassCastException instead of a null.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if both iv_back and tv_title were absent, id would
      // hold R.id.iv_back at the break and only iv_back would be named in the exception.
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

      id = R.id.iv_diabetes;
      ImageView ivDiabetes = ViewBindings.findChildViewById(rootView, id);
      if (ivDiabetes == null) {
        break missingId;
      }

      id = R.id.iv_low;
      ImageView ivLow = ViewBindings.findChildViewById(rootView, id);
      if (ivLow == null) {
        break missingId;
      }

      id = R.id.iv_normal;
      ImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.iv_pre_diabetes;
      ImageView ivPreDiabetes = ViewBindings.findChildViewById(rootView, id);
      if (ivPreDiabetes == null) {
        break missingId;
      }

      id = R.id.iv_set_time;
      ImageView ivSetTime = ViewBindings.findChildViewById(rootView, id);
      if (ivSetTime == null) {
        break missingId;
      }

      id = R.id.ll_edit_gly;
      LinearLayout llEditGly = ViewBindings.findChildViewById(rootView, id);
      if (llEditGly == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_unit;
      LinearLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.native_ads;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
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

      id = R.id.tv_content_status;
      TextView tvContentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvContentStatus == null) {
        break missingId;
      }

      id = R.id.tv_content_target;
      TextView tvContentTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTarget == null) {
        break missingId;
      }

      id = R.id.tv_content_unit;
      TextView tvContentUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvContentUnit == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_edit_target;
      ImageView tvEditTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTarget == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sub_unit;
      TextView tvSubUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubUnit == null) {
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

      // The cast is reached only after all 25 lookups succeed; if the layout's top view is not a
      // RelativeLayout it throws a ClassCastException here rather than the missing-view error.
      return new ActivityRecordBloodSugarBinding((RelativeLayout) rootView, animationView, ivBack,
          ivDelete, ivDiabetes, ivLow, ivNormal, ivPreDiabetes, ivSetTime, llEditGly, llStatus,
          llUnit, nativeAds, rlNative, saveSuccess, tvContentStatus, tvContentTarget, tvContentUnit,
          tvDate, tvEditTarget, tvNum, tvSave, tvSubUnit, tvTargetNumber, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in a readable form such as id/iv_back instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
