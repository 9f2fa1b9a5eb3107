/*
 * Binds the discount-products header layout: a ConstraintLayout root holding a title TextView and
 * a RecyclerView for the products. inflate builds the tree and passes it to bind, which takes the
 * root by cast and then looks up the two children in order. If either child is absent, bind throws
 * an exception naming that view's resource, and no binding is made.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class FragmentMenuItemDiscountProductHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself; bind fills it by casting the root rather than by searching.
   */
  @NonNull
  public final ConstraintLayout fragmentMenuDiscountProdHeaderLayout;

  @NonNull
  public final RecyclerView recyclerDiscountProducts;

  @NonNull
  public final TextView textViewDiscountTitle;

  private FragmentMenuItemDiscountProductHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentMenuDiscountProdHeaderLayout,
      @NonNull RecyclerView recyclerDiscountProducts, @NonNull TextView textViewDiscountTitle) {
    this.rootView = rootView;
    this.fragmentMenuDiscountProdHeaderLayout = fragmentMenuDiscountProdHeaderLayout;
    this.recyclerDiscountProducts = recyclerDiscountProducts;
    this.textViewDiscountTitle = textViewDiscountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuItemDiscountProductHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the attach flag false so the layout's own root comes back; attachToParent true
   * then adds it by addView and needs a non-null parent.
   */
  @NonNull
  public static FragmentMenuItemDiscountProductHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu_item_discount_product_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuItemDiscountProductHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The cast fails with ClassCastException before either lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout fragmentMenuDiscountProdHeaderLayout = (ConstraintLayout) rootView;

      // The RecyclerView is checked first: if both children are missing, the message names
      // recyclerDiscountProducts, because the search stops there.
      id = R.id.recyclerDiscountProducts;
      RecyclerView recyclerDiscountProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDiscountProducts == null) {
        break missingId;
      }

      id = R.id.textViewDiscountTitle;
      TextView textViewDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountTitle == null) {
        break missingId;
      }

      // Both lookups succeeded; the root is cast again for rootView, so the two root fields hold
      // one object.
      return new FragmentMenuItemDiscountProductHeaderBinding((ConstraintLayout) rootView,
          fragmentMenuDiscountProdHeaderLayout, recyclerDiscountProducts, textViewDiscountTitle);
    }
    // The id still names the lookup that came back null, and getResourceName turns it into text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
