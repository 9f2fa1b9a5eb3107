/*
 * Wraps the payment methods layout, which exposes one LinearLayout and declares no bindable
 * variables. Callers get it from inflate, which builds R.layout.layout_shop_paymentmethods_view,
 * or from bind on a view already inflated from that layout. After that, they fill
 * paymentMethodsContainer with child views themselves.
 */
package com.renretix.shoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.shoplist.R;

@SuppressWarnings("unused")
public abstract class LayoutShopPaymentmethodsViewBinding extends ViewDataBinding {
  /**
   * The only view reference; content is added to it by callers rather than through bindings.
   */
  @NonNull
  public final LinearLayout paymentMethodsContainer;

  /**
   * The container is assigned once here and does not change.
   */
  protected LayoutShopPaymentmethodsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout paymentMethodsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentMethodsContainer = paymentMethodsContainer;
  }

  @NonNull
  public static LayoutShopPaymentmethodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component when none is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShopPaymentmethodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller must add the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShopPaymentmethodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the hierarchy from the payment methods layout through ViewDataBinding.
    return ViewDataBinding.<LayoutShopPaymentmethodsViewBinding>inflateInternal(inflater, R.layout.layout_shop_paymentmethods_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutShopPaymentmethodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShopPaymentmethodsViewBinding>inflateInternal(inflater, R.layout.layout_shop_paymentmethods_view, null, false, component);
  }

  public static LayoutShopPaymentmethodsViewBinding bind(@NonNull View view) {
    // The view must come from this layout, because the result is cast to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShopPaymentmethodsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShopPaymentmethodsViewBinding)bind(component, view, R.layout.layout_shop_paymentmethods_view);
  }
}
