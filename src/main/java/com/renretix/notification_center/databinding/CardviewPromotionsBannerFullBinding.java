/*
 * Binds the promotions banner card layout: a LinearLayout root holding a PeyaCard, the banner
 * ImageView and a terms-and-conditions TextView. inflate creates the view tree and passes it to
 * bind. bind resolves the three children by id and only returns once all are found, so callers can
 * use the public fields without null checks.
 */
package com.renretix.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.views.PeyaCard;
import com.renretix.notification_center.R;

public final class CardviewPromotionsBannerFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PeyaCard cvNewsFeedBanner;

  @NonNull
  public final ImageView imgNewsfeedBanner;

  @NonNull
  public final TextView tvTermsAndCond;

  private CardviewPromotionsBannerFullBinding(@NonNull LinearLayout rootView,
      @NonNull PeyaCard cvNewsFeedBanner, @NonNull ImageView imgNewsfeedBanner,
      @NonNull TextView tvTermsAndCond) {
    this.rootView = rootView;
    this.cvNewsFeedBanner = cvNewsFeedBanner;
    this.imgNewsfeedBanner = imgNewsfeedBanner;
    this.tvTermsAndCond = tvTermsAndCond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewPromotionsBannerFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewPromotionsBannerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here. The manual addView below does the attaching
    // and so needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.cardview_promotions_banner_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewPromotionsBannerFullBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block ends at the first child not found, leaving id on that child. The error
    // message then carries its resource name, so with the image missing it names
    // img_newsfeed_banner.
    missingId: {
      id = R.id.cv_news_feed_banner;
      PeyaCard cvNewsFeedBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvNewsFeedBanner == null) {
        break missingId;
      }

      id = R.id.img_newsfeed_banner;
      ImageView imgNewsfeedBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsfeedBanner == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_cond;
      TextView tvTermsAndCond = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndCond == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with a
      // ClassCastException.
      return new CardviewPromotionsBannerFullBinding((LinearLayout) rootView, cvNewsFeedBanner,
          imgNewsfeedBanner, tvTermsAndCond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
