/*
 * Dagger factory for ExternalWrapperDataSourceImpl, which needs four collaborators: a location
 * repository, a user repository, an InitializationLocationFlow and an FwfExecutor. create stores
 * one provider for each collaborator. get resolves all four and passes them to newInstance, which
 * calls the constructor directly. newInstance needs no providers, so it also works with instances
 * already in hand.
 */
package com.renretix.user_checkin.core.services;

import com.renretix.commons.flows.InitializationLocationFlow;
import com.renretix.fwf.businesslogic.executor.FwfExecutor;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.session.interfaces.UserDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ExternalWrapperDataSourceImpl_Factory implements Factory<ExternalWrapperDataSourceImpl> {
  /**
   * Each provider field is final and set once in the constructor. None is checked for null here,
   * so a null provider fails only when get runs.
   */
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<InitializationLocationFlow> initializationLocationFlowProvider;

  private final Provider<FwfExecutor> fwfExecutorProvider;

  public ExternalWrapperDataSourceImpl_Factory(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<InitializationLocationFlow> initializationLocationFlowProvider,
      Provider<FwfExecutor> fwfExecutorProvider) {
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.initializationLocationFlowProvider = initializationLocationFlowProvider;
    this.fwfExecutorProvider = fwfExecutorProvider;
  }

  @Override
  public ExternalWrapperDataSourceImpl get() {
    // Java evaluates arguments left to right, so the providers are called in constructor order:
    // location, user, initialization flow, then executor. If one provider throws, the later ones
    // are never called.
    return newInstance(locationDataRepositoryProvider.get(), userDataRepositoryProvider.get(), initializationLocationFlowProvider.get(), fwfExecutorProvider.get());
  }

  public static ExternalWrapperDataSourceImpl_Factory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<InitializationLocationFlow> initializationLocationFlowProvider,
      Provider<FwfExecutor> fwfExecutorProvider) {
    return new ExternalWrapperDataSourceImpl_Factory(locationDataRepositoryProvider, userDataRepositoryProvider, initializationLocationFlowProvider, fwfExecutorProvider);
  }

  public static ExternalWrapperDataSourceImpl newInstance(
      LocationDataRepository locationDataRepository, UserDataRepository userDataRepository,
      InitializationLocationFlow initializationLocationFlow, FwfExecutor fwfExecutor) {
    return new ExternalWrapperDataSourceImpl(locationDataRepository, userDataRepository, initializationLocationFlow, fwfExecutor);
  }
}
