/*
 * Supplies a CheckoutStateRepository by resolving the Application from applicationProvider and
 * handing it to the module's providesCheckoutStateRepository. Every get() asks the provider and
 * the module again, since this factory caches nothing; whether the same repository comes back each
 * time is up to the module or to outside scoping. The static providesCheckoutStateRepository runs
 * the same provision for callers that already hold both arguments.
 */
package com.renretix.food_cross_selling.di;

import android.app.Application;

import com.renretix.models.checkout.CheckoutStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ProvidersModule_ProvidesCheckoutStateRepositoryFactory implements Factory<CheckoutStateRepository> {
  private final ProvidersModule module;

  private final Provider<Application> applicationProvider;

  public ProvidersModule_ProvidesCheckoutStateRepositoryFactory(ProvidersModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CheckoutStateRepository get() {
    return providesCheckoutStateRepository(module, applicationProvider.get());
  }

  public static ProvidersModule_ProvidesCheckoutStateRepositoryFactory create(
      ProvidersModule module, Provider<Application> applicationProvider) {
    return new ProvidersModule_ProvidesCheckoutStateRepositoryFactory(module, applicationProvider);
  }

  public static CheckoutStateRepository providesCheckoutStateRepository(ProvidersModule instance,
      Application application) {
    // A null result throws here, so a misbehaving module is caught at injection.
    return Preconditions.checkNotNullFromProvides(instance.providesCheckoutStateRepository(application));
  }
}
