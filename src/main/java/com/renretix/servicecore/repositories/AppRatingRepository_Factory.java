/*
 * Wires AppRatingRepository into Dagger from providers for a TaskScheduler, an ApiClient, an
 * ErrorHandler and two RxJava schedulers, turning them into constructor arguments on demand.
 * Control runs from get() through the providers into newInstance(), the one place that calls the
 * repository constructor. create() just wraps the constructor for static use.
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
public final class AppRatingRepository_Factory implements Factory<AppRatingRepository> {
  private final Provider<TaskScheduler> schedulerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Has the same Provider<Scheduler> type as ioSchedulerProvider, so the two can be swapped in any
   * call here without a type error. A swap would give each scheduler to the other repository
   * parameter.
   */
  private final Provider<Scheduler> threadSchedulerProvider;

  public AppRatingRepository_Factory(Provider<TaskScheduler> schedulerProvider,
      Provider<ApiClient> apiClientProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> threadSchedulerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.apiClientProvider = apiClientProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
  }

  @Override
  public AppRatingRepository get() {
    // Builds a new AppRatingRepository on every call. The provider reads follow the order of the
    // repository constructor's parameters.
    return newInstance(schedulerProvider.get(), apiClientProvider.get(), errorHandlerProvider.get(), ioSchedulerProvider.get(), threadSchedulerProvider.get());
  }

  public static AppRatingRepository_Factory create(Provider<TaskScheduler> schedulerProvider,
      Provider<ApiClient> apiClientProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> threadSchedulerProvider) {
    return new AppRatingRepository_Factory(schedulerProvider, apiClientProvider, errorHandlerProvider, ioSchedulerProvider, threadSchedulerProvider);
  }

  public static AppRatingRepository newInstance(TaskScheduler scheduler, ApiClient apiClient,
      ErrorHandler errorHandler, Scheduler ioScheduler, Scheduler threadScheduler) {
    return new AppRatingRepository(scheduler, apiClient, errorHandler, ioScheduler, threadScheduler);
  }
}
