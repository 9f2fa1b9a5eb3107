/*
 * Supplies an ExternalPropertyStorage to Dagger by passing a ModuleDatabase from its provider to
 * ProvidesModule.providesExternalPropertyStorage. Both get and the static helper follow the same
 * path: fetch the database, call the module method, and reject a null result.
 */
package com.renretix.tracking.di;

import com.renretix.tracking.storage.ModuleDatabase;
import com.renretix.tracking.storage.dao.ExternalPropertyStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProvidesModule_ProvidesExternalPropertyStorageFactory implements Factory<ExternalPropertyStorage> {
  private final ProvidesModule module;

  private final Provider<ModuleDatabase> moduleDatabaseProvider;

  public ProvidesModule_ProvidesExternalPropertyStorageFactory(ProvidesModule module,
      Provider<ModuleDatabase> moduleDatabaseProvider) {
    this.module = module;
    this.moduleDatabaseProvider = moduleDatabaseProvider;
  }

  @Override
  public ExternalPropertyStorage get() {
    // Calls the database provider on every get, so this class itself caches nothing between calls.
    return providesExternalPropertyStorage(module, moduleDatabaseProvider.get());
  }

  public static ProvidesModule_ProvidesExternalPropertyStorageFactory create(ProvidesModule module,
      Provider<ModuleDatabase> moduleDatabaseProvider) {
    return new ProvidesModule_ProvidesExternalPropertyStorageFactory(module, moduleDatabaseProvider);
  }

  public static ExternalPropertyStorage providesExternalPropertyStorage(ProvidesModule instance,
      ModuleDatabase moduleDatabase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null storage is never injected.
    return Preconditions.checkNotNullFromProvides(instance.providesExternalPropertyStorage(moduleDatabase));
  }
}
