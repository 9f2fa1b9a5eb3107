/*
 * Declares the data binding for the wallet switch cell layout and exposes its seven views as final
 * fields: the outer container, an inner container, the logo image, the title, the switch, a
 * separator and the toggle text. The constructor only stores the views it is handed. The static
 * inflate and bind overloads all resolve to the base class's inflateInternal or bind with the
 * switch cell layout id, and the shorter ones fill in DataBindingUtil's default component.
 */
package com.renretix.fintech_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.fintech_checkout.R;

public abstract class FintechPaymentMethodWalletSwitchCellBinding extends ViewDataBinding {
  /**
   * Root view of the layout; the other six fields are views found beneath it by id.
   */
  @NonNull
  public final ConstraintLayout paymentMethodWalletWidget;

  @NonNull
  public final View paymentMethodWidgetSeparator;

  @NonNull
  public final SwitchCompat pmSwitch;

  @NonNull
  public final ConstraintLayout relativeLayoutCreditCardItem;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toggleText;

  @NonNull
  public final ImageView walletLogoOld;

  /**
   * _localFieldCount is the number of observable fields the layout watches; the concrete subclass
   * passes 0.
   */
  protected FintechPaymentMethodWalletSwitchCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout paymentMethodWalletWidget,
      View paymentMethodWidgetSeparator, SwitchCompat pmSwitch,
      ConstraintLayout relativeLayoutCreditCardItem, TextView title, TextView toggleText,
      ImageView walletLogoOld) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentMethodWalletWidget = paymentMethodWalletWidget;
    this.paymentMethodWidgetSeparator = paymentMethodWidgetSeparator;
    this.pmSwitch = pmSwitch;
    this.relativeLayoutCreditCardItem = relativeLayoutCreditCardItem;
    this.title = title;
    this.toggleText = toggleText;
    this.walletLogoOld = walletLogoOld;
  }

  @NonNull
  public static FintechPaymentMethodWalletSwitchCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the cell is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FintechPaymentMethodWalletSwitchCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the cell is created detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FintechPaymentMethodWalletSwitchCellBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FintechPaymentMethodWalletSwitchCellBinding bind(@NonNull View root,
      @Nullable Object component) {
    // The cast relies on the switch cell layout id producing a binding of this type; the bind
    // overload without a component forwards here with the default component.
    return (FintechPaymentMethodWalletSwitchCellBinding) bind(
        component, root, R.layout.fintech_payment_method_wallet_switch_cell);
  }

  @Deprecated
  @NonNull
  public static FintechPaymentMethodWalletSwitchCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FintechPaymentMethodWalletSwitchCellBinding) inflateInternal(inflater, R.layout.fintech_payment_method_wallet_switch_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FintechPaymentMethodWalletSwitchCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FintechPaymentMethodWalletSwitchCellBinding) inflateInternal(inflater, R.layout.fintech_payment_method_wallet_switch_cell, null, false, component);
  }
}
