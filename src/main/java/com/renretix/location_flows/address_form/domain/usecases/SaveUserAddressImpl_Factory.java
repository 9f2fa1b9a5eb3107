/*
 * Builds SaveUserAddressImpl use cases backed by a UserAddressRepository. The repository provider
 * is stored from construction and queried on each get. Every get call creates a new
 * SaveUserAddressImpl.
 */
package com.renretix.location_flows.address_form.domain.usecases;

import com.renretix.location_core.services.repositories.UserAddressRepository;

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
public final class SaveUserAddressImpl_Factory implements Factory<SaveUserAddressImpl> {
  private final Provider<UserAddressRepository> userAddressRepositoryProvider;

  public SaveUserAddressImpl_Factory(Provider<UserAddressRepository> userAddressRepositoryProvider) {
    this.userAddressRepositoryProvider = userAddressRepositoryProvider;
  }

  @Override
  public SaveUserAddressImpl get() {
    return newInstance(userAddressRepositoryProvider.get());
  }

  // Static factory used by the component wiring, equivalent to the constructor.
  public static SaveUserAddressImpl_Factory create(
      Provider<UserAddressRepository> userAddressRepositoryProvider) {
    return new SaveUserAddressImpl_Factory(userAddressRepositoryProvider);
  }

  // Builds the use case from a repository the caller already has, bypassing the provider.
  public static SaveUserAddressImpl newInstance(UserAddressRepository userAddressRepository) {
    return new SaveUserAddressImpl(userAddressRepository);
  }
}
