/*
 * Declares the view references and factory methods for the see_cart_button_component layout: a
 * card container, a button animator, a linear layout, a progress frame and a free-delivery
 * component. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads that take one.
 * Those overloads cast the result of inflateInternal or bind to this type. The constructor only
 * stores views that a subclass has already found.
 */
package com.renretix.groceries_shops_cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.buttonanimator.CustomViewButtonAnimator;
import com.renretix.delivery_expectations.view.customviews.FreeDeliveryFeeComponent;
import com.renretix.groceries_shops_cart.R;

public abstract class SeeCartButtonComponentBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomContainer;

  @NonNull
  public final CustomViewButtonAnimator buttonSeeMyOrderAnimator;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final FrameLayout freeDeliveryProgressContainer;

  @NonNull
  public final FreeDeliveryFeeComponent groceriesFreeDeliveryFeeComponent;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; the five views arrive already found
   * and cast by the caller.
   */
  protected SeeCartButtonComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bottomContainer, CustomViewButtonAnimator buttonSeeMyOrderAnimator,
      LinearLayout frameLayout, FrameLayout freeDeliveryProgressContainer,
      FreeDeliveryFeeComponent groceriesFreeDeliveryFeeComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.buttonSeeMyOrderAnimator = buttonSeeMyOrderAnimator;
    this.frameLayout = frameLayout;
    this.freeDeliveryProgressContainer = freeDeliveryProgressContainer;
    this.groceriesFreeDeliveryFeeComponent = groceriesFreeDeliveryFeeComponent;
  }

  @NonNull
  public static SeeCartButtonComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result, so the layout params of the XML root
    // are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeeCartButtonComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit cast relies on the layout id mapping to a binding of this type.
    return ((SeeCartButtonComponentBinding)inflateInternal(inflater, R.layout.see_cart_button_component, null, false, component));
  }

  @NonNull
  public static SeeCartButtonComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used only for layout params unless attachToRoot is true, in which case the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SeeCartButtonComponentBinding bind(@NonNull View view) {
    // The view is expected to be the root of a see_cart_button_component layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeeCartButtonComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((SeeCartButtonComponentBinding)inflateInternal(inflater, R.layout.see_cart_button_component, root, attachToRoot, component));
  }

  @Deprecated
  public static SeeCartButtonComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind takes the component first and the view second, the reverse of the public overload's
    // order.
    return (SeeCartButtonComponentBinding)bind(component, view, R.layout.see_cart_button_component);
  }
}
