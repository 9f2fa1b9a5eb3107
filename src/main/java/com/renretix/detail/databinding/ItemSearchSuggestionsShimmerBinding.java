/*
 * Base binding type for the item_search_suggestions_shimmer layout, holding the view shimmerLogo1
 * and offering static factories that either inflate the layout or bind a view that already exists.
 * Each overload without a component supplies DataBindingUtil's default component and forwards to
 * its deprecated counterpart, which does the work through ViewDataBinding.
 */
package com.renretix.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.detail.R;

public abstract class ItemSearchSuggestionsShimmerBinding extends ViewDataBinding {
  @NonNull
  public final View shimmerLogo1;

  /**
   * Subclasses pass the view they found for shimmerLogo1; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ItemSearchSuggestionsShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View shimmerLogo1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLogo1 = shimmerLogo1;
  }

  @NonNull
  public static ItemSearchSuggestionsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchSuggestionsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchSuggestionsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding; with attachToRoot true
    // the new views are added to root.
    return ViewDataBinding.<ItemSearchSuggestionsShimmerBinding>inflateInternal(inflater, R.layout.item_search_suggestions_shimmer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchSuggestionsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated views unattached, so no parent
    // layout params are applied.
    return ViewDataBinding.<ItemSearchSuggestionsShimmerBinding>inflateInternal(inflater, R.layout.item_search_suggestions_shimmer, null, false, component);
  }

  /**
   * Wraps a view that was already inflated rather than inflating a new one.
   */
  public static ItemSearchSuggestionsShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchSuggestionsShimmerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is created for the view, and the result is cast to this
    // type.
    return (ItemSearchSuggestionsShimmerBinding)bind(component, view, R.layout.item_search_suggestions_shimmer);
  }
}
