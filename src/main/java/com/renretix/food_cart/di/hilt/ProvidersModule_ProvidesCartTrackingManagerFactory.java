/*
 * Supplies a CartTrackingManager by handing the Application from applicationProvider to
 * ProvidersModule.providesCartTrackingManager. create builds the factory, and get() resolves the
 * Application and then calls the static providesCartTrackingManager. That method throws a
 * NullPointerException if the module returns null.
 */
package com.renretix.food_cart.di.hilt;

import android.app.Application;

import com.renretix.models.cart.CartTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProvidersModule_ProvidesCartTrackingManagerFactory implements Factory<CartTrackingManager> {
  private final ProvidersModule module;

  private final Provider<Application> applicationProvider;

  public ProvidersModule_ProvidesCartTrackingManagerFactory(ProvidersModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No result is stored, so each call resolves the Application and builds through the module
   * again.
   */
  @Override
  public CartTrackingManager get() {
    return providesCartTrackingManager(module, applicationProvider.get());
  }

  public static ProvidersModule_ProvidesCartTrackingManagerFactory create(ProvidersModule module,
      Provider<Application> applicationProvider) {
    return new ProvidersModule_ProvidesCartTrackingManagerFactory(module, applicationProvider);
  }

  public static CartTrackingManager providesCartTrackingManager(ProvidersModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesCartTrackingManager(application));
  }
}
