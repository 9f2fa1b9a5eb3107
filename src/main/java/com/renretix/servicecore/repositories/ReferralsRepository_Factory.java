/*
 * Builds ReferralsRepository instances as a Dagger Factory from five providers: task scheduler,
 * ApiClient, error handler and two Schedulers. The constructor stores them without resolving
 * anything; each get pulls one value from every provider and passes them to newInstance, which
 * calls the repository constructor. create is the static form of the constructor, with the same
 * argument order.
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
public final class ReferralsRepository_Factory implements Factory<ReferralsRepository> {
  private final Provider<TaskScheduler> schedulerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Together with threadSchedulerProvider this is the one same-typed pair, so argument order alone
   * tells them apart in every method here.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> threadSchedulerProvider;

  public ReferralsRepository_Factory(Provider<TaskScheduler> schedulerProvider,
      Provider<ApiClient> apiClientProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> threadSchedulerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.apiClientProvider = apiClientProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
  }

  @Override
  public ReferralsRepository get() {
    // Providers are asked in field order, left to right, and a thrown exception from any of them
    // aborts construction. Each call gives back a newly constructed ReferralsRepository.
    return newInstance(schedulerProvider.get(), apiClientProvider.get(), errorHandlerProvider.get(), ioSchedulerProvider.get(), threadSchedulerProvider.get());
  }

  public static ReferralsRepository_Factory create(Provider<TaskScheduler> schedulerProvider,
      Provider<ApiClient> apiClientProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> threadSchedulerProvider) {
    return new ReferralsRepository_Factory(schedulerProvider, apiClientProvider, errorHandlerProvider, ioSchedulerProvider, threadSchedulerProvider);
  }

  /**
   * Builds the repository from resolved dependencies, for callers that do not hold providers.
   */
  public static ReferralsRepository newInstance(TaskScheduler scheduler, ApiClient apiClient,
      ErrorHandler errorHandler, Scheduler ioScheduler, Scheduler threadScheduler) {
    return new ReferralsRepository(scheduler, apiClient, errorHandler, ioScheduler, threadScheduler);
  }
}
