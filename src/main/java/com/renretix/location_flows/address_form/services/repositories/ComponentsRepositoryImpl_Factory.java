/*
 * Builds ComponentsRepositoryImpl objects from two providers: one for the remote address-form data
 * source and one for the location-flow context repository. The providers are stored when the
 * factory is built and are only queried inside get(), so both dependencies are resolved when an
 * instance is requested. get() and newInstance() share one construction path.
 */
package com.renretix.location_flows.address_form.services.repositories;

import com.renretix.location_flows.address_form.services.sources.remote.UserAddressFormRemoteDataSource;
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ComponentsRepositoryImpl_Factory implements Factory<ComponentsRepositoryImpl> {
  /**
   * Stored without any check, so a null provider only shows up as a NullPointerException on the
   * first get().
   */
  private final Provider<UserAddressFormRemoteDataSource> userAddressFormRemoteDataSourceProvider;

  private final Provider<LocationFlowContextRepository> contextRepositoryProvider;

  public ComponentsRepositoryImpl_Factory(
      Provider<UserAddressFormRemoteDataSource> userAddressFormRemoteDataSourceProvider,
      Provider<LocationFlowContextRepository> contextRepositoryProvider) {
    this.userAddressFormRemoteDataSourceProvider = userAddressFormRemoteDataSourceProvider;
    this.contextRepositoryProvider = contextRepositoryProvider;
  }

  @Override
  public ComponentsRepositoryImpl get() {
    // Calls the data-source provider before the context provider, matching the constructor's
    // parameter order. Each call builds a new repository; whether the two arguments are shared
    // objects depends only on what the providers return.
    return newInstance(userAddressFormRemoteDataSourceProvider.get(), contextRepositoryProvider.get());
  }

  public static ComponentsRepositoryImpl_Factory create(
      Provider<UserAddressFormRemoteDataSource> userAddressFormRemoteDataSourceProvider,
      Provider<LocationFlowContextRepository> contextRepositoryProvider) {
    return new ComponentsRepositoryImpl_Factory(userAddressFormRemoteDataSourceProvider, contextRepositoryProvider);
  }

  public static ComponentsRepositoryImpl newInstance(
      UserAddressFormRemoteDataSource userAddressFormRemoteDataSource,
      LocationFlowContextRepository contextRepository) {
    return new ComponentsRepositoryImpl(userAddressFormRemoteDataSource, contextRepository);
  }
}
