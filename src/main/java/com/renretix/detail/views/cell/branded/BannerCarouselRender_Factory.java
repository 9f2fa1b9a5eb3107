/*
 * Supplies BannerCarouselRender objects to Dagger. get() and newInstance() build a new renderer on
 * every call, while create() returns one shared factory.
 */
package com.renretix.detail.views.cell.branded;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BannerCarouselRender_Factory implements Factory<BannerCarouselRender> {
  @Override
  public BannerCarouselRender get() {
    return newInstance();
  }

  public static BannerCarouselRender_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannerCarouselRender newInstance() {
    return new BannerCarouselRender();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is loaded on the first create() call, so the shared factory is built only
     * then and only once.
     */
    private static final BannerCarouselRender_Factory INSTANCE = new BannerCarouselRender_Factory();
  }
}
