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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.plus.viewmodel.PlusStatusViewModel;

/**
 * Concrete binding for fragment_plus_onboarding: slot 0 is the root; the other views are found by id.
 * Its variables are kept for the screen that reads them back; the layout binds no expression to them.
 */
public class FragmentPlusOnboardingBindingImpl extends FragmentPlusOnboardingBinding {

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
    sViewsWithIds.put(com.renretix.R.id.plusOnboardingPromotionFee, 13);
    sViewsWithIds.put(com.renretix.R.id.plusOnboardingPromotionText, 14);
    sViewsWithIds.put(com.renretix.R.id.plusOnboardingSubscribeButton, 15);
    sViewsWithIds.put(com.renretix.R.id.plusOnboardingTabIndicator, 16);
    sViewsWithIds.put(com.renretix.R.id.plusOnboardingTermsAndConditions, 17);
    sViewsWithIds.put(com.renretix.R.id.plusOnboardingTitleText, 18);
    sViewsWithIds.put(com.renretix.R.id.plusOnboardingViewPager, 19);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentPlusOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FragmentPlusOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        , (LinearLayoutCompat) bindings[14]
        , (PeyaButton) bindings[15]
        , (TabLayout) bindings[16]
        , (AppCompatTextView) bindings[17]
        , (AppCompatTextView) bindings[18]
        , (ViewPager) bindings[19]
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
    if (155 == variableId) {
      setViewModel((PlusStatusViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PlusStatusViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(155);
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
