/*
 * Wraps CheckInDispatcherModule's main-dispatcher binding for Dagger. create() gives back one
 * shared factory, and get() calls providesMainDispatcher(), which queries the module's INSTANCE
 * each time without keeping the result.
 */
package com.renretix.user_checkin.orchestrator.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class CheckInDispatcherModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static CheckInDispatcherModule_ProvidesMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    // The null check makes a missing dispatcher fail here with a NullPointerException instead of
    // failing later inside a consumer.
    return Preconditions.checkNotNullFromProvides(CheckInDispatcherModule.INSTANCE.providesMainDispatcher());
  }

  private static final class InstanceHolder {
    private static final CheckInDispatcherModule_ProvidesMainDispatcherFactory INSTANCE = new CheckInDispatcherModule_ProvidesMainDispatcherFactory();

    private InstanceHolder() {
    }
  }
}
