package com.renretix.cart.service.di.hilt;

import com.renretix.cart.service.repository.CartRepository;
import com.renretix.servicecore.internal.core.ApiClient;
import com.renretix.servicecore.internal.core.errors.ErrorHandler;
import io.reactivex.Scheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartServiceModule_ProvidesCartServiceRepositoryFactory implements Factory<CartRepository> {
  private final CartServiceModule module;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> threadSchedulerProvider;

  public CartServiceModule_ProvidesCartServiceRepositoryFactory(CartServiceModule module, Provider<ApiClient> apiClientProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> threadSchedulerProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
  }

  @Override
  public CartRepository get() {
    return providesCartServiceRepository(module, apiClientProvider.get(), errorHandlerProvider.get(), ioSchedulerProvider.get(), threadSchedulerProvider.get());
  }

  public static CartServiceModule_ProvidesCartServiceRepositoryFactory create(CartServiceModule module, Provider<ApiClient> apiClientProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> threadSchedulerProvider) {
    return new CartServiceModule_ProvidesCartServiceRepositoryFactory(module, apiClientProvider, errorHandlerProvider, ioSchedulerProvider, threadSchedulerProvider);
  }

  public static CartRepository providesCartServiceRepository(CartServiceModule instance, ApiClient apiClient, ErrorHandler errorHandler, Scheduler ioScheduler, Scheduler threadScheduler) {
    return Preconditions.checkNotNullFromProvides(instance.providesCartServiceRepository(apiClient, errorHandler, ioScheduler, threadScheduler));
  }
}
