/*
 * Assembles InitialAppDataDependencyImpl from nine collaborators: app and user properties, the app
 * init manager and its setter wrapper, a user provider, the versioning manager, a report handler,
 * the session and the app init client. Each collaborator has its own Provider field, and get
 * resolves all nine in one fixed order before calling the constructor. Unlike
 * DynamicLinkDependency_Factory, this factory resolves the report handler eagerly and passes it to
 * the constructor rather than setting it later on a field. create and the constructor only store
 * providers, and nothing is resolved until get.
 */
package com.renretix.access.initialization.dependencies;

import com.renretix.access.AppInitManager;
import com.renretix.access.AppInitSetterWrapper;
import com.renretix.access.UserProvider;
import com.renretix.app_versioning.businesslogic.managers.VersioningManager;
import com.renretix.commons.properties.AppProperties;
import com.renretix.commons.properties.UserProperties;
import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.models.models.Session;
import com.renretix.servicecore.services.AppInitClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InitialAppDataDependencyImpl_Factory implements Factory<InitialAppDataDependencyImpl> {
  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<AppInitManager> appInitManagerProvider;

  /**
   * Named userProvider rather than following the other fields' pattern. It is still a Provider
   * that yields a UserProvider object, not the object itself.
   */
  private final Provider<UserProvider> userProvider;

  private final Provider<VersioningManager> versioningManagerProvider;

  private final Provider<AppInitSetterWrapper> appInitSetterWrapperProvider;

  private final Provider<UserProperties> userPropertiesProvider;

  private final Provider<ReportHandlerInterface> reportHandlerProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AppInitClient> appInitClientProvider;

  public InitialAppDataDependencyImpl_Factory(Provider<AppProperties> appPropertiesProvider,
      Provider<AppInitManager> appInitManagerProvider, Provider<UserProvider> userProvider,
      Provider<VersioningManager> versioningManagerProvider,
      Provider<AppInitSetterWrapper> appInitSetterWrapperProvider,
      Provider<UserProperties> userPropertiesProvider,
      Provider<ReportHandlerInterface> reportHandlerProvider,
      Provider<Session> sessionProvider,
      Provider<AppInitClient> appInitClientProvider) {
    // Only stores the providers, so no dependency is created until get runs.
    this.appPropertiesProvider = appPropertiesProvider;
    this.appInitManagerProvider = appInitManagerProvider;
    this.userProvider = userProvider;
    this.versioningManagerProvider = versioningManagerProvider;
    this.appInitSetterWrapperProvider = appInitSetterWrapperProvider;
    this.userPropertiesProvider = userPropertiesProvider;
    this.reportHandlerProvider = reportHandlerProvider;
    this.sessionProvider = sessionProvider;
    this.appInitClientProvider = appInitClientProvider;
  }

  @Override
  public InitialAppDataDependencyImpl get() {
    // All nine parameter types differ, so swapping two arguments fails to compile instead of
    // passing the wrong object. If any provider throws, the exception stops construction here and
    // no object is returned.
    return newInstance(appPropertiesProvider.get(), appInitManagerProvider.get(), userProvider.get(), versioningManagerProvider.get(), appInitSetterWrapperProvider.get(), userPropertiesProvider.get(), reportHandlerProvider.get(), sessionProvider.get(), appInitClientProvider.get());
  }

  public static InitialAppDataDependencyImpl_Factory create(
      Provider<AppProperties> appPropertiesProvider,
      Provider<AppInitManager> appInitManagerProvider, Provider<UserProvider> userProvider,
      Provider<VersioningManager> versioningManagerProvider,
      Provider<AppInitSetterWrapper> appInitSetterWrapperProvider,
      Provider<UserProperties> userPropertiesProvider,
      Provider<ReportHandlerInterface> reportHandlerProvider, Provider<Session> sessionProvider,
      Provider<AppInitClient> appInitClientProvider) {
    return new InitialAppDataDependencyImpl_Factory(appPropertiesProvider, appInitManagerProvider, userProvider, versioningManagerProvider, appInitSetterWrapperProvider, userPropertiesProvider, reportHandlerProvider, sessionProvider, appInitClientProvider);
  }

  /**
   * Code outside the graph can build the object here from dependencies it has already resolved,
   * skipping the providers entirely.
   */
  public static InitialAppDataDependencyImpl newInstance(AppProperties appProperties,
      AppInitManager appInitManager, UserProvider userProvider,
      VersioningManager versioningManager, AppInitSetterWrapper appInitSetterWrapper,
      UserProperties userProperties, ReportHandlerInterface reportHandler, Session session,
      AppInitClient appInitClient) {
    return new InitialAppDataDependencyImpl(appProperties, appInitManager, userProvider, versioningManager, appInitSetterWrapper, userProperties, reportHandler, session, appInitClient);
  }
}
