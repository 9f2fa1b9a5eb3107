/*
 * Concrete binding for alchemist_card_view, which includes two alchemist_image_avatar_view
 * layouts. The static block tells mapBindings to fill ten slots. The root card is slot 0, the two
 * containers holding includes are slots 1 and 2, the included bindings are slots 3 and 4, and the
 * id-only views are slots 5 through 9. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to both included bindings, so the avatars refresh, report pending
 * work and follow lifecycle together with the card.
 */
package com.renretix.shoplist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renretix.alchemist.databinding.AlchemistImageAvatarViewBinding;
import com.renretix.baseui.views.PeyaCard;
import com.renretix.shoplist.R;

public class AlchemistCardViewBindingImpl extends AlchemistCardViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Parent slot 1, the start container per the constructor casts, holds one avatar include whose
    // binding lands in slot 3; slot 2, the end container, holds the other in slot 4.
    sIncludes.setIncludes(1, 
        new String[] {"alchemist_image_avatar_view"},
        new int[] {3},
        new int[] {R.layout.alchemist_image_avatar_view});
    sIncludes.setIncludes(2, 
        new String[] {"alchemist_image_avatar_view"},
        new int[] {4},
        new int[] {R.layout.alchemist_image_avatar_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_container, 5);
    sViewsWithIds.put(R.id.top_container, 6);
    sViewsWithIds.put(R.id.constraintLayout, 7);
    sViewsWithIds.put(R.id.middle_container, 8);
    sViewsWithIds.put(R.id.bottom_container, 9);
  }
  // included bindings
  @Nullable
  private final AlchemistImageAvatarViewBinding mboundView31;
  @Nullable
  private final AlchemistImageAvatarViewBinding mboundView41;
  // dirty flag
  private long mDirtyFlags = -1L;

  public AlchemistCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 must cover every slot used: 0 to 2 for tagged views, 3 and 4 for includes, and 5 to 9 for
    // id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private AlchemistCardViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[9]
        , (PeyaCard) bindings[0]
        , (ConstraintLayout) bindings[7]
        , (FrameLayout) bindings[2]
        , (LinearLayout) bindings[8]
        , (ConstraintLayout) bindings[5]
        , (FrameLayout) bindings[1]
        , (ConstraintLayout) bindings[6]
        );
    // Slots 0, 1 and 2 were found by their binding tags rather than by id, so those tags are
    // cleared now that the views are mapped.
    this.cardRootContainer.setTag(null);
    this.endContainer.setTag(null);
    this.mboundView31 = (AlchemistImageAvatarViewBinding) bindings[3];
    // Registers the included binding as a child of this one, so it is managed along with the card.
    setContainedBinding(this.mboundView31);
    this.mboundView41 = (AlchemistImageAvatarViewBinding) bindings[4];
    setContainedBinding(this.mboundView41);
    this.startContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The included bindings are invalidated before the rebind request, so one pass refreshes all
    // three.
    mboundView31.invalidateAll();
    mboundView41.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either avatar binding counts as pending for the whole card.
    if (mboundView31.hasPendingBindings()) {
        return true;
    }
    if (mboundView41.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both avatar bindings get the same lifecycle owner as the card.
    mboundView31.setLifecycleOwner(lifecycleOwner);
    mboundView41.setLifecycleOwner(lifecycleOwner);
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
    // The children run their own pending bindings after this binding's flag is cleared, in slot
    // order 3 then 4.
    executeBindingsOn(mboundView31);
    executeBindingsOn(mboundView41);
  }
}
