/*
 * Builds IsSelectedCountrySameOfCurrentCountryLocationImpl objects for Dagger. get() asks the
 * stored provider for a CountryRepository and passes it to newInstance(), which calls the class
 * constructor, so every get() results in a new instance.
 */
package com.renretix.location_core.businesslogic.usecases;

import com.renretix.location_core.services.repositories.CountryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IsSelectedCountrySameOfCurrentCountryLocationImpl_Factory implements Factory<IsSelectedCountrySameOfCurrentCountryLocationImpl> {
  /**
   * This is the target's only dependency. The same CountryRepository type is also supplied to
   * ChangeCountryImpl, and whether the two receive one shared repository depends on the providers
   * passed in, not on these factories.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  public IsSelectedCountrySameOfCurrentCountryLocationImpl_Factory(
      Provider<CountryRepository> countryRepositoryProvider) {
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  public static IsSelectedCountrySameOfCurrentCountryLocationImpl_Factory create(
      Provider<CountryRepository> countryRepositoryProvider) {
    return new IsSelectedCountrySameOfCurrentCountryLocationImpl_Factory(countryRepositoryProvider);
  }

  public static IsSelectedCountrySameOfCurrentCountryLocationImpl newInstance(
      CountryRepository countryRepository) {
    return new IsSelectedCountrySameOfCurrentCountryLocationImpl(countryRepository);
  }

  @Override
  public IsSelectedCountrySameOfCurrentCountryLocationImpl get() {
    return newInstance(countryRepositoryProvider.get());
  }
}
