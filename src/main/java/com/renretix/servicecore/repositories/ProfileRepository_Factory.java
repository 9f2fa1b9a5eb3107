/*
 * Supplies ProfileRepository objects as a Dagger Factory backed by five providers that are saved
 * by the constructor and read only in get. get asks each provider once per call and passes the
 * results to newInstance, which invokes the repository constructor. create mirrors the
 * constructor's parameters, so both must be kept in step.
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
public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<TaskScheduler> schedulerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Same Scheduler type as threadSchedulerProvider below, so mixing the two up in any call here
   * would still compile.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> threadSchedulerProvider;

  public ProfileRepository_Factory(Provider<TaskScheduler> schedulerProvider,
      Provider<ApiClient> apiClientProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> threadSchedulerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.apiClientProvider = apiClientProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
  }

  @Override
  public ProfileRepository get() {
    // Each call re-queries all five providers, left to right in field order, and builds a new
    // ProfileRepository; an exception from a provider stops the call before construction.
    return newInstance(schedulerProvider.get(), apiClientProvider.get(), errorHandlerProvider.get(), ioSchedulerProvider.get(), threadSchedulerProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<TaskScheduler> schedulerProvider,
      Provider<ApiClient> apiClientProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> threadSchedulerProvider) {
    return new ProfileRepository_Factory(schedulerProvider, apiClientProvider, errorHandlerProvider, ioSchedulerProvider, threadSchedulerProvider);
  }

  /**
   * The single constructor call for ProfileRepository, also usable directly by callers that hold
   * resolved dependencies instead of providers.
   */
  public static ProfileRepository newInstance(TaskScheduler scheduler, ApiClient apiClient,
      ErrorHandler errorHandler, Scheduler ioScheduler, Scheduler threadScheduler) {
    return new ProfileRepository(scheduler, apiClient, errorHandler, ioScheduler, threadScheduler);
  }
}
