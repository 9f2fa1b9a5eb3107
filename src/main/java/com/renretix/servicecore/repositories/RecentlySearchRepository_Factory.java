/*
 * Creates RecentlySearchRepository objects as a Dagger Factory. Unlike the ApiClient-based
 * factories in this package, its first dependency is an AppDatabase provider, followed by the task
 * scheduler, error handler and two Schedulers. The constructor and create only keep the providers;
 * get resolves them and newInstance performs the actual construction.
 */
package com.renretix.servicecore.repositories;

import com.renretix.servicecore.internal.core.errors.ErrorHandler;
import com.renretix.servicecore.internal.dao.AppDatabase;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class RecentlySearchRepository_Factory implements Factory<RecentlySearchRepository> {
  /**
   * First in every parameter list of this class, so the order differs from factories that start
   * with the task scheduler.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<TaskScheduler> schedulerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Same type as ioSchedulerProvider, so the compiler cannot catch the two being swapped.
   */
  private final Provider<Scheduler> threadSchedulerProvider;

  public RecentlySearchRepository_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<TaskScheduler> schedulerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> threadSchedulerProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
  }

  @Override
  public RecentlySearchRepository get() {
    // Arguments are evaluated left to right, so the database is resolved before the schedulers; if
    // any provider throws, no repository is created. Each call returns a new
    // RecentlySearchRepository.
    return newInstance(appDatabaseProvider.get(), schedulerProvider.get(), errorHandlerProvider.get(), ioSchedulerProvider.get(), threadSchedulerProvider.get());
  }

  public static RecentlySearchRepository_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<TaskScheduler> schedulerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> threadSchedulerProvider) {
    return new RecentlySearchRepository_Factory(appDatabaseProvider, schedulerProvider, errorHandlerProvider, ioSchedulerProvider, threadSchedulerProvider);
  }

  /**
   * Direct constructor path for callers that already have the five resolved objects.
   */
  public static RecentlySearchRepository newInstance(AppDatabase appDatabase,
      TaskScheduler scheduler, ErrorHandler errorHandler, Scheduler ioScheduler,
      Scheduler threadScheduler) {
    return new RecentlySearchRepository(appDatabase, scheduler, errorHandler, ioScheduler, threadScheduler);
  }
}
