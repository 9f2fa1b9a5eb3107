package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.card.MaterialCardView;
import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.shopdetail.cells.discountproducts.DiscountProductViewModel;

/**
 * Concrete binding for discount_product_view: slot 0 is the root; the other views are found by id.
 * Its variables are kept for the screen that reads them back; the layout binds no expression to them.
 */
public class DiscountProductViewBindingImpl extends DiscountProductViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.renretix.R.id.bookmarkButton, 1);
    sViewsWithIds.put(com.renretix.R.id.container, 2);
    sViewsWithIds.put(com.renretix.R.id.imageDiscProduct, 3);
    sViewsWithIds.put(com.renretix.R.id.productRootContainer, 4);
    sViewsWithIds.put(com.renretix.R.id.tvDiscountPrice, 5);
    sViewsWithIds.put(com.renretix.R.id.tvOriginalPrice, 6);
    sViewsWithIds.put(com.renretix.R.id.tvProdDescription, 7);
    sViewsWithIds.put(com.renretix.R.id.tvProdName, 8);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DiscountProductViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DiscountProductViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (RoundedImageView) bindings[3]
        , (MaterialCardView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    if (162 == variableId) {
      setDiscountViewModel((DiscountProductViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDiscountViewModel(@Nullable DiscountProductViewModel discountViewModel) {
    this.mDiscountViewModel = discountViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(162);
    super.requestRebind();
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
