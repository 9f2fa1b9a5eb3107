/*
 * Supplies ChannelsRepository objects to Dagger from providers of a TaskScheduler, an
 * ErrorHandler, two RxJava schedulers and an ApiClient. Unlike the other repository factories
 * here, the ApiClient comes last in the constructor, create(), get() and newInstance(). This
 * matches the parameter order of the ChannelsRepository constructor.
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
public final class ChannelsRepository_Factory implements Factory<ChannelsRepository> {
  private final Provider<TaskScheduler> schedulerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> threadSchedulerProvider;

  /**
   * Comes after the schedulers. Keep this position the same across all four members, because get()
   * passes values to newInstance() by position.
   */
  private final Provider<ApiClient> apiClientProvider;

  public ChannelsRepository_Factory(Provider<TaskScheduler> schedulerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> threadSchedulerProvider, Provider<ApiClient> apiClientProvider) {
    this.schedulerProvider = schedulerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ChannelsRepository get() {
    // Reads the five providers in declaration order and builds a new repository on each call. The
    // io and thread schedulers share a type, so only their position keeps them apart.
    return newInstance(schedulerProvider.get(), errorHandlerProvider.get(), ioSchedulerProvider.get(), threadSchedulerProvider.get(), apiClientProvider.get());
  }

  public static ChannelsRepository_Factory create(Provider<TaskScheduler> schedulerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> threadSchedulerProvider, Provider<ApiClient> apiClientProvider) {
    return new ChannelsRepository_Factory(schedulerProvider, errorHandlerProvider, ioSchedulerProvider, threadSchedulerProvider, apiClientProvider);
  }

  public static ChannelsRepository newInstance(TaskScheduler scheduler, ErrorHandler errorHandler,
      Scheduler ioScheduler, Scheduler threadScheduler, ApiClient apiClient) {
    return new ChannelsRepository(scheduler, errorHandler, ioScheduler, threadScheduler, apiClient);
  }
}
