/*
 * Injects the six dependency fields of a NotificationsBroadcastReceiver from Providers held since
 * construction. injectMembers resolves each Provider in a fixed order and writes the result
 * through a static per-field method, and those methods can also be called alone to set a single
 * field. The Provider named notificationRedirectProvider feeds the receiver's notificationRedirect
 * field, typed as NotificationRedirectFlows. Before injectMembers runs, every one of these fields
 * is null on the receiver.
 */
package com.renretix.notifications.businesslogic.broadcastreceivers;

import com.renretix.commons.di.DependenciesNotifier;
import com.renretix.commons.flows.NotificationRedirectFlows;
import com.renretix.commons.properties.AppProperties;
import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.notifications.businesslogic.entities.SilentPushRepository;
import com.renretix.notifications.businesslogic.push.SilentPushUpdater;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationsBroadcastReceiver_MembersInjector implements MembersInjector<NotificationsBroadcastReceiver> {
  /**
   * Providers are stored unresolved; a value is fetched from each only during injectMembers, once
   * per call.
   */
  private final Provider<ReportHandlerInterface> reportHandlerInterfaceProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<SilentPushRepository> silentPushRepositoryProvider;

  private final Provider<SilentPushUpdater> silentPushUpdaterProvider;

  private final Provider<DependenciesNotifier> dependenciesNotifierProvider;

  /**
   * Supplies the field named notificationRedirect, although this Provider's name drops the word
   * Flows from its type.
   */
  private final Provider<NotificationRedirectFlows> notificationRedirectProvider;

  public NotificationsBroadcastReceiver_MembersInjector(
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<SilentPushRepository> silentPushRepositoryProvider,
      Provider<SilentPushUpdater> silentPushUpdaterProvider,
      Provider<DependenciesNotifier> dependenciesNotifierProvider,
      Provider<NotificationRedirectFlows> notificationRedirectProvider) {
    this.reportHandlerInterfaceProvider = reportHandlerInterfaceProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.silentPushRepositoryProvider = silentPushRepositoryProvider;
    this.silentPushUpdaterProvider = silentPushUpdaterProvider;
    this.dependenciesNotifierProvider = dependenciesNotifierProvider;
    this.notificationRedirectProvider = notificationRedirectProvider;
  }

  /**
   * Builds a new injector around the given Providers on each call and exposes it only as the
   * MembersInjector interface.
   */
  public static MembersInjector<NotificationsBroadcastReceiver> create(
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<SilentPushRepository> silentPushRepositoryProvider,
      Provider<SilentPushUpdater> silentPushUpdaterProvider,
      Provider<DependenciesNotifier> dependenciesNotifierProvider,
      Provider<NotificationRedirectFlows> notificationRedirectProvider) {
    return new NotificationsBroadcastReceiver_MembersInjector(reportHandlerInterfaceProvider, appPropertiesProvider, silentPushRepositoryProvider, silentPushUpdaterProvider, dependenciesNotifierProvider, notificationRedirectProvider);
  }

  /**
   * Order matters only when a Provider fails: a throw leaves the earlier fields set and the later
   * ones null. A second call on the same receiver replaces every field with newly provided values.
   */
  @Override
  public void injectMembers(NotificationsBroadcastReceiver instance) {
    injectReportHandlerInterface(instance, reportHandlerInterfaceProvider.get());
    injectAppProperties(instance, appPropertiesProvider.get());
    injectSilentPushRepository(instance, silentPushRepositoryProvider.get());
    injectSilentPushUpdater(instance, silentPushUpdaterProvider.get());
    injectDependenciesNotifier(instance, dependenciesNotifierProvider.get());
    injectNotificationRedirect(instance, notificationRedirectProvider.get());
  }

  /**
   * The annotation records which receiver field is written; the body is one assignment, with no
   * null check or copy.
   */
  @InjectedFieldSignature("com.renretix.notifications.businesslogic.broadcastreceivers.NotificationsBroadcastReceiver.reportHandlerInterface")
  public static void injectReportHandlerInterface(NotificationsBroadcastReceiver instance,
      ReportHandlerInterface reportHandlerInterface) {
    instance.reportHandlerInterface = reportHandlerInterface;
  }

  /**
   * A null appProperties argument is stored as is, and any failure shows up only when the receiver
   * uses the field.
   */
  @InjectedFieldSignature("com.renretix.notifications.businesslogic.broadcastreceivers.NotificationsBroadcastReceiver.appProperties")
  public static void injectAppProperties(NotificationsBroadcastReceiver instance,
      AppProperties appProperties) {
    instance.appProperties = appProperties;
  }

  /**
   * Replaces any silentPushRepository set before, so the last call wins.
   */
  @InjectedFieldSignature("com.renretix.notifications.businesslogic.broadcastreceivers.NotificationsBroadcastReceiver.silentPushRepository")
  public static void injectSilentPushRepository(NotificationsBroadcastReceiver instance,
      SilentPushRepository silentPushRepository) {
    instance.silentPushRepository = silentPushRepository;
  }

  /**
   * Writes silentPushUpdater directly, which needs the field to be visible from this package.
   */
  @InjectedFieldSignature("com.renretix.notifications.businesslogic.broadcastreceivers.NotificationsBroadcastReceiver.silentPushUpdater")
  public static void injectSilentPushUpdater(NotificationsBroadcastReceiver instance,
      SilentPushUpdater silentPushUpdater) {
    instance.silentPushUpdater = silentPushUpdater;
  }

  /**
   * Usable on its own to set dependenciesNotifier when a receiver is created without
   * injectMembers.
   */
  @InjectedFieldSignature("com.renretix.notifications.businesslogic.broadcastreceivers.NotificationsBroadcastReceiver.dependenciesNotifier")
  public static void injectDependenciesNotifier(NotificationsBroadcastReceiver instance,
      DependenciesNotifier dependenciesNotifier) {
    instance.dependenciesNotifier = dependenciesNotifier;
  }

  /**
   * Last step of injectMembers, so notificationRedirect stays null if any earlier Provider threw.
   */
  @InjectedFieldSignature("com.renretix.notifications.businesslogic.broadcastreceivers.NotificationsBroadcastReceiver.notificationRedirect")
  public static void injectNotificationRedirect(NotificationsBroadcastReceiver instance,
      NotificationRedirectFlows notificationRedirect) {
    instance.notificationRedirect = notificationRedirect;
  }
}
