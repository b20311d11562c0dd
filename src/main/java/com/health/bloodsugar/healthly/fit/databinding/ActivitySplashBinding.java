/*
 * Holds direct references to the four views of the activity_splash layout under a ConstraintLayout
 * root, so callers reach them as fields instead of repeated lookups. Callers either call inflate,
 * which builds the tree and passes it to bind, or hand an existing tree straight to bind. bind
 * checks each required id in a fixed order and builds the object only when all four are found;
 * otherwise it throws, naming the first id it could not find.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.bloodsugar.healthly.fit.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ProgressBar loadFile;

  @NonNull
  public final TextView txtAds;

  @NonNull
  public final TextView vClear;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull ProgressBar loadFile, @NonNull TextView txtAds, @NonNull TextView vClear) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.loadFile = loadFile;
    this.txtAds = txtAds;
    this.vClear = vClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // left to the next step. If attachToParent is true, parent must be non-null, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    // For example, an absent load_file leaves id equal to R.id.load_file, and the exception
    // message ends in id/load_file.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.load_file;
      ProgressBar loadFile = ViewBindings.findChildViewById(rootView, id);
      if (loadFile == null) {
        break missingId;
      }

      id = R.id.txt_ads;
      TextView txtAds = ViewBindings.findChildViewById(rootView, id);
      if (txtAds == null) {
        break missingId;
      }

      id = R.id.vClear;
      TextView vClear = ViewBindings.findChildViewById(rootView, id);
      if (vClear == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, imageView2, loadFile, txtAds,
          vClear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
