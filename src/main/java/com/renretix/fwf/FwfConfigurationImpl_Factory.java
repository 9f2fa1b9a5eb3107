/*
 * Supplies FwfConfigurationImpl objects, which take no dependencies. One shared factory object
 * serves every create() caller, while get() still makes a new configuration on each call.
 */
package com.renretix.fwf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FwfConfigurationImpl_Factory implements Factory<FwfConfigurationImpl> {
  @Override
  public FwfConfigurationImpl get() {
    return newInstance();
  }

  public static FwfConfigurationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FwfConfigurationImpl newInstance() {
    return new FwfConfigurationImpl();
  }

  // The JVM creates INSTANCE once, the first time create() touches this holder class, and class
  // initialization makes that thread-safe.
  private static final class InstanceHolder {
    private static final FwfConfigurationImpl_Factory INSTANCE = new FwfConfigurationImpl_Factory();
  }
}
