/*
 * Supplies new FwfRepositoryImpl objects to Dagger; with no dependencies, one shared factory
 * instance serves every caller.
 */
package com.renretix.fwf.services.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FwfRepositoryImpl_Factory implements Factory<FwfRepositoryImpl> {
  @Override
  public FwfRepositoryImpl get() {
    return newInstance();
  }

  public static FwfRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FwfRepositoryImpl newInstance() {
    return new FwfRepositoryImpl();
  }

  // The holder class delays building the shared factory until create() first runs, relying on JVM
  // class initialization.
  private static final class InstanceHolder {
    private static final FwfRepositoryImpl_Factory INSTANCE = new FwfRepositoryImpl_Factory();
  }
}
