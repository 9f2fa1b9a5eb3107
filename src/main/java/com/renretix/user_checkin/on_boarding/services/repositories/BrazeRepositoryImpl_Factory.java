/*
 * Dagger factory for BrazeRepositoryImpl, which combines a BrazeDataSource and a LocationServices.
 * create only stores the two providers. get resolves both, the data source first, and hands them
 * to newInstance, which calls the constructor directly. newInstance needs no providers, so it
 * works with instances already in hand.
 */
package com.renretix.user_checkin.on_boarding.services.repositories;

import com.renretix.user_checkin.on_boarding.services.sources.BrazeDataSource;
import com.renretix.user_checkin.on_boarding.services.sources.LocationServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BrazeRepositoryImpl_Factory implements Factory<BrazeRepositoryImpl> {
  private final Provider<BrazeDataSource> brazeDataSourceProvider;

  private final Provider<LocationServices> locationServicesProvider;

  public BrazeRepositoryImpl_Factory(Provider<BrazeDataSource> brazeDataSourceProvider,
      Provider<LocationServices> locationServicesProvider) {
    this.brazeDataSourceProvider = brazeDataSourceProvider;
    this.locationServicesProvider = locationServicesProvider;
  }

  @Override
  public BrazeRepositoryImpl get() {
    // The argument order must match the BrazeRepositoryImpl constructor. Both providers are
    // consulted again on every call.
    return newInstance(brazeDataSourceProvider.get(), locationServicesProvider.get());
  }

  public static BrazeRepositoryImpl_Factory create(Provider<BrazeDataSource> brazeDataSourceProvider,
      Provider<LocationServices> locationServicesProvider) {
    return new BrazeRepositoryImpl_Factory(brazeDataSourceProvider, locationServicesProvider);
  }

  public static BrazeRepositoryImpl newInstance(BrazeDataSource brazeDataSource,
      LocationServices locationServices) {
    return new BrazeRepositoryImpl(brazeDataSource, locationServices);
  }
}
