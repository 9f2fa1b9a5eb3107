package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.baseui.components.views.PeyaTextInputLayout;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.checkout.cardform.viewmodel.CardFormEventViewModel;
import com.renretix.checkout.cardform.viewmodel.CardFormViewModel;

/**
 * Concrete binding for fragment_card_form: slot 0 is the root; the other views are found by id.
 * Its variables are kept for the screen that reads them back; the layout binds no expression to them.
 */
public class FragmentCardFormBindingImpl extends FragmentCardFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.renretix.R.id.cardFormLegend, 1);
    sViewsWithIds.put(com.renretix.R.id.cardFormPaymentBrand, 2);
    sViewsWithIds.put(com.renretix.R.id.cardNumberField, 3);
    sViewsWithIds.put(com.renretix.R.id.cardNumberTextField, 4);
    sViewsWithIds.put(com.renretix.R.id.cardScanButton, 5);
    sViewsWithIds.put(com.renretix.R.id.documentField, 6);
    sViewsWithIds.put(com.renretix.R.id.documentTextField, 7);
    sViewsWithIds.put(com.renretix.R.id.expirationField, 8);
    sViewsWithIds.put(com.renretix.R.id.expirationTextField, 9);
    sViewsWithIds.put(com.renretix.R.id.guideline, 10);
    sViewsWithIds.put(com.renretix.R.id.holderNameField, 11);
    sViewsWithIds.put(com.renretix.R.id.holderNameTextField, 12);
    sViewsWithIds.put(com.renretix.R.id.paymentOptionRecyclerView, 13);
    sViewsWithIds.put(com.renretix.R.id.securityCodeField, 14);
    sViewsWithIds.put(com.renretix.R.id.securityCodeTextField, 15);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentCardFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentCardFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        , (TextInputLayout) bindings[3]
        , (TextInputEditText) bindings[4]
        , (ImageView) bindings[5]
        , (TextInputLayout) bindings[6]
        , (TextInputEditText) bindings[7]
        , (PeyaTextInputLayout) bindings[8]
        , (TextInputEditText) bindings[9]
        , (Guideline) bindings[10]
        , (TextInputLayout) bindings[11]
        , (TextInputEditText) bindings[12]
        , (RecyclerView) bindings[13]
        , (PeyaTextInputLayout) bindings[14]
        , (TextInputEditText) bindings[15]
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
    if (164 == variableId) {
      setEventViewModel((CardFormEventViewModel) variable);
    }
    else if (165 == variableId) {
      setFontsUtil((FontsUtil) variable);
    }
    else if (155 == variableId) {
      setViewModel((CardFormViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEventViewModel(@Nullable CardFormEventViewModel eventViewModel) {
    this.mEventViewModel = eventViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(164);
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
  public void setViewModel(@Nullable CardFormViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(155);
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
