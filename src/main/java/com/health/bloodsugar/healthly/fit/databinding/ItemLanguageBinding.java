/*
 * Binds one entry of the item_language layout: an icon, a label, a radio button and an inner item
 * container under a RelativeLayout root. inflate builds the hierarchy and passes it to bind, which
 * resolves the four children by ID in order and throws on the first one missing. The resulting
 * object only holds these references for callers to fill in or listen on.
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
 * Immutable holder built only by bind, via the private constructor.
 */
public final class ItemLanguageBinding implements ViewBinding {
    /**
     * The top view handed to bind, cast to RelativeLayout; it is a separate reference from
     * layoutItem, which is found by its own ID.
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

    private ItemLanguageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icLang,
            @NonNull RelativeLayout layoutItem, @NonNull RadioButton rdbCheck,
            @NonNull TextView tvLang) {
        this.rootView = rootView;
        this.icLang = icLang;
        this.layoutItem = layoutItem;
        this.rdbCheck = rdbCheck;
        this.tvLang = tvLang;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below keeps root equal to the layout's own top
        // view; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View rootView) {
        // Records the current lookup so the error below can name the missing view.
        int id;
        // Breaking out of this block skips the constructor and goes straight to the throw; the
        // return is reached only when all four views exist.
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

            return new ItemLanguageBinding((RelativeLayout) rootView, icLang, layoutItem, rdbCheck,
                    tvLang);
        }
        // Resolves the failing numeric ID to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is treated as fatal rather than returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
