/*
 * Abstract binding for the layout_search_suggestion_shimmer layout. It holds a nullable loading
 * flag and has static factories that either inflate that layout or bind a view already inflated
 * from it. The factories without a component pass DataBindingUtil's default component. The
 * deprecated overloads do the actual work through inflateInternal or bind, using this layout's
 * resource id.
 */
package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.detail.R;

public abstract class LayoutSearchSuggestionShimmerBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setLoading. Null is allowed, and getLoading returns the value as
   * stored.
   */
  @Bindable
  protected Boolean mLoading;

  protected LayoutSearchSuggestionShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding stores the value in mLoading, marks itself dirty and schedules a rebind.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static LayoutSearchSuggestionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchSuggestionShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchSuggestionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchSuggestionShimmerBinding>inflateInternal(inflater, R.layout.layout_search_suggestion_shimmer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSearchSuggestionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchSuggestionShimmerBinding>inflateInternal(inflater, R.layout.layout_search_suggestion_shimmer, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_search_suggestion_shimmer, because the cast
   * relies on the library resolving that layout id to this type.
   */
  public static LayoutSearchSuggestionShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchSuggestionShimmerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSearchSuggestionShimmerBinding)bind(component, view, R.layout.layout_search_suggestion_shimmer);
  }
}
