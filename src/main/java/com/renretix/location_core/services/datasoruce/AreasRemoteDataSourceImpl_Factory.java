/*
 * Supplies AreasRemoteDataSourceImpl objects to Dagger. The factory keeps a Provider of
 * AreasServices, and each get() call pulls a service from it and passes it to newInstance, which
 * calls the constructor. create builds a new factory around a provider rather than reusing one.
 */
package com.renretix.location_core.services.datasoruce;

import com.renretix.location_core.services.apiclient.AreasServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AreasRemoteDataSourceImpl_Factory implements Factory<AreasRemoteDataSourceImpl> {
  /**
   * This is resolved lazily: nothing is fetched from it until get() runs.
   */
  private final Provider<AreasServices> areasServicesProvider;

  public AreasRemoteDataSourceImpl_Factory(Provider<AreasServices> areasServicesProvider) {
    this.areasServicesProvider = areasServicesProvider;
  }

  /**
   * Each call yields a new data source, though the AreasServices instance may be shared if its
   * provider is scoped.
   */
  @Override
  public AreasRemoteDataSourceImpl get() {
    return newInstance(areasServicesProvider.get());
  }

  public static AreasRemoteDataSourceImpl_Factory create(
      Provider<AreasServices> areasServicesProvider) {
    return new AreasRemoteDataSourceImpl_Factory(areasServicesProvider);
  }

  public static AreasRemoteDataSourceImpl newInstance(AreasServices areasServices) {
    return new AreasRemoteDataSourceImpl(areasServices);
  }
}
