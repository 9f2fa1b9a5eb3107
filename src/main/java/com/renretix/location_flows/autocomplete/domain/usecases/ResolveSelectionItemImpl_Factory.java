/*
 * Builds ResolveSelectionItemImpl objects from three providers: the place-information use case,
 * lookup of an address by id, and lookup of a recently searched address by id. The factory only
 * stores the providers. get resolves all three and passes them to newInstance, which calls the
 * implementation's constructor in that argument order.
 */
package com.renretix.location_flows.autocomplete.domain.usecases;

import com.renretix.location_flows.address_search.domain.usecases.GetAddressById;
import com.renretix.location_flows.address_search.domain.usecases.GetRecentlySearchedAddressById;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResolveSelectionItemImpl_Factory implements Factory<ResolveSelectionItemImpl> {
  private final Provider<GetPlaceInformationUseCase> placeInformationUseCaseProvider;

  private final Provider<GetAddressById> getAddressByIdProvider;

  private final Provider<GetRecentlySearchedAddressById> getRecentlySearchedAddressByIdProvider;

  public ResolveSelectionItemImpl_Factory(
      Provider<GetPlaceInformationUseCase> placeInformationUseCaseProvider,
      Provider<GetAddressById> getAddressByIdProvider,
      Provider<GetRecentlySearchedAddressById> getRecentlySearchedAddressByIdProvider) {
    this.placeInformationUseCaseProvider = placeInformationUseCaseProvider;
    this.getAddressByIdProvider = getAddressByIdProvider;
    this.getRecentlySearchedAddressByIdProvider = getRecentlySearchedAddressByIdProvider;
  }

  @Override
  public ResolveSelectionItemImpl get() {
    // Asks the providers in field order, left to right. If one fails, the later ones are not
    // called and no object is built.
    return newInstance(placeInformationUseCaseProvider.get(), getAddressByIdProvider.get(), getRecentlySearchedAddressByIdProvider.get());
  }

  public static ResolveSelectionItemImpl_Factory create(
      Provider<GetPlaceInformationUseCase> placeInformationUseCaseProvider,
      Provider<GetAddressById> getAddressByIdProvider,
      Provider<GetRecentlySearchedAddressById> getRecentlySearchedAddressByIdProvider) {
    return new ResolveSelectionItemImpl_Factory(placeInformationUseCaseProvider, getAddressByIdProvider, getRecentlySearchedAddressByIdProvider);
  }

  /**
   * Builds the object directly when all three dependencies are already at hand, passing them to
   * the constructor unchanged.
   */
  public static ResolveSelectionItemImpl newInstance(
      GetPlaceInformationUseCase placeInformationUseCase, GetAddressById getAddressById,
      GetRecentlySearchedAddressById getRecentlySearchedAddressById) {
    return new ResolveSelectionItemImpl(placeInformationUseCase, getAddressById, getRecentlySearchedAddressById);
  }
}
