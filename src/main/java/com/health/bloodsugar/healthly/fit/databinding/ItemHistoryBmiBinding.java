/*
 * Binds the item_history_bmi layout, exposing its number and type labels, date label, edit area
 * and ad containers as final public fields. inflate creates the view hierarchy and delegates to
 * bind; bind can also be called on a view inflated elsewhere. bind resolves the seven required
 * children in a fixed order and, if any is absent, stops at that one and throws with its resource
 * name. The object only keeps the references.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.bloodsugar.healthly.fit.R;

/**
 * Instances are immutable; the private constructor is reached only through bind.
 */
public final class ItemHistoryBmiBinding implements ViewBinding {
    /**
     * bind casts the view it receives to LinearLayout, so a layout with a different top element
     * fails with ClassCastException once every child lookup has passed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bmiNumber;

    @NonNull
    public final RelativeLayout goEdit;

    @NonNull
    public final FrameLayout nativeAds;

    @NonNull
    public final RelativeLayout rlData;

    @NonNull
    public final RelativeLayout rlNative;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvType;

    private ItemHistoryBmiBinding(@NonNull LinearLayout rootView, @NonNull TextView bmiNumber,
            @NonNull RelativeLayout goEdit, @NonNull FrameLayout nativeAds,
            @NonNull RelativeLayout rlData, @NonNull RelativeLayout rlNative,
            @NonNull TextView tvDate, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.bmiNumber = bmiNumber;
        this.goEdit = goEdit;
        this.nativeAds = nativeAds;
        this.rlData = rlData;
        this.rlNative = rlNative;
        this.tvDate = tvDate;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned unattached and its XML layout
        // parameters are not applied against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryBmiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater; root therefore stays the layout's top
        // view for bind, and parent is only touched when attachToParent is true, in which case it
        // must not be null.
        View root = inflater.inflate(R.layout.item_history_bmi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryBmiBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that the failure path knows which ID was missing.
        int id;
        // Each missing view breaks to the throw after this block; the constructor call is reached
        // only when all seven lookups return non-null.
        missingId: {
            id = R.id.bmiNumber;
            TextView bmiNumber = ViewBindings.findChildViewById(rootView, id);
            if (bmiNumber == null) {
                break missingId;
            }

            id = R.id.goEdit;
            RelativeLayout goEdit = ViewBindings.findChildViewById(rootView, id);
            if (goEdit == null) {
                break missingId;
            }

            id = R.id.native_ads;
            FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
            if (nativeAds == null) {
                break missingId;
            }

            id = R.id.rl_data;
            RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
            if (rlData == null) {
                break missingId;
            }

            id = R.id.rl_native;
            RelativeLayout rlNative = ViewBindings.findChildViewById(rootView, id);
            if (rlNative == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new ItemHistoryBmiBinding((LinearLayout) rootView, bmiNumber, goEdit, nativeAds,
                    rlData, rlNative, tvDate, tvType);
        }
        // Converts the failing ID, for example R.id.tvType, into its full resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned; a missing child always ends in this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
