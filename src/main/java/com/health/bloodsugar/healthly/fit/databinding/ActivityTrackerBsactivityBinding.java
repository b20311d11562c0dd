/*
 * Binds the four views of the activity_tracker_bsactivity layout under a RelativeLayout root: a
 * frame named containerFrame, two ImageViews and a title TextView. inflate builds the tree and
 * hands it to bind. bind checks the ids in order and either returns the binding or throws, naming
 * the first absent id.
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

import com.health.bloodsugar.healthly.fit.R;

public final class ActivityTrackerBsactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only FrameLayout kept here. The binding exposes it as it is and adds nothing to it.
   */
  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final TextView tvTitle;

  private ActivityTrackerBsactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerFrame, @NonNull ImageView ivBack, @NonNull ImageView ivReminder,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerFrame = containerFrame;
    this.ivBack = ivBack;
    this.ivReminder = ivReminder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackerBsactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackerBsactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tracker_bsactivity, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    // The inflate call above never attaches on its own.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackerBsactivityBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so after a break the exception names the absent view. For
    // example, it reports id/ivReminder when only that view is absent.
    missingId: {
      id = R.id.container_frame;
      FrameLayout containerFrame = ViewBindings.findChildViewById(rootView, id);
      if (containerFrame == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivReminder;
      ImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout. Any other root type
      // throws a ClassCastException even when all four views exist.
      return new ActivityTrackerBsactivityBinding((RelativeLayout) rootView, containerFrame, ivBack,
          ivReminder, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
