/*
 * Dagger factory for BaseOrdersViewModel, which is built with its no-argument constructor and then
 * receives three dependencies through field injection. get() creates the bare view model, then
 * writes the paging manager and the two tracking wrappers into it through the static setters of
 * BaseOrdersViewModel_MembersInjector, taking each value from its own provider at that moment.
 */
package com.renretix.userorders.viewmodels;

import com.renretix.managers.wrappers.RepeatOrderTrackingWrapper;
import com.renretix.userorders.UserOrdersTrackingWrapper;
import com.renretix.userorders.view.adapter.data.OrdersPagingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseOrdersViewModel_Factory implements Factory<BaseOrdersViewModel> {
  // Providers are read only inside get(), so building the factory creates none of the
  // dependencies.
  private final Provider<OrdersPagingManager> ordersPagingManagerProvider;

  private final Provider<UserOrdersTrackingWrapper> userOrdersTrackingWrapperProvider;

  private final Provider<RepeatOrderTrackingWrapper> repeatOrderTrackingWrapperProvider;

  public BaseOrdersViewModel_Factory(Provider<OrdersPagingManager> ordersPagingManagerProvider,
      Provider<UserOrdersTrackingWrapper> userOrdersTrackingWrapperProvider,
      Provider<RepeatOrderTrackingWrapper> repeatOrderTrackingWrapperProvider) {
    this.ordersPagingManagerProvider = ordersPagingManagerProvider;
    this.userOrdersTrackingWrapperProvider = userOrdersTrackingWrapperProvider;
    this.repeatOrderTrackingWrapperProvider = repeatOrderTrackingWrapperProvider;
  }

  @Override
  public BaseOrdersViewModel get() {
    // Between construction and the three setter calls the injected fields are unset, so the
    // constructor cannot rely on them.
    BaseOrdersViewModel instance = newInstance();
    BaseOrdersViewModel_MembersInjector.injectOrdersPagingManager(instance, ordersPagingManagerProvider.get());
    BaseOrdersViewModel_MembersInjector.injectUserOrdersTrackingWrapper(instance, userOrdersTrackingWrapperProvider.get());
    BaseOrdersViewModel_MembersInjector.injectRepeatOrderTrackingWrapper(instance, repeatOrderTrackingWrapperProvider.get());
    return instance;
  }

  public static BaseOrdersViewModel_Factory create(
      Provider<OrdersPagingManager> ordersPagingManagerProvider,
      Provider<UserOrdersTrackingWrapper> userOrdersTrackingWrapperProvider,
      Provider<RepeatOrderTrackingWrapper> repeatOrderTrackingWrapperProvider) {
    return new BaseOrdersViewModel_Factory(ordersPagingManagerProvider, userOrdersTrackingWrapperProvider, repeatOrderTrackingWrapperProvider);
  }

  // Only constructs; a view model obtained directly from here has none of the three fields set.
  public static BaseOrdersViewModel newInstance() {
    return new BaseOrdersViewModel();
  }
}
