/*
 * Dagger factory that builds AppInitManager from twelve dependencies, each held as a Provider. The
 * constructor and create() only store the providers, and nothing is resolved until get() runs.
 * get() pulls one value from every provider and passes them positionally to newInstance(), which
 * calls the AppInitManager constructor. Callers that already hold resolved objects can call
 * newInstance() directly and skip the providers entirely.
 */
package com.renretix.access;

import com.renretix.app_versioning.businesslogic.managers.VersioningManager;
import com.renretix.commons.properties.AppProperties;
import com.renretix.commons.properties.UserProperties;
import com.renretix.global.PersonalizationManagerI;
import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.managers.usersession.UserSessionManager;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.payments.repositories.PaymentDataRepository;
import com.renretix.servicecore.internal.cache.CustomCache;
import com.renretix.servicecore.repositories.ConfigurationRepository;
import com.renretix.servicecore.services.AppInitClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppInitManager_Factory implements Factory<AppInitManager> {
  /**
   * Each field is a Provider rather than the object itself, so building the factory does not force
   * any dependency to exist yet.
   */
  private final Provider<UserProvider> userProvider;

  private final Provider<VersioningManager> versioningManagerProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<UserProperties> userPropertiesProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<PersonalizationManagerI> personalizationManagerProvider;

  private final Provider<ReportHandlerInterface> reportHandlerProvider;

  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<AppInitClient> appInitClientProvider;

  private final Provider<CustomCache> customCacheProvider;

  /**
   * Despite the manager-style name, this field supplies a ConfigurationRepository, and that type
   * is what AppInitManager receives in this slot.
   */
  private final Provider<ConfigurationRepository> configurationManagerProvider;

  private final Provider<PaymentDataRepository> paymentDataRepositoryProvider;

  /**
   * Only assigns the providers and calls none of them, so this constructor has no side effects and
   * cannot fail on a dependency.
   */
  public AppInitManager_Factory(Provider<UserProvider> userProvider,
      Provider<VersioningManager> versioningManagerProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<UserProperties> userPropertiesProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PersonalizationManagerI> personalizationManagerProvider,
      Provider<ReportHandlerInterface> reportHandlerProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<AppInitClient> appInitClientProvider, Provider<CustomCache> customCacheProvider,
      Provider<ConfigurationRepository> configurationManagerProvider,
      Provider<PaymentDataRepository> paymentDataRepositoryProvider) {
    this.userProvider = userProvider;
    this.versioningManagerProvider = versioningManagerProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.userPropertiesProvider = userPropertiesProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.personalizationManagerProvider = personalizationManagerProvider;
    this.reportHandlerProvider = reportHandlerProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.appInitClientProvider = appInitClientProvider;
    this.customCacheProvider = customCacheProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.paymentDataRepositoryProvider = paymentDataRepositoryProvider;
  }

  @Override
  public AppInitManager get() {
    // Every call asks each of the twelve providers for a value, in field order, and builds a new
    // AppInitManager. Whether a given dependency is fresh or shared depends on how that provider
    // is bound, not on this factory. All twelve parameter types differ, so a misordered argument
    // fails to compile rather than silently swapping dependencies.
    return newInstance(userProvider.get(), versioningManagerProvider.get(), appPropertiesProvider.get(), userPropertiesProvider.get(), userSessionManagerProvider.get(), personalizationManagerProvider.get(), reportHandlerProvider.get(), locationDataRepositoryProvider.get(), appInitClientProvider.get(), customCacheProvider.get(), configurationManagerProvider.get(), paymentDataRepositoryProvider.get());
  }

  /**
   * Unlike the no-dependency factories, this returns a new factory on every call, because each
   * instance is tied to its own set of providers.
   */
  public static AppInitManager_Factory create(Provider<UserProvider> userProvider,
      Provider<VersioningManager> versioningManagerProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<UserProperties> userPropertiesProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<PersonalizationManagerI> personalizationManagerProvider,
      Provider<ReportHandlerInterface> reportHandlerProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<AppInitClient> appInitClientProvider, Provider<CustomCache> customCacheProvider,
      Provider<ConfigurationRepository> configurationManagerProvider,
      Provider<PaymentDataRepository> paymentDataRepositoryProvider) {
    return new AppInitManager_Factory(userProvider, versioningManagerProvider, appPropertiesProvider, userPropertiesProvider, userSessionManagerProvider, personalizationManagerProvider, reportHandlerProvider, locationDataRepositoryProvider, appInitClientProvider, customCacheProvider, configurationManagerProvider, paymentDataRepositoryProvider);
  }

  /**
   * Bypasses the providers: the caller supplies already-resolved instances, and they go straight
   * into the constructor.
   */
  public static AppInitManager newInstance(UserProvider userProvider,
      VersioningManager versioningManager, AppProperties appProperties,
      UserProperties userProperties, UserSessionManager userSessionManager,
      PersonalizationManagerI personalizationManager, ReportHandlerInterface reportHandler,
      LocationDataRepository locationDataRepository, AppInitClient appInitClient,
      CustomCache customCache, ConfigurationRepository configurationManager,
      PaymentDataRepository paymentDataRepository) {
    // The argument order must match the AppInitManager constructor signature exactly.
    return new AppInitManager(userProvider, versioningManager, appProperties, userProperties, userSessionManager, personalizationManager, reportHandler, locationDataRepository, appInitClient, customCache, configurationManager, paymentDataRepository);
  }
}
