/*
 * Binds the fragment_home_new layout to its RelativeLayout root and twelve children: four
 * LinearLayouts (btn_blood_pressure, btn_blood_sugar, btnBmi, btnHeartRate), the ivReminder
 * ImageView, the native_ads FrameLayout, the navtive RelativeLayout and five TextViews. Both
 * inflate overloads pass the new tree to bind, which resolves every child by id in a fixed order.
 * Only after all twelve are found does it call the private constructor, so a missing or renamed
 * view in the XML surfaces as an exception at bind time, naming that view.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.bloodsugar.healthly.fit.R;

public final class FragmentHomeNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnBloodPressure;

  @NonNull
  public final LinearLayout btnBloodSugar;

  @NonNull
  public final LinearLayout btnBmi;

  @NonNull
  public final LinearLayout btnHeartRate;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final RelativeLayout navtive;

  @NonNull
  public final TextView tvHiName;

  @NonNull
  public final TextView tvRecentBmi;

  @NonNull
  public final TextView tvRecentBp;

  @NonNull
  public final TextView tvRecentBs;

  @NonNull
  public final TextView tvRecentHeatRate;

  private FragmentHomeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnBloodPressure, @NonNull LinearLayout btnBloodSugar,
      @NonNull LinearLayout btnBmi, @NonNull LinearLayout btnHeartRate,
      @NonNull ImageView ivReminder, @NonNull FrameLayout nativeAds,
      @NonNull RelativeLayout navtive, @NonNull TextView tvHiName, @NonNull TextView tvRecentBmi,
      @NonNull TextView tvRecentBp, @NonNull TextView tvRecentBs,
      @NonNull TextView tvRecentHeatRate) {
    this.rootView = rootView;
    this.btnBloodPressure = btnBloodPressure;
    this.btnBloodSugar = btnBloodSugar;
    this.btnBmi = btnBmi;
    this.btnHeartRate = btnHeartRate;
    this.ivReminder = ivReminder;
    this.nativeAds = nativeAds;
    this.navtive = navtive;
    this.tvHiName = tvHiName;
    this.tvRecentBmi = tvRecentBmi;
    this.tvRecentBp = tvRecentBp;
    this.tvRecentBs = tvRecentBs;
    this.tvRecentHeatRate = tvRecentHeatRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that was given to bind; the narrower RelativeLayout type spares
    // callers a cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not generated for any container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done with addView; attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The twelve children are checked in the order the fields are declared; a layout lacking both
    // native_ads and tv_recent_bp fails with a message naming native_ads, because the search stops
    // at the first miss.
    missingId: {
      id = R.id.btn_blood_pressure;
      LinearLayout btnBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (btnBloodPressure == null) {
        break missingId;
      }

      id = R.id.btn_blood_sugar;
      LinearLayout btnBloodSugar = ViewBindings.findChildViewById(rootView, id);
      if (btnBloodSugar == null) {
        break missingId;
      }

      id = R.id.btnBmi;
      LinearLayout btnBmi = ViewBindings.findChildViewById(rootView, id);
      if (btnBmi == null) {
        break missingId;
      }

      id = R.id.btnHeartRate;
      LinearLayout btnHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (btnHeartRate == null) {
        break missingId;
      }

      id = R.id.ivReminder;
      ImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.native_ads;
      // nativeAds is typed FrameLayout, so the view under native_ads must be a FrameLayout or a
      // subclass; anything else fails with ClassCastException rather than the missing-view
      // message.
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.navtive;
      RelativeLayout navtive = ViewBindings.findChildViewById(rootView, id);
      if (navtive == null) {
        break missingId;
      }

      id = R.id.tv_hi_name;
      TextView tvHiName = ViewBindings.findChildViewById(rootView, id);
      if (tvHiName == null) {
        break missingId;
      }

      id = R.id.tv_recent_bmi;
      TextView tvRecentBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentBmi == null) {
        break missingId;
      }

      id = R.id.tv_recent_bp;
      TextView tvRecentBp = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentBp == null) {
        break missingId;
      }

      id = R.id.tv_recent_bs;
      TextView tvRecentBs = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentBs == null) {
        break missingId;
      }

      id = R.id.tv_recent_heat_rate;
      TextView tvRecentHeatRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentHeatRate == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so all twelve public fields are non-null; the
      // cast further requires the layout root to be a RelativeLayout.
      return new FragmentHomeNewBinding((RelativeLayout) rootView, btnBloodPressure, btnBloodSugar,
          btnBmi, btnHeartRate, ivReminder, nativeAds, navtive, tvHiName, tvRecentBmi, tvRecentBp,
          tvRecentBs, tvRecentHeatRate);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
