/*
 * Holds the views of the checkout-details layout. These are two LinearLayout groups, an address
 * header of type CheckoutDetailsHeader, and five CheckoutDetailsActionRow views for the address,
 * contact number, document number, shipping and delivery type. The static factories inflate the
 * layout or bind an existing view through ViewDataBinding. Overloads without a component use
 * DataBindingUtil's default one, so every path ends in inflateInternal or bind for
 * R.layout.layout_checkout_details.
 */
package com.renretix.fintech_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.fintech_checkout.R;
import com.renretix.fintech_checkout.summary.presentation.checkout.CheckoutDetailsActionRow;
import com.renretix.fintech_checkout.summary.presentation.checkout.CheckoutDetailsHeader;

public abstract class LayoutCheckoutDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkoutActionGroup;

  @NonNull
  public final LinearLayout checkoutDetails;

  @NonNull
  public final CheckoutDetailsActionRow detailAddressAction;

  @NonNull
  public final CheckoutDetailsHeader detailAddressHeader;

  @NonNull
  public final CheckoutDetailsActionRow detailDeliveryContactNumber;

  @NonNull
  public final CheckoutDetailsActionRow detailDeliveryDocumentNumber;

  @NonNull
  public final CheckoutDetailsActionRow detailDeliveryShipping;

  @NonNull
  public final CheckoutDetailsActionRow detailDeliveryType;

  /**
   * The subclass supplies each view already cast to its type, and this constructor only stores
   * them; it does no lookup or check itself.
   */
  protected LayoutCheckoutDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout checkoutActionGroup, LinearLayout checkoutDetails,
      CheckoutDetailsActionRow detailAddressAction, CheckoutDetailsHeader detailAddressHeader,
      CheckoutDetailsActionRow detailDeliveryContactNumber,
      CheckoutDetailsActionRow detailDeliveryDocumentNumber,
      CheckoutDetailsActionRow detailDeliveryShipping,
      CheckoutDetailsActionRow detailDeliveryType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutActionGroup = checkoutActionGroup;
    this.checkoutDetails = checkoutDetails;
    this.detailAddressAction = detailAddressAction;
    this.detailAddressHeader = detailAddressHeader;
    this.detailDeliveryContactNumber = detailDeliveryContactNumber;
    this.detailDeliveryDocumentNumber = detailDeliveryDocumentNumber;
    this.detailDeliveryShipping = detailDeliveryShipping;
    this.detailDeliveryType = detailDeliveryType;
  }

  @NonNull
  public static LayoutCheckoutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form inflates with no parent and without attaching, through the
    // component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCheckoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCheckoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout parameters when one is given, and attachToRoot decides whether
    // the inflated view is added to it.
    return ViewDataBinding.<LayoutCheckoutDetailsBinding>inflateInternal(inflater, R.layout.layout_checkout_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCheckoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCheckoutDetailsBinding>inflateInternal(inflater, R.layout.layout_checkout_details, null, false, component);
  }

  /**
   * This binds to a view that is already inflated rather than inflating a new one, using the
   * default component.
   */
  public static LayoutCheckoutDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCheckoutDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding being looked up for R.layout.layout_checkout_details.
    return (LayoutCheckoutDetailsBinding)bind(component, view, R.layout.layout_checkout_details);
  }
}
