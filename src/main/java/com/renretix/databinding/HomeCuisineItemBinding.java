/*
 * Binds the home_cuisine_item layout: a RelativeLayout root holding a LinearLayout container, a
 * name TextView and a RoundedImageView. Both inflate overloads funnel into bind, which looks up
 * the three children in the order container, name, image. It either returns a binding holding all
 * of them or throws a NullPointerException that names the first missing id.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.components.views.imageview.RoundedImageView;

public final class HomeCuisineItemBinding implements ViewBinding {
  /**
   * The RelativeLayout root; cuisineItemContainer is a separate view found below it, not the root
   * itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cuisineItemContainer;

  @NonNull
  public final TextView cuisineName;

  @NonNull
  public final RoundedImageView imageViewCuisine;

  private HomeCuisineItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cuisineItemContainer, @NonNull TextView cuisineName,
      @NonNull RoundedImageView imageViewCuisine) {
    this.rootView = rootView;
    this.cuisineItemContainer = cuisineItemContainer;
    this.cuisineName = cuisineName;
    this.imageViewCuisine = imageViewCuisine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCuisineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCuisineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_cuisine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCuisineItemBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves the id of the child that failed. For example,
      // if only the name TextView is absent, id is R.id.cuisine_name when the error is built.
      id = R.id.cuisine_item_container;
      LinearLayout cuisineItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (cuisineItemContainer == null) {
        break missingId;
      }

      id = R.id.cuisine_name;
      TextView cuisineName = ViewBindings.findChildViewById(rootView, id);
      if (cuisineName == null) {
        break missingId;
      }

      id = R.id.image_view_cuisine;
      RoundedImageView imageViewCuisine = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCuisine == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found. A root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view error.
      return new HomeCuisineItemBinding((RelativeLayout) rootView, cuisineItemContainer,
          cuisineName, imageViewCuisine);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
