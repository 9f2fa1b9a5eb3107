/*
 * Holds a ProvidesModule instance and calls its providesDeeplinkHandlerList method on each get().
 * The result is checked for null before it is returned.
 */
package com.renretix.routing.di.hilt;

import com.airbnb.deeplinkdispatch.Parser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Provides the list of Parser instances from ProvidesModule, which DeeplinkRouterImpl receives
 * as its routing handlers.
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
public final class ProvidesModule_ProvidesDeeplinkHandlerListFactory implements Factory<List<Parser>> {
  // An instance and not a static reference, because providesDeeplinkHandlerList is called on the
  // module object.
  private final ProvidesModule module;

  public ProvidesModule_ProvidesDeeplinkHandlerListFactory(ProvidesModule module) {
    this.module = module;
  }

  @Override
  public List<Parser> get() {
    return providesDeeplinkHandlerList(module);
  }

  public static ProvidesModule_ProvidesDeeplinkHandlerListFactory create(ProvidesModule module) {
    return new ProvidesModule_ProvidesDeeplinkHandlerListFactory(module);
  }

  public static List<Parser> providesDeeplinkHandlerList(ProvidesModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // failure shows up at provision time. An empty list is not null and passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesDeeplinkHandlerList());
  }
}
