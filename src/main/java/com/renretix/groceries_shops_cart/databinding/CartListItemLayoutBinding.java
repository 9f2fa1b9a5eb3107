/*
 * Declares the public face of the cart item layout's binding: fourteen final view references and
 * static factories that either inflate the layout or wrap an already inflated view. Every factory
 * passes R.layout.cart_list_item_layout to the library, whose mapper turns that id into a
 * CartListItemLayoutBindingImpl that fills these fields through the protected constructor. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones that take it, so both routes end in the same call.
 */
package com.renretix.groceries_shops_cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.renretix.baseui.components.views.ShimmerFrameLayout;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaCard;
import com.renretix.baseui.views.PeyaNumberPicker;
import com.renretix.groceries_shops_cart.R;

public abstract class CartListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PeyaCard card;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageButton confirmButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final PeyaNumberPicker numberPicker;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final ConstraintLayout relativeLayoutCartItem;

  @NonNull
  public final PeyaButton removeAgeValidationButton;

  @NonNull
  public final ShimmerFrameLayout shimmerPrice;

  @NonNull
  public final CardView swipeCard;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  /**
   * Each view argument is stored exactly as passed; the subclass supplies them from its mapped
   * binding slots, and _localFieldCount tells the base class how many observable fields to track,
   * which the subclass passes as 0.
   */
  protected CartListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PeyaCard card, CardView cardContainer, ImageButton confirmButton, ImageView image,
      TextView name, PeyaNumberPicker numberPicker, TextView oldPrice, TextView price,
      LinearLayout priceContainer, ConstraintLayout relativeLayoutCartItem,
      PeyaButton removeAgeValidationButton, ShimmerFrameLayout shimmerPrice, CardView swipeCard,
      SwipeRevealLayout swipeRevealLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cardContainer = cardContainer;
    this.confirmButton = confirmButton;
    this.image = image;
    this.name = name;
    this.numberPicker = numberPicker;
    this.oldPrice = oldPrice;
    this.price = price;
    this.priceContainer = priceContainer;
    this.relativeLayoutCartItem = relativeLayoutCartItem;
    this.removeAgeValidationButton = removeAgeValidationButton;
    this.shimmerPrice = shimmerPrice;
    this.swipeCard = swipeCard;
    this.swipeRevealLayout = swipeRevealLayout;
  }

  @NonNull
  public static CartListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, attachToRoot decides whether the inflated view is added to it; the
    // parent still supplies layout params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartListItemLayoutBinding>inflateInternal(inflater, R.layout.cart_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CartListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<CartListItemLayoutBinding>inflateInternal(inflater, R.layout.cart_list_item_layout, null, false, component);
  }

  public static CartListItemLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was inflated without data binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the "layout/cart_list_item_layout_0" root tag, otherwise the mapper
    // throws IllegalArgumentException; the cast relies on the mapper returning this layout's
    // binding class for that id.
    return (CartListItemLayoutBinding)bind(component, view, R.layout.cart_list_item_layout);
  }
}
