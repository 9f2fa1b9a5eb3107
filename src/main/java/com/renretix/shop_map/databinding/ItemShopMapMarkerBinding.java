/*
 * Gives typed access to a marker item's root FrameLayout and four children: an image, two rating
 * texts and a star icon. Both inflate overloads end in bind, which looks up each child by id under
 * the root and builds the object only when all four are found. On the first failed lookup bind
 * throws with that id's resource name, so a caller gets a complete binding or an exception, never
 * a partly filled one.
 */
package com.renretix.shop_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.shop_map.R;

public final class ItemShopMapMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView markerImage;

  @NonNull
  public final AppCompatTextView markerRating;

  @NonNull
  public final AppCompatTextView markerRatingNew;

  @NonNull
  public final AppCompatImageView markerStar;

  private ItemShopMapMarkerBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView markerImage,
      @NonNull AppCompatTextView markerRating, @NonNull AppCompatTextView markerRatingNew,
      @NonNull AppCompatImageView markerStar) {
    this.rootView = rootView;
    this.markerImage = markerImage;
    this.markerRating = markerRating;
    this.markerRatingNew = markerRatingNew;
    this.markerStar = markerStar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only so the root gets layout params from it; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_shop_map_marker, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopMapMarkerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, which the code after the block turns into the error message.
    missingId: {
      id = R.id.markerImage;
      RoundedImageView markerImage = ViewBindings.findChildViewById(rootView, id);
      if (markerImage == null) {
        break missingId;
      }

      id = R.id.markerRating;
      AppCompatTextView markerRating = ViewBindings.findChildViewById(rootView, id);
      if (markerRating == null) {
        break missingId;
      }

      id = R.id.markerRatingNew;
      AppCompatTextView markerRatingNew = ViewBindings.findChildViewById(rootView, id);
      if (markerRatingNew == null) {
        break missingId;
      }

      id = R.id.markerStar;
      AppCompatImageView markerStar = ViewBindings.findChildViewById(rootView, id);
      if (markerStar == null) {
        break missingId;
      }

      // The cast requires the passed root to be a FrameLayout; any other view type throws
      // ClassCastException here.
      return new ItemShopMapMarkerBinding((FrameLayout) rootView, markerImage, markerRating,
          markerRatingNew, markerStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
