/*
 * Holds a typed reference to every view in the checkout_header_variant layout, plus the
 * CheckOutHeaderModel bound to it, so callers reach views without id lookups. Each static inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view that is
 * already inflated instead of creating one. All view fields are final and set once in the
 * constructor. setHeader is left to a subclass, while getHeader only reads mHeader.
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

/**
 * Abstract, so the objects returned by inflate and bind are instances of a subclass, cast back to
 * this type.
 */
public abstract class CheckoutHeaderVariantBinding extends ViewDataBinding {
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

  /**
   * Typed as a plain View, so only the generic View API is available on this separator without a
   * cast.
   */
  @NonNull
  public final View checkoutSubtotalSeparator;

  @NonNull
  public final ImageView discountLogoPlus;

  @NonNull
  public final TextView discountPlusAmount;

  @NonNull
  public final TextView discountPlusTextView;

  @NonNull
  public final RelativeLayout itbmsHeaderCell;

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

  /**
   * A project custom view rather than a platform widget, so its own API is reachable here
   * directly.
   */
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
   * View parameters follow the field order, which sorts names by character code, so
   * ServiceFeeHeaderCell with its capital S comes first. Many parameters share a type, so a
   * swapped pair would still compile and would wire the wrong view. _bindingComponent, _root and
   * _localFieldCount go to ViewDataBinding unchanged.
   */
  protected CheckoutHeaderVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ServiceFeeHeaderCell, LinearLayout billHeader, RelativeLayout binHeaderCell,
      TextView cashbackAmount, TextView cashbackDescription, RelativeLayout cashbackHeaderCell,
      ImageView cashbackIcon, LinearLayout checkoutHeaderFooter, View checkoutSubtotalSeparator,
      ImageView discountLogoPlus, TextView discountPlusAmount, TextView discountPlusTextView,
      RelativeLayout itbmsHeaderCell, RelativeLayout plusDiscountHeaderCell,
      LinearLayout priceBoxContainer, RelativeLayout shippingHeaderCell,
      TextView shippingModificatedNotificationMessage, RelativeLayout stampHeaderCell,
      TextView textITBMSHeader, TextView textViewBinDiscount, TextView textViewBinHeader,
      TextView textViewCheckOutHeader, TextView textViewITBMSCost, TextView textViewJokerDiscount,
      TextView textViewServiceFeeHeader, TextView textViewServiceFeePrice,
      TextView textViewShippingHeader, TextView textViewShippingPrice,
      TextView textViewStampDiscount, TextView textViewStampHeader,
      TextView textViewSubTotalHeader, TextView textViewSubTotalPrice,
      TipsCheckoutTotalAmountView tipsTotalAmountCell, RelativeLayout totalPriceHeaderCell,
      TextView totalPriceTextView, TextView totalTextView, TextView voucherCodeTextView,
      TextView voucherDiscountTextView, RelativeLayout voucherHeaderCell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ServiceFeeHeaderCell = ServiceFeeHeaderCell;
    this.billHeader = billHeader;
    this.binHeaderCell = binHeaderCell;
    this.cashbackAmount = cashbackAmount;
    this.cashbackDescription = cashbackDescription;
    this.cashbackHeaderCell = cashbackHeaderCell;
    this.cashbackIcon = cashbackIcon;
    this.checkoutHeaderFooter = checkoutHeaderFooter;
    this.checkoutSubtotalSeparator = checkoutSubtotalSeparator;
    this.discountLogoPlus = discountLogoPlus;
    this.discountPlusAmount = discountPlusAmount;
    this.discountPlusTextView = discountPlusTextView;
    this.itbmsHeaderCell = itbmsHeaderCell;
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
   * Accepts null, so a header can be cleared as well as set.
   */
  public abstract void setHeader(@Nullable CheckOutHeaderModel header);

  @Nullable
  public CheckOutHeaderModel getHeader() {
    // Null until something assigns mHeader, since the field has no initializer.
    return mHeader;
  }

  @NonNull
  public static CheckoutHeaderVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckoutHeaderVariantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutHeaderVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is created unattached, and the caller must add it to a hierarchy
    // itself.
    return (CheckoutHeaderVariantBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.checkout_header_variant, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CheckoutHeaderVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. The binding still refers to
    // the layout's own views either way.
    return (CheckoutHeaderVariantBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.checkout_header_variant, root, attachToRoot, component);
  }

  public static CheckoutHeaderVariantBinding bind(@NonNull View view) {
    // Binds with the default component. The view must come from checkout_header_variant for the
    // cast below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutHeaderVariantBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for this view. The cast assumes
    // that binding is of this type.
    return (CheckoutHeaderVariantBinding)bind(component, view, R.layout.checkout_header_variant);
  }
}
