/*
 * Builds PersonalizationRepository instances as a Dagger Factory from six providers, one more than
 * the sibling repository factories: a UserProperties provider placed third. The constructor only
 * keeps the providers. get resolves all six and passes them to newInstance, which calls the
 * repository constructor. create wraps the constructor with an identical parameter list, so both
 * must change together when a dependency is added.
 */
package com.renretix.servicecore.repositories;

import com.renretix.commons.properties.UserProperties;
import com.renretix.servicecore.internal.core.ApiClient;
import com.renretix.servicecore.internal.core.errors.ErrorHandler;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class PersonalizationRepository_Factory implements Factory<PersonalizationRepository> {
  private final Provider<TaskScheduler> schedulerProvider;

  private final Provider<ApiClient> apiClientProvider;

  /**
   * Sits between the ApiClient and ErrorHandler providers, and that slot must be the same in the
   * constructor, get, create and newInstance.
   */
  private final Provider<UserProperties> userPropertiesProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Shares the Scheduler type with ioSchedulerProvider, so an argument-order slip between the two
   * compiles without error.
   */
  private final Provider<Scheduler> threadSchedulerProvider;

  public PersonalizationRepository_Factory(Provider<TaskScheduler> schedulerProvider,
      Provider<ApiClient> apiClientProvider, Provider<UserProperties> userPropertiesProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> threadSchedulerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.apiClientProvider = apiClientProvider;
    this.userPropertiesProvider = userPropertiesProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
  }

  @Override
  public PersonalizationRepository get() {
    // Resolves the providers left to right in field order; an exception from any of them stops the
    // build before the repository constructor runs. Every call yields a new
    // PersonalizationRepository.
    return newInstance(schedulerProvider.get(), apiClientProvider.get(), userPropertiesProvider.get(), errorHandlerProvider.get(), ioSchedulerProvider.get(), threadSchedulerProvider.get());
  }

  public static PersonalizationRepository_Factory create(Provider<TaskScheduler> schedulerProvider,
      Provider<ApiClient> apiClientProvider, Provider<UserProperties> userPropertiesProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> threadSchedulerProvider) {
    return new PersonalizationRepository_Factory(schedulerProvider, apiClientProvider, userPropertiesProvider, errorHandlerProvider, ioSchedulerProvider, threadSchedulerProvider);
  }

  /**
   * Lets callers that already hold the six dependencies construct the repository directly, in the
   * same order get uses.
   */
  public static PersonalizationRepository newInstance(TaskScheduler scheduler, ApiClient apiClient,
      UserProperties userProperties, ErrorHandler errorHandler, Scheduler ioScheduler,
      Scheduler threadScheduler) {
    return new PersonalizationRepository(scheduler, apiClient, userProperties, errorHandler, ioScheduler, threadScheduler);
  }
}
