/*
 * Binds the fragment_heart_rate_guide1 layout to its ConstraintLayout root and six children: the
 * animFinger LottieAnimationView, the btnNext and layoutImage RelativeLayouts, the imgNext
 * ImageView, and the tvInstruction and tvNext TextViews. Inflation and binding share one path:
 * inflate creates the view tree and bind resolves every child by id before calling the private
 * constructor. A missing child aborts with an exception naming it, so no partly filled binding is
 * ever returned.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.health.bloodsugar.healthly.fit.R;

public final class FragmentHeartRateGuide1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animFinger;

  @NonNull
  public final RelativeLayout btnNext;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvNext;

  private FragmentHeartRateGuide1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animFinger, @NonNull RelativeLayout btnNext,
      @NonNull ImageView imgNext, @NonNull RelativeLayout layoutImage,
      @NonNull TextView tvInstruction, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.animFinger = animFinger;
    this.btnNext = btnNext;
    this.imgNext = imgNext;
    this.layoutImage = layoutImage;
    this.tvInstruction = tvInstruction;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns ConstraintLayout, narrower than the View the ViewBinding interface declares, so
    // callers can use layout methods without casting.
    return rootView;
  }

  @NonNull
  public static FragmentHeartRateGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not generated for any container and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartRateGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is attached by addView instead,
    // which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.fragment_heart_rate_guide1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartRateGuide1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in field order: animFinger, btnNext, imgNext, layoutImage, tvInstruction,
    // tvNext. The first one not found leaves its id in id, and that id is the one reported.
    missingId: {
      id = R.id.animFinger;
      LottieAnimationView animFinger = ViewBindings.findChildViewById(rootView, id);
      if (animFinger == null) {
        break missingId;
      }

      id = R.id.btnNext;
      RelativeLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      RelativeLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new FragmentHeartRateGuide1Binding((ConstraintLayout) rootView, animFinger, btnNext,
          imgNext, layoutImage, tvInstruction, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
