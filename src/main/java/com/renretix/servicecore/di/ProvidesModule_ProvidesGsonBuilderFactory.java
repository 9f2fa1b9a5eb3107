/*
 * Hands out the GsonBuilder made by the module's providesGsonBuilder method, which takes no inputs
 * here. The factory keeps only the module, calls it again on every get and turns a null result
 * into a NullPointerException.
 */
package com.renretix.servicecore.di;

import com.google.gson.GsonBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProvidesModule_ProvidesGsonBuilderFactory implements Factory<GsonBuilder> {
  private final ProvidesModule module;

  public ProvidesModule_ProvidesGsonBuilderFactory(ProvidesModule module) {
    this.module = module;
  }

  @Override
  public GsonBuilder get() {
    return providesGsonBuilder(module);
  }

  public static ProvidesModule_ProvidesGsonBuilderFactory create(ProvidesModule module) {
    return new ProvidesModule_ProvidesGsonBuilderFactory(module);
  }

  public static GsonBuilder providesGsonBuilder(ProvidesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesGsonBuilder());
  }
}
