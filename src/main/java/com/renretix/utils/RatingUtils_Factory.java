/*
 * Dagger Factory for RatingUtils, which takes no dependencies: create hands out one lazily built
 * shared factory, and get() or newInstance returns a new RatingUtils each time.
 */
package com.renretix.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingUtils_Factory implements Factory<RatingUtils> {
  @Override
  public RatingUtils get() {
    return newInstance();
  }

  public static RatingUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RatingUtils newInstance() {
    return new RatingUtils();
  }

  private static final class InstanceHolder {
    private static final RatingUtils_Factory INSTANCE = new RatingUtils_Factory();
  }
}
