/*
 * Fills the dependency fields of a FirebaseAppboyService after the service object exists, since
 * Android creates services itself and constructor injection is unavailable. injectMembers() pulls
 * one value from each of six providers and writes it straight into the matching field through a
 * static helper, in a fixed order. Generated components that already hold resolved values can also
 * call the static helpers on their own. Two of the fields carry @Named qualifiers that separate a
 * single internal NotificationBuilder from a list of them, so bindings must exist under those
 * exact names.
 */
package com.renretix.notifications.services;

import com.renretix.commons.di.DependenciesNotifier;
import com.renretix.commons.properties.AppProperties;
import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.notifications.businesslogic.helpers.NotificationBuilder;
import com.renretix.notifications.businesslogic.token.RefreshTokenUpdater;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import java.util.List;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
public final class FirebaseAppboyService_MembersInjector implements MembersInjector<FirebaseAppboyService> {
  /**
   * Bound under the InternalNotificationBuilder name, distinct from the list of builders held
   * further down.
   */
  private final Provider<NotificationBuilder> originalBuilderProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<RefreshTokenUpdater> refreshTokenCallbackProvider;

  private final Provider<DependenciesNotifier> dependenciesNotifierProvider;

  /**
   * Bound under the ListNotificationBuilder name; the list's contents come from whatever binding
   * the component supplies.
   */
  private final Provider<List<NotificationBuilder>> notificationsBuildersListProvider;

  private final Provider<ReportHandlerInterface> reportHandlerInterfaceProvider;

  public FirebaseAppboyService_MembersInjector(
      Provider<NotificationBuilder> originalBuilderProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<RefreshTokenUpdater> refreshTokenCallbackProvider,
      Provider<DependenciesNotifier> dependenciesNotifierProvider,
      Provider<List<NotificationBuilder>> notificationsBuildersListProvider,
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider) {
    this.originalBuilderProvider = originalBuilderProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.refreshTokenCallbackProvider = refreshTokenCallbackProvider;
    this.dependenciesNotifierProvider = dependenciesNotifierProvider;
    this.notificationsBuildersListProvider = notificationsBuildersListProvider;
    this.reportHandlerInterfaceProvider = reportHandlerInterfaceProvider;
  }

  /**
   * Returns the interface type so callers depend only on MembersInjector; each call builds a new
   * injector around the given providers.
   */
  public static MembersInjector<FirebaseAppboyService> create(
      Provider<NotificationBuilder> originalBuilderProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<RefreshTokenUpdater> refreshTokenCallbackProvider,
      Provider<DependenciesNotifier> dependenciesNotifierProvider,
      Provider<List<NotificationBuilder>> notificationsBuildersListProvider,
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider) {
    return new FirebaseAppboyService_MembersInjector(originalBuilderProvider, appPropertiesProvider, refreshTokenCallbackProvider, dependenciesNotifierProvider, notificationsBuildersListProvider, reportHandlerInterfaceProvider);
  }

  @Override
  public void injectMembers(FirebaseAppboyService instance) {
    // Fields are set one at a time in this order; if a provider throws partway, the fields before
    // it are already assigned and the later ones keep their previous values.
    injectOriginalBuilder(instance, originalBuilderProvider.get());
    injectAppProperties(instance, appPropertiesProvider.get());
    injectRefreshTokenCallback(instance, refreshTokenCallbackProvider.get());
    injectDependenciesNotifier(instance, dependenciesNotifierProvider.get());
    injectNotificationsBuildersList(instance, notificationsBuildersListProvider.get());
    // Written last, so the report handler is assigned only after the five earlier dependencies
    // were resolved without error.
    injectReportHandlerInterface(instance, reportHandlerInterfaceProvider.get());
  }

  @Named("InternalNotificationBuilder")
  @InjectedFieldSignature("com.renretix.notifications.services.FirebaseAppboyService.originalBuilder")
  public static void injectOriginalBuilder(FirebaseAppboyService instance,
      NotificationBuilder originalBuilder) {
    // Direct field assignment requires originalBuilder to be non-private in FirebaseAppboyService,
    // which shares this package.
    instance.originalBuilder = originalBuilder;
  }

  @InjectedFieldSignature("com.renretix.notifications.services.FirebaseAppboyService.appProperties")
  public static void injectAppProperties(FirebaseAppboyService instance,
      AppProperties appProperties) {
    instance.appProperties = appProperties;
  }

  @InjectedFieldSignature("com.renretix.notifications.services.FirebaseAppboyService.refreshTokenCallback")
  public static void injectRefreshTokenCallback(FirebaseAppboyService instance,
      RefreshTokenUpdater refreshTokenCallback) {
    instance.refreshTokenCallback = refreshTokenCallback;
  }

  @InjectedFieldSignature("com.renretix.notifications.services.FirebaseAppboyService.dependenciesNotifier")
  public static void injectDependenciesNotifier(FirebaseAppboyService instance,
      DependenciesNotifier dependenciesNotifier) {
    instance.dependenciesNotifier = dependenciesNotifier;
  }

  @Named("ListNotificationBuilder")
  @InjectedFieldSignature("com.renretix.notifications.services.FirebaseAppboyService.notificationsBuildersList")
  public static void injectNotificationsBuildersList(FirebaseAppboyService instance,
      List<NotificationBuilder> notificationsBuildersList) {
    // The service receives the provider's List object itself; no copy is made here.
    instance.notificationsBuildersList = notificationsBuildersList;
  }

  @InjectedFieldSignature("com.renretix.notifications.services.FirebaseAppboyService.reportHandlerInterface")
  public static void injectReportHandlerInterface(FirebaseAppboyService instance,
      ReportHandlerInterface reportHandlerInterface) {
    instance.reportHandlerInterface = reportHandlerInterface;
  }
}
