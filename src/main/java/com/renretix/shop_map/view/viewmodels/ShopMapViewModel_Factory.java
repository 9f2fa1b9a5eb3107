/*
 * Builds ShopMapViewModel instances for Dagger from six providers: the coordinates use case, the
 * shops use case, the marker bitmap manager, the tracking manager and two DispatcherType values.
 * The constructor and create only store the providers and resolve nothing. get resolves every
 * provider at call time and passes the results to newInstance. newInstance is the one place the
 * view model constructor is called, so its argument order must match that constructor.
 */
package com.renretix.shop_map.view.viewmodels;

import com.renretix.commons.util.functions.DispatcherType;
import com.renretix.shop_map.businesslogic.managers.ShopMarkerBitmapManager;
import com.renretix.shop_map.businesslogic.tracking.ShopMapTrackingManager;
import com.renretix.shop_map.businesslogic.usecases.GetMyCurrentCoordinates;
import com.renretix.shop_map.businesslogic.usecases.GetShops;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopMapViewModel_Factory implements Factory<ShopMapViewModel> {
  private final Provider<GetMyCurrentCoordinates> getMyCurrentCoordinatesProvider;

  private final Provider<GetShops> getShopsProvider;

  private final Provider<ShopMarkerBitmapManager> shopMarkerBitmapManagerProvider;

  private final Provider<ShopMapTrackingManager> trackingManagerProvider;

  // Both dispatchers have the same DispatcherType type, so here they are told apart only by
  // position. Swapping this field with ioDispatcherProvider would still compile but hand the view
  // model the wrong dispatcher.
  private final Provider<DispatcherType> mainDispatcherProvider;

  private final Provider<DispatcherType> ioDispatcherProvider;

  public ShopMapViewModel_Factory(Provider<GetMyCurrentCoordinates> getMyCurrentCoordinatesProvider,
      Provider<GetShops> getShopsProvider,
      Provider<ShopMarkerBitmapManager> shopMarkerBitmapManagerProvider,
      Provider<ShopMapTrackingManager> trackingManagerProvider,
      Provider<DispatcherType> mainDispatcherProvider,
      Provider<DispatcherType> ioDispatcherProvider) {
    this.getMyCurrentCoordinatesProvider = getMyCurrentCoordinatesProvider;
    this.getShopsProvider = getShopsProvider;
    this.shopMarkerBitmapManagerProvider = shopMarkerBitmapManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ShopMapViewModel get() {
    // Each call constructs a new view model and resolves all six providers again. Dependencies are
    // shared between calls only if their own bindings are scoped.
    return newInstance(getMyCurrentCoordinatesProvider.get(), getShopsProvider.get(), shopMarkerBitmapManagerProvider.get(), trackingManagerProvider.get(), mainDispatcherProvider.get(), ioDispatcherProvider.get());
  }

  public static ShopMapViewModel_Factory create(
      Provider<GetMyCurrentCoordinates> getMyCurrentCoordinatesProvider,
      Provider<GetShops> getShopsProvider,
      Provider<ShopMarkerBitmapManager> shopMarkerBitmapManagerProvider,
      Provider<ShopMapTrackingManager> trackingManagerProvider,
      Provider<DispatcherType> mainDispatcherProvider,
      Provider<DispatcherType> ioDispatcherProvider) {
    return new ShopMapViewModel_Factory(getMyCurrentCoordinatesProvider, getShopsProvider, shopMarkerBitmapManagerProvider, trackingManagerProvider, mainDispatcherProvider, ioDispatcherProvider);
  }

  // Static, so callers that already hold the six instances can build the view model without any
  // providers.
  public static ShopMapViewModel newInstance(GetMyCurrentCoordinates getMyCurrentCoordinates,
      GetShops getShops, ShopMarkerBitmapManager shopMarkerBitmapManager,
      ShopMapTrackingManager trackingManager, DispatcherType mainDispatcher,
      DispatcherType ioDispatcher) {
    return new ShopMapViewModel(getMyCurrentCoordinates, getShops, shopMarkerBitmapManager, trackingManager, mainDispatcher, ioDispatcher);
  }
}
