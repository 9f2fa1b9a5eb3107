/*
 * Dagger factory that assembles an InAppMessageManagerListenerImpl from five dependencies: an
 * in-app tracking handler, a screen resolution, the in-app configuration, the Appboy in-app
 * message manager and a Context. The constructor and create() only store the Providers, and
 * nothing is resolved until get(). get() then pulls one value from each Provider and passes all
 * five to newInstance in constructor order. Callers that already hold the objects can call
 * newInstance directly and bypass the Providers.
 */
package com.renretix.notifications.appboy.message;

import android.content.Context;

import com.appboy.ui.inappmessage.AppboyInAppMessageManager;
import com.renretix.notifications.appboy.configuration.InAppConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InAppMessageManagerListenerImpl_Factory implements Factory<InAppMessageManagerListenerImpl> {
  /**
   * Each Provider is kept for the factory's lifetime and asked for a value again on every get(),
   * so the listener sees whatever each binding returns at that moment.
   */
  private final Provider<InAppMessageTrackingHandler> inAppMessageTrackingHandlerProvider;

  private final Provider<ScreenResolution> screenResolutionProvider;

  private final Provider<InAppConfiguration> inAppConfigurationProvider;

  private final Provider<AppboyInAppMessageManager> appboyInAppMessageManagerProvider;

  private final Provider<Context> contextProvider;

  public InAppMessageManagerListenerImpl_Factory(
      Provider<InAppMessageTrackingHandler> inAppMessageTrackingHandlerProvider,
      Provider<ScreenResolution> screenResolutionProvider,
      Provider<InAppConfiguration> inAppConfigurationProvider,
      Provider<AppboyInAppMessageManager> appboyInAppMessageManagerProvider,
      Provider<Context> contextProvider) {
    this.inAppMessageTrackingHandlerProvider = inAppMessageTrackingHandlerProvider;
    this.screenResolutionProvider = screenResolutionProvider;
    this.inAppConfigurationProvider = inAppConfigurationProvider;
    this.appboyInAppMessageManagerProvider = appboyInAppMessageManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InAppMessageManagerListenerImpl get() {
    // Java evaluates these arguments left to right, so if one Provider throws, the later Providers
    // are never called and no listener is created.
    return newInstance(inAppMessageTrackingHandlerProvider.get(), screenResolutionProvider.get(), inAppConfigurationProvider.get(), appboyInAppMessageManagerProvider.get(), contextProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the dependency-free factories in this package,
   * because it must hold the five Providers given here.
   */
  public static InAppMessageManagerListenerImpl_Factory create(
      Provider<InAppMessageTrackingHandler> inAppMessageTrackingHandlerProvider,
      Provider<ScreenResolution> screenResolutionProvider,
      Provider<InAppConfiguration> inAppConfigurationProvider,
      Provider<AppboyInAppMessageManager> appboyInAppMessageManagerProvider,
      Provider<Context> contextProvider) {
    return new InAppMessageManagerListenerImpl_Factory(inAppMessageTrackingHandlerProvider, screenResolutionProvider, inAppConfigurationProvider, appboyInAppMessageManagerProvider, contextProvider);
  }

  /**
   * Forwards the five objects to the constructor unchanged and does no null checks of its own.
   */
  public static InAppMessageManagerListenerImpl newInstance(
      InAppMessageTrackingHandler inAppMessageTrackingHandler, ScreenResolution screenResolution,
      InAppConfiguration inAppConfiguration, AppboyInAppMessageManager appboyInAppMessageManager,
      Context context) {
    return new InAppMessageManagerListenerImpl(inAppMessageTrackingHandler, screenResolution, inAppConfiguration, appboyInAppMessageManager, context);
  }
}
