/*
 * Binds the views of the activity_history_heart_rate layout to typed fields, so callers reach them
 * without doing their own lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up each required child by id, wraps the included sample layout in its own
 * binding, and builds the instance only when every lookup succeeds. A missing view ends binding
 * with a NullPointerException naming its resource id. Nothing is cached, so each call returns a
 * new object.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.bloodsugar.healthly.fit.R;

public final class ActivityHistoryHeartRateBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind casts the given view to
     * ConstraintLayout, so the layout's top element must be one.
     */
    private final ConstraintLayout rootView;

    /**
     * Holds a binding for the included sub-layout, not a plain View, so the inner views of the
     * included layout are reached through that object's own fields.
     */
    public final LayoutSampleHistoryBsBinding included;

    public final ImageView ivBack;

    public final ImageView ivSetTime;

    public final FrameLayout nativeAds;

    public final RecyclerView rclListHistory;

    public final RelativeLayout rlNative;

    public final TextView tvTitle;

    private ActivityHistoryHeartRateBinding(ConstraintLayout rootView, LayoutSampleHistoryBsBinding included,
            ImageView ivBack, ImageView ivSetTime, FrameLayout nativeAds, RecyclerView rclListHistory,
            RelativeLayout rlNative, TextView tvTitle) {
        this.rootView = rootView;
        this.included = included;
        this.ivBack = ivBack;
        this.ivSetTime = ivSetTime;
        this.nativeAds = nativeAds;
        this.rclListHistory = rclListHistory;
        this.rlNative = rlNative;
        this.tvTitle = tvTitle;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root's XML layout params are not applied until the caller
     * adds it to a container.
     */
    public static ActivityHistoryHeartRateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHistoryHeartRateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build LayoutParams from the
        // parent's type while leaving the add for later. parent must be non-null whenever
        // attachToParent is true, or addView below fails.
        View root = inflater.inflate(R.layout.activity_history_heart_rate, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ActivityHistoryHeartRateBinding bind(View rootView) {
        int id;
        View view;
        // Leaving this block means a required view was not found; id holds the missing one
        missing_block: {
            id = R.id.included;
            view = ViewBindings.findChildViewById(rootView, id);
            if (view == null)
                break missing_block;
            // Here the included view is only checked for presence. Its children are resolved by
            // the nested binding's bind before iv_back is tried.
            LayoutSampleHistoryBsBinding layoutSampleHistoryBsBinding = LayoutSampleHistoryBsBinding.bind(view);
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null)
                break missing_block;
            id = R.id.iv_set_time;
            ImageView ivSetTime = ViewBindings.findChildViewById(rootView, id);
            if (ivSetTime == null)
                break missing_block;
            id = R.id.native_ads;
            FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
            if (nativeAds == null)
                break missing_block;
            id = R.id.rclListHistory;
            RecyclerView rclListHistory = ViewBindings.findChildViewById(rootView, id);
            if (rclListHistory == null)
                break missing_block;
            id = R.id.rl_native;
            RelativeLayout rlNative = ViewBindings.findChildViewById(rootView, id);
            if (rlNative == null)
                break missing_block;
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null)
                break missing_block;
            return new ActivityHistoryHeartRateBinding((ConstraintLayout) rootView, layoutSampleHistoryBsBinding,
                    ivBack, ivSetTime, nativeAds, rclListHistory, rlNative, tvTitle);
        }
        // Example: if iv_set_time is absent, id still holds R.id.iv_set_time from its last
        // assignment, so the message ends with a name of the form package:id/iv_set_time.
        // native_ads and the later views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
