/*
 * Creates ConfigurationRepository instances for Dagger from providers of an AppDatabase,
 * AppProperties and an AppInitClient. Unlike the repository factories that take schedulers and an
 * error handler, this one needs only these three inputs. All three have distinct types, so putting
 * them in the wrong order would fail to compile.
 */
package com.renretix.servicecore.repositories;

import com.renretix.commons.properties.AppProperties;
import com.renretix.servicecore.internal.dao.AppDatabase;
import com.renretix.servicecore.services.AppInitClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfigurationRepository_Factory implements Factory<ConfigurationRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<AppInitClient> appInitClientProvider;

  /**
   * Keeps the providers unresolved; nothing is read from them until get() runs.
   */
  public ConfigurationRepository_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<AppInitClient> appInitClientProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.appInitClientProvider = appInitClientProvider;
  }

  @Override
  public ConfigurationRepository get() {
    // Queries the three providers only now, so each call gets whatever they return at that moment
    // and yields a new repository.
    return newInstance(appDatabaseProvider.get(), appPropertiesProvider.get(), appInitClientProvider.get());
  }

  public static ConfigurationRepository_Factory create(
      Provider<AppDatabase> appDatabaseProvider, Provider<AppProperties> appPropertiesProvider,
      Provider<AppInitClient> appInitClientProvider) {
    return new ConfigurationRepository_Factory(appDatabaseProvider, appPropertiesProvider, appInitClientProvider);
  }

  /**
   * Lets callers that already hold the three values build the repository without providers.
   */
  public static ConfigurationRepository newInstance(AppDatabase appDatabase,
      AppProperties appProperties, AppInitClient appInitClient) {
    return new ConfigurationRepository(appDatabase, appProperties, appInitClient);
  }
}
