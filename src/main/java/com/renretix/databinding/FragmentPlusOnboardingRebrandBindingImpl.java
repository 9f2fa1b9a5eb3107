package com.renretix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaCard;
import com.renretix.plus.viewmodel.PlusOnboardingRebrandViewModel;
import com.renretix.plus.viewmodel.PlusStatusViewModel;

/**
 * Concrete binding for fragment_plus_onboarding_rebrand: slot 0 is the root; the other views are found by id.
 * Its variables are kept for the screen that reads them back; the layout binds no expression to them.
 */
public class FragmentPlusOnboardingRebrandBindingImpl extends FragmentPlusOnboardingRebrandBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.renretix.R.id.guidelineBottomMargin, 1);
    sViewsWithIds.put(com.renretix.R.id.guidelineCenterHorizontal, 2);
    sViewsWithIds.put(com.renretix.R.id.guidelineLeftMargin, 3);
    sViewsWithIds.put(com.renretix.R.id.guidelineRightMargin, 4);
    sViewsWithIds.put(com.renretix.R.id.plusOnboardingCenterInfo, 5);
    sViewsWithIds.put(com.renretix.R.id.plusOnboardingClarification, 6);
    sViewsWithIds.put(com.renretix.R.id.plusOnboardingCloseButton, 7);
    sViewsWithIds.put(com.renretix.R.id.plusOnboardingInfoText, 8);
    sViewsWithIds.put(com.renretix.R.id.plusOnboardingPromotionalText, 9);
    sViewsWithIds.put(com.renretix.R.id.plusOnboardingSubscribeButton, 10);
    sViewsWithIds.put(com.renretix.R.id.plusOnboardingTermsAndConditions, 11);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentPlusOnboardingRebrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentPlusOnboardingRebrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Guideline) bindings[1]
        , (Guideline) bindings[2]
        , (Guideline) bindings[3]
        , (Guideline) bindings[4]
        , (PeyaCard) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatImageButton) bindings[7]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[9]
        , (PeyaButton) bindings[10]
        , (AppCompatTextView) bindings[11]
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
      setOnboardingViewModel((PlusOnboardingRebrandViewModel) variable);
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
  public void setOnboardingViewModel(@Nullable PlusOnboardingRebrandViewModel onboardingViewModel) {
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
