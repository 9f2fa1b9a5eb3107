package com.renretix.userorders.oldversion;

import com.renretix.shoplist.dialogs.PreOrderDialogManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  private final Provider<PreOrderDialogManager> preOrderDialogManagerProvider;

  public OrdersFragment_MembersInjector(Provider<PreOrderDialogManager> preOrderDialogManagerProvider) {
    this.preOrderDialogManagerProvider = preOrderDialogManagerProvider;
  }

  public static MembersInjector<OrdersFragment> create(
      Provider<PreOrderDialogManager> preOrderDialogManagerProvider) {
    return new OrdersFragment_MembersInjector(preOrderDialogManagerProvider);
  }

  @Override
  public void injectMembers(OrdersFragment instance) {
    injectPreOrderDialogManager(instance, preOrderDialogManagerProvider.get());
  }

  @InjectedFieldSignature("com.renretix.userorders.oldversion.OrdersFragment.preOrderDialogManager")
  public static void injectPreOrderDialogManager(OrdersFragment instance,
      PreOrderDialogManager preOrderDialogManager) {
    instance.preOrderDialogManager = preOrderDialogManager;
  }
}
