/*
 * Supplies UserAddressRepositoryImpl instances for dependency injection from four providers: a
 * remote user address data source, the LocationDataRepository, AddressLocalStorageServices and a
 * LastUsedAddressRepository. The constructor and create only store the providers. get resolves
 * them, and newInstance calls the constructor, with the same positional order kept throughout.
 */
package com.renretix.location_core.services.repositories;

import com.renretix.location_core.services.AddressLocalStorageServices;
import com.renretix.location_core.services.datasoruce.UserAddressRemoteDataSource;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserAddressRepositoryImpl_Factory implements Factory<UserAddressRepositoryImpl> {
  private final Provider<UserAddressRemoteDataSource> userAddressRemoteDataSourceProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<AddressLocalStorageServices> addressLocalStorageServicesProvider;

  /**
   * Requested as the LastUsedAddressRepository type, so building a user address repository also
   * pulls in whatever binding supplies that type, plus that binding's own dependencies, during the
   * same get call.
   */
  private final Provider<LastUsedAddressRepository> lastUsedAddressRepositoryProvider;

  public UserAddressRepositoryImpl_Factory(
      Provider<UserAddressRemoteDataSource> userAddressRemoteDataSourceProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<AddressLocalStorageServices> addressLocalStorageServicesProvider,
      Provider<LastUsedAddressRepository> lastUsedAddressRepositoryProvider) {
    this.userAddressRemoteDataSourceProvider = userAddressRemoteDataSourceProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.addressLocalStorageServicesProvider = addressLocalStorageServicesProvider;
    this.lastUsedAddressRepositoryProvider = lastUsedAddressRepositoryProvider;
  }

  @Override
  public UserAddressRepositoryImpl get() {
    // Providers are called left to right, so the remote data source is resolved first and the
    // last-used repository last. An exception from any of them aborts before the constructor runs,
    // and no partial repository is returned.
    return newInstance(userAddressRemoteDataSourceProvider.get(), locationDataRepositoryProvider.get(), addressLocalStorageServicesProvider.get(), lastUsedAddressRepositoryProvider.get());
  }

  public static UserAddressRepositoryImpl_Factory create(
      Provider<UserAddressRemoteDataSource> userAddressRemoteDataSourceProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<AddressLocalStorageServices> addressLocalStorageServicesProvider,
      Provider<LastUsedAddressRepository> lastUsedAddressRepositoryProvider) {
    return new UserAddressRepositoryImpl_Factory(userAddressRemoteDataSourceProvider, locationDataRepositoryProvider, addressLocalStorageServicesProvider, lastUsedAddressRepositoryProvider);
  }

  /**
   * Takes resolved objects and adds no checks, so a caller holding all four can build a repository
   * directly without any providers.
   */
  public static UserAddressRepositoryImpl newInstance(
      UserAddressRemoteDataSource userAddressRemoteDataSource,
      LocationDataRepository locationDataRepository,
      AddressLocalStorageServices addressLocalStorageServices,
      LastUsedAddressRepository lastUsedAddressRepository) {
    return new UserAddressRepositoryImpl(userAddressRemoteDataSource, locationDataRepository, addressLocalStorageServices, lastUsedAddressRepository);
  }
}
