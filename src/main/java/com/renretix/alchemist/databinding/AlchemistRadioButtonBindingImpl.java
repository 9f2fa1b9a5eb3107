/*
 * Concrete binding for the single-radio-button layout; it binds only the root view and evaluates
 * nothing. mapBindings fills a one-slot array holding the root, which the private constructor
 * casts to the parent's radioButton field before it tags the root and marks the binding dirty.
 * mDirtyFlags records only whether a pass is pending, and every access to it holds the instance
 * lock.
 */
package com.renretix.alchemist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.alchemist.ui.view.custom.AlchemistRadioButton;

public class AlchemistRadioButtonBindingImpl extends AlchemistRadioButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because no child views need lookup by id; the root alone is bound.
    sViewsWithIds = null;
  }

  /**
   * All bits set at first, so the binding reads as pending before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  public AlchemistRadioButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot is enough, because the root, at index 0, is the only view bound.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id is accepted and discarded, and the call still reports true.
    boolean variableSet = true;
    return variableSet;
  }

  private AlchemistRadioButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, so onFieldChange has nothing to react to.
    super(bindingComponent, root, 0
        , (AlchemistRadioButton) bindings[0]
        );
    this.radioButton.setTag(null);
    // Keeps this binding on the root button so it can be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Guarded so it cannot race with the flag check and reset in the other two methods.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the pending flag, since no expressions are bound.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
