/*
 * Dagger factory for BannerPromoRenderer, which needs no dependencies: get() delegates to
 * newInstance() and so yields a new renderer on every call.
 */
package com.renretix.shoplist.cells.bannerpromo;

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
public final class BannerPromoRenderer_Factory implements Factory<BannerPromoRenderer> {
  @Override
  public BannerPromoRenderer get() {
    return newInstance();
  }

  public static BannerPromoRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannerPromoRenderer newInstance() {
    return new BannerPromoRenderer();
  }

  // Holder idiom: the JVM creates INSTANCE on the first call to create(), so every caller shares
  // one factory without explicit locking.
  private static final class InstanceHolder {
    private static final BannerPromoRenderer_Factory INSTANCE = new BannerPromoRenderer_Factory();
  }
}
