/*
 * Sets the Lazy report handler field on an existing DynamicLinkDependency. This happens either
 * through injectMembers with the stored provider or through the static
 * injectReportHandlerInterface, which DynamicLinkDependency_Factory calls right after
 * construction.
 */
package com.renretix.access.initialization.dependencies;

import com.renretix.logger.businesslogic.report.ReportHandlerInterface;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicLinkDependency_MembersInjector implements MembersInjector<DynamicLinkDependency> {
  private final Provider<ReportHandlerInterface> reportHandlerInterfaceProvider;

  public DynamicLinkDependency_MembersInjector(
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider) {
    this.reportHandlerInterfaceProvider = reportHandlerInterfaceProvider;
  }

  public static MembersInjector<DynamicLinkDependency> create(
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider) {
    return new DynamicLinkDependency_MembersInjector(reportHandlerInterfaceProvider);
  }

  @Override
  public void injectMembers(DynamicLinkDependency instance) {
    // Each call creates a new DoubleCheck.lazy, so each injected object resolves and caches its
    // own handler on first use.
    injectReportHandlerInterface(instance, DoubleCheck.lazy(reportHandlerInterfaceProvider));
  }

  @InjectedFieldSignature("com.renretix.access.initialization.dependencies.DynamicLinkDependency.reportHandlerInterface")
  public static void injectReportHandlerInterface(DynamicLinkDependency instance,
      Lazy<ReportHandlerInterface> reportHandlerInterface) {
    // Assigns the field directly, so the field must not be private and must be reachable from this
    // package. Any earlier value is replaced.
    instance.reportHandlerInterface = reportHandlerInterface;
  }
}
