/*
 * Wraps the shipping info layout, which has a single TextView and no bindable variables. Callers
 * create it with inflate, which builds R.layout.layout_shipping_info, or with bind on a view
 * already inflated from that layout, and then set the text on shippingText directly.
 */
package com.renretix.shoplist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.shoplist.R;

@SuppressWarnings("unused")
public abstract class LayoutShippingInfoBinding extends ViewDataBinding {
  /**
   * The only view exposed; any text has to be set directly on it.
   */
  @NonNull
  public final TextView shippingText;

  /**
   * The TextView is assigned once here and never changes.
   */
  protected LayoutShippingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView shippingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shippingText = shippingText;
  }

  @NonNull
  public static LayoutShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when none is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShippingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller adds the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShippingInfoBinding>inflateInternal(inflater, R.layout.layout_shipping_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShippingInfoBinding>inflateInternal(inflater, R.layout.layout_shipping_info, null, false, component);
  }

  public static LayoutShippingInfoBinding bind(@NonNull View view) {
    // The view must come from this same layout, since the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShippingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShippingInfoBinding)bind(component, view, R.layout.layout_shipping_info);
  }
}
