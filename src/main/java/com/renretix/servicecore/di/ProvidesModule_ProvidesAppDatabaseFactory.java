/*
 * Produces the AppDatabase by handing a Context and AppProperties, taken from their providers, to
 * the module's providesAppDatabase method. create wires the factory from a module and the two
 * providers, and get resolves both providers on every call and returns whatever the module builds
 * after a non-null check.
 */
package com.renretix.servicecore.di;

import android.content.Context;

import com.renretix.commons.properties.AppProperties;
import com.renretix.servicecore.internal.dao.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProvidesModule_ProvidesAppDatabaseFactory implements Factory<AppDatabase> {
  private final ProvidesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  public ProvidesModule_ProvidesAppDatabaseFactory(ProvidesModule module,
      Provider<Context> contextProvider, Provider<AppProperties> appPropertiesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appPropertiesProvider = appPropertiesProvider;
  }

  @Override
  public AppDatabase get() {
    // The module is stored rather than looked up, so every database this factory returns comes
    // from the same module object.
    return providesAppDatabase(module, contextProvider.get(), appPropertiesProvider.get());
  }

  public static ProvidesModule_ProvidesAppDatabaseFactory create(ProvidesModule module,
      Provider<Context> contextProvider, Provider<AppProperties> appPropertiesProvider) {
    return new ProvidesModule_ProvidesAppDatabaseFactory(module, contextProvider, appPropertiesProvider);
  }

  public static AppDatabase providesAppDatabase(ProvidesModule instance, Context context,
      AppProperties appProperties) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null database.
    return Preconditions.checkNotNullFromProvides(instance.providesAppDatabase(context, appProperties));
  }
}
