/*
 * Builds CheckCoordinatesAndExecuteChangeCountryImpl from three dependencies of types
 * IsSelectedCountrySameOfCurrentCountryLocation, GetLocationDataForCoordinates and ChangeCountry.
 * The providers are kept from construction. Each get() asks all three in that order, then passes
 * the results to newInstance, which holds this factory's constructor call.
 */
package com.renretix.location_flows.address_search.domain.usecases;

import com.renretix.location_core.businesslogic.usecases.ChangeCountry;
import com.renretix.location_core.businesslogic.usecases.GetLocationDataForCoordinates;
import com.renretix.location_core.businesslogic.usecases.IsSelectedCountrySameOfCurrentCountryLocation;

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
public final class CheckCoordinatesAndExecuteChangeCountryImpl_Factory implements Factory<CheckCoordinatesAndExecuteChangeCountryImpl> {
  private final Provider<IsSelectedCountrySameOfCurrentCountryLocation> isSelectedCountrySameOfCurrentCountryLocationProvider;

  private final Provider<GetLocationDataForCoordinates> getLocationDataForCoordinatesProvider;

  private final Provider<ChangeCountry> changeCountryProvider;

  public CheckCoordinatesAndExecuteChangeCountryImpl_Factory(
      Provider<IsSelectedCountrySameOfCurrentCountryLocation> isSelectedCountrySameOfCurrentCountryLocationProvider,
      Provider<GetLocationDataForCoordinates> getLocationDataForCoordinatesProvider,
      Provider<ChangeCountry> changeCountryProvider) {
    this.isSelectedCountrySameOfCurrentCountryLocationProvider = isSelectedCountrySameOfCurrentCountryLocationProvider;
    this.getLocationDataForCoordinatesProvider = getLocationDataForCoordinatesProvider;
    this.changeCountryProvider = changeCountryProvider;
  }

  @Override
  public CheckCoordinatesAndExecuteChangeCountryImpl get() {
    // Builds a new instance on every call; any reuse comes from scoping outside this factory. A
    // provider that throws makes get() fail before construction, and later providers are not
    // asked.
    return newInstance(isSelectedCountrySameOfCurrentCountryLocationProvider.get(), getLocationDataForCoordinatesProvider.get(), changeCountryProvider.get());
  }

  public static CheckCoordinatesAndExecuteChangeCountryImpl_Factory create(
      Provider<IsSelectedCountrySameOfCurrentCountryLocation> isSelectedCountrySameOfCurrentCountryLocationProvider,
      Provider<GetLocationDataForCoordinates> getLocationDataForCoordinatesProvider,
      Provider<ChangeCountry> changeCountryProvider) {
    // Only forwards to the constructor and adds no caching, so each call gives a separate factory.
    return new CheckCoordinatesAndExecuteChangeCountryImpl_Factory(isSelectedCountrySameOfCurrentCountryLocationProvider, getLocationDataForCoordinatesProvider, changeCountryProvider);
  }

  // Builds the use case straight from resolved dependencies with no providers, so other code can
  // construct it the same way get() does. The argument order must stay in step with the
  // constructor.
  public static CheckCoordinatesAndExecuteChangeCountryImpl newInstance(
      IsSelectedCountrySameOfCurrentCountryLocation isSelectedCountrySameOfCurrentCountryLocation,
      GetLocationDataForCoordinates getLocationDataForCoordinates, ChangeCountry changeCountry) {
    return new CheckCoordinatesAndExecuteChangeCountryImpl(isSelectedCountrySameOfCurrentCountryLocation, getLocationDataForCoordinates, changeCountry);
  }
}
