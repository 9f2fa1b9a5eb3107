/*
 * Gives typed access to the views of the fragment_plus_onboarding layout and holds one bindable
 * PlusStatusViewModel. Callers reach the close button, subscribe button, tab indicator, pager and
 * texts through these fields instead of looking each view up. The short inflate and bind overloads
 * add the default binding component and pass the call to the deprecated overloads. Those overloads
 * hand the layout id to ViewDataBinding, which builds the concrete subclass; that subclass fills
 * the view fields through the constructor and implements setViewModel.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.plus.viewmodel.PlusStatusViewModel;

/**
 * The constructor is protected, so code outside the subclass gets an instance only through the
 * static inflate and bind methods.
 */
public abstract class FragmentPlusOnboardingBinding extends ViewDataBinding {
  /**
   * The seven Guideline fields are layout anchors. Like every view field here, each is final and
   * assigned exactly once in the constructor.
   */
  @NonNull
  public final Guideline guidelineBottomInfo;

  @NonNull
  public final Guideline guidelineBottomMargin;

  @NonNull
  public final Guideline guidelineHeader;

  @NonNull
  public final Guideline guidelineHeaderText;

  @NonNull
  public final Guideline guidelineLeftMargin;

  @NonNull
  public final Guideline guidelinePlusLogo;

  @NonNull
  public final Guideline guidelineRightMargin;

  @NonNull
  public final AppCompatTextView plusOnboardingClarification;

  @NonNull
  public final AppCompatImageButton plusOnboardingCloseButton;

  @NonNull
  public final ConstraintLayout plusOnboardingConstraintLayout;

  @NonNull
  public final AppCompatImageView plusOnboardingDiamondIcon;

  @NonNull
  public final AppCompatImageView plusOnboardingLogo;

  @NonNull
  public final AppCompatTextView plusOnboardingPromotionFee;

  @NonNull
  public final LinearLayoutCompat plusOnboardingPromotionText;

  @NonNull
  public final PeyaButton plusOnboardingSubscribeButton;

  @NonNull
  public final TabLayout plusOnboardingTabIndicator;

  @NonNull
  public final AppCompatTextView plusOnboardingTermsAndConditions;

  @NonNull
  public final AppCompatTextView plusOnboardingTitleText;

  @NonNull
  public final ViewPager plusOnboardingViewPager;

  /**
   * Stays null until a model is stored, which is why getViewModel is marked Nullable.
   */
  @Bindable
  protected PlusStatusViewModel mViewModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. Each view argument must line up with the
   * field it fills; several share a type, so a swapped argument would still compile.
   */
  protected FragmentPlusOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineBottomInfo, Guideline guidelineBottomMargin, Guideline guidelineHeader,
      Guideline guidelineHeaderText, Guideline guidelineLeftMargin, Guideline guidelinePlusLogo,
      Guideline guidelineRightMargin, AppCompatTextView plusOnboardingClarification,
      AppCompatImageButton plusOnboardingCloseButton, ConstraintLayout plusOnboardingConstraintLayout,
      AppCompatImageView plusOnboardingDiamondIcon, AppCompatImageView plusOnboardingLogo,
      AppCompatTextView plusOnboardingPromotionFee, LinearLayoutCompat plusOnboardingPromotionText,
      PeyaButton plusOnboardingSubscribeButton, TabLayout plusOnboardingTabIndicator,
      AppCompatTextView plusOnboardingTermsAndConditions, AppCompatTextView plusOnboardingTitleText,
      ViewPager plusOnboardingViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineBottomInfo = guidelineBottomInfo;
    this.guidelineBottomMargin = guidelineBottomMargin;
    this.guidelineHeader = guidelineHeader;
    this.guidelineHeaderText = guidelineHeaderText;
    this.guidelineLeftMargin = guidelineLeftMargin;
    this.guidelinePlusLogo = guidelinePlusLogo;
    this.guidelineRightMargin = guidelineRightMargin;
    this.plusOnboardingClarification = plusOnboardingClarification;
    this.plusOnboardingCloseButton = plusOnboardingCloseButton;
    this.plusOnboardingConstraintLayout = plusOnboardingConstraintLayout;
    this.plusOnboardingDiamondIcon = plusOnboardingDiamondIcon;
    this.plusOnboardingLogo = plusOnboardingLogo;
    this.plusOnboardingPromotionFee = plusOnboardingPromotionFee;
    this.plusOnboardingPromotionText = plusOnboardingPromotionText;
    this.plusOnboardingSubscribeButton = plusOnboardingSubscribeButton;
    this.plusOnboardingTabIndicator = plusOnboardingTabIndicator;
    this.plusOnboardingTermsAndConditions = plusOnboardingTermsAndConditions;
    this.plusOnboardingTitleText = plusOnboardingTitleText;
    this.plusOnboardingViewPager = plusOnboardingViewPager;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated top view.
   * Either way the default component is used.
   */
  @NonNull
  public static FragmentPlusOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so layout attributes on the top element have no
   * parent to resolve against.
   */
  @NonNull
  public static FragmentPlusOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_plus_onboarding instead of inflating a new one.
   */
  public static FragmentPlusOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public PlusStatusViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass implements this; null is accepted.
   */
  public abstract void setViewModel(@Nullable PlusStatusViewModel viewModel);

  @Deprecated
  @NonNull
  public static FragmentPlusOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The layout id ties the result to fragment_plus_onboarding,
    // and the generic cast depends on that layout mapping to this binding type.
    return ViewDataBinding.<FragmentPlusOnboardingBinding>inflateInternal(inflater, R.layout.fragment_plus_onboarding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPlusOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlusOnboardingBinding>inflateInternal(inflater, R.layout.fragment_plus_onboarding, null, false, component);
  }

  @Deprecated
  public static FragmentPlusOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_plus_onboarding.
    return (FragmentPlusOnboardingBinding)bind(component, view, R.layout.fragment_plus_onboarding);
  }
}
