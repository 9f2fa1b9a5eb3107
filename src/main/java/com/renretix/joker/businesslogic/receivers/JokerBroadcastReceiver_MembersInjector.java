/*
 * Fills the five injectable fields of an existing JokerBroadcastReceiver from Dagger providers.
 * The injector stores the providers when it is built. injectMembers then calls each provider once
 * and hands each result to a static method that assigns one field, in the order tracking,
 * FeatureJoker2, service, helper, dependencies notifier. The static methods can also be called one
 * at a time to set a single field.
 */
package com.renretix.joker.businesslogic.receivers;

import com.renretix.commons.di.DependenciesNotifier;
import com.renretix.commons.flows.joker.JokerHelper;
import com.renretix.commons.flows.joker.JokerTracking;
import com.renretix.joker.services.FeatureJoker2;
import com.renretix.joker.services.JokerService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JokerBroadcastReceiver_MembersInjector implements MembersInjector<JokerBroadcastReceiver> {
  private final Provider<JokerTracking> jokerTrackingProvider;

  private final Provider<FeatureJoker2> featureJoker2Provider;

  private final Provider<JokerService> jokerServiceProvider;

  private final Provider<JokerHelper> jokerHelperProvider;

  private final Provider<DependenciesNotifier> dependenciesNotifierProvider;

  public JokerBroadcastReceiver_MembersInjector(Provider<JokerTracking> jokerTrackingProvider,
      Provider<FeatureJoker2> featureJoker2Provider, Provider<JokerService> jokerServiceProvider,
      Provider<JokerHelper> jokerHelperProvider,
      Provider<DependenciesNotifier> dependenciesNotifierProvider) {
    this.jokerTrackingProvider = jokerTrackingProvider;
    this.featureJoker2Provider = featureJoker2Provider;
    this.jokerServiceProvider = jokerServiceProvider;
    this.jokerHelperProvider = jokerHelperProvider;
    this.dependenciesNotifierProvider = dependenciesNotifierProvider;
  }

  // Returns a new injector on each call. The providers are not called until injectMembers runs.
  public static MembersInjector<JokerBroadcastReceiver> create(
      Provider<JokerTracking> jokerTrackingProvider, Provider<FeatureJoker2> featureJoker2Provider,
      Provider<JokerService> jokerServiceProvider, Provider<JokerHelper> jokerHelperProvider,
      Provider<DependenciesNotifier> dependenciesNotifierProvider) {
    return new JokerBroadcastReceiver_MembersInjector(jokerTrackingProvider, featureJoker2Provider, jokerServiceProvider, jokerHelperProvider, dependenciesNotifierProvider);
  }

  @Override
  public void injectMembers(JokerBroadcastReceiver instance) {
    injectJokerTracking(instance, jokerTrackingProvider.get());
    injectFeatureJoker2(instance, featureJoker2Provider.get());
    injectJokerService(instance, jokerServiceProvider.get());
    injectJokerHelper(instance, jokerHelperProvider.get());
    injectDependenciesNotifier(instance, dependenciesNotifierProvider.get());
  }

  // The annotation string names the target field, so it must be updated if the field in
  // JokerBroadcastReceiver is renamed or moved.
  @InjectedFieldSignature("com.renretix.joker.businesslogic.receivers.JokerBroadcastReceiver.jokerTracking")
  public static void injectJokerTracking(JokerBroadcastReceiver instance,
      JokerTracking jokerTracking) {
    // Direct assignment needs the receiver's field to be visible from this package, so that field
    // cannot become private.
    instance.jokerTracking = jokerTracking;
  }

  @InjectedFieldSignature("com.renretix.joker.businesslogic.receivers.JokerBroadcastReceiver.featureJoker2")
  public static void injectFeatureJoker2(JokerBroadcastReceiver instance,
      FeatureJoker2 featureJoker2) {
    instance.featureJoker2 = featureJoker2;
  }

  @InjectedFieldSignature("com.renretix.joker.businesslogic.receivers.JokerBroadcastReceiver.jokerService")
  public static void injectJokerService(JokerBroadcastReceiver instance,
      JokerService jokerService) {
    instance.jokerService = jokerService;
  }

  @InjectedFieldSignature("com.renretix.joker.businesslogic.receivers.JokerBroadcastReceiver.jokerHelper")
  public static void injectJokerHelper(JokerBroadcastReceiver instance, JokerHelper jokerHelper) {
    // Like the other setters, this makes no null check and stores the value as passed.
    instance.jokerHelper = jokerHelper;
  }

  @InjectedFieldSignature("com.renretix.joker.businesslogic.receivers.JokerBroadcastReceiver.dependenciesNotifier")
  public static void injectDependenciesNotifier(JokerBroadcastReceiver instance,
      DependenciesNotifier dependenciesNotifier) {
    instance.dependenciesNotifier = dependenciesNotifier;
  }
}
