/*
 * Concrete binding for the radio group layout. It looks up the views once and binds no variables.
 * mapBindings fills four slots: slot 0 is the root FrameLayout, kept in mboundView0, and slots 1
 * to 3 come from sViewsWithIds. The private constructor casts slots 1 to 3 into the parent's
 * fields, tags the root and marks the binding dirty. mDirtyFlags, always touched under the
 * instance lock, only says whether a pass is pending.
 */
package com.renretix.alchemist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.alchemist.R;
import com.renretix.alchemist.ui.view.custom.AlchemistRadioGroup;

public class AlchemistRadioGroupBindingImpl extends AlchemistRadioGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_view, 1);
    sViewsWithIds.put(R.id.scrollable_radio_group, 2);
    sViewsWithIds.put(R.id.radio_group, 3);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts with every bit set, so a pass counts as pending from the start.
   */
  private long mDirtyFlags = -1L;
  public AlchemistRadioGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus three ids, so index 3 is the highest valid one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  private AlchemistRadioGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields; slot 3 goes to radioGroup, 1 to scrollView and 2 to
    // scrollableRadioGroup.
    super(bindingComponent, root, 0
        , (AlchemistRadioGroup) bindings[3]
        , (HorizontalScrollView) bindings[1]
        , (AlchemistRadioGroup) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so it can be retrieved from it later.
    setRootTag(root);
    // Sets the flag to 1 and schedules a pass, so hasPendingBindings is true until executeBindings
    // clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock orders this write against the check in hasPendingBindings and the reset in
    // executeBindings.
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
    // Only resets the flag; a pass has no expressions to apply.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
