/*
 * Implements the newer partner-information binding by tracking changed values in a bit mask and
 * updating only the affected views when executeBindings runs. Each setter stores its value, ORs
 * its own bit into mDirtyFlags, notifies listeners and requests a rebind; invalidateAll marks
 * everything. executeBindings snapshots and clears the mask under the lock and unboxes the two
 * Boolean flags. It then refreshes the containers through
 * InformationFragmentExtensionsKt.setRequiredInformation, the detail text views and the root's
 * visibility. mDirtyFlags is the state shared between setters and the binding pass, so every
 * access to it is synchronized.
 */
package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renretix.R;
import com.renretix.shopdetail.extension.InformationFragmentExtensionsKt;

public class LayoutPartnerInformationNewBindingImpl extends LayoutPartnerInformationNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the four label IDs to slots 8 to 11 of the bindings array so mapBindings can find them
    // by ID. Slots 0 to 7 hold the root and the views this binding writes to.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_label_address, 8);
    sViewsWithIds.put(R.id.text_label_company_name, 9);
    sViewsWithIds.put(R.id.text_label_company_number, 10);
    sViewsWithIds.put(R.id.text_label_bromatology_number, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bits 0x1 through 0x40 stand for requiredAddress, required, address, bromatologyNumber,
   * isVisible, companyNumber and companyName in that order, and 0x80 means rebind everything.
   * Starting at -1 leaves every bit set until the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public LayoutPartnerInformationNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
    // Resolves twelve views into an array. Index 0 is the root LinearLayout, 1 to 7 are the bound
    // containers and texts, and 8 to 11 are the labels listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private LayoutPartnerInformationNewBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // Each slot must hold the type it is cast to, for example slot 6 becomes
    // bromatologyNumberContainer and slot 7 becomes textBromatologyNumber. A mismatch throws
    // ClassCastException here.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[10]);
    // Tags on the root and on the views the binding updates are cleared after mapping.
    this.bromatologyNumberContainer.setTag(null);
    this.companyNameContainer.setTag(null);
    this.companyNumberContainer.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pickupInfoContainer.setTag(null);
    this.textBromatologyNumber.setTag(null);
    this.textCompanyNumber.setTag(null);
    this.textInfoAddress.setTag(null);
    setRootTag(root);
    // Runs last so the first binding pass applies every current value to all views, including
    // nulls and false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing: 0x80 alone matches every mask in executeBindings, so any
      // individual bits already pending are redundant.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the 0x80 all-bit, means a binding pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes a numeric variable ID to its typed setter and returns false for IDs this binding does
    // not handle. A value of the wrong type throws ClassCastException at the cast.
    if (96 == variableId) {
      setRequiredAddress((Boolean) variable);
    }
    else if (95 == variableId) {
      setRequired((Boolean) variable);
    }
    else if (5 == variableId) {
      setAddress((String) variable);
    }
    else if (8 == variableId) {
      setBromatologyNumber((String) variable);
    }
    else if (46 == variableId) {
      // The Boolean is unboxed for the primitive setter, so this ID needs a non-null value.
      setIsVisible((Boolean) variable);
    }
    else if (14 == variableId) {
      setCompanyNumber((String) variable);
    }
    else if (13 == variableId) {
      setCompanyName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRequiredAddress(@Nullable Boolean RequiredAddress) {
    // The field is written before the bit is set, so the pass that requestRebind schedules reads
    // the new value. notifyPropertyChanged(96) tells observers of ID 96 about the change.
    this.mRequiredAddress = RequiredAddress;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(96);
    super.requestRebind();
  }

  @Override
  public void setRequired(@Nullable Boolean Required) {
    this.mRequired = Required;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }

  @Override
  public void setAddress(@Nullable String Address) {
    this.mAddress = Address;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setBromatologyNumber(@Nullable String BromatologyNumber) {
    this.mBromatologyNumber = BromatologyNumber;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setIsVisible(boolean IsVisible) {
    this.mIsVisible = IsVisible;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public void setCompanyNumber(@Nullable String CompanyNumber) {
    this.mCompanyNumber = CompanyNumber;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setCompanyName(@Nullable String CompanyName) {
    this.mCompanyName = CompanyName;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding has no observable fields (its local field count is 0), so this returns false for
    // every ID.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen under one lock. A setter running during this pass therefore sets
    // its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean requiredAddress = mRequiredAddress;
    Boolean required = mRequired;
    String address = mAddress;
    String bromatologyNumber = mBromatologyNumber;
    boolean isVisible = mIsVisible;
    String companyNumber = mCompanyNumber;
    String companyName = mCompanyName;
    boolean requiredAddressSafeUnbox = false;
    boolean requiredSafeUnbox = false;
    int isVisibleViewVISIBLEViewGONE = 0;

    // Unboxes only when a dependent view will update; safeUnbox turns a null Boolean into false,
    // so a null flag behaves like false.
    if ((dirtyFlags & 0x85L) != 0) {
        requiredAddressSafeUnbox = safeUnbox(requiredAddress);
    }
    // 0xea joins the all-bit, required and the three values paired with it, so requiredSafeUnbox
    // is ready whenever 0x8a, 0xc2 or 0xa2 below matches. For example, after only setCompanyName,
    // dirtyFlags is 0x40. That matches 0xea and 0xc2 but not 0x8a or 0xa2, so only
    // companyNameContainer is refreshed.
    if ((dirtyFlags & 0xeaL) != 0) {
        requiredSafeUnbox = safeUnbox(required);
    }
    if ((dirtyFlags & 0x90L) != 0) {
      if((dirtyFlags & 0x90L) != 0) {
          dirtyFlags |= ((isVisible) ? (0x200L) : (0x100L));
      }
      // true shows the root LinearLayout; false uses GONE, which removes it from layout and leaves
      // no empty space.
      isVisibleViewVISIBLEViewGONE = ((isVisible) ? (View.VISIBLE) : (View.GONE));
    }

    if ((dirtyFlags & 0x8aL) != 0) {
        // Each container refreshes when either its own value or the required flag has changed.
        InformationFragmentExtensionsKt.setRequiredInformation(this.bromatologyNumberContainer, requiredSafeUnbox, bromatologyNumber);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        InformationFragmentExtensionsKt.setRequiredInformation(this.companyNameContainer, requiredSafeUnbox, companyName);
    }
    if ((dirtyFlags & 0xa2L) != 0) {
        InformationFragmentExtensionsKt.setRequiredInformation(this.companyNumberContainer, requiredSafeUnbox, companyNumber);
    }
    if ((dirtyFlags & 0x90L) != 0) {
        this.mboundView0.setVisibility(isVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x85L) != 0) {
        // The pickup container pairs the address with requiredAddress, not required, so 0x85
        // covers the all-bit, address and requiredAddress.
        InformationFragmentExtensionsKt.setRequiredInformation(this.pickupInfoContainer, requiredAddressSafeUnbox, address);
    }
    if ((dirtyFlags & 0x88L) != 0) {
        // Text views depend only on their own value bit plus the all-bit; the company name has no
        // text view here, only its container.
        TextViewBindingAdapter.setText(this.textBromatologyNumber, bromatologyNumber);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        TextViewBindingAdapter.setText(this.textCompanyNumber, companyNumber);
    }
    if ((dirtyFlags & 0x84L) != 0) {
        TextViewBindingAdapter.setText(this.textInfoAddress, address);
    }
  }
}
