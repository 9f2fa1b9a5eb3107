/*
 * Adapts the module method that combines an AppSessionProvider and a ClientIdProvider into a
 * PerseusHitsRequestProvider. Both inputs are held as providers and resolved only when get() runs,
 * so the component can cache them independently.
 */
package com.taltedex.perseus.di;

import com.taltedex.perseus.AppSessionProvider;
import com.taltedex.perseus.ClientIdProvider;
import com.taltedex.perseus.PerseusHitsRequestProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainModule_ProvidePerseusHitsRequestProviderFactory implements Factory<PerseusHitsRequestProvider> {
  private final Provider<AppSessionProvider> appSessionProvider;

  private final Provider<ClientIdProvider> clientIdProvider;

  public MainModule_ProvidePerseusHitsRequestProviderFactory(
      Provider<AppSessionProvider> appSessionProvider,
      Provider<ClientIdProvider> clientIdProvider) {
    this.appSessionProvider = appSessionProvider;
    this.clientIdProvider = clientIdProvider;
  }

  // Fetches the session provider first, then the client id provider; when both upstream providers
  // are cached, repeated calls receive the same pair.
  @Override
  public PerseusHitsRequestProvider get() {
    return providePerseusHitsRequestProvider(appSessionProvider.get(), clientIdProvider.get());
  }

  public static MainModule_ProvidePerseusHitsRequestProviderFactory create(
      Provider<AppSessionProvider> appSessionProvider, Provider<ClientIdProvider> clientIdProvider) {
    return new MainModule_ProvidePerseusHitsRequestProviderFactory(appSessionProvider, clientIdProvider);
  }

  // Usable without providers; throws NullPointerException if the module method returns null.
  public static PerseusHitsRequestProvider providePerseusHitsRequestProvider(
      AppSessionProvider appSessionProvider, ClientIdProvider clientIdProvider) {
    return Preconditions.checkNotNullFromProvides(MainModule.providePerseusHitsRequestProvider(appSessionProvider, clientIdProvider));
  }
}
