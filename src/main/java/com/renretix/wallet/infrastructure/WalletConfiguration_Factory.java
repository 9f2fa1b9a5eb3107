/*
 * Dagger factory for WalletConfiguration: get and newInstance each call the no-argument
 * constructor, so every request yields a new object, while create always returns one factory held
 * by a nested class that is initialised on first use.
 */
package com.renretix.wallet.infrastructure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletConfiguration_Factory implements Factory<WalletConfiguration> {
  @Override
  public WalletConfiguration get() {
    return newInstance();
  }

  public static WalletConfiguration_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletConfiguration newInstance() {
    return new WalletConfiguration();
  }

  private static final class InstanceHolder {
    private static final WalletConfiguration_Factory INSTANCE = new WalletConfiguration_Factory();
  }
}
