/*
 * Supplies AgeValidatorFactoryImpl objects to Dagger from three providers: a location data
 * repository, an age validation repository and a tracking manager. create wraps the providers in a
 * factory, and get resolves them when it is called. newInstance is the direct path and takes
 * objects that are already resolved.
 */
package com.renretix.age_validation.businesslogic.managers;

import com.renretix.age_validation.businesslogic.tracking.AgeValidationTrackingManager;
import com.renretix.age_validation.services.repositories.AgeValidationRepository;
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
public final class AgeValidatorFactoryImpl_Factory implements Factory<AgeValidatorFactoryImpl> {
  // Kept unresolved, so nothing is fetched until get is called.
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<AgeValidationRepository> ageValidationRepositoryProvider;

  private final Provider<AgeValidationTrackingManager> ageValidationTrackingManagerProvider;

  public AgeValidatorFactoryImpl_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<AgeValidationRepository> ageValidationRepositoryProvider,
      Provider<AgeValidationTrackingManager> ageValidationTrackingManagerProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.ageValidationRepositoryProvider = ageValidationRepositoryProvider;
    this.ageValidationTrackingManagerProvider = ageValidationTrackingManagerProvider;
  }

  @Override
  public AgeValidatorFactoryImpl get() {
    // Each call asks every provider again and builds a fresh AgeValidatorFactoryImpl, passing
    // arguments in constructor order: location, age validation repository, tracking manager.
    // Whether the dependencies themselves are reused depends on how the providers are scoped.
    return newInstance(locationDataRepositoryProvider.get(), ageValidationRepositoryProvider.get(), ageValidationTrackingManagerProvider.get());
  }

  public static AgeValidatorFactoryImpl_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<AgeValidationRepository> ageValidationRepositoryProvider,
      Provider<AgeValidationTrackingManager> ageValidationTrackingManagerProvider) {
    return new AgeValidatorFactoryImpl_Factory(locationDataRepositoryProvider, ageValidationRepositoryProvider, ageValidationTrackingManagerProvider);
  }

  // Bypasses the providers, so callers must pass the three dependencies themselves, in this order.
  public static AgeValidatorFactoryImpl newInstance(LocationDataRepository locationDataRepository,
      AgeValidationRepository ageValidationRepository,
      AgeValidationTrackingManager ageValidationTrackingManager) {
    return new AgeValidatorFactoryImpl(locationDataRepository, ageValidationRepository, ageValidationTrackingManager);
  }
}
