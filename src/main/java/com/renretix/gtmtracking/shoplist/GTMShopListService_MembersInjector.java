/*
 * Dagger members injector for GTMShopListService: injectMembers takes one ShopListTracker from the
 * provider per call and hands it to the static injectShopListTracker, which assigns the field
 * directly.
 */
package com.renretix.gtmtracking.shoplist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GTMShopListService_MembersInjector implements MembersInjector<GTMShopListService> {
  private final Provider<ShopListTracker> shopListTrackerProvider;

  public GTMShopListService_MembersInjector(Provider<ShopListTracker> shopListTrackerProvider) {
    this.shopListTrackerProvider = shopListTrackerProvider;
  }

  public static MembersInjector<GTMShopListService> create(
      Provider<ShopListTracker> shopListTrackerProvider) {
    return new GTMShopListService_MembersInjector(shopListTrackerProvider);
  }

  @Override
  public void injectMembers(GTMShopListService instance) {
    // The provider's binding decides whether each call gets a new or a shared tracker.
    injectShopListTracker(instance, shopListTrackerProvider.get());
  }

  /**
   * A plain field write, so shopListTracker must stay visible from this package; the annotation
   * names the field written.
   */
  @InjectedFieldSignature("com.renretix.gtmtracking.shoplist.GTMShopListService.shopListTracker")
  public static void injectShopListTracker(GTMShopListService instance,
      ShopListTracker shopListTracker) {
    instance.shopListTracker = shopListTracker;
  }
}
