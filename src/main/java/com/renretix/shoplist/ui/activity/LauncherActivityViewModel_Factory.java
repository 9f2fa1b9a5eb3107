/*
 * Dagger factory that builds a LauncherActivityViewModel from five dependency providers. get
 * resolves every provider at call time and passes the results to newInstance in constructor order,
 * so each get call yields a new view model. The static create wraps ready providers into a
 * factory. The static newInstance constructs the view model directly from already resolved
 * dependencies and bypasses the providers.
 */
package com.renretix.shoplist.ui.activity;

import com.renretix.fwf.businesslogic.executor.FwfExecutor;
import com.renretix.managers.usersession.UserSessionManager;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.user_checkin.on_boarding.domain.usecases.ShouldSendLocationToBraze;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LauncherActivityViewModel_Factory implements Factory<LauncherActivityViewModel> {
  /**
   * The five provider fields are fixed at construction; their declaration order matches the
   * constructor of the view model.
   */
  private final Provider<ShouldSendLocationToBraze> shouldSendLocationToBrazeProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<FwfExecutor> fwfExecutorProvider;

  private final Provider<CurrentState> currentStateProvider;

  public LauncherActivityViewModel_Factory(
      Provider<ShouldSendLocationToBraze> shouldSendLocationToBrazeProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<FwfExecutor> fwfExecutorProvider, Provider<CurrentState> currentStateProvider) {
    this.shouldSendLocationToBrazeProvider = shouldSendLocationToBrazeProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.fwfExecutorProvider = fwfExecutorProvider;
    this.currentStateProvider = currentStateProvider;
  }

  @Override
  public LauncherActivityViewModel get() {
    // The provider values are resolved left to right, in the same order as the view model
    // constructor parameters. Reordering the parameters there requires the same change here and in
    // newInstance.
    return newInstance(shouldSendLocationToBrazeProvider.get(), locationDataRepositoryProvider.get(), userSessionManagerProvider.get(), fwfExecutorProvider.get(), currentStateProvider.get());
  }

  public static LauncherActivityViewModel_Factory create(
      Provider<ShouldSendLocationToBraze> shouldSendLocationToBrazeProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<FwfExecutor> fwfExecutorProvider, Provider<CurrentState> currentStateProvider) {
    return new LauncherActivityViewModel_Factory(shouldSendLocationToBrazeProvider, locationDataRepositoryProvider, userSessionManagerProvider, fwfExecutorProvider, currentStateProvider);
  }

  /**
   * Performs no resolution of its own; it only forwards the given instances to the constructor.
   */
  public static LauncherActivityViewModel newInstance(
      ShouldSendLocationToBraze shouldSendLocationToBraze, LocationDataRepository locationDataRepository,
      UserSessionManager userSessionManager, FwfExecutor fwfExecutor, CurrentState currentState) {
    return new LauncherActivityViewModel(shouldSendLocationToBraze, locationDataRepository, userSessionManager, fwfExecutor, currentState);
  }
}
