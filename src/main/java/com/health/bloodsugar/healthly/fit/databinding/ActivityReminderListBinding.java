/*
 * Holds typed references to the views of the activity_reminder_list layout: a RelativeLayout root
 * with a RecyclerView, add and back images, a title, a Lottie animation view and containers with
 * ids native_ads, rl_native and save_success. The inflate overloads build that tree and call bind.
 * bind looks up the 8 required child ids in order and throws a NullPointerException naming the
 * first one missing, and the private constructor runs only when all 8 are found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.health.bloodsugar.healthly.fit.R;

public final class ActivityReminderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView ivAddNew;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout nativeAds;

  /**
   * bind only locates the RecyclerView and attaches no adapter, so the list shows nothing until
   * the caller sets one.
   */
  @NonNull
  public final RecyclerView recyclerReminderList;

  @NonNull
  public final RelativeLayout rlNative;

  @NonNull
  public final RelativeLayout saveSuccess;

  @NonNull
  public final TextView tvTitle;

  private ActivityReminderListBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView ivAddNew,
      @NonNull ImageView ivBack, @NonNull FrameLayout nativeAds,
      @NonNull RecyclerView recyclerReminderList, @NonNull RelativeLayout rlNative,
      @NonNull RelativeLayout saveSuccess, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.ivAddNew = ivAddNew;
    this.ivBack = ivBack;
    this.nativeAds = nativeAds;
    this.recyclerReminderList = recyclerReminderList;
    this.rlNative = rlNative;
    this.saveSuccess = saveSuccess;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params for that parent while
    // still returning the root itself for bind; attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_reminder_list, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup breaks out with id set to the id just tried; for example, a missing
    // recyclerReminderList leaves id equal to R.id.recyclerReminderList, and the tv_title lookup
    // never runs.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.ivAddNew;
      ImageView ivAddNew = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNew == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.native_ads;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.recyclerReminderList;
      RecyclerView recyclerReminderList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReminderList == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 8 lookups succeed; a root that is not a RelativeLayout fails here
      // with a ClassCastException.
      return new ActivityReminderListBinding((RelativeLayout) rootView, animationView, ivAddNew,
          ivBack, nativeAds, recyclerReminderList, rlNative, saveSuccess, tvTitle);
    }
    // The numeric id is turned into its package:type/entry name so the exception message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
