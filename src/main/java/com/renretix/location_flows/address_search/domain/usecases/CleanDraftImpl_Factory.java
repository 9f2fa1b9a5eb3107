/*
 * Builds CleanDraftImpl from a LocationFlowContextRepository and a CountryRepository. Both
 * providers are stored at construction. get() asks each once, the context repository first, and
 * hands the pair to newInstance, which calls the constructor.
 */
package com.renretix.location_flows.address_search.domain.usecases;

import com.renretix.location_core.services.repositories.CountryRepository;
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository;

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
public final class CleanDraftImpl_Factory implements Factory<CleanDraftImpl> {
  private final Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public CleanDraftImpl_Factory(
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.locationFlowContextRepositoryProvider = locationFlowContextRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public CleanDraftImpl get() {
    // Each call yields a new CleanDraftImpl. Whether the two repositories are shared between
    // instances depends on how their providers are scoped, not on this factory.
    return newInstance(locationFlowContextRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static CleanDraftImpl_Factory create(
      Provider<LocationFlowContextRepository> locationFlowContextRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new CleanDraftImpl_Factory(locationFlowContextRepositoryProvider, countryRepositoryProvider);
  }

  // Usable without any provider when both repositories are already at hand. Keep the argument
  // order in step with the constructor.
  public static CleanDraftImpl newInstance(
      LocationFlowContextRepository locationFlowContextRepository,
      CountryRepository countryRepository) {
    return new CleanDraftImpl(locationFlowContextRepository, countryRepository);
  }
}
