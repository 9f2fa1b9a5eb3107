/*
 * Dagger factory for AllianceHeaderRenderer: get and newInstance each call the no-argument
 * constructor anew, so no renderer is cached, while create always returns one shared factory.
 */
package com.renretix.loyalties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AllianceHeaderRenderer_Factory implements Factory<AllianceHeaderRenderer> {
  @Override
  public AllianceHeaderRenderer get() {
    return newInstance();
  }

  public static AllianceHeaderRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllianceHeaderRenderer newInstance() {
    return new AllianceHeaderRenderer();
  }

  // The JVM initializes this holder on the first create call, so the shared factory is built once
  // and without locking.
  private static final class InstanceHolder {
    private static final AllianceHeaderRenderer_Factory INSTANCE = new AllianceHeaderRenderer_Factory();
  }
}
