/*
 * Adapts ProvidesModule.provideGoogleAnalytics to Dagger's Factory. get() asks appContextProvider
 * for a Context and passes it, with the module, to the static provideGoogleAnalytics, on every
 * call and with no caching. If the module returns null, the call throws NullPointerException
 * instead of handing null to injection sites.
 */
package com.renretix.di.hilt;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;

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
public final class ProvidesModule_ProvideGoogleAnalyticsFactory implements Factory<GoogleAnalytics> {
  private final ProvidesModule module;

  private final Provider<Context> appContextProvider;

  public ProvidesModule_ProvideGoogleAnalyticsFactory(ProvidesModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GoogleAnalytics get() {
    return provideGoogleAnalytics(module, appContextProvider.get());
  }

  public static ProvidesModule_ProvideGoogleAnalyticsFactory create(ProvidesModule module,
      Provider<Context> appContextProvider) {
    return new ProvidesModule_ProvideGoogleAnalyticsFactory(module, appContextProvider);
  }

  // Static, so code holding a module and a context can obtain the value without building a factory
  // object.
  public static GoogleAnalytics provideGoogleAnalytics(ProvidesModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAnalytics(appContext));
  }
}
