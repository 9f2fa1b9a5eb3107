/*
 * Builds OrchestratorStepSourceRepository objects for Dagger over an OrchestratorStepDataSource.
 * create() returns a new factory around the supplied provider. Each get() then takes a data source
 * from that provider and passes it to newInstance(), which invokes the constructor. Every call
 * yields a fresh repository, since nothing is kept between calls.
 */
package com.renretix.user_checkin.orchestrator.services.repositories;

import com.renretix.user_checkin.orchestrator.services.sources.OrchestratorStepDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrchestratorStepSourceRepository_Factory implements Factory<OrchestratorStepSourceRepository> {
  /**
   * Queried lazily on each get(); its binding decides whether repositories share one data source.
   */
  private final Provider<OrchestratorStepDataSource> stepDataSourceProvider;

  public OrchestratorStepSourceRepository_Factory(
      Provider<OrchestratorStepDataSource> stepDataSourceProvider) {
    this.stepDataSourceProvider = stepDataSourceProvider;
  }

  @Override
  public OrchestratorStepSourceRepository get() {
    return newInstance(stepDataSourceProvider.get());
  }

  public static OrchestratorStepSourceRepository_Factory create(
      Provider<OrchestratorStepDataSource> stepDataSourceProvider) {
    return new OrchestratorStepSourceRepository_Factory(stepDataSourceProvider);
  }

  /**
   * Used when the caller already has the data source in hand and no provider is needed.
   */
  public static OrchestratorStepSourceRepository newInstance(
      OrchestratorStepDataSource stepDataSource) {
    return new OrchestratorStepSourceRepository(stepDataSource);
  }
}
