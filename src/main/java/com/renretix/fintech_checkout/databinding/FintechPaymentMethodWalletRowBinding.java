/*
 * Exposes the wallet radio-button row layout through data binding, holding its single root view as
 * walletRowContainer. Callers get an instance from one of the inflate overloads or from bind on an
 * existing view. Every overload without a component argument resolves DataBindingUtil's default
 * component and forwards to the matching overload that takes one, which hands the layout id to the
 * base class.
 */
package com.renretix.fintech_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.fintech_checkout.R;
import com.renretix.wallet.delivery.checkout.PaymentMethodRadioButtonRowWidget;

public abstract class FintechPaymentMethodWalletRowBinding extends ViewDataBinding {
  /**
   * This is the root of the layout, not a nested child, and it is set once in the constructor.
   */
  @NonNull
  public final PaymentMethodRadioButtonRowWidget walletRowContainer;

  protected FintechPaymentMethodWalletRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PaymentMethodRadioButtonRowWidget walletRowContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.walletRowContainer = walletRowContainer;
  }

  @NonNull
  public static FintechPaymentMethodWalletRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params; when attachToRoot is true the inflated row is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FintechPaymentMethodWalletRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the row to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FintechPaymentMethodWalletRowBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FintechPaymentMethodWalletRowBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The layout id passed here decides which binding is built, and the cast relies on it
    // producing this type.
    return (FintechPaymentMethodWalletRowBinding) bind(
        component, root, R.layout.fintech_payment_method_wallet_row);
  }

  @Deprecated
  @NonNull
  public static FintechPaymentMethodWalletRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FintechPaymentMethodWalletRowBinding) inflateInternal(inflater, R.layout.fintech_payment_method_wallet_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FintechPaymentMethodWalletRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FintechPaymentMethodWalletRowBinding) inflateInternal(inflater, R.layout.fintech_payment_method_wallet_row, null, false, component);
  }
}
