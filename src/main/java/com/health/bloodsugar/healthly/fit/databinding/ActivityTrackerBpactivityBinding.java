/*
 * Binds the twenty views of the activity_tracker_bpactivity layout, under a RelativeLayout root,
 * to public final fields. These include a BarChart, two RecyclerViews, a LayoutBannerCustomBinding
 * for the included shimmer layout, several TextViews and assorted image, layout and frame views.
 * bind validates the tree once, looking up every id in a fixed order and throwing on the first
 * absent one; only then does it call the private constructor. inflate is a thin wrapper that
 * inflates the layout and defers to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.health.bloodsugar.healthly.fit.R;

public final class ActivityTrackerBpactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final BarChart chartView;

  /**
   * Typed as plain View, so callers get only View methods and must cast themselves if the layout
   * uses a more specific class.
   */
  @NonNull
  public final View horizontalGridView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final RecyclerView rclListArticles;

  @NonNull
  public final RecyclerView rclListRecord;

  @NonNull
  public final RelativeLayout rlNative;

  /**
   * Nested binding over the included shimmer view; its children are reached through it.
   */
  @NonNull
  public final LayoutBannerCustomBinding shimmer;

  @NonNull
  public final TextView tvAnalyticsUnit;

  @NonNull
  public final TextView tvContentStatus;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValueDia;

  @NonNull
  public final TextView tvValuePulse;

  @NonNull
  public final TextView tvValueSys;

  /**
   * Receives views that bind has already found. It is private so that no binding can exist with an
   * unchecked field.
   */
  private ActivityTrackerBpactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout banner, @NonNull BarChart chartView,
      @NonNull View horizontalGridView, @NonNull ImageView ivBack, @NonNull ImageView ivFilter,
      @NonNull ImageView ivReminder, @NonNull LinearLayout llAdd, @NonNull LinearLayout llStatus,
      @NonNull FrameLayout nativeAds, @NonNull RecyclerView rclListArticles,
      @NonNull RecyclerView rclListRecord, @NonNull RelativeLayout rlNative,
      @NonNull LayoutBannerCustomBinding shimmer, @NonNull TextView tvAnalyticsUnit,
      @NonNull TextView tvContentStatus, @NonNull TextView tvSeeAll, @NonNull TextView tvTitle,
      @NonNull TextView tvValueDia, @NonNull TextView tvValuePulse, @NonNull TextView tvValueSys) {
    this.rootView = rootView;
    this.banner = banner;
    this.chartView = chartView;
    this.horizontalGridView = horizontalGridView;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivReminder = ivReminder;
    this.llAdd = llAdd;
    this.llStatus = llStatus;
    this.nativeAds = nativeAds;
    this.rclListArticles = rclListArticles;
    this.rclListRecord = rclListRecord;
    this.rlNative = rlNative;
    this.shimmer = shimmer;
    this.tvAnalyticsUnit = tvAnalyticsUnit;
    this.tvContentStatus = tvContentStatus;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
    this.tvValueDia = tvValueDia;
    this.tvValuePulse = tvValuePulse;
    this.tvValueSys = tvValueSys;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackerBpactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackerBpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root rather than
    // parent. A requested attach happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tracker_bpactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before looking it up, so a break from the labeled block leaves id
   * naming the view that was absent. Views after the first missing one are not checked.
   */
  @NonNull
  public static ActivityTrackerBpactivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.chart_view;
      BarChart chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.horizontalGridView;
      // Looked up as a plain View, so a view of any class with this id passes. The other lookups
      // assign to a specific type and fail with a ClassCastException on a mismatch.
      View horizontalGridView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGridView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivReminder;
      ImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.native_ads;
      FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.rcl_listArticles;
      RecyclerView rclListArticles = ViewBindings.findChildViewById(rootView, id);
      if (rclListArticles == null) {
        break missingId;
      }

      id = R.id.rcl_listRecord;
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
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The shimmer view is bound as its own layout before tv_analytics_unit is looked up. The
      // nested binding, not the raw view, goes to the constructor.
      LayoutBannerCustomBinding binding_shimmer = LayoutBannerCustomBinding.bind(shimmer);

      id = R.id.tv_analytics_unit;
      TextView tvAnalyticsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyticsUnit == null) {
        break missingId;
      }

      id = R.id.tv_content_status;
      TextView tvContentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvContentStatus == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value_dia;
      TextView tvValueDia = ViewBindings.findChildViewById(rootView, id);
      if (tvValueDia == null) {
        break missingId;
      }

      id = R.id.tv_value_pulse;
      TextView tvValuePulse = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePulse == null) {
        break missingId;
      }

      id = R.id.tv_value_sys;
      TextView tvValueSys = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSys == null) {
        break missingId;
      }

      // Reached only when all twenty ids were found. The cast requires rootView itself to be a
      // RelativeLayout.
      return new ActivityTrackerBpactivityBinding((RelativeLayout) rootView, banner, chartView,
          horizontalGridView, ivBack, ivFilter, ivReminder, llAdd, llStatus, nativeAds,
          rclListArticles, rclListRecord, rlNative, binding_shimmer, tvAnalyticsUnit,
          tvContentStatus, tvSeeAll, tvTitle, tvValueDia, tvValuePulse, tvValueSys);
    }
    // Turns the numeric id into its resource name. For example, an absent tv_value_pulse gives a
    // message ending in id/tv_value_pulse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
