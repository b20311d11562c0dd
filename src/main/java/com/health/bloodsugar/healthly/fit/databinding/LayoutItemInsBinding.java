/*
 * Binds the insight section layout: inflate builds layout_item_ins and bind looks up rcl_ins and
 * then title among the root's children. Callers fill title, give rclIns its articles and add
 * getRoot to their container.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.bloodsugar.healthly.fit.R;

/**
 * Holds the views of R.layout.layout_item_ins: an insight section with its title and the nested
 * list of its articles.
 */
public final class LayoutItemInsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rclIns;

  @NonNull
  public final TextView title;

  private LayoutItemInsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rclIns,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.rclIns = rclIns;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemInsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemInsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_ins, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemInsBinding bind(@NonNull View rootView) {
    int id;
    // rcl_ins is checked before title, so when both are missing the exception names rcl_ins.
    missingId: {
      id = R.id.rcl_ins;
      RecyclerView rclIns = ViewBindings.findChildViewById(rootView, id);
      if (rclIns == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type fails with a ClassCastException.
      return new LayoutItemInsBinding((LinearLayout) rootView, rclIns, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
