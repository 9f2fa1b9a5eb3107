/*
 * Supplies UpsellingSwimlaneAdapter objects. The factory has no state, so one shared instance is
 * reused, while each get() or newInstance() call builds a fresh adapter.
 */
package com.renretix.upselling;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UpsellingSwimlaneAdapter_Factory implements Factory<UpsellingSwimlaneAdapter> {
  @Override
  public UpsellingSwimlaneAdapter get() {
    return newInstance();
  }

  public static UpsellingSwimlaneAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpsellingSwimlaneAdapter newInstance() {
    return new UpsellingSwimlaneAdapter();
  }

  /**
   * This nested class is loaded, and INSTANCE made, only on the first create() call.
   */
  private static final class InstanceHolder {
    private static final UpsellingSwimlaneAdapter_Factory INSTANCE = new UpsellingSwimlaneAdapter_Factory();
  }
}
