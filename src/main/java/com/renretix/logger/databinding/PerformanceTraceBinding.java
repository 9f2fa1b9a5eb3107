/*
 * Binds the views of the performance trace fragment layout to typed fields and holds the
 * PerformanceTraceViewModel for that layout. The static inflate methods inflate the layout, and
 * the bind methods attach to a view already inflated from it. Each goes through the data binding
 * library, which builds a concrete subclass; that subclass finds the five views and passes them to
 * this constructor. The model lives in a protected field that the subclass writes and getViewModel
 * reads.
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
import com.renretix.logger.businesslogic.viewmodels.performance.PerformanceTraceViewModel;

public abstract class PerformanceTraceBinding extends ViewDataBinding {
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
   * Only the subclass's setViewModel writes this, so it stays null until a model is set, and
   * getViewModel can return null.
   */
  @Bindable
  protected PerformanceTraceViewModel mViewModel;

  /**
   * The subclass finds each view in the inflated hierarchy and passes it in here. _localFieldCount
   * is the number of observed fields the base class must track.
   */
  protected PerformanceTraceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnFilterList,
      TextView itemCount, ProgressBar progress, RecyclerView recyclerView, SearchView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilterList = btnFilterList;
    this.itemCount = itemCount;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.search = search;
  }

  public abstract void setViewModel(@Nullable PerformanceTraceViewModel viewModel);

  @Nullable
  public PerformanceTraceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PerformanceTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null when the app has not set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PerformanceTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<PerformanceTraceBinding>inflateInternal(inflater, R.layout.logger_performance_trace_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PerformanceTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PerformanceTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout parameters and is left detached.
    return ViewDataBinding.<PerformanceTraceBinding>inflateInternal(inflater, R.layout.logger_performance_trace_fragment, null, false, component);
  }

  public static PerformanceTraceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PerformanceTraceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout inflated from logger_performance_trace_fragment for
    // the result to be this binding type.
    return (PerformanceTraceBinding)bind(component, view, R.layout.logger_performance_trace_fragment);
  }
}
