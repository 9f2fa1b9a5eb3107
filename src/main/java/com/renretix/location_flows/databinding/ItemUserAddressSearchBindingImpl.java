/*
 * Fills the search-item binding by walking the inflated tree once and keeps a single dirty flag,
 * because no variables or expressions are bound. The public constructor builds the view array with
 * mapBindings, and the private one hands those views to the superclass. It then registers the
 * binding on the root and invalidates it, so the first executeBindings pass is scheduled.
 */
package com.renretix.location_flows.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.location_flows.R;

public class ItemUserAddressSearchBindingImpl extends ItemUserAddressSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is reserved for
    // the root, so the root arrives as bindings[0].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_place_type, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.subtitle, 3);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true before the first executeBindings; the
   * constructor's invalidateAll then narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public ItemUserAddressSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the flag: with nothing bound there are no view updates to apply.
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Accepts any variable id and stores nothing, since this binding keeps no variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    return variableSet;
  }

  private ItemUserAddressSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The zero local-field count means no observable is watched, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Clears the root's tag after mapping; setRootTag then attaches this binding to the root view
    // so it can be looked up from that view later.
    this.itemAutocompletePrediction.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
