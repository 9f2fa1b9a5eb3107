/*
 * Builds OrderStatusRepository instances as a Dagger Factory from five providers that are stored
 * when the factory is made and not touched until get runs. Each get resolves one value from every
 * provider and hands them to newInstance, the only place here that calls the repository
 * constructor. create is a static route to the same constructor with the same argument order.
 */
package com.renretix.servicecore.repositories;

import com.renretix.servicecore.internal.core.ApiClient;
import com.renretix.servicecore.internal.core.errors.ErrorHandler;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderStatusRepository_Factory implements Factory<OrderStatusRepository> {
  private final Provider<TaskScheduler> schedulerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * This provider and the next both yield io.reactivex.Scheduler, so swapping them in any argument
   * list below still compiles; only their position keeps the io and thread schedulers apart.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> threadSchedulerProvider;

  /**
   * Only stores the providers, so a provider that would fail is not noticed until the first get.
   */
  public OrderStatusRepository_Factory(Provider<TaskScheduler> schedulerProvider,
      Provider<ApiClient> apiClientProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> threadSchedulerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.apiClientProvider = apiClientProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
  }

  @Override
  public OrderStatusRepository get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order, and
    // if one throws, the later ones are not called and no repository is built. Each call
    // constructs a new OrderStatusRepository.
    return newInstance(schedulerProvider.get(), apiClientProvider.get(), errorHandlerProvider.get(), ioSchedulerProvider.get(), threadSchedulerProvider.get());
  }

  public static OrderStatusRepository_Factory create(Provider<TaskScheduler> schedulerProvider,
      Provider<ApiClient> apiClientProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> threadSchedulerProvider) {
    return new OrderStatusRepository_Factory(schedulerProvider, apiClientProvider, errorHandlerProvider, ioSchedulerProvider, threadSchedulerProvider);
  }

  /**
   * Takes already resolved objects, so code holding the dependencies themselves can build the
   * repository without any providers.
   */
  public static OrderStatusRepository newInstance(TaskScheduler scheduler, ApiClient apiClient,
      ErrorHandler errorHandler, Scheduler ioScheduler, Scheduler threadScheduler) {
    return new OrderStatusRepository(scheduler, apiClient, errorHandler, ioScheduler, threadScheduler);
  }
}
