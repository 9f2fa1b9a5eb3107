package com.renretix.location_flows.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import android.widget.EditText;
import android.widget.FrameLayout;
import com.google.android.material.textfield.TextInputLayout;

import com.renretix.location_flows.BR;
import com.renretix.location_flows.R;
import com.renretix.location_flows.bdui.delivery.viewmodels.AddressFormViewModelBase;

/**
 * The layout's views by id (slot 0 is the root); the box shows the view model's chosen place
 * (autocompleteFormattedText, observed in slot 0) and a tap on it opens the autocomplete.
 */
public class LocationFlowAddressFieldAutocompleteBindingImpl extends LocationFlowAddressFieldAutocompleteBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.address_box, 1);
    sViewsWithIds.put(R.id.address_input_layout, 2);
  }

  private long mDirtyFlags = -1L;

  public LocationFlowAddressFieldAutocompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LocationFlowAddressFieldAutocompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (EditText) bindings[1]
        , (TextInputLayout) bindings[2]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;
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
    if (BR.viewModel == variableId) {
      setViewModel((AddressFormViewModelBase) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable AddressFormViewModelBase viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AddressFormViewModelBase viewModel = mViewModel;
    String text = null;
    if ((dirtyFlags & 7L) != 0) {
      LiveData<String> formattedText = viewModel != null ? viewModel.getAutocompleteFormattedText() : null;
      updateLiveDataRegistration(0, formattedText);
      if (formattedText != null) {
        text = formattedText.getValue();
      }
    }
    if ((dirtyFlags & 6L) != 0) {
      this.addressBox.setOnClickListener(viewModel != null ? view -> viewModel.openAutocompleteView() : null);
    }
    if ((dirtyFlags & 7L) != 0) {
      TextViewBindingAdapter.setText(this.addressBox, text);
    }
  }
}
