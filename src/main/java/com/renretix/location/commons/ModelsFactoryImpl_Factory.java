/*
 * Supplies ModelsFactoryImpl objects by taking a MapStyleOptionCreator from its provider and
 * passing it to the constructor. The static create() and newInstance() pair lets the injection
 * graph keep one reusable factory object, while direct callers can skip providers entirely.
 */
package com.renretix.location.commons;

import com.renretix.location.utils.MapStyleOptionCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ModelsFactoryImpl_Factory implements Factory<ModelsFactoryImpl> {
  private final Provider<MapStyleOptionCreator> mapStyleOptionCreatorProvider;

  public ModelsFactoryImpl_Factory(Provider<MapStyleOptionCreator> mapStyleOptionCreatorProvider) {
    this.mapStyleOptionCreatorProvider = mapStyleOptionCreatorProvider;
  }

  @Override
  public ModelsFactoryImpl get() {
    // Each call produces a new ModelsFactoryImpl; no instance is kept between calls.
    return newInstance(mapStyleOptionCreatorProvider.get());
  }

  public static ModelsFactoryImpl_Factory create(
      Provider<MapStyleOptionCreator> mapStyleOptionCreatorProvider) {
    return new ModelsFactoryImpl_Factory(mapStyleOptionCreatorProvider);
  }

  public static ModelsFactoryImpl newInstance(MapStyleOptionCreator mapStyleOptionCreator) {
    return new ModelsFactoryImpl(mapStyleOptionCreator);
  }
}
