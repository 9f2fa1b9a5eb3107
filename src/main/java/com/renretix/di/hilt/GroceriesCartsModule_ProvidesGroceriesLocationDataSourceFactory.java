package com.renretix.di.hilt;

import com.renretix.groceries_cart_client.services.repositories.datasource.GroceriesLocationDataSource;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroceriesCartsModule_ProvidesGroceriesLocationDataSourceFactory implements Factory<GroceriesLocationDataSource> {
  private final Provider<DeeplinkServiceRouter> deeplinkServiceRouterProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  public GroceriesCartsModule_ProvidesGroceriesLocationDataSourceFactory(Provider<DeeplinkServiceRouter> deeplinkServiceRouterProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    this.deeplinkServiceRouterProvider = deeplinkServiceRouterProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
  }

  @Override
  public GroceriesLocationDataSource get() {
    return providesGroceriesLocationDataSource(deeplinkServiceRouterProvider.get(), locationDataRepositoryProvider.get());
  }

  public static GroceriesCartsModule_ProvidesGroceriesLocationDataSourceFactory create(Provider<DeeplinkServiceRouter> deeplinkServiceRouterProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    return new GroceriesCartsModule_ProvidesGroceriesLocationDataSourceFactory(deeplinkServiceRouterProvider, locationDataRepositoryProvider);
  }

  public static GroceriesLocationDataSource providesGroceriesLocationDataSource(DeeplinkServiceRouter deeplinkServiceRouter, LocationDataRepository locationDataRepository) {
    return Preconditions.checkNotNullFromProvides(GroceriesCartsModule.INSTANCE.providesGroceriesLocationDataSource(deeplinkServiceRouter, locationDataRepository));
  }
}
