/*
 * Binds the item_language_start layout, which has the same icon, label, radio button and item
 * container as the plain language item plus a separator view. inflate inflates the layout and
 * passes its root to bind; bind finds the five children by ID in a fixed order and throws, naming
 * the ID, at the first one absent. Apart from the view_line lookup, the flow is identical to the
 * other item bindings.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.bloodsugar.healthly.fit.R;

/**
 * Fields are final and public; the constructor is private, so instances come only from bind.
 */
public final class ItemLanguageStartBinding implements ViewBinding {
    /**
     * bind casts the incoming view to RelativeLayout after all five lookups succeed, so another
     * top-level type throws ClassCastException there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icLang;

    @NonNull
    public final RelativeLayout layoutItem;

    @NonNull
    public final RadioButton rdbCheck;

    @NonNull
    public final TextView tvLang;

    /**
     * Typed as plain View, because the code reads or changes nothing on it beyond what View itself
     * offers.
     */
    @NonNull
    public final View viewLine;

    private ItemLanguageStartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icLang,
            @NonNull RelativeLayout layoutItem, @NonNull RadioButton rdbCheck,
            @NonNull TextView tvLang, @NonNull View viewLine) {
        this.rootView = rootView;
        this.icLang = icLang;
        this.layoutItem = layoutItem;
        this.rdbCheck = rdbCheck;
        this.tvLang = tvLang;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguageStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent; the caller attaches the root later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout's own top view; the manual
        // addView below then uses parent, which must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_language_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageStartBinding bind(@NonNull View rootView) {
        // Tracks the ID under lookup for the error path.
        int id;
        // Control leaves this block by break on the first null lookup; otherwise it ends at the
        // return with all five views found.
        missingId: {
            id = R.id.icLang;
            ImageView icLang = ViewBindings.findChildViewById(rootView, id);
            if (icLang == null) {
                break missingId;
            }

            id = R.id.layoutItem;
            RelativeLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }

            id = R.id.rdbCheck;
            RadioButton rdbCheck = ViewBindings.findChildViewById(rootView, id);
            if (rdbCheck == null) {
                break missingId;
            }

            id = R.id.tvLang;
            TextView tvLang = ViewBindings.findChildViewById(rootView, id);
            if (tvLang == null) {
                break missingId;
            }

            // Unlike in the plain language item, this separator is required too, so a layout
            // without view_line fails here.
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemLanguageStartBinding((RelativeLayout) rootView, icLang, layoutItem,
                    rdbCheck, tvLang, viewLine);
        }
        // Builds the resource name, such as package:id/view_line, of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
