/*
 * Concrete binding for alchemist_carousel_view. mapBindings fills five slots: the root
 * ConstraintLayout in slot 0 and the title, subtitle, action button and RecyclerView in slots 1 to
 * 4, as mapped in sViewsWithIds. The private constructor casts these slots in the base class's
 * parameter order. No variables are bound, so the dirty flag only records that a rebind was
 * requested and executeBindings simply clears it.
 */
package com.renretix.shoplist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.shoplist.R;

public class AlchemistCarouselViewBindingImpl extends AlchemistCarouselViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These slot numbers must match the bindings indexes cast in the private constructor; slot 0
    // is the root.
    sViewsWithIds.put(R.id.carousel_title, 1);
    sViewsWithIds.put(R.id.carousel_subtitle, 2);
    sViewsWithIds.put(R.id.carousel_action, 3);
    sViewsWithIds.put(R.id.list_carousel_component, 4);
  }
  // dirty flag
  private long mDirtyFlags = -1L;

  public AlchemistCarouselViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the slot count: the root plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AlchemistCarouselViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (PeyaButton) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (RecyclerView) bindings[4]
        , (ConstraintLayout) bindings[0]
        );
    // The root was found by its binding tag, so that tag is cleared before setRootTag associates
    // this binding with the root.
    this.rootFilterContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 marks the single flag dirty until executeBindings sets it back to 0.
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
    return true;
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
