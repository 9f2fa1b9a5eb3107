/*
 * Supplies LegacyJokerRepository instances to Dagger by pulling six dependencies from providers
 * and handing them to the repository constructor. The static create method wraps the providers in
 * a factory. get() resolves every provider once per call and forwards the values to newInstance.
 * newInstance calls the constructor directly, so code that already holds the dependencies can
 * bypass the providers.
 */
package com.renretix.joker.services.repositories;

import com.renretix.commons.properties.SessionProperties;
import com.renretix.servicecore.internal.core.ApiClient;
import com.renretix.servicecore.internal.core.errors.ErrorHandler;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegacyJokerRepository_Factory implements Factory<LegacyJokerRepository> {
  // TaskScheduler is a different type from the io.reactivex Scheduler held by the two providers
  // below.
  private final Provider<TaskScheduler> schedulerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<SessionProperties> sessionPropertiesProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  // Two providers share the type Provider<Scheduler>, so the compiler cannot catch a swap between
  // the I/O and thread schedulers; argument order in the constructor, create and newInstance must
  // stay the same.
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> threadSchedulerProvider;

  public LegacyJokerRepository_Factory(Provider<TaskScheduler> schedulerProvider,
      Provider<ApiClient> apiClientProvider, Provider<SessionProperties> sessionPropertiesProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> threadSchedulerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.apiClientProvider = apiClientProvider;
    this.sessionPropertiesProvider = sessionPropertiesProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
  }

  @Override
  public LegacyJokerRepository get() {
    // Providers are resolved left to right in the constructor's parameter order, and a new
    // repository is built on every get() call.
    return newInstance(schedulerProvider.get(), apiClientProvider.get(), sessionPropertiesProvider.get(), errorHandlerProvider.get(), ioSchedulerProvider.get(), threadSchedulerProvider.get());
  }

  public static LegacyJokerRepository_Factory create(Provider<TaskScheduler> schedulerProvider,
      Provider<ApiClient> apiClientProvider, Provider<SessionProperties> sessionPropertiesProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> threadSchedulerProvider) {
    return new LegacyJokerRepository_Factory(schedulerProvider, apiClientProvider, sessionPropertiesProvider, errorHandlerProvider, ioSchedulerProvider, threadSchedulerProvider);
  }

  public static LegacyJokerRepository newInstance(TaskScheduler scheduler, ApiClient apiClient,
      SessionProperties sessionProperties, ErrorHandler errorHandler, Scheduler ioScheduler,
      Scheduler threadScheduler) {
    return new LegacyJokerRepository(scheduler, apiClient, sessionProperties, errorHandler, ioScheduler, threadScheduler);
  }
}
