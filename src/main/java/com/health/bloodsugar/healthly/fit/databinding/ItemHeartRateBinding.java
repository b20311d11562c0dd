/*
 * Holds typed references to the views of the item_heart_rate layout, so callers can reach them
 * without repeated ID lookups. An instance comes from inflate, which inflates the layout and
 * passes its root to bind, or from calling bind directly on a view that is already inflated. bind
 * looks up every required child by ID in a fixed order and throws on the first one it cannot find.
 * The instance only stores references and does not change the views.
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
 * All fields are final and set once by the private constructor, so the static inflate and bind
 * methods are the only way to obtain an instance.
 */
public final class ItemHeartRateBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the incoming view to LinearLayout, so if the layout's top
     * element is anything else, bind throws ClassCastException after all lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout goEdit;

    @NonNull
    public final FrameLayout nativeAds;

    @NonNull
    public final RelativeLayout rlData;

    @NonNull
    public final RelativeLayout rlNative;

    @NonNull
    public final TextView tvBpm;

    @NonNull
    public final TextView tvBpmNumber;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTime;

    private ItemHeartRateBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout goEdit,
            @NonNull FrameLayout nativeAds,
            @NonNull RelativeLayout rlData,
            @NonNull RelativeLayout rlNative,
            @NonNull TextView tvBpm,
            @NonNull TextView tvBpmNumber,
            @NonNull TextView tvDate,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.goEdit = goEdit;
        this.nativeAds = nativeAds;
        this.rlData = rlData;
        this.rlNative = rlNative;
        this.tvBpm = tvBpm;
        this.tvBpmNumber = tvBpmNumber;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to resolve the root's XML layout parameters
        // against, so the caller must supply them when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeartRateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater and the view is attached by hand below, so root
        // is the layout's own top view, which is what bind needs; if attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_heart_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeartRateBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a break the error message names exactly the view
        // that was missing.
        int id;
        // Any failed lookup breaks out of this block to the throw below; reaching the return means
        // all eight children were found.
        missingId: {
            id = R.id.goEdit;
            // A null result means no view with this ID exists under rootView.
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

            id = R.id.tvBpm;
            TextView tvBpm = ViewBindings.findChildViewById(rootView, id);
            if (tvBpm == null) {
                break missingId;
            }

            id = R.id.tvBpmNumber;
            TextView tvBpmNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvBpmNumber == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemHeartRateBinding((LinearLayout) rootView, goEdit, nativeAds, rlData,
                    rlNative, tvBpm, tvBpmNumber, tvDate, tvTime);
        }
        // getResourceName turns the numeric ID into a readable name of the form package:id/entry
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, rather than returning null or a partly filled object, means callers never
        // see a binding with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
