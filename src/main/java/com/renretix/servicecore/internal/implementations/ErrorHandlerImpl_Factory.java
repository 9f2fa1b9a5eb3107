/*
 * Supplies ErrorHandlerImpl objects for Dagger, each built around an ErrorUIHandler taken from the
 * stored provider and passed to the constructor through newInstance.
 */
package com.renretix.servicecore.internal.implementations;

import com.renretix.servicecore.internal.core.errors.ErrorUIHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorHandlerImpl_Factory implements Factory<ErrorHandlerImpl> {
  private final Provider<ErrorUIHandler> errorUIHandlerProvider;

  public ErrorHandlerImpl_Factory(Provider<ErrorUIHandler> errorUIHandlerProvider) {
    this.errorUIHandlerProvider = errorUIHandlerProvider;
  }

  @Override
  public ErrorHandlerImpl get() {
    // The ErrorUIHandler is requested on each get() call, not at construction, so the new
    // ErrorHandlerImpl receives whatever the provider yields at that moment.
    return newInstance(errorUIHandlerProvider.get());
  }

  public static ErrorHandlerImpl_Factory create(Provider<ErrorUIHandler> errorUIHandlerProvider) {
    return new ErrorHandlerImpl_Factory(errorUIHandlerProvider);
  }

  public static ErrorHandlerImpl newInstance(ErrorUIHandler errorUIHandler) {
    return new ErrorHandlerImpl(errorUIHandler);
  }
}
