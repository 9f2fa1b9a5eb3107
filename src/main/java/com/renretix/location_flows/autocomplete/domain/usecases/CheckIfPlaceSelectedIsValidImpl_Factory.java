/*
 * Creates CheckIfPlaceSelectedIsValidImpl objects, which need no dependencies. create always hands
 * back one shared factory, and each get builds a new instance.
 */
package com.renretix.location_flows.autocomplete.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CheckIfPlaceSelectedIsValidImpl_Factory implements Factory<CheckIfPlaceSelectedIsValidImpl> {
  @Override
  public CheckIfPlaceSelectedIsValidImpl get() {
    return newInstance();
  }

  public static CheckIfPlaceSelectedIsValidImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckIfPlaceSelectedIsValidImpl newInstance() {
    return new CheckIfPlaceSelectedIsValidImpl();
  }

  private static final class InstanceHolder {
    /**
     * Held in a nested class so the JVM builds the factory once, on the first create call.
     */
    private static final CheckIfPlaceSelectedIsValidImpl_Factory INSTANCE = new CheckIfPlaceSelectedIsValidImpl_Factory();
  }
}
