/*
 * Gives typed access to the views of the fragment_new_checkout_coupons layout and holds a
 * CouponsStateViewModel, the same model type the My Coupons binding uses. Callers obtain instances
 * from the static inflate and bind factories. The overloads that take no component use
 * DataBindingUtil's default component and end in ViewDataBinding.inflateInternal or bind with this
 * layout id. A concrete subclass provides the view references and implements setViewModel.
 */
package com.renretix.vouchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renretix.vouchers.R;
import com.renretix.vouchers.delivery.mycoupons.CouponsStateViewModel;

public abstract class FragmentNewCheckoutCouponsBinding extends ViewDataBinding {
  @NonNull
  public final View containerCouponList;

  /**
   * The root of this layout, a RelativeLayout rather than the CoordinatorLayout the My Coupons
   * layout uses. Code that needs coordinator behaviour cannot rely on it here.
   */
  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final View retryScreen;

  @NonNull
  public final View unavailableScreen;

  /**
   * Returned by getViewModel and written only through the subclass's setViewModel, so it stays
   * null until a model is set.
   */
  @Bindable
  protected CouponsStateViewModel mViewModel;

  /**
   * The view references arrive already resolved from the inflated layout and are assigned once.
   */
  protected FragmentNewCheckoutCouponsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View containerCouponList, RelativeLayout containerView,
      View retryScreen, View unavailableScreen) {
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
  public static FragmentNewCheckoutCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewCheckoutCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with attachToRoot false, so the root gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewCheckoutCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNewCheckoutCouponsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_checkout_coupons, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewCheckoutCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNewCheckoutCouponsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_checkout_coupons, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated; the view is expected to be the root of
   * fragment_new_checkout_coupons.
   */
  public static FragmentNewCheckoutCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewCheckoutCouponsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNewCheckoutCouponsBinding)bind(component, view, R.layout.fragment_new_checkout_coupons);
  }
}
