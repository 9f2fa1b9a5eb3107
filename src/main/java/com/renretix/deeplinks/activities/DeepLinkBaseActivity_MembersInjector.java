/*
 * Fills the three injected fields of a DeepLinkBaseActivity from providers given at construction.
 * injectMembers asks each provider for a value at call time and assigns the fields in order:
 * dependencies notifier, user properties, then deep link. The static inject methods each write one
 * field and can also be called on their own.
 */
package com.renretix.deeplinks.activities;

import com.renretix.commons.di.DependenciesNotifier;
import com.renretix.commons.properties.UserProperties;
import com.renretix.models.models.deeplinks.DeepLink;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DeepLinkBaseActivity_MembersInjector implements MembersInjector<DeepLinkBaseActivity> {
  private final Provider<DependenciesNotifier> dependenciesNotifierProvider;

  private final Provider<UserProperties> userPropertiesProvider;

  /**
   * Supplies the deeplink field that subclasses such as FeedbackDeeplinkerActivity modify and
   * store on the session.
   */
  private final Provider<DeepLink> deeplinkProvider;

  public DeepLinkBaseActivity_MembersInjector(
      Provider<DependenciesNotifier> dependenciesNotifierProvider,
      Provider<UserProperties> userPropertiesProvider, Provider<DeepLink> deeplinkProvider) {
    this.dependenciesNotifierProvider = dependenciesNotifierProvider;
    this.userPropertiesProvider = userPropertiesProvider;
    this.deeplinkProvider = deeplinkProvider;
  }

  public static MembersInjector<DeepLinkBaseActivity> create(
      Provider<DependenciesNotifier> dependenciesNotifierProvider,
      Provider<UserProperties> userPropertiesProvider, Provider<DeepLink> deeplinkProvider) {
    return new DeepLinkBaseActivity_MembersInjector(dependenciesNotifierProvider, userPropertiesProvider, deeplinkProvider);
  }

  @Override
  public void injectMembers(DeepLinkBaseActivity instance) {
    // Each provider is called once per injection; whether it returns a new or shared object
    // depends on the binding behind it.
    injectDependenciesNotifier(instance, dependenciesNotifierProvider.get());
    injectUserProperties(instance, userPropertiesProvider.get());
    injectDeeplink(instance, deeplinkProvider.get());
  }

  @InjectedFieldSignature("com.renretix.deeplinks.activities.DeepLinkBaseActivity.dependenciesNotifier")
  public static void injectDependenciesNotifier(DeepLinkBaseActivity instance, DependenciesNotifier dependenciesNotifier) {
    // Direct field access means the field has to be visible to this package.
    instance.dependenciesNotifier = dependenciesNotifier;
  }

  @InjectedFieldSignature("com.renretix.deeplinks.activities.DeepLinkBaseActivity.userProperties")
  public static void injectUserProperties(DeepLinkBaseActivity instance,
      UserProperties userProperties) {
    instance.userProperties = userProperties;
  }

  @InjectedFieldSignature("com.renretix.deeplinks.activities.DeepLinkBaseActivity.deeplink")
  public static void injectDeeplink(DeepLinkBaseActivity instance, DeepLink deeplink) {
    instance.deeplink = deeplink;
  }
}
