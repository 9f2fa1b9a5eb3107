package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.plus.viewmodel.PlusOnboardingVariationViewModel;
import com.renretix.plus.viewmodel.PlusStatusViewModel;

/**
 * Concrete binding for fragment_plus_onboarding_variation: slot 0 is the root; the other views are found by id.
 * Its variables are kept for the screen that reads them back; the layout binds no expression to them.
 */
public class FragmentPlusOnboardingVariationBindingImpl extends FragmentPlusOnboardingVariationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.renretix.R.id.guidelineBottomInfo, 1);
    sViewsWithIds.put(com.renretix.R.id.guidelineBottomMargin, 2);
    sViewsWithIds.put(com.renretix.R.id.guidelineHeader, 3);
    sViewsWithIds.put(com.renretix.R.id.guidelineHeaderText, 4);
    sViewsWithIds.put(com.renretix.R.id.guidelineLeftMargin, 5);
    sViewsWithIds.put(com.renretix.R.id.guidelinePlusLogo, 6);
    sViewsWithIds.put(com.renretix.R.id.guidelineRightMargin, 7);
    sViewsWithIds.put(com.renretix.R.id.plusOnboardingClarification, 8);
    sViewsWithIds.put(com.renretix.R.id.plusOnboardingCloseButton, 9);
    sViewsWithIds.put(com.renretix.R.id.plusOnboardingConstraintLayout, 10);
    sViewsWithIds.put(com.renretix.R.id.plusOnboardingDiamondIcon, 11);
    sViewsWithIds.put(com.renretix.R.id.plusOnboardingLogo, 12);
    sViewsWithIds.put(com.renretix.R.id.plusOnboardingOfferText, 13);
    sViewsWithIds.put(com.renretix.R.id.plusOnboardingPromotionFee, 14);
    sViewsWithIds.put(com.renretix.R.id.plusOnboardingPromotionText, 15);
    sViewsWithIds.put(com.renretix.R.id.plusOnboardingSubscribeButton, 16);
    sViewsWithIds.put(com.renretix.R.id.plusOnboardingSubscriptionFee, 17);
    sViewsWithIds.put(com.renretix.R.id.plusOnboardingTermsAndConditions, 18);
    sViewsWithIds.put(com.renretix.R.id.plusOnboardingTitleText, 19);
    sViewsWithIds.put(com.renretix.R.id.plusOnboardingVerticalsImage, 20);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentPlusOnboardingVariationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private FragmentPlusOnboardingVariationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Guideline) bindings[1]
        , (Guideline) bindings[2]
        , (Guideline) bindings[3]
        , (Guideline) bindings[4]
        , (Guideline) bindings[5]
        , (Guideline) bindings[6]
        , (Guideline) bindings[7]
        , (AppCompatTextView) bindings[8]
        , (AppCompatImageButton) bindings[9]
        , (ConstraintLayout) bindings[10]
        , (AppCompatImageView) bindings[11]
        , (AppCompatImageView) bindings[12]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[15]
        , (PeyaButton) bindings[16]
        , (LinearLayoutCompat) bindings[17]
        , (AppCompatTextView) bindings[18]
        , (AppCompatTextView) bindings[19]
        , (AppCompatImageView) bindings[20]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    if (163 == variableId) {
      setOnboardingViewModel((PlusOnboardingVariationViewModel) variable);
    }
    else if (176 == variableId) {
      setStatusViewModel((PlusStatusViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnboardingViewModel(@Nullable PlusOnboardingVariationViewModel onboardingViewModel) {
    this.mOnboardingViewModel = onboardingViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(163);
    super.requestRebind();
  }

  @Override
  public void setStatusViewModel(@Nullable PlusStatusViewModel statusViewModel) {
    this.mStatusViewModel = statusViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(176);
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
