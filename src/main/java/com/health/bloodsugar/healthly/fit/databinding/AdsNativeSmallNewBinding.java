/*
 * Binds a compact native-ad layout whose root is a Google Mobile Ads NativeAdView, giving typed
 * access to its body text, call-to-action button, headline, media view and content block. inflate
 * always ends in bind. bind builds the binding only after all five children are found.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.health.bloodsugar.healthly.fit.R;

public final class AdsNativeSmallNewBinding implements ViewBinding {
  /**
   * The NativeAdView at the top of the layout; getRoot returns it with that type so callers need
   * no cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final com.google.android.gms.ads.nativead.MediaView adMedia;

  @NonNull
  public final LinearLayout adUnitContent;

  private AdsNativeSmallNewBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull com.google.android.gms.ads.nativead.MediaView adMedia,
      @NonNull LinearLayout adUnitContent) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adUnitContent = adUnitContent;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsNativeSmallNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsNativeSmallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the ad view itself; parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.ads_native_small_new, parent, false);
    // Attaching requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsNativeSmallNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by its id.
    int id;
    // The first absent child ends the search; for example, a missing headline leaves id equal to
    // R.id.ad_headline when the block is exited.
    missingId: {
      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      com.google.android.gms.ads.nativead.MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_unit_content;
      LinearLayout adUnitContent = ViewBindings.findChildViewById(rootView, id);
      if (adUnitContent == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout root to be a
      // NativeAdView.
      return new AdsNativeSmallNewBinding((NativeAdView) rootView, adBody, adCallToAction,
          adHeadline, adMedia, adUnitContent);
    }
    // Converts the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
