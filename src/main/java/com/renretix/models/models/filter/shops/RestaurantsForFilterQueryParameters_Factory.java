/*
 * Supplies RestaurantsForFilterQueryParameters for dependency injection: a single shared factory
 * hands out a new instance from the no-argument constructor on every get call.
 */
package com.renretix.models.models.filter.shops;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RestaurantsForFilterQueryParameters_Factory implements Factory<RestaurantsForFilterQueryParameters> {
  public static RestaurantsForFilterQueryParameters_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestaurantsForFilterQueryParameters newInstance() {
    return new RestaurantsForFilterQueryParameters();
  }

  @Override
  public RestaurantsForFilterQueryParameters get() {
    return newInstance();
  }

  /**
   * Holder idiom: the JVM creates the shared factory only when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final RestaurantsForFilterQueryParameters_Factory INSTANCE = new RestaurantsForFilterQueryParameters_Factory();
  }
}
