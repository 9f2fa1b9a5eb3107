/*
 * Lets Dagger build ErrorManager objects. The factory keeps a Provider of ConnectionErrorHandler,
 * and each get call takes a handler from it and passes it to newInstance, which calls the
 * ErrorManager constructor.
 */
package com.renretix.core;

import com.renretix.services.core.connection.ConnectionErrorHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ErrorManager_Factory implements Factory<ErrorManager> {
  private final Provider<ConnectionErrorHandler> errorHandlerProvider;

  public ErrorManager_Factory(Provider<ConnectionErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ErrorManager get() {
    return newInstance(errorHandlerProvider.get());
  }

  public static ErrorManager_Factory create(Provider<ConnectionErrorHandler> errorHandlerProvider) {
    return new ErrorManager_Factory(errorHandlerProvider);
  }

  // Lets a caller that already holds a handler build an ErrorManager without a Provider.
  public static ErrorManager newInstance(ConnectionErrorHandler errorHandler) {
    return new ErrorManager(errorHandler);
  }
}
