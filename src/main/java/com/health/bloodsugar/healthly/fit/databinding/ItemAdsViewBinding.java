/*
 * Binds the single-view item_ads_view layout. Its root is a FrameLayout, and the same object is
 * exposed both as the root and as frNativeAds. No child lookup takes place, so bind only checks
 * for null and casts.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.bloodsugar.healthly.fit.R;

public final class ItemAdsViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * This is the same object as rootView, because bind passes the cast root for both constructor
     * arguments.
     */
    @NonNull
    public final FrameLayout frNativeAds;

    private ItemAdsViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frNativeAds) {
        this.rootView = rootView;
        this.frNativeAds = frNativeAds;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done below, and it needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_ads_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdsViewBinding bind(@NonNull View rootView) {
        // A Java cast of null succeeds, so without this check a null root would be stored
        // silently; here it fails at once with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the frame; a root of any other class fails this cast with
        // ClassCastException.
        FrameLayout frNativeAds = (FrameLayout) rootView;

        return new ItemAdsViewBinding((FrameLayout) rootView, frNativeAds);
    }
}
