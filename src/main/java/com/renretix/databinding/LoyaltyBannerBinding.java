/*
 * Inflates or binds the loyalty banner layout, a ConstraintLayout root with one required
 * ImageView. bind looks the image up by id and throws naming the id if it is missing, so an
 * instance always holds both the root and the image.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class LoyaltyBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loyaltyBannerImage;

  private LoyaltyBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loyaltyBannerImage) {
    this.rootView = rootView;
    this.loyaltyBannerImage = loyaltyBannerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning the banner detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps bind operating on the banner root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.loyalty_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the exception.
    int id;
    // Only loyalty_banner_image is checked, so it is the only id the exception can name.
    missingId: {
      id = R.id.loyalty_banner_image;
      ImageView loyaltyBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBannerImage == null) {
        break missingId;
      }

      return new LoyaltyBannerBinding((ConstraintLayout) rootView, loyaltyBannerImage);
    }
    // The id is rendered by getResourceName so the message shows a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
