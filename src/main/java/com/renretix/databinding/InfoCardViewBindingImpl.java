package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.baseui.components.views.ratingview.PeyaRatingView;
import com.renretix.baseui.views.PeyaCard;
import com.renretix.baseui.views.PeyaTag;
import com.renretix.shoplist.view.customviews.CuisinesRowView;
import com.renretix.shoplist.view.customviews.TagInfoView;

/**
 * Concrete binding for info_card_view: slot 0 is the root, slot 21 the included layout_info_card_shipping_info (timeContainer); the other views are found by id.
 */
public class InfoCardViewBindingImpl extends InfoCardViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(0,
        new String[] {"layout_info_card_shipping_info"},
        new int[] {21},
        new int[] {com.renretix.R.layout.layout_info_card_shipping_info});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.renretix.R.id.containerInfoCard, 1);
    sViewsWithIds.put(com.renretix.R.id.contentInfoCard, 2);
    sViewsWithIds.put(com.renretix.R.id.contentInfoCardTitle, 3);
    sViewsWithIds.put(com.renretix.R.id.contentLayout, 4);
    sViewsWithIds.put(com.renretix.R.id.imageFavorite, 5);
    sViewsWithIds.put(com.renretix.R.id.imageFavoriteVariation, 6);
    sViewsWithIds.put(com.renretix.R.id.imageViewClosedAlpha, 7);
    sViewsWithIds.put(com.renretix.R.id.imageViewContainer, 8);
    sViewsWithIds.put(com.renretix.R.id.imageViewLogo, 9);
    sViewsWithIds.put(com.renretix.R.id.imageViewLogoVariation, 10);
    sViewsWithIds.put(com.renretix.R.id.infoCardRootContainer, 11);
    sViewsWithIds.put(com.renretix.R.id.ratingView, 12);
    sViewsWithIds.put(com.renretix.R.id.reviewsCount, 13);
    sViewsWithIds.put(com.renretix.R.id.shopTagsContainer, 14);
    sViewsWithIds.put(com.renretix.R.id.tagNew, 15);
    sViewsWithIds.put(com.renretix.R.id.textCategory, 16);
    sViewsWithIds.put(com.renretix.R.id.textOfCategories, 17);
    sViewsWithIds.put(com.renretix.R.id.textViewName, 18);
    sViewsWithIds.put(com.renretix.R.id.textViewStatus, 19);
    sViewsWithIds.put(com.renretix.R.id.textViewVip, 20);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public InfoCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private InfoCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[1]
        , (RelativeLayout) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (RoundedImageView) bindings[7]
        , (FrameLayout) bindings[8]
        , (RoundedImageView) bindings[9]
        , (RoundedImageView) bindings[10]
        , (PeyaCard) bindings[11]
        , (PeyaRatingView) bindings[12]
        , (TextView) bindings[13]
        , (TagInfoView) bindings[14]
        , (PeyaTag) bindings[15]
        , (TextView) bindings[16]
        , (CuisinesRowView) bindings[17]
        , (AppCompatTextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (LayoutInfoCardShippingInfoBinding) bindings[21]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.timeContainer);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    timeContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (timeContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    timeContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(timeContainer);
  }
}
