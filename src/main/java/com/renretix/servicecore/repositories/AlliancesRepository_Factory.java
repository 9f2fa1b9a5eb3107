/*
 * Creates AlliancesRepository objects for Dagger from providers of a TaskScheduler, an ApiClient,
 * an ErrorHandler and two RxJava Scheduler values. The providers are kept as given in final fields
 * and read only inside get(). get() forwards the fetched values to newInstance(), which calls the
 * repository constructor.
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
public final class AlliancesRepository_Factory implements Factory<AlliancesRepository> {
  private final Provider<TaskScheduler> schedulerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Both Scheduler providers have the same type. Their position in the constructor, create() and
   * newInstance() is the only thing that keeps the io scheduler and the thread scheduler in the
   * right repository parameters.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> threadSchedulerProvider;

  public AlliancesRepository_Factory(Provider<TaskScheduler> schedulerProvider,
      Provider<ApiClient> apiClientProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> threadSchedulerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.apiClientProvider = apiClientProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
  }

  @Override
  public AlliancesRepository get() {
    // Each call asks all five providers for a value and constructs a new repository. Callers that
    // need a single instance must cache or scope it themselves.
    return newInstance(schedulerProvider.get(), apiClientProvider.get(), errorHandlerProvider.get(), ioSchedulerProvider.get(), threadSchedulerProvider.get());
  }

  public static AlliancesRepository_Factory create(Provider<TaskScheduler> schedulerProvider,
      Provider<ApiClient> apiClientProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> threadSchedulerProvider) {
    return new AlliancesRepository_Factory(schedulerProvider, apiClientProvider, errorHandlerProvider, ioSchedulerProvider, threadSchedulerProvider);
  }

  public static AlliancesRepository newInstance(TaskScheduler scheduler, ApiClient apiClient,
      ErrorHandler errorHandler, Scheduler ioScheduler, Scheduler threadScheduler) {
    return new AlliancesRepository(scheduler, apiClient, errorHandler, ioScheduler, threadScheduler);
  }
}
