package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import com.renretix.shoplist.cells.shopcategory.grocerieslist.model.ViewExtensionKt;

import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;

/**
 * Concrete binding for item_payment_method_icon: slot 0 is the root, slot 1 the icon (bound by expression: the
 * network image over the placeholder), slot 2 the container found by id.
 * A new image or placeholder reloads the icon.
 */
public class ItemPaymentMethodIconBindingImpl extends ItemPaymentMethodIconBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.renretix.R.id.container, 2);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  private long mDirtyFlags = -1L;

  public ItemPaymentMethodIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemPaymentMethodIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    if (170 == variableId) {
      setNetworkImage((String) variable);
    }
    else if (172 == variableId) {
      setPlaceHolder((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNetworkImage(@Nullable String networkImage) {
    this.mNetworkImage = networkImage;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(170);
    super.requestRebind();
  }

  @Override
  public void setPlaceHolder(@Nullable Integer placeHolder) {
    this.mPlaceHolder = placeHolder;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(172);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The icon (slot 1) loads the network image over the placeholder whenever either changes.
    if ((dirtyFlags & 0x7L) != 0) {
      ViewExtensionKt.imageUrl(mboundView1, mNetworkImage, ViewDataBinding.safeUnbox(mPlaceHolder));
    }
  }
}
