/*
 * Produces ResolveFetchCurrentLocationImpl objects from four providers: a location manager, the
 * location provider state, a use case that writes coordinates into the flow context, and one that
 * checks coordinates and runs a country change. The last two are types from this same package. The
 * providers are kept as given and resolved only inside get(), which passes all four to
 * newInstance. create() is a static equivalent of the constructor, and newInstance() takes ready
 * instances instead of providers.
 */
package com.renretix.location_flows.address_search.domain.usecases;

import com.renretix.location_core.services.GetLocationManager;
import com.renretix.location_flows.core.domain.usecases.LocationProviderState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResolveFetchCurrentLocationImpl_Factory implements Factory<ResolveFetchCurrentLocationImpl> {
  /**
   * Each provider is held for the factory's lifetime and asked again on every get(); all four
   * fields are final and set once in the constructor.
   */
  private final Provider<GetLocationManager> getLocationManagerProvider;

  private final Provider<LocationProviderState> locationProviderStateProvider;

  private final Provider<SetCoordinatesToFlowContext> setCoordinatesToFlowContextProvider;

  private final Provider<CheckCoordinatesAndExecuteChangeCountry> checkCoordinatesAndExecuteChangeCountryProvider;

  public ResolveFetchCurrentLocationImpl_Factory(
      Provider<GetLocationManager> getLocationManagerProvider,
      Provider<LocationProviderState> locationProviderStateProvider,
      Provider<SetCoordinatesToFlowContext> setCoordinatesToFlowContextProvider,
      Provider<CheckCoordinatesAndExecuteChangeCountry> checkCoordinatesAndExecuteChangeCountryProvider) {
    this.getLocationManagerProvider = getLocationManagerProvider;
    this.locationProviderStateProvider = locationProviderStateProvider;
    this.setCoordinatesToFlowContextProvider = setCoordinatesToFlowContextProvider;
    this.checkCoordinatesAndExecuteChangeCountryProvider = checkCoordinatesAndExecuteChangeCountryProvider;
  }

  /**
   * Resolves the four dependencies left to right in constructor order and returns a new
   * ResolveFetchCurrentLocationImpl; if a provider throws, construction stops before any later
   * provider is asked.
   */
  @Override
  public ResolveFetchCurrentLocationImpl get() {
    return newInstance(getLocationManagerProvider.get(), locationProviderStateProvider.get(), setCoordinatesToFlowContextProvider.get(), checkCoordinatesAndExecuteChangeCountryProvider.get());
  }

  public static ResolveFetchCurrentLocationImpl_Factory create(
      Provider<GetLocationManager> getLocationManagerProvider,
      Provider<LocationProviderState> locationProviderStateProvider,
      Provider<SetCoordinatesToFlowContext> setCoordinatesToFlowContextProvider,
      Provider<CheckCoordinatesAndExecuteChangeCountry> checkCoordinatesAndExecuteChangeCountryProvider) {
    return new ResolveFetchCurrentLocationImpl_Factory(getLocationManagerProvider, locationProviderStateProvider, setCoordinatesToFlowContextProvider, checkCoordinatesAndExecuteChangeCountryProvider);
  }

  public static ResolveFetchCurrentLocationImpl newInstance(GetLocationManager getLocationManager,
      LocationProviderState locationProviderState,
      SetCoordinatesToFlowContext setCoordinatesToFlowContext,
      CheckCoordinatesAndExecuteChangeCountry checkCoordinatesAndExecuteChangeCountry) {
    return new ResolveFetchCurrentLocationImpl(getLocationManager, locationProviderState, setCoordinatesToFlowContext, checkCoordinatesAndExecuteChangeCountry);
  }
}
