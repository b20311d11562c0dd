/*
 * Wraps the fragment_tracker_b_s layout in a holder with a RelativeLayout root and twenty-four
 * required parts. These include a BarChart, two RecyclerViews, two FrameLayouts, a run of text
 * views, and a nested LayoutBannerCustomBinding for the included shimmer section. Both inflate
 * overloads feed the inflated view to bind. bind resolves the children in a fixed order, binds the
 * shimmer child through its own binding class, and builds the holder only when nothing is missing.
 * The first child it cannot find ends the process with a NullPointerException that names that
 * child's resource.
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

public final class FragmentTrackerBSBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to RelativeLayout and returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout banner;

    /**
     * This is a BarChart from the MPAndroidChart library, so the view with ID chart_view must be
     * of that class for the lookup to yield it.
     */
    @NonNull
    public final BarChart chartView;

    /**
     * This is held as a plain View, so any view class with this ID is accepted; callers must cast
     * it themselves to use a more specific API.
     */
    @NonNull
    public final View horizontalGridView;

    @NonNull
    public final ImageView ivBlood;

    @NonNull
    public final ImageView ivChangeUnit;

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
     * This is not a view but a nested binding built from the shimmer child, so its own fields are
     * reached through it and its root is the shimmer view.
     */
    @NonNull
    public final LayoutBannerCustomBinding shimmer;

    @NonNull
    public final TextView tv3Day;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvAnalyticsUnit;

    @NonNull
    public final TextView tvContentStatus;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvRecent;

    @NonNull
    public final TextView tvSeeAll;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView tvWeek;

    @NonNull
    public final TextView tvYear;

    /**
     * The only caller is bind, which passes the root, twenty-three looked-up views and the nested
     * shimmer binding, all of them non-null.
     */
    private FragmentTrackerBSBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout banner, @NonNull BarChart chartView,
            @NonNull View horizontalGridView, @NonNull ImageView ivBlood,
            @NonNull ImageView ivChangeUnit, @NonNull LinearLayout llAdd,
            @NonNull LinearLayout llStatus, @NonNull FrameLayout nativeAds,
            @NonNull RecyclerView rclListArticles, @NonNull RecyclerView rclListRecord,
            @NonNull RelativeLayout rlNative, @NonNull LayoutBannerCustomBinding shimmer,
            @NonNull TextView tv3Day, @NonNull TextView tvAll, @NonNull TextView tvAnalyticsUnit,
            @NonNull TextView tvContentStatus, @NonNull TextView tvMonth,
            @NonNull TextView tvRecent, @NonNull TextView tvSeeAll, @NonNull TextView tvSubTitle,
            @NonNull TextView tvTitle, @NonNull TextView tvValue, @NonNull TextView tvWeek,
            @NonNull TextView tvYear) {
        this.rootView = rootView;
        this.banner = banner;
        this.chartView = chartView;
        this.horizontalGridView = horizontalGridView;
        this.ivBlood = ivBlood;
        this.ivChangeUnit = ivChangeUnit;
        this.llAdd = llAdd;
        this.llStatus = llStatus;
        this.nativeAds = nativeAds;
        this.rclListArticles = rclListArticles;
        this.rclListRecord = rclListRecord;
        this.rlNative = rlNative;
        this.shimmer = shimmer;
        this.tv3Day = tv3Day;
        this.tvAll = tvAll;
        this.tvAnalyticsUnit = tvAnalyticsUnit;
        this.tvContentStatus = tvContentStatus;
        this.tvMonth = tvMonth;
        this.tvRecent = tvRecent;
        this.tvSeeAll = tvSeeAll;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
        this.tvWeek = tvWeek;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrackerBSBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container layout params are applied and the root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrackerBSBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params can be created; attaching is handled by the
        // check that follows.
        View root = inflater.inflate(R.layout.fragment_tracker_b_s, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException before binding starts.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrackerBSBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out
        // of the block and is reported by its resource name.
        int id;
        // Example: if banner, chart_view and horizontalGridView exist but iv_blood does not, then
        // id stops at R.id.iv_blood. The shimmer binding is never built, and the error names
        // iv_blood.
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

            // The lookup's result type is View here, so no narrower class is required of this
            // child.
            id = R.id.horizontalGridView;
            View horizontalGridView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalGridView == null) {
                break missingId;
            }

            id = R.id.iv_blood;
            ImageView ivBlood = ViewBindings.findChildViewById(rootView, id);
            if (ivBlood == null) {
                break missingId;
            }

            id = R.id.iv_change_unit;
            ImageView ivChangeUnit = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeUnit == null) {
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

            // The included shimmer section is first fetched as a bare View, so only its presence
            // is checked at this step.
            id = R.id.shimmer;
            View shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }
            // The nested binding is built as soon as shimmer is found, before the text views are
            // checked. Any exception it throws propagates straight out of this bind, and it is not
            // turned into the missing-view message.
            LayoutBannerCustomBinding binding_shimmer = LayoutBannerCustomBinding.bind(shimmer);

            // Lookups resume on the outer root after the nested binding, so a missing tv_3_day is
            // still reported as a missing view of this layout.
            id = R.id.tv_3_day;
            TextView tv3Day = ViewBindings.findChildViewById(rootView, id);
            if (tv3Day == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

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

            id = R.id.tv_month;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_recent;
            TextView tvRecent = ViewBindings.findChildViewById(rootView, id);
            if (tvRecent == null) {
                break missingId;
            }

            id = R.id.tv_see_all;
            TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeAll == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.tv_week;
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            id = R.id.tv_year;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            // This is reached only when every lookup succeeded and the shimmer binding was built.
            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new FragmentTrackerBSBinding((RelativeLayout) rootView, banner, chartView,
                    horizontalGridView, ivBlood, ivChangeUnit, llAdd, llStatus, nativeAds,
                    rclListArticles, rclListRecord, rlNative, binding_shimmer, tv3Day, tvAll,
                    tvAnalyticsUnit, tvContentStatus, tvMonth, tvRecent, tvSeeAll, tvSubTitle,
                    tvTitle, tvValue, tvWeek, tvYear);
        }
        // id holds the ID of the lookup that returned null, and getResourceName turns it into a
        // package:id/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
