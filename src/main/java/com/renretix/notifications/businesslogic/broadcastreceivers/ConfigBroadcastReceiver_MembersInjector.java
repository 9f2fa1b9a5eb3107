/*
 * Fills the six dependency fields of a ConfigBroadcastReceiver from Providers. The constructor or
 * create() only stores the Providers; injectMembers resolves each one and writes the value through
 * the matching static inject method. The static methods assign fields on the receiver directly, so
 * those fields must be visible from this package. Until injectMembers has run, the receiver's
 * injected fields keep their default null values.
 */
package com.renretix.notifications.businesslogic.broadcastreceivers;

import com.renretix.commons.di.DependenciesNotifier;
import com.renretix.logger.businesslogic.report.ReportHandlerInterface;
import com.renretix.notifications.appboy.configuration.AppboyConfiguration;
import com.renretix.notifications.businesslogic.referrer.AdjustAnalyticsReceiver;
import com.renretix.notifications.businesslogic.referrer.GoogleAnalyticsReceiver;
import com.renretix.servicecore.internal.localstorage.Preferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfigBroadcastReceiver_MembersInjector implements MembersInjector<ConfigBroadcastReceiver> {
  /**
   * One Provider per injected field; each is asked for a value on every injectMembers call, never
   * at construction time.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<AppboyConfiguration> appboyConfigurationProvider;

  private final Provider<AdjustAnalyticsReceiver> adjustAnalyticsReceiverProvider;

  private final Provider<GoogleAnalyticsReceiver> googleAnalyticsReceiverProvider;

  private final Provider<DependenciesNotifier> dependenciesNotifierProvider;

  private final Provider<ReportHandlerInterface> reportHandlerInterfaceProvider;

  public ConfigBroadcastReceiver_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<AppboyConfiguration> appboyConfigurationProvider,
      Provider<AdjustAnalyticsReceiver> adjustAnalyticsReceiverProvider,
      Provider<GoogleAnalyticsReceiver> googleAnalyticsReceiverProvider,
      Provider<DependenciesNotifier> dependenciesNotifierProvider,
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appboyConfigurationProvider = appboyConfigurationProvider;
    this.adjustAnalyticsReceiverProvider = adjustAnalyticsReceiverProvider;
    this.googleAnalyticsReceiverProvider = googleAnalyticsReceiverProvider;
    this.dependenciesNotifierProvider = dependenciesNotifierProvider;
    this.reportHandlerInterfaceProvider = reportHandlerInterfaceProvider;
  }

  /**
   * Returns a new injector typed only as MembersInjector, so callers reach the per-field methods
   * through the static helpers, not through the returned object.
   */
  public static MembersInjector<ConfigBroadcastReceiver> create(
      Provider<Preferences> preferencesProvider,
      Provider<AppboyConfiguration> appboyConfigurationProvider,
      Provider<AdjustAnalyticsReceiver> adjustAnalyticsReceiverProvider,
      Provider<GoogleAnalyticsReceiver> googleAnalyticsReceiverProvider,
      Provider<DependenciesNotifier> dependenciesNotifierProvider,
      Provider<ReportHandlerInterface> reportHandlerInterfaceProvider) {
    return new ConfigBroadcastReceiver_MembersInjector(preferencesProvider, appboyConfigurationProvider, adjustAnalyticsReceiverProvider, googleAnalyticsReceiverProvider, dependenciesNotifierProvider, reportHandlerInterfaceProvider);
  }

  /**
   * Fields are set in this fixed order, one Provider call each; if a Provider throws partway
   * through, the fields before it stay set and the rest stay null. Calling this again on the same
   * receiver overwrites every field with fresh Provider values.
   */
  @Override
  public void injectMembers(ConfigBroadcastReceiver instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectAppboyConfiguration(instance, appboyConfigurationProvider.get());
    injectAdjustAnalyticsReceiver(instance, adjustAnalyticsReceiverProvider.get());
    injectGoogleAnalyticsReceiver(instance, googleAnalyticsReceiverProvider.get());
    injectDependenciesNotifier(instance, dependenciesNotifierProvider.get());
    injectReportHandlerInterface(instance, reportHandlerInterfaceProvider.get());
  }

  /**
   * The annotation names the receiver field this method writes; the method itself is a single
   * assignment with no null check.
   */
  @InjectedFieldSignature("com.renretix.notifications.businesslogic.broadcastreceivers.ConfigBroadcastReceiver.preferences")
  public static void injectPreferences(ConfigBroadcastReceiver instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * A null argument simply leaves appboyConfiguration null; nothing here validates the value.
   */
  @InjectedFieldSignature("com.renretix.notifications.businesslogic.broadcastreceivers.ConfigBroadcastReceiver.appboyConfiguration")
  public static void injectAppboyConfiguration(ConfigBroadcastReceiver instance,
      AppboyConfiguration appboyConfiguration) {
    instance.appboyConfiguration = appboyConfiguration;
  }

  /**
   * Overwrites any earlier value of adjustAnalyticsReceiver, so repeated calls keep only the last
   * object passed.
   */
  @InjectedFieldSignature("com.renretix.notifications.businesslogic.broadcastreceivers.ConfigBroadcastReceiver.adjustAnalyticsReceiver")
  public static void injectAdjustAnalyticsReceiver(ConfigBroadcastReceiver instance,
      AdjustAnalyticsReceiver adjustAnalyticsReceiver) {
    instance.adjustAnalyticsReceiver = adjustAnalyticsReceiver;
  }

  /**
   * Same single-assignment pattern: googleAnalyticsReceiver receives exactly the object passed,
   * with no copy made here.
   */
  @InjectedFieldSignature("com.renretix.notifications.businesslogic.broadcastreceivers.ConfigBroadcastReceiver.googleAnalyticsReceiver")
  public static void injectGoogleAnalyticsReceiver(ConfigBroadcastReceiver instance,
      GoogleAnalyticsReceiver googleAnalyticsReceiver) {
    instance.googleAnalyticsReceiver = googleAnalyticsReceiver;
  }

  /**
   * Can also be called on its own, outside injectMembers, to set just dependenciesNotifier, for
   * example when building a receiver by hand.
   */
  @InjectedFieldSignature("com.renretix.notifications.businesslogic.broadcastreceivers.ConfigBroadcastReceiver.dependenciesNotifier")
  public static void injectDependenciesNotifier(ConfigBroadcastReceiver instance,
      DependenciesNotifier dependenciesNotifier) {
    instance.dependenciesNotifier = dependenciesNotifier;
  }

  /**
   * Last field written by injectMembers, so if any earlier Provider threw, reportHandlerInterface
   * is still null.
   */
  @InjectedFieldSignature("com.renretix.notifications.businesslogic.broadcastreceivers.ConfigBroadcastReceiver.reportHandlerInterface")
  public static void injectReportHandlerInterface(ConfigBroadcastReceiver instance,
      ReportHandlerInterface reportHandlerInterface) {
    instance.reportHandlerInterface = reportHandlerInterface;
  }
}
