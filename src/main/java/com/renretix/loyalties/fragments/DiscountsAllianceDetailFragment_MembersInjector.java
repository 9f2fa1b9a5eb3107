/*
 * Fills the PreOrderDialogManager field of a DiscountsAllianceDetailFragment. The injector keeps a
 * provider; injectMembers asks it for an instance and passes that to the static setter, which
 * assigns the field directly. The static setter can also be called alone with an instance already
 * in hand.
 */
package com.renretix.loyalties.fragments;

import com.renretix.shoplist.dialogs.PreOrderDialogManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscountsAllianceDetailFragment_MembersInjector implements MembersInjector<DiscountsAllianceDetailFragment> {
  private final Provider<PreOrderDialogManager> preOrderDialogManagerProvider;

  public DiscountsAllianceDetailFragment_MembersInjector(
      Provider<PreOrderDialogManager> preOrderDialogManagerProvider) {
    this.preOrderDialogManagerProvider = preOrderDialogManagerProvider;
  }

  public static MembersInjector<DiscountsAllianceDetailFragment> create(
      Provider<PreOrderDialogManager> preOrderDialogManagerProvider) {
    return new DiscountsAllianceDetailFragment_MembersInjector(preOrderDialogManagerProvider);
  }

  @Override
  public void injectMembers(DiscountsAllianceDetailFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one manager
    // depends on how that provider is scoped.
    injectPreOrderDialogManager(instance, preOrderDialogManagerProvider.get());
  }

  @InjectedFieldSignature("com.renretix.loyalties.fragments.DiscountsAllianceDetailFragment.preOrderDialogManager")
  public static void injectPreOrderDialogManager(DiscountsAllianceDetailFragment instance,
      PreOrderDialogManager preOrderDialogManager) {
    // Direct assignment means the fragment field must stay non-private and reachable from this
    // package.
    instance.preOrderDialogManager = preOrderDialogManager;
  }
}
