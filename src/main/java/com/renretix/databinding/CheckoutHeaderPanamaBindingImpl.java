package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.renretix.presenters.checkout.header.CheckOutHeaderModel;
import com.renretix.tips.view.customviews.TipsCheckoutTotalAmountView;

/**
 * Concrete binding for checkout_header_panama: slot 0 is the root; the other views are found by id.
 * Its variables are kept for the screen that reads them back; the layout binds no expression to them.
 */
public class CheckoutHeaderPanamaBindingImpl extends CheckoutHeaderPanamaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.renretix.R.id.ServiceFeeHeaderCell, 1);
    sViewsWithIds.put(com.renretix.R.id.billHeader, 2);
    sViewsWithIds.put(com.renretix.R.id.binHeaderCell, 3);
    sViewsWithIds.put(com.renretix.R.id.cashbackAmount, 4);
    sViewsWithIds.put(com.renretix.R.id.cashbackDescription, 5);
    sViewsWithIds.put(com.renretix.R.id.cashbackHeaderCell, 6);
    sViewsWithIds.put(com.renretix.R.id.cashbackIcon, 7);
    sViewsWithIds.put(com.renretix.R.id.checkoutHeaderFooter, 8);
    sViewsWithIds.put(com.renretix.R.id.discountLogoPlus, 9);
    sViewsWithIds.put(com.renretix.R.id.discountPlusAmount, 10);
    sViewsWithIds.put(com.renretix.R.id.discountPlusTextView, 11);
    sViewsWithIds.put(com.renretix.R.id.itbmsHeaderCell, 12);
    sViewsWithIds.put(com.renretix.R.id.myCartCostCell, 13);
    sViewsWithIds.put(com.renretix.R.id.plusDiscountHeaderCell, 14);
    sViewsWithIds.put(com.renretix.R.id.priceBoxContainer, 15);
    sViewsWithIds.put(com.renretix.R.id.shippingHeaderCell, 16);
    sViewsWithIds.put(com.renretix.R.id.shippingModificatedNotificationMessage, 17);
    sViewsWithIds.put(com.renretix.R.id.stampHeaderCell, 18);
    sViewsWithIds.put(com.renretix.R.id.textITBMSHeader, 19);
    sViewsWithIds.put(com.renretix.R.id.textViewBinDiscount, 20);
    sViewsWithIds.put(com.renretix.R.id.textViewBinHeader, 21);
    sViewsWithIds.put(com.renretix.R.id.textViewCheckOutHeader, 22);
    sViewsWithIds.put(com.renretix.R.id.textViewITBMSCost, 23);
    sViewsWithIds.put(com.renretix.R.id.textViewJokerDiscount, 24);
    sViewsWithIds.put(com.renretix.R.id.textViewMyCartCost, 25);
    sViewsWithIds.put(com.renretix.R.id.textViewMyCartCostHeader, 26);
    sViewsWithIds.put(com.renretix.R.id.textViewServiceFeeHeader, 27);
    sViewsWithIds.put(com.renretix.R.id.textViewServiceFeePrice, 28);
    sViewsWithIds.put(com.renretix.R.id.textViewShippingHeader, 29);
    sViewsWithIds.put(com.renretix.R.id.textViewShippingPrice, 30);
    sViewsWithIds.put(com.renretix.R.id.textViewStampDiscount, 31);
    sViewsWithIds.put(com.renretix.R.id.textViewStampHeader, 32);
    sViewsWithIds.put(com.renretix.R.id.textViewSubTotalHeader, 33);
    sViewsWithIds.put(com.renretix.R.id.textViewSubTotalPrice, 34);
    sViewsWithIds.put(com.renretix.R.id.tipsTotalAmountCell, 35);
    sViewsWithIds.put(com.renretix.R.id.totalPriceHeaderCell, 36);
    sViewsWithIds.put(com.renretix.R.id.totalPriceTextView, 37);
    sViewsWithIds.put(com.renretix.R.id.totalTextView, 38);
    sViewsWithIds.put(com.renretix.R.id.voucherCodeTextView, 39);
    sViewsWithIds.put(com.renretix.R.id.voucherDiscountTextView, 40);
    sViewsWithIds.put(com.renretix.R.id.voucherHeaderCell, 41);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CheckoutHeaderPanamaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }

  private CheckoutHeaderPanamaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (RelativeLayout) bindings[6]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[8]
        , (ImageView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (RelativeLayout) bindings[12]
        , (RelativeLayout) bindings[13]
        , (RelativeLayout) bindings[14]
        , (LinearLayout) bindings[15]
        , (RelativeLayout) bindings[16]
        , (TextView) bindings[17]
        , (RelativeLayout) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        , (TextView) bindings[25]
        , (TextView) bindings[26]
        , (TextView) bindings[27]
        , (TextView) bindings[28]
        , (TextView) bindings[29]
        , (TextView) bindings[30]
        , (TextView) bindings[31]
        , (TextView) bindings[32]
        , (TextView) bindings[33]
        , (TextView) bindings[34]
        , (TipsCheckoutTotalAmountView) bindings[35]
        , (RelativeLayout) bindings[36]
        , (TextView) bindings[37]
        , (TextView) bindings[38]
        , (TextView) bindings[39]
        , (TextView) bindings[40]
        , (RelativeLayout) bindings[41]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (166 == variableId) {
      setHeader((CheckOutHeaderModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeader(@Nullable CheckOutHeaderModel header) {
    this.mHeader = header;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(166);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
