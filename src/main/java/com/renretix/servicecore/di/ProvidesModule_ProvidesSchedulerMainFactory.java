/*
 * Supplies the Scheduler returned by the module's providesSchedulerMain method. It has the same
 * shape and return type as the IO scheduler factory, so which scheduler a consumer gets depends on
 * the module method called.
 */
package com.renretix.servicecore.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

@DaggerGenerated
public final class ProvidesModule_ProvidesSchedulerMainFactory implements Factory<Scheduler> {
  private final ProvidesModule module;

  public ProvidesModule_ProvidesSchedulerMainFactory(ProvidesModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return providesSchedulerMain(module);
  }

  public static ProvidesModule_ProvidesSchedulerMainFactory create(ProvidesModule module) {
    return new ProvidesModule_ProvidesSchedulerMainFactory(module);
  }

  public static Scheduler providesSchedulerMain(ProvidesModule instance) {
    // A null scheduler from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSchedulerMain());
  }
}
