/*
 * Produces PlusRepository objects as a Dagger Factory whose five providers are captured at
 * construction and resolved only inside get. get fetches one value per provider and forwards them
 * to newInstance, which runs the repository constructor. create is a static equivalent of the
 * constructor, taking the providers in the same order.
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
public final class PlusRepository_Factory implements Factory<PlusRepository> {
  private final Provider<TaskScheduler> schedulerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * The io and thread scheduler providers share one type, so their order across the constructor,
   * get, create and newInstance is the only thing that keeps them apart.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> threadSchedulerProvider;

  public PlusRepository_Factory(Provider<TaskScheduler> schedulerProvider,
      Provider<ApiClient> apiClientProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> threadSchedulerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.apiClientProvider = apiClientProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
  }

  @Override
  public PlusRepository get() {
    // Providers are queried in field order because Java evaluates arguments left to right; if one
    // throws, no PlusRepository is made. Each successful call constructs a fresh repository.
    return newInstance(schedulerProvider.get(), apiClientProvider.get(), errorHandlerProvider.get(), ioSchedulerProvider.get(), threadSchedulerProvider.get());
  }

  public static PlusRepository_Factory create(Provider<TaskScheduler> schedulerProvider,
      Provider<ApiClient> apiClientProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> threadSchedulerProvider) {
    return new PlusRepository_Factory(schedulerProvider, apiClientProvider, errorHandlerProvider, ioSchedulerProvider, threadSchedulerProvider);
  }

  /**
   * Builds a PlusRepository from already resolved dependencies, so a caller that holds the objects
   * rather than providers can skip the factory.
   */
  public static PlusRepository newInstance(TaskScheduler scheduler, ApiClient apiClient,
      ErrorHandler errorHandler, Scheduler ioScheduler, Scheduler threadScheduler) {
    return new PlusRepository(scheduler, apiClient, errorHandler, ioScheduler, threadScheduler);
  }
}
