/*
 * Produces ReminderRepository objects as a Dagger Factory from an AppDatabase provider, a task
 * scheduler, an error handler and two Schedulers. The constructor only records the providers, and
 * create is a static route to it with the same order. get resolves the providers once per call and
 * forwards the results to newInstance, which invokes the repository constructor.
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
public final class ReminderRepository_Factory implements Factory<ReminderRepository> {
  /**
   * Leads every parameter list in this class; changing the constructor order means changing get,
   * create and newInstance too.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<TaskScheduler> schedulerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Shares io.reactivex.Scheduler with ioSchedulerProvider, so a swap between them would compile
   * and go unnoticed by the type checker.
   */
  private final Provider<Scheduler> threadSchedulerProvider;

  public ReminderRepository_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<TaskScheduler> schedulerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> threadSchedulerProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
  }

  @Override
  public ReminderRepository get() {
    // Resolves the providers left to right, database first; if one fails, later ones are skipped
    // and no repository exists. A new ReminderRepository results from every call.
    return newInstance(appDatabaseProvider.get(), schedulerProvider.get(), errorHandlerProvider.get(), ioSchedulerProvider.get(), threadSchedulerProvider.get());
  }

  public static ReminderRepository_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<TaskScheduler> schedulerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> threadSchedulerProvider) {
    return new ReminderRepository_Factory(appDatabaseProvider, schedulerProvider, errorHandlerProvider, ioSchedulerProvider, threadSchedulerProvider);
  }

  /**
   * Lets code holding the five resolved objects construct the repository without going through
   * providers.
   */
  public static ReminderRepository newInstance(AppDatabase appDatabase, TaskScheduler scheduler,
      ErrorHandler errorHandler, Scheduler ioScheduler, Scheduler threadScheduler) {
    return new ReminderRepository(appDatabase, scheduler, errorHandler, ioScheduler, threadScheduler);
  }
}
