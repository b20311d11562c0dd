/*
 * Binds the activity_permission layout, rooted at a ConstraintLayout, to eleven typed, non-null
 * fields: five RelativeLayouts, a FrameLayout, three SwitchCompat controls and two TextViews.
 * Inflation through either inflate overload always finishes in bind, and callers that already hold
 * an inflated view can call bind directly. bind resolves the ids one at a time in
 * constructor-parameter order, and the object exists only if every lookup succeeds, so any field
 * can be used without a null check. When a lookup fails, the exception message carries the
 * resource name of the first missing id.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.bloodsugar.healthly.fit.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlNative;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlOverlay;

  @NonNull
  public final SwitchCompat swCamera;

  @NonNull
  public final SwitchCompat swNotification;

  @NonNull
  public final SwitchCompat swOverlay;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTitle;

  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutHeader, @NonNull FrameLayout nativeAds,
      @NonNull RelativeLayout rlCamera, @NonNull RelativeLayout rlNative,
      @NonNull RelativeLayout rlNotification, @NonNull RelativeLayout rlOverlay,
      @NonNull SwitchCompat swCamera, @NonNull SwitchCompat swNotification,
      @NonNull SwitchCompat swOverlay, @NonNull TextView tvGo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.nativeAds = nativeAds;
    this.rlCamera = rlCamera;
    this.rlNative = rlNative;
    this.rlNotification = rlNotification;
    this.rlOverlay = rlOverlay;
    this.swCamera = swCamera;
    this.swNotification = swNotification;
    this.swOverlay = swOverlay;
    this.tvGo = tvGo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no container to resolve against, and
    // the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, which bind
    // requires; attaching separately below still keeps the parent's layout params applied.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and the first null ends the block, so when several views are
      // missing only the earliest one in this sequence is reported.
      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.native_ads;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.rlCamera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rl_native;
      RelativeLayout rlNative = ViewBindings.findChildViewById(rootView, id);
      if (rlNative == null) {
        break missingId;
      }

      id = R.id.rlNotification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rlOverlay;
      RelativeLayout rlOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlOverlay == null) {
        break missingId;
      }

      id = R.id.swCamera;
      // The library call infers its return type from this variable, so a view with this id that is
      // not a SwitchCompat fails with ClassCastException on this line rather than yielding null.
      SwitchCompat swCamera = ViewBindings.findChildViewById(rootView, id);
      if (swCamera == null) {
        break missingId;
      }

      id = R.id.swNotification;
      SwitchCompat swNotification = ViewBindings.findChildViewById(rootView, id);
      if (swNotification == null) {
        break missingId;
      }

      id = R.id.swOverlay;
      SwitchCompat swOverlay = ViewBindings.findChildViewById(rootView, id);
      if (swOverlay == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor; the three SwitchCompat and five RelativeLayout
      // arguments could be swapped without any compile error.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, layoutHeader, nativeAds,
          rlCamera, rlNative, rlNotification, rlOverlay, swCamera, swNotification, swOverlay, tvGo,
          tvTitle);
    }
    // id holds the failing lookup's id; getResourceName turns it into a name of the form
    // package:id/entry, for example one ending in id/swOverlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
