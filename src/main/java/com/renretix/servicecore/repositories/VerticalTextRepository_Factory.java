/*
 * Creates VerticalTextRepository objects as a Dagger Factory using an AppDatabase provider, a task
 * scheduler, an error handler and io and thread Schedulers. The constructor and create only keep
 * the providers, so a faulty provider surfaces at the first get. get resolves all five and hands
 * them to newInstance, which is the only constructor call for the repository here.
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
public final class VerticalTextRepository_Factory implements Factory<VerticalTextRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<TaskScheduler> schedulerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Same type as ioSchedulerProvider above; their positions in each argument list are what keep
   * the two schedulers distinct.
   */
  private final Provider<Scheduler> threadSchedulerProvider;

  public VerticalTextRepository_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<TaskScheduler> schedulerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> threadSchedulerProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
  }

  @Override
  public VerticalTextRepository get() {
    // Each call queries the providers in field order, left to right, and builds a fresh
    // VerticalTextRepository; an exception from any provider stops it before construction.
    return newInstance(appDatabaseProvider.get(), schedulerProvider.get(), errorHandlerProvider.get(), ioSchedulerProvider.get(), threadSchedulerProvider.get());
  }

  public static VerticalTextRepository_Factory create(
      Provider<AppDatabase> appDatabaseProvider, Provider<TaskScheduler> schedulerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> threadSchedulerProvider) {
    return new VerticalTextRepository_Factory(appDatabaseProvider, schedulerProvider, errorHandlerProvider, ioSchedulerProvider, threadSchedulerProvider);
  }

  /**
   * Builds the repository straight from resolved dependencies, in the order get passes them.
   */
  public static VerticalTextRepository newInstance(AppDatabase appDatabase, TaskScheduler scheduler,
      ErrorHandler errorHandler, Scheduler ioScheduler, Scheduler threadScheduler) {
    return new VerticalTextRepository(appDatabase, scheduler, errorHandler, ioScheduler, threadScheduler);
  }
}
