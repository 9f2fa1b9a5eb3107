/*
 * Fills BaseOrdersFragment's userOrdersDialogManager field for Dagger. injectMembers pulls a value
 * from the stored provider on each call and hands it to the static setter, which can also be
 * called directly with a manager already in hand.
 */
package com.renretix.userorders.view.fragments;

import com.renretix.userorders.view.utils.UserOrdersDialogManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseOrdersFragment_MembersInjector implements MembersInjector<BaseOrdersFragment> {
  private final Provider<UserOrdersDialogManager> userOrdersDialogManagerProvider;

  public BaseOrdersFragment_MembersInjector(
      Provider<UserOrdersDialogManager> userOrdersDialogManagerProvider) {
    this.userOrdersDialogManagerProvider = userOrdersDialogManagerProvider;
  }

  public static MembersInjector<BaseOrdersFragment> create(
      Provider<UserOrdersDialogManager> userOrdersDialogManagerProvider) {
    return new BaseOrdersFragment_MembersInjector(userOrdersDialogManagerProvider);
  }

  @Override
  public void injectMembers(BaseOrdersFragment instance) {
    // The provider's binding decides whether each call yields a new manager or a shared one.
    injectUserOrdersDialogManager(instance, userOrdersDialogManagerProvider.get());
  }

  @InjectedFieldSignature("com.renretix.userorders.view.fragments.BaseOrdersFragment.userOrdersDialogManager")
  public static void injectUserOrdersDialogManager(BaseOrdersFragment instance,
      UserOrdersDialogManager userOrdersDialogManager) {
    // Assigns the field directly, so the field must not be private.
    instance.userOrdersDialogManager = userOrdersDialogManager;
  }
}
