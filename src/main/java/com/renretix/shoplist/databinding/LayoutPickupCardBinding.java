/*
 * Exposes typed references to the five views of the pickup card layout and offers static factories
 * that either wrap a view tree that is already inflated or inflate the layout resource and then
 * wrap it. Every factory ends in the library's bind or inflateInternal call with this layout's id,
 * and that call chooses the concrete binding class. The overloads without a component parameter
 * substitute DataBindingUtil's default component.
 */
package com.renretix.shoplist.databinding;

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

import com.renretix.baseui.views.PeyaCard;
import com.renretix.shoplist.R;

public abstract class LayoutPickupCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonShowPickupMap;

  @NonNull
  public final PeyaCard cardBackgroundContainer;

  @NonNull
  public final ImageView imageAvatarPickup;

  @NonNull
  public final ConstraintLayout pickupParentContainer;

  @NonNull
  public final TextView textPickupCardMessage;

  /**
   * Each view reference is stored once in a final field, so a binding stays tied to the views it
   * was built with. The base constructor receives the binding component, the root and the number
   * of observed local fields.
   */
  protected LayoutPickupCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonShowPickupMap, PeyaCard cardBackgroundContainer, ImageView imageAvatarPickup,
      ConstraintLayout pickupParentContainer, TextView textPickupCardMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonShowPickupMap = buttonShowPickupMap;
    this.cardBackgroundContainer = cardBackgroundContainer;
    this.imageAvatarPickup = imageAvatarPickup;
    this.pickupParentContainer = pickupParentContainer;
    this.textPickupCardMessage = textPickupCardMessage;
  }

  /**
   * Use this when the layout was inflated elsewhere. The view must be the root of a tree inflated
   * from the pickup card layout, because the lookup is keyed by that layout id.
   */
  public static LayoutPickupCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPickupCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPickupCardBinding)bind(component, view, R.layout.layout_pickup_card);
  }

  /**
   * With attachToRoot false, the parent only supplies layout params and the caller must add the
   * returned root itself.
   */
  @NonNull
  public static LayoutPickupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPickupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutPickupCardBinding)inflateInternal(inflater, R.layout.layout_pickup_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPickupCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPickupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container until the caller attaches it.
    return (LayoutPickupCardBinding)inflateInternal(inflater, R.layout.layout_pickup_card, null, false, component);
  }
}
