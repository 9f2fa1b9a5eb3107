/*
 * Builds FeatureDependenciesInit from the Application, AppProperties, a list of deep link Parser
 * objects and a list of DeeplinkExecutorEntity values. All four providers are resolved each time
 * get runs and passed straight to the constructor in that order. Each list is passed on just as
 * its provider returns it. create keeps the providers for graph wiring, and newInstance accepts
 * resolved values.
 */
package com.renretix.access.initialization.dependencies;

import android.app.Application;

import com.airbnb.deeplinkdispatch.Parser;
import com.renretix.commons.properties.AppProperties;
import com.renretix.logger.businesslogic.entities.DeeplinkExecutorEntity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
public final class FeatureDependenciesInit_Factory implements Factory<FeatureDependenciesInit> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  /**
   * Supplies the deep link parsers as one List. The binding behind this provider decides how many
   * entries it holds.
   */
  private final Provider<List<Parser>> deepLinkHandlersProvider;

  private final Provider<List<DeeplinkExecutorEntity>> listDeeplinkExecutorEntityProvider;

  public FeatureDependenciesInit_Factory(Provider<Application> applicationProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<List<Parser>> deepLinkHandlersProvider,
      Provider<List<DeeplinkExecutorEntity>> listDeeplinkExecutorEntityProvider) {
    this.applicationProvider = applicationProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.deepLinkHandlersProvider = deepLinkHandlersProvider;
    this.listDeeplinkExecutorEntityProvider = listDeeplinkExecutorEntityProvider;
  }

  @Override
  public FeatureDependenciesInit get() {
    // The two lists have different element types, so the compiler rejects a swap between them. The
    // overall order must still follow the constructor.
    return newInstance(applicationProvider.get(), appPropertiesProvider.get(), deepLinkHandlersProvider.get(), listDeeplinkExecutorEntityProvider.get());
  }

  public static FeatureDependenciesInit_Factory create(
      Provider<Application> applicationProvider, Provider<AppProperties> appPropertiesProvider,
      Provider<List<Parser>> deepLinkHandlersProvider,
      Provider<List<DeeplinkExecutorEntity>> listDeeplinkExecutorEntityProvider) {
    return new FeatureDependenciesInit_Factory(applicationProvider, appPropertiesProvider, deepLinkHandlersProvider, listDeeplinkExecutorEntityProvider);
  }

  /**
   * Lets callers build the object from values they already hold, without going through any
   * provider.
   */
  public static FeatureDependenciesInit newInstance(Application application,
      AppProperties appProperties, List<Parser> deepLinkHandlers,
      List<DeeplinkExecutorEntity> listDeeplinkExecutorEntity) {
    return new FeatureDependenciesInit(application, appProperties, deepLinkHandlers, listDeeplinkExecutorEntity);
  }
}
