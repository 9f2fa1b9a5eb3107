/*
 * Adapts the module method that builds a ClientIdProvider from LocalStorage to the Provider
 * interface, so the component can cache it.
 */
package com.taltedex.perseus.di;

import com.taltedex.perseus.ClientIdProvider;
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
public final class MainModule_ProvideClientIdProviderFactory implements Factory<ClientIdProvider> {
  private final Provider<LocalStorage> localStorageProvider;

  public MainModule_ProvideClientIdProviderFactory(Provider<LocalStorage> localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  // Fetches LocalStorage only when asked, so the shared instance from the component's cached
  // provider is used.
  @Override
  public ClientIdProvider get() {
    return provideClientIdProvider(localStorageProvider.get());
  }

  public static MainModule_ProvideClientIdProviderFactory create(
      Provider<LocalStorage> localStorageProvider) {
    return new MainModule_ProvideClientIdProviderFactory(localStorageProvider);
  }

  // Usable directly with a LocalStorage; a null result from the module method throws
  // NullPointerException here.
  public static ClientIdProvider provideClientIdProvider(LocalStorage localStorage) {
    return Preconditions.checkNotNullFromProvides(MainModule.provideClientIdProvider(localStorage));
  }
}
