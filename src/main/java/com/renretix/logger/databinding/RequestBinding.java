/*
 * Binds the request fragment layout's views to typed fields and keeps its RequestViewModel. The
 * inflate and bind factories go through the data binding library to build the concrete subclass;
 * its constructor finds the five views and hands them to this class. The model is kept in a
 * protected field that the subclass sets and getViewModel returns.
 */
package com.renretix.logger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renretix.logger.R;
import com.renretix.logger.businesslogic.viewmodels.request.RequestViewModel;

public abstract class RequestBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnFilterList;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView search;

  /**
   * Only the subclass's setViewModel assigns this; it is null until a model is given.
   */
  @Bindable
  protected RequestViewModel mViewModel;

  /**
   * Each view arrives already found by the subclass. _localFieldCount tells the base class how
   * many observed fields to track.
   */
  protected RequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnFilterList, TextView itemCount, ProgressBar progress,
      RecyclerView recyclerView, SearchView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilterList = btnFilterList;
    this.itemCount = itemCount;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.search = search;
  }

  public abstract void setViewModel(@Nullable RequestViewModel viewModel);

  @Nullable
  public RequestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the layout is added to root; otherwise root only contributes layout
    // parameters.
    return ViewDataBinding.<RequestBinding>inflateInternal(inflater, R.layout.logger_request_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<RequestBinding>inflateInternal(inflater, R.layout.logger_request_fragment, null, false, component);
  }

  public static RequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a layout inflated from logger_request_fragment; the result is cast
    // to this type.
    return (RequestBinding)bind(component, view, R.layout.logger_request_fragment);
  }
}
