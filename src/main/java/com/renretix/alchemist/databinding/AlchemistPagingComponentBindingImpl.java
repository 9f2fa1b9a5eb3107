/*
 * Concrete binding for the paging status layout. It looks up its views once, at construction, and
 * exposes them through the parent class's fields; it has no variables or expressions to evaluate.
 * The public constructor lets mapBindings walk the view tree into an array indexed by
 * sViewsWithIds. The private constructor then casts each slot into its field and tags the root.
 * mDirtyFlags, read and written under the instance lock, only records whether a binding pass is
 * still pending.
 */
package com.renretix.alchemist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.alchemist.R;
import com.renretix.baseui.views.PeyaButton;

public class AlchemistPagingComponentBindingImpl extends AlchemistPagingComponentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.text_message_error_paging, 2);
    sViewsWithIds.put(R.id.button_action_retry_paging, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll call sets it to 1.
   */
  private long mDirtyFlags = -1L;
  public AlchemistPagingComponentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 4 covers the root plus the three mapped ids, so the highest index used, 3, still
    // fits.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Takes any variable id, stores nothing, and still reports the variable as set.
    boolean variableSet = true;
    return variableSet;
  }

  private AlchemistPagingComponentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, which is why onFieldChange always returns false. Slots follow
    // sViewsWithIds: 3 is the retry button, 1 the progress bar and 2 the error text.
    super(bindingComponent, root, 0
        , (PeyaButton) bindings[3]
        , (ProgressBar) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
    // Marks the binding dirty and schedules a pass, so hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write from racing with the reads in hasPendingBindings and the reset in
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
    synchronized(this) {
      // Only clears the pending flag; with no bound expressions, a pass changes nothing on screen.
      mDirtyFlags = 0;
    }
  }
}
