/*
 * Builds ChangeCountryImpl objects for Dagger from three repository providers: CountryRepository,
 * RecentlySearchedAddressRepository and LastUsedAddressRepository. The constructor or create()
 * stores the providers. get() pulls one instance from each and hands them to newInstance(), which
 * calls the ChangeCountryImpl constructor with them in the same order. Each get() therefore yields
 * a new ChangeCountryImpl, while whether the repositories themselves are shared depends on the
 * providers passed in.
 */
package com.renretix.location_core.businesslogic.usecases;

import com.renretix.location_core.services.repositories.CountryRepository;
import com.renretix.location_core.services.repositories.LastUsedAddressRepository;
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangeCountryImpl_Factory implements Factory<ChangeCountryImpl> {
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<RecentlySearchedAddressRepository> recentlySearchedAddressRepositoryProvider;

  private final Provider<LastUsedAddressRepository> lastUsedAddressRepositoryProvider;

  public ChangeCountryImpl_Factory(Provider<CountryRepository> countryRepositoryProvider,
      Provider<RecentlySearchedAddressRepository> recentlySearchedAddressRepositoryProvider,
      Provider<LastUsedAddressRepository> lastUsedAddressRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.recentlySearchedAddressRepositoryProvider = recentlySearchedAddressRepositoryProvider;
    this.lastUsedAddressRepositoryProvider = lastUsedAddressRepositoryProvider;
  }

  @Override
  public ChangeCountryImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in the order country,
    // recently searched, last used. A provider that throws stops the call before any later
    // provider runs.
    return newInstance(countryRepositoryProvider.get(), recentlySearchedAddressRepositoryProvider.get(), lastUsedAddressRepositoryProvider.get());
  }

  public static ChangeCountryImpl_Factory create(
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<RecentlySearchedAddressRepository> recentlySearchedAddressRepositoryProvider,
      Provider<LastUsedAddressRepository> lastUsedAddressRepositoryProvider) {
    return new ChangeCountryImpl_Factory(countryRepositoryProvider, recentlySearchedAddressRepositoryProvider, lastUsedAddressRepositoryProvider);
  }

  /**
   * Builds an instance from repositories the caller already holds, with no providers involved. The
   * arguments go straight to the ChangeCountryImpl constructor in the order received.
   */
  public static ChangeCountryImpl newInstance(CountryRepository countryRepository,
      RecentlySearchedAddressRepository recentlySearchedAddressRepository,
      LastUsedAddressRepository lastUsedAddressRepository) {
    return new ChangeCountryImpl(countryRepository, recentlySearchedAddressRepository, lastUsedAddressRepository);
  }
}
