/*
 * Builds CountrySelectionViewModel instances for Dagger. The constructor stores two providers.
 * Each get() asks both providers for a LocationDataRepository and a ChangeCountry and passes them
 * to newInstance, which calls the view-model constructor. The static create method builds the
 * factory itself. Callers that already hold both dependencies can call newInstance directly and
 * skip the providers.
 */
package com.renretix.location_flows.country_selection.delivery.viewmodels;

import com.renretix.location_core.businesslogic.usecases.ChangeCountry;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CountrySelectionViewModel_Factory implements Factory<CountrySelectionViewModel> {
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<ChangeCountry> changeCountryProvider;

  public CountrySelectionViewModel_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<ChangeCountry> changeCountryProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.changeCountryProvider = changeCountryProvider;
  }

  @Override
  public CountrySelectionViewModel get() {
    // Both providers are resolved again on every call. Whether the repository and use case are
    // shared or fresh therefore depends on how their own bindings are scoped, not on this factory.
    return newInstance(locationDataRepositoryProvider.get(), changeCountryProvider.get());
  }

  public static CountrySelectionViewModel_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<ChangeCountry> changeCountryProvider) {
    return new CountrySelectionViewModel_Factory(locationDataRepositoryProvider, changeCountryProvider);
  }

  public static CountrySelectionViewModel newInstance(LocationDataRepository locationDataRepository,
      ChangeCountry changeCountry) {
    return new CountrySelectionViewModel(locationDataRepository, changeCountry);
  }
}
