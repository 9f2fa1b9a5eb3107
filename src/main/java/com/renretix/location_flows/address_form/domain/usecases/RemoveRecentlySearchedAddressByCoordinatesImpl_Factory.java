/*
 * Builds RemoveRecentlySearchedAddressByCoordinatesImpl use cases around a
 * RecentlySearchedAddressRepository. The provider is stored once and queried again on each get
 * call. As a result, each new use-case instance receives whatever repository the provider hands
 * out at that time.
 */
package com.renretix.location_flows.address_form.domain.usecases;

import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoveRecentlySearchedAddressByCoordinatesImpl_Factory implements Factory<RemoveRecentlySearchedAddressByCoordinatesImpl> {
  private final Provider<RecentlySearchedAddressRepository> recentlySearchedAddressRepositoryProvider;

  public RemoveRecentlySearchedAddressByCoordinatesImpl_Factory(
      Provider<RecentlySearchedAddressRepository> recentlySearchedAddressRepositoryProvider) {
    this.recentlySearchedAddressRepositoryProvider = recentlySearchedAddressRepositoryProvider;
  }

  @Override
  public RemoveRecentlySearchedAddressByCoordinatesImpl get() {
    return newInstance(recentlySearchedAddressRepositoryProvider.get());
  }

  // Static factory used by the component wiring, equivalent to the constructor.
  public static RemoveRecentlySearchedAddressByCoordinatesImpl_Factory create(
      Provider<RecentlySearchedAddressRepository> recentlySearchedAddressRepositoryProvider) {
    return new RemoveRecentlySearchedAddressByCoordinatesImpl_Factory(recentlySearchedAddressRepositoryProvider);
  }

  // Builds the use case from a repository the caller already holds, so no provider is needed.
  public static RemoveRecentlySearchedAddressByCoordinatesImpl newInstance(
      RecentlySearchedAddressRepository recentlySearchedAddressRepository) {
    return new RemoveRecentlySearchedAddressByCoordinatesImpl(recentlySearchedAddressRepository);
  }
}
