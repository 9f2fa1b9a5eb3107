package com.renretix.di.hilt;

import com.renretix.app_versioning.businesslogic.UpdateHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProvidesModule_ProvidesUpdateHandlerFactory implements Factory<UpdateHandler> {
  private final ProvidesModule module;

  public ProvidesModule_ProvidesUpdateHandlerFactory(ProvidesModule module) {
    this.module = module;
  }

  @Override
  public UpdateHandler get() {
    return providesUpdateHandler(module);
  }

  public static ProvidesModule_ProvidesUpdateHandlerFactory create(ProvidesModule module) {
    return new ProvidesModule_ProvidesUpdateHandlerFactory(module);
  }

  public static UpdateHandler providesUpdateHandler(ProvidesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateHandler());
  }
}
