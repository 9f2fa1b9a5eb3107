/*
 * Keeps the search bar views in step with the bound values through a bitmask of pending changes.
 * The showClear, query and hint setters each store their value, set one bit in mDirtyFlags under
 * the object lock, notify listeners and request a rebind. executeBindings later snapshots and
 * clears the mask, then touches only the views whose bits are set. Bit 0x10 stands for a full
 * refresh, so every mask test includes it and the first pass after construction writes all bound
 * views.
 */
package com.renretix.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renretix.home.BR;
import com.renretix.home.R;

public class LayoutCustomSearchBarBindingImpl extends LayoutCustomSearchBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the search icon is found by resource ID, and mapBindings puts it in slot 3; slots 0 to
    // 2 are filled from the layout's binding tags, which is why mapBindings is sized 4.
    sViewsWithIds.put(R.id.ivSearchBarSearch, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the mask to 0x10.
   */
  private long mDirtyFlags = -1L;

  public LayoutCustomSearchBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutCustomSearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (EditText) bindings[1]
        );
    // Once mapBindings has filled the array, the binding tags have served their purpose and are
    // cleared; the search icon was found by ID and is left as is.
    this.ivSearchBarClose.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtSearch.setTag(null);
    setRootTag(root);
    // Schedules the first pass so that every bound view receives its initial value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x10 is part of every mask in executeBindings, so bits
      // for single variables set earlier add nothing.
      mDirtyFlags = 0x10L;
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
    boolean variableSet = true;
    if (BR.showClear == variableId) {
      setShowClear((Boolean) variable);
    }
    else if (BR.onClearAction == variableId) {
      setOnClearAction((android.view.View.OnClickListener) variable);
    }
    else if (BR.query == variableId) {
      setQuery((String) variable);
    }
    else if (BR.hint == variableId) {
      setHint((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setShowClear(@Nullable Boolean ShowClear) {
    this.mShowClear = ShowClear;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.showClear);
    super.requestRebind();
  }
  public void setOnClearAction(@Nullable android.view.View.OnClickListener OnClearAction) {
    this.mOnClearAction = OnClearAction;
  }
  public void setQuery(@Nullable String Query) {
    this.mQuery = Query;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.query);
    super.requestRebind();
  }
  public void setHint(@Nullable String Hint) {
    this.mHint = Hint;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.hint);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during this pass marks its
      // bit for the next pass instead of having it wiped here.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean showClear = mShowClear;
    java.lang.String query = mQuery;
    java.lang.String hint = mHint;

    int ivSearchBarCloseVisibility = 0;
    boolean showClearBoolean = false;

    if ((dirtyFlags & 0x11L) != 0) {
        // read showClear.booleanValue()
        showClearBoolean = ViewDataBinding.safeUnbox(showClear);
    if((dirtyFlags & 0x11L) != 0) {
      if(showClearBoolean) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
    }
        // showClear ? View.VISIBLE : View.INVISIBLE
        ivSearchBarCloseVisibility = ((showClearBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }

    if ((dirtyFlags & 0x11L) != 0) {
      this.ivSearchBarClose.setVisibility(ivSearchBarCloseVisibility);
    }
    // Example: after only setQuery the snapshot is 0x4, so the 0x11 and 0x18 tests give zero and
    // only the text below is written.
    if ((dirtyFlags & 0x18L) != 0) {
      this.txtSearch.setHint(hint);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      TextViewBindingAdapter.setText(this.txtSearch, query);
    }
  }
}
