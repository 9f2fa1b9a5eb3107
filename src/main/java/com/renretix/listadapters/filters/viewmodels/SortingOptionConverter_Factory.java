/*
 * Dagger Factory for SortingOptionConverter. Both get and newInstance create a new converter on
 * every call. create returns one shared factory instance, held in a nested holder class that is
 * initialised only on first use.
 */
package com.renretix.listadapters.filters.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SortingOptionConverter_Factory implements Factory<SortingOptionConverter> {
  @Override
  public SortingOptionConverter get() {
    return newInstance();
  }

  public static SortingOptionConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SortingOptionConverter newInstance() {
    return new SortingOptionConverter();
  }

  private static final class InstanceHolder {
    private static final SortingOptionConverter_Factory INSTANCE = new SortingOptionConverter_Factory();
  }
}
