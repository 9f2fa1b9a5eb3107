package com.renretix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.home.R;

/**
 * Binding for shopper_card: the shopper message card (its container, an underlined description and a close button). The layout declares no variables.
 */
public abstract class ShopperCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final TextView textViewDescription;


  protected ShopperCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      ImageView crossButton,
      TextView textViewDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.crossButton = crossButton;
    this.textViewDescription = textViewDescription;
  }

  @NonNull
  public static ShopperCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopperCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopperCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopperCardBinding>inflateInternal(inflater, R.layout.shopper_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShopperCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShopperCardBinding>inflateInternal(inflater, R.layout.shopper_card, null, false, component);
  }

  public static ShopperCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopperCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopperCardBinding)bind(component, view, R.layout.shopper_card);
  }
}
