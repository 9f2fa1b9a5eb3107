/*
 * Supplies a MapStyleOptionCreator from the application Context through
 * MapsModule.INSTANCE.provideMapStyleOptionCreator. get() resolves the Context on every call and
 * passes it to the static method. MapsModule_ProvideModelsFactoryFactory and
 * ModelsFactoryImpl_Factory both take this creator through their providers.
 */
package com.renretix.location.di.hilt;

import android.content.Context;

import com.renretix.location.utils.MapStyleOptionCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MapsModule_ProvideMapStyleOptionCreatorFactory implements Factory<MapStyleOptionCreator> {
  private final Provider<Context> appContextProvider;

  public MapsModule_ProvideMapStyleOptionCreatorFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MapStyleOptionCreator get() {
    return provideMapStyleOptionCreator(appContextProvider.get());
  }

  public static MapsModule_ProvideMapStyleOptionCreatorFactory create(
      Provider<Context> appContextProvider) {
    return new MapsModule_ProvideMapStyleOptionCreatorFactory(appContextProvider);
  }

  public static MapStyleOptionCreator provideMapStyleOptionCreator(Context appContext) {
    // A null result from the module throws a NullPointerException here, so it is never handed to
    // the models factory bindings.
    return Preconditions.checkNotNullFromProvides(MapsModule.INSTANCE.provideMapStyleOptionCreator(appContext));
  }
}
