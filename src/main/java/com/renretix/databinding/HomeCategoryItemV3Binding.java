/*
 * Binds the home_category_item_v3 layout, whose MaterialCardView root also serves as the
 * cuisineContainer field, to a name TextView and a RoundedImageView. inflate produces a detached
 * root and passes it to bind. bind resolves the two children by id in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renretix.R;
import com.renretix.baseui.components.views.imageview.RoundedImageView;

public final class HomeCategoryItemV3Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cuisineContainer;

  @NonNull
  public final TextView cuisineName;

  @NonNull
  public final RoundedImageView imageViewCuisine;

  private HomeCategoryItemV3Binding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cuisineContainer, @NonNull TextView cuisineName,
      @NonNull RoundedImageView imageViewCuisine) {
    this.rootView = rootView;
    this.cuisineContainer = cuisineContainer;
    this.cuisineName = cuisineName;
    this.imageViewCuisine = imageViewCuisine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCategoryItemV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCategoryItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the card itself. When
    // attachToParent is true the card is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.home_category_item_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCategoryItemV3Binding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // The root is cast rather than searched for, because findChildViewById looks only among the
      // root's descendants. As a result, cuisineContainer and rootView are the same object.
      MaterialCardView cuisineContainer = (MaterialCardView) rootView;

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

      return new HomeCategoryItemV3Binding((MaterialCardView) rootView, cuisineContainer,
          cuisineName, imageViewCuisine);
    }
    // Reached only through break missingId, so id holds the first child that was not found;
    // cuisine_name is checked before image_view_cuisine.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
