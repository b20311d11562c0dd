/*
 * Exposes the activity_intro layout's ten child views as typed fields. They include a ViewPager, a
 * DotsIndicator, title, content, skip and next text views, and the containers nativeAds, rlNative,
 * llCricle and rlBottom. Both inflate paths end in bind, which looks up each id in a fixed order
 * and builds the binding only if every one is present. The first absent id stops the lookups with
 * a NullPointerException that names it.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.health.bloodsugar.healthly.fit.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityIntroBinding implements ViewBinding {
    /**
     * Top-level view handed out by getRoot. bind casts it to ConstraintLayout, the same type used
     * for the nested rlBottom child.
     */
    private final ConstraintLayout rootView;

    /**
     * A TextView, not a Button, so the layout may use any TextView subclass under btn_next.
     */
    public final TextView btnNext;

    public final DotsIndicator dotsIndicator;

    public final RelativeLayout llCricle;

    public final FrameLayout nativeAds;

    public final ConstraintLayout rlBottom;

    public final RelativeLayout rlNative;

    public final TextView tvContent;

    public final TextView tvSkip;

    public final TextView tvTitle;

    /**
     * Typed as the androidx ViewPager, so the view under view_pager2 must be a ViewPager or a
     * subclass; a ViewPager2 widget would fail the assignment in bind.
     */
    public final ViewPager viewPager2;

    private ActivityIntroBinding(ConstraintLayout rootView, TextView btnNext, DotsIndicator dotsIndicator,
            RelativeLayout llCricle, FrameLayout nativeAds, ConstraintLayout rlBottom, RelativeLayout rlNative,
            TextView tvContent, TextView tvSkip, TextView tvTitle, ViewPager viewPager2) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.dotsIndicator = dotsIndicator;
        this.llCricle = llCricle;
        this.nativeAds = nativeAds;
        this.rlBottom = rlBottom;
        this.rlNative = rlNative;
        this.tvContent = tvContent;
        this.tvSkip = tvSkip;
        this.tvTitle = tvTitle;
        this.viewPager2 = viewPager2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Parentless inflate: the root's XML layout params are not applied until the caller adds the
     * view to a container.
     */
    public static ActivityIntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent shapes LayoutParams even when the view is not attached. attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_intro, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ActivityIntroBinding bind(View rootView) {
        int id;
        // Declared before the block because it is the first lookup. If it fails, the message names
        // btn_next and every later check is skipped.
        TextView btnNext;
        // Leaving this block means a required view was not found; id holds the missing one
        missing_block: {
            id = R.id.btn_next;
            btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null)
                break missing_block;
            id = R.id.dots_indicator;
            // The layout must use DotsIndicator or a subclass under dots_indicator, otherwise this
            // assignment throws ClassCastException.
            DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null)
                break missing_block;
            id = R.id.ll_cricle;
            RelativeLayout llCricle = ViewBindings.findChildViewById(rootView, id);
            if (llCricle == null)
                break missing_block;
            id = R.id.native_ads;
            FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
            if (nativeAds == null)
                break missing_block;
            id = R.id.rl_bottom;
            // rlBottom is a child distinct from the root. findChildViewById does not match the
            // root itself, so giving the root this id would not satisfy the lookup.
            ConstraintLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null)
                break missing_block;
            id = R.id.rl_native;
            RelativeLayout rlNative = ViewBindings.findChildViewById(rootView, id);
            if (rlNative == null)
                break missing_block;
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null)
                break missing_block;
            id = R.id.tv_skip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null)
                break missing_block;
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null)
                break missing_block;
            id = R.id.view_pager2;
            ViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null)
                break missing_block;
            return new ActivityIntroBinding((ConstraintLayout) rootView, btnNext, dotsIndicator, llCricle,
                    nativeAds, rlBottom, rlNative, tvContent, tvSkip, tvTitle, viewPager2);
        }
        // Example: if tv_skip is missing, id holds R.id.tv_skip and the message ends in
        // id/tv_skip. tv_title and view_pager2 are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
