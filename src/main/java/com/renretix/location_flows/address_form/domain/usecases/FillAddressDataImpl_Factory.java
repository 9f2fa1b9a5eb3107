/*
 * Builds FillAddressDataImpl use cases, handing each one a GetCityByCoordinates taken from a
 * provider. The provider is kept from construction, and get queries it on every call. Each get
 * therefore yields a new FillAddressDataImpl wired to whatever instance the provider returns.
 */
package com.renretix.location_flows.address_form.domain.usecases;

import com.renretix.location_core.businesslogic.usecases.GetCityByCoordinates;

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
public final class FillAddressDataImpl_Factory implements Factory<FillAddressDataImpl> {
  private final Provider<GetCityByCoordinates> getCityByCoordinatesProvider;

  public FillAddressDataImpl_Factory(Provider<GetCityByCoordinates> getCityByCoordinatesProvider) {
    this.getCityByCoordinatesProvider = getCityByCoordinatesProvider;
  }

  @Override
  public FillAddressDataImpl get() {
    return newInstance(getCityByCoordinatesProvider.get());
  }

  // Static factory used by the component wiring, equivalent to the constructor.
  public static FillAddressDataImpl_Factory create(
      Provider<GetCityByCoordinates> getCityByCoordinatesProvider) {
    return new FillAddressDataImpl_Factory(getCityByCoordinatesProvider);
  }

  // Builds the use case from a dependency the caller already has, with no provider involved.
  public static FillAddressDataImpl newInstance(GetCityByCoordinates getCityByCoordinates) {
    return new FillAddressDataImpl(getCityByCoordinates);
  }
}
