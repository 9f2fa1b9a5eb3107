/*
 * Creates GeoLocationRemote for Dagger from a GeoLocationService. create() only stores the
 * provider, and each get() resolves the service and constructs a new GeoLocationRemote through
 * newInstance.
 */
package com.renretix.location_flows.validation_map.services.sources.remote;

import com.renretix.location_flows.validation_map.services.sources.remote.apiclient.GeoLocationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GeoLocationRemote_Factory implements Factory<GeoLocationRemote> {
  private final Provider<GeoLocationService> geoLocationServiceProvider;

  public GeoLocationRemote_Factory(Provider<GeoLocationService> geoLocationServiceProvider) {
    this.geoLocationServiceProvider = geoLocationServiceProvider;
  }

  @Override
  public GeoLocationRemote get() {
    // Resolving the service here rather than in create() defers building it until a
    // GeoLocationRemote is actually requested.
    return newInstance(geoLocationServiceProvider.get());
  }

  public static GeoLocationRemote_Factory create(
      Provider<GeoLocationService> geoLocationServiceProvider) {
    return new GeoLocationRemote_Factory(geoLocationServiceProvider);
  }

  public static GeoLocationRemote newInstance(GeoLocationService geoLocationService) {
    return new GeoLocationRemote(geoLocationService);
  }
}
