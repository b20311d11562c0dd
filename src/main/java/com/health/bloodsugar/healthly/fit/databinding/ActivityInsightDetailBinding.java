/*
 * Wraps the activity_insight_detail layout in typed references: a banner frame, its shimmer
 * placeholder binding, a back icon, an image, and title and content text views. inflate builds the
 * tree and hands it to bind, which checks each required child in turn. The binding is built only
 * when all six resolve; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.bloodsugar.healthly.fit.R;

public final class ActivityInsightDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot. The RelativeLayout cast in bind requires the layout's root element to
     * be this type.
     */
    private final RelativeLayout rootView;

    public final FrameLayout banner;

    public final TextView content;

    public final ImageView ivBack;

    public final ImageView ivImg;

    /**
     * A nested binding built from the shimmer view, so that view's children are fields of this
     * object rather than of the outer binding.
     */
    public final LayoutBannerCustomBinding shimmer;

    public final TextView title;

    private ActivityInsightDetailBinding(RelativeLayout rootView, FrameLayout banner, TextView content, ImageView ivBack,
            ImageView ivImg, LayoutBannerCustomBinding shimmer, TextView title) {
        this.rootView = rootView;
        this.banner = banner;
        this.content = content;
        this.ivBack = ivBack;
        this.ivImg = ivImg;
        this.shimmer = shimmer;
        this.title = title;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityInsightDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityInsightDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated against parent without attaching, so LayoutParams come from that container.
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_insight_detail, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ActivityInsightDetailBinding bind(View rootView) {
        int id;
        // Only banner lives outside the labelled block. The later locals stay scoped inside it, so
        // nothing partly bound can be reached after a break.
        FrameLayout banner;
        // Leaving this block means a required view was not found; id holds the missing one
        missing_block: {
            id = R.id.banner;
            banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null)
                break missing_block;
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null)
                break missing_block;
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null)
                break missing_block;
            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null)
                break missing_block;
            id = R.id.shimmer;
            View shimmerView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null)
                break missing_block;
            // If the nested bind throws, title is never looked up.
            LayoutBannerCustomBinding layoutBannerCustomBinding = LayoutBannerCustomBinding.bind(shimmerView);
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null)
                break missing_block;
            return new ActivityInsightDetailBinding((RelativeLayout) rootView, banner, content, ivBack, ivImg,
                    layoutBannerCustomBinding, title);
        }
        // Example: a layout lacking iv_img leaves id at R.id.iv_img, so the exception text ends
        // with id/iv_img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
