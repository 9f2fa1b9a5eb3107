/*
 * Abstract data binding for the checkout_actionable_row layout. It holds nine views as final
 * fields set once in the constructor: the card, container, divider, logo, option button, title,
 * subtitle and two text containers. It declares no bindable variables, so it offers direct access
 * to views only. The static inflate and bind overloads fix the layout resource and hand off to
 * ViewDataBinding, and the shorter overloads supply DataBindingUtil's default component.
 */
package com.renretix.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.checkout.R;

public abstract class CheckoutActionableRowBinding extends ViewDataBinding {
  /**
   * The concrete binding fills this field from slot 0, the layout's root view.
   */
  @NonNull
  public final MaterialCardView checkoutActionableCard;

  @NonNull
  public final ConstraintLayout checkoutActionableContainer;

  @NonNull
  public final View checkoutActionableDivider;

  @NonNull
  public final ImageView checkoutActionableLogo;

  /**
   * The option button; content and click handling are set on it directly, since the layout binds
   * nothing.
   */
  @NonNull
  public final PeyaButton checkoutActionableOption;

  @NonNull
  public final TextView checkoutActionableSubtitle;

  @NonNull
  public final LinearLayout checkoutActionableSubtitleContainer;

  @NonNull
  public final LinearLayout checkoutActionableTextContainer;

  @NonNull
  public final TextView checkoutActionableTitle;

  /**
   * _localFieldCount is 0 in the concrete binding, since this layout observes nothing.
   */
  protected CheckoutActionableRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView checkoutActionableCard, ConstraintLayout checkoutActionableContainer,
      View checkoutActionableDivider, ImageView checkoutActionableLogo,
      PeyaButton checkoutActionableOption, TextView checkoutActionableSubtitle,
      LinearLayout checkoutActionableSubtitleContainer,
      LinearLayout checkoutActionableTextContainer, TextView checkoutActionableTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutActionableCard = checkoutActionableCard;
    this.checkoutActionableContainer = checkoutActionableContainer;
    this.checkoutActionableDivider = checkoutActionableDivider;
    this.checkoutActionableLogo = checkoutActionableLogo;
    this.checkoutActionableOption = checkoutActionableOption;
    this.checkoutActionableSubtitle = checkoutActionableSubtitle;
    this.checkoutActionableSubtitleContainer = checkoutActionableSubtitleContainer;
    this.checkoutActionableTextContainer = checkoutActionableTextContainer;
    this.checkoutActionableTitle = checkoutActionableTitle;
  }

  @NonNull
  public static CheckoutActionableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckoutActionableRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutActionableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the row is added to root; with false, root only
    // shapes its layout parameters.
    return ViewDataBinding.<CheckoutActionableRowBinding>inflateInternal(inflater, R.layout.checkout_actionable_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CheckoutActionableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckoutActionableRowBinding>inflateInternal(inflater, R.layout.checkout_actionable_row, null, false, component);
  }

  public static CheckoutActionableRowBinding bind(@NonNull View view) {
    // Use this for an already inflated row, such as a recycled item view, to get typed access to
    // its views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutActionableRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding class, and the result is cast to the abstract
    // type.
    return (CheckoutActionableRowBinding)bind(component, view, R.layout.checkout_actionable_row);
  }
}
