/*
 * Holds typed, non-null references to the root RelativeLayout and thirteen child views of the
 * activity_profile layout, among them a Lottie animation view, an EditText and a
 * NumberPickerVertical. Either inflate overload creates the layout and hands its root to bind, and
 * bind can equally wrap a view inflated elsewhere. bind checks each id in turn and only then calls
 * the private constructor, so a returned object never has a null field. The first id that cannot
 * be found aborts the whole bind with a NullPointerException whose message names that id.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.shawnlin.numberpicker.NumberPickerVertical;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout llFemale;

  @NonNull
  public final RelativeLayout llMale;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final NumberPickerVertical npYear;

  @NonNull
  public final RelativeLayout saveSuccess;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Cannot be called from outside; going through bind ensures every view exists before any field
   * is assigned.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull EditText edtName,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull RelativeLayout llFemale,
      @NonNull RelativeLayout llMale, @NonNull LinearLayout llSave, @NonNull FrameLayout nativeAds,
      @NonNull NumberPickerVertical npYear, @NonNull RelativeLayout saveSuccess,
      @NonNull TextView tvSave, @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.edtName = edtName;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.llSave = llSave;
    this.nativeAds = nativeAds;
    this.npYear = npYear;
    this.saveSuccess = saveSuccess;
    this.tvSave = tvSave;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true, inflate would return the parent, and
    // bind would then search and cast that parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // Adds the root to parent only when asked; a true flag with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.animation_view;
      // Each lookup is narrowed to the declared type through the library's generic return, so a
      // view of another class under this id throws ClassCastException here.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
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

      id = R.id.ll_female;
      RelativeLayout llFemale = ViewBindings.findChildViewById(rootView, id);
      if (llFemale == null) {
        break missingId;
      }

      id = R.id.ll_male;
      RelativeLayout llMale = ViewBindings.findChildViewById(rootView, id);
      if (llMale == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.native_ads;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.np_year;
      // npYear uses the NumberPickerVertical class from the imported number picker library; the
      // view under np_year must be of that class or a subclass.
      NumberPickerVertical npYear = ViewBindings.findChildViewById(rootView, id);
      if (npYear == null) {
        break missingId;
      }

      id = R.id.save_success;
      RelativeLayout saveSuccess = ViewBindings.findChildViewById(rootView, id);
      if (saveSuccess == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout, matching the type getRoot returns.
      return new ActivityProfileBinding((RelativeLayout) rootView, animationView, edtName, ivBack,
          ivDelete, llFemale, llMale, llSave, nativeAds, npYear, saveSuccess, tvSave, tvSkip,
          tvTitle);
    }
    // Only a break reaches here, so id is the first missing view's id; for example, if ll_save is
    // absent while every earlier view exists, the message ends with a resource name ending in
    // id/ll_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
