/*
 * Binds the layout_banner_custom layout: a banner container, a second frame, a plain view, and the
 * RelativeLayout root exposed as llAds. inflate inflates the layout and passes its root to bind.
 * bind looks up three children by ID and takes llAds directly from the root, throwing on the first
 * ID lookup that fails. The fields are references only; no ad logic runs here.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.bloodsugar.healthly.fit.R;

/**
 * Fields are final; instances come only from bind.
 */
public final class LayoutBannerCustomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final FrameLayout flShimemr;

    /**
     * The same object as rootView; bind assigns the root here instead of finding it by ID.
     */
    @NonNull
    public final RelativeLayout llAds;

    @NonNull
    public final View view;

    private LayoutBannerCustomBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout bannerContainer, @NonNull FrameLayout flShimemr,
            @NonNull RelativeLayout llAds, @NonNull View view) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.flShimemr = flShimemr;
        this.llAds = llAds;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBannerCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBannerCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by hand keeps root as the layout's top view; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.layout_banner_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBannerCustomBinding bind(@NonNull View rootView) {
        // Names the ID in progress for the failure message; the llAds step below leaves it
        // unchanged because that step cannot fail by ID.
        int id;
        // The first null lookup breaks to the throw; the return is reached only when
        // banner_container, fl_shimemr and view are all present.
        missingId: {
            id = R.id.banner_container;
            FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.fl_shimemr;
            FrameLayout flShimemr = ViewBindings.findChildViewById(rootView, id);
            if (flShimemr == null) {
                break missingId;
            }

            // The cast happens after the first two lookups, so a root that is not a RelativeLayout
            // throws ClassCastException only once those two children have been found.
            RelativeLayout llAds = (RelativeLayout) rootView;

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new LayoutBannerCustomBinding((RelativeLayout) rootView, bannerContainer,
                    flShimemr, llAds, view);
        }
        // Resolves the failing ID to its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned when a child is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
