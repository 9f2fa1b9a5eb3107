/*
 * Declares the abstract data-binding base for the checkout_header_panama layout: one public final
 * field for each view the constructor receives, plus a bindable CheckOutHeaderModel. A concrete
 * subclass supplies the views through the protected constructor and implements setHeader. The
 * static inflate and bind methods use DataBindingUtil's default binding component when none is
 * given. They let ViewDataBinding create the instance for this layout id and cast the result to
 * this type.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.presenters.checkout.header.CheckOutHeaderModel;
import com.renretix.tips.view.customviews.TipsCheckoutTotalAmountView;

public abstract class CheckoutHeaderPanamaBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and is final, so a binding keeps pointing
   * to the views it was created with.
   */
  @NonNull
  public final RelativeLayout ServiceFeeHeaderCell;

  @NonNull
  public final LinearLayout billHeader;

  @NonNull
  public final RelativeLayout binHeaderCell;

  @NonNull
  public final TextView cashbackAmount;

  @NonNull
  public final TextView cashbackDescription;

  @NonNull
  public final RelativeLayout cashbackHeaderCell;

  @NonNull
  public final ImageView cashbackIcon;

  @NonNull
  public final LinearLayout checkoutHeaderFooter;

  @NonNull
  public final ImageView discountLogoPlus;

  @NonNull
  public final TextView discountPlusAmount;

  @NonNull
  public final TextView discountPlusTextView;

  @NonNull
  public final RelativeLayout itbmsHeaderCell;

  @NonNull
  public final RelativeLayout myCartCostCell;

  @NonNull
  public final RelativeLayout plusDiscountHeaderCell;

  @NonNull
  public final LinearLayout priceBoxContainer;

  @NonNull
  public final RelativeLayout shippingHeaderCell;

  @NonNull
  public final TextView shippingModificatedNotificationMessage;

  @NonNull
  public final RelativeLayout stampHeaderCell;

  @NonNull
  public final TextView textITBMSHeader;

  @NonNull
  public final TextView textViewBinDiscount;

  @NonNull
  public final TextView textViewBinHeader;

  @NonNull
  public final TextView textViewCheckOutHeader;

  @NonNull
  public final TextView textViewITBMSCost;

  @NonNull
  public final TextView textViewJokerDiscount;

  @NonNull
  public final TextView textViewMyCartCost;

  @NonNull
  public final TextView textViewMyCartCostHeader;

  @NonNull
  public final TextView textViewServiceFeeHeader;

  @NonNull
  public final TextView textViewServiceFeePrice;

  @NonNull
  public final TextView textViewShippingHeader;

  @NonNull
  public final TextView textViewShippingPrice;

  @NonNull
  public final TextView textViewStampDiscount;

  @NonNull
  public final TextView textViewStampHeader;

  @NonNull
  public final TextView textViewSubTotalHeader;

  @NonNull
  public final TextView textViewSubTotalPrice;

  @NonNull
  public final TipsCheckoutTotalAmountView tipsTotalAmountCell;

  @NonNull
  public final RelativeLayout totalPriceHeaderCell;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final TextView voucherCodeTextView;

  @NonNull
  public final TextView voucherDiscountTextView;

  @NonNull
  public final RelativeLayout voucherHeaderCell;

  @Bindable
  protected CheckOutHeaderModel mHeader;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields; the view
   * parameters follow in the same order as the field declarations, so a subclass must pass them in
   * that order.
   */
  protected CheckoutHeaderPanamaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ServiceFeeHeaderCell, LinearLayout billHeader, RelativeLayout binHeaderCell,
      TextView cashbackAmount, TextView cashbackDescription, RelativeLayout cashbackHeaderCell,
      ImageView cashbackIcon, LinearLayout checkoutHeaderFooter, ImageView discountLogoPlus,
      TextView discountPlusAmount, TextView discountPlusTextView, RelativeLayout itbmsHeaderCell,
      RelativeLayout myCartCostCell, RelativeLayout plusDiscountHeaderCell,
      LinearLayout priceBoxContainer, RelativeLayout shippingHeaderCell,
      TextView shippingModificatedNotificationMessage, RelativeLayout stampHeaderCell,
      TextView textITBMSHeader, TextView textViewBinDiscount, TextView textViewBinHeader,
      TextView textViewCheckOutHeader, TextView textViewITBMSCost, TextView textViewJokerDiscount,
      TextView textViewMyCartCost, TextView textViewMyCartCostHeader,
      TextView textViewServiceFeeHeader, TextView textViewServiceFeePrice,
      TextView textViewShippingHeader, TextView textViewShippingPrice,
      TextView textViewStampDiscount, TextView textViewStampHeader, TextView textViewSubTotalHeader,
      TextView textViewSubTotalPrice, TipsCheckoutTotalAmountView tipsTotalAmountCell,
      RelativeLayout totalPriceHeaderCell, TextView totalPriceTextView, TextView totalTextView,
      TextView voucherCodeTextView, TextView voucherDiscountTextView,
      RelativeLayout voucherHeaderCell) {
    // The component, root and field count go to ViewDataBinding first, as Java requires, and only
    // then are the views stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ServiceFeeHeaderCell = ServiceFeeHeaderCell;
    this.billHeader = billHeader;
    this.binHeaderCell = binHeaderCell;
    this.cashbackAmount = cashbackAmount;
    this.cashbackDescription = cashbackDescription;
    this.cashbackHeaderCell = cashbackHeaderCell;
    this.cashbackIcon = cashbackIcon;
    this.checkoutHeaderFooter = checkoutHeaderFooter;
    this.discountLogoPlus = discountLogoPlus;
    this.discountPlusAmount = discountPlusAmount;
    this.discountPlusTextView = discountPlusTextView;
    this.itbmsHeaderCell = itbmsHeaderCell;
    this.myCartCostCell = myCartCostCell;
    this.plusDiscountHeaderCell = plusDiscountHeaderCell;
    this.priceBoxContainer = priceBoxContainer;
    this.shippingHeaderCell = shippingHeaderCell;
    this.shippingModificatedNotificationMessage = shippingModificatedNotificationMessage;
    this.stampHeaderCell = stampHeaderCell;
    this.textITBMSHeader = textITBMSHeader;
    this.textViewBinDiscount = textViewBinDiscount;
    this.textViewBinHeader = textViewBinHeader;
    this.textViewCheckOutHeader = textViewCheckOutHeader;
    this.textViewITBMSCost = textViewITBMSCost;
    this.textViewJokerDiscount = textViewJokerDiscount;
    this.textViewMyCartCost = textViewMyCartCost;
    this.textViewMyCartCostHeader = textViewMyCartCostHeader;
    this.textViewServiceFeeHeader = textViewServiceFeeHeader;
    this.textViewServiceFeePrice = textViewServiceFeePrice;
    this.textViewShippingHeader = textViewShippingHeader;
    this.textViewShippingPrice = textViewShippingPrice;
    this.textViewStampDiscount = textViewStampDiscount;
    this.textViewStampHeader = textViewStampHeader;
    this.textViewSubTotalHeader = textViewSubTotalHeader;
    this.textViewSubTotalPrice = textViewSubTotalPrice;
    this.tipsTotalAmountCell = tipsTotalAmountCell;
    this.totalPriceHeaderCell = totalPriceHeaderCell;
    this.totalPriceTextView = totalPriceTextView;
    this.totalTextView = totalTextView;
    this.voucherCodeTextView = voucherCodeTextView;
    this.voucherDiscountTextView = voucherDiscountTextView;
    this.voucherHeaderCell = voucherHeaderCell;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and applied to the views; a
   * null header is accepted.
   */
  public abstract void setHeader(@Nullable CheckOutHeaderModel header);

  @Nullable
  public CheckOutHeaderModel getHeader() {
    // Returns the field as currently stored, which may be null as the annotation allows.
    return mHeader;
  }

  @NonNull
  public static CheckoutHeaderPanamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckoutHeaderPanamaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated overload that takes
    // only a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutHeaderPanamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding it creates, typed here by the
    // explicit type argument.
    return ViewDataBinding.<CheckoutHeaderPanamaBinding>inflateInternal(inflater, R.layout.checkout_header_panama, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CheckoutHeaderPanamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so with attachToRoot true the inflated view
    // is added to root.
    return ViewDataBinding.<CheckoutHeaderPanamaBinding>inflateInternal(inflater, R.layout.checkout_header_panama, root, attachToRoot, component);
  }

  public static CheckoutHeaderPanamaBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutHeaderPanamaBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns the general ViewDataBinding type, so the result is cast;
    // the layout id selects the binding class built for the view.
    return (CheckoutHeaderPanamaBinding)bind(component, view, R.layout.checkout_header_panama);
  }
}
