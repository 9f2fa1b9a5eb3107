/*
 * Builds ApiManagerImpl objects by taking an ApiCaller and a ServiceErrorManager from their
 * providers and passing them to the constructor. The factory keeps only the two providers and no
 * built instance, so each get call asks both providers again and constructs a new ApiManagerImpl.
 */
package com.renretix.servicecore.apiclients.manager;

import com.renretix.servicecore.apiclients.caller.ApiCaller;
import com.renretix.servicecore.erros.ServiceErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ApiManagerImpl_Factory implements Factory<ApiManagerImpl> {
  private final Provider<ApiCaller> apiCallerProvider;

  private final Provider<ServiceErrorManager> serviceErrorManagerProvider;

  public ApiManagerImpl_Factory(Provider<ApiCaller> apiCallerProvider,
      Provider<ServiceErrorManager> serviceErrorManagerProvider) {
    this.apiCallerProvider = apiCallerProvider;
    this.serviceErrorManagerProvider = serviceErrorManagerProvider;
  }

  @Override
  public ApiManagerImpl get() {
    // The ApiCaller provider is asked first, then the error manager provider, in the order the
    // constructor's parameters expect.
    return newInstance(apiCallerProvider.get(), serviceErrorManagerProvider.get());
  }

  public static ApiManagerImpl_Factory create(Provider<ApiCaller> apiCallerProvider,
      Provider<ServiceErrorManager> serviceErrorManagerProvider) {
    return new ApiManagerImpl_Factory(apiCallerProvider, serviceErrorManagerProvider);
  }

  public static ApiManagerImpl newInstance(ApiCaller apiCaller,
      ServiceErrorManager serviceErrorManager) {
    return new ApiManagerImpl(apiCaller, serviceErrorManager);
  }
}
