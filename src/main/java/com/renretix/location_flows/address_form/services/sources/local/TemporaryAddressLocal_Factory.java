/*
 * Produces TemporaryAddressLocal objects, which need no dependencies, through one shared stateless
 * factory.
 */
package com.renretix.location_flows.address_form.services.sources.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TemporaryAddressLocal_Factory implements Factory<TemporaryAddressLocal> {
  @Override
  public TemporaryAddressLocal get() {
    return newInstance();
  }

  public static TemporaryAddressLocal_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TemporaryAddressLocal newInstance() {
    return new TemporaryAddressLocal();
  }

  /**
   * The JVM initializes this holder class only on the first create() call, which gives a lazily
   * built single factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final TemporaryAddressLocal_Factory INSTANCE = new TemporaryAddressLocal_Factory();
  }
}
