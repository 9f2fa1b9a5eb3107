/*
 * Supplies the Scheduler that the module's providesSchedulerIO method returns, with no inputs
 * besides the module. get delegates each time and throws NullPointerException if the module yields
 * null.
 */
package com.renretix.servicecore.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

@DaggerGenerated
public final class ProvidesModule_ProvidesSchedulerIOFactory implements Factory<Scheduler> {
  private final ProvidesModule module;

  public ProvidesModule_ProvidesSchedulerIOFactory(ProvidesModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return providesSchedulerIO(module);
  }

  public static ProvidesModule_ProvidesSchedulerIOFactory create(ProvidesModule module) {
    return new ProvidesModule_ProvidesSchedulerIOFactory(module);
  }

  public static Scheduler providesSchedulerIO(ProvidesModule instance) {
    // This class keeps no copy, so whether repeated calls get the same Scheduler is up to the
    // module method.
    return Preconditions.checkNotNullFromProvides(instance.providesSchedulerIO());
  }
}
