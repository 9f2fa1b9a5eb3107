/*
 * Fills the fragment's single @Inject field, preOrderDialogManager, from a Provider given at
 * construction. injectMembers asks the provider for a value on each call and writes it through the
 * static helper, which can also be called directly with an instance already in hand.
 */
package com.renretix.shoplist.ui.fragment;

import com.renretix.shoplist.dialogs.PreOrderDialogManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SwimlaneDetailFragment_MembersInjector implements MembersInjector<SwimlaneDetailFragment> {
  private final Provider<PreOrderDialogManager> preOrderDialogManagerProvider;

  public SwimlaneDetailFragment_MembersInjector(
      Provider<PreOrderDialogManager> preOrderDialogManagerProvider) {
    this.preOrderDialogManagerProvider = preOrderDialogManagerProvider;
  }

  public static MembersInjector<SwimlaneDetailFragment> create(
      Provider<PreOrderDialogManager> preOrderDialogManagerProvider) {
    return new SwimlaneDetailFragment_MembersInjector(preOrderDialogManagerProvider);
  }

  @Override
  public void injectMembers(SwimlaneDetailFragment instance) {
    // get() is called on every injection, so whether fragments share a manager depends on the
    // provider's scope, not on this class.
    injectPreOrderDialogManager(instance, preOrderDialogManagerProvider.get());
  }

  @InjectedFieldSignature("com.renretix.shoplist.ui.fragment.SwimlaneDetailFragment.preOrderDialogManager")
  public static void injectPreOrderDialogManager(SwimlaneDetailFragment instance,
      PreOrderDialogManager preOrderDialogManager) {
    instance.preOrderDialogManager = preOrderDialogManager;
  }
}
