/*
 * Builds GetLastUsedAddressImpl objects for Dagger from two providers: one for the
 * LastUsedAddressRepository and one for the CheckLocalAddressExpiration action. The constructor or
 * create() stores both. get() resolves each and passes them to newInstance(), which calls the
 * GetLastUsedAddressImpl constructor with the repository first and the expiration check second. No
 * instance is cached, so every get() constructs a new one.
 */
package com.renretix.location_core.businesslogic.usecases;

import com.renretix.location_core.businesslogic.actions.CheckLocalAddressExpiration;
import com.renretix.location_core.services.repositories.LastUsedAddressRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetLastUsedAddressImpl_Factory implements Factory<GetLastUsedAddressImpl> {
  private final Provider<LastUsedAddressRepository> lastUserAddressRepositoryProvider;

  private final Provider<CheckLocalAddressExpiration> checkLocalAddressExpirationProvider;

  public GetLastUsedAddressImpl_Factory(
      Provider<LastUsedAddressRepository> lastUserAddressRepositoryProvider,
      Provider<CheckLocalAddressExpiration> checkLocalAddressExpirationProvider) {
    this.lastUserAddressRepositoryProvider = lastUserAddressRepositoryProvider;
    this.checkLocalAddressExpirationProvider = checkLocalAddressExpirationProvider;
  }

  public static GetLastUsedAddressImpl_Factory create(
      Provider<LastUsedAddressRepository> lastUserAddressRepositoryProvider,
      Provider<CheckLocalAddressExpiration> checkLocalAddressExpirationProvider) {
    return new GetLastUsedAddressImpl_Factory(lastUserAddressRepositoryProvider, checkLocalAddressExpirationProvider);
  }

  public static GetLastUsedAddressImpl newInstance(LastUsedAddressRepository lastUserAddressRepository,
      CheckLocalAddressExpiration checkLocalAddressExpiration) {
    return new GetLastUsedAddressImpl(lastUserAddressRepository, checkLocalAddressExpiration);
  }

  @Override
  public GetLastUsedAddressImpl get() {
    // The repository provider is queried before the expiration-check provider because arguments
    // are evaluated left to right. If the first throws, the second is never reached.
    return newInstance(lastUserAddressRepositoryProvider.get(), checkLocalAddressExpirationProvider.get());
  }
}
