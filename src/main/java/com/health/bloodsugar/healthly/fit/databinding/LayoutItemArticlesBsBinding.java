/*
 * Binds a layout whose root is a CardView holding an ImageView, a LinearLayout and a title
 * TextView. inflate creates the tree and bind resolves the three children in order, throwing on
 * the first one absent. Once bound, callers set the image and title through the fields instead of
 * searching the tree each time.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.bloodsugar.healthly.fit.R;

public final class LayoutItemArticlesBsBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a CardView, and getRoot returns that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgItemRecommend;

  @NonNull
  public final LinearLayout layoutItemRecom;

  @NonNull
  public final TextView tvItemTitle;

  private LayoutItemArticlesBsBinding(@NonNull CardView rootView,
      @NonNull ImageView imgItemRecommend, @NonNull LinearLayout layoutItemRecom,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.imgItemRecommend = imgItemRecommend;
    this.layoutItemRecom = layoutItemRecom;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemArticlesBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemArticlesBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attaching off applies layout params from that parent without adding
    // the CardView. addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_item_articles_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemArticlesBsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_item_recommend;
      ImageView imgItemRecommend = ViewBindings.findChildViewById(rootView, id);
      if (imgItemRecommend == null) {
        break missingId;
      }

      // This child is found under the camel-case ID layoutItemRecom, while its neighbours use
      // underscored IDs.
      id = R.id.layoutItemRecom;
      LinearLayout layoutItemRecom = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemRecom == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new LayoutItemArticlesBsBinding((CardView) rootView, imgItemRecommend, layoutItemRecom,
          tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
