/*
 * Fills SplashActivity's injected fields with lazy handles instead of resolved objects. It holds
 * one provider per dependency, nine in all, passed in the constructor or through create.
 * injectMembers wraps each provider in DoubleCheck.lazy and hands the wrapper to a static
 * per-field setter that assigns straight to the activity's field. No dependency is built during
 * injection: each is produced on the first get of its Lazy and then reused by that Lazy. The
 * static setters are also callable on their own, so a single field can be set without this
 * injector.
 */
package com.renretix.access.initialization;

import com.renretix.access.ExpiredDataDialogManager;
import com.renretix.access.initialization.flows.InitializationFlows;
import com.renretix.app_versioning.businesslogic.managers.VersioningManager;
import com.renretix.commons.flows.main.ApplicationFlows;
import com.renretix.commons.properties.AppProperties;
import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.routing.businesslogic.DeeplinkRouter;
import com.renretix.routing.businesslogic.legacy.helpers.LegacyActivityDeeplinkSetup;
import com.renretix.user_checkin.orchestrator.delivery.flow.CheckInOrchestratorFlow;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Every provider field is kept unwrapped; wrapping happens per injectMembers call, so each
   * activity instance receives its own Lazy objects.
   */
  private final Provider<VersioningManager> versioningManagerProvider;

  private final Provider<ExpiredDataDialogManager> expiredDataDialogManagerProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<InitializationFlows> initializationFlowsProvider;

  private final Provider<ApplicationFlows> applicationFlowsProvider;

  private final Provider<CheckInOrchestratorFlow> checkInFlowProvider;

  private final Provider<ReportHandlerInterface> logReporterProvider;

  private final Provider<LegacyActivityDeeplinkSetup> legacyDeeplinkSetupHelperProvider;

  private final Provider<DeeplinkRouter> deeplinkRouterProvider;

  /**
   * Arguments are stored in the same order injectMembers later uses them; swapping two providers
   * of different types would not compile, which keeps the wiring checked.
   */
  public SplashActivity_MembersInjector(
      Provider<VersioningManager> versioningManagerProvider,
      Provider<ExpiredDataDialogManager> expiredDataDialogManagerProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<InitializationFlows> initializationFlowsProvider,
      Provider<ApplicationFlows> applicationFlowsProvider,
      Provider<CheckInOrchestratorFlow> checkInFlowProvider,
      Provider<ReportHandlerInterface> logReporterProvider,
      Provider<LegacyActivityDeeplinkSetup> legacyDeeplinkSetupHelperProvider,
      Provider<DeeplinkRouter> deeplinkRouterProvider) {
    this.versioningManagerProvider = versioningManagerProvider;
    this.expiredDataDialogManagerProvider = expiredDataDialogManagerProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.initializationFlowsProvider = initializationFlowsProvider;
    this.applicationFlowsProvider = applicationFlowsProvider;
    this.checkInFlowProvider = checkInFlowProvider;
    this.logReporterProvider = logReporterProvider;
    this.legacyDeeplinkSetupHelperProvider = legacyDeeplinkSetupHelperProvider;
    this.deeplinkRouterProvider = deeplinkRouterProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, so callers depend only on
   * injectMembers and not on this concrete class.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<VersioningManager> versioningManagerProvider,
      Provider<ExpiredDataDialogManager> expiredDataDialogManagerProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<InitializationFlows> initializationFlowsProvider,
      Provider<ApplicationFlows> applicationFlowsProvider,
      Provider<CheckInOrchestratorFlow> checkInFlowProvider,
      Provider<ReportHandlerInterface> logReporterProvider,
      Provider<LegacyActivityDeeplinkSetup> legacyDeeplinkSetupHelperProvider,
      Provider<DeeplinkRouter> deeplinkRouterProvider) {
    return new SplashActivity_MembersInjector(versioningManagerProvider, expiredDataDialogManagerProvider, appPropertiesProvider, initializationFlowsProvider, applicationFlowsProvider, checkInFlowProvider, logReporterProvider, legacyDeeplinkSetupHelperProvider, deeplinkRouterProvider);
  }

  /**
   * Writes the field directly, which requires SplashActivity's appProperties field to be visible
   * within this package; the annotation records which field the setter targets.
   */
  @InjectedFieldSignature("com.renretix.access.initialization.SplashActivity.appProperties")
  public static void injectAppProperties(SplashActivity instance,
      Lazy<AppProperties> appProperties) {
    // The Lazy is stored as given; nothing is fetched here, so a missing binding would surface
    // only when the activity first calls get.
    instance.appProperties = appProperties;
  }

  @InjectedFieldSignature("com.renretix.access.initialization.SplashActivity.applicationFlows")
  public static void injectApplicationFlows(SplashActivity instance,
      Lazy<ApplicationFlows> applicationFlows) {
    instance.applicationFlows = applicationFlows;
  }

  @InjectedFieldSignature("com.renretix.access.initialization.SplashActivity.checkInFlow")
  public static void injectCheckInFlow(SplashActivity instance,
      Lazy<CheckInOrchestratorFlow> checkInFlow) {
    instance.checkInFlow = checkInFlow;
  }

  @InjectedFieldSignature("com.renretix.access.initialization.SplashActivity.deeplinkRouter")
  public static void injectDeeplinkRouter(SplashActivity instance,
      Lazy<DeeplinkRouter> deeplinkRouter) {
    instance.deeplinkRouter = deeplinkRouter;
  }

  @InjectedFieldSignature("com.renretix.access.initialization.SplashActivity.expiredDataDialogManager")
  public static void injectExpiredDataDialogManager(SplashActivity instance,
      Lazy<ExpiredDataDialogManager> expiredDataDialogManager) {
    instance.expiredDataDialogManager = expiredDataDialogManager;
  }

  @InjectedFieldSignature("com.renretix.access.initialization.SplashActivity.initializationFlows")
  public static void injectInitializationFlows(SplashActivity instance,
      Lazy<InitializationFlows> initializationFlows) {
    instance.initializationFlows = initializationFlows;
  }

  @InjectedFieldSignature("com.renretix.access.initialization.SplashActivity.legacyDeeplinkSetupHelper")
  public static void injectLegacyDeeplinkSetupHelper(SplashActivity instance,
      Lazy<LegacyActivityDeeplinkSetup> legacyDeeplinkSetupHelper) {
    instance.legacyDeeplinkSetupHelper = legacyDeeplinkSetupHelper;
  }

  @InjectedFieldSignature("com.renretix.access.initialization.SplashActivity.logReporter")
  public static void injectLogReporter(SplashActivity instance,
      Lazy<ReportHandlerInterface> logReporter) {
    instance.logReporter = logReporter;
  }

  @InjectedFieldSignature("com.renretix.access.initialization.SplashActivity.versioningManager")
  public static void injectVersioningManager(SplashActivity instance,
      Lazy<VersioningManager> versioningManager) {
    instance.versioningManager = versioningManager;
  }

  /**
   * Each field gets a fresh DoubleCheck around its provider. For example, two calls to
   * versioningManager.get() on one activity return the same object, while a second activity
   * instance gets its own Lazy that calls the provider again, unless the provider itself returns a
   * scoped instance.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    // The order of these assignments has no side effects, because no provider is queried until a
    // Lazy is first read.
    injectVersioningManager(instance, DoubleCheck.lazy(versioningManagerProvider));
    injectExpiredDataDialogManager(instance, DoubleCheck.lazy(expiredDataDialogManagerProvider));
    injectAppProperties(instance, DoubleCheck.lazy(appPropertiesProvider));
    injectInitializationFlows(instance, DoubleCheck.lazy(initializationFlowsProvider));
    injectApplicationFlows(instance, DoubleCheck.lazy(applicationFlowsProvider));
    injectCheckInFlow(instance, DoubleCheck.lazy(checkInFlowProvider));
    injectLogReporter(instance, DoubleCheck.lazy(logReporterProvider));
    injectLegacyDeeplinkSetupHelper(instance, DoubleCheck.lazy(legacyDeeplinkSetupHelperProvider));
    // After this returns, all nine fields are non-null Lazy handles, even though none of the
    // underlying objects exists yet.
    injectDeeplinkRouter(instance, DoubleCheck.lazy(deeplinkRouterProvider));
  }
}
