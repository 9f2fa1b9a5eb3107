/*
 * Binding class for the progress layout, exposing its progress container, progress bar and title
 * text view. It has no bindable variables, so it only gives typed access to views. The static
 * helpers inflate or bind the single progress layout resource.
 */
package com.renretix.groceries_product_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.groceries_product_detail.R;

public abstract class LayoutXxyProgressBinding extends ViewDataBinding {
  /**
   * Non-null references supplied by the subclass from views looked up by ID.
   */
  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final ProgressBar simpleProgressBar;

  @NonNull
  public final TextView textTitle;

  /**
   * The subclass passes 0 for the local field count, as nothing here is observed.
   */
  protected LayoutXxyProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout progressContainer, ProgressBar simpleProgressBar, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressContainer = progressContainer;
    this.simpleProgressBar = simpleProgressBar;
    this.textTitle = textTitle;
  }

  @NonNull
  public static LayoutXxyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutXxyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutXxyProgressBinding>inflateInternal(inflater, R.layout.layout_xxy_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutXxyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutXxyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container.
    return ViewDataBinding.<LayoutXxyProgressBinding>inflateInternal(inflater, R.layout.layout_xxy_progress, null, false, component);
  }

  public static LayoutXxyProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutXxyProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the progress layout for the cast to hold.
    return (LayoutXxyProgressBinding)bind(component, view, R.layout.layout_xxy_progress);
  }
}
