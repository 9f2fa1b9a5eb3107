package com.renretix.di.hilt;

import com.renretix.groceries_cart_client.services.apiclient.GroceriesCartClient;
import com.renretix.groceries_cart_client.services.repositories.datasource.GroceriesCartsRemoteDataSource;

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
public final class GroceriesCartsModule_ProvidesGroceriesCartsRemoteDataSourceFactory implements Factory<GroceriesCartsRemoteDataSource> {
  private final Provider<GroceriesCartClient> groceriesCartClientProvider;

  public GroceriesCartsModule_ProvidesGroceriesCartsRemoteDataSourceFactory(Provider<GroceriesCartClient> groceriesCartClientProvider) {
    this.groceriesCartClientProvider = groceriesCartClientProvider;
  }

  @Override
  public GroceriesCartsRemoteDataSource get() {
    return providesGroceriesCartsRemoteDataSource(groceriesCartClientProvider.get());
  }

  public static GroceriesCartsModule_ProvidesGroceriesCartsRemoteDataSourceFactory create(Provider<GroceriesCartClient> groceriesCartClientProvider) {
    return new GroceriesCartsModule_ProvidesGroceriesCartsRemoteDataSourceFactory(groceriesCartClientProvider);
  }

  public static GroceriesCartsRemoteDataSource providesGroceriesCartsRemoteDataSource(GroceriesCartClient groceriesCartClient) {
    return Preconditions.checkNotNullFromProvides(GroceriesCartsModule.INSTANCE.providesGroceriesCartsRemoteDataSource(groceriesCartClient));
  }
}
