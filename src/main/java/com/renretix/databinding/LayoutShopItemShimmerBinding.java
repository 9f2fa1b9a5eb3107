/*
 * Inflates or binds the shop item shimmer layout, a CardView root holding four placeholder views
 * for footer, logo, name and rating. bind looks the four up in a fixed order and throws on the
 * first one not found, so every instance carries four non-null references. The placeholders are
 * typed as plain View, so callers get only the base View API from them.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class LayoutShopItemShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View shimmerFooter;

  @NonNull
  public final View shimmerLogo;

  @NonNull
  public final View shimmerName;

  @NonNull
  public final View shimmerRating;

  private LayoutShopItemShimmerBinding(@NonNull CardView rootView, @NonNull View shimmerFooter,
      @NonNull View shimmerLogo, @NonNull View shimmerName, @NonNull View shimmerRating) {
    this.rootView = rootView;
    this.shimmerFooter = shimmerFooter;
    this.shimmerLogo = shimmerLogo;
    this.shimmerName = shimmerName;
    this.shimmerRating = shimmerRating;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the card is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is added by hand below so bind works
    // on the card itself.
    View root = inflater.inflate(R.layout.layout_shop_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopItemShimmerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the exception.
    int id;
    // Lookups run footer, logo, name, rating; if several are missing only the first in that order
    // is reported.
    missingId: {
      id = R.id.shimmer_footer;
      View shimmerFooter = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFooter == null) {
        break missingId;
      }

      id = R.id.shimmer_logo;
      View shimmerLogo = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLogo == null) {
        break missingId;
      }

      id = R.id.shimmer_name;
      View shimmerName = ViewBindings.findChildViewById(rootView, id);
      if (shimmerName == null) {
        break missingId;
      }

      id = R.id.shimmer_rating;
      View shimmerRating = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRating == null) {
        break missingId;
      }

      // The CardView cast comes after all lookups, so a root of another type fails here with a
      // ClassCastException.
      return new LayoutShopItemShimmerBinding((CardView) rootView, shimmerFooter, shimmerLogo,
          shimmerName, shimmerRating);
    }
    // id still holds the failed lookup's id, which getResourceName renders as a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
