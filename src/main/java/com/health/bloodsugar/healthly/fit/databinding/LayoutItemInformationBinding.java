/*
 * Binds a layout under a ConstraintLayout root holding a FrameLayout, a RoundedImageView, two
 * RelativeLayouts and a title TextView. inflate creates the tree and passes it to bind. bind looks
 * up the five children in order, throws on the first absent one, and otherwise builds the binding
 * with all five set. The fields are direct references, so changes such as visibility act on the
 * live view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.bloodsugar.healthly.fit.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutItemInformationBinding implements ViewBinding {
  /**
   * getRoot returns this ConstraintLayout as its own type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frNativeAds;

  @NonNull
  public final RoundedImageView imgIns;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlNative;

  @NonNull
  public final TextView title;

  private LayoutItemInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frNativeAds, @NonNull RoundedImageView imgIns,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rlNative, @NonNull TextView title) {
    this.rootView = rootView;
    this.frNativeAds = frNativeAds;
    this.imgIns = imgIns;
    this.rl1 = rl1;
    this.rlNative = rlNative;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order fr_native_ads, img_ins, rl_1, rl_native, title fixes which name appears
      // in the error; if img_ins and title are both missing, img_ins is reported.
      id = R.id.fr_native_ads;
      FrameLayout frNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (frNativeAds == null) {
        break missingId;
      }

      id = R.id.img_ins;
      RoundedImageView imgIns = ViewBindings.findChildViewById(rootView, id);
      if (imgIns == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_native;
      RelativeLayout rlNative = ViewBindings.findChildViewById(rootView, id);
      if (rlNative == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; a root of another type throws
      // ClassCastException even after all five lookups succeed.
      return new LayoutItemInformationBinding((ConstraintLayout) rootView, frNativeAds, imgIns, rl1,
          rlNative, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
