/*
 * Creates ShouldDisplayUserIntelImpl objects for Dagger from an OrchestratorStepRepository. The
 * factory stores the provider it is given. get() reads one repository from that provider and
 * passes it to newInstance(), which calls the constructor. Because no instance is kept here, each
 * get() returns a separate object.
 */
package com.renretix.user_checkin.orchestrator.domain.usecases;

import com.renretix.user_checkin.orchestrator.domain.repositories.OrchestratorStepRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShouldDisplayUserIntelImpl_Factory implements Factory<ShouldDisplayUserIntelImpl> {
  private final Provider<OrchestratorStepRepository> orchestratorStepProvider;

  public ShouldDisplayUserIntelImpl_Factory(
      Provider<OrchestratorStepRepository> orchestratorStepProvider) {
    this.orchestratorStepProvider = orchestratorStepProvider;
  }

  @Override
  public ShouldDisplayUserIntelImpl get() {
    // The repository is obtained from the provider here, so that provider's binding decides
    // whether separate instances share one repository.
    return newInstance(orchestratorStepProvider.get());
  }

  public static ShouldDisplayUserIntelImpl_Factory create(
      Provider<OrchestratorStepRepository> orchestratorStepProvider) {
    return new ShouldDisplayUserIntelImpl_Factory(orchestratorStepProvider);
  }

  /**
   * Usable without a provider when the repository is already known.
   */
  public static ShouldDisplayUserIntelImpl newInstance(
      OrchestratorStepRepository orchestratorStepRepository) {
    return new ShouldDisplayUserIntelImpl(orchestratorStepRepository);
  }
}
