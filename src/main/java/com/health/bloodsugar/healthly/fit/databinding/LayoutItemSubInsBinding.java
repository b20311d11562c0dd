/*
 * Binds an article row of layout_item_sub_ins: inflate builds it and bind finds img_ins and then
 * title before the constructor stores both. The article's adapter sets the picture and title
 * through these fields and uses getRoot as the item view.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.bloodsugar.healthly.fit.R;

/**
 * Holds the views of R.layout.layout_item_sub_ins: one article row of an insight section, its
 * picture and its title.
 */
public final class LayoutItemSubInsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The article picture; nothing in this class loads an image into it.
   */
  @NonNull
  public final ImageView imgIns;

  @NonNull
  public final TextView title;

  private LayoutItemSubInsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIns,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imgIns = imgIns;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSubInsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSubInsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; attachToParent true adds the root by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_item_sub_ins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSubInsBinding bind(@NonNull View rootView) {
    int id;
    // img_ins is checked first, so when both views are missing the exception names img_ins.
    missingId: {
      id = R.id.img_ins;
      ImageView imgIns = ViewBindings.findChildViewById(rootView, id);
      if (imgIns == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type fails with ClassCastException.
      return new LayoutItemSubInsBinding((LinearLayout) rootView, imgIns, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
