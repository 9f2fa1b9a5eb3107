/*
 * Supplies new FormFactoryImpl objects to Dagger through a single shared factory that needs no
 * dependencies.
 */
package com.renretix.location_flows.bdui.delivery.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class FormFactoryImpl_Factory implements Factory<FormFactoryImpl> {
  @Override
  public FormFactoryImpl get() {
    return newInstance();
  }

  public static FormFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FormFactoryImpl newInstance() {
    return new FormFactoryImpl();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on first use of create(), so the JVM builds this instance
     * lazily and only once, even across threads.
     */
    private static final FormFactoryImpl_Factory INSTANCE = new FormFactoryImpl_Factory();
  }
}
