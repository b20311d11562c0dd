/*
 * Binds the small native ad placeholder layout to typed fields. Its root is the shimmer library's
 * ShimmerFrameLayout, holding a Google Mobile Ads MediaView, headline, body and call-to-action
 * TextViews, a RelativeLayout container, and four plain Views. inflate builds the tree from the
 * layout resource and hands it to bind, which can also wrap a root inflated elsewhere. bind finds
 * the nine children by ID in field order and builds an immutable holder, or throws a
 * NullPointerException naming the first missing ID. getRoot returns the ShimmerFrameLayout type
 * itself, so callers can use its shimmer API without casting.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.health.bloodsugar.healthly.fit.R;

public final class LayoutShimmerNativeSmallBinding implements ViewBinding {
  /**
   * Typed as ShimmerFrameLayout, which bind enforces by casting rootView.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RelativeLayout adUnitContent;

  /**
   * The four view* fields are plain View, so bind only checks that these IDs exist, not what kind
   * of view holds them.
   */
  @NonNull
  public final View viewAdMedia;

  @NonNull
  public final View viewBody;

  @NonNull
  public final View viewCallToAction;

  @NonNull
  public final View viewHeadLine;

  private LayoutShimmerNativeSmallBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView adBody, @NonNull TextView adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull RelativeLayout adUnitContent,
      @NonNull View viewAdMedia, @NonNull View viewBody, @NonNull View viewCallToAction,
      @NonNull View viewHeadLine) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adUnitContent = adUnitContent;
    this.viewAdMedia = viewAdMedia;
    this.viewBody = viewBody;
    this.viewCallToAction = viewCallToAction;
    this.viewHeadLine = viewHeadLine;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerNativeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerNativeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attachToRoot is false; when attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_shimmer_native_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerNativeSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each step sets id before searching, so after a break id is the ID that failed. For example,
    // with ad_unit_content absent, the four ad views are found, id becomes R.id.ad_unit_content,
    // and that name appears in the exception.
    missingId: {
      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      // findChildViewById is generic, so the type check happens at this assignment: a view with
      // this ID that is not a MediaView raises ClassCastException rather than the missing-view
      // error.
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_unit_content;
      RelativeLayout adUnitContent = ViewBindings.findChildViewById(rootView, id);
      if (adUnitContent == null) {
        break missingId;
      }

      id = R.id.view_ad_media;
      View viewAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (viewAdMedia == null) {
        break missingId;
      }

      id = R.id.view_body;
      View viewBody = ViewBindings.findChildViewById(rootView, id);
      if (viewBody == null) {
        break missingId;
      }

      id = R.id.view_call_to_action;
      View viewCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (viewCallToAction == null) {
        break missingId;
      }

      id = R.id.view_head_line;
      View viewHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast fails if the inflated root is not a
      // ShimmerFrameLayout.
      return new LayoutShimmerNativeSmallBinding((ShimmerFrameLayout) rootView, adBody,
          adCallToAction, adHeadline, adMedia, adUnitContent, viewAdMedia, viewBody,
          viewCallToAction, viewHeadLine);
    }
    // getResourceName formats the failed ID as "package:type/entry" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
