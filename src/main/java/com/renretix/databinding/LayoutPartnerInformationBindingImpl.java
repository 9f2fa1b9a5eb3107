package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

/**
 * Concrete binding for layout_partner_information: slot 0 is the root; the other views are found by id.
 * Its variables are kept for the screen that reads them back; the layout binds no expression to them.
 */
public class LayoutPartnerInformationBindingImpl extends LayoutPartnerInformationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.renretix.R.id.bromatologyNumberContainer, 1);
    sViewsWithIds.put(com.renretix.R.id.companyNameContainer, 2);
    sViewsWithIds.put(com.renretix.R.id.companyNumberContainer, 3);
    sViewsWithIds.put(com.renretix.R.id.pickupInfoContainer, 4);
    sViewsWithIds.put(com.renretix.R.id.textBromatologyNumber, 5);
    sViewsWithIds.put(com.renretix.R.id.textCompanyName, 6);
    sViewsWithIds.put(com.renretix.R.id.textCompanyNumber, 7);
    sViewsWithIds.put(com.renretix.R.id.textInfoAddress, 8);
    sViewsWithIds.put(com.renretix.R.id.textLabelAddress, 9);
    sViewsWithIds.put(com.renretix.R.id.textLabelBromatologyNumber, 10);
    sViewsWithIds.put(com.renretix.R.id.textLabelCompanyName, 11);
    sViewsWithIds.put(com.renretix.R.id.textLabelCompanyNumber, 12);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LayoutPartnerInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private LayoutPartnerInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x40L;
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
    if (5 == variableId) {
      setAddress((String) variable);
    }
    else if (8 == variableId) {
      setBromatologyNumber((String) variable);
    }
    else if (13 == variableId) {
      setCompanyName((String) variable);
    }
    else if (14 == variableId) {
      setCompanyNumber((String) variable);
    }
    else if (95 == variableId) {
      setRequired((Boolean) variable);
    }
    else if (96 == variableId) {
      setRequiredAddress((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAddress(@Nullable String Address) {
    this.mAddress = Address;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setBromatologyNumber(@Nullable String BromatologyNumber) {
    this.mBromatologyNumber = BromatologyNumber;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setCompanyName(@Nullable String CompanyName) {
    this.mCompanyName = CompanyName;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setCompanyNumber(@Nullable String CompanyNumber) {
    this.mCompanyNumber = CompanyNumber;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setRequired(@Nullable Boolean Required) {
    this.mRequired = Required;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }

  @Override
  public void setRequiredAddress(@Nullable Boolean RequiredAddress) {
    this.mRequiredAddress = RequiredAddress;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(96);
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
