/*
 * Builds FlagsInitialization objects for dependency injection. The six Providers are stored at
 * construction, and each get() resolves every one of them in order and passes the results to
 * newInstance, which calls the FlagsInitialization constructor. create is the static entry point
 * that wires up a factory, and newInstance can also be called directly with values that are
 * already resolved.
 */
package com.renretix.services.core;

import com.renretix.fwf.businesslogic.executor.FwfExecutor;
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.wallet.infrastructure.WalletConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FlagsInitialization_Factory implements Factory<FlagsInitialization> {
  /**
   * Each provider is queried on every get(), so whether get() receives shared or fresh
   * dependencies depends on how those providers are bound.
   */
  private final Provider<FwfExecutor> fwfExecutorProvider;

  private final Provider<FwfManagerInterface> fwfManagerProvider;

  private final Provider<CurrentState> currentStateProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<WalletConfiguration> walletConfigurationProvider;

  public FlagsInitialization_Factory(Provider<FwfExecutor> fwfExecutorProvider,
      Provider<FwfManagerInterface> fwfManagerProvider,
      Provider<CurrentState> currentStateProvider, Provider<Session> sessionProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<WalletConfiguration> walletConfigurationProvider) {
    this.fwfExecutorProvider = fwfExecutorProvider;
    this.fwfManagerProvider = fwfManagerProvider;
    this.currentStateProvider = currentStateProvider;
    this.sessionProvider = sessionProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.walletConfigurationProvider = walletConfigurationProvider;
  }

  /**
   * Keeps no cache: calling create twice yields two independent factories over the same providers.
   */
  public static FlagsInitialization_Factory create(
      Provider<FwfExecutor> fwfExecutorProvider, Provider<FwfManagerInterface> fwfManagerProvider,
      Provider<CurrentState> currentStateProvider, Provider<Session> sessionProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<WalletConfiguration> walletConfigurationProvider) {
    return new FlagsInitialization_Factory(fwfExecutorProvider, fwfManagerProvider,
        currentStateProvider, sessionProvider, locationDataRepositoryProvider,
        walletConfigurationProvider);
  }

  /**
   * The argument order must follow the FlagsInitialization constructor: executor, manager, current
   * state, session, location repository, wallet configuration.
   */
  public static FlagsInitialization newInstance(FwfExecutor fwfExecutor,
      FwfManagerInterface fwfManager, CurrentState currentState, Session session,
      LocationDataRepository locationDataRepository, WalletConfiguration walletConfiguration) {
    return new FlagsInitialization(fwfExecutor, fwfManager, currentState, session, locationDataRepository, walletConfiguration);
  }

  @Override
  public FlagsInitialization get() {
    // Builds a new FlagsInitialization on every call, with no scoping or caching of the result;
    // providers are queried left to right.
    return newInstance(fwfExecutorProvider.get(), fwfManagerProvider.get(), currentStateProvider.get(), sessionProvider.get(), locationDataRepositoryProvider.get(), walletConfigurationProvider.get());
  }
}
