/*
 * Declares the abstract binding for the activity_review_sample layout. It exposes the root
 * ConstraintLayout, the title, the send-tip button and the tip widget container as final fields,
 * and has no bindable variables. The static inflate and bind methods fill in the default binding
 * component when none is given, then pass the layout id to the base class's inflateInternal or
 * bind.
 */
package com.renretix.tips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.tips.R;

public abstract class ActivityReviewSampleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout reviewSampleRootLayout;

  @NonNull
  public final TextView reviewSampleTitle;

  @NonNull
  public final Button sendTipButton;

  /**
   * The binding only holds this container; anything placed inside it is added by code that uses
   * the binding.
   */
  @NonNull
  public final FrameLayout tipWidgetLayout;

  protected ActivityReviewSampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout reviewSampleRootLayout, TextView reviewSampleTitle, Button sendTipButton,
      FrameLayout tipWidgetLayout) {
    // ActivityReviewSampleBindingImpl passes 0 here because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewSampleRootLayout = reviewSampleRootLayout;
    this.reviewSampleTitle = reviewSampleTitle;
    this.sendTipButton = sendTipButton;
    this.tipWidgetLayout = tipWidgetLayout;
  }

  @NonNull
  public static ActivityReviewSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReviewSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<ActivityReviewSampleBinding>inflateInternal(inflater, R.layout.activity_review_sample, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityReviewSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates a detached tree that has no parent layout parameters.
    return ViewDataBinding.<ActivityReviewSampleBinding>inflateInternal(inflater, R.layout.activity_review_sample, null, false, component);
  }

  public static ActivityReviewSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewSampleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already inflated from activity_review_sample instead of inflating new ones.
    return (ActivityReviewSampleBinding)bind(component, view, R.layout.activity_review_sample);
  }
}
