/*
 * Builds FoodAddToCartTrackingManagerImpl instances for Dagger by keeping one
 * javax.inject.Provider for each constructor dependency and resolving them only when get() is
 * called. The static create method wraps a set of providers in a new factory. The static
 * newInstance takes values that are already resolved and calls the constructor directly. get()
 * joins the two paths: it pulls each provider once and passes the results to newInstance in
 * constructor order.
 */
package com.renretix.food_cart.businesslogic.tracking.manager;

import com.renretix.commons.util.functions.DispatcherType;
import com.renretix.food_cart.businesslogic.usecases.foodoneclicktoadd.GetCurrentShop;
import com.renretix.models.cart.CartRepository;
import com.renretix.models.cart.CartTrackingManager;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FoodAddToCartTrackingManagerImpl_Factory implements Factory<FoodAddToCartTrackingManagerImpl> {
  // The providers are stored unresolved, so building the factory never creates a dependency; each
  // one is resolved only inside get().
  private final Provider<GetCurrentShop> getCurrentShopProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<LocationDataRepository> locationProvider;

  private final Provider<CartTrackingManager> cartTrackingManagerProvider;

  private final Provider<DispatcherType> dispatcherTypeProvider;

  public FoodAddToCartTrackingManagerImpl_Factory(Provider<GetCurrentShop> getCurrentShopProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<LocationDataRepository> locationProvider,
      Provider<CartTrackingManager> cartTrackingManagerProvider,
      Provider<DispatcherType> dispatcherTypeProvider) {
    this.getCurrentShopProvider = getCurrentShopProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.locationProvider = locationProvider;
    this.cartTrackingManagerProvider = cartTrackingManagerProvider;
    this.dispatcherTypeProvider = dispatcherTypeProvider;
  }

  @Override
  public FoodAddToCartTrackingManagerImpl get() {
    // Every call resolves all five providers again and builds a new manager. Whether the
    // dependencies are shared depends on each provider's own scope. The argument order has to
    // match the manager constructor: shop, cart repository, location, tracking manager,
    // dispatcher.
    return newInstance(getCurrentShopProvider.get(), cartRepositoryProvider.get(), locationProvider.get(), cartTrackingManagerProvider.get(), dispatcherTypeProvider.get());
  }

  // Same result as calling the constructor; it exists so callers can build the factory from
  // providers without using new.
  public static FoodAddToCartTrackingManagerImpl_Factory create(
      Provider<GetCurrentShop> getCurrentShopProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<LocationDataRepository> locationProvider,
      Provider<CartTrackingManager> cartTrackingManagerProvider,
      Provider<DispatcherType> dispatcherTypeProvider) {
    return new FoodAddToCartTrackingManagerImpl_Factory(getCurrentShopProvider, cartRepositoryProvider, locationProvider, cartTrackingManagerProvider, dispatcherTypeProvider);
  }

  // Bypasses the providers completely, for callers that already hold the five dependency objects.
  public static FoodAddToCartTrackingManagerImpl newInstance(GetCurrentShop getCurrentShop,
      CartRepository cartRepository, LocationDataRepository location,
      CartTrackingManager cartTrackingManager, DispatcherType dispatcherType) {
    return new FoodAddToCartTrackingManagerImpl(getCurrentShop, cartRepository, location, cartTrackingManager, dispatcherType);
  }
}
