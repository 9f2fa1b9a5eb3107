/*
 * Holds typed references to the views of the cart product row layout and offers static entry
 * points that inflate or bind that layout through Android data binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind,
 * both with R.layout.new_cart_product_view. The instance returned is therefore the binding that
 * data binding creates for that layout, and NewCartProductViewBindingImpl in this document extends
 * this class. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). The view fields are set once in the constructor and are
 * final.
 */
package com.renretix.food_cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.baseui.views.PeyaCard;
import com.renretix.baseui.views.PeyaNumberPicker;
import com.renretix.food_cart.R;

public abstract class NewCartProductViewBinding extends ViewDataBinding {
  @NonNull
  public final PeyaCard card;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final ImageButton confirmButton;

  @NonNull
  public final TextView details;

  @NonNull
  public final RoundedImageView imageProduct;

  @NonNull
  public final TextView name;

  @NonNull
  public final PeyaNumberPicker numberPicker;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView readMoreButton;

  @NonNull
  public final ConstraintLayout relativeLayoutCartItem;

  @NonNull
  public final ShimmerFrameLayout shimmerPrice;

  @NonNull
  public final CardView swipeCard;

  @NonNull
  public final FrameLayout swipeCardContainer;

  /**
   * This is the root of the layout: NewCartProductViewBindingImpl passes slot 0 of its bindings
   * array here, while every other field comes from a slot of 1 or more.
   */
  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  /**
   * The constructor is protected, so only subclasses create instances. _localFieldCount is the
   * number of observable fields the subclass tracks; it goes straight to ViewDataBinding, and the
   * Impl passes 0.
   */
  protected NewCartProductViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PeyaCard card, FrameLayout cardContainer, ImageButton confirmButton, TextView details,
      RoundedImageView imageProduct, TextView name, PeyaNumberPicker numberPicker,
      TextView originalPrice, TextView price, LinearLayout priceContainer, TextView readMoreButton,
      ConstraintLayout relativeLayoutCartItem, ShimmerFrameLayout shimmerPrice, CardView swipeCard,
      FrameLayout swipeCardContainer, SwipeRevealLayout swipeRevealLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cardContainer = cardContainer;
    this.confirmButton = confirmButton;
    this.details = details;
    this.imageProduct = imageProduct;
    this.name = name;
    this.numberPicker = numberPicker;
    this.originalPrice = originalPrice;
    this.price = price;
    this.priceContainer = priceContainer;
    this.readMoreButton = readMoreButton;
    this.relativeLayoutCartItem = relativeLayoutCartItem;
    this.shimmerPrice = shimmerPrice;
    this.swipeCard = swipeCard;
    this.swipeCardContainer = swipeCardContainer;
    this.swipeRevealLayout = swipeRevealLayout;
  }

  /**
   * Goes through the two-argument overload, which inflates with no parent and attach set to false,
   * so the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static NewCartProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root may still be given so that its layout params apply to the
   * inflated view. When it is true, the view is also added to root.
   */
  @NonNull
  public static NewCartProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewCartProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewCartProductViewBinding>inflateInternal(inflater, R.layout.new_cart_product_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewCartProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewCartProductViewBinding>inflateInternal(inflater, R.layout.new_cart_product_view, null, false, component);
  }

  /**
   * Binds a view that is already inflated, passing the layout id so data binding builds the
   * binding registered for new_cart_product_view around it.
   */
  public static NewCartProductViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewCartProductViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being a NewCartProductViewBinding.
    return (NewCartProductViewBinding)bind(component, view, R.layout.new_cart_product_view);
  }
}
