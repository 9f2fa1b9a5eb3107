/*
 * Dagger factory for the error handler, which needs no dependencies. create returns one shared
 * factory from a holder class, while get and newInstance build a new handler on every call.
 */
package com.renretix.services.core.connection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionErrorHandlerImpl_Factory implements Factory<ConnectionErrorHandlerImpl> {
  @Override
  public ConnectionErrorHandlerImpl get() {
    return newInstance();
  }

  public static ConnectionErrorHandlerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionErrorHandlerImpl newInstance() {
    return new ConnectionErrorHandlerImpl();
  }

  // The holder class is initialised only when create first reads INSTANCE, and the JVM's class
  // initialisation makes that creation thread-safe.
  private static final class InstanceHolder {
    private static final ConnectionErrorHandlerImpl_Factory INSTANCE = new ConnectionErrorHandlerImpl_Factory();
  }
}
