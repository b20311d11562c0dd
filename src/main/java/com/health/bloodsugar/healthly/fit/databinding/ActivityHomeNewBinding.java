/*
 * Binds the views of the activity_home_new layout to typed fields: twenty-four child references
 * plus the root. Both inflate overloads feed into bind, which resolves each child in a fixed order
 * and wraps the shimmer view in a LayoutBannerCustomBinding. Only after that does it call the
 * private constructor. Any missing id stops the sequence and surfaces as a NullPointerException
 * naming that id. The result holds view references only; it adds no listeners and keeps no other
 * state.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.health.bloodsugar.healthly.fit.R;
import com.health.bloodsugar.healthly.fit.Views.chart.NonSwipeableViewPager;

public final class ActivityHomeNewBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind casts its argument to RelativeLayout, so this type must match
     * the layout's top element.
     */
    private final RelativeLayout rootView;

    /**
     * Resolved first in bind. If it is missing, the error names animation_view and no other view
     * is checked.
     */
    public final LottieAnimationView animationView;

    public final FrameLayout banner;

    public final ImageView ivBack;

    public final ImageView ivDelete;

    public final ImageView ivHome;

    public final ImageView ivInsights;

    public final ImageView ivSetting;

    public final ImageView ivTracker;

    public final LinearLayout llHome;

    public final LinearLayout llInsights;

    public final LinearLayout llSetting;

    public final LinearLayout llTracker;

    public final RelativeLayout saveSuccess;

    /**
     * Holds the binding built from the view under the shimmer id rather than the view itself, so
     * the placeholder layout's inner views are reached as fields of shimmer.
     */
    public final LayoutBannerCustomBinding shimmer;

    public final TextView tvHome;

    public final TextView tvInsights;

    public final TextView tvSetting;

    public final TextView tvTitle;

    public final TextView tvTracker;

    /**
     * Typed as NonSwipeableViewPager. The layout must declare that class or a subclass under
     * v_pager_home, or the assignment in bind throws ClassCastException.
     */
    public final NonSwipeableViewPager vPagerHome;

    /**
     * Typed as plain View, so bind accepts any widget class under view_home. The same holds for
     * the three View fields that follow.
     */
    public final View viewHome;

    public final View viewInsights;

    public final View viewSetting;

    public final View viewTracker;

    /**
     * Private, so instances come only from bind, which passes only non-null arguments. The
     * parameter order here is the order bind must pass them in.
     */
    private ActivityHomeNewBinding(RelativeLayout rootView, LottieAnimationView animationView, FrameLayout banner,
            ImageView ivBack, ImageView ivDelete, ImageView ivHome, ImageView ivInsights, ImageView ivSetting,
            ImageView ivTracker, LinearLayout llHome, LinearLayout llInsights, LinearLayout llSetting,
            LinearLayout llTracker, RelativeLayout saveSuccess, LayoutBannerCustomBinding shimmer, TextView tvHome,
            TextView tvInsights, TextView tvSetting, TextView tvTitle, TextView tvTracker,
            NonSwipeableViewPager vPagerHome, View viewHome, View viewInsights, View viewSetting, View viewTracker) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.banner = banner;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivHome = ivHome;
        this.ivInsights = ivInsights;
        this.ivSetting = ivSetting;
        this.ivTracker = ivTracker;
        this.llHome = llHome;
        this.llInsights = llInsights;
        this.llSetting = llSetting;
        this.llTracker = llTracker;
        this.saveSuccess = saveSuccess;
        this.shimmer = shimmer;
        this.tvHome = tvHome;
        this.tvInsights = tvInsights;
        this.tvSetting = tvSetting;
        this.tvTitle = tvTitle;
        this.tvTracker = tvTracker;
        this.vPagerHome = vPagerHome;
        this.viewHome = viewHome;
        this.viewInsights = viewInsights;
        this.viewSetting = viewSetting;
        this.viewTracker = viewTracker;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Parentless inflation: the root's XML layout params are not applied until the view is added
     * to a container.
     */
    public static ActivityHomeNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies LayoutParams during inflation even when the view is not attached. A null
     * parent with attachToParent true fails with NullPointerException at addView.
     */
    public static ActivityHomeNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_home_new, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches the views below rootView and
     * not rootView itself. A root carrying one of these ids therefore does not satisfy the lookup.
     */
    public static ActivityHomeNewBinding bind(View rootView) {
        int id;
        // Declared outside the block because it is the first lookup. Every later view is a local
        // inside the block and is dropped when the block is left.
        LottieAnimationView animationView;
        // Leaving this block means a required view was not found; id holds the missing one
        missing_block: {
            id = R.id.animation_view;
            animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null)
                break missing_block;
            id = R.id.banner;
            FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null)
                break missing_block;
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null)
                break missing_block;
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null)
                break missing_block;
            id = R.id.iv_home;
            ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
            if (ivHome == null)
                break missing_block;
            id = R.id.iv_insights;
            ImageView ivInsights = ViewBindings.findChildViewById(rootView, id);
            if (ivInsights == null)
                break missing_block;
            id = R.id.iv_setting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null)
                break missing_block;
            id = R.id.iv_tracker;
            ImageView ivTracker = ViewBindings.findChildViewById(rootView, id);
            if (ivTracker == null)
                break missing_block;
            id = R.id.ll_home;
            LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
            if (llHome == null)
                break missing_block;
            id = R.id.ll_insights;
            LinearLayout llInsights = ViewBindings.findChildViewById(rootView, id);
            if (llInsights == null)
                break missing_block;
            id = R.id.ll_setting;
            LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
            if (llSetting == null)
                break missing_block;
            id = R.id.ll_tracker;
            LinearLayout llTracker = ViewBindings.findChildViewById(rootView, id);
            if (llTracker == null)
                break missing_block;
            id = R.id.save_success;
            RelativeLayout saveSuccess = ViewBindings.findChildViewById(rootView, id);
            if (saveSuccess == null)
                break missing_block;
            id = R.id.shimmer;
            // Fetched as a plain View because the constructor takes its binding, not the view.
            View shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null)
                break missing_block;
            // If this nested bind throws, tv_home and every later view are never looked up.
            LayoutBannerCustomBinding layoutBannerCustomBinding = LayoutBannerCustomBinding.bind(shimmerView);
            id = R.id.tv_home;
            TextView tvHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null)
                break missing_block;
            id = R.id.tv_insights;
            TextView tvInsights = ViewBindings.findChildViewById(rootView, id);
            if (tvInsights == null)
                break missing_block;
            id = R.id.tv_setting;
            TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null)
                break missing_block;
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null)
                break missing_block;
            id = R.id.tv_tracker;
            TextView tvTracker = ViewBindings.findChildViewById(rootView, id);
            if (tvTracker == null)
                break missing_block;
            id = R.id.v_pager_home;
            // A mismatched class under v_pager_home surfaces here as ClassCastException, not as
            // the missing-view NullPointerException.
            NonSwipeableViewPager nonSwipeableViewPager = ViewBindings.findChildViewById(rootView, id);
            if (nonSwipeableViewPager == null)
                break missing_block;
            id = R.id.view_home;
            View viewHome = ViewBindings.findChildViewById(rootView, id);
            if (viewHome == null)
                break missing_block;
            id = R.id.view_insights;
            View viewInsights = ViewBindings.findChildViewById(rootView, id);
            if (viewInsights == null)
                break missing_block;
            id = R.id.view_setting;
            View viewSetting = ViewBindings.findChildViewById(rootView, id);
            if (viewSetting == null)
                break missing_block;
            id = R.id.view_tracker;
            View viewTracker = ViewBindings.findChildViewById(rootView, id);
            if (viewTracker == null)
                break missing_block;
            // Arguments must follow the constructor's order. Many share a type (six ImageViews,
            // four LinearLayouts, five TextViews, four Views), so a swap still compiles and wires
            // the wrong view. A root that is not a RelativeLayout fails at this cast.
            return new ActivityHomeNewBinding((RelativeLayout) rootView, animationView, banner, ivBack, ivDelete,
                    ivHome, ivInsights, ivSetting, ivTracker, llHome, llInsights, llSetting, llTracker, saveSuccess,
                    layoutBannerCustomBinding, tvHome, tvInsights, tvSetting, tvTitle, tvTracker,
                    nonSwipeableViewPager, viewHome, viewInsights, viewSetting, viewTracker);
        }
        // Example: if every view is present except view_setting, id was last set to
        // R.id.view_setting. The message is then the fixed prefix followed by a name ending in
        // id/view_setting.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a half-built
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
