/*
 * Builds GetSavedAddressByIdOrDraftAddressImpl use cases, giving each a UserAddressRepository and
 * a TemporaryAddressRepository. Both providers are held from construction and both are queried on
 * each get call. Every call returns a new use-case object. The two repositories are passed in a
 * fixed order that has to match the use case's constructor.
 */
package com.renretix.location_flows.address_form.domain.usecases;

import com.renretix.location_core.services.repositories.UserAddressRepository;
import com.renretix.location_flows.address_form.services.repositories.TemporaryAddressRepository;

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
public final class GetSavedAddressByIdOrDraftAddressImpl_Factory implements Factory<GetSavedAddressByIdOrDraftAddressImpl> {
  private final Provider<UserAddressRepository> userAddressRepositoryProvider;

  private final Provider<TemporaryAddressRepository> temporaryAddressRepositoryProvider;

  // Keeps user-address before temporary-address, the same order that create and newInstance use.
  public GetSavedAddressByIdOrDraftAddressImpl_Factory(
      Provider<UserAddressRepository> userAddressRepositoryProvider,
      Provider<TemporaryAddressRepository> temporaryAddressRepositoryProvider) {
    this.userAddressRepositoryProvider = userAddressRepositoryProvider;
    this.temporaryAddressRepositoryProvider = temporaryAddressRepositoryProvider;
  }

  // Asks the user-address provider first and the temporary-address provider second, so the
  // repositories are obtained in that order on every call.
  @Override
  public GetSavedAddressByIdOrDraftAddressImpl get() {
    return newInstance(userAddressRepositoryProvider.get(), temporaryAddressRepositoryProvider.get());
  }

  public static GetSavedAddressByIdOrDraftAddressImpl_Factory create(
      Provider<UserAddressRepository> userAddressRepositoryProvider,
      Provider<TemporaryAddressRepository> temporaryAddressRepositoryProvider) {
    return new GetSavedAddressByIdOrDraftAddressImpl_Factory(userAddressRepositoryProvider, temporaryAddressRepositoryProvider);
  }

  // Builds the use case directly from repositories already in hand. Swapping the two arguments
  // would not compile, because their types differ.
  public static GetSavedAddressByIdOrDraftAddressImpl newInstance(
      UserAddressRepository userAddressRepository,
      TemporaryAddressRepository temporaryAddressRepository) {
    return new GetSavedAddressByIdOrDraftAddressImpl(userAddressRepository, temporaryAddressRepository);
  }
}
