/*
 * Supplies RepeatOrderDetailAdapter to Dagger: get and newInstance each build a new adapter
 * through its no-argument constructor, while create hands out one shared factory held in a lazily
 * initialised holder class.
 */
package com.renretix.listadapters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RepeatOrderDetailAdapter_Factory implements Factory<RepeatOrderDetailAdapter> {
  @Override
  public RepeatOrderDetailAdapter get() {
    return newInstance();
  }

  public static RepeatOrderDetailAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RepeatOrderDetailAdapter newInstance() {
    return new RepeatOrderDetailAdapter();
  }

  private static final class InstanceHolder {
    private static final RepeatOrderDetailAdapter_Factory INSTANCE = new RepeatOrderDetailAdapter_Factory();
  }
}
