/*
 * Supplies OrchestratorStepLocalDataSource instances to Dagger. The factory holds a provider for
 * the one dependency, and on each get it pulls an ExternalWrapperDataSource from that provider and
 * passes it to the constructor.
 */
package com.renretix.user_checkin.orchestrator.services.sources.local;

import com.renretix.user_checkin.core.services.ExternalWrapperDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrchestratorStepLocalDataSource_Factory implements Factory<OrchestratorStepLocalDataSource> {
  /**
   * Queried once per get call; whether it returns a shared or a new instance is up to the
   * provider, not this factory.
   */
  private final Provider<ExternalWrapperDataSource> externalWrapperDataSourceProvider;

  public OrchestratorStepLocalDataSource_Factory(
      Provider<ExternalWrapperDataSource> externalWrapperDataSourceProvider) {
    this.externalWrapperDataSourceProvider = externalWrapperDataSourceProvider;
  }

  @Override
  public OrchestratorStepLocalDataSource get() {
    return newInstance(externalWrapperDataSourceProvider.get());
  }

  public static OrchestratorStepLocalDataSource_Factory create(
      Provider<ExternalWrapperDataSource> externalWrapperDataSourceProvider) {
    return new OrchestratorStepLocalDataSource_Factory(externalWrapperDataSourceProvider);
  }

  /**
   * Builds the data source from a dependency that is already resolved, so it can be called without
   * a factory instance; get delegates here.
   */
  public static OrchestratorStepLocalDataSource newInstance(
      ExternalWrapperDataSource externalWrapperDataSource) {
    return new OrchestratorStepLocalDataSource(externalWrapperDataSource);
  }
}
