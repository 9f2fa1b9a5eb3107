/*
 * Builds GetRecentlySearchedAddressByIdImp from a RecentlySearchedAddressRepository. The provider
 * stored at construction is resolved on each get(), and the repository goes through newInstance to
 * the constructor.
 */
package com.renretix.location_flows.address_search.domain.usecases;

import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetRecentlySearchedAddressByIdImp_Factory implements Factory<GetRecentlySearchedAddressByIdImp> {
  // Resolved lazily: constructing the factory touches no repository, and only get() does.
  private final Provider<RecentlySearchedAddressRepository> recentlySearchedAddressRepositoryProvider;

  public GetRecentlySearchedAddressByIdImp_Factory(
      Provider<RecentlySearchedAddressRepository> recentlySearchedAddressRepositoryProvider) {
    this.recentlySearchedAddressRepositoryProvider = recentlySearchedAddressRepositoryProvider;
  }

  @Override
  public GetRecentlySearchedAddressByIdImp get() {
    // Returns a new use-case object on every call. Whether they share the repository rests with
    // the provider's scope.
    return newInstance(recentlySearchedAddressRepositoryProvider.get());
  }

  public static GetRecentlySearchedAddressByIdImp_Factory create(
      Provider<RecentlySearchedAddressRepository> recentlySearchedAddressRepositoryProvider) {
    return new GetRecentlySearchedAddressByIdImp_Factory(recentlySearchedAddressRepositoryProvider);
  }

  // For callers that already hold a repository, bypassing providers entirely.
  public static GetRecentlySearchedAddressByIdImp newInstance(
      RecentlySearchedAddressRepository recentlySearchedAddressRepository) {
    return new GetRecentlySearchedAddressByIdImp(recentlySearchedAddressRepository);
  }
}
