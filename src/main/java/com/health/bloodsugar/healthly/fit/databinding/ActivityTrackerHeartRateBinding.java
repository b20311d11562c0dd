/*
 * Gives typed access to every view of the heart-rate tracker layout, so callers can reach its
 * chart, lists, labels and ad containers without repeated id lookups. Both inflate overloads end
 * in bind, which can also take a root inflated elsewhere. bind finds each required child by id and
 * wraps the shimmer child in its own nested binding. It builds the instance only when every lookup
 * succeeds; otherwise no binding is made and the exception names the id that was missing.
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

public final class ActivityTrackerHeartRateBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final RelativeLayout btnMeasure;

  @NonNull
  public final BarChart chartBmi;

  @NonNull
  public final ImageView imgHandValve;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final ImageView ivSetTime;

  @NonNull
  public final LinearLayout layoutArticles;

  @NonNull
  public final LinearLayout layoutHeartRate;

  @NonNull
  public final LinearLayout layoutRecords;

  @NonNull
  public final FrameLayout nativeAds;

  @NonNull
  public final RecyclerView rclListArticles;

  @NonNull
  public final RecyclerView rclListRecord;

  @NonNull
  public final RelativeLayout rlNative;

  /**
   * A nested binding rather than a raw view: it wraps the view with id shimmer, and that
   * sub-layout's children are reached through this object.
   */
  @NonNull
  public final LayoutBannerCustomBinding shimmer;

  @NonNull
  public final TextView tvAverageBpm;

  @NonNull
  public final TextView tvMaxBpm;

  @NonNull
  public final TextView tvMinBpm;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null; the constructor only stores the references.
   */
  private ActivityTrackerHeartRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout banner, @NonNull RelativeLayout btnMeasure, @NonNull BarChart chartBmi,
      @NonNull ImageView imgHandValve, @NonNull ImageView ivBack, @NonNull ImageView ivReminder,
      @NonNull ImageView ivSetTime, @NonNull LinearLayout layoutArticles,
      @NonNull LinearLayout layoutHeartRate, @NonNull LinearLayout layoutRecords,
      @NonNull FrameLayout nativeAds, @NonNull RecyclerView rclListArticles,
      @NonNull RecyclerView rclListRecord, @NonNull RelativeLayout rlNative,
      @NonNull LayoutBannerCustomBinding shimmer, @NonNull TextView tvAverageBpm,
      @NonNull TextView tvMaxBpm, @NonNull TextView tvMinBpm, @NonNull TextView tvSeeAll,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnMeasure = btnMeasure;
    this.chartBmi = chartBmi;
    this.imgHandValve = imgHandValve;
    this.ivBack = ivBack;
    this.ivReminder = ivReminder;
    this.ivSetTime = ivSetTime;
    this.layoutArticles = layoutArticles;
    this.layoutHeartRate = layoutHeartRate;
    this.layoutRecords = layoutRecords;
    this.nativeAds = nativeAds;
    this.rclListArticles = rclListArticles;
    this.rclListRecord = rclListRecord;
    this.rlNative = rlNative;
    this.shimmer = shimmer;
    this.tvAverageBpm = tvAverageBpm;
    this.tvMaxBpm = tvMaxBpm;
    this.tvMinBpm = tvMinBpm;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root object on every call, typed as the layout's top-level ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout parameters declared on the root are
   * not applied until the caller adds the view to a container.
   */
  @NonNull
  public static ActivityTrackerHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackerHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent is used only to build the root's layout
    // parameters; with true, inflate would return the parent itself, and bind would then search
    // from the wrong view.
    View root = inflater.inflate(R.layout.activity_tracker_heart_rate, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException;
    // the view is attached before bind runs, so a failed bind still leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackerHeartRateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by its id.
    int id;
    // Every failed check breaks out of this block while id still holds the id that failed, so the
    // return is skipped and control reaches the throw. For example, with no chart view in the
    // layout, id equals R.id.chartBmi at the break.
    missingId: {
      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnMeasure;
      RelativeLayout btnMeasure = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasure == null) {
        break missingId;
      }

      id = R.id.chartBmi;
      BarChart chartBmi = ViewBindings.findChildViewById(rootView, id);
      if (chartBmi == null) {
        break missingId;
      }

      id = R.id.imgHandValve;
      ImageView imgHandValve = ViewBindings.findChildViewById(rootView, id);
      if (imgHandValve == null) {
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

      id = R.id.layoutHeartRate;
      LinearLayout layoutHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeartRate == null) {
        break missingId;
      }

      id = R.id.layoutRecords;
      LinearLayout layoutRecords = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecords == null) {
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
      // Fetched as a plain View because it is handed to LayoutBannerCustomBinding.bind next; any
      // exception from that call leaves this method directly and does not pass through the
      // missing-id path.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      LayoutBannerCustomBinding binding_shimmer = LayoutBannerCustomBinding.bind(shimmer);

      id = R.id.tvAverageBpm;
      TextView tvAverageBpm = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageBpm == null) {
        break missingId;
      }

      id = R.id.tvMaxBpm;
      TextView tvMaxBpm = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBpm == null) {
        break missingId;
      }

      id = R.id.tvMinBpm;
      TextView tvMinBpm = ViewBindings.findChildViewById(rootView, id);
      if (tvMinBpm == null) {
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

      // Reached only when all 20 lookups have succeeded; the cast needs the layout root to be a
      // ConstraintLayout.
      return new ActivityTrackerHeartRateBinding((ConstraintLayout) rootView, banner, btnMeasure,
          chartBmi, imgHandValve, ivBack, ivReminder, ivSetTime, layoutArticles, layoutHeartRate,
          layoutRecords, nativeAds, rclListArticles, rclListRecord, rlNative, binding_shimmer,
          tvAverageBpm, tvMaxBpm, tvMinBpm, tvSeeAll, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing tvTitle
    // gives a message ending in ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
