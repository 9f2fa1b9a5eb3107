/*
 * Supplies ClearLocationDataWhenChangingCountryImpl to Dagger with four dependencies: a
 * country-comparison use case and three repositories, for location data, recently searched
 * addresses and the last used address. The factory keeps one provider per dependency. get() asks
 * each provider in turn and passes the results through newInstance to the constructor, producing a
 * new action per call. create mirrors the constructor, and newInstance serves callers that already
 * hold all four objects.
 */
package com.renretix.location_core.businesslogic.actions;

import com.renretix.location_core.businesslogic.usecases.IsSelectedCountrySameOfCurrentCountryLocation;
import com.renretix.location_core.services.repositories.LastUsedAddressRepository;
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClearLocationDataWhenChangingCountryImpl_Factory implements Factory<ClearLocationDataWhenChangingCountryImpl> {
  // Each provider is stored unresolved, so the factory holds no repository itself. Whether
  // repeated get() calls share the same objects depends on the scope of each binding.
  private final Provider<IsSelectedCountrySameOfCurrentCountryLocation> isSelectedCountrySameOfCurrentCountryLocationProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<RecentlySearchedAddressRepository> recentlySearchedAddressRepositoryProvider;

  private final Provider<LastUsedAddressRepository> lastUsedAddressRepositoryProvider;

  public ClearLocationDataWhenChangingCountryImpl_Factory(
      Provider<IsSelectedCountrySameOfCurrentCountryLocation> isSelectedCountrySameOfCurrentCountryLocationProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<RecentlySearchedAddressRepository> recentlySearchedAddressRepositoryProvider,
      Provider<LastUsedAddressRepository> lastUsedAddressRepositoryProvider) {
    this.isSelectedCountrySameOfCurrentCountryLocationProvider = isSelectedCountrySameOfCurrentCountryLocationProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.recentlySearchedAddressRepositoryProvider = recentlySearchedAddressRepositoryProvider;
    this.lastUsedAddressRepositoryProvider = lastUsedAddressRepositoryProvider;
  }

  @Override
  public ClearLocationDataWhenChangingCountryImpl get() {
    // The four values are fetched left to right, matching newInstance's parameter order. Since all
    // four types differ, swapping two arguments fails to compile instead of silently wiring the
    // wrong objects.
    return newInstance(isSelectedCountrySameOfCurrentCountryLocationProvider.get(), locationDataRepositoryProvider.get(), recentlySearchedAddressRepositoryProvider.get(), lastUsedAddressRepositoryProvider.get());
  }

  public static ClearLocationDataWhenChangingCountryImpl_Factory create(
      Provider<IsSelectedCountrySameOfCurrentCountryLocation> isSelectedCountrySameOfCurrentCountryLocationProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<RecentlySearchedAddressRepository> recentlySearchedAddressRepositoryProvider,
      Provider<LastUsedAddressRepository> lastUsedAddressRepositoryProvider) {
    return new ClearLocationDataWhenChangingCountryImpl_Factory(isSelectedCountrySameOfCurrentCountryLocationProvider, locationDataRepositoryProvider, recentlySearchedAddressRepositoryProvider, lastUsedAddressRepositoryProvider);
  }

  // Parameter order here mirrors the action's constructor. Adding or reordering a constructor
  // dependency means updating this method, get(), create and this factory's constructor together.
  public static ClearLocationDataWhenChangingCountryImpl newInstance(
      IsSelectedCountrySameOfCurrentCountryLocation isSelectedCountrySameOfCurrentCountryLocation,
      LocationDataRepository locationDataRepository,
      RecentlySearchedAddressRepository recentlySearchedAddressRepository,
      LastUsedAddressRepository lastUsedAddressRepository) {
    return new ClearLocationDataWhenChangingCountryImpl(isSelectedCountrySameOfCurrentCountryLocation, locationDataRepository, recentlySearchedAddressRepository, lastUsedAddressRepository);
  }
}
