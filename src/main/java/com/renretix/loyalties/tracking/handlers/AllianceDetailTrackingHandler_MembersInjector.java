/*
 * Sets the shopListTracker field of an existing AllianceDetailTrackingHandler from a provider,
 * under Dagger's MembersInjector contract. The static injectShopListTracker is the one place that
 * writes the field. AllianceDetailTrackingHandler_Factory calls it directly after constructing a
 * handler, so both paths assign the field the same way.
 */
package com.renretix.loyalties.tracking.handlers;

import com.renretix.gtmtracking.shoplist.ShopListTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AllianceDetailTrackingHandler_MembersInjector implements MembersInjector<AllianceDetailTrackingHandler> {
  private final Provider<ShopListTracker> shopListTrackerProvider;

  public AllianceDetailTrackingHandler_MembersInjector(
      Provider<ShopListTracker> shopListTrackerProvider) {
    this.shopListTrackerProvider = shopListTrackerProvider;
  }

  public static MembersInjector<AllianceDetailTrackingHandler> create(
      Provider<ShopListTracker> shopListTrackerProvider) {
    return new AllianceDetailTrackingHandler_MembersInjector(shopListTrackerProvider);
  }

  @Override
  public void injectMembers(AllianceDetailTrackingHandler instance) {
    // The provider is asked on each call, so injecting the same handler twice can assign a
    // different tracker unless the provider is scoped.
    injectShopListTracker(instance, shopListTrackerProvider.get());
  }

  @InjectedFieldSignature("com.renretix.loyalties.tracking.handlers.AllianceDetailTrackingHandler.shopListTracker")
  public static void injectShopListTracker(AllianceDetailTrackingHandler instance,
      ShopListTracker shopListTracker) {
    instance.shopListTracker = shopListTracker;
  }
}
