/*
 * Abstract binding for the fragment_stamps layout. It exposes the list, the empty-state container,
 * the shop button and the swipe-refresh root as final fields, and holds an optional
 * StampsViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_stamps, while bind wraps a view that is already inflated. Both routes go
 * through DataBinderMapperImpl, which builds the concrete StampsBindingImpl.
 */
package com.renretix.stamps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.stamps.R;
import com.renretix.stamps.businesslogic.viewmodels.StampsViewModel;

public abstract class StampsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentEmptyView;

  @NonNull
  public final PeyaButton goToShop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected StampsViewModel mViewModel;

  protected StampsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentEmptyView, PeyaButton goToShop, RecyclerView recyclerView,
      SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEmptyView = contentEmptyView;
    this.goToShop = goToShop;
    this.recyclerView = recyclerView;
    this.swipe = swipe;
  }

  public abstract void setViewModel(@Nullable StampsViewModel viewModel);

  @Nullable
  public StampsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StampsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the application-wide default component. When attachToRoot is false, root only supplies
    // layout parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StampsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StampsBinding>inflateInternal(inflater, R.layout.fragment_stamps, root, attachToRoot, component);
  }

  @NonNull
  public static StampsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the returned view is detached and gets
    // no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StampsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StampsBinding>inflateInternal(inflater, R.layout.fragment_stamps, null, false, component);
  }

  public static StampsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StampsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper creates a StampsBindingImpl for this layout id when the
    // root tag matches; a different tag makes the mapper throw.
    return (StampsBinding)bind(component, view, R.layout.fragment_stamps);
  }
}
