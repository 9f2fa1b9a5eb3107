/*
 * Supplies a new ErrorUIHandlerImpl to Dagger on each get(); it needs no dependencies, so create()
 * hands back one shared factory.
 */
package com.renretix.global;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorUIHandlerImpl_Factory implements Factory<ErrorUIHandlerImpl> {
  @Override
  public ErrorUIHandlerImpl get() {
    return newInstance();
  }

  public static ErrorUIHandlerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorUIHandlerImpl newInstance() {
    return new ErrorUIHandlerImpl();
  }

  // Built on the first create() call through class initialization, which the JVM makes
  // thread-safe.
  private static final class InstanceHolder {
    private static final ErrorUIHandlerImpl_Factory INSTANCE = new ErrorUIHandlerImpl_Factory();
  }
}
