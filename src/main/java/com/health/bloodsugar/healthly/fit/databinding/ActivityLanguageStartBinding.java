/*
 * Wraps the inflated activity_language_start layout in an object holding typed, non-null
 * references to its root ConstraintLayout and six child views. Both inflate overloads end in bind,
 * and bind can also be called on a view inflated elsewhere. bind looks up each required id in a
 * fixed order and builds the object only when every lookup succeeds. The first absent id stops the
 * lookup and raises a NullPointerException that names that resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.bloodsugar.healthly.fit.R;

public final class ActivityLanguageStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView done;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView headertext;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final RelativeLayout navtiveLanguage;

  @NonNull
  public final RecyclerView rcvLangstart;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private ActivityLanguageStartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView done,
      @NonNull ConstraintLayout header, @NonNull TextView headertext,
      @NonNull FrameLayout nativeAds, @NonNull RelativeLayout navtiveLanguage,
      @NonNull RecyclerView rcvLangstart) {
    this.rootView = rootView;
    this.done = done;
    this.header = header;
    this.headertext = headertext;
    this.nativeAds = nativeAds;
    this.navtiveLanguage = navtiveLanguage;
    this.rcvLangstart = rcvLangstart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when attaching, because with true LayoutInflater would
    // return the parent instead of the layout root that bind needs; parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_language_start, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headertext;
      TextView headertext = ViewBindings.findChildViewById(rootView, id);
      if (headertext == null) {
        break missingId;
      }

      id = R.id.native_ads;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.navtive_language;
      RelativeLayout navtiveLanguage = ViewBindings.findChildViewById(rootView, id);
      if (navtiveLanguage == null) {
        break missingId;
      }

      id = R.id.rcv_langstart;
      RecyclerView rcvLangstart = ViewBindings.findChildViewById(rootView, id);
      if (rcvLangstart == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityLanguageStartBinding((ConstraintLayout) rootView, done, header,
          headertext, nativeAds, navtiveLanguage, rcvLangstart);
    }
    // Only a break reaches this line, so id still holds the first id not found: if header is
    // absent, id equals R.id.header and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
