/*
 * Typed handle over logger_exception_fragment. It exposes a filter ImageButton, an item-count
 * TextView, a ProgressBar, a RecyclerView and an appcompat SearchView, together with an
 * ExceptionViewModel slot. Callers obtain an instance through inflate, which builds the view tree,
 * or bind, which wraps one that already exists. The overloads without a component look up
 * DataBindingUtil's default component and forward to the deprecated component-taking versions. The
 * view fields are final and set once by the constructor; the subclass implements setViewModel.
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
import com.renretix.logger.businesslogic.viewmodels.exception.ExceptionViewModel;

public abstract class ExceptionBinding extends ViewDataBinding {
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
   * Read back unchanged by getViewModel, and null until a view model is stored.
   */
  @Bindable
  protected ExceptionViewModel mViewModel;

  /**
   * The views are taken in name order, from btnFilterList to search. This differs from their slot
   * order in the subclass, so each argument must be matched by name, not by position in the
   * layout.
   */
  protected ExceptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnFilterList, TextView itemCount, ProgressBar progress,
      RecyclerView recyclerView, SearchView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilterList = btnFilterList;
    this.itemCount = itemCount;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.search = search;
  }

  /**
   * Abstract here; the subclass decides what storing a view model triggers.
   */
  public abstract void setViewModel(@Nullable ExceptionViewModel viewModel);

  @Nullable
  public ExceptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the exception layout under root when attachToRoot is true; otherwise a non-null
    // root only provides layout parameters.
    return ViewDataBinding.<ExceptionBinding>inflateInternal(inflater, R.layout.logger_exception_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ExceptionBinding>inflateInternal(inflater, R.layout.logger_exception_fragment, null, false, component);
  }

  public static ExceptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExceptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, and relies on the view having been inflated from
    // logger_exception_fragment.
    return (ExceptionBinding)bind(component, view, R.layout.logger_exception_fragment);
  }
}
