package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.detail.views.component.picker.PeyaNumberPicker;

import com.renretix.detail.R;

/**
 * Binding for the layout_add_product_component layout: the quantity picker and the add-to-cart button of AddProductComponent.
 */
public abstract class LayoutAddProductComponentBinding extends ViewDataBinding {
  @NonNull
  public final PeyaNumberPicker addProductNumberPicker;

  @NonNull
  public final PeyaButton buttonAddToCart;

  protected LayoutAddProductComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, PeyaNumberPicker addProductNumberPicker, PeyaButton buttonAddToCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProductNumberPicker = addProductNumberPicker;
    this.buttonAddToCart = buttonAddToCart;
  }

  @NonNull
  public static LayoutAddProductComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAddProductComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddProductComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutAddProductComponentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_add_product_component, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAddProductComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutAddProductComponentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_add_product_component, root, attachToRoot, component);
  }

  public static LayoutAddProductComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddProductComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from layout_add_product_component, or the cast fails.
    return (LayoutAddProductComponentBinding)bind(component, view, R.layout.layout_add_product_component);
  }
}
