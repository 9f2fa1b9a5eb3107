/*
 * Binds the location_flow_fragment_search_v2 layout: two FrameLayout views, the binding of an
 * included bottom-sheet layout, and a bindable SearchViewModel from businesslogic.viewmodels.map.
 * Callers create it through the static inflate or bind factories, whose component-free overloads
 * delegate with DataBindingUtil.getDefaultComponent(). They then call setViewModel.
 * LocationFlowFragmentSearchV2BindingImpl implements that setter and forwards the model to
 * bottomSheet during a rebind.
 */
package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.location_flows.R;
import com.renretix.location_flows.businesslogic.viewmodels.map.SearchViewModel;

public abstract class LocationFlowFragmentSearchV2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout autocompleteContent;

  /**
   * A child binding for the included layout, not a view; its own fields are reached through it.
   */
  @NonNull
  public final LocationFlowBottomSheetAddressDetailBinding bottomSheet;

  @NonNull
  public final FrameLayout mapContent;

  @Bindable
  protected SearchViewModel mViewModel;

  protected LocationFlowFragmentSearchV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout autocompleteContent,
      LocationFlowBottomSheetAddressDetailBinding bottomSheet, FrameLayout mapContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autocompleteContent = autocompleteContent;
    this.bottomSheet = bottomSheet;
    this.mapContent = mapContent;
  }

  /**
   * The subclass stores the model here, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    // Null until setViewModel is called, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static LocationFlowFragmentSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationFlowFragmentSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated root even when attachToRoot is
    // false.
    return ViewDataBinding.<LocationFlowFragmentSearchV2Binding>inflateInternal(inflater, R.layout.location_flow_fragment_search_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LocationFlowFragmentSearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationFlowFragmentSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocationFlowFragmentSearchV2Binding>inflateInternal(inflater, R.layout.location_flow_fragment_search_v2, null, false, component);
  }

  public static LocationFlowFragmentSearchV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationFlowFragmentSearchV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id to this type.
    return (LocationFlowFragmentSearchV2Binding)bind(component, view, R.layout.location_flow_fragment_search_v2);
  }
}
