/*
 * Builds SaveLastUsedAddressImpl objects for Dagger. get() pulls a LastUsedAddressRepository from
 * the stored provider and hands it via newInstance() to the SaveLastUsedAddressImpl constructor,
 * creating a new instance per call.
 */
package com.renretix.location_core.businesslogic.usecases;

import com.renretix.location_core.services.repositories.LastUsedAddressRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SaveLastUsedAddressImpl_Factory implements Factory<SaveLastUsedAddressImpl> {
  /**
   * The same LastUsedAddressRepository type also feeds ChangeCountryImpl and
   * GetLastUsedAddressImpl. The save and read use cases see the same stored data only if their
   * providers yield the same repository.
   */
  private final Provider<LastUsedAddressRepository> lastUsedAddressRepositoryProvider;

  public SaveLastUsedAddressImpl_Factory(
      Provider<LastUsedAddressRepository> lastUsedAddressRepositoryProvider) {
    this.lastUsedAddressRepositoryProvider = lastUsedAddressRepositoryProvider;
  }

  public static SaveLastUsedAddressImpl_Factory create(
      Provider<LastUsedAddressRepository> lastUsedAddressRepositoryProvider) {
    return new SaveLastUsedAddressImpl_Factory(lastUsedAddressRepositoryProvider);
  }

  public static SaveLastUsedAddressImpl newInstance(
      LastUsedAddressRepository lastUsedAddressRepository) {
    return new SaveLastUsedAddressImpl(lastUsedAddressRepository);
  }

  @Override
  public SaveLastUsedAddressImpl get() {
    return newInstance(lastUsedAddressRepositoryProvider.get());
  }
}
