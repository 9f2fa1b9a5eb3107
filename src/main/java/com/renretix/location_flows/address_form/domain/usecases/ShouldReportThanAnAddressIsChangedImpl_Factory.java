/*
 * Builds ShouldReportThanAnAddressIsChangedImpl use cases backed by a LocationDataRepository. The
 * repository provider is stored from construction and queried on each get call. Each call returns
 * a new use-case object holding whatever repository the provider hands out.
 */
package com.renretix.location_flows.address_form.domain.usecases;

import com.renretix.models.location.repositories.LocationDataRepository;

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
public final class ShouldReportThanAnAddressIsChangedImpl_Factory implements Factory<ShouldReportThanAnAddressIsChangedImpl> {
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  public ShouldReportThanAnAddressIsChangedImpl_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
  }

  @Override
  public ShouldReportThanAnAddressIsChangedImpl get() {
    return newInstance(locationDataRepositoryProvider.get());
  }

  // Static factory used by the component wiring, equivalent to the constructor.
  public static ShouldReportThanAnAddressIsChangedImpl_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider) {
    return new ShouldReportThanAnAddressIsChangedImpl_Factory(locationDataRepositoryProvider);
  }

  // Builds the use case from a repository the caller already holds. This lets the use case be
  // built without a provider.
  public static ShouldReportThanAnAddressIsChangedImpl newInstance(
      LocationDataRepository locationDataRepository) {
    return new ShouldReportThanAnAddressIsChangedImpl(locationDataRepository);
  }
}
