/*
 * Supplies InitialLocationStateDataSourceImpl objects through the Factory interface without
 * dependencies, where create() hands out one shared factory and each get() builds a fresh
 * instance.
 */
package com.renretix.location_flows.core.services.sources.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitialLocationStateDataSourceImpl_Factory implements Factory<InitialLocationStateDataSourceImpl> {
  @Override
  public InitialLocationStateDataSourceImpl get() {
    // Nothing is cached, so two get() calls yield two distinct objects.
    return newInstance();
  }

  public static InitialLocationStateDataSourceImpl_Factory create() {
    // Always returns the same object, which is built once when the JVM first initializes
    // InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static InitialLocationStateDataSourceImpl newInstance() {
    return new InitialLocationStateDataSourceImpl();
  }

  private static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    private static final InitialLocationStateDataSourceImpl_Factory INSTANCE = new InitialLocationStateDataSourceImpl_Factory();
  }
}
