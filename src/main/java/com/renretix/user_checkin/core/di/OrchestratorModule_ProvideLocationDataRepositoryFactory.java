/*
 * Supplies the LocationDataRepository binding without inputs. get() delegates to the static
 * provideLocationDataRepository, which calls OrchestratorModule.INSTANCE and returns whatever
 * object it gives, whether new or reused.
 */
package com.renretix.user_checkin.core.di;

import com.renretix.models.location.repositories.LocationDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OrchestratorModule_ProvideLocationDataRepositoryFactory implements Factory<LocationDataRepository> {
  @Override
  public LocationDataRepository get() {
    return provideLocationDataRepository();
  }

  public static OrchestratorModule_ProvideLocationDataRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationDataRepository provideLocationDataRepository() {
    // Rejects a null repository with a NullPointerException, so injection fails at this binding
    // rather than later in a consumer.
    return Preconditions.checkNotNullFromProvides(OrchestratorModule.INSTANCE.provideLocationDataRepository());
  }

  private static final class InstanceHolder {
    private static final OrchestratorModule_ProvideLocationDataRepositoryFactory INSTANCE = new OrchestratorModule_ProvideLocationDataRepositoryFactory();
  }
}
