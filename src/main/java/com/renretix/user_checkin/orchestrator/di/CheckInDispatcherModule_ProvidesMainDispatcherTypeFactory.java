/*
 * Provides the main DispatcherType through CheckInDispatcherModule's INSTANCE. The shared factory
 * from create() holds nothing, and each get() delegates to providesMainDispatcherType(), which
 * calls the module method again.
 */
package com.renretix.user_checkin.orchestrator.di;

import com.renretix.commons.util.functions.DispatcherType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CheckInDispatcherModule_ProvidesMainDispatcherTypeFactory implements Factory<DispatcherType> {
  @Override
  public DispatcherType get() {
    return providesMainDispatcherType();
  }

  public static CheckInDispatcherModule_ProvidesMainDispatcherTypeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatcherType providesMainDispatcherType() {
    // A null result is rejected here with a NullPointerException, so consumers never receive a
    // null dispatcher type.
    return Preconditions.checkNotNullFromProvides(CheckInDispatcherModule.INSTANCE.providesMainDispatcherType());
  }

  private static final class InstanceHolder {
    private static final CheckInDispatcherModule_ProvidesMainDispatcherTypeFactory INSTANCE = new CheckInDispatcherModule_ProvidesMainDispatcherTypeFactory();

    private InstanceHolder() {
    }
  }
}
