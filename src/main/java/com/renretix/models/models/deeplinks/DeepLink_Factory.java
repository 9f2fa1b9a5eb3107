/*
 * Supplies DeepLink instances through the Factory interface. create() returns one shared factory
 * kept in a holder class, and each get() or newInstance() call builds a new DeepLink with its
 * defaults.
 */
package com.renretix.models.models.deeplinks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DeepLink_Factory implements Factory<DeepLink> {
  @Override
  public DeepLink get() {
    return newInstance();
  }

  public static DeepLink_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLink newInstance() {
    return new DeepLink();
  }

  private static final class InstanceHolder {
    private static final DeepLink_Factory INSTANCE = new DeepLink_Factory();
  }
}
