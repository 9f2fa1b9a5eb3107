/*
 * Supplies MapStyleOptionCreatorImpl instances to Dagger. get() pulls a Context from the stored
 * provider, and newInstance passes it to the MapStyleOptionCreatorImpl constructor, producing a
 * fresh object on each call.
 */
package com.renretix.location.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapStyleOptionCreatorImpl_Factory implements Factory<MapStyleOptionCreatorImpl> {
  // The provider is read on each get() rather than in the constructor, so building the factory
  // does not yet request a Context.
  private final Provider<Context> contextProvider;

  public MapStyleOptionCreatorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MapStyleOptionCreatorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static MapStyleOptionCreatorImpl_Factory create(Provider<Context> contextProvider) {
    return new MapStyleOptionCreatorImpl_Factory(contextProvider);
  }

  public static MapStyleOptionCreatorImpl newInstance(Context context) {
    return new MapStyleOptionCreatorImpl(context);
  }
}
