/*
 * Dagger factory that builds a new BannerVerticalRenderer on each get(), while the factory itself
 * is one shared instance.
 */
package com.renretix.listadapters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BannerVerticalRenderer_Factory implements Factory<BannerVerticalRenderer> {
  @Override
  public BannerVerticalRenderer get() {
    return newInstance();
  }

  public static BannerVerticalRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannerVerticalRenderer newInstance() {
    return new BannerVerticalRenderer();
  }

  /**
   * The holder class is initialised on the first create() call, so the single factory instance is
   * built lazily by JVM class initialisation.
   */
  private static final class InstanceHolder {
    private static final BannerVerticalRenderer_Factory INSTANCE = new BannerVerticalRenderer_Factory();
  }
}
