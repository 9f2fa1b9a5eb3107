/*
 * Supplies the routing-as-service domain Parser by calling providesParser on the stored
 * ProvidesModule each time get() runs. The value is checked for null before it is returned.
 */
package com.renretix.routing.di.hilt;

import com.renretix.routing.businesslogic.deeplink.asservice.domain.Parser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the Parser of the routing-as-service domain from ProvidesModule.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ProvidesModule_ProvidesParserFactory implements Factory<Parser> {
  private final ProvidesModule module;

  public ProvidesModule_ProvidesParserFactory(ProvidesModule module) {
    this.module = module;
  }

  @Override
  public Parser get() {
    return providesParser(module);
  }

  public static ProvidesModule_ProvidesParserFactory create(ProvidesModule module) {
    return new ProvidesModule_ProvidesParserFactory(module);
  }

  public static Parser providesParser(ProvidesModule instance) {
    // A null from the module throws a NullPointerException here rather than reaching the code that
    // injected the Parser. The module method is called again on every get(), so this method adds
    // no caching.
    return Preconditions.checkNotNullFromProvides(instance.providesParser());
  }
}
