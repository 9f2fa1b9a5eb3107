/*
 * Supplies the IO DispatcherType from CheckInDispatcherModule's INSTANCE. The factory holds no
 * state: create() returns a single shared factory, and every get() re-invokes the module method
 * through providesIoDispatcherType().
 */
package com.renretix.user_checkin.orchestrator.di;

import com.renretix.commons.util.functions.DispatcherType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CheckInDispatcherModule_ProvidesIoDispatcherTypeFactory implements Factory<DispatcherType> {
  @Override
  public DispatcherType get() {
    return providesIoDispatcherType();
  }

  public static CheckInDispatcherModule_ProvidesIoDispatcherTypeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatcherType providesIoDispatcherType() {
    // checkNotNullFromProvides turns a null return into an immediate NullPointerException rather
    // than injecting null.
    return Preconditions.checkNotNullFromProvides(CheckInDispatcherModule.INSTANCE.providesIoDispatcherType());
  }

  private static final class InstanceHolder {
    private static final CheckInDispatcherModule_ProvidesIoDispatcherTypeFactory INSTANCE = new CheckInDispatcherModule_ProvidesIoDispatcherTypeFactory();

    private InstanceHolder() {
    }
  }
}
