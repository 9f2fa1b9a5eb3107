package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.renretix.baseui.components.spinner.CustomSpinner;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.checkout.cardform.viewmodel.CardFormEventViewModel;
import com.renretix.checkout.cardform.viewmodel.CardFormViewModel;

/**
 * Concrete binding for fragment_card_form_control: slot 0 is the root; the other views are found by id.
 * Its variables are kept for the screen that reads them back; the layout binds no expression to them.
 */
public class FragmentCardFormControlBindingImpl extends FragmentCardFormControlBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.renretix.R.id.buttonAcceptOnlinePayment, 1);
    sViewsWithIds.put(com.renretix.R.id.editTextCardNumber, 2);
    sViewsWithIds.put(com.renretix.R.id.editTextDocNumber, 3);
    sViewsWithIds.put(com.renretix.R.id.editTextNameOnCard, 4);
    sViewsWithIds.put(com.renretix.R.id.editTextSecurityCode, 5);
    sViewsWithIds.put(com.renretix.R.id.imageViewCardScan, 6);
    sViewsWithIds.put(com.renretix.R.id.imageViewOnlinePaymentHeader, 7);
    sViewsWithIds.put(com.renretix.R.id.imageViewSecurityCode, 8);
    sViewsWithIds.put(com.renretix.R.id.paymentOptionRecyclerView, 9);
    sViewsWithIds.put(com.renretix.R.id.relativeLayoutOnlinePaymentMethod, 10);
    sViewsWithIds.put(com.renretix.R.id.scrollViewOnlinePaymentMethod, 11);
    sViewsWithIds.put(com.renretix.R.id.spinnerExpirationMonth, 12);
    sViewsWithIds.put(com.renretix.R.id.spinnerExpirationYear, 13);
    sViewsWithIds.put(com.renretix.R.id.textViewCardNumber, 14);
    sViewsWithIds.put(com.renretix.R.id.textViewDocNumber, 15);
    sViewsWithIds.put(com.renretix.R.id.textViewExpiration, 16);
    sViewsWithIds.put(com.renretix.R.id.textViewExpirationSeparator, 17);
    sViewsWithIds.put(com.renretix.R.id.textViewNameOnCard, 18);
    sViewsWithIds.put(com.renretix.R.id.textViewOnlinePaymentHeader, 19);
    sViewsWithIds.put(com.renretix.R.id.textViewSecurityCode, 20);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentCardFormControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private FragmentCardFormControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (PeyaButton) bindings[1]
        , (AppCompatEditText) bindings[2]
        , (AppCompatEditText) bindings[3]
        , (AppCompatEditText) bindings[4]
        , (AppCompatEditText) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[8]
        , (RecyclerView) bindings[9]
        , (RelativeLayout) bindings[10]
        , (NestedScrollView) bindings[11]
        , (CustomSpinner) bindings[12]
        , (CustomSpinner) bindings[13]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[16]
        , (AppCompatTextView) bindings[17]
        , (AppCompatTextView) bindings[18]
        , (AppCompatTextView) bindings[19]
        , (AppCompatTextView) bindings[20]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
    if (155 == variableId) {
      setViewModel((CardFormViewModel) variable);
    }
    else if (165 == variableId) {
      setFontsUtil((FontsUtil) variable);
    }
    else if (164 == variableId) {
      setEventViewModel((CardFormEventViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CardFormViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(155);
    super.requestRebind();
  }

  @Override
  public void setFontsUtil(@Nullable FontsUtil fontsUtil) {
    this.mFontsUtil = fontsUtil;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(165);
    super.requestRebind();
  }

  @Override
  public void setEventViewModel(@Nullable CardFormEventViewModel eventViewModel) {
    this.mEventViewModel = eventViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(164);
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
