/*
 * Produces the ExternalWrapperDataSource binding from four dependencies. The factory keeps a
 * provider for each, and get() resolves them and passes the results to
 * OrchestratorModule.INSTANCE.provideExternalWrapperRepository. The static
 * provideExternalWrapperRepository lets callers that already hold the four objects skip the
 * providers. A null result from the module is rejected, so consumers never receive null. Nothing
 * is cached, so each get() call runs the module method again.
 */
package com.renretix.user_checkin.core.di;

import com.renretix.commons.flows.InitializationLocationFlow;
import com.renretix.fwf.businesslogic.executor.FwfExecutor;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.session.interfaces.UserDataRepository;
import com.renretix.user_checkin.core.services.ExternalWrapperDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class OrchestratorModule_ProvideExternalWrapperRepositoryFactory implements Factory<ExternalWrapperDataSource> {
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<InitializationLocationFlow> initializationLocationFlowProvider;

  private final Provider<FwfExecutor> fwfExecutorProvider;

  public OrchestratorModule_ProvideExternalWrapperRepositoryFactory(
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
  public ExternalWrapperDataSource get() {
    // Providers are read left to right: location repository, user repository, initialization flow,
    // then executor. Each provider decides whether it returns a new or a shared object.
    return provideExternalWrapperRepository(locationDataRepositoryProvider.get(), userDataRepositoryProvider.get(), initializationLocationFlowProvider.get(), fwfExecutorProvider.get());
  }

  /**
   * Works the same as the constructor and wraps the same four providers.
   */
  public static OrchestratorModule_ProvideExternalWrapperRepositoryFactory create(
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<InitializationLocationFlow> initializationLocationFlowProvider,
      Provider<FwfExecutor> fwfExecutorProvider) {
    return new OrchestratorModule_ProvideExternalWrapperRepositoryFactory(locationDataRepositoryProvider, userDataRepositoryProvider, initializationLocationFlowProvider, fwfExecutorProvider);
  }

  public static ExternalWrapperDataSource provideExternalWrapperRepository(
      LocationDataRepository locationDataRepository, UserDataRepository userDataRepository,
      InitializationLocationFlow initializationLocationFlow, FwfExecutor fwfExecutor) {
    // checkNotNullFromProvides throws a NullPointerException instead of passing a null data source
    // on.
    return Preconditions.checkNotNullFromProvides(OrchestratorModule.INSTANCE.provideExternalWrapperRepository(locationDataRepository, userDataRepository, initializationLocationFlow, fwfExecutor));
  }
}
