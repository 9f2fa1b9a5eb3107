package com.renretix.location_flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.location_flows.R;
import com.renretix.location_flows.country_selection.delivery.viewmodels.CountrySelectionViewModel;

public abstract class FragmentLocationFlowCountrySelectionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final RecyclerView resultRecycler;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CountrySelectionViewModel mViewModel;

  protected FragmentLocationFlowCountrySelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnClose, RecyclerView resultRecycler,
      TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.resultRecycler = resultRecycler;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable CountrySelectionViewModel viewModel);

  @Nullable
  public CountrySelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLocationFlowCountrySelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocationFlowCountrySelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public static FragmentLocationFlowCountrySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper. LayoutBinders in the
   * app module are also generated with the provided DataBindingComponent and the DataBindingComponent passed by
   * the user in {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater, Object)}
   * will be passed on correctly.
   */
  @Deprecated
  @NonNull
  public static FragmentLocationFlowCountrySelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentLocationFlowCountrySelectionBinding>inflateInternal(inflater, R.layout.fragment_location_flow_country_selection, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper. LayoutBinders in the
   * app module are also generated with the provided DataBindingComponent and the DataBindingComponent passed by
   * the user in {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater, Object)}
   * will be passed on correctly.
   */
  @Deprecated
  @NonNull
  public static FragmentLocationFlowCountrySelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentLocationFlowCountrySelectionBinding>inflateInternal(inflater, R.layout.fragment_location_flow_country_selection, null, false, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper. LayoutBinders in the
   * app module are also generated with the provided DataBindingComponent and the DataBindingComponent passed by
   * the user in {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater, Object)}
   * will be passed on correctly.
   */
  @Deprecated
  @Nullable
  public static FragmentLocationFlowCountrySelectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentLocationFlowCountrySelectionBinding)bind(bindingComponent, view, R.layout.fragment_location_flow_country_selection);
  }
}
