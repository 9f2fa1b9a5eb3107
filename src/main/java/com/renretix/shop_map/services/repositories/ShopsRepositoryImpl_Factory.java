/*
 * Assembles ShopsRepositoryImpl from a ShopDataSource, a LocationDataRepository and a
 * PaymentMethodsRepository. The constructor and create() only store the three Providers. Nothing
 * is resolved until get(), which pulls one instance from each Provider and passes them to
 * newInstance. Each get() therefore builds a new repository, while the dependencies it receives
 * may be shared, depending on how their Providers are scoped.
 */
package com.renretix.shop_map.services.repositories;

import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.payments.repositories.PaymentMethodsRepository;
import com.renretix.shop_map.services.datasource.ShopDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ShopsRepositoryImpl_Factory implements Factory<ShopsRepositoryImpl> {
  // Typed as the ShopDataSource interface, so the concrete source is chosen by the graph's
  // binding, not by this class.
  private final Provider<ShopDataSource> dataSourceProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  public ShopsRepositoryImpl_Factory(Provider<ShopDataSource> dataSourceProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
  }

  @Override
  public ShopsRepositoryImpl get() {
    // Arguments are resolved left to right, so the data source Provider runs first. Their order
    // must match the ShopsRepositoryImpl constructor.
    return newInstance(dataSourceProvider.get(), locationDataRepositoryProvider.get(), paymentMethodsRepositoryProvider.get());
  }

  public static ShopsRepositoryImpl_Factory create(
      Provider<ShopDataSource> dataSourceProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider) {
    return new ShopsRepositoryImpl_Factory(dataSourceProvider, locationDataRepositoryProvider, paymentMethodsRepositoryProvider);
  }

  public static ShopsRepositoryImpl newInstance(ShopDataSource dataSource,
      LocationDataRepository locationDataRepository,
      PaymentMethodsRepository paymentMethodsRepository) {
    return new ShopsRepositoryImpl(dataSource, locationDataRepository, paymentMethodsRepository);
  }
}
