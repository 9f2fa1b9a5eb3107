package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.models.models.payment.CreditCard;
import com.renretix.plus.viewmodel.PlusSubscribeViewModel;

/**
 * Concrete binding for fragment_billing_info: slot 0 is the root, slot 20 the included credit_card_item (billingInfoSelectedCardView); the other views are found by id.
 * Its variables are kept for the screen that reads them back; the layout binds no expression to them.
 */
public class FragmentBillingInfoBindingImpl extends FragmentBillingInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    sIncludes.setIncludes(18,
        new String[] {"credit_card_item"},
        new int[] {20},
        new int[] {com.renretix.R.layout.credit_card_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.renretix.R.id.billingInfoAddCardButton, 1);
    sViewsWithIds.put(com.renretix.R.id.billingInfoAddCardHeader, 2);
    sViewsWithIds.put(com.renretix.R.id.billingInfoBillingHeaderText, 3);
    sViewsWithIds.put(com.renretix.R.id.billingInfoButtonConfirmLayout, 4);
    sViewsWithIds.put(com.renretix.R.id.billingInfoChangeCardButton, 5);
    sViewsWithIds.put(com.renretix.R.id.billingInfoChangeCardButtonText, 6);
    sViewsWithIds.put(com.renretix.R.id.billingInfoChangeCardSeparator, 7);
    sViewsWithIds.put(com.renretix.R.id.billingInfoCustomToolbar, 8);
    sViewsWithIds.put(com.renretix.R.id.billingInfoDescriptionText, 9);
    sViewsWithIds.put(com.renretix.R.id.billingInfoFormFields, 10);
    sViewsWithIds.put(com.renretix.R.id.billingInfoFragmentContainer, 11);
    sViewsWithIds.put(com.renretix.R.id.billingInfoFragmentsContainer, 12);
    sViewsWithIds.put(com.renretix.R.id.billingInfoHeaderLayout, 13);
    sViewsWithIds.put(com.renretix.R.id.billingInfoHeaderLogoPlus, 14);
    sViewsWithIds.put(com.renretix.R.id.billingInfoHeaderNamePlus, 15);
    sViewsWithIds.put(com.renretix.R.id.billingInfoHeaderText, 16);
    sViewsWithIds.put(com.renretix.R.id.billingInfoPaymentInfoText, 17);
    sViewsWithIds.put(com.renretix.R.id.billingInfoRelativeLayout, 18);
    sViewsWithIds.put(com.renretix.R.id.billingInfoScrollView, 19);
    sViewsWithIds.put(com.renretix.R.id.billingInfoSubscribeButton, 21);
    sViewsWithIds.put(com.renretix.R.id.billingInfoTermsAndConditionsButton, 22);
    sViewsWithIds.put(com.renretix.R.id.billingInfoTermsAndConditionsLinearLayout, 23);
    sViewsWithIds.put(com.renretix.R.id.billingInfoTermsAndConditionsText, 24);
    sViewsWithIds.put(com.renretix.R.id.headerLineSeparator, 25);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentBillingInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private FragmentBillingInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (LinearLayoutCompat) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (FrameLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (View) bindings[7]
        , (Toolbar) bindings[8]
        , (AppCompatTextView) bindings[9]
        , (RecyclerView) bindings[10]
        , (LinearLayout) bindings[11]
        , (FrameLayout) bindings[12]
        , (RelativeLayout) bindings[13]
        , (AppCompatImageView) bindings[14]
        , (AppCompatTextView) bindings[15]
        , (RelativeLayout) bindings[16]
        , (AppCompatTextView) bindings[17]
        , (RelativeLayout) bindings[18]
        , (NestedScrollView) bindings[19]
        , (CreditCardItemBinding) bindings[20]
        , (PeyaButton) bindings[21]
        , (AppCompatTextView) bindings[22]
        , (LinearLayoutCompat) bindings[23]
        , (AppCompatTextView) bindings[24]
        , (View) bindings[25]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.billingInfoSelectedCardView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    billingInfoSelectedCardView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (billingInfoSelectedCardView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (161 == variableId) {
      setCreditCard((CreditCard) variable);
    }
    else if (155 == variableId) {
      setViewModel((PlusSubscribeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCreditCard(@Nullable CreditCard creditCard) {
    this.mCreditCard = creditCard;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(161);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable PlusSubscribeViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(155);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    billingInfoSelectedCardView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(billingInfoSelectedCardView);
  }
}
