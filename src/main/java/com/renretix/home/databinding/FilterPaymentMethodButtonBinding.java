package com.renretix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renretix.home.R;

/**
 * Binding for filter_payment_method_button: one payment method to filter shops by.
 */
public abstract class FilterPaymentMethodButtonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llFilterPaymentMethodButtonMain;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFilterPaymentMethodName;

  @Bindable
  protected java.lang.String mPaymentMethodName;

  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  protected FilterPaymentMethodButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llFilterPaymentMethodButtonMain, androidx.appcompat.widget.AppCompatTextView tvFilterPaymentMethodName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFilterPaymentMethodButtonMain = llFilterPaymentMethodButtonMain;
    this.tvFilterPaymentMethodName = tvFilterPaymentMethodName;
  }

  public abstract void setPaymentMethodName(@Nullable java.lang.String paymentMethodName);

  @Nullable
  public java.lang.String getPaymentMethodName() {
    return mPaymentMethodName;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FilterPaymentMethodButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterPaymentMethodButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FilterPaymentMethodButtonBinding)inflateInternal(inflater, R.layout.filter_payment_method_button, root, attachToRoot, component);
  }

  @NonNull
  public static FilterPaymentMethodButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterPaymentMethodButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FilterPaymentMethodButtonBinding)inflateInternal(inflater, R.layout.filter_payment_method_button, null, false, component);
  }

  public static FilterPaymentMethodButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterPaymentMethodButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterPaymentMethodButtonBinding)bind(component, view, R.layout.filter_payment_method_button);
  }
}
