/*
 * Supplies new ComponentHelperImpl objects to Dagger through one shared factory, since building
 * the helper takes no dependencies.
 */
package com.renretix.location_flows.bdui.delivery.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ComponentHelperImpl_Factory implements Factory<ComponentHelperImpl> {
  @Override
  public ComponentHelperImpl get() {
    // The factory instance is shared, but each get() still constructs a separate
    // ComponentHelperImpl.
    return newInstance();
  }

  public static ComponentHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComponentHelperImpl newInstance() {
    return new ComponentHelperImpl();
  }

  private static final class InstanceHolder {
    private static final ComponentHelperImpl_Factory INSTANCE = new ComponentHelperImpl_Factory();
  }
}
