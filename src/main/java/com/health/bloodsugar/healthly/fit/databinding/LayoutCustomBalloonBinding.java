/*
 * Binds the layout_custom_balloon layout: a LinearLayoutCompat container and three text labels
 * under a ConstraintLayout root. inflate inflates the layout and hands its root to bind; bind
 * resolves the four children by ID in order and throws at the first one missing, naming its
 * resource. The instance only holds the references.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.bloodsugar.healthly.fit.R;

/**
 * Immutable holder; the private constructor is reached only through bind.
 */
public final class LayoutCustomBalloonBinding implements ViewBinding {
    /**
     * bind casts the incoming view to ConstraintLayout, so a different top element throws
     * ClassCastException after the four lookups.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat ctr1;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvName2;

    @NonNull
    public final TextView tvName3;

    private LayoutCustomBalloonBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat ctr1, @NonNull TextView tvName1, @NonNull TextView tvName2,
            @NonNull TextView tvName3) {
        this.rootView = rootView;
        this.ctr1 = ctr1;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomBalloonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomBalloonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always done manually after inflating, so root is the layout's own top
        // view; with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_custom_balloon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomBalloonBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress so a failure reports the right view.
        int id;
        // Leaving this block by break means one of the four children was not found; reaching the
        // return means all four were.
        missingId: {
            id = R.id.ctr_1;
            LinearLayoutCompat ctr1 = ViewBindings.findChildViewById(rootView, id);
            if (ctr1 == null) {
                break missingId;
            }

            id = R.id.tv_name1;
            TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tv_name2;
            TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            id = R.id.tv_name3;
            TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
            if (tvName3 == null) {
                break missingId;
            }

            return new LayoutCustomBalloonBinding((ConstraintLayout) rootView, ctr1, tvName1,
                    tvName2, tvName3);
        }
        // Converts the numeric ID, for example R.id.tv_name3, into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails instead of returning a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
