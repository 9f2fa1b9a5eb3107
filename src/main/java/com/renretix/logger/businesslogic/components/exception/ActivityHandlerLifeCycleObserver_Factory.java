/*
 * Builds ActivityHandlerLifeCycleObserver for Dagger from the Application and a
 * ReportHandlerInterface. create() stores both providers, and each get() resolves them in that
 * order and passes them to newInstance, which calls the constructor, returning a new observer per
 * call unless the component scopes it.
 */
package com.renretix.logger.businesslogic.components.exception;

import android.app.Application;

import com.renretix.logger.businesslogic.report.ReportHandlerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityHandlerLifeCycleObserver_Factory implements Factory<ActivityHandlerLifeCycleObserver> {
  /**
   * Provides the Android Application instance that the observer is constructed with.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ReportHandlerInterface> reportHandlerInterfaceProvider;

  public ActivityHandlerLifeCycleObserver_Factory(Provider<Application> applicationProvider,
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider) {
    this.applicationProvider = applicationProvider;
    this.reportHandlerInterfaceProvider = reportHandlerInterfaceProvider;
  }

  @Override
  public ActivityHandlerLifeCycleObserver get() {
    return newInstance(applicationProvider.get(), reportHandlerInterfaceProvider.get());
  }

  public static ActivityHandlerLifeCycleObserver_Factory create(
      Provider<Application> applicationProvider,
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider) {
    return new ActivityHandlerLifeCycleObserver_Factory(applicationProvider, reportHandlerInterfaceProvider);
  }

  /**
   * Static entry for callers already holding both dependencies; the argument order must match the
   * observer's constructor.
   */
  public static ActivityHandlerLifeCycleObserver newInstance(Application application,
      ReportHandlerInterface reportHandlerInterface) {
    return new ActivityHandlerLifeCycleObserver(application, reportHandlerInterface);
  }
}
