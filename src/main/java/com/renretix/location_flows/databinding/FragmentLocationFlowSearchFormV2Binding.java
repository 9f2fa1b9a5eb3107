/*
 * Typed binding for the search-form fragment layout, exposing its ConstraintLayout, a nested
 * binding for an included address form and a bindable SearchFormViewModel. The static bind and
 * inflate overloads resolve through the base class with this layout's id, using the default
 * component when none is given. A concrete subclass must implement setViewModel, while
 * getViewModel reads the stored field.
 */
package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.location_flows.R;
import com.renretix.location_flows.businesslogic.viewmodels.search.SearchFormViewModel;

public abstract class FragmentLocationFlowSearchFormV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LocationFlowViewAddressFormBinding formContent;

  @Bindable
  protected SearchFormViewModel mViewModel;

  protected FragmentLocationFlowSearchFormV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout content,
      LocationFlowViewAddressFormBinding formContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.formContent = formContent;
  }

  public static FragmentLocationFlowSearchFormV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocationFlowSearchFormV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract so the generated subclass can store the model and schedule the bindings that depend
   * on it.
   */
  public abstract void setViewModel(@Nullable SearchFormViewModel viewModel);

  @Nullable
  public SearchFormViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @Deprecated
  public static FragmentLocationFlowSearchFormV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_location_flow_search_form_v2.
    return (FragmentLocationFlowSearchFormV2Binding)bind(component, view, R.layout.fragment_location_flow_search_form_v2);
  }

  @Deprecated
  @NonNull
  public static FragmentLocationFlowSearchFormV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLocationFlowSearchFormV2Binding)inflateInternal(inflater, R.layout.fragment_location_flow_search_form_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationFlowSearchFormV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationFlowSearchFormV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attaching means the caller must add the returned root view itself.
    return (FragmentLocationFlowSearchFormV2Binding)inflateInternal(inflater, R.layout.fragment_location_flow_search_form_v2, null, false, component);
  }
}
