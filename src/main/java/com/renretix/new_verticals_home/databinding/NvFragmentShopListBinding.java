/*
 * Exposes three views of the nv_fragment_shop_list layout, a RecyclerView, a ConstraintLayout and
 * a SwipeRefreshLayout, as non-null final fields. Static factories inflate the layout or attach to
 * a view that is already inflated. The non-deprecated overloads add the default component from
 * DataBindingUtil and delegate, and all of them end in ViewDataBinding.inflateInternal or bind
 * with R.layout.nv_fragment_shop_list. The library-built subclass then passes the views to the
 * protected constructor.
 */
package com.renretix.new_verticals_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renretix.new_verticals_home.R;

public abstract class NvFragmentShopListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listOfComponents;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores each view as given. The three parameters have distinct, unrelated types, so a
   * misordered call would not compile.
   */
  protected NvFragmentShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listOfComponents, ConstraintLayout rootContainer,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listOfComponents = listOfComponents;
    this.rootContainer = rootContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static NvFragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NvFragmentShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NvFragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view comes back
    // unattached.
    return ViewDataBinding.<NvFragmentShopListBinding>inflateInternal(inflater, R.layout.nv_fragment_shop_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NvFragmentShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NvFragmentShopListBinding>inflateInternal(inflater, R.layout.nv_fragment_shop_list, null, false, component);
  }

  public static NvFragmentShopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NvFragmentShopListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding resolved for view against R.layout.nv_fragment_shop_list.
    return (NvFragmentShopListBinding)bind(component, view, R.layout.nv_fragment_shop_list);
  }
}
