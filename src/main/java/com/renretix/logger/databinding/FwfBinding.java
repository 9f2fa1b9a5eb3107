/*
 * Typed handle over logger_fwf_fragment, exposing a filter ImageButton, an item-count TextView, a
 * ProgressBar, a RecyclerView and a SearchView, plus a FwfViewModel slot. The static inflate
 * methods create the view tree from the layout, and bind wraps a view that is already inflated.
 * Each overload without a component fetches DataBindingUtil's default component and delegates to
 * its deprecated twin, which calls into ViewDataBinding with the layout id. The subclass
 * implements setViewModel and the rebind cycle.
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
import com.renretix.logger.businesslogic.viewmodels.fwf.FwfViewModel;

public abstract class FwfBinding extends ViewDataBinding {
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
   * Stays null until setViewModel stores a value, and getViewModel returns it as is.
   */
  @Bindable
  protected FwfViewModel mViewModel;

  /**
   * Views are passed in name order (btnFilterList first, search last). This is not the order of
   * their slots, so subclasses must line up each argument by name.
   */
  protected FwfBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Left abstract; the subclass decides whether storing a view model triggers anything.
   */
  public abstract void setViewModel(@Nullable FwfViewModel viewModel);

  @Nullable
  public FwfViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FwfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FwfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the fwf layout; root becomes the parent only when attachToRoot is true, otherwise
    // it only supplies layout parameters if it is non-null.
    return ViewDataBinding.<FwfBinding>inflateInternal(inflater, R.layout.logger_fwf_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FwfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FwfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, leaving the returned root view detached for the caller to
    // place.
    return ViewDataBinding.<FwfBinding>inflateInternal(inflater, R.layout.logger_fwf_fragment, null, false, component);
  }

  public static FwfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FwfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from logger_fwf_fragment.
    return (FwfBinding)bind(component, view, R.layout.logger_fwf_fragment);
  }
}
