/*
 * Concrete binding for the switch cell. A static table maps each child view id to a slot,
 * mapBindings uses it to fill an array of seven views from the root, and the private constructor
 * casts each slot into the matching field. Because the layout has no variables, the binding cycle
 * only sets and clears a dirty flag.
 */
package com.renretix.fintech_checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.fintech_checkout.R;

public class FintechPaymentMethodWalletSwitchCellBindingImpl extends FintechPaymentMethodWalletSwitchCellBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 0 is reserved for the root, so child ids take slots 1 to 6; for example, pmSwitch is
    // slot 4 and becomes bindings[4] below.
    sViewsWithIds.put(R.id.relativeLayoutCreditCardItem, 1);
    sViewsWithIds.put(R.id.walletLogoOld, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.pmSwitch, 4);
    sViewsWithIds.put(R.id.payment_method_widget_separator, 5);
    sViewsWithIds.put(R.id.toggleText, 6);
  }

  private long mDirtyFlags = -1L;
  public FintechPaymentMethodWalletSwitchCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: the root plus the six ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FintechPaymentMethodWalletSwitchCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base class's parameter order, not slot order, so the separator from
    // slot 5 comes ahead of the switch from slot 4.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[5]
        , (androidx.appcompat.widget.SwitchCompat) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        );
    this.paymentMethodWalletWidget.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a pass, so hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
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
