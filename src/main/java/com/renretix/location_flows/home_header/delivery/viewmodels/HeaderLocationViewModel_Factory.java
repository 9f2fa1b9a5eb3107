/*
 * Supplies HeaderLocationViewModel instances to Dagger from two Providers: a location data
 * repository and an out-of-country warning check. The constructor and create only store the
 * Providers. get() resolves both and passes their values through newInstance to the ViewModel
 * constructor.
 */
package com.renretix.location_flows.home_header.delivery.viewmodels;

import com.renretix.location_flows.core.domain.usecases.ShouldShowWarningOutOfCountry;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HeaderLocationViewModel_Factory implements Factory<HeaderLocationViewModel> {
  /**
   * Stored unresolved, so the repository is fetched only when get() runs.
   */
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<ShouldShowWarningOutOfCountry> shouldShowWarningOutOfCountryProvider;

  public HeaderLocationViewModel_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<ShouldShowWarningOutOfCountry> shouldShowWarningOutOfCountryProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.shouldShowWarningOutOfCountryProvider = shouldShowWarningOutOfCountryProvider;
  }

  /**
   * Resolves both Providers on each call and always returns a new ViewModel. The repository comes
   * first to match the constructor's parameter order.
   */
  @Override
  public HeaderLocationViewModel get() {
    return newInstance(locationDataRepositoryProvider.get(), shouldShowWarningOutOfCountryProvider.get());
  }

  public static HeaderLocationViewModel_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<ShouldShowWarningOutOfCountry> shouldShowWarningOutOfCountryProvider) {
    return new HeaderLocationViewModel_Factory(locationDataRepositoryProvider, shouldShowWarningOutOfCountryProvider);
  }

  public static HeaderLocationViewModel newInstance(
      LocationDataRepository locationDataRepository,
      ShouldShowWarningOutOfCountry shouldShowWarningOutOfCountry) {
    return new HeaderLocationViewModel(locationDataRepository, shouldShowWarningOutOfCountry);
  }
}
