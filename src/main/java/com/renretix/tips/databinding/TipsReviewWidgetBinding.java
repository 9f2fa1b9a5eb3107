/*
 * Declares the abstract binding for the tips review layout: it holds a final reference to each
 * view in the layout, plus a bindable view-model slot that the subclass's setViewModel writes and
 * getViewModel reads back. The static inflate and bind overloads all end in ViewDataBinding's
 * inflateInternal or bind, using the tips_review_widget layout id. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.renretix.tips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.tips.R;
import com.renretix.tips.businesslogic.viewmodels.TipRiderReviewViewModel;
import com.renretix.tips.view.customviews.TipSelectionButton;

public abstract class TipsReviewWidgetBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TipSelectionButton tipReviewOption1;

  @NonNull
  public final TipSelectionButton tipReviewOption2;

  @NonNull
  public final TipSelectionButton tipReviewOption3;

  @NonNull
  public final TipSelectionButton tipReviewOption4;

  @NonNull
  public final TipSelectionButton tipReviewOption5;

  @NonNull
  public final AppCompatRadioButton tipReviewOptionCustom;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RadioGroup toggleGroup;

  @NonNull
  public final ConstraintLayout widgetLayout;

  /**
   * Protected so the concrete subclass can store the model in setViewModel; the Bindable mark lets
   * that setter announce the change with notifyPropertyChanged(BR.viewModel).
   */
  @Bindable
  protected TipRiderReviewViewModel mViewModel;

  /**
   * The views arrive already resolved and cast by the subclass, and each is assigned once.
   * _localFieldCount is the number of observable slots the subclass tracks; the review
   * implementation passes 2.
   */
  protected TipsReviewWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView horizontalScrollView, TextView subtitleText,
      TipSelectionButton tipReviewOption1, TipSelectionButton tipReviewOption2,
      TipSelectionButton tipReviewOption3, TipSelectionButton tipReviewOption4,
      TipSelectionButton tipReviewOption5, AppCompatRadioButton tipReviewOptionCustom,
      TextView titleText, RadioGroup toggleGroup, ConstraintLayout widgetLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalScrollView = horizontalScrollView;
    this.subtitleText = subtitleText;
    this.tipReviewOption1 = tipReviewOption1;
    this.tipReviewOption2 = tipReviewOption2;
    this.tipReviewOption3 = tipReviewOption3;
    this.tipReviewOption4 = tipReviewOption4;
    this.tipReviewOption5 = tipReviewOption5;
    this.tipReviewOptionCustom = tipReviewOptionCustom;
    this.titleText = titleText;
    this.toggleGroup = toggleGroup;
    this.widgetLayout = widgetLayout;
  }

  public abstract void setViewModel(@Nullable TipRiderReviewViewModel viewModel);

  @Nullable
  public TipRiderReviewViewModel getViewModel() {
    // Returns null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static TipsReviewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TipsReviewWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static TipsReviewWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TipsReviewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TipsReviewWidgetBinding>inflateInternal(inflater, R.layout.tips_review_widget, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static TipsReviewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<TipsReviewWidgetBinding>inflateInternal(inflater, R.layout.tips_review_widget, null, false, component);
  }

  @Deprecated
  public static TipsReviewWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from tips_review_widget, the layout id passed
    // here.
    return (TipsReviewWidgetBinding)bind(component, view, R.layout.tips_review_widget);
  }
}
