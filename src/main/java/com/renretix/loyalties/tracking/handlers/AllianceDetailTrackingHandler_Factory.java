/*
 * Builds AllianceDetailTrackingHandler instances. get calls the no-argument constructor and then
 * sets the shopListTracker field through the members injector's static method. Every get call
 * creates a new handler and queries the provider again.
 */
package com.renretix.loyalties.tracking.handlers;

import com.renretix.gtmtracking.shoplist.ShopListTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AllianceDetailTrackingHandler_Factory implements Factory<AllianceDetailTrackingHandler> {
  private final Provider<ShopListTracker> shopListTrackerProvider;

  public AllianceDetailTrackingHandler_Factory(Provider<ShopListTracker> shopListTrackerProvider) {
    this.shopListTrackerProvider = shopListTrackerProvider;
  }

  @Override
  public AllianceDetailTrackingHandler get() {
    // The handler is constructed first and injected second, because the tracker is a field and not
    // a constructor argument.
    AllianceDetailTrackingHandler instance = newInstance();
    AllianceDetailTrackingHandler_MembersInjector.injectShopListTracker(instance, shopListTrackerProvider.get());
    return instance;
  }

  public static AllianceDetailTrackingHandler_Factory create(
      Provider<ShopListTracker> shopListTrackerProvider) {
    return new AllianceDetailTrackingHandler_Factory(shopListTrackerProvider);
  }

  public static AllianceDetailTrackingHandler newInstance() {
    return new AllianceDetailTrackingHandler();
  }
}
