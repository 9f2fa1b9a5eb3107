/*
 * Supplies LocationRepository objects to Dagger from seven providers: task scheduler, API client,
 * session properties, location data repository, error handler and two RxJava schedulers. The
 * constructor and create() only store these providers. get() resolves all seven at call time and
 * hands them, in a fixed order, to newInstance(), the one place that calls the repository
 * constructor. Keeping the parameter order identical across these four members is what routes each
 * value to the right repository argument.
 */
package com.renretix.servicecore.repositories;

import com.renretix.commons.properties.SessionProperties;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.servicecore.internal.core.ApiClient;
import com.renretix.servicecore.internal.core.errors.ErrorHandler;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationRepository_Factory implements Factory<LocationRepository> {
  private final Provider<TaskScheduler> schedulerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<SessionProperties> sessionPropertiesProvider;

  /**
   * Supplies the LocationDataRepository, a type that GenericUrlProviderImpl_Factory also receives.
   * Whether both get the same object depends on how that provider is scoped.
   */
  private final Provider<LocationDataRepository> locationDataRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> threadSchedulerProvider;

  public LocationRepository_Factory(Provider<TaskScheduler> schedulerProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<SessionProperties> sessionPropertiesProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> threadSchedulerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.apiClientProvider = apiClientProvider;
    this.sessionPropertiesProvider = sessionPropertiesProvider;
    this.locationDataRepositoryProvider = locationDataRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
  }

  @Override
  public LocationRepository get() {
    // Calls each of the seven providers exactly once per invocation and builds a new repository.
    // The io and thread Scheduler values share a type, so swapping them would still compile.
    return newInstance(schedulerProvider.get(), apiClientProvider.get(), sessionPropertiesProvider.get(), locationDataRepositoryProvider.get(), errorHandlerProvider.get(), ioSchedulerProvider.get(), threadSchedulerProvider.get());
  }

  public static LocationRepository_Factory create(Provider<TaskScheduler> schedulerProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<SessionProperties> sessionPropertiesProvider,
      Provider<LocationDataRepository> locationDataRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> threadSchedulerProvider) {
    return new LocationRepository_Factory(schedulerProvider, apiClientProvider, sessionPropertiesProvider, locationDataRepositoryProvider, errorHandlerProvider, ioSchedulerProvider, threadSchedulerProvider);
  }

  /**
   * Direct construction path for callers that already hold all seven values; it bypasses the
   * providers.
   */
  public static LocationRepository newInstance(TaskScheduler scheduler, ApiClient apiClient,
      SessionProperties sessionProperties, LocationDataRepository locationDataRepository,
      ErrorHandler errorHandler, Scheduler ioScheduler, Scheduler threadScheduler) {
    return new LocationRepository(scheduler, apiClient, sessionProperties, locationDataRepository, errorHandler, ioScheduler, threadScheduler);
  }
}
