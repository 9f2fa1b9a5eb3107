/*
 * Exposes the views of the rest_activity_review layout as typed final fields and holds the
 * RestaurantReviewViewModel those views are bound to. Callers get an instance through the inflate
 * or bind overloads. Each overload ends in inflateInternal or the base bind with
 * R.layout.rest_activity_review, and uses DataBindingUtil's default component when none is given.
 * A concrete subclass passes the view references in once through the protected constructor and
 * implements setViewModel. getViewModel only returns whatever that subclass last stored in
 * mViewModel.
 */
package com.renretix.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.review.R;
import com.renretix.review.businesslogic.viewmodels.RestaurantReviewViewModel;

public abstract class RestActivityReviewBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor and is marked non-null, so callers
   * can use it directly after inflate or bind returns.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final PeyaButton buttonSendReview;

  @NonNull
  public final PeyaButton buttonViewOrders;

  @NonNull
  public final CustomPrimaryToolbar customPrimaryToolbar;

  @NonNull
  public final AppCompatEditText editTextComment;

  @NonNull
  public final CardView frameLayoutButtonContainer;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final ImageView imageViewRestaurant;

  @NonNull
  public final TextInputLayout inputTextLayout;

  @NonNull
  public final NestedScrollView linearLayoutParent;

  @NonNull
  public final RecyclerView recyclerViewReviewOrder;

  @NonNull
  public final ConstraintLayout restaurantConstrainLayout;

  @NonNull
  public final CoordinatorLayout sendReviewLayout;

  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  public final TextView textViewConditionSuccessReviewOrder;

  @NonNull
  public final TextView textViewDescriptionSuccessReviewOrder;

  @NonNull
  public final TextView textViewOrderInformationReview;

  @NonNull
  public final TextView textViewRestCharacterCount;

  @NonNull
  public final TextView textViewRestTotalCount;

  @NonNull
  public final TextView textViewRestaurantNameReview;

  @NonNull
  public final TextView textViewTitleSuccessReviewOrder;

  @NonNull
  public final View viewSeparator1Review;

  /**
   * Protected so the subclass's setViewModel can write it; it stays null until a model is set.
   */
  @Bindable
  protected RestaurantReviewViewModel mViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding, and the rest are view references in
   * the same order as the fields they are copied into. Many share the type TextView, so a swapped
   * argument would still compile but bind the wrong view.
   */
  protected RestActivityReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, PeyaButton buttonSendReview, PeyaButton buttonViewOrders,
      CustomPrimaryToolbar customPrimaryToolbar, AppCompatEditText editTextComment,
      CardView frameLayoutButtonContainer, Guideline horizontalGuideline,
      ImageView imageViewRestaurant, TextInputLayout inputTextLayout,
      NestedScrollView linearLayoutParent, RecyclerView recyclerViewReviewOrder,
      ConstraintLayout restaurantConstrainLayout, CoordinatorLayout sendReviewLayout,
      ConstraintLayout successLayout, TextView textViewConditionSuccessReviewOrder,
      TextView textViewDescriptionSuccessReviewOrder, TextView textViewOrderInformationReview,
      TextView textViewRestCharacterCount, TextView textViewRestTotalCount,
      TextView textViewRestaurantNameReview, TextView textViewTitleSuccessReviewOrder,
      View viewSeparator1Review) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.buttonSendReview = buttonSendReview;
    this.buttonViewOrders = buttonViewOrders;
    this.customPrimaryToolbar = customPrimaryToolbar;
    this.editTextComment = editTextComment;
    this.frameLayoutButtonContainer = frameLayoutButtonContainer;
    this.horizontalGuideline = horizontalGuideline;
    this.imageViewRestaurant = imageViewRestaurant;
    this.inputTextLayout = inputTextLayout;
    this.linearLayoutParent = linearLayoutParent;
    this.recyclerViewReviewOrder = recyclerViewReviewOrder;
    this.restaurantConstrainLayout = restaurantConstrainLayout;
    this.sendReviewLayout = sendReviewLayout;
    this.successLayout = successLayout;
    this.textViewConditionSuccessReviewOrder = textViewConditionSuccessReviewOrder;
    this.textViewDescriptionSuccessReviewOrder = textViewDescriptionSuccessReviewOrder;
    this.textViewOrderInformationReview = textViewOrderInformationReview;
    this.textViewRestCharacterCount = textViewRestCharacterCount;
    this.textViewRestTotalCount = textViewRestTotalCount;
    this.textViewRestaurantNameReview = textViewRestaurantNameReview;
    this.textViewTitleSuccessReviewOrder = textViewTitleSuccessReviewOrder;
    this.viewSeparator1Review = viewSeparator1Review;
  }

  /**
   * Abstract because the subclass decides which bindings to mark dirty when the model changes; a
   * null model is allowed.
   */
  public abstract void setViewModel(@Nullable RestaurantReviewViewModel viewModel);

  @Nullable
  public RestaurantReviewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with an optional parent using the default component; attachToRoot decides whether the
   * layout is added to root, as with LayoutInflater.
   */
  @NonNull
  public static RestActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent: the component overload passes a null root and attachToRoot false,
   * so the caller must place the returned root view itself.
   */
  @NonNull
  public static RestActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component and forwards it untyped to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static RestActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RestActivityReviewBinding>inflateInternal(inflater, R.layout.rest_activity_review, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RestActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestActivityReviewBinding>inflateInternal(inflater, R.layout.rest_activity_review, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from rest_activity_review, using the default component.
   */
  public static RestActivityReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestActivityReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from rest_activity_review.
    return (RestActivityReviewBinding)bind(component, view, R.layout.rest_activity_review);
  }
}
