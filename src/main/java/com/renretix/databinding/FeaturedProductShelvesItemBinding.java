/*
 * Binds the views of the featured product shelf item layout to typed fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated view straight to bind. bind
 * looks up each required child in a fixed order and builds the instance only if all six are found;
 * otherwise it throws, naming the first missing id. The root LinearLayout doubles as
 * featuredProductItem, so both fields hold the same object.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.home_bdui.R;

public final class FeaturedProductShelvesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than searching for
   * a child.
   */
  @NonNull
  public final LinearLayout featuredProductItem;

  @NonNull
  public final FrameLayout layoutDiscount;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productShop;

  @NonNull
  public final TextView textDiscount;

  private FeaturedProductShelvesItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout featuredProductItem, @NonNull FrameLayout layoutDiscount,
      @NonNull ImageView productImage, @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull TextView productShop, @NonNull TextView textDiscount) {
    this.rootView = rootView;
    this.featuredProductItem = featuredProductItem;
    this.layoutDiscount = layoutDiscount;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productShop = productShop;
    this.textDiscount = textDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedProductShelvesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedProductShelvesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of parent, which is the view bind needs; parent is still passed so layout params are created
    // for root. When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(com.renretix.R.layout.featured_product_shelves_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedProductShelvesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout featuredProductItem = (LinearLayout) rootView;

    int id;
    // Each step stores the id before looking it up, so breaking out leaves id at the first view
    // not found; for example, a missing productName ends the block with id equal to
    // R.id.productName and the later views are never searched.
    missingId: {
      id = R.id.layoutDiscount;
      FrameLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productShop;
      TextView productShop = ViewBindings.findChildViewById(rootView, id);
      if (productShop == null) {
        break missingId;
      }

      id = R.id.textDiscount;
      TextView textDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textDiscount == null) {
        break missingId;
      }

      return new FeaturedProductShelvesItemBinding((LinearLayout) rootView, featuredProductItem,
          layoutDiscount, productImage, productName, productPrice, productShop, textDiscount);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
