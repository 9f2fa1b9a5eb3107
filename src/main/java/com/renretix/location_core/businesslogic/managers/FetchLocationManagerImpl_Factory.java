/*
 * Builds FetchLocationManagerImpl instances for Dagger from twelve Provider handles, one per
 * constructor argument. The handles are stored unresolved when the factory is created. Only a call
 * to get() asks each of them for a value, in the constructor's parameter order, and passes the
 * results straight to the constructor through newInstance. create is the static way to wire the
 * providers in, while newInstance lets a caller that already holds every dependency skip the
 * providers. Nothing is kept between calls except the providers themselves.
 */
package com.renretix.location_core.businesslogic.managers;

import com.renretix.location_core.businesslogic.actions.ResolveLocationWithLastUsedAddress;
import com.renretix.location_core.businesslogic.processor.AddressValidatedProcessor;
import com.renretix.location_core.businesslogic.processor.CheckUserLoginProcessor;
import com.renretix.location_core.businesslogic.processor.LocationForCoordinatesProcessor;
import com.renretix.location_core.businesslogic.processor.NearbyAddressProcessor;
import com.renretix.location_core.businesslogic.processor.UserAddressesProcessor;
import com.renretix.location_core.businesslogic.tracking.LocationTracking;
import com.renretix.location_core.businesslogic.usecases.GetLastUsedAddress;
import com.renretix.location_core.commons.LocationMonolithFlows;
import com.renretix.location_core.services.GetLocationManager;
import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract so a FetchLocationManagerImpl can be requested without
 * knowing its twelve dependencies; every field is final and set once.
 */
@DaggerGenerated
public final class FetchLocationManagerImpl_Factory implements Factory<FetchLocationManagerImpl> {
  /**
   * Each provider field is read exactly once per get() call. Whether two calls see the same
   * GetLocationManager depends on the scope of its binding, not on this class.
   */
  private final Provider<GetLocationManager> getLocationManagerProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  /**
   * LocationMonolithFlows is also requested by every processor factory below. Whether the manager
   * and its processors share one flows object is decided by how that type is bound, not here.
   */
  private final Provider<LocationMonolithFlows> flowsProvider;

  private final Provider<LocationTracking> locationTrackingProvider;

  /**
   * Resolving this provider during get() may in turn build an UpdateLocationManager, because
   * AddressValidatedProcessorImpl takes one. A failure there then surfaces from this factory's
   * get().
   */
  private final Provider<AddressValidatedProcessor> addressValidatedProcessorProvider;

  private final Provider<CheckUserLoginProcessor> checkUserLoginProcessorProvider;

  private final Provider<LocationForCoordinatesProcessor> locationForCoordinatesProcessorProvider;

  private final Provider<NearbyAddressProcessor> nearbyAddressProcessorProvider;

  private final Provider<UserAddressesProcessor> userAddressesProcessorProvider;

  private final Provider<GetLastUsedAddress> getLastUsedAddressProvider;

  private final Provider<ResolveLocationWithLastUsedAddress> resolveLocationWithLastUsedAddressProvider;

  private final Provider<ReportHandlerInterface> reportHandlerProvider;

  /**
   * Stores the twelve providers without calling any of them, so constructing the factory creates
   * no dependency. A null provider goes unnoticed until get() dereferences it with a
   * NullPointerException.
   */
  public FetchLocationManagerImpl_Factory(Provider<GetLocationManager> getLocationManagerProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<LocationMonolithFlows> flowsProvider,
      Provider<LocationTracking> locationTrackingProvider,
      Provider<AddressValidatedProcessor> addressValidatedProcessorProvider,
      Provider<CheckUserLoginProcessor> checkUserLoginProcessorProvider,
      Provider<LocationForCoordinatesProcessor> locationForCoordinatesProcessorProvider,
      Provider<NearbyAddressProcessor> nearbyAddressProcessorProvider,
      Provider<UserAddressesProcessor> userAddressesProcessorProvider,
      Provider<GetLastUsedAddress> getLastUsedAddressProvider,
      Provider<ResolveLocationWithLastUsedAddress> resolveLocationWithLastUsedAddressProvider,
      Provider<ReportHandlerInterface> reportHandlerProvider) {
    this.getLocationManagerProvider = getLocationManagerProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.flowsProvider = flowsProvider;
    this.locationTrackingProvider = locationTrackingProvider;
    this.addressValidatedProcessorProvider = addressValidatedProcessorProvider;
    this.checkUserLoginProcessorProvider = checkUserLoginProcessorProvider;
    this.locationForCoordinatesProcessorProvider = locationForCoordinatesProcessorProvider;
    this.nearbyAddressProcessorProvider = nearbyAddressProcessorProvider;
    this.userAddressesProcessorProvider = userAddressesProcessorProvider;
    this.getLastUsedAddressProvider = getLastUsedAddressProvider;
    this.resolveLocationWithLastUsedAddressProvider = resolveLocationWithLastUsedAddressProvider;
    this.reportHandlerProvider = reportHandlerProvider;
  }

  @Override
  public FetchLocationManagerImpl get() {
    // Resolves every provider left to right, from getLocationManagerProvider to
    // reportHandlerProvider, then builds a new manager on each call. If any provider throws, the
    // later ones are not asked and no manager is created.
    return newInstance(getLocationManagerProvider.get(), locationDataRepositoryProvider.get(), flowsProvider.get(), locationTrackingProvider.get(), addressValidatedProcessorProvider.get(), checkUserLoginProcessorProvider.get(), locationForCoordinatesProcessorProvider.get(), nearbyAddressProcessorProvider.get(), userAddressesProcessorProvider.get(), getLastUsedAddressProvider.get(), resolveLocationWithLastUsedAddressProvider.get(), reportHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it adds no caching or checks and returns a fresh
   * factory each time.
   */
  public static FetchLocationManagerImpl_Factory create(
      Provider<GetLocationManager> getLocationManagerProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<LocationMonolithFlows> flowsProvider,
      Provider<LocationTracking> locationTrackingProvider,
      Provider<AddressValidatedProcessor> addressValidatedProcessorProvider,
      Provider<CheckUserLoginProcessor> checkUserLoginProcessorProvider,
      Provider<LocationForCoordinatesProcessor> locationForCoordinatesProcessorProvider,
      Provider<NearbyAddressProcessor> nearbyAddressProcessorProvider,
      Provider<UserAddressesProcessor> userAddressesProcessorProvider,
      Provider<GetLastUsedAddress> getLastUsedAddressProvider,
      Provider<ResolveLocationWithLastUsedAddress> resolveLocationWithLastUsedAddressProvider,
      Provider<ReportHandlerInterface> reportHandlerProvider) {
    return new FetchLocationManagerImpl_Factory(getLocationManagerProvider, locationDataRepositoryProvider, flowsProvider, locationTrackingProvider, addressValidatedProcessorProvider, checkUserLoginProcessorProvider, locationForCoordinatesProcessorProvider, nearbyAddressProcessorProvider, userAddressesProcessorProvider, getLastUsedAddressProvider, resolveLocationWithLastUsedAddressProvider, reportHandlerProvider);
  }

  public static FetchLocationManagerImpl newInstance(GetLocationManager getLocationManager,
      LocationDataRepository locationDataRepository, LocationMonolithFlows flows,
      LocationTracking locationTracking, AddressValidatedProcessor addressValidatedProcessor,
      CheckUserLoginProcessor checkUserLoginProcessor,
      LocationForCoordinatesProcessor locationForCoordinatesProcessor,
      NearbyAddressProcessor nearbyAddressProcessor,
      UserAddressesProcessor userAddressesProcessor, GetLastUsedAddress getLastUsedAddress,
      ResolveLocationWithLastUsedAddress resolveLocationWithLastUsedAddress,
      ReportHandlerInterface reportHandler) {
    // Constructs the manager directly from already resolved dependencies, bypassing all providers.
    // get() goes through here, so any change to the FetchLocationManagerImpl constructor's
    // parameter list must be mirrored in this signature, in get(), and in the provider fields.
    return new FetchLocationManagerImpl(getLocationManager, locationDataRepository, flows, locationTracking, addressValidatedProcessor, checkUserLoginProcessor, locationForCoordinatesProcessor, nearbyAddressProcessor, userAddressesProcessor, getLastUsedAddress, resolveLocationWithLastUsedAddress, reportHandler);
  }
}
