/*
 * Creates PlusGtmHandler objects through its no-argument constructor; create() always returns the
 * one shared factory instance, while every get() call builds a new handler.
 */
package com.renretix.plus;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PlusGtmHandler_Factory implements Factory<PlusGtmHandler> {
  private static final PlusGtmHandler_Factory INSTANCE = new PlusGtmHandler_Factory();

  @Override
  public PlusGtmHandler get() {
    return newPlusGtmHandler();
  }

  public static PlusGtmHandler_Factory create() {
    return INSTANCE;
  }

  public static PlusGtmHandler newPlusGtmHandler() {
    return new PlusGtmHandler();
  }
}
