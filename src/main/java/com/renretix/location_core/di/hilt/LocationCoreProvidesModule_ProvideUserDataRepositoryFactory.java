/*
 * Exposes the module's no-argument provideUserDataRepository method as a Factory for
 * UserDataRepository. get delegates to the static helper, which calls the method on the held
 * module and rejects a null result with NullPointerException. The module method decides whether
 * the returned instance is new or shared.
 */
package com.renretix.location_core.di.hilt;

import com.renretix.models.session.interfaces.UserDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LocationCoreProvidesModule_ProvideUserDataRepositoryFactory implements Factory<UserDataRepository> {
  private final LocationCoreProvidesModule module;

  public LocationCoreProvidesModule_ProvideUserDataRepositoryFactory(
      LocationCoreProvidesModule module) {
    this.module = module;
  }

  @Override
  public UserDataRepository get() {
    return provideUserDataRepository(module);
  }

  public static LocationCoreProvidesModule_ProvideUserDataRepositoryFactory create(
      LocationCoreProvidesModule module) {
    return new LocationCoreProvidesModule_ProvideUserDataRepositoryFactory(module);
  }

  public static UserDataRepository provideUserDataRepository(LocationCoreProvidesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataRepository());
  }
}
