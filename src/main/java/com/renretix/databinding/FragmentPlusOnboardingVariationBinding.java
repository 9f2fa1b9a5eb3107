/*
 * Gives typed access to the twenty views of the fragment_plus_onboarding_variation layout and
 * holds two separate bindable view models: PlusOnboardingVariationViewModel for page content and
 * PlusStatusViewModel for subscription status. The short inflate and bind overloads add the
 * default binding component and pass the call to the deprecated overloads. Those overloads give
 * the layout id to ViewDataBinding, which produces the concrete subclass. That subclass stores
 * each view through the protected constructor and implements both setters, while the getters read
 * back the fields with no other logic.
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

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.plus.viewmodel.PlusOnboardingVariationViewModel;
import com.renretix.plus.viewmodel.PlusStatusViewModel;

public abstract class FragmentPlusOnboardingVariationBinding extends ViewDataBinding {
  /**
   * These are the same seven guideline names as in FragmentPlusOnboardingBinding. Like all view
   * fields here, each is final and assigned once in the constructor.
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

  /**
   * The offer text, subscription fee and verticals image have no counterpart in
   * FragmentPlusOnboardingBinding, which has a tab indicator and pager here replaced by a single
   * image.
   */
  @NonNull
  public final AppCompatTextView plusOnboardingOfferText;

  @NonNull
  public final AppCompatTextView plusOnboardingPromotionFee;

  /**
   * Here plusOnboardingPromotionText is an AppCompatTextView, while in
   * FragmentPlusOnboardingBinding the same name is a LinearLayoutCompat. Code shared between the
   * two screens cannot treat it as one type.
   */
  @NonNull
  public final AppCompatTextView plusOnboardingPromotionText;

  @NonNull
  public final PeyaButton plusOnboardingSubscribeButton;

  /**
   * The fee is a LinearLayoutCompat container, not a text view, so text has to be set on its
   * children.
   */
  @NonNull
  public final LinearLayoutCompat plusOnboardingSubscriptionFee;

  @NonNull
  public final AppCompatTextView plusOnboardingTermsAndConditions;

  @NonNull
  public final AppCompatTextView plusOnboardingTitleText;

  @NonNull
  public final AppCompatImageView plusOnboardingVerticalsImage;

  /**
   * This field and mStatusViewModel are set independently. Either can be null on its own, and each
   * getter is Nullable for that reason.
   */
  @Bindable
  protected PlusOnboardingVariationViewModel mOnboardingViewModel;

  @Bindable
  protected PlusStatusViewModel mStatusViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The twenty view arguments must match the
   * field order, since many share AppCompatTextView or AppCompatImageView and a swap would compile
   * silently.
   */
  protected FragmentPlusOnboardingVariationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineBottomInfo, Guideline guidelineBottomMargin,
      Guideline guidelineHeader, Guideline guidelineHeaderText, Guideline guidelineLeftMargin,
      Guideline guidelinePlusLogo, Guideline guidelineRightMargin,
      AppCompatTextView plusOnboardingClarification, AppCompatImageButton plusOnboardingCloseButton,
      ConstraintLayout plusOnboardingConstraintLayout, AppCompatImageView plusOnboardingDiamondIcon,
      AppCompatImageView plusOnboardingLogo, AppCompatTextView plusOnboardingOfferText,
      AppCompatTextView plusOnboardingPromotionFee, AppCompatTextView plusOnboardingPromotionText,
      PeyaButton plusOnboardingSubscribeButton, LinearLayoutCompat plusOnboardingSubscriptionFee,
      AppCompatTextView plusOnboardingTermsAndConditions, AppCompatTextView plusOnboardingTitleText,
      AppCompatImageView plusOnboardingVerticalsImage) {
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
    this.plusOnboardingOfferText = plusOnboardingOfferText;
    this.plusOnboardingPromotionFee = plusOnboardingPromotionFee;
    this.plusOnboardingPromotionText = plusOnboardingPromotionText;
    this.plusOnboardingSubscribeButton = plusOnboardingSubscribeButton;
    this.plusOnboardingSubscriptionFee = plusOnboardingSubscriptionFee;
    this.plusOnboardingTermsAndConditions = plusOnboardingTermsAndConditions;
    this.plusOnboardingTitleText = plusOnboardingTitleText;
    this.plusOnboardingVerticalsImage = plusOnboardingVerticalsImage;
  }

  /**
   * Uses the default component. root supplies layout parameters and becomes the parent only if
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentPlusOnboardingVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attachment, so the caller must add the returned root view to a hierarchy.
   */
  @NonNull
  public static FragmentPlusOnboardingVariationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from fragment_plus_onboarding_variation.
   */
  public static FragmentPlusOnboardingVariationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public PlusOnboardingVariationViewModel getOnboardingViewModel() {
    return mOnboardingViewModel;
  }

  @Nullable
  public PlusStatusViewModel getStatusViewModel() {
    return mStatusViewModel;
  }

  /**
   * The subclass implements this. Setting it does not touch mStatusViewModel.
   */
  public abstract void setOnboardingViewModel(
      @Nullable PlusOnboardingVariationViewModel onboardingViewModel);

  /**
   * Likewise independent of mOnboardingViewModel. null is accepted.
   */
  public abstract void setStatusViewModel(@Nullable PlusStatusViewModel statusViewModel);

  @Deprecated
  @NonNull
  public static FragmentPlusOnboardingVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload of this class ends here with the variation layout id. The generic
    // cast depends on that id mapping to this binding type.
    return ViewDataBinding.<FragmentPlusOnboardingVariationBinding>inflateInternal(inflater, R.layout.fragment_plus_onboarding_variation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPlusOnboardingVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlusOnboardingVariationBinding>inflateInternal(inflater, R.layout.fragment_plus_onboarding_variation, null, false, component);
  }

  @Deprecated
  public static FragmentPlusOnboardingVariationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the variation layout.
    return (FragmentPlusOnboardingVariationBinding)bind(component, view, R.layout.fragment_plus_onboarding_variation);
  }
}
