/*
 * Gives typed access to the views of the fragment_my_coupons layout and holds the
 * CouponsStateViewModel attached to it. Instances come from the static inflate and bind factories.
 * Each overload without a component argument fills in DataBindingUtil's default component and ends
 * in ViewDataBinding.inflateInternal or bind with this layout id. A concrete subclass supplies the
 * view references through the constructor and implements setViewModel.
 */
package com.renretix.vouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.vouchers.R;
import com.renretix.vouchers.delivery.mycoupons.CouponsStateViewModel;

public abstract class FragmentMyCouponsBinding extends ViewDataBinding {
  @NonNull
  public final View containerCouponList;

  /**
   * The root of the layout, a CoordinatorLayout. The other three views are children looked up by
   * id.
   */
  @NonNull
  public final CoordinatorLayout containerView;

  @NonNull
  public final View retryScreen;

  @NonNull
  public final View unavailableScreen;

  /**
   * Read back by getViewModel and written only by the subclass's setViewModel, so it stays null
   * until a model is set.
   */
  @Bindable
  protected CouponsStateViewModel mViewModel;

  /**
   * The subclass passes the views already resolved from the inflated layout. They are stored once
   * and never reassigned.
   */
  protected FragmentMyCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View containerCouponList, CoordinatorLayout containerView, View retryScreen,
      View unavailableScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCouponList = containerCouponList;
    this.containerView = containerView;
    this.retryScreen = retryScreen;
    this.unavailableScreen = unavailableScreen;
  }

  public abstract void setViewModel(@Nullable CouponsStateViewModel viewModel);

  @Nullable
  public CouponsStateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and attachToRoot false, so no parent layout parameters are
   * applied to the root.
   */
  @NonNull
  public static FragmentMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMyCouponsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_coupons, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMyCouponsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_coupons, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated; the view is expected to be the root of
   * fragment_my_coupons.
   */
  public static FragmentMyCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCouponsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMyCouponsBinding)bind(component, view, R.layout.fragment_my_coupons);
  }
}
