/*
 * Builds PCCrossSellingTrackingManagerImpl for Dagger from three providers: checkout state,
 * location data and food add-to-cart tracking. The providers are held as given and read only
 * inside get, which resolves all three and passes them to newInstance. Each call therefore yields
 * a new manager holding whatever objects those providers return at that moment. newInstance lets
 * callers that already hold the dependencies skip the providers.
 */
package com.renretix.food_cross_selling.businesslogic.tracking;

import com.renretix.food_commons.businesslogic.managers.FoodAddToCartTrackingManager;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PCCrossSellingTrackingManagerImpl_Factory implements Factory<PCCrossSellingTrackingManagerImpl> {
  private final Provider<CheckoutStateRepository> checkoutStateRepositoryProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<FoodAddToCartTrackingManager> foodTrackingProvider;

  /**
   * There is no null check here, so a null provider only fails with a NullPointerException when
   * get dereferences it.
   */
  public PCCrossSellingTrackingManagerImpl_Factory(
      Provider<CheckoutStateRepository> checkoutStateRepositoryProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<FoodAddToCartTrackingManager> foodTrackingProvider) {
    this.checkoutStateRepositoryProvider = checkoutStateRepositoryProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.foodTrackingProvider = foodTrackingProvider;
  }

  @Override
  public PCCrossSellingTrackingManagerImpl get() {
    // Providers are resolved left to right in constructor-parameter order, and none is cached, so
    // two get calls build two managers.
    return newInstance(checkoutStateRepositoryProvider.get(), locationDataRepositoryProvider.get(), foodTrackingProvider.get());
  }

  public static PCCrossSellingTrackingManagerImpl_Factory create(
      Provider<CheckoutStateRepository> checkoutStateRepositoryProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<FoodAddToCartTrackingManager> foodTrackingProvider) {
    return new PCCrossSellingTrackingManagerImpl_Factory(checkoutStateRepositoryProvider, locationDataRepositoryProvider, foodTrackingProvider);
  }

  public static PCCrossSellingTrackingManagerImpl newInstance(
      CheckoutStateRepository checkoutStateRepository, LocationDataRepository locationDataRepository,
      FoodAddToCartTrackingManager foodTracking) {
    return new PCCrossSellingTrackingManagerImpl(checkoutStateRepository, locationDataRepository, foodTracking);
  }
}
