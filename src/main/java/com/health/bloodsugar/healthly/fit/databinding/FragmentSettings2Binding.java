/*
 * Wraps the fragment_settings2 layout in a holder with a RelativeLayout root and thirteen required
 * child views: text views, image views, four LinearLayout rows and two nested RelativeLayouts.
 * Each inflate overload inflates the layout and passes the result to bind. bind finds every child
 * by resource ID in a fixed order and throws on the first one that is absent. Only when all are
 * found does it call the private constructor, so a returned holder never has a null field.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.health.bloodsugar.healthly.fit.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentSettings2Binding implements ViewBinding {
    /**
     * This is the view given to bind, cast to RelativeLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    /**
     * This is typed as the RoundedImageView from the makeramen library, so the view with ID iv_avt
     * must be of that class; bind does not check the type itself.
     */
    @NonNull
    public final RoundedImageView ivAvt;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final LinearLayout llLanguage;

    @NonNull
    public final LinearLayout llPolicy;

    @NonNull
    public final LinearLayout llRate;

    @NonNull
    public final LinearLayout llShare;

    /**
     * rlAvt and ivAvt are looked up separately from the root; bind does not check whether one sits
     * inside the other.
     */
    @NonNull
    public final RelativeLayout rlAvt;

    @NonNull
    public final RelativeLayout saveSuccess;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final TextView tvTitle;

    /**
     * This is called only from bind, after each of the thirteen lookups has returned a view.
     */
    private FragmentSettings2Binding(@NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull RoundedImageView ivAvt,
            @NonNull ImageView ivDelete, @NonNull ImageView ivEdit,
            @NonNull LinearLayout llLanguage, @NonNull LinearLayout llPolicy,
            @NonNull LinearLayout llRate, @NonNull LinearLayout llShare,
            @NonNull RelativeLayout rlAvt, @NonNull RelativeLayout saveSuccess,
            @NonNull TextView tvName, @NonNull TextView tvSex, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.ivAvt = ivAvt;
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.llLanguage = llLanguage;
        this.llPolicy = llPolicy;
        this.llRate = llRate;
        this.llShare = llShare;
        this.rlAvt = rlAvt;
        this.saveSuccess = saveSuccess;
        this.tvName = tvName;
        this.tvSex = tvSex;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettings2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps no container layout params and stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettings2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only to build layout params; attaching is done separately
        // below when attachToParent is set.
        View root = inflater.inflate(R.layout.fragment_settings2, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettings2Binding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out
        // of the block and is reported by its resource name.
        int id;
        // Example: if every view up to ll_policy exists but ll_rate does not, then seven lookups
        // succeed and id stops at R.id.ll_rate. The break skips the return, and ll_share through
        // tv_title are never looked up. A missing view is reported one at a time, in this order.
        missingId: {
            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.iv_avt;
            RoundedImageView ivAvt = ViewBindings.findChildViewById(rootView, id);
            if (ivAvt == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.ll_language;
            LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
            if (llLanguage == null) {
                break missingId;
            }

            id = R.id.ll_policy;
            LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
            if (llPolicy == null) {
                break missingId;
            }

            id = R.id.ll_rate;
            LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
            if (llRate == null) {
                break missingId;
            }

            id = R.id.ll_share;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.rl_avt;
            RelativeLayout rlAvt = ViewBindings.findChildViewById(rootView, id);
            if (rlAvt == null) {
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

            id = R.id.tv_sex;
            TextView tvSex = ViewBindings.findChildViewById(rootView, id);
            if (tvSex == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This runs only after all thirteen children were found. It throws ClassCastException
            // if the root passed in is not a RelativeLayout.
            return new FragmentSettings2Binding((RelativeLayout) rootView, animationView, ivAvt,
                    ivDelete, ivEdit, llLanguage, llPolicy, llRate, llShare, rlAvt, saveSuccess,
                    tvName, tvSex, tvTitle);
        }
        // The message is built from the last ID assigned, which is the one whose lookup returned
        // null, rendered as package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
