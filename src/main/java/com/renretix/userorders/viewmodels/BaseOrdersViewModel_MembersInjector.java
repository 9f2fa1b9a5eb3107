/*
 * Writes BaseOrdersViewModel's three injected fields: the orders paging manager and the order and
 * repeat-order tracking wrappers. injectMembers reads each provider once and passes the result to
 * the matching static setter. BaseOrdersViewModel_Factory calls the same static setters right
 * after construction, so both paths fill the fields the same way, and a change to a setter affects
 * both.
 */
package com.renretix.userorders.viewmodels;

import com.renretix.managers.wrappers.RepeatOrderTrackingWrapper;
import com.renretix.userorders.UserOrdersTrackingWrapper;
import com.renretix.userorders.view.adapter.data.OrdersPagingManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseOrdersViewModel_MembersInjector implements MembersInjector<BaseOrdersViewModel> {
  private final Provider<OrdersPagingManager> ordersPagingManagerProvider;

  private final Provider<UserOrdersTrackingWrapper> userOrdersTrackingWrapperProvider;

  private final Provider<RepeatOrderTrackingWrapper> repeatOrderTrackingWrapperProvider;

  // Only stores the providers; nothing is requested from them until injectMembers runs.
  public BaseOrdersViewModel_MembersInjector(
      Provider<OrdersPagingManager> ordersPagingManagerProvider,
      Provider<UserOrdersTrackingWrapper> userOrdersTrackingWrapperProvider,
      Provider<RepeatOrderTrackingWrapper> repeatOrderTrackingWrapperProvider) {
    this.ordersPagingManagerProvider = ordersPagingManagerProvider;
    this.userOrdersTrackingWrapperProvider = userOrdersTrackingWrapperProvider;
    this.repeatOrderTrackingWrapperProvider = repeatOrderTrackingWrapperProvider;
  }

  // Static counterpart of the constructor, taking the same providers in the same order.
  public static MembersInjector<BaseOrdersViewModel> create(
      Provider<OrdersPagingManager> ordersPagingManagerProvider,
      Provider<UserOrdersTrackingWrapper> userOrdersTrackingWrapperProvider,
      Provider<RepeatOrderTrackingWrapper> repeatOrderTrackingWrapperProvider) {
    return new BaseOrdersViewModel_MembersInjector(ordersPagingManagerProvider, userOrdersTrackingWrapperProvider, repeatOrderTrackingWrapperProvider);
  }

  @Override
  public void injectMembers(BaseOrdersViewModel instance) {
    // The order is paging manager, order tracking, then repeat-order tracking; if a provider
    // throws, the fields after it stay unset on this instance.
    injectOrdersPagingManager(instance, ordersPagingManagerProvider.get());
    injectUserOrdersTrackingWrapper(instance, userOrdersTrackingWrapperProvider.get());
    injectRepeatOrderTrackingWrapper(instance, repeatOrderTrackingWrapperProvider.get());
  }

  // The annotation records the fully qualified field name, and the body assigns the field
  // directly, so that field must stay non-private.
  @InjectedFieldSignature("com.renretix.userorders.viewmodels.BaseOrdersViewModel.ordersPagingManager")
  public static void injectOrdersPagingManager(BaseOrdersViewModel instance,
      OrdersPagingManager ordersPagingManager) {
    instance.ordersPagingManager = ordersPagingManager;
  }

  @InjectedFieldSignature("com.renretix.userorders.viewmodels.BaseOrdersViewModel.userOrdersTrackingWrapper")
  public static void injectUserOrdersTrackingWrapper(BaseOrdersViewModel instance,
      UserOrdersTrackingWrapper userOrdersTrackingWrapper) {
    instance.userOrdersTrackingWrapper = userOrdersTrackingWrapper;
  }

  @InjectedFieldSignature("com.renretix.userorders.viewmodels.BaseOrdersViewModel.repeatOrderTrackingWrapper")
  public static void injectRepeatOrderTrackingWrapper(BaseOrdersViewModel instance,
      RepeatOrderTrackingWrapper repeatOrderTrackingWrapper) {
    instance.repeatOrderTrackingWrapper = repeatOrderTrackingWrapper;
  }
}
