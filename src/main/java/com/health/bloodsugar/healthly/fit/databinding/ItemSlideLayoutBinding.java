/*
 * Binds the item_slide_layout layout, whose only required child is the image with ID im_LogoSlide,
 * under a ConstraintLayout root. inflate inflates the layout and calls bind, which looks up that
 * image and throws, naming its ID, if the image is absent.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.bloodsugar.healthly.fit.R;

/**
 * Immutable holder created only by bind.
 */
public final class ItemSlideLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imLogoSlide;

    private ItemSlideLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imLogoSlide) {
        this.rootView = rootView;
        this.imLogoSlide = imLogoSlide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSlideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSlideLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; root stays the layout's top view, and parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_slide_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSlideLayoutBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, breaking out can only mean im_LogoSlide was not found.
        missingId: {
            id = R.id.im_LogoSlide;
            ImageView imLogoSlide = ViewBindings.findChildViewById(rootView, id);
            if (imLogoSlide == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout.
            return new ItemSlideLayoutBinding((ConstraintLayout) rootView, imLogoSlide);
        }
        // Turns the ID into its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
