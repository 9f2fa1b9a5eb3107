/*
 * Supplies SecondLayerRepository instances for dependency injection. It keeps one Provider per
 * constructor argument, and on each get() it takes a value from every provider and passes them, in
 * a fixed order, to the repository constructor.
 */
package com.renretix.detail.businesslogic.repository;

import com.renretix.servicecore.internal.core.ApiClient;
import com.renretix.servicecore.internal.core.errors.ErrorHandler;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class SecondLayerRepository_Factory implements Factory<SecondLayerRepository> {
  private final Provider<TaskScheduler> schedulerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Both this field and the next are Provider<Scheduler>, so only their position tells the IO and
   * thread schedulers apart; swapping them in a call below would still compile but would mix up
   * the schedulers.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> threadSchedulerProvider;

  public SecondLayerRepository_Factory(Provider<TaskScheduler> schedulerProvider,
      Provider<ApiClient> apiClientProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> threadSchedulerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.apiClientProvider = apiClientProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
  }

  /**
   * Only wraps the constructor, so the wiring code can build the factory from the five providers.
   */
  public static SecondLayerRepository_Factory create(Provider<TaskScheduler> schedulerProvider,
      Provider<ApiClient> apiClientProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> threadSchedulerProvider) {
    return new SecondLayerRepository_Factory(schedulerProvider, apiClientProvider, errorHandlerProvider, ioSchedulerProvider, threadSchedulerProvider);
  }

  /**
   * Builds the repository from concrete values without going through providers, with arguments in
   * the same order as the repository constructor.
   */
  public static SecondLayerRepository newInstance(TaskScheduler scheduler, ApiClient apiClient,
      ErrorHandler errorHandler, Scheduler ioScheduler, Scheduler threadScheduler) {
    return new SecondLayerRepository(scheduler, apiClient, errorHandler, ioScheduler, threadScheduler);
  }

  @Override
  public SecondLayerRepository get() {
    // Each call asks every provider for a value, so whether two repositories share a scheduler,
    // client or error handler depends only on how those providers are scoped.
    return newInstance(schedulerProvider.get(), apiClientProvider.get(), errorHandlerProvider.get(), ioSchedulerProvider.get(), threadSchedulerProvider.get());
  }
}
