/*
 * Dagger factory that asks GlobalModule for the list of DeeplinkExecutorEntity objects. get
 * delegates to the static providesListDeeplinkExecutorEntity, which calls the module method on
 * every request. A null list is rejected through Preconditions, while an empty list passes through
 * unchanged.
 */
package com.renretix.logger.di.hilt;

import com.renretix.logger.businesslogic.entities.DeeplinkExecutorEntity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GlobalModule_ProvidesListDeeplinkExecutorEntityFactory implements Factory<List<DeeplinkExecutorEntity>> {
  // Every get uses this one module instance, and the list comes only from it, since the factory
  // has no other providers.
  private final GlobalModule module;

  public GlobalModule_ProvidesListDeeplinkExecutorEntityFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public List<DeeplinkExecutorEntity> get() {
    return providesListDeeplinkExecutorEntity(module);
  }

  public static GlobalModule_ProvidesListDeeplinkExecutorEntityFactory create(GlobalModule module) {
    return new GlobalModule_ProvidesListDeeplinkExecutorEntityFactory(module);
  }

  public static List<DeeplinkExecutorEntity> providesListDeeplinkExecutorEntity(
      GlobalModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesListDeeplinkExecutorEntity());
  }
}
