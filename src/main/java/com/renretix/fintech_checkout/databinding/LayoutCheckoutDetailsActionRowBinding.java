/*
 * Holds the views of the checkout-details action row: chevron, image, row container, title and
 * separator. It offers static ways to inflate the layout or bind an existing view. Every entry
 * point ends in ViewDataBinding's inflateInternal or bind for
 * R.layout.layout_checkout_details_action_row, and the one- and three-argument forms supply
 * DataBindingUtil's default component.
 */
package com.renretix.fintech_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.fintech_checkout.R;

public abstract class LayoutCheckoutDetailsActionRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionChevron;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final ConstraintLayout actionRow;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final View checkoutActionSeparationView;

  /**
   * A subclass passes the views it found and its observed-field count, and this constructor stores
   * them as public final fields.
   */
  protected LayoutCheckoutDetailsActionRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionChevron, ImageView actionImage,
      ConstraintLayout actionRow, TextView actionTitle, View checkoutActionSeparationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionChevron = actionChevron;
    this.actionImage = actionImage;
    this.actionRow = actionRow;
    this.actionTitle = actionTitle;
    this.checkoutActionSeparationView = checkoutActionSeparationView;
  }

  @NonNull
  public static LayoutCheckoutDetailsActionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The simple overloads only add the default component and then delegate to the
    // component-taking forms below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCheckoutDetailsActionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCheckoutDetailsActionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This path inflates the layout with the given parent and attach setting and returns a binding
    // of this type for it.
    return ViewDataBinding.<LayoutCheckoutDetailsActionRowBinding>inflateInternal(inflater, R.layout.layout_checkout_details_action_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCheckoutDetailsActionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCheckoutDetailsActionRowBinding>inflateInternal(inflater, R.layout.layout_checkout_details_action_row, null, false, component);
  }

  public static LayoutCheckoutDetailsActionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCheckoutDetailsActionRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is looked up for this row's layout id.
    return (LayoutCheckoutDetailsActionRowBinding)bind(component, view, R.layout.layout_checkout_details_action_row);
  }
}
