/*
 * Builds the information-content binding: it finds its eleven views once by ID and tracks a dirty
 * flag, with no variables or observables. mapBindings gives an eleven-slot array whose slot 0 is
 * the root ConstraintLayout, stored as screenContent, and whose other slots follow sViewsWithIds.
 * After the casts the constructor retags the root and calls invalidateAll, and the resulting
 * executeBindings only clears the flag.
 */
package com.renretix.challenges.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.challenges.R;

public class LayoutInformationContentBindingImpl extends LayoutInformationContentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is kept for the root, so IDs are numbered 1 to 10; for example, termsAndConditionsLink
   * is slot 8.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbarSeparator, 2);
    sViewsWithIds.put(R.id.infoTitle, 3);
    sViewsWithIds.put(R.id.titleSeparator, 4);
    sViewsWithIds.put(R.id.infoSubtitle, 5);
    sViewsWithIds.put(R.id.subtitleSeparator, 6);
    sViewsWithIds.put(R.id.listConditions, 7);
    sViewsWithIds.put(R.id.termsAndConditionsLink, 8);
    sViewsWithIds.put(R.id.glStart, 9);
    sViewsWithIds.put(R.id.glEnd, 10);
  }

  public LayoutInformationContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 covers the root plus ten mapped IDs; a new ID needs this count raised as well.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private LayoutInformationContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read in the base constructor's parameter order: glEnd from slot 10 first, then
    // glStart from slot 9.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[4]
        , (com.renretix.baseui.components.views.CustomPrimaryToolbar) bindings[1]
        , (android.view.View) bindings[2]
        );
    // The root is screenContent, so its mapping tag is cleared here and replaced by this binding
    // through setRootTag.
    this.screenContent.setTag(null);
    setRootTag(root);
    // Queues the first binding pass; until it runs, hasPendingBindings returns true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is used, overwriting the all-ones start value.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same monitor that guards every write to mDirtyFlags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable ID without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flag is the whole binding step; no view is updated.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
