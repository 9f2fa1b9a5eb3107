/*
 * Adapts the module method that obtains a WorkManager for the Application to the Provider
 * interface.
 */
package com.taltedex.perseus.di;

import android.app.Application;

import androidx.work.WorkManager;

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
public final class MainModule_ProvidesWorkManager$perseus_releaseFactory implements Factory<WorkManager> {
  private final Provider<Application> appProvider;

  public MainModule_ProvidesWorkManager$perseus_releaseFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  // The component uses this factory without a cache, so each call goes back to the module method.
  @Override
  public WorkManager get() {
    return providesWorkManager$perseus_release(appProvider.get());
  }

  public static MainModule_ProvidesWorkManager$perseus_releaseFactory create(
      Provider<Application> appProvider) {
    return new MainModule_ProvidesWorkManager$perseus_releaseFactory(appProvider);
  }

  // Callable directly with an Application; a null result from the module method throws
  // NullPointerException here.
  public static WorkManager providesWorkManager$perseus_release(Application app) {
    return Preconditions.checkNotNullFromProvides(MainModule.providesWorkManager$perseus_release(app));
  }
}
