/*
 * Supplies the ModuleDatabase binding by passing a DataBaseResolveBuilder from its provider to
 * ProvidesModule.providesModuleDatabase. Both get and the static providesModuleDatabase reach the
 * module method, and create wires this factory to its module instance and builder provider.
 */
package com.renretix.tracking.di;

import com.renretix.tracking.storage.DataBaseResolveBuilder;
import com.renretix.tracking.storage.ModuleDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProvidesModule_ProvidesModuleDatabaseFactory implements Factory<ModuleDatabase> {
  private final ProvidesModule module;

  private final Provider<DataBaseResolveBuilder> dataBaseResolveBuilderProvider;

  public ProvidesModule_ProvidesModuleDatabaseFactory(ProvidesModule module,
      Provider<DataBaseResolveBuilder> dataBaseResolveBuilderProvider) {
    this.module = module;
    this.dataBaseResolveBuilderProvider = dataBaseResolveBuilderProvider;
  }

  @Override
  public ModuleDatabase get() {
    // Nothing is cached here: each get asks the builder provider again and calls the module method
    // again.
    return providesModuleDatabase(module, dataBaseResolveBuilderProvider.get());
  }

  public static ProvidesModule_ProvidesModuleDatabaseFactory create(ProvidesModule module,
      Provider<DataBaseResolveBuilder> dataBaseResolveBuilderProvider) {
    return new ProvidesModule_ProvidesModuleDatabaseFactory(module, dataBaseResolveBuilderProvider);
  }

  public static ModuleDatabase providesModuleDatabase(ProvidesModule instance,
      DataBaseResolveBuilder dataBaseResolveBuilder) {
    // A null database from the module is turned into a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesModuleDatabase(dataBaseResolveBuilder));
  }
}
