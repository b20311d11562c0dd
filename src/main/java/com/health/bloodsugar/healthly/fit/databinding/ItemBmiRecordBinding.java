/*
 * Binds the item_bmi_record layout: a RelativeLayout root with three text views and a nested
 * RelativeLayout named goEdit. The inflate overloads hand the inflated view to bind. bind looks up
 * the four children in order and builds the holder only if all are present. Otherwise it throws a
 * NullPointerException naming the first one that is missing.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.bloodsugar.healthly.fit.R;

public final class ItemBmiRecordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView bmiNumber;

    /**
     * This is typed as RelativeLayout, so the child with ID goEdit must be a RelativeLayout or a
     * subclass of it.
     */
    @NonNull
    public final RelativeLayout goEdit;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvWeight;

    /**
     * This is reached only from bind, after the four lookups all returned views.
     */
    private ItemBmiRecordBinding(@NonNull RelativeLayout rootView, @NonNull TextView bmiNumber,
            @NonNull RelativeLayout goEdit, @NonNull TextView tvDate, @NonNull TextView tvWeight) {
        this.rootView = rootView;
        this.bmiNumber = bmiNumber;
        this.goEdit = goEdit;
        this.tvDate = tvDate;
        this.tvWeight = tvWeight;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBmiRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps no container layout params and is left detached for the
        // caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBmiRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so layout params fit it; the root is attached only in the next
        // step, and only on request.
        View root = inflater.inflate(R.layout.item_bmi_record, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBmiRecordBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out
        // of the block and is reported by its resource name.
        int id;
        // Example: if bmiNumber and goEdit exist but tvDate is missing, then id stays at
        // R.id.tvDate, tvWeight is never looked up, and the exception names tvDate.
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

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvWeight;
            TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeight == null) {
                break missingId;
            }

            // This runs only when all four children were found. It throws ClassCastException if
            // the root is not a RelativeLayout.
            return new ItemBmiRecordBinding((RelativeLayout) rootView, bmiNumber, goEdit, tvDate,
                    tvWeight);
        }
        // id still holds the failed lookup's ID, which getResourceName renders as package:id/entry
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
