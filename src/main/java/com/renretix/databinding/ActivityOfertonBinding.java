/*
 * Binds the oferton activity layout to typed references for the outer coordinator, the toolbar,
 * the list and its pull-to-refresh wrapper, plus one bindable OfertonViewModel. Callers get an
 * instance through the inflate or bind overloads, each of which resolves R.layout.activity_oferton
 * through the library. They then supply the view model with setViewModel, and getViewModel returns
 * whatever the subclass last stored in mViewModel.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renretix.R;
import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.ncr.oferton.viewmodel.OfertonViewModel;

public abstract class ActivityOfertonBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorContainer;

  @NonNull
  public final CustomPrimaryToolbar customPrimaryToolbar;

  @NonNull
  public final RecyclerView ofertonRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected OfertonViewModel mViewModel;

  /**
   * The subclass pairs each slot of its bindings array with a parameter here, and its casts fail
   * at runtime if a view in the layout changes type.
   */
  protected ActivityOfertonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorContainer, CustomPrimaryToolbar customPrimaryToolbar,
      RecyclerView ofertonRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorContainer = coordinatorContainer;
    this.customPrimaryToolbar = customPrimaryToolbar;
    this.ofertonRecyclerView = ofertonRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The concrete class shown stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable OfertonViewModel viewModel);

  /**
   * Null until setViewModel has run, or after null is passed to it.
   */
  @Nullable
  public OfertonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOfertonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a root and attachToRoot false, root only supplies layout parameters and the returned root
   * view is not added to it.
   */
  @NonNull
  public static ActivityOfertonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfertonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfertonBinding>inflateInternal(inflater, R.layout.activity_oferton, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOfertonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOfertonBinding>inflateInternal(inflater, R.layout.activity_oferton, null, false, component);
  }

  /**
   * The view must come from this layout for the cast to the binding type to succeed.
   */
  public static ActivityOfertonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfertonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOfertonBinding)bind(component, view, R.layout.activity_oferton);
  }
}
