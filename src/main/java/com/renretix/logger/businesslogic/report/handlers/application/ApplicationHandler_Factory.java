/*
 * Builds ApplicationHandler objects from three collaborators: an activity lifecycle observer, the
 * exception event repository and the uncaught exception manager. The factory keeps one Provider
 * per collaborator and resolves them only inside get(), then passes the results to newInstance()
 * in constructor order. newInstance() is public and static, so a caller that already holds the
 * three objects can build a handler without going through the providers.
 */
package com.renretix.logger.businesslogic.report.handlers.application;

import com.renretix.logger.businesslogic.components.exception.ActivityHandlerLifeCycleObserver;
import com.renretix.logger.businesslogic.components.exception.UncaughtExceptionManager;
import com.renretix.logger.businesslogic.repositories.EventExceptionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationHandler_Factory implements Factory<ApplicationHandler> {
  /**
   * The three provider fields are final and set once in the constructor, so they fix which sources
   * feed every handler this factory builds.
   */
  private final Provider<ActivityHandlerLifeCycleObserver> activityHandlerLifeCycleObserverProvider;

  private final Provider<EventExceptionRepository> eventExceptionRepositoryProvider;

  private final Provider<UncaughtExceptionManager> uncaughtExceptionManagerProvider;

  public ApplicationHandler_Factory(
      Provider<ActivityHandlerLifeCycleObserver> activityHandlerLifeCycleObserverProvider,
      Provider<EventExceptionRepository> eventExceptionRepositoryProvider,
      Provider<UncaughtExceptionManager> uncaughtExceptionManagerProvider) {
    this.activityHandlerLifeCycleObserverProvider = activityHandlerLifeCycleObserverProvider;
    this.eventExceptionRepositoryProvider = eventExceptionRepositoryProvider;
    this.uncaughtExceptionManagerProvider = uncaughtExceptionManagerProvider;
  }

  @Override
  public ApplicationHandler get() {
    // The providers are called left to right, so the observer is obtained before the repository
    // and the manager; each get() call builds a new handler.
    return newInstance(activityHandlerLifeCycleObserverProvider.get(), eventExceptionRepositoryProvider.get(), uncaughtExceptionManagerProvider.get());
  }

  public static ApplicationHandler_Factory create(
      Provider<ActivityHandlerLifeCycleObserver> activityHandlerLifeCycleObserverProvider,
      Provider<EventExceptionRepository> eventExceptionRepositoryProvider,
      Provider<UncaughtExceptionManager> uncaughtExceptionManagerProvider) {
    return new ApplicationHandler_Factory(activityHandlerLifeCycleObserverProvider, eventExceptionRepositoryProvider, uncaughtExceptionManagerProvider);
  }

  public static ApplicationHandler newInstance(
      ActivityHandlerLifeCycleObserver activityHandlerLifeCycleObserver,
      EventExceptionRepository eventExceptionRepository,
      UncaughtExceptionManager uncaughtExceptionManager) {
    return new ApplicationHandler(activityHandlerLifeCycleObserver, eventExceptionRepository, uncaughtExceptionManager);
  }
}
