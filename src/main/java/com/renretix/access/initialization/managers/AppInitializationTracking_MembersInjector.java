/*
 * Sets the Lazy report handler on an AppInitializationTracking that has already been constructed.
 * This happens either through injectMembers, using the stored provider, or through the static
 * injectReportHandlerInterface helper, which the factory also calls after construction.
 */
package com.renretix.access.initialization.managers;

import com.renretix.logger.businesslogic.report.ReportHandlerInterface;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AppInitializationTracking_MembersInjector implements MembersInjector<AppInitializationTracking> {
  private final Provider<ReportHandlerInterface> reportHandlerInterfaceProvider;

  public AppInitializationTracking_MembersInjector(
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider) {
    this.reportHandlerInterfaceProvider = reportHandlerInterfaceProvider;
  }

  public static MembersInjector<AppInitializationTracking> create(
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider) {
    return new AppInitializationTracking_MembersInjector(reportHandlerInterfaceProvider);
  }

  @Override
  public void injectMembers(AppInitializationTracking instance) {
    // Nothing is resolved here. Wrapping defers the provider's get() until the handler is first
    // used, and DoubleCheck keeps that first result for any later Lazy.get() calls.
    injectReportHandlerInterface(instance, DoubleCheck.lazy(reportHandlerInterfaceProvider));
  }

  /**
   * Assigns the field directly, which works only while the field is visible from this package. A
   * null instance throws NullPointerException. The annotation records the full name of the target
   * field as a string.
   */
  @InjectedFieldSignature("com.renretix.access.initialization.managers.AppInitializationTracking.reportHandlerInterface")
  public static void injectReportHandlerInterface(AppInitializationTracking instance,
      Lazy<ReportHandlerInterface> reportHandlerInterface) {
    instance.reportHandlerInterface = reportHandlerInterface;
  }
}
