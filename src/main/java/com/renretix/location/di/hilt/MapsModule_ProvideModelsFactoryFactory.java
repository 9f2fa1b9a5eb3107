/*
 * Binds the commons ModelsFactory interface by resolving a MapStyleOptionCreator and passing it to
 * MapsModule.INSTANCE.provideModelsFactory. ModelsFactoryImpl_Factory builds its ModelsFactoryImpl
 * from the same kind of dependency. Here, get() resolves the provider on each call, and the static
 * method null-checks what the module returns.
 */
package com.renretix.location.di.hilt;

import com.renretix.commons.location.maps.ModelsFactory;
import com.renretix.location.utils.MapStyleOptionCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MapsModule_ProvideModelsFactoryFactory implements Factory<ModelsFactory> {
  private final Provider<MapStyleOptionCreator> mapStyleOptionCreatorProvider;

  public MapsModule_ProvideModelsFactoryFactory(
      Provider<MapStyleOptionCreator> mapStyleOptionCreatorProvider) {
    this.mapStyleOptionCreatorProvider = mapStyleOptionCreatorProvider;
  }

  @Override
  public ModelsFactory get() {
    // No instance is held, so each call resolves the creator again and asks the module for a new
    // result.
    return provideModelsFactory(mapStyleOptionCreatorProvider.get());
  }

  public static MapsModule_ProvideModelsFactoryFactory create(
      Provider<MapStyleOptionCreator> mapStyleOptionCreatorProvider) {
    return new MapsModule_ProvideModelsFactoryFactory(mapStyleOptionCreatorProvider);
  }

  public static ModelsFactory provideModelsFactory(
      MapStyleOptionCreator mapStyleOptionCreatorProvider) {
    // Throws a NullPointerException if the module returns null, so injection sites receive a
    // non-null ModelsFactory.
    return Preconditions.checkNotNullFromProvides(MapsModule.INSTANCE.provideModelsFactory(mapStyleOptionCreatorProvider));
  }
}
