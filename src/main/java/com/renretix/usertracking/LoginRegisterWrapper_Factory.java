/*
 * Dagger factory for LoginRegisterWrapper, which has no dependencies. create() returns one shared
 * factory from a holder class loaded on first use, while get() builds a new wrapper on every call.
 */
package com.renretix.usertracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginRegisterWrapper_Factory implements Factory<LoginRegisterWrapper> {
  @Override
  public LoginRegisterWrapper get() {
    return newInstance();
  }

  public static LoginRegisterWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginRegisterWrapper newInstance() {
    return new LoginRegisterWrapper();
  }

  private static final class InstanceHolder {
    private static final LoginRegisterWrapper_Factory INSTANCE = new LoginRegisterWrapper_Factory();
  }
}
