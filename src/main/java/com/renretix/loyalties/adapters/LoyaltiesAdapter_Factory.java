/*
 * Supplies LoyaltiesAdapter objects to Dagger: get and newInstance each build a new adapter with
 * the no-argument constructor, while create returns one shared factory.
 */
package com.renretix.loyalties.adapters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings("nullness")
public final class LoyaltiesAdapter_Factory implements Factory<LoyaltiesAdapter> {
  @Override
  public LoyaltiesAdapter get() {
    return newInstance();
  }

  public static LoyaltiesAdapter_Factory create() {
    // The holder class initializes INSTANCE on first use, so the shared factory is built lazily
    // and once.
    return InstanceHolder.INSTANCE;
  }

  public static LoyaltiesAdapter newInstance() {
    return new LoyaltiesAdapter();
  }

  private static final class InstanceHolder {
    private static final LoyaltiesAdapter_Factory INSTANCE = new LoyaltiesAdapter_Factory();
  }
}
