/*
 * Binds the activity_language layout's six child views to typed fields: back and done icons, a
 * header text, two container layouts and a RecyclerView. inflate creates the tree and passes it to
 * bind, which looks up each id in order. If one is missing, bind throws a NullPointerException
 * naming the first missing id instead of returning a partly filled object.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.bloodsugar.healthly.fit.R;

public final class ActivityLanguageBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind's RelativeLayout cast requires the layout root to be that type.
     */
    private final RelativeLayout rootView;

    public final ImageView btnBack;

    public final ImageView done;

    public final TextView headertext;

    public final FrameLayout nativeAds;

    public final RelativeLayout navtiveLanguage;

    /**
     * Only the RecyclerView itself is bound; no adapter or items are set up here.
     */
    public final RecyclerView rcvLang;

    private ActivityLanguageBinding(RelativeLayout rootView, ImageView btnBack, ImageView done, TextView headertext,
            FrameLayout nativeAds, RelativeLayout navtiveLanguage, RecyclerView rcvLang) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.done = done;
        this.headertext = headertext;
        this.nativeAds = nativeAds;
        this.navtiveLanguage = navtiveLanguage;
        this.rcvLang = rcvLang;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies LayoutParams, but the view is added only when attachToParent is true, which
     * then needs a non-null parent.
     */
    public static ActivityLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ActivityLanguageBinding bind(View rootView) {
        int id;
        ImageView btnBack;
        // Leaving this block means a required view was not found; id holds the missing one
        missing_block: {
            id = R.id.btn_back;
            btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null)
                break missing_block;
            // Each id is reassigned before its lookup so that, on a break, it names the view that
            // failed rather than one already found.
            id = R.id.done;
            ImageView done = ViewBindings.findChildViewById(rootView, id);
            if (done == null)
                break missing_block;
            id = R.id.headertext;
            TextView headertext = ViewBindings.findChildViewById(rootView, id);
            if (headertext == null)
                break missing_block;
            id = R.id.native_ads;
            FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
            if (nativeAds == null)
                break missing_block;
            id = R.id.navtive_language;
            RelativeLayout navtiveLanguage = ViewBindings.findChildViewById(rootView, id);
            if (navtiveLanguage == null)
                break missing_block;
            id = R.id.rcv_lang;
            RecyclerView rcvLang = ViewBindings.findChildViewById(rootView, id);
            if (rcvLang == null)
                break missing_block;
            return new ActivityLanguageBinding((RelativeLayout) rootView, btnBack, done, headertext, nativeAds,
                    navtiveLanguage, rcvLang);
        }
        // Example: without rcv_lang, id keeps R.id.rcv_lang, and getResourceName yields a name of
        // the form package:id/rcv_lang for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
