package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.renretix.R;
import com.renretix.userorders.viewmodels.BaseOrdersViewModel;

/**
 * Binding for the user's orders list (orders_fragment): the list, its pull-to-refresh and the
 * orders view model as the layout's one variable.
 */
public abstract class OrdersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ordersRecyclerView;

  @NonNull
  public final SwipyRefreshLayout ordersSwipeRefreshLayout;

  @Bindable
  protected BaseOrdersViewModel mOrders;

  protected OrdersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ordersRecyclerView, SwipyRefreshLayout ordersSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ordersRecyclerView = ordersRecyclerView;
    this.ordersSwipeRefreshLayout = ordersSwipeRefreshLayout;
  }

  public abstract void setOrders(@Nullable BaseOrdersViewModel orders);

  @Nullable
  public BaseOrdersViewModel getOrders() {
    return mOrders;
  }

  @NonNull
  public static OrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrdersFragmentBinding>inflateInternal(inflater, R.layout.orders_fragment, root, attachToRoot, component);
  }

  public static OrdersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrdersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrdersFragmentBinding)bind(component, view, R.layout.orders_fragment);
  }
}
