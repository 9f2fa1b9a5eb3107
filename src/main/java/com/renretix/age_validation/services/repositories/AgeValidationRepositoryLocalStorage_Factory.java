/*
 * Supplies AgeValidationRepositoryLocalStorage objects to Dagger from two providers: a location
 * data repository and a Preferences. get resolves both providers when it is called and builds a
 * new repository on each call. newInstance constructs one from objects the caller already holds.
 */
package com.renretix.age_validation.services.repositories;

import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.servicecore.internal.localstorage.Preferences;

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
public final class AgeValidationRepositoryLocalStorage_Factory implements Factory<AgeValidationRepositoryLocalStorage> {
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  // Named for shared preferences, but typed as the Preferences wrapper that becomes the
  // repository's second constructor argument.
  private final Provider<Preferences> sharedPreferencesProvider;

  public AgeValidationRepositoryLocalStorage_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<Preferences> sharedPreferencesProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AgeValidationRepositoryLocalStorage get() {
    // The location repository goes first and the preferences second, matching the constructor.
    // Because the two types differ, swapping them here would not compile.
    return newInstance(locationDataRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static AgeValidationRepositoryLocalStorage_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<Preferences> sharedPreferencesProvider) {
    return new AgeValidationRepositoryLocalStorage_Factory(locationDataRepositoryProvider, sharedPreferencesProvider);
  }

  public static AgeValidationRepositoryLocalStorage newInstance(
      LocationDataRepository locationDataRepository, Preferences sharedPreferences) {
    return new AgeValidationRepositoryLocalStorage(locationDataRepository, sharedPreferences);
  }
}
