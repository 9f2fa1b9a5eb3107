/*
 * Concrete binding for the wallet row, whose layout declares no variables or expressions, so
 * binding only tracks a dirty flag. The constructor marks it dirty and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.renretix.fintech_checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FintechPaymentMethodWalletRowBindingImpl extends FintechPaymentMethodWalletRowBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Starts nonzero so hasPendingBindings reports true before the first pass; every read and write
   * of it happens under the instance lock.
   */
  private long mDirtyFlags = -1L;
  public FintechPaymentMethodWalletRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 1 with no id table maps just the root view into bindings[0].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FintechPaymentMethodWalletRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.renretix.wallet.delivery.checkout.PaymentMethodRadioButtonRowWidget) bindings[0]
        );
    // Clears the root's tag before setRootTag records this binding on it.
    this.walletRowContainer.setTag(null);
    setRootTag(root);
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
