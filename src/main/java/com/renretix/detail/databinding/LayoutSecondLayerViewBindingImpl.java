/*
 * Switches between a loading shimmer and the RecyclerView according to the loading flag. The root
 * RelativeLayout holds the RecyclerView in slot 1 and the shimmer binding in slot 2. That shimmer
 * binding is also observed as local field 0, so changes inside it mark this binding dirty.
 * setLoading, invalidateAll and shimmer changes set bits in mDirtyFlags. executeBindings clears
 * those bits, sets both visibilities when needed, then runs the shimmer's own pass.
 */
package com.renretix.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renretix.detail.BR;
import com.renretix.detail.R;

public class LayoutSecondLayerViewBindingImpl extends LayoutSecondLayerViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are three slots: 0 is the root, 1 the RecyclerView and 2 the shimmer include.
    // setIncludes records the include as a direct child of the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"second_layer_shimmer"},
        new int[] {2},
        new int[] {R.layout.second_layer_shimmer});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // long field to indicate when bindings are dirty
  private long mDirtyFlags = -1L;

  public LayoutSecondLayerViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutSecondLayerViewBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.renretix.detail.databinding.SecondLayerShimmerBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of the shimmer binding.
    setContainedBinding(this.progressBar);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 means the shimmer binding changed, 0x2 means loading changed, and 0x4 means a full
      // rebind. The initial value of -1 keeps all bits set until this call.
      mDirtyFlags = 4L;
    }
    progressBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (progressBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // A value that is neither Boolean nor null throws ClassCastException, and unknown ids return
    // false.
    if (BR.loading == variableId) {
      setLoading((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLoading(@Nullable Boolean Loading) {
    this.mLoading = Loading;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.loading);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    progressBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeProgressBar((com.renretix.detail.databinding.SecondLayerShimmerBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProgressBar(SecondLayerShimmerBinding ProgressBar, int fieldId) {
    switch (fieldId) {
      // Any property change in the shimmer binding (BR._all) sets bit 0x1 and returns true so a
      // rebind is requested. Other field ids are ignored.
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean loading = mLoading;
    int loadingViewGONERecyclerViewVISIBLE = 0;
    int progressBarRootViewVISIBLERecyclerViewGONE = 0;

    // The mask 0x6 covers only loading and a full rebind. If bit 0x1 is the only one set, the
    // visibility update is skipped and only executeBindingsOn runs.
    if ((dirtyFlags & 0x6L) != 0) {



        // read safeUnbox(loading)
        boolean loadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loading);
      if((dirtyFlags & 0x6L) != 0) {
        if(loadingBoolean) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
      }


        // read safeUnbox(loading) ? View.GONE : View.VISIBLE
        loadingViewGONERecyclerViewVISIBLE = ((loadingBoolean) ? (android.view.View.GONE) : (View.VISIBLE));
        // read safeUnbox(loading) ? View.VISIBLE : View.GONE
        progressBarRootViewVISIBLERecyclerViewGONE = ((loadingBoolean) ? (android.view.View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.progressBar.getRoot().setVisibility(progressBarRootViewVISIBLERecyclerViewGONE);
      this.recyclerView.setVisibility(loadingViewGONERecyclerViewVISIBLE);
    }
    executeBindingsOn(progressBar);
  }
}
