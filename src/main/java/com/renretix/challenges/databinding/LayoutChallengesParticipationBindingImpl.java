/*
 * Builds the participation-screen binding by looking up its thirteen views once and storing them,
 * with a dirty flag but no variables to bind. mapBindings returns an array in which slot 0 is the
 * root ConstraintLayout, which becomes screenContent, and slots 1 to 12 follow sViewsWithIds. The
 * constructor then clears the root's mapping tag, records itself on the root and calls
 * invalidateAll, so a single empty binding pass follows.
 */
package com.renretix.challenges.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.challenges.R;

public class LayoutChallengesParticipationBindingImpl extends LayoutChallengesParticipationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers are the indexes the constructor reads; for example, R.id.list_options at 7 makes
   * listOptions come from bindings[7].
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbarSeparator, 2);
    sViewsWithIds.put(R.id.image_left, 3);
    sViewsWithIds.put(R.id.image_right, 4);
    sViewsWithIds.put(R.id.challenge_title, 5);
    sViewsWithIds.put(R.id.challenge_subtitle, 6);
    sViewsWithIds.put(R.id.list_options, 7);
    sViewsWithIds.put(R.id.footer_title, 8);
    sViewsWithIds.put(R.id.footer_subtitle, 9);
    sViewsWithIds.put(R.id.glStart, 10);
    sViewsWithIds.put(R.id.glEnd, 11);
    sViewsWithIds.put(R.id.group_data, 12);
  }

  public LayoutChallengesParticipationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the root plus twelve ID-mapped views and must match the highest slot plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private LayoutChallengesParticipationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Casts follow the base constructor's parameter order, so slots are read out of sequence:
    // challengeSubtitle takes slot 6 before challengeTitle takes slot 5.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Group) bindings[12]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.renretix.baseui.components.views.CustomPrimaryToolbar) bindings[1]
        , (android.view.View) bindings[2]
        );
    // screenContent is the root itself, slot 0, so clearing its tag removes the mapping marker
    // before setRootTag stores this binding there.
    this.screenContent.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and queues a rebind, so hasPendingBindings stays true until the
    // queued pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag in use, because no variables or observables exist.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the lock shared with invalidateAll and executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable ID and reports it as set, with nothing stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The binding pass only resets the flag; no view property is written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
