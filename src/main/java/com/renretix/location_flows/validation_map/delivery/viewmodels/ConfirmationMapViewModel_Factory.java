/*
 * Dagger factory for ConfirmationMapViewModel, which needs a LocationDataRepository and a
 * LocationEventBus. Providers are stored at construction and queried only inside get, once each,
 * so every get call constructs a new view model from whatever the providers return at that moment.
 */
package com.renretix.location_flows.validation_map.delivery.viewmodels;

import com.renretix.location_flows.commons.bus.LocationEventBus;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfirmationMapViewModel_Factory implements Factory<ConfirmationMapViewModel> {
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<LocationEventBus> locationEventBusProvider;

  public ConfirmationMapViewModel_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<LocationEventBus> locationEventBusProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.locationEventBusProvider = locationEventBusProvider;
  }

  @Override
  public ConfirmationMapViewModel get() {
    // The repository is resolved before the event bus because Java evaluates arguments left to
    // right; no null check is made on either value.
    return newInstance(locationDataRepositoryProvider.get(), locationEventBusProvider.get());
  }

  public static ConfirmationMapViewModel_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<LocationEventBus> locationEventBusProvider) {
    return new ConfirmationMapViewModel_Factory(locationDataRepositoryProvider, locationEventBusProvider);
  }

  /**
   * Builds the view model directly from ready instances, skipping the providers.
   */
  public static ConfirmationMapViewModel newInstance(LocationDataRepository locationDataRepository,
      LocationEventBus locationEventBus) {
    return new ConfirmationMapViewModel(locationDataRepository, locationEventBus);
  }
}
