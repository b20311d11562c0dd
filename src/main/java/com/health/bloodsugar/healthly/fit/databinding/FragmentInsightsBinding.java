/*
 * Wraps the fragment_insights layout in a holder whose final fields point at its RelativeLayout
 * root and eight required child views. Both inflate overloads inflate the layout and hand the
 * result to bind. bind can also be called on a view that was inflated some other way. It resolves
 * every child by resource ID and only then builds the holder through the private constructor. If
 * any child is absent, it throws instead of returning a partly filled holder.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.health.bloodsugar.healthly.fit.R;

public final class FragmentInsightsBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind, cast to RelativeLayout; getRoot returns it
     * so the caller can attach it or hand it to the framework.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ConstraintLayout ctr1;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final RecyclerView rclIns;

    @NonNull
    public final RelativeLayout saveSuccess;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, and only after every lookup returned non-null, so no field is ever
     * null.
     */
    private FragmentInsightsBinding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout ctr1,
            @NonNull ImageView img1, @NonNull ImageView ivDelete, @NonNull RecyclerView rclIns,
            @NonNull RelativeLayout saveSuccess, @NonNull TextView tvName,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.ctr1 = ctr1;
        this.img1 = img1;
        this.ivDelete = ivDelete;
        this.rclIns = rclIns;
        this.saveSuccess = saveSuccess;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInsightsBinding inflate(@NonNull LayoutInflater inflater) {
        // This passes no parent, so the root gets no layout params from a container and is not
        // attached; the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInsightsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given so the inflater can build layout params for the root, but
        // attachToRoot is always false; attaching, if requested, happens in the next step.
        View root = inflater.inflate(R.layout.fragment_insights, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, otherwise addView
        // runs on null and a NullPointerException is thrown before bind is reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInsightsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out
        // of the block and is reported by its resource name.
        int id;
        // Example: if the layout has animation_view and ctr_1 but no img_1, then id is left at
        // R.id.img_1 and the break skips the constructor. The error names img_1, and iv_delete and
        // the later IDs are never checked.
        missingId: {
            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.ctr_1;
            ConstraintLayout ctr1 = ViewBindings.findChildViewById(rootView, id);
            if (ctr1 == null) {
                break missingId;
            }

            id = R.id.img_1;
            ImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.rcl_ins;
            RecyclerView rclIns = ViewBindings.findChildViewById(rootView, id);
            if (rclIns == null) {
                break missingId;
            }

            id = R.id.save_success;
            RelativeLayout saveSuccess = ViewBindings.findChildViewById(rootView, id);
            if (saveSuccess == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This is reached only when all eight lookups succeed. The cast throws
            // ClassCastException if the given root is not a RelativeLayout.
            return new FragmentInsightsBinding((RelativeLayout) rootView, animationView, ctr1, img1,
                    ivDelete, rclIns, saveSuccess, tvName, tvTitle);
        }
        // id still holds the ID of the failed lookup; getResourceName turns it into a name of the
        // form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
