/*
 * Fills the PreOrderDialogManager field of a BenefitsAllianceDetailFragment. The injector keeps a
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
public final class BenefitsAllianceDetailFragment_MembersInjector implements MembersInjector<BenefitsAllianceDetailFragment> {
  private final Provider<PreOrderDialogManager> preOrderDialogManagerProvider;

  public BenefitsAllianceDetailFragment_MembersInjector(
      Provider<PreOrderDialogManager> preOrderDialogManagerProvider) {
    this.preOrderDialogManagerProvider = preOrderDialogManagerProvider;
  }

  public static MembersInjector<BenefitsAllianceDetailFragment> create(
      Provider<PreOrderDialogManager> preOrderDialogManagerProvider) {
    return new BenefitsAllianceDetailFragment_MembersInjector(preOrderDialogManagerProvider);
  }

  @Override
  public void injectMembers(BenefitsAllianceDetailFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one manager
    // depends on how that provider is scoped.
    injectPreOrderDialogManager(instance, preOrderDialogManagerProvider.get());
  }

  @InjectedFieldSignature("com.renretix.loyalties.fragments.BenefitsAllianceDetailFragment.preOrderDialogManager")
  public static void injectPreOrderDialogManager(BenefitsAllianceDetailFragment instance,
      PreOrderDialogManager preOrderDialogManager) {
    // Direct assignment means the fragment field must stay non-private and reachable from this
    // package.
    instance.preOrderDialogManager = preOrderDialogManager;
  }
}
