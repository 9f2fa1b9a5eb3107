/*
 * Adapts the module method that turns a LocalStorage into an AppSessionProvider to the Provider
 * interface, so the component can wrap it in a caching provider.
 */
package com.taltedex.perseus.di;

import com.taltedex.perseus.AppSessionProvider;
import com.taltedex.persistence.cache.LocalStorage;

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
public final class MainModule_ProvideAppSessionProviderFactory implements Factory<AppSessionProvider> {
  private final Provider<LocalStorage> localStorageProvider;

  public MainModule_ProvideAppSessionProviderFactory(Provider<LocalStorage> localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  // Resolves LocalStorage at call time rather than construction, so a cached LocalStorage provider
  // hands over its shared instance.
  @Override
  public AppSessionProvider get() {
    return provideAppSessionProvider(localStorageProvider.get());
  }

  public static MainModule_ProvideAppSessionProviderFactory create(
      Provider<LocalStorage> localStorageProvider) {
    return new MainModule_ProvideAppSessionProviderFactory(localStorageProvider);
  }

  // Usable without any Provider; a null from the module method fails here with
  // NullPointerException instead of entering the graph.
  public static AppSessionProvider provideAppSessionProvider(LocalStorage localStorage) {
    return Preconditions.checkNotNullFromProvides(MainModule.provideAppSessionProvider(localStorage));
  }
}
