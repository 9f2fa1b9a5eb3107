package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.RelativeLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import com.renretix.activities.customviews.splitaddress.SplitAddressView;
import com.renretix.addresses.create.AddressFormViewModel;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.components.views.edittext.LabeledEditText;
import com.renretix.baseui.views.PeyaButton;

/**
 * Concrete binding for address_form: slot 0 is the root; the other views are found by id.
 * Its variables are kept for the screen that reads them back; the layout binds no expression to them.
 */
public class AddressFormBindingImpl extends AddressFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.renretix.R.id.aliasField, 1);
    sViewsWithIds.put(com.renretix.R.id.aptField, 2);
    sViewsWithIds.put(com.renretix.R.id.cityField, 3);
    sViewsWithIds.put(com.renretix.R.id.content, 4);
    sViewsWithIds.put(com.renretix.R.id.cornerField, 5);
    sViewsWithIds.put(com.renretix.R.id.customPrimaryToolbar, 6);
    sViewsWithIds.put(com.renretix.R.id.neighborhoodField, 7);
    sViewsWithIds.put(com.renretix.R.id.nestedScroll, 8);
    sViewsWithIds.put(com.renretix.R.id.notesField, 9);
    sViewsWithIds.put(com.renretix.R.id.numberField, 10);
    sViewsWithIds.put(com.renretix.R.id.phoneField, 11);
    sViewsWithIds.put(com.renretix.R.id.saveAddressButton, 12);
    sViewsWithIds.put(com.renretix.R.id.saveAddressButtonContent, 13);
    sViewsWithIds.put(com.renretix.R.id.splitAddressField, 14);
    sViewsWithIds.put(com.renretix.R.id.streetField, 15);
    sViewsWithIds.put(com.renretix.R.id.streetTypeField, 16);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public AddressFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private AddressFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LabeledEditText) bindings[1]
        , (LabeledEditText) bindings[2]
        , (LabeledEditText) bindings[3]
        , (RelativeLayout) bindings[4]
        , (LabeledEditText) bindings[5]
        , (CustomPrimaryToolbar) bindings[6]
        , (LabeledEditText) bindings[7]
        , (NestedScrollView) bindings[8]
        , (LabeledEditText) bindings[9]
        , (LabeledEditText) bindings[10]
        , (LabeledEditText) bindings[11]
        , (PeyaButton) bindings[12]
        , (RelativeLayout) bindings[13]
        , (SplitAddressView) bindings[14]
        , (LabeledEditText) bindings[15]
        , (LabeledEditText) bindings[16]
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
    if (155 == variableId) {
      setViewModel((AddressFormViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AddressFormViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
