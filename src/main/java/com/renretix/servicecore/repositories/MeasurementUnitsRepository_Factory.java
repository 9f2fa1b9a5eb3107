/*
 * Builds MeasurementUnitsRepository objects for Dagger from providers of an ApiClient, a
 * TaskScheduler, an ErrorHandler and two RxJava schedulers. Here the ApiClient provider comes
 * first, ahead of the task scheduler, mirroring the repository constructor. get() resolves the
 * providers on each call and forwards the values through newInstance().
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
public final class MeasurementUnitsRepository_Factory implements Factory<MeasurementUnitsRepository> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<TaskScheduler> schedulerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> threadSchedulerProvider;

  /**
   * Only stores the providers. A null one is not rejected here and would surface as a
   * NullPointerException at the first get().
   */
  public MeasurementUnitsRepository_Factory(Provider<ApiClient> apiClientProvider,
      Provider<TaskScheduler> schedulerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> threadSchedulerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
  }

  @Override
  public MeasurementUnitsRepository get() {
    // Returns a new repository per call. Since ioSchedulerProvider and threadSchedulerProvider
    // have the same type, only their argument position keeps the io and thread schedulers apart.
    return newInstance(apiClientProvider.get(), schedulerProvider.get(), errorHandlerProvider.get(), ioSchedulerProvider.get(), threadSchedulerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MeasurementUnitsRepository_Factory create(
      Provider<ApiClient> apiClientProvider, Provider<TaskScheduler> schedulerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> threadSchedulerProvider) {
    return new MeasurementUnitsRepository_Factory(apiClientProvider, schedulerProvider, errorHandlerProvider, ioSchedulerProvider, threadSchedulerProvider);
  }

  public static MeasurementUnitsRepository newInstance(ApiClient apiClient,
      TaskScheduler scheduler, ErrorHandler errorHandler, Scheduler ioScheduler,
      Scheduler threadScheduler) {
    return new MeasurementUnitsRepository(apiClient, scheduler, errorHandler, ioScheduler, threadScheduler);
  }
}
