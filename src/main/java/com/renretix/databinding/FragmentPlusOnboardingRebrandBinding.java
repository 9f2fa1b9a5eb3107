/*
 * Gives typed access to the eleven views of the fragment_plus_onboarding_rebrand layout and holds
 * two bindable view models: one for onboarding content and one for subscription status. The short
 * inflate and bind overloads add the default binding component and pass the call to the deprecated
 * overloads, which give the layout id to ViewDataBinding. The concrete subclass supplies the views
 * through the protected constructor and implements both setters. Each getter only returns its
 * field, so either model can be null while the other is set.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.baseui.views.PeyaCard;
import com.renretix.plus.viewmodel.PlusOnboardingRebrandViewModel;
import com.renretix.plus.viewmodel.PlusStatusViewModel;

public abstract class FragmentPlusOnboardingRebrandBinding extends ViewDataBinding {
  /**
   * There are only four guidelines here, including a horizontal center one. The info card and
   * texts are placed against these instead of against header and logo guides.
   */
  @NonNull
  public final Guideline guidelineBottomMargin;

  @NonNull
  public final Guideline guidelineCenterHorizontal;

  @NonNull
  public final Guideline guidelineLeftMargin;

  @NonNull
  public final Guideline guidelineRightMargin;

  @NonNull
  public final PeyaCard plusOnboardingCenterInfo;

  @NonNull
  public final AppCompatTextView plusOnboardingClarification;

  @NonNull
  public final AppCompatImageButton plusOnboardingCloseButton;

  @NonNull
  public final AppCompatTextView plusOnboardingInfoText;

  @NonNull
  public final AppCompatTextView plusOnboardingPromotionalText;

  @NonNull
  public final PeyaButton plusOnboardingSubscribeButton;

  @NonNull
  public final AppCompatTextView plusOnboardingTermsAndConditions;

  /**
   * This field and mStatusViewModel are independent. Setting one does not fill the other, so both
   * must be set when the layout needs both.
   */
  @Bindable
  protected PlusOnboardingRebrandViewModel mOnboardingViewModel;

  @Bindable
  protected PlusStatusViewModel mStatusViewModel;

  /**
   * Argument order must match the field order. Several arguments are AppCompatTextView, so a swap
   * would compile and bind the wrong view.
   */
  protected FragmentPlusOnboardingRebrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineBottomMargin, Guideline guidelineCenterHorizontal,
      Guideline guidelineLeftMargin, Guideline guidelineRightMargin,
      PeyaCard plusOnboardingCenterInfo, AppCompatTextView plusOnboardingClarification,
      AppCompatImageButton plusOnboardingCloseButton, AppCompatTextView plusOnboardingInfoText,
      AppCompatTextView plusOnboardingPromotionalText, PeyaButton plusOnboardingSubscribeButton,
      AppCompatTextView plusOnboardingTermsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineBottomMargin = guidelineBottomMargin;
    this.guidelineCenterHorizontal = guidelineCenterHorizontal;
    this.guidelineLeftMargin = guidelineLeftMargin;
    this.guidelineRightMargin = guidelineRightMargin;
    this.plusOnboardingCenterInfo = plusOnboardingCenterInfo;
    this.plusOnboardingClarification = plusOnboardingClarification;
    this.plusOnboardingCloseButton = plusOnboardingCloseButton;
    this.plusOnboardingInfoText = plusOnboardingInfoText;
    this.plusOnboardingPromotionalText = plusOnboardingPromotionalText;
    this.plusOnboardingSubscribeButton = plusOnboardingSubscribeButton;
    this.plusOnboardingTermsAndConditions = plusOnboardingTermsAndConditions;
  }

  /**
   * Uses the default component. root is only a parent for layout parameters unless attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentPlusOnboardingRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached view tree because there is no parent and attachToRoot is false.
   */
  @NonNull
  public static FragmentPlusOnboardingRebrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_plus_onboarding_rebrand.
   */
  public static FragmentPlusOnboardingRebrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public PlusOnboardingRebrandViewModel getOnboardingViewModel() {
    return mOnboardingViewModel;
  }

  @Nullable
  public PlusStatusViewModel getStatusViewModel() {
    return mStatusViewModel;
  }

  /**
   * The subclass implements this. Passing null clears nothing in mStatusViewModel.
   */
  public abstract void setOnboardingViewModel(
      @Nullable PlusOnboardingRebrandViewModel onboardingViewModel);

  public abstract void setStatusViewModel(@Nullable PlusStatusViewModel statusViewModel);

  @Deprecated
  @NonNull
  public static FragmentPlusOnboardingRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload of this class ends here with the rebrand layout id.
    return ViewDataBinding.<FragmentPlusOnboardingRebrandBinding>inflateInternal(inflater, R.layout.fragment_plus_onboarding_rebrand, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPlusOnboardingRebrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlusOnboardingRebrandBinding>inflateInternal(inflater, R.layout.fragment_plus_onboarding_rebrand, null, false, component);
  }

  @Deprecated
  public static FragmentPlusOnboardingRebrandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view comes from the rebrand layout.
    return (FragmentPlusOnboardingRebrandBinding)bind(component, view, R.layout.fragment_plus_onboarding_rebrand);
  }
}
