/*
 * Produces a new DraftCountryImpl on every get() call with no dependencies. create hands back one
 * shared factory instance.
 */
package com.renretix.location_core.services.datasoruce;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DraftCountryImpl_Factory implements Factory<DraftCountryImpl> {
  @Override
  public DraftCountryImpl get() {
    return newInstance();
  }

  public static DraftCountryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DraftCountryImpl newInstance() {
    return new DraftCountryImpl();
  }

  /**
   * The holder class defers building the shared factory until create is first called, and the JVM
   * makes that happen once.
   */
  private static final class InstanceHolder {
    private static final DraftCountryImpl_Factory INSTANCE = new DraftCountryImpl_Factory();
  }
}
