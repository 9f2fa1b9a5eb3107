/*
 * Lets Dagger build AppboyInitializer from nine dependencies. create wraps one Provider per
 * dependency in a factory. Each get call then pulls a value from every provider in constructor
 * order and passes them all to newInstance, which calls the constructor directly. newInstance can
 * also be called with ready objects, bypassing providers entirely. The factory keeps only the
 * providers, so what get supplies depends on how each provider scopes its value.
 */
package com.renretix.notifications.appboy;

import android.app.Application;

import com.appboy.ui.inappmessage.listeners.IInAppMessageManagerListener;
import com.renretix.commons.properties.AppProperties;
import com.renretix.notifications.appboy.configuration.AppboyConfiguration;
import com.renretix.notifications.appboy.properties.AppboyProperties;
import com.renretix.notifications.businesslogic.token.RefreshToken;
import com.renretix.notifications.businesslogic.token.RefreshTokenManager;
import com.renretix.servicecore.internal.localstorage.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppboyInitializer_Factory implements Factory<AppboyInitializer> {
  // Providers are stored rather than their values so nothing is resolved until get is called;
  // storing values here would fix them at the moment the factory is created.
  private final Provider<Application> applicationProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<AppboyProperties> appboyPropertiesProvider;

  private final Provider<RefreshToken> refreshTokenProvider;

  private final Provider<RefreshTokenManager> refreshTokenManagerProvider;

  private final Provider<IInAppMessageManagerListener> inAppMessageManagerListenerProvider;

  private final Provider<AdvertisingIdRegisterer> advertisingIdRegistererProvider;

  private final Provider<AppboyConfiguration> appboyConfigurationProvider;

  private final Provider<Preferences> preferencesProvider;

  // Takes the providers in the same order that get later reads them and that newInstance accepts
  // them; all nine types differ, so a mismatched order fails to compile rather than silently
  // swapping values.
  public AppboyInitializer_Factory(Provider<Application> applicationProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<AppboyProperties> appboyPropertiesProvider,
      Provider<RefreshToken> refreshTokenProvider,
      Provider<RefreshTokenManager> refreshTokenManagerProvider,
      Provider<IInAppMessageManagerListener> inAppMessageManagerListenerProvider,
      Provider<AdvertisingIdRegisterer> advertisingIdRegistererProvider,
      Provider<AppboyConfiguration> appboyConfigurationProvider,
      Provider<Preferences> preferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.appboyPropertiesProvider = appboyPropertiesProvider;
    this.refreshTokenProvider = refreshTokenProvider;
    this.refreshTokenManagerProvider = refreshTokenManagerProvider;
    this.inAppMessageManagerListenerProvider = inAppMessageManagerListenerProvider;
    this.advertisingIdRegistererProvider = advertisingIdRegistererProvider;
    this.appboyConfigurationProvider = appboyConfigurationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  // Builds a new initializer on each call. Java evaluates the arguments left to right, so every
  // provider's get runs once per call in that order, and a provider that creates fresh objects
  // yields a fresh one for each initializer.
  @Override
  public AppboyInitializer get() {
    return newInstance(applicationProvider.get(), appPropertiesProvider.get(), appboyPropertiesProvider.get(), refreshTokenProvider.get(), refreshTokenManagerProvider.get(), inAppMessageManagerListenerProvider.get(), advertisingIdRegistererProvider.get(), appboyConfigurationProvider.get(), preferencesProvider.get());
  }

  // Static entry point equivalent to the constructor; no provider is checked for null here, so a
  // null provider only surfaces as a NullPointerException once get runs.
  public static AppboyInitializer_Factory create(Provider<Application> applicationProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<AppboyProperties> appboyPropertiesProvider,
      Provider<RefreshToken> refreshTokenProvider,
      Provider<RefreshTokenManager> refreshTokenManagerProvider,
      Provider<IInAppMessageManagerListener> inAppMessageManagerListenerProvider,
      Provider<AdvertisingIdRegisterer> advertisingIdRegistererProvider,
      Provider<AppboyConfiguration> appboyConfigurationProvider,
      Provider<Preferences> preferencesProvider) {
    return new AppboyInitializer_Factory(applicationProvider, appPropertiesProvider, appboyPropertiesProvider, refreshTokenProvider, refreshTokenManagerProvider, inAppMessageManagerListenerProvider, advertisingIdRegistererProvider, appboyConfigurationProvider, preferencesProvider);
  }

  // Builds directly from already-resolved dependencies, taking them in the same order that get
  // passes them.
  public static AppboyInitializer newInstance(Application application,
      AppProperties appProperties, AppboyProperties appboyProperties, RefreshToken refreshToken,
      RefreshTokenManager refreshTokenManager,
      IInAppMessageManagerListener inAppMessageManagerListener,
      AdvertisingIdRegisterer advertisingIdRegisterer, AppboyConfiguration appboyConfiguration,
      Preferences preferences) {
    return new AppboyInitializer(application, appProperties, appboyProperties, refreshToken, refreshTokenManager, inAppMessageManagerListener, advertisingIdRegisterer, appboyConfiguration, preferences);
  }
}
