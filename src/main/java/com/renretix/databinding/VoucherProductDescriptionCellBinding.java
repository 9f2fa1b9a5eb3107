/*
 * Exposes the voucher_product_description_cell layout through the data binding library rather than
 * plain view binding. The class is abstract, holds the text view and leaves creation to
 * ViewDataBinding's static helpers, keyed on this layout id. The short overloads fill in
 * DataBindingUtil's default component and then call the deprecated overloads that take a component
 * explicitly.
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

public abstract class VoucherProductDescriptionCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView textVoucherProductDescription;

  /**
   * Only the superclass constructor receives the component, root and local field count; this class
   * just keeps the text view reference.
   */
  protected VoucherProductDescriptionCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textVoucherProductDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textVoucherProductDescription = textVoucherProductDescription;
  }

  @NonNull
  public static VoucherProductDescriptionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoucherProductDescriptionCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VoucherProductDescriptionCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoucherProductDescriptionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight to the inflation helper rather than handled with addView
    // here, so any attaching is done by that library call.
    return ViewDataBinding.<VoucherProductDescriptionCellBinding>inflateInternal(inflater, R.layout.voucher_product_description_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VoucherProductDescriptionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VoucherProductDescriptionCellBinding>inflateInternal(inflater, R.layout.voucher_product_description_cell, null, false, component);
  }

  @Deprecated
  public static VoucherProductDescriptionCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and casts the result; unlike the
    // inflate methods, neither bind overload is marked NonNull.
    return (VoucherProductDescriptionCellBinding)bind(component, view, R.layout.voucher_product_description_cell);
  }
}
