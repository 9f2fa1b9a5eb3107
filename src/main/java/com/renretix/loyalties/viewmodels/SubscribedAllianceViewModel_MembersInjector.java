/*
 * Fills four fields of an already constructed SubscribedAllianceViewModel from javax.inject
 * providers, under Dagger's MembersInjector contract: one tracking handler and three renderers.
 * injectMembers asks each provider once per call and writes the results in a fixed order through
 * four static setters. SubscribedAllianceViewModel_Factory calls the same setters right after
 * construction. Each setter's InjectedFieldSignature string names the field it writes, so a
 * renamed field must also be renamed in that string.
 */
package com.renretix.loyalties.viewmodels;

import com.renretix.loyalties.AllianceHeaderRenderer;
import com.renretix.loyalties.adapters.PendingBenefitsRenderer;
import com.renretix.loyalties.tracking.handlers.AllianceDetailTrackingHandler;
import com.renretix.shoplist.cells.shop.ShopRenderer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SubscribedAllianceViewModel_MembersInjector implements MembersInjector<SubscribedAllianceViewModel> {
  /**
   * Providers are held instead of values, so each injection can receive new instances unless a
   * provider is scoped.
   */
  private final Provider<AllianceDetailTrackingHandler> allianceDetailTrackingHandlerProvider;

  private final Provider<PendingBenefitsRenderer> pendingBenefitsRendererProvider;

  private final Provider<ShopRenderer> shopRendererProvider;

  private final Provider<AllianceHeaderRenderer> allianceHeaderRendererProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs.
   */
  public SubscribedAllianceViewModel_MembersInjector(
      Provider<AllianceDetailTrackingHandler> allianceDetailTrackingHandlerProvider,
      Provider<PendingBenefitsRenderer> pendingBenefitsRendererProvider,
      Provider<ShopRenderer> shopRendererProvider,
      Provider<AllianceHeaderRenderer> allianceHeaderRendererProvider) {
    this.allianceDetailTrackingHandlerProvider = allianceDetailTrackingHandlerProvider;
    this.pendingBenefitsRendererProvider = pendingBenefitsRendererProvider;
    this.shopRendererProvider = shopRendererProvider;
    this.allianceHeaderRendererProvider = allianceHeaderRendererProvider;
  }

  public static MembersInjector<SubscribedAllianceViewModel> create(
      Provider<AllianceDetailTrackingHandler> allianceDetailTrackingHandlerProvider,
      Provider<PendingBenefitsRenderer> pendingBenefitsRendererProvider,
      Provider<ShopRenderer> shopRendererProvider,
      Provider<AllianceHeaderRenderer> allianceHeaderRendererProvider) {
    return new SubscribedAllianceViewModel_MembersInjector(allianceDetailTrackingHandlerProvider, pendingBenefitsRendererProvider, shopRendererProvider, allianceHeaderRendererProvider);
  }

  @Override
  public void injectMembers(SubscribedAllianceViewModel instance) {
    // If any provider's get throws, the fields after it keep their earlier values, leaving the
    // view model partly injected.
    injectAllianceDetailTrackingHandler(instance, allianceDetailTrackingHandlerProvider.get());
    injectPendingBenefitsRenderer(instance, pendingBenefitsRendererProvider.get());
    injectShopRenderer(instance, shopRendererProvider.get());
    injectAllianceHeaderRenderer(instance, allianceHeaderRendererProvider.get());
  }

  @InjectedFieldSignature("com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel.allianceDetailTrackingHandler")
  public static void injectAllianceDetailTrackingHandler(SubscribedAllianceViewModel instance,
      AllianceDetailTrackingHandler allianceDetailTrackingHandler) {
    // A plain assignment with no null check, so a null handler reaches the view model as is.
    instance.allianceDetailTrackingHandler = allianceDetailTrackingHandler;
  }

  @InjectedFieldSignature("com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel.pendingBenefitsRenderer")
  public static void injectPendingBenefitsRenderer(SubscribedAllianceViewModel instance,
      PendingBenefitsRenderer pendingBenefitsRenderer) {
    // Calling this again replaces the renderer the view model already holds.
    instance.pendingBenefitsRenderer = pendingBenefitsRenderer;
  }

  @InjectedFieldSignature("com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel.shopRenderer")
  public static void injectShopRenderer(SubscribedAllianceViewModel instance,
      ShopRenderer shopRenderer) {
    // The renderer type lives in another package, but the field written belongs to the view model
    // and must stay visible to this package.
    instance.shopRenderer = shopRenderer;
  }

  @InjectedFieldSignature("com.renretix.loyalties.viewmodels.SubscribedAllianceViewModel.allianceHeaderRenderer")
  public static void injectAllianceHeaderRenderer(SubscribedAllianceViewModel instance,
      AllianceHeaderRenderer allianceHeaderRenderer) {
    // This is the last of the four writes in injectMembers, so all fields are set only after it
    // returns.
    instance.allianceHeaderRenderer = allianceHeaderRenderer;
  }
}
