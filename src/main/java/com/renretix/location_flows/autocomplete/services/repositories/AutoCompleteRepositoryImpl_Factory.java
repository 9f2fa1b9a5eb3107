/*
 * Builds AutoCompleteRepositoryImpl objects for Dagger from three providers: a remote autocomplete
 * data source, the location-flow context repository and an area repository. The factory holds only
 * the providers; each get() resolves all three and hands them to newInstance, which calls the
 * constructor in the same order. Callers that already hold the dependencies can use newInstance
 * directly and skip the providers.
 */
package com.renretix.location_flows.autocomplete.services.repositories;

import com.renretix.location_core.services.repositories.AreaRepository;
import com.renretix.location_flows.autocomplete.services.sources.remote.AutoCompleteRemoteDataSource;
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AutoCompleteRepositoryImpl_Factory implements Factory<AutoCompleteRepositoryImpl> {
  private final Provider<AutoCompleteRemoteDataSource> autoCompleteRemoteDataSourceProvider;

  private final Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  public AutoCompleteRepositoryImpl_Factory(
      Provider<AutoCompleteRemoteDataSource> autoCompleteRemoteDataSourceProvider,
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider) {
    this.autoCompleteRemoteDataSourceProvider = autoCompleteRemoteDataSourceProvider;
    this.locationFlowContextRepositoryProvider = locationFlowContextRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
  }

  @Override
  public AutoCompleteRepositoryImpl get() {
    // Java evaluates arguments left to right, so the remote data source provider is asked first,
    // then the context repository, then the area repository; a provider that throws stops
    // construction before the later providers run.
    return newInstance(autoCompleteRemoteDataSourceProvider.get(), locationFlowContextRepositoryProvider.get(), areaRepositoryProvider.get());
  }

  public static AutoCompleteRepositoryImpl_Factory create(
      Provider<AutoCompleteRemoteDataSource> autoCompleteRemoteDataSourceProvider,
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider) {
    // create only wraps the providers, and nothing is resolved until get() is called.
    return new AutoCompleteRepositoryImpl_Factory(autoCompleteRemoteDataSourceProvider, locationFlowContextRepositoryProvider, areaRepositoryProvider);
  }

  public static AutoCompleteRepositoryImpl newInstance(
      AutoCompleteRemoteDataSource autoCompleteRemoteDataSource,
      LocationFlowContextRepository locationFlowContextRepository, AreaRepository areaRepository) {
    return new AutoCompleteRepositoryImpl(autoCompleteRemoteDataSource, locationFlowContextRepository, areaRepository);
  }
}
