package com.renretix.di.hilt;

import android.content.Context;

import com.renretix.commons.flows.useractivation.UserActivationFlows;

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
public final class ProvidesModule_ProvidesUserActivationFlowsFactory implements Factory<UserActivationFlows> {
  private final ProvidesModule module;

  private final Provider<Context> appContextProvider;

  public ProvidesModule_ProvidesUserActivationFlowsFactory(ProvidesModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public UserActivationFlows get() {
    return providesUserActivationFlows(module, appContextProvider.get());
  }

  public static ProvidesModule_ProvidesUserActivationFlowsFactory create(ProvidesModule module,
      Provider<Context> appContextProvider) {
    return new ProvidesModule_ProvidesUserActivationFlowsFactory(module, appContextProvider);
  }

  public static UserActivationFlows providesUserActivationFlows(ProvidesModule instance,
      Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserActivationFlows(appContext));
  }
}
