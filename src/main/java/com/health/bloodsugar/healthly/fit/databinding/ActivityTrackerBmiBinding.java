/*
 * Binds the views of the activity_tracker_bmi layout, whose root must be a ConstraintLayout, to
 * public final fields. These include frames named banner and nativeAds, two BarChart instances,
 * image and layout views, two RecyclerViews and a set of TextViews. The included shimmer view is
 * wrapped in its own LayoutBannerCustomBinding rather than exposed as a raw view. Construction
 * runs inflate, then bind, then the private constructor. bind is the only path that checks ids: it
 * either returns a binding whose fields are all non-null or throws a NullPointerException naming
 * the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.health.bloodsugar.healthly.fit.R;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to the
 * view tree it was built from. A freshly inflated tree needs a new binding.
 */
public final class ActivityTrackerBmiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final RelativeLayout btnAddRecord;

  @NonNull
  public final BarChart chartBmi;

  @NonNull
  public final BarChart chartWeight;

  @NonNull
  public final ImageView imgHeartPlus;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final ImageView ivSetTime;

  @NonNull
  public final LinearLayout layoutArticles;

  @NonNull
  public final LinearLayout layoutBMI;

  @NonNull
  public final LinearLayout layoutRecords;

  @NonNull
  public final LinearLayout layoutWeight;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final RecyclerView rclListArticles;

  @NonNull
  public final RecyclerView rclListRecord;

  @NonNull
  public final RelativeLayout rlNative;

  /**
   * Nested binding for the included shimmer layout. Its child views are reached through this
   * object rather than as fields of this class.
   */
  @NonNull
  public final LayoutBannerCustomBinding shimmer;

  @NonNull
  public final TextView tvAverageBmi;

  @NonNull
  public final TextView tvAverageWeight;

  @NonNull
  public final TextView tvMaxBmi;

  @NonNull
  public final TextView tvMaxWeight;

  @NonNull
  public final TextView tvMinBmi;

  @NonNull
  public final TextView tvMinWeight;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views that bind has already found and performs no checks of its own, which is why it is
   * private and reached only from bind.
   */
  private ActivityTrackerBmiBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout banner, @NonNull RelativeLayout btnAddRecord,
      @NonNull BarChart chartBmi, @NonNull BarChart chartWeight, @NonNull ImageView imgHeartPlus,
      @NonNull ImageView ivBack, @NonNull ImageView ivReminder, @NonNull ImageView ivSetTime,
      @NonNull LinearLayout layoutArticles, @NonNull LinearLayout layoutBMI,
      @NonNull LinearLayout layoutRecords, @NonNull LinearLayout layoutWeight,
      @NonNull FrameLayout nativeAds, @NonNull RecyclerView rclListArticles,
      @NonNull RecyclerView rclListRecord, @NonNull RelativeLayout rlNative,
      @NonNull LayoutBannerCustomBinding shimmer, @NonNull TextView tvAverageBmi,
      @NonNull TextView tvAverageWeight, @NonNull TextView tvMaxBmi, @NonNull TextView tvMaxWeight,
      @NonNull TextView tvMinBmi, @NonNull TextView tvMinWeight, @NonNull TextView tvSeeAll,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnAddRecord = btnAddRecord;
    this.chartBmi = chartBmi;
    this.chartWeight = chartWeight;
    this.imgHeartPlus = imgHeartPlus;
    this.ivBack = ivBack;
    this.ivReminder = ivReminder;
    this.ivSetTime = ivSetTime;
    this.layoutArticles = layoutArticles;
    this.layoutBMI = layoutBMI;
    this.layoutRecords = layoutRecords;
    this.layoutWeight = layoutWeight;
    this.nativeAds = nativeAds;
    this.rclListArticles = rclListArticles;
    this.rclListRecord = rclListRecord;
    this.rlNative = rlNative;
    this.shimmer = shimmer;
    this.tvAverageBmi = tvAverageBmi;
    this.tvAverageWeight = tvAverageWeight;
    this.tvMaxBmi = tvMaxBmi;
    this.tvMaxWeight = tvMaxWeight;
    this.tvMinBmi = tvMinBmi;
    this.tvMinWeight = tvMinWeight;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackerBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackerBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent; attaching, when asked, happens separately below. A true attachToParent with
    // a null parent throws from parent.addView.
    View root = inflater.inflate(R.layout.activity_tracker_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order. The labeled block missingId lets
   * any failed lookup jump straight to the error path, with id still set to the id just tried, so
   * views after the first missing one are never looked up.
   */
  @NonNull
  public static ActivityTrackerBmiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnAddRecord;
      RelativeLayout btnAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRecord == null) {
        break missingId;
      }

      id = R.id.chartBmi;
      // The assignment casts the found view to BarChart, so an id that exists on a view of a
      // different class fails with a ClassCastException rather than the missing-id error.
      BarChart chartBmi = ViewBindings.findChildViewById(rootView, id);
      if (chartBmi == null) {
        break missingId;
      }

      id = R.id.chartWeight;
      BarChart chartWeight = ViewBindings.findChildViewById(rootView, id);
      if (chartWeight == null) {
        break missingId;
      }

      id = R.id.imgHeartPlus;
      ImageView imgHeartPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgHeartPlus == null) {
        break missingId;
      }

      // The resource name is iv_back while the field is ivBack. The lookups use the layout's own
      // names, so renaming a view in the layout changes the R.id constant used at this step.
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

      id = R.id.iv_set_time;
      ImageView ivSetTime = ViewBindings.findChildViewById(rootView, id);
      if (ivSetTime == null) {
        break missingId;
      }

      id = R.id.layoutArticles;
      LinearLayout layoutArticles = ViewBindings.findChildViewById(rootView, id);
      if (layoutArticles == null) {
        break missingId;
      }

      id = R.id.layoutBMI;
      LinearLayout layoutBMI = ViewBindings.findChildViewById(rootView, id);
      if (layoutBMI == null) {
        break missingId;
      }

      id = R.id.layoutRecords;
      LinearLayout layoutRecords = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecords == null) {
        break missingId;
      }

      id = R.id.layoutWeight;
      LinearLayout layoutWeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeight == null) {
        break missingId;
      }

      id = R.id.native_ads;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.rclListArticles;
      RecyclerView rclListArticles = ViewBindings.findChildViewById(rootView, id);
      if (rclListArticles == null) {
        break missingId;
      }

      id = R.id.rclListRecord;
      RecyclerView rclListRecord = ViewBindings.findChildViewById(rootView, id);
      if (rclListRecord == null) {
        break missingId;
      }

      id = R.id.rl_native;
      RelativeLayout rlNative = ViewBindings.findChildViewById(rootView, id);
      if (rlNative == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // shimmer is looked up as a plain View because only its presence is checked here.
      // LayoutBannerCustomBinding.bind then binds its children before tvAverageBmi is looked up.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      LayoutBannerCustomBinding binding_shimmer = LayoutBannerCustomBinding.bind(shimmer);

      id = R.id.tvAverageBmi;
      TextView tvAverageBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageBmi == null) {
        break missingId;
      }

      id = R.id.tvAverageWeight;
      TextView tvAverageWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageWeight == null) {
        break missingId;
      }

      id = R.id.tvMaxBmi;
      TextView tvMaxBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBmi == null) {
        break missingId;
      }

      id = R.id.tvMaxWeight;
      TextView tvMaxWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxWeight == null) {
        break missingId;
      }

      id = R.id.tvMinBmi;
      TextView tvMinBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvMinBmi == null) {
        break missingId;
      }

      id = R.id.tvMinWeight;
      TextView tvMinWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMinWeight == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The cast to ConstraintLayout is the
      // single type check on the root itself.
      return new ActivityTrackerBmiBinding((ConstraintLayout) rootView, banner, btnAddRecord,
          chartBmi, chartWeight, imgHeartPlus, ivBack, ivReminder, ivSetTime, layoutArticles,
          layoutBMI, layoutRecords, layoutWeight, nativeAds, rclListArticles, rclListRecord,
          rlNative, binding_shimmer, tvAverageBmi, tvAverageWeight, tvMaxBmi, tvMaxWeight,
          tvMinBmi, tvMinWeight, tvSeeAll, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // tv_title yields a message ending in id/tv_title, which says more than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
