/*
 * Supplies AddressSearchRepository instances to Dagger from five providers: a database, a task
 * scheduler, an error handler and two RxJava schedulers. They are resolved only when get() is
 * invoked. create() and the constructor are two equivalent ways to wire the providers.
 * newInstance() skips providers entirely for callers that already hold the values.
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
public final class AddressSearchRepository_Factory implements Factory<AddressSearchRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<TaskScheduler> schedulerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * The io and thread scheduler providers share the type Provider<Scheduler>. Swapping them in any
   * call here still compiles but hands each scheduler to the other constructor slot.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> threadSchedulerProvider;

  public AddressSearchRepository_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<TaskScheduler> schedulerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> threadSchedulerProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
  }

  @Override
  public AddressSearchRepository get() {
    // Calls every provider once per get(), so repeated calls build distinct repositories. Whether
    // their dependencies are shared depends on how the providers themselves are scoped.
    return newInstance(appDatabaseProvider.get(), schedulerProvider.get(), errorHandlerProvider.get(), ioSchedulerProvider.get(), threadSchedulerProvider.get());
  }

  public static AddressSearchRepository_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<TaskScheduler> schedulerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> threadSchedulerProvider) {
    return new AddressSearchRepository_Factory(appDatabaseProvider, schedulerProvider, errorHandlerProvider, ioSchedulerProvider, threadSchedulerProvider);
  }

  public static AddressSearchRepository newInstance(AppDatabase appDatabase,
      TaskScheduler scheduler, ErrorHandler errorHandler, Scheduler ioScheduler,
      Scheduler threadScheduler) {
    return new AddressSearchRepository(appDatabase, scheduler, errorHandler, ioScheduler, threadScheduler);
  }
}
