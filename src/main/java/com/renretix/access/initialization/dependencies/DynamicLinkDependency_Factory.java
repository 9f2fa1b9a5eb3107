/*
 * Produces DynamicLinkDependency objects in two steps. Three collaborators go through the
 * constructor, then DynamicLinkDependency_MembersInjector sets a report handler on a field. The
 * report handler is handed over as a Lazy made by DoubleCheck.lazy. Its provider is not asked for
 * a value until the object first calls get on it, and later calls reuse that first value. The
 * other three providers are resolved eagerly on every get.
 */
package com.renretix.access.initialization.dependencies;

import com.renretix.access.initialization.managers.AppInitializationTracking;
import com.renretix.access.initialization.managers.DynamicLinkMigrationHelper;
import com.renretix.commons.properties.AppProperties;
import com.renretix.logger.businesslogic.report.ReportHandlerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DynamicLinkDependency_Factory implements Factory<DynamicLinkDependency> {
  private final Provider<DynamicLinkMigrationHelper> migrationHelperProvider;

  private final Provider<AppInitializationTracking> appInitializationTrackingProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<ReportHandlerInterface> reportHandlerInterfaceProvider;

  public DynamicLinkDependency_Factory(Provider<DynamicLinkMigrationHelper> migrationHelperProvider,
      Provider<AppInitializationTracking> appInitializationTrackingProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider) {
    this.migrationHelperProvider = migrationHelperProvider;
    this.appInitializationTrackingProvider = appInitializationTrackingProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.reportHandlerInterfaceProvider = reportHandlerInterfaceProvider;
  }

  @Override
  public DynamicLinkDependency get() {
    // newInstance only runs the constructor, so reportHandlerInterface is still unset at this
    // point and the constructor cannot rely on it.
    DynamicLinkDependency instance = newInstance(migrationHelperProvider.get(), appInitializationTrackingProvider.get(), appPropertiesProvider.get());
    // Each object gets its own Lazy wrapper, so the cached report handler is kept per object and
    // not shared across objects.
    DynamicLinkDependency_MembersInjector.injectReportHandlerInterface(instance, DoubleCheck.lazy(reportHandlerInterfaceProvider));
    return instance;
  }

  public static DynamicLinkDependency_Factory create(
      Provider<DynamicLinkMigrationHelper> migrationHelperProvider,
      Provider<AppInitializationTracking> appInitializationTrackingProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider) {
    return new DynamicLinkDependency_Factory(migrationHelperProvider, appInitializationTrackingProvider, appPropertiesProvider, reportHandlerInterfaceProvider);
  }

  /**
   * Objects from this static method come back with the report handler field unset, and callers
   * must inject it themselves.
   */
  public static DynamicLinkDependency newInstance(DynamicLinkMigrationHelper migrationHelper,
      AppInitializationTracking appInitializationTracking, AppProperties appProperties) {
    return new DynamicLinkDependency(migrationHelper, appInitializationTracking, appProperties);
  }
}
