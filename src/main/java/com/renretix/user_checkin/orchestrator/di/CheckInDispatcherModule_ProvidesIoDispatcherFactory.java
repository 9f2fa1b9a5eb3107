/*
 * Exposes the IO CoroutineDispatcher binding of CheckInDispatcherModule. The shared factory from
 * create() forwards each get() to the static providesIoDispatcher(), which asks the module's
 * INSTANCE afresh on every call.
 */
package com.renretix.user_checkin.orchestrator.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class CheckInDispatcherModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static CheckInDispatcherModule_ProvidesIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    // The result is checked for null, so a null binding fails at lookup time with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(CheckInDispatcherModule.INSTANCE.providesIoDispatcher());
  }

  private static final class InstanceHolder {
    private static final CheckInDispatcherModule_ProvidesIoDispatcherFactory INSTANCE = new CheckInDispatcherModule_ProvidesIoDispatcherFactory();

    private InstanceHolder() {
    }
  }
}
