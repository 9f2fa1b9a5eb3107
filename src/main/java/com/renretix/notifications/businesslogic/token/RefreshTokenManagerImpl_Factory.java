/*
 * Builds RefreshTokenManagerImpl objects, which take no constructor arguments, behind one shared
 * factory instance; get() creates a new object on every call.
 */
package com.renretix.notifications.businesslogic.token;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RefreshTokenManagerImpl_Factory implements Factory<RefreshTokenManagerImpl> {
  @Override
  public RefreshTokenManagerImpl get() {
    return newInstance();
  }

  public static RefreshTokenManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefreshTokenManagerImpl newInstance() {
    return new RefreshTokenManagerImpl();
  }

  /**
   * Lazy holder: the single factory is created on the first create() call, when this class is
   * initialized.
   */
  private static final class InstanceHolder {
    private static final RefreshTokenManagerImpl_Factory INSTANCE = new RefreshTokenManagerImpl_Factory();
  }
}
