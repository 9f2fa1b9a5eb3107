/*
 * Implements the activity_review_sample binding by locating views only. The constructor fills the
 * four view fields, and the dirty-flag logic has nothing to refresh. executeBindings just clears
 * the mask, so a rebind pass leaves the views unchanged.
 */
package com.renretix.tips.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.tips.R;

public class ActivityReviewSampleBindingImpl extends ActivityReviewSampleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // The non-root views are found by id and put in slots 1 to 3; the root layout is slot 0. The
      // button is slot 3 and the container slot 2, which is why the constructor's casts run out of
      // slot order.
      sViewsWithIds.put(R.id.review_sample_title, 1);
      sViewsWithIds.put(R.id.tip_widget_layout, 2);
      sViewsWithIds.put(R.id.send_tip_button, 3);
  }

  public ActivityReviewSampleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityReviewSampleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local field slots, so nothing is ever registered for onFieldChange to handle.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        , (Button) bindings[3]
        , (FrameLayout) bindings[2]
        );
    this.reviewSampleRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used. It only marks a pending pass, so hasPendingBindings reports
        // true until executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
      // Clearing the mask is the only effect of a pass; it ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
