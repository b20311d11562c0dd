/*
 * Binds one card in the item_reminder layout, exposing a delete icon, an on/off switch and labels
 * for day, name and time. inflate inflates the layout and hands its root to bind. bind first takes
 * the root card itself, then looks up the remaining five children by ID, throwing on the first one
 * missing. Both the private root field and cvReminderItem end up pointing to the same CardView.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.bloodsugar.healthly.fit.R;

/**
 * Immutable; every instance comes from bind through the private constructor.
 */
public final class ItemReminderBinding implements ViewBinding {
    /**
     * The same object as cvReminderItem; both are the view passed to bind, cast to CardView.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Not looked up by ID: bind sets it to the root view itself, so it can never be missing, only
     * of the wrong type.
     */
    @NonNull
    public final CardView cvReminderItem;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final SwitchCompat swOnOffReminder;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    private ItemReminderBinding(@NonNull CardView rootView, @NonNull CardView cvReminderItem,
            @NonNull ImageView ivDelete, @NonNull SwitchCompat swOnOffReminder,
            @NonNull TextView tvDay, @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.cvReminderItem = cvReminderItem;
        this.ivDelete = ivDelete;
        this.swOnOffReminder = swOnOffReminder;
        this.tvDay = tvDay;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating, so root remains the CardView itself; a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReminderBinding bind(@NonNull View rootView) {
        // Set before each lookup so that a failure can report the ID that was missing.
        int id;
        // A null lookup breaks to the throw below; the return runs only when all five children are
        // found.
        missingId: {
            // The cast runs before any lookup, so a root that is not a CardView throws
            // ClassCastException right away, before any missing-view check.
            CardView cvReminderItem = (CardView) rootView;

            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.swOnOffReminder;
            SwitchCompat swOnOffReminder = ViewBindings.findChildViewById(rootView, id);
            if (swOnOffReminder == null) {
                break missingId;
            }

            id = R.id.tvDay;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // rootView is cast again here; this gives the same object already held in
            // cvReminderItem.
            return new ItemReminderBinding((CardView) rootView, cvReminderItem, ivDelete,
                    swOnOffReminder, tvDay, tvName, tvTime);
        }
        // Looks up the readable resource name of the failing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required child is always reported as an exception, never as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
