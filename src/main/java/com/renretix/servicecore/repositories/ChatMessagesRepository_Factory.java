/*
 * Builds ChatMessagesRepository objects for Dagger from an AppDatabase, a TaskScheduler, an
 * ErrorHandler and two RxJava schedulers, each held as a provider. The factory keeps no instances
 * of its own. get() resolves every provider at call time and delegates to newInstance(), which
 * callers can also use directly with values they already have.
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
public final class ChatMessagesRepository_Factory implements Factory<ChatMessagesRepository> {
  /**
   * The database provider comes first, matching the first parameter of the ChatMessagesRepository
   * constructor. The argument order here must stay identical to that constructor.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<TaskScheduler> schedulerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> threadSchedulerProvider;

  public ChatMessagesRepository_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<TaskScheduler> schedulerProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> threadSchedulerProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
  }

  @Override
  public ChatMessagesRepository get() {
    // Produces a new repository each time. A NullPointerException from a null provider passed at
    // construction appears here, and the two Scheduler values are told apart only by position.
    return newInstance(appDatabaseProvider.get(), schedulerProvider.get(), errorHandlerProvider.get(), ioSchedulerProvider.get(), threadSchedulerProvider.get());
  }

  public static ChatMessagesRepository_Factory create(
      Provider<AppDatabase> appDatabaseProvider, Provider<TaskScheduler> schedulerProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> threadSchedulerProvider) {
    return new ChatMessagesRepository_Factory(appDatabaseProvider, schedulerProvider, errorHandlerProvider, ioSchedulerProvider, threadSchedulerProvider);
  }

  public static ChatMessagesRepository newInstance(AppDatabase appDatabase,
      TaskScheduler scheduler, ErrorHandler errorHandler, Scheduler ioScheduler,
      Scheduler threadScheduler) {
    return new ChatMessagesRepository(appDatabase, scheduler, errorHandler, ioScheduler, threadScheduler);
  }
}
