/*
 * Gives typed access to the three views of the paging status layout: a retry button, a progress
 * bar and an error message text. Callers get an instance in one of two ways: by inflating the
 * layout through a static inflate overload, or by wrapping an already inflated view with bind. The
 * overloads that take no component fill in DataBindingUtil's default component and pass the work
 * on to the two deprecated versions. The view fields are final and set only by the constructor, so
 * a subclass must hand over every view when it is built.
 */
package com.renretix.alchemist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.alchemist.R;
import com.renretix.baseui.views.PeyaButton;

public abstract class AlchemistPagingComponentBinding extends ViewDataBinding {
  @NonNull
  public final PeyaButton buttonActionRetryPaging;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textMessageErrorPaging;

  /**
   * _localFieldCount tells the base class how many observed fields it must track; the
   * implementation in this package passes zero because nothing in this layout is observed.
   */
  protected AlchemistPagingComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PeyaButton buttonActionRetryPaging, ProgressBar progressBar,
      TextView textMessageErrorPaging) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonActionRetryPaging = buttonActionRetryPaging;
    this.progressBar = progressBar;
    this.textMessageErrorPaging = textMessageErrorPaging;
  }

  @NonNull
  public static AlchemistPagingComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, which inflates with no parent and
    // attachToRoot false, so the returned root view is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlchemistPagingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the component taken from DataBindingUtil's default,
    // which may be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlchemistPagingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates alchemist_paging_component and returns its binding. When root is
    // given but attachToRoot is false, root only supplies layout params and the caller must add
    // the view itself.
    return ViewDataBinding.<AlchemistPagingComponentBinding>inflateInternal(inflater, R.layout.alchemist_paging_component, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlchemistPagingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlchemistPagingComponentBinding>inflateInternal(inflater, R.layout.alchemist_paging_component, null, false, component);
  }

  public static AlchemistPagingComponentBinding bind(@NonNull View view) {
    // Use this when the view already came from this layout, for example one inflated elsewhere; it
    // wraps the view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlchemistPagingComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from alchemist_paging_component; passing a view from
    // another layout does not give a binding of this type.
    return (AlchemistPagingComponentBinding)bind(component, view, R.layout.alchemist_paging_component);
  }
}
