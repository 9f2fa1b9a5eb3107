/*
 * Exposes CheckInDispatcherModule's default-dispatcher binding as a Dagger factory. create()
 * returns one shared factory, and both get() and the static providesDefaultDispatcher() delegate
 * on every call to the module's INSTANCE, with no caching.
 */
package com.renretix.user_checkin.orchestrator.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class CheckInDispatcherModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static CheckInDispatcherModule_ProvidesDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesDefaultDispatcher() {
    // If the module method returns null, a NullPointerException is thrown here and the null never
    // reaches consumers.
    return Preconditions.checkNotNullFromProvides(CheckInDispatcherModule.INSTANCE.providesDefaultDispatcher());
  }

  private static final class InstanceHolder {
    private static final CheckInDispatcherModule_ProvidesDefaultDispatcherFactory INSTANCE = new CheckInDispatcherModule_ProvidesDefaultDispatcherFactory();

    private InstanceHolder() {
    }
  }
}
