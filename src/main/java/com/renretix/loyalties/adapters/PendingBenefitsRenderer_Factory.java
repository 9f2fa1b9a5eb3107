/*
 * Supplies PendingBenefitsRenderer objects to Dagger; each get or newInstance call returns a new
 * renderer, but create returns the same factory object every time.
 */
package com.renretix.loyalties.adapters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings("nullness")
public final class PendingBenefitsRenderer_Factory implements Factory<PendingBenefitsRenderer> {
  @Override
  public PendingBenefitsRenderer get() {
    // Delegates so that providing through the factory and constructing directly build the renderer
    // the same way.
    return newInstance();
  }

  public static PendingBenefitsRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PendingBenefitsRenderer newInstance() {
    return new PendingBenefitsRenderer();
  }

  private static final class InstanceHolder {
    private static final PendingBenefitsRenderer_Factory INSTANCE = new PendingBenefitsRenderer_Factory();
  }
}
