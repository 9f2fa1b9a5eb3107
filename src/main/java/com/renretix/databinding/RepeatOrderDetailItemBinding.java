/*
 * Wraps a view tree inflated from R.layout.repeat_order_detail_item, or any tree handed to bind,
 * and exposes its ConstraintLayout root plus nine child views as final typed fields. Both inflate
 * overloads lead into bind, which looks up every child by id in a fixed order and only then calls
 * the private constructor, so a returned instance has all fields set. Nothing changes after
 * construction, and callers work directly on the exposed views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

/**
 * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} method to create
 * an instance of this class.
 */
public final class RepeatOrderDetailItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailPrice;

  @NonNull
  public final TextView detailPriceDiscount;

  @NonNull
  public final TextView detailPriceOld;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final LinearLayout detailsContainer;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View listItemSeparatorBottom;

  @NonNull
  public final RelativeLayout priceContainer;

  @NonNull
  public final TextView textViewQuantity;

  @NonNull
  public final TextView textViewRequestedQuantity;

  private RepeatOrderDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailPrice, @NonNull TextView detailPriceDiscount,
      @NonNull TextView detailPriceOld, @NonNull TextView detailTitle,
      @NonNull LinearLayout detailsContainer, @NonNull View listItemSeparatorBottom,
      @NonNull RelativeLayout priceContainer, @NonNull TextView textViewQuantity,
      @NonNull TextView textViewRequestedQuantity) {
    this.rootView = rootView;
    this.detailPrice = detailPrice;
    this.detailPriceDiscount = detailPriceDiscount;
    this.detailPriceOld = detailPriceOld;
    this.detailTitle = detailTitle;
    this.detailsContainer = detailsContainer;
    this.listItemSeparatorBottom = listItemSeparatorBottom;
    this.priceContainer = priceContainer;
    this.textViewQuantity = textViewQuantity;
    this.textViewRequestedQuantity = textViewRequestedQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeatOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root gets no LayoutParams from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with it true would return the parent instead of
    // the inflated root that bind needs; the parent still lets the inflater build LayoutParams for
    // the root.
    View root = inflater.inflate(R.layout.repeat_order_detail_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatOrderDetailItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its id.
    int id;
    // Each step stores the id before its lookup, so a null result that breaks out of this labelled
    // block leaves id naming that view; if detail_title is absent, the three earlier lookups pass
    // and id is R.id.detail_title when the message is built.
    missingId: {
      id = R.id.detail_price;
      TextView detailPrice = ViewBindings.findChildViewById(rootView, id);
      if (detailPrice == null) {
        break missingId;
      }

      id = R.id.detail_price_discount;
      TextView detailPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (detailPriceDiscount == null) {
        break missingId;
      }

      id = R.id.detail_price_old;
      TextView detailPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (detailPriceOld == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.list_item_separator_bottom;
      View listItemSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (listItemSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.price_container;
      RelativeLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.text_view_quantity;
      TextView textViewQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuantity == null) {
        break missingId;
      }

      id = R.id.text_view_requested_quantity;
      TextView textViewRequestedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewRequestedQuantity == null) {
        break missingId;
      }

      // Reached only if all nine lookups succeeded; the cast throws ClassCastException if the tree
      // handed to bind does not have a ConstraintLayout at its root.
      return new RepeatOrderDetailItemBinding((ConstraintLayout) rootView, detailPrice,
          detailPriceDiscount, detailPriceOld, detailTitle, detailsContainer,
          listItemSeparatorBottom, priceContainer, textViewQuantity, textViewRequestedQuantity);
    }
    // Turns the numeric id into its full resource name so the exception text names the view, for
    // example one ending in id/detail_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
