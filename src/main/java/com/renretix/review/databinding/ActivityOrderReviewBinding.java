/*
 * Gives typed access to the views of the activity_order_review layout and to the ReviewViewModel
 * bound to it. The constructor stores each view once in a final field, while setViewModel is left
 * to a subclass. The static inflate and bind overloads turn a LayoutInflater or an existing view
 * into an instance. The short overloads fill in DataBindingUtil's default component and forward to
 * the deprecated ones, which call ViewDataBinding with the fixed R.layout.activity_order_review
 * id.
 */
package com.renretix.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.baseui.components.views.error.CustomErrorView;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.review.R;
import com.renretix.review.businesslogic.viewmodels.ReviewViewModel;
import com.renretix.review.view.customviews.AnswerReviewView;

/**
 * Abstract because setViewModel has no body here; with only a protected constructor, callers get
 * instances through inflate or bind.
 */
public abstract class ActivityOrderReviewBinding extends ViewDataBinding {

  @NonNull
  public final RadioButton buttonNegativeReview;

  @NonNull
  public final RadioButton buttonPositiveReview;

  @NonNull
  public final CoordinatorLayout clOrderReviewLayout;

  @NonNull
  public final CardView cvButtonContainer;

  @NonNull
  public final AppCompatEditText editTextReview;

  @NonNull
  public final CustomErrorView errorView;

  @NonNull
  public final ImageView imageViewReview;

  @NonNull
  public final AppCompatImageView imageViewStar1;

  @NonNull
  public final AppCompatImageView imageViewStar2;

  @NonNull
  public final AppCompatImageView imageViewStar3;

  @NonNull
  public final AppCompatImageView imageViewStar4;

  @NonNull
  public final AppCompatImageView imageViewStar5;

  @NonNull
  public final TextInputLayout inputLayoutReview;

  @NonNull
  public final LinearLayout linearLayoutStarContent;

  @NonNull
  public final ConstraintLayout mainConstrainLayout;

  @NonNull
  public final PeyaButton needHelpButton;

  @NonNull
  public final AppBarLayout orderReviewAppbar;

  @NonNull
  public final AnswerReviewView pollReviewAnswer;

  @NonNull
  public final LinearLayout restaurantNameContainer;

  @NonNull
  public final FrameLayout reviewOptions;

  /**
   * A separate view from reviewOptions: this field is a RadioGroup, that one a FrameLayout.
   */
  @NonNull
  public final RadioGroup reviewOptions2;

  @NonNull
  public final NestedScrollView scrollViewReviewOrder;

  @NonNull
  public final PeyaButton sendReview;

  @NonNull
  public final TextView textViewCharacterCount;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewRestaurantName;

  @NonNull
  public final TextView textViewReviewMessageResult;

  @NonNull
  public final AppCompatTextView textViewReviewQuestion;

  @NonNull
  public final TextView textViewReviewTitle;

  @NonNull
  public final TextView textViewSeparator;

  @NonNull
  public final TextView textViewTotalCount;

  @NonNull
  public final FrameLayout tipWidgetLayout;

  @NonNull
  public final Toolbar toolbarReview;

  @Bindable
  protected ReviewViewModel mViewModel;

  /**
   * The first three arguments go to ViewDataBinding; the remaining ones arrive in the same order
   * as the fields and are copied one to one.
   */
  protected ActivityOrderReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton buttonNegativeReview, RadioButton buttonPositiveReview,
      CoordinatorLayout clOrderReviewLayout, CardView cvButtonContainer,
      AppCompatEditText editTextReview, CustomErrorView errorView, ImageView imageViewReview,
      AppCompatImageView imageViewStar1, AppCompatImageView imageViewStar2,
      AppCompatImageView imageViewStar3, AppCompatImageView imageViewStar4,
      AppCompatImageView imageViewStar5, TextInputLayout inputLayoutReview,
      LinearLayout linearLayoutStarContent, ConstraintLayout mainConstrainLayout,
      PeyaButton needHelpButton, AppBarLayout orderReviewAppbar, AnswerReviewView pollReviewAnswer,
      LinearLayout restaurantNameContainer, FrameLayout reviewOptions, RadioGroup reviewOptions2,
      NestedScrollView scrollViewReviewOrder, PeyaButton sendReview,
      TextView textViewCharacterCount, TextView textViewDate, TextView textViewRestaurantName,
      TextView textViewReviewMessageResult, AppCompatTextView textViewReviewQuestion,
      TextView textViewReviewTitle, TextView textViewSeparator, TextView textViewTotalCount,
      FrameLayout tipWidgetLayout, Toolbar toolbarReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNegativeReview = buttonNegativeReview;
    this.buttonPositiveReview = buttonPositiveReview;
    this.clOrderReviewLayout = clOrderReviewLayout;
    this.cvButtonContainer = cvButtonContainer;
    this.editTextReview = editTextReview;
    this.errorView = errorView;
    this.imageViewReview = imageViewReview;
    this.imageViewStar1 = imageViewStar1;
    this.imageViewStar2 = imageViewStar2;
    this.imageViewStar3 = imageViewStar3;
    this.imageViewStar4 = imageViewStar4;
    this.imageViewStar5 = imageViewStar5;
    this.inputLayoutReview = inputLayoutReview;
    this.linearLayoutStarContent = linearLayoutStarContent;
    this.mainConstrainLayout = mainConstrainLayout;
    this.needHelpButton = needHelpButton;
    this.orderReviewAppbar = orderReviewAppbar;
    this.pollReviewAnswer = pollReviewAnswer;
    this.restaurantNameContainer = restaurantNameContainer;
    this.reviewOptions = reviewOptions;
    this.reviewOptions2 = reviewOptions2;
    this.scrollViewReviewOrder = scrollViewReviewOrder;
    this.sendReview = sendReview;
    this.textViewCharacterCount = textViewCharacterCount;
    this.textViewDate = textViewDate;
    this.textViewRestaurantName = textViewRestaurantName;
    this.textViewReviewMessageResult = textViewReviewMessageResult;
    this.textViewReviewQuestion = textViewReviewQuestion;
    this.textViewReviewTitle = textViewReviewTitle;
    this.textViewSeparator = textViewSeparator;
    this.textViewTotalCount = textViewTotalCount;
    this.tipWidgetLayout = tipWidgetLayout;
    this.toolbarReview = toolbarReview;
  }

  /**
   * Abstract: the subclass decides how the model is stored and applied, so getViewModel reflects
   * it only if that subclass writes mViewModel.
   */
  public abstract void setViewModel(@Nullable ReviewViewModel viewModel);

  /**
   * Returns the field as it stands, which is null until a view model has been stored in it.
   */
  @Nullable
  public ReviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is true, LayoutInflater adds the
    // inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout params
    // until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderReviewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component; the view is expected to
    // be the root of activity_order_review.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout id, so the views always come from activity_order_review, whatever
    // component is given.
    return ViewDataBinding.<ActivityOrderReviewBinding>inflateInternal(inflater, R.layout.activity_order_review, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOrderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument version, but with root set to null and attachToRoot set to false.
    return ViewDataBinding.<ActivityOrderReviewBinding>inflateInternal(inflater, R.layout.activity_order_review, null, false, component);
  }

  @Deprecated
  public static ActivityOrderReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind looks up a binding for this layout id, and the result is cast to this
    // class.
    return (ActivityOrderReviewBinding)bind(component, view, R.layout.activity_order_review);
  }
}
