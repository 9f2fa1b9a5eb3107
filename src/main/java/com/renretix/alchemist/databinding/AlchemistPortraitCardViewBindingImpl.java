/*
 * Concrete binding for the portrait card layout. It resolves all nine views once, when it is
 * constructed, and keeps no variables or expressions. mapBindings fills an array of nine slots:
 * slot 0 is the root card and the ids in sViewsWithIds take slots 1 to 8. The private constructor
 * casts those slots into the parent's fields. Because the root is itself a bound field, there is
 * no separate root field here. mDirtyFlags only tracks whether a pass is pending, and all access
 * to it holds the instance lock.
 */
package com.renretix.alchemist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.alchemist.R;
import com.renretix.baseui.views.PeyaCard;

public class AlchemistPortraitCardViewBindingImpl extends AlchemistPortraitCardViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_container, 1);
    sViewsWithIds.put(R.id.image_container, 2);
    sViewsWithIds.put(R.id.tags_container, 3);
    sViewsWithIds.put(R.id.title_container, 4);
    sViewsWithIds.put(R.id.price_container, 5);
    sViewsWithIds.put(R.id.price_before_container, 6);
    sViewsWithIds.put(R.id.pum_container, 7);
    sViewsWithIds.put(R.id.clickable_frame, 8);
  }

  /**
   * All bits set at first, so hasPendingBindings returns true until a pass runs.
   */
  private long mDirtyFlags = -1L;
  public AlchemistPortraitCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 9 is the root plus the eight mapped ids, so index 8 is the last valid slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and keeps nothing, yet returns true.
    boolean variableSet = true;
    return variableSet;
  }

  private AlchemistPortraitCardViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields. Slot 0, the root, becomes cardContainer; the other slots follow the
    // constructor's parameter order, not their numeric order.
    super(bindingComponent, root, 0
        , (PeyaCard) bindings[0]
        , (FrameLayout) bindings[8]
        , (FrameLayout) bindings[2]
        , (FrameLayout) bindings[6]
        , (FrameLayout) bindings[5]
        , (FrameLayout) bindings[7]
        , (LinearLayout) bindings[3]
        , (FrameLayout) bindings[4]
        , (FrameLayout) bindings[1]
        );
    this.cardContainer.setTag(null);
    // Stores this binding on the root card so it can be found again from that view.
    setRootTag(root);
    // Sets the dirty flag to 1 and schedules a pass right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locked so the flag cannot be changed midway by hasPendingBindings or executeBindings on
    // another thread.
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
    // Just clears the flag; there is nothing to write into the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
