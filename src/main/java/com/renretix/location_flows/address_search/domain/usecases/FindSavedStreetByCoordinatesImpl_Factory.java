/*
 * Builds FindSavedStreetByCoordinatesImpl from GetHomeAddressByCoordinates and
 * GetRecentlySearchedAddressById. Both types are used without an import, so they sit in this
 * package. Providers are stored at construction. Every get() asks the home-address provider first,
 * then the recently-searched one, and passes both to newInstance.
 */
package com.renretix.location_flows.address_search.domain.usecases;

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
public final class FindSavedStreetByCoordinatesImpl_Factory implements Factory<FindSavedStreetByCoordinatesImpl> {
  private final Provider<GetHomeAddressByCoordinates> getHomeAddressByCoordinatesProvider;

  private final Provider<GetRecentlySearchedAddressById> getRecentlySearchedAddressByIdProvider;

  public FindSavedStreetByCoordinatesImpl_Factory(
      Provider<GetHomeAddressByCoordinates> getHomeAddressByCoordinatesProvider,
      Provider<GetRecentlySearchedAddressById> getRecentlySearchedAddressByIdProvider) {
    this.getHomeAddressByCoordinatesProvider = getHomeAddressByCoordinatesProvider;
    this.getRecentlySearchedAddressByIdProvider = getRecentlySearchedAddressByIdProvider;
  }

  @Override
  public FindSavedStreetByCoordinatesImpl get() {
    // Provider calls run in argument order. If the first one throws, the second is never asked and
    // no instance is built.
    return newInstance(getHomeAddressByCoordinatesProvider.get(), getRecentlySearchedAddressByIdProvider.get());
  }

  public static FindSavedStreetByCoordinatesImpl_Factory create(
      Provider<GetHomeAddressByCoordinates> getHomeAddressByCoordinatesProvider,
      Provider<GetRecentlySearchedAddressById> getRecentlySearchedAddressByIdProvider) {
    return new FindSavedStreetByCoordinatesImpl_Factory(getHomeAddressByCoordinatesProvider, getRecentlySearchedAddressByIdProvider);
  }

  // Direct construction with resolved dependencies. The parameter order mirrors the constructor's
  // and must stay aligned with it.
  public static FindSavedStreetByCoordinatesImpl newInstance(
      GetHomeAddressByCoordinates getHomeAddressByCoordinates,
      GetRecentlySearchedAddressById getRecentlySearchedAddressById) {
    return new FindSavedStreetByCoordinatesImpl(getHomeAddressByCoordinates, getRecentlySearchedAddressById);
  }
}
