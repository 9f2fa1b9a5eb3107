/*
 * Binds the default shop card layout. It gives direct typed access to six views: badge, delivery
 * cost, delivery time, favourite icon, rounded logo and name. It declares no bindable variables,
 * so callers fill these views themselves through the public fields. Static inflate methods build
 * an instance from R.layout.item_default_card_shop through ViewDataBinding.inflateInternal, and
 * bind wraps a view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.renretix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.home.R;

public abstract class ItemDefaultCardShopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView badge;

  @NonNull
  public final TextView deliveryCost;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final AppCompatImageView favourite;

  @NonNull
  public final RoundedImageView logo;

  @NonNull
  public final TextView name;

  /**
   * Subclasses pass the six views in this parameter order; a mismatch would leave a field pointing
   * at the wrong view or fail the cast.
   */
  protected ItemDefaultCardShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView badge, TextView deliveryCost, TextView deliveryTime,
      AppCompatImageView favourite, RoundedImageView logo, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.deliveryCost = deliveryCost;
    this.deliveryTime = deliveryTime;
    this.favourite = favourite;
    this.logo = logo;
    this.name = name;
  }

  @NonNull
  public static ItemDefaultCardShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated card to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDefaultCardShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches to nothing, for callers that add the view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDefaultCardShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_default_card_shop and returns the binding created for it.
    return ViewDataBinding.<ItemDefaultCardShopBinding>inflateInternal(inflater, R.layout.item_default_card_shop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDefaultCardShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDefaultCardShopBinding>inflateInternal(inflater, R.layout.item_default_card_shop, null, false, component);
  }

  public static ItemDefaultCardShopBinding bind(@NonNull View view) {
    // Uses the default component to find the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDefaultCardShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding against the item_default_card_shop layout id and casts it to this type.
    return (ItemDefaultCardShopBinding)bind(component, view, R.layout.item_default_card_shop);
  }
}
