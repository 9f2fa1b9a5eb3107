/*
 * Dagger factory for RepeatOrderTrackingWrapper, which takes no injected arguments, so one shared
 * factory serves all callers.
 */
package com.renretix.managers.wrappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RepeatOrderTrackingWrapper_Factory implements Factory<RepeatOrderTrackingWrapper> {
  @Override
  public RepeatOrderTrackingWrapper get() {
    // Builds a new wrapper on every call.
    return newInstance();
  }

  public static RepeatOrderTrackingWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RepeatOrderTrackingWrapper newInstance() {
    return new RepeatOrderTrackingWrapper();
  }

  /**
   * Holder class, so INSTANCE is created when create first reads it.
   */
  private static final class InstanceHolder {
    @SuppressWarnings("ImmutableEnumChecker")
    private static final RepeatOrderTrackingWrapper_Factory INSTANCE = new RepeatOrderTrackingWrapper_Factory();
  }
}
