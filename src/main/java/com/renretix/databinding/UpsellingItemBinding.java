/*
 * Binds a product card made of an image, a name, current and old prices, a per-unit price, an add
 * button and their containers. Both inflate overloads go through bind, which checks eight children
 * by id in a fixed order and builds the binding only when every one is found. The first missing id
 * ends binding with an exception. cardUpsellingContainer and getRoot both return the root card
 * itself.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaCard;

public final class UpsellingItemBinding implements ViewBinding {
  @NonNull
  private final PeyaCard rootView;

  /**
   * This is the same object as rootView; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final PeyaCard cardUpsellingContainer;

  @NonNull
  public final RoundedImageView imageViewProduct;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutUpsellingItem;

  /**
   * Typed as PeyaButton, not TextView, so callers get button behaviour from this field.
   */
  @NonNull
  public final PeyaButton textViewAdd;

  @NonNull
  public final TextView textViewPricePerUnit;

  @NonNull
  public final TextView textViewProductName;

  @NonNull
  public final TextView textViewProductOldPrice;

  @NonNull
  public final TextView textViewProductPrice;

  private UpsellingItemBinding(@NonNull PeyaCard rootView,
      @NonNull PeyaCard cardUpsellingContainer, @NonNull RoundedImageView imageViewProduct,
      @NonNull LinearLayout layoutPrice, @NonNull ConstraintLayout layoutUpsellingItem,
      @NonNull PeyaButton textViewAdd, @NonNull TextView textViewPricePerUnit,
      @NonNull TextView textViewProductName, @NonNull TextView textViewProductOldPrice,
      @NonNull TextView textViewProductPrice) {
    this.rootView = rootView;
    this.cardUpsellingContainer = cardUpsellingContainer;
    this.imageViewProduct = imageViewProduct;
    this.layoutPrice = layoutPrice;
    this.layoutUpsellingItem = layoutUpsellingItem;
    this.textViewAdd = textViewAdd;
    this.textViewPricePerUnit = textViewPricePerUnit;
    this.textViewProductName = textViewProductName;
    this.textViewProductOldPrice = textViewProductOldPrice;
    this.textViewProductPrice = textViewProductPrice;
  }

  @Override
  @NonNull
  public PeyaCard getRoot() {
    return rootView;
  }

  @NonNull
  public static UpsellingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpsellingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the card is always the returned view; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.upselling_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpsellingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root by cast rather than by lookup, so it cannot be missing. A root that is
      // not a PeyaCard throws ClassCastException before any lookup runs.
      PeyaCard cardUpsellingContainer = (PeyaCard) rootView;

      id = R.id.imageViewProduct;
      RoundedImageView imageViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layoutUpsellingItem;
      ConstraintLayout layoutUpsellingItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpsellingItem == null) {
        break missingId;
      }

      id = R.id.textViewAdd;
      PeyaButton textViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdd == null) {
        break missingId;
      }

      id = R.id.textViewPricePerUnit;
      TextView textViewPricePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewPricePerUnit == null) {
        break missingId;
      }

      // This id and the next two resolve through com.renretix.detail.R, while the earlier ones use
      // com.renretix.R. Each view must therefore exist under the id from the class named at its
      // lookup.
      id = com.renretix.detail.R.id.textViewProductName;
      TextView textViewProductName = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductName == null) {
        break missingId;
      }

      id = com.renretix.detail.R.id.textViewProductOldPrice;
      TextView textViewProductOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductOldPrice == null) {
        break missingId;
      }

      id = com.renretix.detail.R.id.textViewProductPrice;
      TextView textViewProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductPrice == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cardUpsellingContainer.
      return new UpsellingItemBinding((PeyaCard) rootView, cardUpsellingContainer, imageViewProduct,
          layoutPrice, layoutUpsellingItem, textViewAdd, textViewPricePerUnit, textViewProductName,
          textViewProductOldPrice, textViewProductPrice);
    }
    // Only the first missing id in lookup order is reported; e.g. if layoutPrice and textViewAdd
    // are both absent, the message names layoutPrice and textViewAdd is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
