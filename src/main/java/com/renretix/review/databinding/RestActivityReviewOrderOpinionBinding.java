/*
 * Exposes the views of rest_activity_review_order_opinion as typed final fields, from the toolbar
 * and error view to the rating, comment, date and user-name texts, and holds the
 * ReviewOpinionViewModel bound to them. Instances come from the inflate or bind overloads, which
 * end in inflateInternal or the base bind with R.layout.rest_activity_review_order_opinion. When
 * no component is given, they use DataBindingUtil's default component. A concrete subclass
 * supplies the views through the protected constructor and implements setViewModel, which stores
 * the model in mViewModel for getViewModel to return.
 */
package com.renretix.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.components.views.error.CustomErrorView;
import com.renretix.baseui.components.views.imageview.RoundedImageView;
import com.renretix.review.R;
import com.renretix.review.businesslogic.viewmodels.ReviewOpinionViewModel;

public abstract class RestActivityReviewOrderOpinionBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayoutReview;

  @NonNull
  public final CustomPrimaryToolbar customPrimaryToolbarReview;

  @NonNull
  public final CustomErrorView errorView;

  @NonNull
  public final ImageView imageViewRestaurant;

  @NonNull
  public final RoundedImageView imageViewUserImageReview;

  @NonNull
  public final TextView textViewOrderInformationReview;

  @NonNull
  public final TextView textViewRatingFoodReview;

  @NonNull
  public final TextView textViewRatingServiceReview;

  @NonNull
  public final TextView textViewRatingVelocityReview;

  @NonNull
  public final TextView textViewRestaurantNameReview;

  @NonNull
  public final TextView textViewReviewCommentReview;

  @NonNull
  public final TextView textViewReviewDateReview;

  @NonNull
  public final TextView textViewUserNameReview;

  @NonNull
  public final TextView tvRatingViewRatingReview;

  @NonNull
  public final View viewSeparator1Review;

  @NonNull
  public final View viewSeparatorReview;

  /**
   * Written by the subclass's setViewModel; it stays null until a model is set.
   */
  @Bindable
  protected ReviewOpinionViewModel mViewModel;

  /**
   * Views arrive in the same order as the fields they fill. Most are TextViews, so a swapped
   * argument would compile yet bind the wrong view.
   */
  protected RestActivityReviewOrderOpinionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayoutReview,
      CustomPrimaryToolbar customPrimaryToolbarReview, CustomErrorView errorView,
      ImageView imageViewRestaurant, RoundedImageView imageViewUserImageReview,
      TextView textViewOrderInformationReview, TextView textViewRatingFoodReview,
      TextView textViewRatingServiceReview, TextView textViewRatingVelocityReview,
      TextView textViewRestaurantNameReview, TextView textViewReviewCommentReview,
      TextView textViewReviewDateReview, TextView textViewUserNameReview,
      TextView tvRatingViewRatingReview, View viewSeparator1Review, View viewSeparatorReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayoutReview = coordinatorLayoutReview;
    this.customPrimaryToolbarReview = customPrimaryToolbarReview;
    this.errorView = errorView;
    this.imageViewRestaurant = imageViewRestaurant;
    this.imageViewUserImageReview = imageViewUserImageReview;
    this.textViewOrderInformationReview = textViewOrderInformationReview;
    this.textViewRatingFoodReview = textViewRatingFoodReview;
    this.textViewRatingServiceReview = textViewRatingServiceReview;
    this.textViewRatingVelocityReview = textViewRatingVelocityReview;
    this.textViewRestaurantNameReview = textViewRestaurantNameReview;
    this.textViewReviewCommentReview = textViewReviewCommentReview;
    this.textViewReviewDateReview = textViewReviewDateReview;
    this.textViewUserNameReview = textViewUserNameReview;
    this.tvRatingViewRatingReview = tvRatingViewRatingReview;
    this.viewSeparator1Review = viewSeparator1Review;
    this.viewSeparatorReview = viewSeparatorReview;
  }

  /**
   * Implemented by the subclass, which decides what to refresh when the model changes; null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable ReviewOpinionViewModel viewModel);

  @Nullable
  public ReviewOpinionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with an optional parent; attachToRoot decides whether the layout is added to root, as
   * with LayoutInflater.
   */
  @NonNull
  public static RestActivityReviewOrderOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place the returned root
   * view itself.
   */
  @NonNull
  public static RestActivityReviewOrderOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path that takes an explicit component and forwards it untyped to inflateInternal
   * with a null root.
   */
  @Deprecated
  @NonNull
  public static RestActivityReviewOrderOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RestActivityReviewOrderOpinionBinding>inflateInternal(inflater, R.layout.rest_activity_review_order_opinion, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RestActivityReviewOrderOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestActivityReviewOrderOpinionBinding>inflateInternal(inflater, R.layout.rest_activity_review_order_opinion, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from rest_activity_review_order_opinion, using the default
   * component.
   */
  public static RestActivityReviewOrderOpinionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestActivityReviewOrderOpinionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (RestActivityReviewOrderOpinionBinding)bind(component, view, R.layout.rest_activity_review_order_opinion);
  }
}
