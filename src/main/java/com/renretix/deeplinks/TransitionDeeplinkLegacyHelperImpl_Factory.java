/*
 * Supplies TransitionDeeplinkLegacyHelperImpl instances to the injection graph; each get builds a
 * new helper, while create returns one shared factory.
 */
package com.renretix.deeplinks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TransitionDeeplinkLegacyHelperImpl_Factory implements Factory<TransitionDeeplinkLegacyHelperImpl> {
  @Override
  public TransitionDeeplinkLegacyHelperImpl get() {
    return newInstance();
  }

  public static TransitionDeeplinkLegacyHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransitionDeeplinkLegacyHelperImpl newInstance() {
    return new TransitionDeeplinkLegacyHelperImpl();
  }

  private static final class InstanceHolder {
    /**
     * Loaded on first use of create, giving a lazy singleton without explicit locking.
     */
    private static final TransitionDeeplinkLegacyHelperImpl_Factory INSTANCE = new TransitionDeeplinkLegacyHelperImpl_Factory();
  }
}
