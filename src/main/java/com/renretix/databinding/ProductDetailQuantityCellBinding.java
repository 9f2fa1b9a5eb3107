/*
 * Gives typed access to the quantity cell layout through the data binding runtime: a warning text,
 * a PeyaNumberPicker and a title text. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.product_detail_quantity_cell, and both bind
 * overloads end in ViewDataBinding.bind with that layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The runtime creates the concrete subclass, which passes
 * the found views to the protected constructor, so the three fields are fixed for the binding's
 * lifetime.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.detail.views.component.picker.PeyaNumberPicker;

public abstract class ProductDetailQuantityCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView maxUnityWarning;

  @NonNull
  public final PeyaNumberPicker numberPickerCustom;

  @NonNull
  public final TextView title;

  /**
   * Subclasses supply the views already found in the tree; the first three arguments go unchanged
   * to ViewDataBinding.
   */
  protected ProductDetailQuantityCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView maxUnityWarning, PeyaNumberPicker numberPickerCustom,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maxUnityWarning = maxUnityWarning;
    this.numberPickerCustom = numberPickerCustom;
    this.title = title;
  }

  @NonNull
  public static ProductDetailQuantityCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailQuantityCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // shapes its layout params.
    return ViewDataBinding.<ProductDetailQuantityCellBinding>inflateInternal(inflater, R.layout.product_detail_quantity_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ProductDetailQuantityCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailQuantityCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<ProductDetailQuantityCellBinding>inflateInternal(inflater, R.layout.product_detail_quantity_cell, null, false, component);
  }

  public static ProductDetailQuantityCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailQuantityCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime resolves the binding from the layout id, so the cast holds only for a view
    // inflated from product_detail_quantity_cell.
    return (ProductDetailQuantityCellBinding)bind(component, view, R.layout.product_detail_quantity_cell);
  }
}
