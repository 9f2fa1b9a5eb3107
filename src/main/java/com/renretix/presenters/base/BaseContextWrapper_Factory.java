/*
 * Dagger factory for BaseContextWrapper: create returns one shared factory from InstanceHolder,
 * and each get or newInstance call builds a new wrapper through the no-argument constructor.
 */
package com.renretix.presenters.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class BaseContextWrapper_Factory implements Factory<BaseContextWrapper> {
  @Override
  public BaseContextWrapper get() {
    return newInstance();
  }

  public static BaseContextWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("deprecation")
  public static BaseContextWrapper newInstance() {
    return new BaseContextWrapper();
  }

  @SuppressWarnings("ModifiedButNotUsed")
  private static final class InstanceHolder {
    private static final BaseContextWrapper_Factory INSTANCE = new BaseContextWrapper_Factory();
  }
}
