/*
 * Dagger factory for InitialDataManager: create returns one shared factory, held in a lazily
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
public final class InitialDataManager_Factory implements Factory<InitialDataManager> {
  @Override
  public InitialDataManager get() {
    return newInstance();
  }

  public static InitialDataManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InitialDataManager newInstance() {
    return new InitialDataManager();
  }

  private static final class InstanceHolder {
    private static final InitialDataManager_Factory INSTANCE = new InitialDataManager_Factory();
  }
}
