/*
 * Dagger factory for SwimlaneClickManager: create returns one shared factory, held in a lazily
 * loaded nested class, and each get or newInstance call builds a new manager through the
 * no-argument injected constructor.
 */
package com.renretix.shoplist.ui.presenter.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SwimlaneClickManager_Factory implements Factory<SwimlaneClickManager> {
  @Override
  public SwimlaneClickManager get() {
    return newInstance();
  }

  public static SwimlaneClickManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SwimlaneClickManager newInstance() {
    return new SwimlaneClickManager();
  }

  private static final class InstanceHolder {
    private static final SwimlaneClickManager_Factory INSTANCE = new SwimlaneClickManager_Factory();
  }
}
