/*
 * Builds InitializationManagerImpl objects for dependency injection. The factory holds six
 * Providers, and get() resolves each of them, including the one that supplies a
 * FlagsInitialization, then passes them to newInstance, which invokes the
 * InitializationManagerImpl constructor. create wraps the providers in a new factory, and
 * newInstance builds the object from values the caller already holds.
 */
package com.renretix.services.core;

import com.renretix.commons.flows.main.ApplicationFlows;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.repository.verticaltext.VerticalTextManager;
import com.renretix.servicecore.services.AppInitClient;
import com.renretix.shoplist.ui.presenter.managers.InitialDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InitializationManagerImpl_Factory implements Factory<InitializationManagerImpl> {
  /**
   * Typed as FlagsInitialization and resolved again on each get(), so whether managers share one
   * flags initializer depends on how that provider is bound.
   */
  private final Provider<FlagsInitialization> fwfInitialDataManagerProvider;

  private final Provider<AppInitClient> appInitApiClientProvider;

  private final Provider<ApplicationFlows> appFlowsProvider;

  private final Provider<InitialDataManager> initialDataManagerProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<VerticalTextManager> verticalTextManagerProvider;

  public InitializationManagerImpl_Factory(
      Provider<FlagsInitialization> fwfInitialDataManagerProvider,
      Provider<AppInitClient> appInitApiClientProvider,
      Provider<ApplicationFlows> appFlowsProvider,
      Provider<InitialDataManager> initialDataManagerProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<VerticalTextManager> verticalTextManagerProvider) {
    this.fwfInitialDataManagerProvider = fwfInitialDataManagerProvider;
    this.appInitApiClientProvider = appInitApiClientProvider;
    this.appFlowsProvider = appFlowsProvider;
    this.initialDataManagerProvider = initialDataManagerProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.verticalTextManagerProvider = verticalTextManagerProvider;
  }

  /**
   * Returns a new factory each time and caches nothing; the same providers may back several
   * factories.
   */
  public static InitializationManagerImpl_Factory create(
      Provider<FlagsInitialization> fwfInitialDataManagerProvider,
      Provider<AppInitClient> appInitApiClientProvider,
      Provider<ApplicationFlows> appFlowsProvider,
      Provider<InitialDataManager> initialDataManagerProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<VerticalTextManager> verticalTextManagerProvider) {
    return new InitializationManagerImpl_Factory(fwfInitialDataManagerProvider, appInitApiClientProvider, appFlowsProvider, initialDataManagerProvider, locationDataRepositoryProvider, verticalTextManagerProvider);
  }

  /**
   * Parameters are forwarded by position to the InitializationManagerImpl constructor; all six
   * types differ, so a reordered call fails to compile instead of mixing up dependencies.
   */
  public static InitializationManagerImpl newInstance(
      FlagsInitialization fwfInitialDataManager, AppInitClient appInitApiClient,
      ApplicationFlows appFlows, InitialDataManager initialDataManager,
      LocationDataRepository locationDataRepository, VerticalTextManager verticalTextManager) {
    return new InitializationManagerImpl(fwfInitialDataManager, appInitApiClient, appFlows, initialDataManager, locationDataRepository, verticalTextManager);
  }

  @Override
  public InitializationManagerImpl get() {
    // Providers are queried left to right, so any side effects of building the FlagsInitialization
    // happen before the AppInitClient is obtained.
    return newInstance(fwfInitialDataManagerProvider.get(), appInitApiClientProvider.get(), appFlowsProvider.get(), initialDataManagerProvider.get(), locationDataRepositoryProvider.get(), verticalTextManagerProvider.get());
  }
}
