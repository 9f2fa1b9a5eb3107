/*
 * Adapts the module method that builds LocalStorage from the Application to the Provider
 * interface.
 */
package com.taltedex.perseus.di;

import android.app.Application;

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
public final class MainModule_ProvideLocalStorageFactory implements Factory<LocalStorage> {
  private final Provider<Application> appProvider;

  public MainModule_ProvideLocalStorageFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  // Reads the Application at call time; the component caches the result, so this runs once per
  // component.
  @Override
  public LocalStorage get() {
    return provideLocalStorage(appProvider.get());
  }

  public static MainModule_ProvideLocalStorageFactory create(Provider<Application> appProvider) {
    return new MainModule_ProvideLocalStorageFactory(appProvider);
  }

  // A null from the module method fails here with NullPointerException rather than reaching the
  // session and client id factories.
  public static LocalStorage provideLocalStorage(Application app) {
    return Preconditions.checkNotNullFromProvides(MainModule.provideLocalStorage(app));
  }
}
