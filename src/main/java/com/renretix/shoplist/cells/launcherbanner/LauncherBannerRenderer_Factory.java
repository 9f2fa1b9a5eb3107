/*
 * Produces LauncherBannerRenderer instances for Dagger without any inputs; get() and newInstance()
 * both end in a plain constructor call, so no renderer is cached.
 */
package com.renretix.shoplist.cells.launcherbanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LauncherBannerRenderer_Factory implements Factory<LauncherBannerRenderer> {
  @Override
  public LauncherBannerRenderer get() {
    return newInstance();
  }

  public static LauncherBannerRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LauncherBannerRenderer newInstance() {
    return new LauncherBannerRenderer();
  }

  // Only the factory is cached, in this holder, which the class loader initializes once on first
  // access.
  private static final class InstanceHolder {
    private static final LauncherBannerRenderer_Factory INSTANCE = new LauncherBannerRenderer_Factory();
  }
}
