package com.renretix.di.hilt;

import com.renretix.groceries_cart_client.services.local_store.LocalGroceriesCartsStore;
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository;
import com.renretix.groceries_cart_client.services.repositories.datasource.GroceriesCartsRemoteDataSource;
import com.renretix.groceries_cart_client.services.repositories.datasource.GroceriesLocationDataSource;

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
public final class GroceriesCartsModule_ProvidesGroceriesCartsRepositoryFactory implements Factory<GroceriesCartsRepository> {
  private final Provider<GroceriesCartsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<LocalGroceriesCartsStore> localStoreProvider;

  private final Provider<GroceriesLocationDataSource> locationDataSourceProvider;

  public GroceriesCartsModule_ProvidesGroceriesCartsRepositoryFactory(Provider<GroceriesCartsRemoteDataSource> remoteDataSourceProvider,
      Provider<LocalGroceriesCartsStore> localStoreProvider,
      Provider<GroceriesLocationDataSource> locationDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localStoreProvider = localStoreProvider;
    this.locationDataSourceProvider = locationDataSourceProvider;
  }

  @Override
  public GroceriesCartsRepository get() {
    return providesGroceriesCartsRepository(remoteDataSourceProvider.get(), localStoreProvider.get(), locationDataSourceProvider.get());
  }

  public static GroceriesCartsModule_ProvidesGroceriesCartsRepositoryFactory create(Provider<GroceriesCartsRemoteDataSource> remoteDataSourceProvider,
      Provider<LocalGroceriesCartsStore> localStoreProvider,
      Provider<GroceriesLocationDataSource> locationDataSourceProvider) {
    return new GroceriesCartsModule_ProvidesGroceriesCartsRepositoryFactory(remoteDataSourceProvider, localStoreProvider, locationDataSourceProvider);
  }

  public static GroceriesCartsRepository providesGroceriesCartsRepository(GroceriesCartsRemoteDataSource remoteDataSource, LocalGroceriesCartsStore localStore, GroceriesLocationDataSource locationDataSource) {
    return Preconditions.checkNotNullFromProvides(GroceriesCartsModule.INSTANCE.providesGroceriesCartsRepository(remoteDataSource, localStore, locationDataSource));
  }
}
