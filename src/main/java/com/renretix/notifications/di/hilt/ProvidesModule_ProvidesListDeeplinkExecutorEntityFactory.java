/*
 * Exposes the List of NotificationBuilder objects returned by
 * ProvidesModule.providesListDeeplinkExecutorEntity() as a Dagger Factory; the module method is
 * called again on every get().
 */
package com.renretix.notifications.di.hilt;

import com.renretix.notifications.businesslogic.helpers.NotificationBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

@DaggerGenerated
public final class ProvidesModule_ProvidesListDeeplinkExecutorEntityFactory implements Factory<List<NotificationBuilder>> {
  private final ProvidesModule module;

  public ProvidesModule_ProvidesListDeeplinkExecutorEntityFactory(ProvidesModule module) {
    this.module = module;
  }

  @Override
  public List<NotificationBuilder> get() {
    return providesListDeeplinkExecutorEntity(module);
  }

  public static ProvidesModule_ProvidesListDeeplinkExecutorEntityFactory create(
      ProvidesModule module) {
    return new ProvidesModule_ProvidesListDeeplinkExecutorEntityFactory(module);
  }

  public static List<NotificationBuilder> providesListDeeplinkExecutorEntity(
      ProvidesModule instance) {
    // A null list from the module triggers a NullPointerException here; an empty list passes the
    // check unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesListDeeplinkExecutorEntity());
  }
}
