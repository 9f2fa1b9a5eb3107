/*
 * Builds SubscribedAllianceViewModel instances by calling the no-argument constructor and then
 * setting four fields: the alliance detail tracking handler, the pending benefits renderer, the
 * shop renderer and the alliance header renderer. The writes go through the static methods of
 * SubscribedAllianceViewModel_MembersInjector, so this factory and that injector assign the fields
 * the same way. Every get returns a new view model and calls each of the four providers once.
 */
package com.renretix.loyalties.viewmodels;

import com.renretix.loyalties.AllianceHeaderRenderer;
import com.renretix.loyalties.adapters.PendingBenefitsRenderer;
import com.renretix.loyalties.tracking.handlers.AllianceDetailTrackingHandler;
import com.renretix.shoplist.cells.shop.ShopRenderer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SubscribedAllianceViewModel_Factory implements Factory<SubscribedAllianceViewModel> {
  /**
   * The four providers are stored and queried only inside get, never in the constructor, so
   * building the factory does not create any renderer or handler.
   */
  private final Provider<AllianceDetailTrackingHandler> allianceDetailTrackingHandlerProvider;

  private final Provider<PendingBenefitsRenderer> pendingBenefitsRendererProvider;

  private final Provider<ShopRenderer> shopRendererProvider;

  private final Provider<AllianceHeaderRenderer> allianceHeaderRendererProvider;

  public SubscribedAllianceViewModel_Factory(
      Provider<AllianceDetailTrackingHandler> allianceDetailTrackingHandlerProvider,
      Provider<PendingBenefitsRenderer> pendingBenefitsRendererProvider,
      Provider<ShopRenderer> shopRendererProvider,
      Provider<AllianceHeaderRenderer> allianceHeaderRendererProvider) {
    this.allianceDetailTrackingHandlerProvider = allianceDetailTrackingHandlerProvider;
    this.pendingBenefitsRendererProvider = pendingBenefitsRendererProvider;
    this.shopRendererProvider = shopRendererProvider;
    this.allianceHeaderRendererProvider = allianceHeaderRendererProvider;
  }

  @Override
  public SubscribedAllianceViewModel get() {
    SubscribedAllianceViewModel instance = newInstance();
    // The injection order is tracking handler, pending benefits renderer, shop renderer, then
    // header renderer. A provider that throws stops the sequence, and the partly filled instance
    // is dropped.
    SubscribedAllianceViewModel_MembersInjector.injectAllianceDetailTrackingHandler(instance, allianceDetailTrackingHandlerProvider.get());
    SubscribedAllianceViewModel_MembersInjector.injectPendingBenefitsRenderer(instance, pendingBenefitsRendererProvider.get());
    SubscribedAllianceViewModel_MembersInjector.injectShopRenderer(instance, shopRendererProvider.get());
    SubscribedAllianceViewModel_MembersInjector.injectAllianceHeaderRenderer(instance, allianceHeaderRendererProvider.get());
    return instance;
  }

  public static SubscribedAllianceViewModel_Factory create(
      Provider<AllianceDetailTrackingHandler> allianceDetailTrackingHandlerProvider,
      Provider<PendingBenefitsRenderer> pendingBenefitsRendererProvider,
      Provider<ShopRenderer> shopRendererProvider,
      Provider<AllianceHeaderRenderer> allianceHeaderRendererProvider) {
    // The four arguments are Provider types with different type arguments, so passing them in the
    // wrong order would not compile.
    return new SubscribedAllianceViewModel_Factory(allianceDetailTrackingHandlerProvider, pendingBenefitsRendererProvider, shopRendererProvider, allianceHeaderRendererProvider);
  }

  /**
   * Plain construction without injection. The four fields stay unset until the injector's setters
   * run.
   */
  public static SubscribedAllianceViewModel newInstance() {
    return new SubscribedAllianceViewModel();
  }
}
