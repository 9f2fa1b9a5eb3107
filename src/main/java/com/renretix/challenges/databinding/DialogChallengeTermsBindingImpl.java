/*
 * Builds the concrete terms-dialog binding: it finds every view once by ID and keeps a dirty flag,
 * but has no variables to push into the views. mapBindings fills a seven-slot array in which slot
 * 0 is the root RelativeLayout and slots 1 to 6 follow sViewsWithIds, and the private constructor
 * casts each slot into its base-class field. Construction ends with invalidateAll, which schedules
 * one executeBindings pass that only clears the flag.
 */
package com.renretix.challenges.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.challenges.R;

public class DialogChallengeTermsBindingImpl extends DialogChallengeTermsBinding {
  /**
   * The layout includes no other binding layouts, so mapBindings gets no include table.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view ID to its slot in the bindings array; slot 0 is kept for the root, so the
   * numbering starts at 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.pb_loading, 1);
    sViewsWithIds.put(R.id.terms_title, 2);
    sViewsWithIds.put(R.id.terms_text, 3);
    sViewsWithIds.put(R.id.btn_accept, 4);
    sViewsWithIds.put(R.id.glStart, 5);
    sViewsWithIds.put(R.id.glEnd, 6);
  }
  // views
  @NonNull
  private final RelativeLayout boundRootLayout;

  public DialogChallengeTermsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 7 counts the root plus the six IDs above; adding a view to sViewsWithIds without raising
    // it would push an index out of range.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogChallengeTermsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers must match sViewsWithIds; for example, btnAccept reads slot 4 because
    // R.id.btn_accept was put at 4.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.ProgressBar) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.boundRootLayout = (RelativeLayout) bindings[0];
    // Drops the tag the root carried for mapping; setRootTag then stores this binding on the root
    // so a later bind on the same view can reuse it.
    this.boundRootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests a rebind, so hasPendingBindings is true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With no variables, bit 0 alone stands for "needs binding"; this replaces the initial
      // all-ones value.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flag under the same lock that invalidateAll and executeBindings use when writing
      // it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable ID is reported as set, although nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all that binding does here; no view properties are written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
