/*
 * Holds typed handles to the views of the cart_product_view layout and the static entry points
 * that inflate or bind that layout through the Android data binding library. The constructor fills
 * each public field once with one view from the layout, so callers reach the number picker, prices
 * or swipe container without looking them up by id. The inflate and bind overloads that take no
 * component forward to the deprecated overloads, passing DataBindingUtil.getDefaultComponent().
 * Those overloads call ViewDataBinding with R.layout.cart_product_view. The layout declares no
 * variables, so this type exposes views only.
 */
package com.renretix.food_cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.renretix.baseui.views.PeyaCard;
import com.renretix.baseui.views.PeyaNumberPicker;
import com.renretix.food_cart.R;

public abstract class CartProductViewBinding extends ViewDataBinding {
  @NonNull
  public final PeyaCard card;

  @NonNull
  public final ImageButton confirmButton;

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
  public final ConstraintLayout relativeLayoutCartItem;

  @NonNull
  public final ShimmerFrameLayout shimmerPrice;

  @NonNull
  public final CardView swipeCard;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  /**
   * Views arrive in a fixed parameter order that a subclass must follow exactly. Passing them in a
   * different order would assign views to the wrong fields or fail the subclass's casts.
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields.
   */
  protected CartProductViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PeyaCard card, ImageButton confirmButton, TextView name, PeyaNumberPicker numberPicker,
      TextView originalPrice, TextView price, LinearLayout priceContainer,
      ConstraintLayout relativeLayoutCartItem, ShimmerFrameLayout shimmerPrice, CardView swipeCard,
      SwipeRevealLayout swipeRevealLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.confirmButton = confirmButton;
    this.name = name;
    this.numberPicker = numberPicker;
    this.originalPrice = originalPrice;
    this.price = price;
    this.priceContainer = priceContainer;
    this.relativeLayoutCartItem = relativeLayoutCartItem;
    this.shimmerPrice = shimmerPrice;
    this.swipeCard = swipeCard;
    this.swipeRevealLayout = swipeRevealLayout;
  }

  @NonNull
  public static CartProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: it forwards with the default binding component, so callers never deal with
    // components.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartProductViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view. The root's layout attributes
    // are not resolved against any container, so the caller must add the view to a parent and give
    // it layout params.
    return ViewDataBinding.<CartProductViewBinding>inflateInternal(inflater, R.layout.cart_product_view, null, false, component);
  }

  @NonNull
  public static CartProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true the view is added to root. With
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartProductViewBinding>inflateInternal(inflater, R.layout.cart_product_view, root, attachToRoot, component);
  }

  public static CartProductViewBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, for example one a RecyclerView holder already
    // owns, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartProductViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated cart_product_view, because the
    // lookup is keyed by R.layout.cart_product_view.
    return (CartProductViewBinding)bind(component, view, R.layout.cart_product_view);
  }
}
