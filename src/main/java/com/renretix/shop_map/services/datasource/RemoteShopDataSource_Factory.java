/*
 * Constructs RemoteShopDataSource instances around a ShopsApiClient. get() resolves the client
 * from its Provider and hands it to newInstance, so each call yields a new data source.
 * newInstance can also be called directly when a client already exists.
 */
package com.renretix.shop_map.services.datasource;

import com.renretix.shop_map.services.apiclient.ShopsApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RemoteShopDataSource_Factory implements Factory<RemoteShopDataSource> {
  private final Provider<ShopsApiClient> shopsApiClientProvider;

  public RemoteShopDataSource_Factory(Provider<ShopsApiClient> shopsApiClientProvider) {
    this.shopsApiClientProvider = shopsApiClientProvider;
  }

  @Override
  public RemoteShopDataSource get() {
    // The client is fetched at call time, not in the constructor.
    return newInstance(shopsApiClientProvider.get());
  }

  public static RemoteShopDataSource_Factory create(
      Provider<ShopsApiClient> shopsApiClientProvider) {
    return new RemoteShopDataSource_Factory(shopsApiClientProvider);
  }

  public static RemoteShopDataSource newInstance(ShopsApiClient shopsApiClient) {
    return new RemoteShopDataSource(shopsApiClient);
  }
}
