/*
 * Abstract data binding class for the fragment_home_error layout, exposing three of its views as
 * plain View fields. The static bind and inflate overloads all resolve to ViewDataBinding.bind or
 * inflateInternal with R.layout.fragment_home_error and cast the result to this type. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and those that take one
 * explicitly are deprecated.
 */
package com.renretix.home_bdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.home_bdui.R;

public abstract class FragmentHomeErrorBinding extends ViewDataBinding {
  @NonNull
  public final View lazyLoadingError;

  @NonNull
  public final View lazyLoadingFinalError;

  @NonNull
  public final View lazyLoadingSpinner;

  /**
   * The three views are typed only as View, so callers can use base View methods such as
   * visibility on them without casting.
   */
  protected FragmentHomeErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lazyLoadingError, View lazyLoadingFinalError, View lazyLoadingSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lazyLoadingError = lazyLoadingError;
    this.lazyLoadingFinalError = lazyLoadingFinalError;
    this.lazyLoadingSpinner = lazyLoadingSpinner;
  }

  public static FragmentHomeErrorBinding bind(@NonNull View view) {
    // Binds an already inflated tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeErrorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentHomeErrorBinding)bind(bindingComponent, view, R.layout.fragment_home_error);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null, and attachToRoot chooses whether the inflated tree is added to it.
    return (FragmentHomeErrorBinding)inflateInternal(inflater, R.layout.fragment_home_error, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the tree is inflated detached from any parent.
    return (FragmentHomeErrorBinding)inflateInternal(inflater, R.layout.fragment_home_error, null, false, bindingComponent);
  }
}
