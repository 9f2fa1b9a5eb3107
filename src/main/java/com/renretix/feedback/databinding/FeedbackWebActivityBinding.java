/*
 * Data binding class for the feedback web activity layout. It exposes the root coordinator layout,
 * a loader view and a frame container as final fields set in the constructor. The inflate
 * overloads create R.layout.feedback_web_activity, and the bind overloads wrap a view that was
 * already inflated. Each overload without a component argument delegates to a deprecated one,
 * passing DataBindingUtil's default component. The concrete views are supplied by the generated
 * subclass.
 */
package com.renretix.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.activities.helpers.helpers.PeyaLoaderSplash;
import com.renretix.feedback.R;

public abstract class FeedbackWebActivityBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout feedbackCoordinatorContainer;

  @NonNull
  public final PeyaLoaderSplash feedbackLoader;

  @NonNull
  public final FrameLayout feedbackWebFragment;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected FeedbackWebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout feedbackCoordinatorContainer, PeyaLoaderSplash feedbackLoader,
      FrameLayout feedbackWebFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackCoordinatorContainer = feedbackCoordinatorContainer;
    this.feedbackLoader = feedbackLoader;
    this.feedbackWebFragment = feedbackWebFragment;
  }

  @NonNull
  public static FeedbackWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, so the layout is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<FeedbackWebActivityBinding>inflateInternal(inflater, R.layout.feedback_web_activity, null, false, component);
  }

  @NonNull
  public static FeedbackWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is also added to root.
    return ViewDataBinding.<FeedbackWebActivityBinding>inflateInternal(inflater, R.layout.feedback_web_activity, root, attachToRoot, component);
  }

  public static FeedbackWebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackWebActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from feedback_web_activity. The layout id tells data
    // binding which binding class to build for it.
    return (FeedbackWebActivityBinding)bind(component, view, R.layout.feedback_web_activity);
  }
}
